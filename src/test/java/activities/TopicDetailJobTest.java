/*
 * Drives the post detail screen and the feed around it. The tests open a seeded post from a feed
 * row, like it and follow its author, and comment on it. They also check that a comment reaches
 * the open feed, open a recommended goods, list a video's comments and create a row of a long
 * video feed. Each test starts with a reset backend and a newly signed-in account. Screens are
 * built with Robolectric and their loads are awaited with AllActivitiesJobTest.until. Results are
 * read from views, started intents or the request paths the backend recorded.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.HappyGatheringDetailActivity;
import com.ellelor.chronos.patient.activity.ui.adapter.TopicFeedAdapter;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener;
import com.ellelor.chronos.patient.shop.ui.activity.YouZanKtActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // The adapter gets a single row whose only set field is the topic id, so the detail has to
        // load everything else by that id.
        TopicFeedAdapter feed = new TopicFeedAdapter(host, new java.util.ArrayList<>(java.util.Collections.singletonList(row)), false, true, "HappyGatheringFragment");
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(rows);
        rows.setAdapter(feed);
        // Measuring and laying out the list at a fixed 1080 by 1920 makes it create and bind row
        // 0; without this, getChildAt(0) would be null.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.lin_item).performClick();
        // The intent started by the row click is reused to build the detail, so the test covers
        // the extras the feed actually puts.
        Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        HappyGatheringDetailActivity detail = Robolectric.buildActivity(HappyGatheringDetailActivity.class, intent).setup().visible().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView_list);
        AllActivitiesJobTest.until(() -> list.getAdapter() != null && detail.findViewById(R.id.text_conetnt) != null);
        assertEquals("晚饭后散步半小时，血糖降了不少", ((TextView) detail.findViewById(R.id.text_conetnt)).getText().toString());

        TextView likes = detail.findViewById(R.id.txt_like_num);
        detail.findViewById(R.id.animation_view).performClick();
        // Tapping the like animation should take the like count from 0 to 1 once the server
        // answers.
        AllActivitiesJobTest.until(() -> "1".contentEquals(likes.getText()));
        assertEquals("1", likes.getText().toString());

        detail.findViewById(R.id.image_relationshap).performClick();
        // The follow is checked by its request path, in which the post's author appears as m-1002.
        AllActivitiesJobTest.until(() -> BackendServer.requests().stream().anyMatch(q -> q.contains("/friendships/m-1002/create")));
        assertTrue(BackendServer.requests().stream().anyMatch(q -> q.contains("/friendships/m-1002/create")));
    }

    /**
     * Builds the detail straight from a topic id, not through a feed row, then waits until its
     * list and content view exist.
     */
    private static HappyGatheringDetailActivity open(String topicId) throws Exception {
        Intent intent = new Intent().putExtra("topicId", topicId).putExtra("searchAllComment", "0");
        HappyGatheringDetailActivity detail = Robolectric.buildActivity(HappyGatheringDetailActivity.class, intent).setup().visible().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView_list);
        AllActivitiesJobTest.until(() -> list.getAdapter() != null && detail.findViewById(R.id.text_conetnt) != null);
        return detail;
    }

    /** A comment posted from a post's detail: the page has left its loading state and the list shows the comment. */
    @Test
    public void commentOnASeedMembersPost() throws Exception {
        HappyGatheringDetailActivity detail = open("t-2");
        // Before any comment, the page is in its content state but keeps the no-data block visible
        // for the empty comment list.
        assertEquals(MultipleStatusView.STATUS_CONTENT, ((MultipleStatusView) detail.findViewById(R.id.multipleStatusView)).getViewStatus());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_nodata).getVisibility());

        detail.findViewById(R.id.text_detail_comment).performClick();
        // The comment box is a dialog, so it is taken from ShadowDialog and not from the
        // activity's views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).setText("坚持散步，加油");
        dialog.findViewById(R.id.txt_teach_article_comment_send).performClick();
        TextView title = detail.findViewById(R.id.txt_item_teach_article_top);
        // The title carries the comment count, so waiting for a count of 1 waits for the sent
        // comment to be listed.
        AllActivitiesJobTest.until(() -> "全部评论(1)".contentEquals(title.getText()));

        assertEquals("全部评论(1)", title.getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.text_comment)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.lin_nodata).getVisibility());
    }

    /** A comment on a post, once the detail reports it, shows under that post in the open feed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h8000dp")
    public void aCommentOnAPostShowsUnderItInTheOpenFeed() throws Exception {
        // The h8000dp qualifier gives a very tall screen, so many feed rows are laid out and shown
        // at once, which the wait for more than four rows relies on.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        activities.happygathering.HappyGatheringFragment feed = new activities.happygathering.HappyGatheringFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView rows = feed.requireView().findViewById(R.id.recyclerView_list);
        AllActivitiesJobTest.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 4);
        // A feed comment shows as text ending in a full-width colon and the message; nothing
        // should match before the comment exists.
        assertFalse(shows(rows, "：坚持散步，加油"));

        // The comment goes straight to the API and bypasses the detail, so only the event below
        // can tell the open feed about it.
        api.ApiRegistry.INSTANCE.getApiActivities().publishComment(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"topic_id\":\"t-2\",\"message\":\"坚持散步，加油\",\"root\":\"0\"}")).blockingFirst();
        // What the post's detail posts once its comment is sent.
        EventAllStatusListener event = new EventAllStatusListener();
        event.setTopic_id("t-2");
        event.setComment_count(1);
        event.setModifyComment(true);
        // The feed updates t-2's row from this event: the topic id, its comment count of 1 and the
        // flag marking a comment change.
        app.util.EventBusUtils.post(event);
        AllActivitiesJobTest.until(() -> shows(rows, "：坚持散步，加油"));

        assertTrue(shows(rows, "：坚持散步，加油"));
    }

    /** Whether a shown text under view ends in text. */
    private static boolean shows(View view, String text) {
        // TextView is tested first, so subclasses such as EditText and Button are matched as text.
        // isShown needs the view and every ancestor to be visible, so hidden rows don't count.
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().endsWith(text);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Searches children depth-first in order and stops at the first match; any other view,
            // or a group without a match, gives false.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A post that recommends a goods: its tag shows once and the goods row opens the goods page. */
    @Test
    public void goodsOfAPostOpensTheGoodsPage() throws Exception {
        HappyGatheringDetailActivity detail = open("t-1");
        // Post t-1 carries this tag, and the expected text includes the leading '#'.
        assertEquals("#21天控糖打卡", ((TextView) detail.findViewById(R.id.tv_tag)).getText().toString());

        detail.findViewById(R.id.lin_product_recomment).performClick();
        // The product row starts the goods page activity, and the intent it started is read here
        // instead of a new screen.
        Intent goods = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(YouZanKtActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("https://shop.example/goods/11", goods.getStringExtra("url"));
    }

    @Test
    public void aVideosCommentSheetListsEachComment() throws Exception {
        // Reflection reaches the backend's private comment list, so a second comment on t-1 is
        // added without going through the API.
        java.lang.reflect.Field f = backend.SocialEndpoints.State.class.getDeclaredField("comments");
        f.setAccessible(true);
        com.google.gson.JsonObject second = new com.google.gson.JsonObject();
        for (String[] kv : new String[][]{{"comment_id", "c-90"}, {"topic_id", "t-1"}, {"member_id", "m-1001"},
                {"message", "一起加油"}, {"create_time", "2026-12-15 09:00:00"}}) {
            second.addProperty(kv[0], kv[1]);
        }
        ((java.util.List<com.google.gson.JsonObject>) f.get(BackendServer.state(backend.SocialEndpoints.State.class))).add(second);
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // VideoFlowAdapter's comment icon shows the sheet for the video's topic.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        AllActivitiesJobTest.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        activities.happygathering.ArticleCommentFragment sheetFragment = activities.happygathering.ArticleCommentFragment.newInstance("t-1");
        // No-op listeners, since the test reads the list and not the counts and sizes they would
        // receive.
        sheetFragment.setCountListener(count -> { });
        sheetFragment.setSizeListener(size -> { });
        sheetFragment.show(host.getSupportFragmentManager(), "");
        // Idling the main looper runs the pending fragment transaction, so the sheet's dialog
        // exists before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_teach_article_detail);
        AllActivitiesJobTest.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // the two comments and the list's footer
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A video feed grown to 274 videos: its 274th row is made as a video row, not as the adapter's header row. */
    @Test
    public void theVideoFeedsRowsPastTheAdaptersOwnTypesAreVideoRows() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // 274 null entries: only the view type and view creation are exercised and no row is
        // bound, so the items themselves are never read.
        com.ellelor.chronos.patient.activity.ui.adapter.videoflow.VideoFlowAdapter feed = new com.ellelor.chronos.patient.activity.ui.adapter.videoflow.VideoFlowAdapter(
                new java.util.ArrayList<>(java.util.Collections.nCopies(274, null)), host, new io.reactivex.disposables.CompositeDisposable());
        // Index 273 is the last row; its view type decides what onCreateViewHolder inflates, and a
        // video row holds the videoflow view.
        View row = feed.onCreateViewHolder(new android.widget.FrameLayout(host), feed.getItemViewType(273)).itemView;
        assertTrue(row.findViewById(R.id.videoflow) != null);
    }
}
