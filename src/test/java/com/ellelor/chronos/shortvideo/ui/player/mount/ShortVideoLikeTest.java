/*
 * Checks ShortVideoMountModel.toggleLike against BackendServer for a logged-in user and a video
 * with only its id set. Each test passes a callback that receives the updated video, then polls
 * the main looper until that callback has run or the round limit is reached. The second test first
 * toggles while the server is unreachable and waits for the upload flag to clear. It then restores
 * reachability and expects a retry to end with one like.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 点赞 in the short-video player: the server takes the like and the count goes up by one. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoLikeTest {

    @Test
    public void likeRaisesTheCount() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000408", accounts.sendCode("13800000408"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000408", false);
        // The model is built on the application context and given the video before any toggle.
        ShortVideoMountModel model = new ShortVideoMountModel(RuntimeEnvironment.getApplication());
        ShortVideoModel.RecordsBean video = new ShortVideoModel.RecordsBean();
        video.setId("v-2");
        model.setVideo(video);
        // -1 marks that the callback has not run yet; the polling loops end once it writes a count
        // of 0 or more.
        int[] likes = {-1};
        model.toggleLike(v -> {
            likes[0] = v.getLike_count();
            // The callback is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // Up to 100 rounds of 100 ms looper time and 50 ms sleep, ending early once the callback
        // has written a count.
        for (int i = 0; i < 100 && likes[0] < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, likes[0]);
        // The like text for the video must match the new count.
        assertEquals("1", model.getLikeText());
    }

    @Test
    public void aLikeThatFailedOfflineCanBeTriedAgain() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000409", accounts.sendCode("13800000409"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000409", false);
        ShortVideoMountModel model = new ShortVideoMountModel(RuntimeEnvironment.getApplication());
        ShortVideoModel.RecordsBean video = new ShortVideoModel.RecordsBean();
        video.setId("v-2");
        model.setVideo(video);
        int[] likes = {-1};
        // Reachability is switched off only around the first toggle; the finally block switches it
        // back even if that toggle throws, so the retry and later tests reach the server.
        BackendServer.setReachable(false);
        try {
            model.toggleLike(v -> kotlin.Unit.INSTANCE);
            // Waits, at most 50 rounds, until the video no longer reports an upload in progress,
            // so the retry is not sent while the failed one is still pending.
            for (int i = 0; i < 50 && video.isUploading(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
            }
        } finally {
            BackendServer.setReachable(true);
        }
        model.toggleLike(v -> {
            likes[0] = v.getLike_count();
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && likes[0] < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // A count of 1 means the offline attempt left no like behind and did not block the second
        // toggle.
        assertEquals(1, likes[0]);
    }
}
