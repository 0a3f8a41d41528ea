/*
 * Checks that tapping a comment message on the interaction tab marks it read and opens a detail
 * screen showing that comment. The test builds the server side by hand: it reads the social
 * backend's private article map and comment list by reflection, adds a comment on the first
 * article, and delivers a message whose params JSON points at that article and comment. It then
 * switches tabs, waits for the interaction fragment and its rows, taps the first row, and checks
 * the started intent and the read flag. Last it builds the detail screen from that very intent and
 * waits for the comment text to load.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import app.account2.UserSession;
import app.message.InteractionMessageFragment;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import backend.SocialEndpoints;
import com.ellelor.chronos.patient.R;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Interactive messages: tapping a comment message marks it read and opens the comment it is about. */
@RunWith(RobolectricTestRunner.class)
public class OpenInteractionMessageTest {

    /**
     * Unchecked casts are needed because the reflected fields come back as Object.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void commentMessageOpensItsComment() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000813", accounts.sendCode("13800000813"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000813", false);
        // someone commented on an article: the comment is on the server and a message about it reached the user
        SocialEndpoints.State social = BackendServer.state(SocialEndpoints.State.class);
        // Takes the first key of the backend's article map, so at least one article must exist
        // after reset.
        String article = ((Map<String, JsonObject>) field(social, "articles")).keySet().iterator().next();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "ac-813");
        comment.addProperty("article_id", article);
        comment.addProperty("content", "坚持测血糖，控制得不错");
        comment.addProperty("user_id", u.uuid);
        // An empty root id presents the comment as top-level rather than a reply.
        comment.addProperty("root_id", "");
        ((List<JsonObject>) field(social, "articleComments")).add(comment);
        MainEndpoints.Message message = MainEndpoints.deliver(u.uuid, false, "评论了你", "坚持测血糖，控制得不错", 2);
        // The params string is what the tapped message hands on: article_id and both comment ids
        // point at the comment added above.
        message.row.addProperty("params", "{\"article_id\":\"" + article + "\",\"comment_id\":\"ac-813\",\"cur_comment_id\":\"ac-813\",\"from_user_id\":\"" + u.uuid + "\"}");

        MyMessagesActivity screen = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        // Tapping the interact tab attaches the interaction fragment, which setup alone does not
        // show.
        screen.findViewById(R.id.tv_messages_interact).performClick();
        InteractionMessageFragment[] page = new InteractionMessageFragment[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once it has a view, because the list is looked up through
                // that view next.
                page[0] = f instanceof InteractionMessageFragment && f.getView() != null ? (InteractionMessageFragment) f : page[0];
            }
            return page[0] != null;
        });
        ListView list = ((PullToRefreshListView) page[0].getView().findViewById(R.id.rv_information)).getRefreshableView();
        // Counts only data rows, since getCount on the ListView also includes headers and footers.
        until(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent[] opened = new Intent[1];
        // The intent is read from the application's shadow, so it is caught even if started
        // through the application context rather than the activity.
        until(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MessageDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // The detail screen gets the comment id, not the message id.
        assertEquals("ac-813", opened[0].getStringExtra("id"));
        until(() -> message.read);
        assertTrue(message.read);

        // Passing the captured intent reproduces exactly what the message row sent.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, opened[0]).setup().get();
        // contentView is private, so it is read by reflection.
        TextView content = (TextView) field(detail, "contentView"); // the comment header above the replies
        until(() -> "坚持测血糖，控制得不错".contentEquals(content.getText()));
        assertEquals("坚持测血糖，控制得不错", content.getText().toString());
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, so the field
     * must be declared there.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep, returning
     * quietly on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
