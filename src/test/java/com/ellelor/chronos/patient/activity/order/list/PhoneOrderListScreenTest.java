/*
 * Books a telephone consultation through the app's request API, then opens the order list and
 * checks that the new order shows with status 1 and the doctor name that was sent. The booking
 * call runs synchronously with execute(), so the order exists before the screen is built. The test
 * then polls until a row with the returned id appears.
 */
package com.ellelor.chronos.patient.activity.order.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A booked telephone consultation shows in the patient's order list, waiting for the call. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOrderListScreenTest {

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs up to 200 rounds of advancing the main looper by 100 ms and sleeping 50 ms. On
            // timeout it returns quietly and leaves the failure to the assertion.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800004848", accounts.sendCode("13800004848"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800004848", true);
    }

    @Test
    public void aBookedCallIsListedAsWaiting() throws Exception {
        String id = NetManager.getInstance(RuntimeEnvironment.getApplication()).getRequestApi()
                .postDocterReservation("doctor-1", "复查血糖结果", LocalDate.now().plusDays(1).toString(),
                        "14:00", "2", "王医生").execute().body().getData();

        PhoneOrderListActivity screen = Robolectric.buildActivity(PhoneOrderListActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.pull_doctorinfo);
        until(() -> list.getAdapter() != null && row(list.getAdapter(), id) != null);
        ScheduleOrderTeLModel order = row(list.getAdapter(), id);
        // A missing row, a different status or another doctor name each fail this single
        // assertion.
        assertTrue(order != null && order.getCH_status() == 1 && "王医生".equals(order.getCH_doctor_name()));
    }

    /**
     * Scans the adapter in order and returns the first item whose id matches, or null if none
     * does. Every item must be a ScheduleOrderTeLModel, or the cast throws.
     */
    private static ScheduleOrderTeLModel row(ListAdapter adapter, String id) {
        for (int i = 0; i < adapter.getCount(); i++) {
            ScheduleOrderTeLModel o = (ScheduleOrderTeLModel) adapter.getItem(i);
            if (id.equals(o.getCH_res_id())) {
                return o;
            }
        }
        return null;
    }
}
