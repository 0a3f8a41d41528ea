package com.ellelor.chronos.shortvideo.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.shortvideo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A short video's player page: 加载失败，点击重试 shows only when the phone is offline; its 收藏 icon collects the video. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerNetworkTest {

    private static View errorText(Intent intent) {
        return Robolectric.buildActivity(ShortVideoPlayerActivity.class, intent).setup().get().findViewById(R.id.error_view_tv);
    }

    @Test
    public void loadFailedShowsOnlyOffline() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000407", accounts.sendCode("13800000407"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000407", false);
        PrefsStore.Accessor.putBoolean2("is_first_short_video", false); // a returning viewer: no swipe guide
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayerActivity.class)
                .putExtra("short_video_id", "v-1");

        assertFalse(errorText(intent).isShown());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(errorText(intent).isShown());
    }

    @Test
    public void collectIconCollectsTheVideo() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000408", accounts.sendCode("13800000408"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000408", false);
        PrefsStore.Accessor.putBoolean2("is_first_short_video", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayerActivity.class)
                .putExtra("short_video_id", "v-2");
        ShortVideoPlayerActivity player = Robolectric.buildActivity(ShortVideoPlayerActivity.class, intent).setup().visible().get();
        View[] icon = new View[1];
        until(() -> (icon[0] = player.findViewById(R.id.img_collect)) != null);
        ViewGroup column = (ViewGroup) icon[0].getParent();
        TextView count = (TextView) column.getChildAt(column.indexOfChild(icon[0]) + 1);
        icon[0].performClick();
        until(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
