package io

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.player.autoplayer.AutoPlayer
import com.player.autoplayer.utils.HelperForExoPlayer

/**
 * Plays the video of the feed card that is in view: when the list settles, the first card whose
 * player view (found by id) is fully visible and has a video gets a player; the one playing
 * before stops. Auto play can be switched off while the page is hidden.
 */
class AutoPlayerManager(private val activity: Activity) {

    private var playerViewId = 0
    private var enabled = true
    private var allowAutoPlay = true
    private var looping = false
    private var recyclerView: RecyclerView? = null
    private var playingView: AutoPlayer? = null

    /** The player of the card playing now (null when none). */
    var player: HelperForExoPlayer? = null
        private set

    val playerHelper: HelperForExoPlayer?
        get() = player

    fun currentPlayer(): HelperForExoPlayer? = player

    fun setPlayerViewId(id: Int) {
        playerViewId = id
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) stopCurrent()
    }

    fun setAllowAutoPlay(allow: Boolean) {
        allowAutoPlay = allow
    }

    fun setAutoPlayEnabled(allow: Boolean) = setAllowAutoPlay(allow)

    fun setAutoPlay(allow: Boolean) = setAllowAutoPlay(allow)

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    /** Scroll-to-play, small window and keep-last-frame are how this manager always works. */
    fun setScrollPlayEnabled(enabled: Boolean) {}
    fun setSmallScreenEnabled(enabled: Boolean) {}
    fun setSmallWindowEnabled(enabled: Boolean) {}
    fun enableSmallScrollAsClick() {}
    fun setKeepLastFrame(keep: Boolean) {}
    fun setAutoSwitch(autoSwitch: Boolean) {}

    fun attachRecyclerView(view: RecyclerView) {
        recyclerView = view
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playVisible()
            }
        })
    }

    fun attachToRecyclerView(view: RecyclerView) = attachRecyclerView(view)

    /** Looks for a card to play once the list has laid out. */
    fun initPlayer() {
        recyclerView?.post { playVisible() }
    }

    fun init() = initPlayer()

    fun setup() = initPlayer()

    private fun playVisible() {
        val list = recyclerView ?: return
        if (!enabled || !allowAutoPlay || playerViewId == 0) return
        val lm = list.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        for (pos in first..last) {
            val card = lm.findViewByPosition(pos) ?: continue
            val view = card.findViewById<View>(playerViewId) as? AutoPlayer ?: continue
            if (view.url.isEmpty() || !fullyVisible(view)) continue
            if (view === playingView) return
            play(view)
            return
        }
    }

    private fun fullyVisible(view: View): Boolean {
        val r = Rect()
        return view.visibility == View.VISIBLE && view.getLocalVisibleRect(r) && r.height() == view.height
    }

    private fun play(view: AutoPlayer) {
        stopCurrent()
        val helper = HelperForExoPlayer(activity, view, true, looping, Int.MAX_VALUE)
        (activity as? FragmentActivity)?.let { helper.attachToActivity(it) }
        helper.mute()
        helper.load(view.url, true)
        player = helper
        playingView = view
    }

    private fun stopCurrent() {
        player?.stop()
        player = null
        playingView = null
    }
}
