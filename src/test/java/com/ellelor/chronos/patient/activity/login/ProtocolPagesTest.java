/*
 * Checks that the user agreement and privacy policy links on the login screen open their screens.
 * After the login screen starts, the queue of started activities is drained. The helper check then
 * taps one link, builds the activity from the recorded intent and checks both its title and the
 * URL of the WebView it holds. Both links are checked in turn on the same login screen.
 */
package com.ellelor.chronos.patient.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.util.PrefsStore;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the login screen the user agreement and the privacy policy open, each with its title and its page. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolPagesTest {

    @Test
    public void agreementAndPrivacyOpenFromLogin() {
        BackendServer.start();
        BackendServer.reset();
        // The privacy-acceptance preference is set before the login screen is built, which reads
        // it on start.
        PrefsStore.Accessor.putBoolean2("accept_pricacy_policy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each call pops one recorded start, so the loop empties the queue and the next read
        // returns only the link's screen.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the login screen opened by itself
        }
        check(login, R.id.txt_login_user_agreement, ProtocolActivity.class, R.string.protocol_user, "agreement/patient.html");
        check(login, R.id.txt_login_privacy_policy, PrivacyPolicyActivity.class, R.string.label_privacy_protocol, "agreement/privacy.html");
    }

    /**
     * Taps the link, idles the looper, checks the started class and then builds that class with
     * the same intent, as the system would.
     */
    private static void check(LoginActivity login, int link, Class<? extends Activity> type, int title, String page) {
        login.findViewById(link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, opened).setup().get();
        assertEquals(login.getString(title), ((TextView) screen.findViewById(R.id.txt_include_title_title)).getText().toString());
        ViewGroup container = screen.findViewById(R.id.lay_activity_protocol_container);
        // The WebView is taken as the container's last child, since other children may come before
        // it.
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        // Only the URL's suffix is compared, so the base the page is loaded from does not matter;
        // the URL itself is the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith(page));
    }
}
