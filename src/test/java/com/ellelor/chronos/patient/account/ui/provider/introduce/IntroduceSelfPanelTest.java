/*
 * Checks that IntroduceSelfPanel requests the user config from BackendServer and then shows its
 * banner. The panel is added to a bare FragmentActivity with commitNow, and its banner must start
 * INVISIBLE. The test idles the main looper until the banner turns VISIBLE or ten real seconds
 * pass. It then checks the banner and the recorded request for the config path.
 */
package com.ellelor.chronos.patient.account.ui.provider.introduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The "introduce" panel of the account module: it asks the backend for the user config, then shows its banner area. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceSelfPanelTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void bannerAreaShowsOnceTheUserConfigArrives() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntroduceSelfPanel panel = new IntroduceSelfPanel();
        // commitNow adds the panel at once, so requireView below already has its view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        View banner = panel.requireView().findViewById(R.id.imgIntroduce);
        // Hidden until the config is in.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // The deadline is wall-clock time. idleMainLooper runs the tasks already queued and the
        // sleep gives background work time.
        long end = System.currentTimeMillis() + 10000;
        while (banner.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, banner.getVisibility());
        // The list of recorded requests is the failure message.
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().stream().anyMatch(q -> q.contains("/user/m/v1/config")));
    }
}
