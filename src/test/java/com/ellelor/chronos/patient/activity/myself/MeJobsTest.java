/*
 * Covers several "me" screens against the test backend. The introduction editor returns its text,
 * and the personal info screen shows it along with the display id. The relatives name editor sends
 * the name back to an open singleTask form, and a five-digit phone is not sent on. The phone
 * editor shows the number passed in its intent, and an emoji typed in a name is dropped. The
 * interaction tab lists the seeded and pushed messages and opens one. Account cancelling opens its
 * confirm page, and a push url given to MainActivity opens My Messages. signIn logs in and waits
 * for the profile to load into the session; until, at the end of the class, pumps the main looper.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account2.UserSession;
import app.message.InteractionMessageFragment;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.information.MessageDetailActivity;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.activity.myself.myinfo.EditIntroductionActivity;
import com.ellelor.chronos.patient.activity.myself.myinfo.PersonalInformationActivity;
import com.ellelor.chronos.patient.activity.myself.myrelatives.EditorRelativesMobileActivity;
import com.ellelor.chronos.patient.activity.myself.myrelatives.EditorRelativesNameActivity;
import com.ellelor.chronos.patient.activity.myself.set.AccountSecurityActivity;
import com.ellelor.chronos.patient.activity.myself.set.H5AccountCanceledActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "me" jobs: introduction, relatives, interaction messages, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Kept so tests can seed messages for this account and compare against its stored profile.
     */
    private Accounts.User user;

    @Before
    public void signIn() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800003232", accounts.sendCode("13800003232"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003232", false);
        // Subscribing with no handlers just starts the load; the wait checks only that some info
        // arrived.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        until(() -> UserSession.INSTANCE.getMyInfo() != null);
    }

    @Test
    public void savedIntroductionShowsAgainOnReopening() throws InterruptedException {
        // The editor starts blank, under the same key it uses for its result, which is checked
        // below.
        Intent edit = new Intent().putExtra("introduction", "");
        // setClass gives the intent its component before the controller builds the editor from it.
        ActivityController<EditIntroductionActivity> editor = Robolectric.buildActivity(EditIntroductionActivity.class, edit.setClass(RuntimeEnvironment.getApplication(), EditIntroductionActivity.class)).setup();
        ((EditText) editor.get().findViewById(R.id.edit_introduction)).setText("糖龄五年");
        // Uploading closes the editor, so the wait on isFinishing marks the end of the save.
        editor.get().findViewById(R.id.upload).performClick();
        until(() -> editor.get().isFinishing());
        // The text goes back to the caller as a result under "introduction".
        assertEquals("糖龄五年", shadowOf(editor.get()).getResultIntent().getStringExtra("introduction"));

        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        TextView shown = info.findViewById(R.id.txt_introduction);
        // The info screen loads from the backend, so the test polls until the saved text is shown.
        until(() -> "糖龄五年".contentEquals(shown.getText()));
        assertEquals("糖龄五年", shown.getText().toString());
        // The account's ID shows beside it.
        assertEquals(user.profile.get("display_id").getAsString(), ((TextView) info.findViewById(R.id.txt_id)).getText().toString());
    }

    @Test
    public void editedNameReachesTheOpenRelativesForm() throws Exception {
        // The form is set up first and kept, so it can receive the editor's intent the way an open
        // instance would.
        ActivityController<MyRelativesActivity> form = Robolectric.buildActivity(MyRelativesActivity.class).setup();
        EditorRelativesNameActivity editor = Robolectric.buildActivity(EditorRelativesNameActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.et_editor_mobile_phone)).setText("李建国");
        editor.findViewById(R.id.btn_include_title_save).performClick();
        // The editor's save starts an intent rather than setting a result.
        Intent back = shadowOf(editor).getNextStartedActivity();
        // the form the user came from takes the name (onNewIntent), not a new empty one
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        // singleTask in the manifest means the system hands the intent to the existing form
        // through onNewIntent; Robolectric does not route it, so the test calls newIntent itself.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);
        form.newIntent(back);
        assertEquals("李建国", ((TextView) form.get().findViewById(R.id.txt_my_relatives_name)).getText().toString());

        EditorRelativesMobileActivity phone = Robolectric.buildActivity(EditorRelativesMobileActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_editor_mobile_phone)).setText("13912");
        // A five-digit number must not be sent on: no activity starts after save.
        phone.findViewById(R.id.btn_include_title_save).performClick();
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void thePhoneEditorKeepsTheNumberGivenWhenTheRelativeHasNoPhoneYet() {
        com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel relative =
                new com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel();
        relative.setName("李建国");
        // With an empty phone on the relative, the field can only take its text from the "phone"
        // extra.
        relative.setPhone("");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditorRelativesMobileActivity.class)
                .putExtra("phone", "13912345678").putExtra("MyRelativesModel", relative);
        EditorRelativesMobileActivity phone = Robolectric.buildActivity(EditorRelativesMobileActivity.class, edit).setup().get();
        assertEquals("13912345678", ((EditText) phone.findViewById(R.id.et_editor_mobile_phone)).getText().toString());
    }

    @Test
    public void anEmojiInTheRelativesNameIsDroppedAndTheNameStays() {
        EditorRelativesNameActivity editor = Robolectric.buildActivity(EditorRelativesNameActivity.class).setup().get();
        EditText name = editor.findViewById(R.id.et_editor_mobile_phone);
        // The surrogate pair at the end is the emoji of the test name; the field's filter must
        // drop it and keep the three name characters.
        name.setText("李建国\uD83D\uDE00");
        assertEquals("李建国", name.getText().toString());
    }

    @Test
    public void interactionTabListsTheSeededAndPushedMessagesAndOpensOne() throws InterruptedException {
        // The seeded and pushed messages must add up to the two rows the list waits for below.
        MainEndpoints.seedMessages(user);
        Map<String, String> push = new HashMap<>();
        push.put("CH_push_url", "YT://interactive/1");
        push.put("CH_receive_user_uuid", user.uuid);
        MainEndpoints.pushed(push);
        // The type "interact" opens the screen on the interaction tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyMessagesActivity.class).putExtra("type", "interact");
        MyMessagesActivity screen = Robolectric.buildActivity(MyMessagesActivity.class, open).setup().get();
        InteractionMessageFragment[] page = new InteractionMessageFragment[1];
        until(() -> {
            // Each poll scans the fragments and keeps the interaction page only once its view
            // exists, since the list lives in that view.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                page[0] = f instanceof InteractionMessageFragment && f.getView() != null ? (InteractionMessageFragment) f : page[0];
            }
            return page[0] != null;
        });
        // The pull-to-refresh widget wraps the real ListView, which getRefreshableView returns.
        ListView list = ((PullToRefreshListView) page[0].getView().findViewById(R.id.rv_information)).getRefreshableView();
        // Data rows are the count minus header and footer views; for example, 1 header, 2 messages
        // and 0 footers give 3 − 1 − 0 = 2.
        until(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // Position getHeaderViewsCount is the first data row, the first message.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent[] opened = new Intent[1];
        // The fragment starts the detail screen, so the application's record of started activities
        // is polled.
        until(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MessageDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertNotNull(opened[0].getStringExtra("id"));
    }

    @Test
    public void cancellingTheAccountOpensItsConfirmPage() throws InterruptedException {
        AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        screen.findViewById(R.id.rel_account_canceled).performClick();
        Intent[] opened = new Intent[1];
        // Polls until the account-security screen starts its next activity.
        until(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(H5AccountCanceledActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void pushUrlHandedOnBySplashOpensMyMessages() throws InterruptedException {
        // Carries the push url the way the splash hands it on to MainActivity.
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("CH_push_url", "YT://interactive/1");
        Robolectric.buildActivity(MainActivity.class, fromSplash).setup();
        Intent[] opened = new Intent[1];
        until(() -> {
            Intent next;
            // Each poll drains every started intent and keeps only the one for My Messages, so
            // other activities started on the way are skipped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                opened[0] = MyMessagesActivity.class.getName().equals(next.getComponent().getClassName()) ? next : opened[0];
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        assertEquals("interact", opened[0].getStringExtra("type"));
    }

    /**
     * Pumps the main looper in 100 ms steps with 50 ms sleeps, for at most 200 rounds, until done
     * holds; a timeout falls through to the assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
