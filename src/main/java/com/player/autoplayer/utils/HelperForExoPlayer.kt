/*
 * Wraps one ExoPlayer bound to a PlayerView, with data-source, load-control and disk-cache
 * settings kept in companion fields shared by all instances. Those shared settings are rebuilt
 * only when the cache setting changes or the cache has been released. Callers construct it, attach
 * it to a Fragment or Activity lifecycle, optionally bind a PlaybackListener, then call load.
 * Lifecycle events pause, resume and release the player. Progress updates run on the main looper
 * through a self-reposting Runnable that PlayerEventListener starts and stops.
 */
package com.player.autoplayer.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.player.autoplayer.R
import app.player.PlaybackListener
import java.io.File

class HelperForExoPlayer : LifecycleObserver {
    private val context: Context
    private var player: SimpleExoPlayer
    private var playerView: PlayerView
    private var lifecycle: Lifecycle? = null
    private val mainHandler: Handler
    private val looping: Boolean
    private val loopCount: Int
    /**
     * Null unless bindPlayerListener was called with progress enabled; until then posting and
     * cancelling do nothing.
     */
    private var progressRunnable: Runnable? = null
    /**
     * Set by load and cleared by PlayerEventListener on the first ready state that follows.
     */
    internal var awaitingReady = false
    private var progressEnabled = false
    private var mediaSource: MediaSource? = null
    private var currentUrl = ""

