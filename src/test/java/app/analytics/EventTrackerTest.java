/*
 * Sends the same medicine-add tap through EventTracker with the tracker switched on and then off,
 * and reads the events recorded by MobclickAgent. The switch decides which of two event ids the
 * tap reports under.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Measurement-result events: the same tap reports the result-page event or the details-page one. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @After
    public void resetPage() {
        // Restores the switch after each test so other tests see reporting on.
        EventTracker.INSTANCE.setEnabled(true);
    }

    @Test
    public void medicineAddIsReportedUnderTheResultOrTheDetailsEvent() {
        EventTracker.INSTANCE.setEnabled(true);
        EventTracker.INSTANCE.trackMedicineAdd();
        EventTracker.INSTANCE.setEnabled(false);
        // With the switch off, the tap is still recorded, only under the details event id.
        EventTracker.INSTANCE.trackMedicineAdd();

        List<MobclickAgent.Record> records = MobclickAgent.getRecords();
        // The last two records are the two calls above, in call order.
        assertEquals("EVENT_MEASUREMENT_RESULT_MEDICINE_ADD", records.get(records.size() - 2).id);
        assertEquals("EVENT_DETAILS_MEDICINE_ADD", records.get(records.size() - 1).id);
    }
}
