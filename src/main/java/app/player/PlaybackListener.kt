/*
 * Player event callbacks, each with an empty default body, so an implementer overrides only the
 * events it handles.
 */
package app.player

import com.google.android.exoplayer2.ExoPlaybackException

interface PlaybackListener {

    fun onPlayingChanged(isPlaying: Boolean) {}

    fun onPlayerError(e: ExoPlaybackException?) {}

    fun onPlayerPrepared() {}
    fun onBufferingStarted() {}
    fun onLoadingChanged(isLoading: Boolean) {}
    fun onPlayerReleased() {}
    fun onPlayerProgress(position: Long) {}

}