    constructor(
        context: Context,
        playerView: PlayerView,
        cacheEnabled: Boolean,
        looping: Boolean,
        loopCount: Int
    ) {
        this.context = context
        this.looping = looping
        this.loopCount = loopCount
        // Rebuilds when the cache flag differs from the last instance's, when nothing has been
        // built yet, or when caching is wanted but the cache was released; otherwise the new
        // player reuses the shared factory and load control.
        if (HelperForExoPlayer.cacheEnabled != cacheEnabled || dataSourceFactory == null || (cacheEnabled && sharedCache == null)) {
            dataSourceFactory = null
            val userAgent: String = Util.getUserAgent(
                context,
                context.getString(R.string.app_name)
            )
            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            dataSourceFactory = DefaultDataSourceFactory(
                context,
                userAgent, bandwidthMeter
            )
            val builder: DefaultLoadControl.Builder = DefaultLoadControl.Builder()
            builder.setAllocator(
                DefaultAllocator(
                    true, 2097152
                )
            )
            // Minimum buffer, maximum buffer, buffer for playback and buffer after rebuffer are
            // all 5000 ms.
            builder.setBufferDurationsMs(5000, 5000, 5000, 5000)
            // When the time thresholds and the allocator's byte target disagree, the time
            // thresholds win.
            builder.setPrioritizeTimeOverSizeThresholds(true)
            loadControl = builder.build()
            if (cacheEnabled) {
                val evictor: CacheEvictor =
                    LeastRecentlyUsedCacheEvictor(cacheSizeMb * 1024 * 1024)
                val cacheDirectory = File(context.cacheDir, "media")
                // A SimpleCache directory can be held by only one instance at a time, so an
                // existing cache is kept rather than opened again.
                if (sharedCache == null) sharedCache = SimpleCache(cacheDirectory, evictor)
                // Block on cache access and fall back to the network when the cache fails
                dataSourceFactory = CacheDataSource.Factory().setCache(
                    sharedCache!!).setUpstreamDataSourceFactory(dataSourceFactory as DefaultDataSourceFactory)
                    .setCacheReadDataSourceFactory(FileDataSource.Factory())
                    .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(
                        sharedCache!!).setFragmentSize(2097152)
                    ).setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                
            }
        }
        // Recorded after the rebuild check, so the next instance compares its setting against this
        // one.
        HelperForExoPlayer.cacheEnabled = cacheEnabled
        val renderersFactory: RenderersFactory = DefaultRenderersFactory(context)
        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)
        // loadControl is non-null here, because the first construction always takes the rebuild
        // branch above.
        player = SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(
            loadControl as LoadControl
        ).setSeekBackIncrementMs(15000).setSeekForwardIncrementMs(15000).build()
        this.playerView = playerView
        // A transparent shutter lets whatever lies behind the view show through until the first
        // frame is drawn.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // Rewind and fast-forward buttons step 15 s (set on the player's builder above).
        playerView.setPlayer(player)
        // The progress Runnable is posted here, so the listener's progress calls run on the main
        // thread.
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Picks the source type from the URI; for example, a path ending in .m3u8 gives HLS and .mpd
     * gives DASH, while plain files fall to a progressive source. Any other inferred type throws.
     * dataSourceFactory must already have been set by the constructor.
     */
    private fun createMediaSource2(uri: Uri): MediaSource {
        val type: Int = Util.inferContentType(uri)
        when (type) {
            C.TYPE_SS -> return SsMediaSource.Factory(
                dataSourceFactory!!
            )
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_DASH -> return DashMediaSource.Factory(
               dataSourceFactory!!
            )
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> return HlsMediaSource.Factory(
                dataSourceFactory!!
            )
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> return ProgressiveMediaSource.Factory(
               dataSourceFactory!!
            )
                .createMediaSource(MediaItem.fromUri(uri))
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Must run after mediaSource is assigned; with looping on, the source is wrapped so that it
     * plays loopCount times, for example three times for a count of 3.
     */
    private fun applyLooping() {
        if (looping) mediaSource =
            LoopingMediaSource(
                mediaSource!!, loopCount
            )
    }

    /**
     * The cache is shared, so this release affects every instance and leaves sharedCache null. The
     * player itself is paused and then released here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if (sharedCache != null) sharedCache!!.release()
        sharedCache = null
        player.setPlayWhenReady(false)
        player.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Only playWhenReady changes, so the prepared media stays loaded and onResume can continue
        // from the same position.
        player.setPlayWhenReady(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        player.setPlayWhenReady(true)
    }

    internal fun postProgressUpdate() {
        // The first tick comes after 17 ms, and the Runnable then reposts itself every 500 ms
        // while the player is playing.
        if (progressEnabled) progressRunnable?.let { mainHandler.postDelayed(it, 17) }
    }

    internal fun cancelProgressUpdate() {
        // Removing the pending tick ends the self-reposting chain.
        if (progressEnabled) progressRunnable?.let { mainHandler.removeCallbacks(it) }
    }

    fun attachToFragment(fragment: Fragment) {
        // load checks the stored lifecycle, so load does nothing until one of the attach methods
        // has run.
        lifecycle = fragment.lifecycle
        fragment.lifecycle.addObserver(this)
    }

    fun attachToActivity(activity: FragmentActivity) {
        lifecycle = activity.lifecycle
        activity.lifecycle.addObserver(this)
    }

    fun mute() {
        player.setVolume(0f)
    }

    fun resume() {
        player.setPlayWhenReady(true)
    }

    /**
     * Call this before load if progress is wanted, since the flag gates posting and cancelling and
     * the Runnable exists only when the flag is true. Each call adds another PlayerEventListener,
     * so every event is then delivered once per call.
     */
    fun bindPlayerListener(progressEnabled: Boolean, playerListener: PlaybackListener) {
        this.progressEnabled = progressEnabled
        player.addListener(PlayerEventListener(playerListener, this))
        // Controller visibility is forwarded as a boolean that is true when the controls become
        // visible.
        playerView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility -> playerListener.onLoadingChanged(visibility == View.VISIBLE) })
        if (progressEnabled) progressRunnable = Runnable {
            playerListener.onPlayerProgress(player.getCurrentPosition())
            // Rescheduling stops once the player is no longer playing, and postProgressUpdate
            // starts it again.
            if (player.isPlaying()) progressRunnable?.let {
                mainHandler.postDelayed(
                    it,
                    500
                )
            }
        }
    }

    fun load(url: String, playWhenReady: Boolean) {
        // Proceeds only in the RESUMED state; with no attached lifecycle the null-safe comparison
        // is false, so the call is ignored and the URL is not remembered.
        if (lifecycle?.currentState == Lifecycle.State.RESUMED) {
            currentUrl = url
            mediaSource = createMediaSource2(Uri.parse(url))
            applyLooping()
            player.setPlayWhenReady(playWhenReady)
            // Set before prepare so that PlayerEventListener catches the first ready state from
            // this source.
            awaitingReady = true
            player.prepare(mediaSource!!)
        }
    }

    fun stop() {
        player.stop()
    }

    fun unmute() {
        player.setVolume(1f)
    }

    companion object {
        private var sharedCache: SimpleCache? = null
        private val cacheSizeMb: Long =
            500
        /**
         * Both are created by the first constructor and replaced only when its rebuild condition
         * holds.
         */
        private var loadControl: DefaultLoadControl? = null
        private var dataSourceFactory: DataSource.Factory? = null
        private var cacheEnabled = false
    }
}
