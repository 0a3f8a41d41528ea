/*
 * Checks that both contact screens dial their own hotline: tapping the phone entry opens a dialog,
 * and tapping its phone layout starts an ACTION_CALL intent with a tel: URI. No backend or sign-in
 * is involved, and everything runs on the main looper. After the first tap the looper is idled, so
 * the dialog is showing before it is looked up.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Contact customer service (both screens): confirming the hotline in its dialog dials that number. */
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerServiceTest {

    @Test
    public void confirmedHotlineIsDialled() {
        // ACTION_CALL requires CALL_PHONE, so the permission is granted on the application before
        // the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactCustomerServiceActivity screen = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup().get();

        screen.findViewById(R.id.tv_contact_yutang_phone).performClick();
        // Lets the dialog opened by the tap be shown, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.phoneLayout).performClick();

        // The screen's shadow records the started intent without running it, so its action and
        // number can be read.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Each screen dials its own number; the other test expects a different one.
        assertEquals("tel:400-0000-002", call.getDataString());
    }

    @Test
    public void serviceCenterHotlineIsDialled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerServiceCenterActivity screen = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();

        screen.findViewById(R.id.rel_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Same flow as above, through the service center's call row.
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneLayout).performClick();

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }
}
