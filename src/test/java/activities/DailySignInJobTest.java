/*
 * Checks the daily check-in screen for a freshly signed-in account. Opening the screen awards
 * points, which show in a dialog. Confirming the dialog raises the shown total, and the weekday
 * labels follow today's date. Each test starts and resets the backend, logs in with the code the
 * backend issued, and saves the session before building the activity, because the screen works for
 * the signed-in user.
 */
package activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.find.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The daily check-in: the screen opens, the award shows in the knowledge dialog and the total counts it. */
@RunWith(RobolectricTestRunner.class)
public class DailySignInJobTest {

    @Test
    public void checkingInShowsTheAwardAndAddsItToThePoints() throws Exception {
        BackendServer.start();
        // Reset clears state left by earlier tests, so this account starts with no check-in and
        // the expected values below hold.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005640", accounts.sendCode("13800005640"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800005640", false);

        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().visible().get();
        // Waits until the latest dialog carries the points view, so the award dialog is read and
        // not a missing or other one.
        AllActivitiesJobTest.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_points_num) != null);
        Dialog knowledge = ShadowDialog.getLatestDialog();
        assertEquals("+5", ((TextView) knowledge.findViewById(R.id.tv_points_num)).getText().toString());
        assertEquals("1", ((TextView) sign.findViewById(R.id.tv_sign_days)).getText().toString());

        knowledge.findViewById(R.id.btn_ok).performClick();
        TextView total = sign.findViewById(R.id.btn_act_statistics);
        // Waiting for a value other than 500 skips the total shown before the award is counted:
        // 500 plus the 5 awarded gives the 505 asserted.
        AllActivitiesJobTest.until(() -> total.getText().length() > 0 && !"500".contentEquals(total.getText()));
        assertEquals("505", total.getText().toString());
    }

    @Test
    public void theWeekdayLabelsNameTheDaysTheyStandFor() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005641", accounts.sendCode("13800005641"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800005641", false);

        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Indexed by Calendar.DAY_OF_WEEK (1 = Sunday).
        int[] names = {0, R.string.Sunday, R.string.monday, R.string.Tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday};
        int[] labels = {R.id.text_week1, R.id.text_week2, R.id.text_week3, R.id.text_week4,
                R.id.text_week5, R.id.text_week6};
        // Label i names the day i+1 days after today; for example, on a Friday text_week1 reads
        // Saturday and text_week6 reads Thursday.
        for (int i = 0; i < labels.length; i++) {
            // A fresh Calendar on each pass means each add starts from today instead of adding
            // onto the last pass.
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, i + 1);
            assertEquals(sign.getString(names[day.get(Calendar.DAY_OF_WEEK)]),
                    ((TextView) sign.findViewById(labels[i])).getText().toString());
        }
    }
}
