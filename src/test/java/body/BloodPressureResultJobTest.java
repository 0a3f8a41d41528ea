package body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.util2.BloodPressureUtil;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureDataActivity;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureMeasureResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import dao.BloodPressureRepository;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A blood pressure reading: its grade on the result screen, its upload, its row in the history, its trend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BloodPressureResultJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login("13800006082", a.sendCode("13800006082"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800006082", true);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** A reading kept as the measuring screen keeps it. */
    private static String keep(int sys, int dia) {
        BloodPressuresModel bp = new BloodPressuresModel();
        bp.setCH_client_uuid("bp-" + System.nanoTime());
        bp.setCH_sys(sys);
        bp.setCH_dia(dia);
        bp.setCH_pulse(77);
        bp.setCH_bp_measure_date(System.currentTimeMillis());
        bp.setCH_device_type("Bp3l");
        bp.setCH_bp_level(BloodPressureUtil.getBpLevel(sys, dia));
        return BloodPressureRepository.getInstance().saveMeasure(bp).getCH_client_uuid();
    }

    @Test
    public void theResultScreenGradesTheReadingAndUploadsIt() throws Exception {
        String id = keep(150, 85);
        Intent open = new Intent().putExtra("blood_pressure_id", id);
        BloodPressureMeasureResultActivity screen = Robolectric
                .buildActivity(BloodPressureMeasureResultActivity.class, open).setup().get();
        until(() -> BloodPressureRepository.getInstance().getUnsyncedRecords().isEmpty());

        assertEquals(screen.getString(R.string.round_status_2), ((TextView) screen.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("150", ((TextView) screen.findViewById(R.id.tv_systolic)).getText().toString());
        assertTrue("the server kept it", BloodPressureRepository.getInstance().getUnsyncedRecords().isEmpty());
    }

    @Test
    public void theHistoryListsTheKeptReading() throws Exception {
        keep(118, 76);
        BloodPressureDataActivity screen = Robolectric.buildActivity(BloodPressureDataActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        until(() -> (list[0] = screen.findViewById(R.id.recyclerView)) != null && list[0].getAdapter().getItemCount() > 0);

        assertTrue(list[0].getAdapter().getItemCount() >= 1);
    }

    @Test
    public void theTrendBringsUploadedReadingsBackFromTheServer() throws Exception {
        String id = keep(140, 90);
        app.loader.BloodPressureUploader.uploadBloodPressures(null);
        until(() -> BloodPressureRepository.getInstance().getUnsyncedRecords().isEmpty());
        BloodPressureRepository.getInstance().deleteByClientUuid(id); // as on a new phone
        Intent open = new Intent().putExtra("is_im", true).putExtra("page_table", 2).putExtra("time_quantum", 1);
        BloodPressureDataActivity screen = Robolectric.buildActivity(BloodPressureDataActivity.class, open).setup().get();
        until(() -> BloodPressureRepository.getInstance().queryById(id) != null);
        assertEquals(140, BloodPressureRepository.getInstance().queryById(id).getCH_sys());
        until(() -> !"--".equals(((TextView) screen.findViewById(R.id.tv_alldata_blood_pressure)).getText().toString()));
        assertTrue(((TextView) screen.findViewById(R.id.tv_alldata_blood_pressure)).getText().toString().contains("/"));
    }
}
