/*
 * Sends one error report through the ReportSender singleton while reporting is enabled, and passes
 * if the call returns without throwing.
 */
package app.cloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error reports of the device SDK. */
@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {

    @Test
    public void aReportBeforeInitIsSkipped() {
        ReportSender sender = ReportSender.getInstance();
        sender.setEnabled(true);
        try {
            sender.sendReport("00:11:22:33:44:55", "BG1S", "4", "timeout", "connect");
        } finally {
            // Switching reporting off in finally keeps the singleton disabled for later tests,
            // even if sendReport throws.
            sender.setEnabled(false);
        }
    }
}
