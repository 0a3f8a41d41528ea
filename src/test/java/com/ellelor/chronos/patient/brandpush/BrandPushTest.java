/*
 * Calls the Mi push receiver's command callback directly with a successful register result. It
 * then checks the IM push manager's token for that push type before and after advancing the main
 * looper by three seconds. The token appears only after the delay, which shows the hand-off is
 * posted to the main looper rather than done inline.
 */
package com.ellelor.chronos.patient.brandpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A successful Xiaomi registration hands its id to the IM push service three seconds later. */
@RunWith(RobolectricTestRunner.class)
public class BrandPushTest {

    @Test
    public void xiaomiRegistrationIdReachesTheImPushServiceAfterTheDelay() {
        // A register command with result code 0 and the single id mi-reg-1.
        new YTMiMessageReceiver().onCommandResult(RuntimeEnvironment.getApplication(),
                new MiPushCommandMessage("register", Arrays.asList("mi-reg-1"), 0));
        // Nothing is handed over during the callback itself.
        assertNull(PushManager.getInstance().getToken(PushType.XIAOMI));

        // Runs tasks that come due within three seconds of looper time, which includes the delayed
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals("mi-reg-1", PushManager.getInstance().getToken(PushType.XIAOMI));
    }
}
