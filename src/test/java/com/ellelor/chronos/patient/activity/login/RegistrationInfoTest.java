/*
 * Walks a new user through the registration form, page by page, on the in-process backend. Each
 * step waits past the page-switch throttle, taps one control and idles the looper. After the name
 * page the form must finish and start the main screen. The test then reads the fields straight
 * from the backend's profile and again from the my-info screen.
 */
package com.ellelor.chronos.patient.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.MyInfoActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new user fills in the registration info page by page; the server keeps it and my info shows it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationInfoTest {
    /**
     * The backend's user object, whose profile the form's saves update.
     */
    private Accounts.User user;
    /**
     * The form activity, shared by setUp, step and the test.
     */
    private InformationPerfectActivity form;

    @Before
    public void setUp() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800000811", accounts.sendCode("13800000811"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000811", true);
        UserSession.INSTANCE.setMyInfo(null); // a new user: no profile kept yet
        form = Robolectric.buildActivity(InformationPerfectActivity.class).setup().get();
        // A condition that never holds makes until simply idle twice: 200 ms of looper time and
        // 100 ms of wall time.
        until(() -> false, 2);
    }

    @Test
    public void fillsEveryStepAndSeesItOnMyInfo() throws InterruptedException {
        // Only the gender, diabetes type and name are chosen; age, stature and weight keep the
        // values the pages start with.
        step(R.id.btn_franment_infostart_start);
        step(R.id.ll_fragment_infogender_womanlayout);
        step(R.id.btn_fragment_infoage_next);
        // The stature page's default is read before leaving it, so the saved height can be
        // compared with what was shown.
        String stature = ((TextView) form.findViewById(R.id.txt_fragment_infostature_staturenum)).getText().toString();
        step(R.id.btn_fragment_infostature_next);
        String weight = ((TextView) form.findViewById(R.id.txt_fragment_infoweight_weightnum)).getText().toString();
        step(R.id.btn_fragment_infoweight_next);
        step(R.id.rdo_fragment_infodiabetestype_twotype);
        ((EditText) form.findViewById(R.id.edt_fragment_infoname_input)).setText("李梅");
        step(R.id.btn_fragment_infoname_complete);
        // Up to 100 tries, about 5 s of wall time, for the form to finish after the last step.
        until(() -> form.isFinishing(), 100);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // user.profile is read directly from the backend's state; the woman layout must save
        // female and the type-two button must save the text shown here.
        assertEquals("李梅", user.profile.get("name").getAsString());
        assertEquals("female", user.profile.get("sex").getAsString());
        // 45 is the age the untouched age page is expected to save.
        assertEquals(45, user.profile.get("age").getAsInt());
        assertEquals(stature, user.profile.get("height").getAsString());
        assertEquals(weight, user.profile.get("weight").getAsString());
        assertEquals("2型", user.profile.get("disease_type").getAsString());

        // A new my-info screen loads the profile from the backend, so its fields prove the save
        // and not just the form's own state.
        MyInfoActivity mine = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView name = mine.findViewById(R.id.tv_name);
        until(() -> "李梅".contentEquals(name.getText()), 100);
        assertEquals("李梅", name.getText().toString());
        assertEquals(mine.getString(R.string.woman), ((TextView) mine.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("45", ((TextView) mine.findViewById(R.id.tv_age)).getText().toString());
        assertEquals(mine.getString(R.string.type_2), ((TextView) mine.findViewById(R.id.tv_diabetes_type)).getText().toString());
    }

    /** Taps the view on the page shown (page switches are throttled to one per 550 ms of wall time), then lets it settle. */
    private void step(int id) throws InterruptedException {
        // 600 ms of wall time is more than the 550 ms throttle, so each tap is accepted.
        Thread.sleep(600);
        form.findViewById(id).performClick();
        // Advances the looper 600 ms so the page transition and any save request run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Like the other tests' until, but with a try count: each try advances the looper 100 ms and
     * sleeps 50 ms.
     */
    private static void until(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
