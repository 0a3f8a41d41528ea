/*
 * Drives the social activities screens under Robolectric against the test backend, which signIn
 * resets before each test and then signs a user into. Screens load on other threads, so every test
 * waits with until for a view or list state before asserting. join posts a join straight through
 * the API to prepare server state. The tests cover the all-activities list and its row click, the
 * detail's back arrow and check-in, the my-activities empty and reloaded states, its reminder
 * switch, and a head photo grid whose row view is reused.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.activities.AllActivitiesActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Browsing all social activities: the ongoing ones and the ended ones, from the server. */
@RunWith(RobolectricTestRunner.class)
public class AllActivitiesJobTest {

    /**
     * Calling reset after start on every run clears server state between tests; saveLoginInfo
     * stores the session's uuid and tokens, which later API calls and UserSession.getUserUuid
     * read.
     */
    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800005555";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
    }

    /**
     * Polls done up to 200 times. Each round advances the main looper 100 ms, running posted work
     * and due delays, then sleeps 50 ms so background calls can post their results. It gives up
     * after about 10 s of real time without failing, so callers assert afterwards.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theListShowsTheServersActivities() throws Exception {
        AllActivitiesActivity screen = Robolectric.buildActivity(AllActivitiesActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        until(() -> list.getAdapter() != null);

        // The exact count depends on the server's data, so only a lower bound of 2 is checked,
        // along with the list being shown and the empty view hidden.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aRowOpensItsActivity() throws Exception {
        AllActivitiesActivity screen = Robolectric.buildActivity(AllActivitiesActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        // Waiting for the holder at position 0, not just the adapter, makes sure the row has been
        // laid out before it is clicked.
        until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_item).performClick();
        // The first row is expected to be act-1, and the click passes its id as the ActivityId
        // extra.
        assertEquals("act-1", shadowOf(screen).getNextStartedActivity().getStringExtra("ActivityId"));
    }

    /** The activity detail's back arrow shows its picture and closes the screen. */
    @Test
    public void detailBackArrowShowsAndCloses() throws Exception {
        android.content.Intent intent = new android.content.Intent().putExtra("ActivityId", "act-1");
        com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity detail = Robolectric.buildActivity(
                com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity.class, intent).setup().visible().get();
        until(() -> detail.getAdapter() != null);
        android.widget.ImageView back = detail.findViewById(R.id.titleBack);
        assertTrue(back.getDrawable() != null);
        back.performClick();
        assertTrue(detail.isFinishing());
    }

    private static void join(String activityId) {
        // Sends activity_id with type 1 as JSON; blockingFirst waits for the server's reply so the
        // join exists before the test goes on.
        api.ApiRegistry.INSTANCE.getApiActivities().joinActivity(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "{\"activity_id\":\"" + activityId + "\",\"type\":1}")).blockingFirst();
    }

    @Test
    public void checkInOnAGlucoseActivityOpensTheGlucoseHistory() throws Exception {
        join("act-4");
        // A Realm user record carrying the session's uuid is stored before the screen opens, so
        // code that looks the user up by uuid finds one.
        com.ellelor.chronos.patient.module_business.model.account.MyInfoModel me = new com.ellelor.chronos.patient.module_business.model.account.MyInfoModel();
        me.setCH_uuid(UserSession.INSTANCE.getUserUuid());
        data.realm.AccountDao.INSTANCE.saveUserInfo(me);
        android.content.Intent intent = new android.content.Intent().putExtra("ActivityId", "act-4");
        com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity detail = Robolectric.buildActivity(
                com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity.class, intent).setup().visible().get();
        until(() -> detail.getAdapter() != null);
        // With act-4 joined, the check-in button opens the glucose history screen, which is
        // checked by class name.
        detail.findViewById(R.id.rel_share).performClick();
        assertEquals("com.ellelor.chronos.patient.bloodglucose.history.BGHistoryActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** With nothing joined 我的活动 says so; after joining one, the page's reload lists it and the note goes. */
    @Test
    public void myActivitiesReloadAfterAnEmptyListShowsTheList() throws Exception {
        // The controller is kept so the test can pause and resume the same screen later.
        org.robolectric.android.controller.ActivityController<com.ellelor.chronos.patient.activity.ui.activities.MyActivitiesActivity> c =
                Robolectric.buildActivity(com.ellelor.chronos.patient.activity.ui.activities.MyActivitiesActivity.class).setup().visible();
        View empty = c.get().findViewById(R.id.empty_view);
        RecyclerView list = c.get().findViewById(R.id.recyclerView_weightlist);
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        join("act-1");
        // Pausing and resuming reruns the screen's reload; the list may stay hidden until the new
        // data arrives, hence the wait.
        c.pause().resume();
        until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void myActivitiesReminderSwitchTurnsOff() throws Exception {
        join("act-1");
        com.ellelor.chronos.patient.activity.ui.activities.MyActivitiesActivity screen = Robolectric.buildActivity(
                com.ellelor.chronos.patient.activity.ui.activities.MyActivitiesActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_switch).performClick();
        // The switch is sent to the server asynchronously, so the test polls the server's stored
        // switch for this user and activity until it reads off.
        backend.ChatEndpoints.State switches = BackendServer.state(backend.ChatEndpoints.State.class);
        String uuid = UserSession.INSTANCE.getUserUuid();
        until(() -> "off".equals(switches.switchOf(uuid, "activity", "act-1")));
        assertEquals("off", switches.switchOf(uuid, "activity", "act-1"));
    }

    /** A member's head that the grid reuses for another member shows that member and opens that member's page. */
    @Test
    public void aReusedHeadOpensItsOwnMembersPage() {
        com.ellelor.chronos.patient.module_business.model.account.MyInfoModel me = new com.ellelor.chronos.patient.module_business.model.account.MyInfoModel();
        me.setCH_uuid(UserSession.INSTANCE.getUserUuid());
        data.realm.AccountDao.INSTANCE.saveUserInfo(me);
        java.util.ArrayList<com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel> heads = new java.util.ArrayList<>();
        for (String uid : new String[] {UserSession.INSTANCE.getUserUuid(), "m-2"}) {
            com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel head = new com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel();
            head.setUid(uid);
            head.setPhoto("");
            heads.add(head);
        }
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ui.adapter.HeadPhotoGridAdapter adapter = new ui.adapter.HeadPhotoGridAdapter(activity, heads);
        android.widget.GridView grid = new android.widget.GridView(activity);

        View mine = adapter.getView(0, null, grid);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.module_activities_my_head_photo).getVisibility());
        // Passing the first row's view as convertView makes the adapter rebind a reused view; the
        // test checks that the own-head marker shown for the user is hidden again for m-2.
        View reused = adapter.getView(1, mine, grid);
        assertEquals(View.GONE, reused.findViewById(R.id.module_activities_my_head_photo).getVisibility());
        // The click must use the rebound member's id, not the one the view was first made for.
        reused.findViewById(R.id.lin_1).performClick();
        assertEquals("m-2", shadowOf(activity).getNextStartedActivity().getStringExtra("member_id"));
    }
}
