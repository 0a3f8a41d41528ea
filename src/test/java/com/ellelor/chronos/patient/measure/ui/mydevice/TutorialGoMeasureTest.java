/*
 * Drives the BG1S tutorial screen under Robolectric. A click on the measure button must ask for
 * the storage permission, and feeding a granted result back must start the add-device screen.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.ellelor.chronos.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The BG1S tutorial's 去测量 asks for storage and, once allowed, goes on to add the meter. */
@RunWith(RobolectricTestRunner.class)
public class TutorialGoMeasureTest {

    @Test
    public void goMeasureAsksForStorageThenGoesOn() {
        Bg1sTutorialActivity tutorial = Robolectric.buildActivity(Bg1sTutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.go_measure_btn).performClick();
        // Robolectric records the permission request instead of showing a system prompt, so the
        // test reads back the request code and the permission array to replay them.
        ShadowActivity.PermissionsRequest asked = shadowOf(tutorial).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        shadowOf(tutorial).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting the permission on the shadow does not call the activity back by itself, so the
        // result is delivered by hand with the recorded request code.
        tutorial.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MyDeviceAddDeviceActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }
}
