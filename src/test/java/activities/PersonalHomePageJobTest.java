/*
 * Checks a member's home page after signing in: the list holds the member's posts, and the header
 * shows fan and like counts, both on the user's own page and on a seeded member's. Setup routes
 * RxJava's io and main-thread schedulers to the trampoline, so requests and their results run on
 * the test thread; teardown restores them. open builds the page for a member id and waits for it
 * to load, and messages reads the post texts back out of the list's adapter.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.ActivityRepository;

/** A member's home page: their posts in the list, their fans and likes in the header. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800005601";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting the plugins keeps the trampoline scheduler from carrying into other tests run
        // in the same process.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /**
     * Returns only once the list has an adapter and the fan count text is non-empty, which the
     * test takes as the page having loaded.
     */
    private static PersonalHomePageActivity open(String memberId) throws Exception {
        Intent intent = new Intent().putExtra("member_id", memberId);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recyclerView_list);
        AllActivitiesJobTest.until(() -> list.getAdapter() != null && page.findViewById(R.id.text_fun_num) != null
                && ((TextView) page.findViewById(R.id.text_fun_num)).length() > 0);
        return page;
    }

    private static List<String> messages(PersonalHomePageActivity page) {
        RecyclerView list = page.findViewById(R.id.recyclerView_list);
        List<String> out = new ArrayList<>();
        ((TopicFeedAdapter) list.getAdapter()).getItems().forEach(t -> out.add(t.getMessage()));
        return out;
    }

    @Test
    public void myPostShowsOnMyHomePage() throws Exception {
        String post = "{\"message\":\"今天早餐后血糖6.8，散步半小时\",\"publish_type\":\"1\",\"image\":[\"/uploads/a.jpg\",\"/uploads/b.jpg\"]}";
        // blockingFirst waits for the publish to finish, so the post exists before the page asks
        // for the member's posts.
        ActivityRepository.INSTANCE.publishTopic(RequestBody.create(MediaType.parse("application/json"), post)).blockingFirst();

        PersonalHomePageActivity page = open(UserSession.INSTANCE.getUserUuid());

        assertEquals("今天早餐后血糖6.8，散步半小时", messages(page).get(0));
        android.widget.GridView photos = page.findViewById(R.id.grid_view);
        // Two photos, one for each path in the post's image array.
        assertEquals(2, photos.getAdapter().getCount());
        // The edit control shows here because the page belongs to the signed-in user.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.image_edit).getVisibility());
        assertEquals("主页", ((TextView) page.findViewById(R.id.txt_common_homepage)).getText().toString());
    }

    @Test
    public void aSeedMembersPageShowsTheirPostsAndFans() throws Exception {
        PersonalHomePageActivity page = open("m-1001");

        assertTrue(messages(page).contains("今天早餐后血糖6.8，继续加油！"));
        // The seeded member has one fan after a reset; SocialJobsTest sees the same count go to 2
        // when it follows them.
        assertEquals("1", ((TextView) page.findViewById(R.id.text_fun_num)).getText().toString());
        // 获赞: the seed comment 老张爱运动 wrote on this member's post
        assertEquals("1", ((TextView) page.findViewById(R.id.text_good_num)).getText().toString());
    }
}
