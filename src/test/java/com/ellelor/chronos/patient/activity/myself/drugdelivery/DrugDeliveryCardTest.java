package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.CoreEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Drug delivery: enter the insurance card number, add the card's photo, go on; the card is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DrugDeliveryCardTest {

    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800003314", accounts.sendCode("13800003314"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003314", false);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void savingTheCardOpensTheDetailsStep() throws InterruptedException {
        DrugDeliveryActivity screen = Robolectric.buildActivity(DrugDeliveryActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_number)).setText("1234567890123456789");
        // The gallery answers a picture, then the crop screen answers the cropped copy.
        screen.onActivityResult(8, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        screen.onActivityResult(9, Activity.RESULT_OK, new Intent());
        screen.findViewById(R.id.rel_next_step).performClick();

        CoreEndpoints.Reports reports = BackendServer.state(CoreEndpoints.Reports.class);
        until(() -> reports.socialCards.containsKey(user.uuid));
        assertEquals("1234567890123456789", reports.socialCards.get(user.uuid)[0]);
        String details = DrugDeliveryDetailsActivity.class.getName();
        String[] opened = {null};
        until(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                opened[0] = next.getComponent().getClassName();
            }
            return details.equals(opened[0]);
        });
        assertEquals(details, opened[0]);
    }
}
