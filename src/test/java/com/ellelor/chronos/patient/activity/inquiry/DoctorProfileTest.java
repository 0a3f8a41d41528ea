/*
 * Tests the doctor profile screen for a seeded doctor id. Both tests wait for the doctor's name to
 * appear, which shows the profile reply has been applied. The first checks the name, then builds
 * the first list row from the adapter and taps its phone entry, which must start the phone-booking
 * screen for the same doctor. The second checks the title in that row and the label text in the
 * card's hospital field.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.activity.order.PhoneOrderActivity;

import io.rong.callkit.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A doctor's profile: the card the server keeps for the doctor, and its phone row books a call with that doctor. */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest {

    /**
     * Polls at most 200 times: 100 ms of looper time and 50 ms of wall time per try; the caller's
     * assert reports a timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800006262", accounts.sendCode("13800006262"));
        // Each test starts from a reset backend and a fresh login.
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006262", true);
    }

    @Test
    public void profileShowsTheDoctorsCardAndItsPhoneRowBooksACall() throws Exception {
        DoctorInfoActivity activity = Robolectric.buildActivity(DoctorInfoActivity.class,
                new Intent().putExtra("data", "doctor-1")).setup().get();
        TextView name = activity.findViewById(R.id.tv_dialog_card_doc_name);
        // An empty name means the profile reply has not been applied yet.
        until(() -> name.getText().length() > 0);
        assertEquals("王医生", name.getText().toString());

        ListView list = activity.findViewById(R.id.frag_doctor_info_list);
        // The row is made by calling getView directly, since the ListView is not laid out in this
        // test; the click goes to the view made here.
        list.getAdapter().getView(0, null, list).findViewById(R.id.lay_dialog_card_tv_tel).performClick();
        // getNextStartedActivity pops the most recent start request recorded by Robolectric.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneOrderActivity.class.getName(), next.getComponent().getClassName());
        // The doctor id must reach the booking screen under EXTRA_ADD.
        assertEquals("doctor-1", next.getStringExtra(PhoneOrderActivity.EXTRA_ADD));
    }

    /** The doctor's title shows on the profile, and the main doctor's label keeps its own place. */
    @Test
    public void profileShowsTheDoctorsTitleBesideTheMainDoctorLabel() throws Exception {
        DoctorInfoActivity activity = Robolectric.buildActivity(DoctorInfoActivity.class,
                new Intent().putExtra("data", "doctor-1")).setup().get();
        TextView name = activity.findViewById(R.id.tv_dialog_card_doc_name);
        until(() -> name.getText().length() > 0);

        ListView list = activity.findViewById(R.id.frag_doctor_info_list);
        // Row 0 is built again from the adapter to read its title view.
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.txt_doctor_title);
        assertEquals("主治医师", title.getText().toString());
        // The hospital view of the card is expected to hold the main doctor label, not a hospital
        // name.
        assertEquals(activity.getString(R.string.label_main_doctor),
                ((TextView) activity.findViewById(R.id.tv_dialog_card_hospital)).getText().toString());
    }
}
