/*
 * Lazily created singleton owning a SoundPool with up to three simultaneous streams on the system
 * stream. The click and alert sounds are loaded once, from the application context, when the
 * instance is built.
 */
package app.util2;

import android.media.AudioManager;
import android.media.SoundPool;

import app.core.AppGlobals;
import io.rong.callkit.R;

public class SoundPlayer {
    private SoundPool soundPool;
    int clickSoundId;
    int alertSoundId;
    private static SoundPlayer instance;

    private SoundPlayer() {
        // 初始化声音池
        soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);

        clickSoundId = soundPool.load(AppGlobals.INSTANCE.getAppContext(), R.raw.click, 1);
        alertSoundId = soundPool.load(AppGlobals.INSTANCE.getAppContext(), R.raw.test_out, 1);
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    /**
     * Plays the click at full left and right volume, once, at normal rate, with the lowest
     * priority.
     */
    public void playClick() {
        float volume = 1;
        int loop = 0;
        float speed = 1.0f;
        int priority = 0;
        soundPool.play(clickSoundId, volume, volume, priority, loop, speed);
    }
}
