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
import com.ellelor.chronos.patient.activity.ui.activities.HappyGatheringDetailActivity;
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A seed member's post opened from the feed: its text, then like and follow from the screen. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800005602";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
    }

    @Test
    public void likeAndFollowASeedMembersPost() throws Exception {
        // The feed row opens the detail (TopicFeedAdapter), with the extras it puts.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.ellelor.chronos.patient.module_business.model.activities.TopicListModel row =
                new com.ellelor.chronos.patient.module_business.model.activities.TopicListModel();
        row.setTopic_id("t-2");
        TopicFeedAdapter feed = new TopicFeedAdapter(host, new java.util.ArrayList<>(java.util.Collections.singletonList(row)), false, true, "HappyGatheringFragment");
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(rows);
        rows.setAdapter(feed);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.lin_item).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        HappyGatheringDetailActivity detail = Robolectric.buildActivity(HappyGatheringDetailActivity.class, intent).setup().visible().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView_list);
        AllActivitiesJobTest.until(() -> list.getAdapter() != null && detail.findViewById(R.id.text_conetnt) != null);
        assertEquals("晚饭后散步半小时，血糖降了不少", ((TextView) detail.findViewById(R.id.text_conetnt)).getText().toString());

        TextView likes = detail.findViewById(R.id.txt_like_num);
        detail.findViewById(R.id.animation_view).performClick();
        AllActivitiesJobTest.until(() -> "1".contentEquals(likes.getText()));
        assertEquals("1", likes.getText().toString());

        detail.findViewById(R.id.image_relationshap).performClick();
        AllActivitiesJobTest.until(() -> BackendServer.requests().stream().anyMatch(q -> q.contains("/friendships/m-1002/create")));
        assertTrue(BackendServer.requests().stream().anyMatch(q -> q.contains("/friendships/m-1002/create")));
    }
}
