/*
 * Tests the short-video row on the recommend page of the discover tab, and the video grid's
 * adapter on its own. The first test signs in and loads the profile, switches the main screen to
 * the discover tab and drains the activities it started itself. It then lays out the recommend
 * list until the video grid has children, checks the grid count and taps the first tile. That tap
 * must start the player for the first seeded video. The second test feeds two videos to the grid
 * adapter and checks that a view reused across positions shows its counters again.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account2.UserSession;
import app.find.RecommendFragment;
import app.pager.LazyFragmentAdapter;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.shortvideo.ShortVideoAdapter;

/** 发现 → 推荐: the short-video row lists the recommended videos and a tile opens the player on its video. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverShortVideoTest {

    @Test
    public void shortVideoRowShowsItsVideosAndOpensThePlayer() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000406", accounts.sendCode("13800000406"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000406", false);
        // The profile and teams are fetched before the main screen starts; getMyInfo being
        // non-null shows they have arrived.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        HomeTabTest.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // With this check on, starting an activity the manifest does not declare fails instead of
        // being recorded quietly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_tab_discover).performClick();
        // The discover fragment is the adapter's second page, index 1.
        Fragment discover = ((LazyFragmentAdapter) ((ViewPager) main.findViewById(R.id.vp_zone_main)).getAdapter()).getItem(1);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened by itself on start
        }
        // A one-element array lets the lambda below store the grid it finds.
        GridView[] grid = new GridView[1];
        // Each try looks for a recommend fragment whose view exists, since the child fragments are
        // created asynchronously.
        HomeTabTest.until(() -> {
            for (Fragment f : discover.getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.app_data_list);
                    // A view that is never laid out binds no RecyclerView rows, so the list is
                    // measured and laid out at 1080×6000 by hand on every try.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 6000);
                    grid[0] = list.findViewById(R.id.grid_video);
                }
            }
            // A grid with an adapter but no child views is not enough; the tile below is read with
            // getChildAt.
            return grid[0] != null && grid[0].getChildCount() > 0;
        });
        // the seed's four short videos, then the 查看更多 tile
        assertEquals(5, grid[0].getAdapter().getCount());
        View tile = grid[0].getChildAt(0);
        // The first seeded video's description shows on the first tile.
        assertEquals("短视频", ((TextView) tile.findViewById(R.id.text_content)).getText().toString());
        tile.findViewById(R.id.rel_shortvideo).performClick();
        // The click's start request may be posted, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        // The player is matched by class name as a string.
        assertEquals("com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity", opened.getComponent().getClassName());
        // The tile passes its video's id to the player.
        assertEquals("v-1", opened.getStringExtra("short_video_id"));
    }

    @Test
    public void aRecycledMoreTileShowsItsVideosCountersAgain() {
        // A bare FragmentActivity is enough as the context for the adapter.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ShortVideoModel.RecordsBean> videos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ShortVideoModel.RecordsBean video = new ShortVideoModel.RecordsBean();
            video.setDescription("短视频" + i);
            // A non-zero click count gives the counter view something to show.
            video.setClick_count(7);
            videos.add(video);
        }
        ShortVideoAdapter adapter = new ShortVideoAdapter(activity, videos);
        // The view made for position 1 is passed back as the convert view for position 0, as a
        // list does when it reuses a row.
        View more = adapter.getView(1, null, null);
        View tile = adapter.getView(0, more, null);
        // The reused view must show the counter and text again even if position 1 had hidden them.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.text_num_play).getVisibility());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.text_content).getVisibility());
    }
}
