/*
 * One Robolectric test of PermissionManageActivity with location permission granted but both the
 * GPS and network providers off. The screen is built, main-looper time is advanced three seconds
 * so its checks can run, and then the first item row must be visible and a click on it must start
 * the system location-settings action.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device readiness: with location switched off, its row shows and opens the system's location settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageTest {

    @Test
    public void locationOffRowOpensLocationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted, so a visible row cannot be caused by a missing location permission, only by the
        // location switch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off, so location counts as switched off whichever provider the screen
        // checks.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        PermissionManageActivity screen = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        // Three seconds of looper time let any delayed work the screen posts run before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        View row = screen.findViewById(R.id.layout_item_1);
        assertEquals(View.VISIBLE, row.getVisibility());

        row.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
