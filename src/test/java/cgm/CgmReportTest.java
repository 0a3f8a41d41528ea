/*
 * Follows the CGM wear report from device screen to PDF. The test logs in, binds device id X2A7C9
 * through UserSession.bindCgm, opens CGMDeviceDetailActivity and waits for the SN text. It then
 * clicks the report row and opens the started ReportPdfViewActivity. Last, it waits for a
 * non-empty cgm_report_*.pdf in the viewer's cache dir and checks its header and device id.
 */
package cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.CGMDeviceDetailActivity;
import com.ellelor.chronos.patient.module_cgm.ReportPdfViewActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the CGM device screen the patient sees the worn sensor and opens its wear report as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class CgmReportTest {

    /**
     * Polls up to 200 rounds of 100 ms looper time plus 50 ms real sleep, then returns quietly.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static File report(File dir) {
        // Only non-empty files match, so a file that exists but has no bytes yet is not taken.
        File[] found = dir.listFiles((d, n) -> n.startsWith("cgm_report_") && n.endsWith(".pdf") && new File(d, n).length() > 0);
        // Null when listFiles fails or nothing matches; with several matches the first in
        // listFiles order wins.
        return found == null || found.length == 0 ? null : found[0];
    }

    @Test
    public void theReportOfTheWornSensorOpensAsAPdf() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800009191", accounts.sendCode("13800009191"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800009191", true);
        // The paired sensor is bound to the patient, as the pairing flow does.
        boolean[] bound = {false};
        UserSession.INSTANCE.bindCgm(RequestBody.create(MediaType.parse("application/json"), "{\"device_id\":\"X2A7C9\"}"))
                .subscribe(m -> bound[0] = m.isIs_success(), e -> { });
        until(() -> bound[0]);

        CGMDeviceDetailActivity detail = Robolectric.buildActivity(CGMDeviceDetailActivity.class).setup().get();
        TextView sn = detail.findViewById(R.id.bg_dynamics_code);
        until(() -> sn.getText().toString().contains("X2A7C9"));
        assertEquals("设备SN码：X2A7C9", sn.getText().toString());

        detail.findViewById(R.id.rel_set_report).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(ReportPdfViewActivity.class.getName(), next[0].getComponent().getClassName());

        ReportPdfViewActivity viewer = Robolectric.buildActivity(ReportPdfViewActivity.class, next[0]).setup().get();
        until(() -> report(viewer.getCacheDir()) != null);
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as a string
        // without decoding errors.
        String pdf = new String(Files.readAllBytes(report(viewer.getCacheDir()).toPath()), StandardCharsets.ISO_8859_1);
        // The PDF text is the failure message, so a mismatch shows what was written.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("X2A7C9"));
    }
}
