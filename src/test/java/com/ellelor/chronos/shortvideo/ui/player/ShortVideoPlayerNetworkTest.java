/*
 * Drives ShortVideoPlayerActivity and its adapter under Robolectric against BackendServer. Where
 * the player is opened, a logged-in account is first saved in UserSession. The first test opens
 * the same intent twice, before and after removing the active network, and checks whether the
 * error text is shown. The second taps the collect icon and polls the main looper until the count
 * beside it reads 1. The third feeds two pages of videos through the view model's live data and
 * records the insert notifications the adapter sends.
 */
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

/** A short video's player page: 加载失败，点击重试 shows only when the phone is offline; its 收藏 icon collects the video; a later page of videos joins its list. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerNetworkTest {

    /**
     * Builds a new activity on each call, so the second call sees the network state set just
     * before it rather than a screen created earlier.
     */
    private static View errorText(Intent intent) {
        return Robolectric.buildActivity(ShortVideoPlayerActivity.class, intent).setup().get().findViewById(R.id.error_view_tv);
    }

    @Test
    public void loadFailedShowsOnlyOffline() {
        BackendServer.start();
        // Resets after starting, so each test begins from the server's reset state.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code returned by sendCode is passed straight to login, giving a user whose uuid and
        // tokens are then saved as the logged-in session.
        Accounts.User user = accounts.login("13800000407", accounts.sendCode("13800000407"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000407", false);
        PrefsStore.Accessor.putBoolean2("is_first_short_video", false); // a returning viewer: no swipe guide
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoPlayerActivity.class)
                .putExtra("short_video_id", "v-1");

        // With the default network the error text must be hidden.
        assertFalse(errorText(intent).isShown());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes ConnectivityManager report no active network, so the
        // next activity is built offline.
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
        // visible() attaches the window, so clicks and shown state behave as on screen.
        ShortVideoPlayerActivity player = Robolectric.buildActivity(ShortVideoPlayerActivity.class, intent).setup().visible().get();
        // A one-slot array lets the lambda below store the view it finds.
        View[] icon = new View[1];
        // The icon may appear only after setup, so the test polls until findViewById returns it.
        until(() -> (icon[0] = player.findViewById(R.id.img_collect)) != null);
        ViewGroup column = (ViewGroup) icon[0].getParent();
        // The count text is taken to be the sibling directly after the icon in the same parent; a
        // layout that moves it would break this lookup.
        TextView count = (TextView) column.getChildAt(column.indexOfChild(icon[0]) + 1);
        icon[0].performClick();
        // contentEquals compares the CharSequence without converting it, and the poll stops as
        // soon as the count reads 1.
        until(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }

    /**
     * Polls up to 200 rounds, each advancing the main looper by 100 ms and sleeping 50 ms so
     * background work can post back: at most 20 s of looper time and 10 s of real time. It returns
     * without failing when the rounds run out, so the assertion that follows reports a timeout.
     */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Builds bare RecordsBean rows that carry only an id, in the order given.
     */
    private static java.util.List<com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel.RecordsBean> videos(String... ids) {
        java.util.List<com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel.RecordsBean> out = new java.util.ArrayList<>();
        for (String id : ids) {
            com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel.RecordsBean video =
                    new com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel.RecordsBean();
            video.setId(id);
            out.add(video);
        }
        return out;
    }

    /** The player's next page of videos comes in as that many rows after the ones already in the list. */
    @Test
    public void aLaterPageAddsAllItsVideosAfterTheListedOnes() {
        // A plain FragmentActivity is passed to the adapter as its owner.
        androidx.fragment.app.FragmentActivity owner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.ellelor.chronos.shortvideo.ui.player.core.ShortVideoViewModel model =
                new com.ellelor.chronos.shortvideo.ui.player.core.ShortVideoViewModel(RuntimeEnvironment.getApplication());
        com.ellelor.chronos.shortvideo.ui.player.core.ShortVideoPlayerAdapter adapter = new com.ellelor.chronos.shortvideo.ui.player.core.ShortVideoPlayerAdapter(
                R.layout.module_shortvideo_item_video, model, owner, new com.ellelor.chronos.shortvideo.widget.VideoPlayStateLayout(owner));
        java.util.List<String> inserted = new java.util.ArrayList<>();
        // Records each inserted range as start+count, so the list shows both how many
        // notifications came and where each began.
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        // The page built with true and three videos fills the list; the final assertion requires
        // it to report no range insertion.
        model.getVideoLiveData().setValue(new com.ellelor.chronos.patient.base.base.mvvm.PageVo<>(true, videos("v-1", "v-2", "v-3")));
        // The page built with false and two videos must be appended: three rows are already
        // listed, so the one expected insert is at position 3 with count 2, giving 5 rows.
        model.getVideoLiveData().setValue(new com.ellelor.chronos.patient.base.base.mvvm.PageVo<>(false, videos("v-4", "v-5")));

        assertEquals(5, adapter.getItemCount());
        assertEquals(java.util.Collections.singletonList("3+2"), inserted);
    }
}
