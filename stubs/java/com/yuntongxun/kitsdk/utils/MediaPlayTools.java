// Stand-in for the Yuntongxun kit SDK's MediaPlayTools: plays one voice message at a time.
package com.yuntongxun.kitsdk.utils;

import android.media.MediaPlayer;

public final class MediaPlayTools {
    public interface OnVoicePlayCompletionListener {
        void OnVoicePlayCompletion();
    }

    private static final MediaPlayTools INSTANCE = new MediaPlayTools();
    private MediaPlayer player;
    private OnVoicePlayCompletionListener listener;

    public static MediaPlayTools getInstance() { return INSTANCE; }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setOnVoicePlayCompletionListener(OnVoicePlayCompletionListener l) {
        listener = l;
    }

    /**
     * This stub ignores the speaker flag, so playback always uses the player's default output,
     * unlike the kit, which picks the speaker or the earpiece from it.
     */
    public void playVoice(String path, boolean speaker) {
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                stop();
                if (listener != null) {
                    listener.OnVoicePlayCompletion();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stop();
        }
    }
}
