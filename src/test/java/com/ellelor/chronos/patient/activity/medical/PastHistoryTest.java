/*
 * Checks the past-history health-record screen against the local test backend. A patient with a
 * main doctor sees the disease, allergy and diabetes lines filled from the backend's record. A
 * record without a diabetes entry shows a placeholder, and a patient with no doctor gets the empty
 * view with the hotline. Before each test, signIn starts and resets the backend and stores the
 * login in the shared UserSession; each test then puts a MyInfoModel into that session before
 * building the activity. Loading is asynchronous, so until pumps the main looper until the text
 * appears.
 */
package com.ellelor.chronos.patient.activity.medical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.HealthEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Health record, past history: the hospital's record of diseases, allergy and diabetes is shown. */
@RunWith(RobolectricTestRunner.class)
public class PastHistoryTest {

    /**
     * Kept from signIn so a test can reach this account's health record on the backend by its
     * uuid.
     */
    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        // Resetting after start drops whatever earlier tests changed, so each test sees the
        // backend's seeded record again.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // sendCode returns the code that login accepts, so signing in needs no step outside the
        // test.
        user = accounts.login("13800003313", accounts.sendCode("13800003313"));
        // Storing the credentials in the singleton session is what makes the activity's requests
        // go out as this user.
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003313", false);
    }

    /**
     * Polls done up to 200 times, and each round advances the main looper by 100 ms and then
     * sleeps 50 ms so background responses can land. The worst case is about 10 s of wall time. On
     * a timeout it returns quietly, so the assertion that follows is what reports the failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void patientWithADoctorSeesTheHospitalsPastHistory() throws InterruptedException {
        MyInfoModel info = new MyInfoModel();
        // With a main doctor set the screen loads the history; without one it shows the empty
        // view, as the last test checks.
        info.setCH_main_doctor("doctor-1");
        UserSession.INSTANCE.setMyInfo(info);
        PastHistoryActivity screen = Robolectric.buildActivity(PastHistoryActivity.class).setup().get();
        TextView disease = screen.findViewById(R.id.past_disease_tv);
        // The wait is on the disease line only, since it starts blank; the allergy and diabetes
        // lines are read right after with no wait of their own.
        until(() -> disease.getText().length() > 0);

        assertEquals("高血压，高血脂", disease.getText().toString());
        assertEquals("青霉素", ((TextView) screen.findViewById(R.id.past_allergy_tv)).getText().toString());
        // The expected duration counts whole years from 2015 to the current year, so a run ten
        // years later expects "病程10年".
        int years = Calendar.getInstance().get(Calendar.YEAR) - 2015;
        assertEquals("2 型, 病程" + years + "年", ((TextView) screen.findViewById(R.id.past_diabetes_tv)).getText().toString());
    }

    @Test
    public void historyWithoutDiabetesShowsNotFilledIn() throws InterruptedException {
        // Removing CH_diabetes from the stored past_basic object before the screen opens makes the
        // backend's response lack that field.
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(user.uuid).getAsJsonObject("past_basic").remove("CH_diabetes");
        MyInfoModel info = new MyInfoModel();
        info.setCH_main_doctor("doctor-1");
        UserSession.INSTANCE.setMyInfo(info);
        PastHistoryActivity screen = Robolectric.buildActivity(PastHistoryActivity.class).setup().get();
        TextView diabetes = screen.findViewById(R.id.past_diabetes_tv);
        until(() -> diabetes.getText().length() > 0);

        assertEquals("未填写", diabetes.getText().toString());
    }

    @Test
    public void patientWithoutADoctorSeesTheHotlineInstead() {
        // An empty MyInfoModel has no main doctor, which selects the hotline branch.
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        PastHistoryActivity screen = Robolectric.buildActivity(PastHistoryActivity.class).setup().get();
        // No waiting is needed here, because the empty view and the hotline text are set by the
        // time setup returns.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.included_empty_view).getVisibility());
        assertEquals(screen.getString(R.string.measure_plan_empty_content2, "400-0000-000"),
                ((TextView) screen.findViewById(R.id.phone_number_tv)).getText().toString());
        // The disease line staying blank shows that no record was rendered alongside the empty
        // view.
        assertEquals("", ((TextView) screen.findViewById(R.id.past_disease_tv)).getText().toString());
    }
}
