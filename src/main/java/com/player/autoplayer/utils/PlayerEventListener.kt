/*
 * Translates ExoPlayer state changes and errors into PlaybackListener callbacks. It also starts or
 * stops HelperForExoPlayer's progress ticks to match the playback state.
 */
package com.player.autoplayer.utils

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.player.PlaybackListener

internal class PlayerEventListener(
    private val playerListener: PlaybackListener,
    private val player: HelperForExoPlayer
) :
    Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Checked before the state switch, so this one-shot callback comes ahead of the per-state
        // callbacks for the same change.
        if (player.awaitingReady && playbackState == Player.STATE_READY) {
            player.awaitingReady = false
            playerListener.onBufferingStarted()
        }
        when (playbackState) {
            Player.STATE_IDLE -> {
                player.cancelProgressUpdate()
                playerListener.onPlayingChanged(false)
                playerListener.onPlayerError(null)
            }
            Player.STATE_BUFFERING -> playerListener.onPlayingChanged(true)
            Player.STATE_READY -> {
                playerListener.onPlayingChanged(false)
                // Ready with playWhenReady means playback is running, so ticks start; otherwise
                // the media is prepared but paused, so ticks stop.
                if (playWhenReady) {
                    player.postProgressUpdate()
                    playerListener.onPlayingChanged(true)
                } else {
                    player.cancelProgressUpdate()
                    playerListener.onPlayerPrepared()
                }
            }
            // An ended stream reports not playing and stops ticks, then reports prepared, the same
            // as a paused ready state.
            Player.STATE_ENDED -> {
                playerListener.onPlayingChanged(false)
                player.cancelProgressUpdate()
                playerListener.onPlayerPrepared()
            }
            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The safe cast passes any error that is not an ExoPlaybackException on as null.
        playerListener.onPlayerError(error as? ExoPlaybackException)
    }
}
