package app.cgm3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Whether a CGM alarm may be posted as a notification, by Android version. */
public class ApiLevelCheckTest {

    @Test
    public void beforeAndroid13PostingFollowsTheNotificationSwitchAlone() {
        assertTrue(ApiLevelCheck.canPostNotification(31, false, false));
        assertFalse(ApiLevelCheck.canPostNotification(31, false, true));
        assertTrue(ApiLevelCheck.canPostNotification(33, false, false));
        assertFalse(ApiLevelCheck.canPostNotification(33, true, false));
    }
}
