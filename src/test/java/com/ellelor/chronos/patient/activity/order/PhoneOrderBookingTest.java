/*
 * Drives the telephone-consultation booking screen and inspects the phone orders recorded in the
 * backend's doctor state. Each test signs in first. A test then either picks a doctor from the
 * list or opens the screen with EXTRA_ADD set to a doctor id, which the tests expect to show the
 * slot form directly. The form is filled by checking the first time slot and typing a reason
 * before submitting. The until helper polls the main looper until the screen or the backend map
 * shows the result.
 */
package com.ellelor.chronos.patient.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.DoctorEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.common.TestMyApplication;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Telephone consultation: pick a doctor who takes calls, a day and period, give the reason, book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class) // Retrofit then calls back on the main thread, as on a device
public class PhoneOrderBookingTest {

    /**
     * Kept from setup so the booking test can compare the stored patient uuid with the signed-in
     * user's.
     */
    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800003311", accounts.sendCode("13800003311"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003311", false);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void bookingACallKeepsItForTheDoctor() throws InterruptedException {
        PhoneOrderActivity screen = Robolectric.buildActivity(PhoneOrderActivity.class).setup().get();
        ListView doctors = screen.findViewById(R.id.pull_doctorinfo);
        // The test waits for exactly three doctors in the list before it picks one.
        until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 3);
        DoctorModel doctor = (DoctorModel) doctors.getAdapter().getItem(0);
        // Calls the activity's item handler directly with a null view, as a tap on the first row
        // would, instead of clicking through the list.
        screen.onItemClick(doctors, null, 0, 0);
        // The slot list exists only once a doctor has been chosen, so its presence shows that the
        // form is up.
        until(() -> screen.findViewById(R.id.order_phone_add_times) != null);

        ListView times = screen.findViewById(R.id.order_phone_add_times);
        until(() -> times.getAdapter() != null && times.getAdapter().getCount() > 0);
        // Selects the first offered slot. Its label is later compared with the date stored for the
        // order.
        times.setItemChecked(0, true);
        ((EditText) screen.findViewById(R.id.order_phone_add_reason)).setText("餐后血糖偏高，想咨询用药");
        screen.findViewById(R.id.order_phone_add_submit).performClick();

        Map<String, JsonObject> orders = BackendServer.state(DoctorEndpoints.Doctors.class).phoneOrders;
        // Polls the backend's phone-order map until the submission lands. The first value is then
        // taken as the only order.
        until(() -> !orders.isEmpty());
        JsonObject order = orders.values().iterator().next();
        assertEquals(user.uuid, order.get("CH_patient_uuid").getAsString());
        assertEquals(doctor.getCH_uuid(), order.get("CH_doctor_uuid").getAsString());
        // The first ten characters of the slot label must equal the date the backend stored for
        // the order.
        assertEquals(((String) times.getAdapter().getItem(0)).substring(0, 10), order.get("CH_date").getAsString());
        assertEquals("餐后血糖偏高，想咨询用药", order.get("CH_reason").getAsString());
    }

    @Test
    public void aBookedSlotIsNotOfferedAgain() throws InterruptedException {
        PhoneOrderActivity first = Robolectric.buildActivity(PhoneOrderActivity.class,
                new Intent().putExtra(PhoneOrderActivity.EXTRA_ADD, "doctor-1")).setup().get();
        until(() -> first.findViewById(R.id.order_phone_add_times) != null
                && ((ListView) first.findViewById(R.id.order_phone_add_times)).getAdapter() != null);
        ListView times = first.findViewById(R.id.order_phone_add_times);
        String booked = (String) times.getAdapter().getItem(0);
        times.setItemChecked(0, true);
        ((EditText) first.findViewById(R.id.order_phone_add_reason)).setText("想问问用药");
        first.findViewById(R.id.order_phone_add_submit).performClick();
        // The screen finishing marks a successful booking, so the second screen opens only after
        // the slot is taken.
        until(first::isFinishing);

        PhoneOrderActivity again = Robolectric.buildActivity(PhoneOrderActivity.class,
                new Intent().putExtra(PhoneOrderActivity.EXTRA_ADD, "doctor-1")).setup().get();
        until(() -> again.findViewById(R.id.order_phone_add_times) != null
                && ((ListView) again.findViewById(R.id.order_phone_add_times)).getAdapter() != null);
        ListView offered = again.findViewById(R.id.order_phone_add_times);
        for (int i = 0; i < offered.getAdapter().getCount(); i++) {
            assertNotEquals(booked, offered.getAdapter().getItem(i));
        }
        // The first screen's adapter still holds the earlier offer, so exactly one slot, the
        // booked one, must be gone from the new list.
        assertEquals(times.getAdapter().getCount() - 1, offered.getAdapter().getCount());
    }

    @Test
    public void bookingFromTheDoctorsProfileListsItsSlots() throws InterruptedException {
        // Clearing the locally stored doctors leaves the screen only the doctor id in the extra to
        // work from.
        DBDoctorsManager.getInstance(MyApplication.getInstance()).clearAllDoctors();
        PhoneOrderActivity screen = Robolectric.buildActivity(PhoneOrderActivity.class,
                new Intent().putExtra(PhoneOrderActivity.EXTRA_ADD, "doctor-1")).setup().get();
        until(() -> screen.findViewById(R.id.order_phone_add_times) != null
                && ((ListView) screen.findViewById(R.id.order_phone_add_times)).getAdapter() != null);
        ListView times = screen.findViewById(R.id.order_phone_add_times);
        times.setItemChecked(0, true);
        ((EditText) screen.findViewById(R.id.order_phone_add_reason)).setText("想问问用药");
        screen.findViewById(R.id.order_phone_add_submit).performClick();

        Map<String, JsonObject> orders = BackendServer.state(DoctorEndpoints.Doctors.class).phoneOrders;
        until(() -> !orders.isEmpty());
        assertEquals("doctor-1", orders.values().iterator().next().get("CH_doctor_uuid").getAsString());
    }
}
