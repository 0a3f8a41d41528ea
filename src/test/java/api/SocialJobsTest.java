/*
 * Calls the social endpoints through a Retrofit client built with the app's RetrofitManager
 * builder and socialUrl. Each reply is read through ApiOperator.commonApiOperate, and the data is
 * checked after listing activities, posting, commenting, liking and following. Each test resets
 * the backend and signs in a new account first. RxJava schedulers run on the trampoline, so
 * blockingFirst returns the result on the test thread. The last test binds a feed page to
 * TopicListBaseAdapter in a laid-out RecyclerView and counts load-more requests.
 */
package api;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import app.http.ApiOperator;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.ui.adapter.TopicListBaseAdapter;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel;
import com.ellelor.chronos.patient.module_business.model.activities.TopicResponse;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The social jobs through the app's activities API (built as the app's registry builds it, read
 * through ApiOperator) against the backend stand-in, and the feed list's paging.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    private ActivitiesApi api;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800005678";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
        // Built for each test after the session is saved, from the same builder the app uses, so
        // requests carry the new account's login.
        api = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.socialUrl).build().create(ActivitiesApi.class);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    @Test
    public void activityListShowsTheServersOngoingActivities() {
        AllActivitiesModel page = ApiOperator.commonApiOperate(api.getActivityList(1, 10, "1")).blockingFirst();
        // Page 1 with size 10 and filter "1"; a reset backend holds three such activities.
        assertEquals(3, page.getTotal_count());
        assertEquals("21天控糖打卡", page.getRecords().get(0).getTitle());
    }

    @Test
    public void postedTopicLeadsTheFeedAndACommentOnItAppears() {
        TopicListModel posted = ApiOperator.commonApiOperate(api.publishTopic(json("{\"message\":\"今天空腹5.6\",\"publish_type\":\"1\"}"))).blockingFirst();
        TopicResponse feed = ApiOperator.commonApiOperate(api.getRecommendedTopics("", 1, 10)).blockingFirst();
        // The newly posted topic comes first in the recommended feed.
        assertEquals(posted.getTopic_id(), feed.getRecords().getRecords().get(0).getTopic_id());

        ApiOperator.commonApiOperate(api.publishComment(json("{\"topic_id\":\"" + posted.getTopic_id() + "\",\"message\":\"加油\"}"))).blockingFirst();
        ArrayList<AllCommentModel.RecordsBean.CommentModel> comments =
                ApiOperator.commonApiOperate(api.getTopicComments(posted.getTopic_id())).blockingFirst();
        assertEquals("加油", comments.get(0).getMessage());
    }

    @Test
    public void likeThenUnlikeChangesTheCount() {
        // Like and unlike on seeded t-1 each return the topic's like flag: 1 after liking, 0 after
        // unliking.
        assertEquals(1, ApiOperator.commonApiOperate(api.likeTopic(json("{\"topic_id\":\"t-1\"}"))).blockingFirst().getClick_like());
        assertEquals(0, ApiOperator.commonApiOperate(api.unlikeTopic("t-1")).blockingFirst().getClick_like());
    }

    @Test
    public void followThenUnfollowChangesFollowsAndFans() {
        String me = UserSession.INSTANCE.getUserUuid();
        // relationship is 1 after followUser and 0 after unfollowUser.
        assertEquals(1, ApiOperator.commonApiOperate(api.followUser("m-1001")).blockingFirst().getRelationship());
        assertEquals("m-1001", ApiOperator.commonApiOperate(api.getFollows(me, "", 1, 10)).blockingFirst()
                .getRecords().getRecords().get(0).getMember_id());
        // The seeded member starts with one fan, so this account's follow makes 2, and unfollowing
        // brings it back to 1.
        assertEquals(2, ApiOperator.commonApiOperate(api.getPersonalHomePage("m-1001")).blockingFirst().getFans());

        assertEquals(0, ApiOperator.commonApiOperate(api.unfollowUser("m-1001")).blockingFirst().getRelationship());
        assertEquals(1, ApiOperator.commonApiOperate(api.getPersonalHomePage("m-1001")).blockingFirst().getFans());
    }

    /** The feed asks for the next page when its loading row shows, once until the page arrives. */
    @Test
    public void feedAsksForTheNextPageOnceWhileLoading() {
        // Page size 2 gives two topics; with the loading row, the adapter reports 3 items.
        List<TopicListModel> topics = ApiOperator.commonApiOperate(api.getRecommendedTopics("", 1, 2)).blockingFirst()
                .getRecords().getRecords();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TopicListBaseAdapter adapter = new TopicListBaseAdapter(activity, new ArrayList<>(topics));
        // A one-element array lets the lambda change the count.
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The content view gets the same tall size as the list's measure, so every row fits at
        // once.
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 20000));
        list.setAdapter(adapter);
        layout(list);
        assertEquals(3, adapter.getItemCount());
        // Binding the loading row during the first layout fires exactly one request.
        assertEquals(1, requests[0]);

        // Rebinding every row while the page is still loading must not ask again.
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(1, requests[0]);

        // Ending the load drops the loading row, taking the count from 3 to 2, and makes no new
        // request.
        adapter.setLoadMoreStatus(false, true);
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, requests[0]);
    }

    private static void layout(RecyclerView list) {
        // The first idle runs posted work such as pending adapter updates. The exact 1080 by 20000
        // size lays out every row. The second idle runs callbacks posted during layout.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        ShadowLooper.idleMainLooper();
    }
}
