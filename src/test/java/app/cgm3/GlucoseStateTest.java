/*
 * Checks how GlucoseState turns a reading into display text and unit, including out-of-range
 * values. It also covers when applyStaleness replaces a snapshot with a disconnected status, and
 * that permission snapshots are never aged. A further test sends error batches into
 * DeviceInitializationTool and checks that no sensor-replace info is set.
 */
package app.cgm3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertNull;

import com.microtechmd.solsalio.controller.AidexXController;
import com.microtechmd.solsalio.parser.AidexXHistoryEntity;
import com.talmeria.xlib.ble.device.DeviceInitializationTool;
import com.talmeria.xlib.ble.device.TransmitterModel;
import com.talmeria.xlib.entity.SensorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CGM readings as the CGM screens and the foreground notification show them. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseStateTest {

    @Test
    public void readingsOutsideTheSensorRangeShowLoHiWithoutUnit() {
        // Locale.ROOT keeps the decimal separator a dot, so the formatted text matches "5.8".
        Locale.setDefault(Locale.ROOT);
        // 5.84 is shown with one decimal, 5.8, and keeps its unit.
        GlucoseState.GlucoseSnapshot normal = GlucoseState.fromReading(5.84f, "UP");
        assertEquals("5.8", normal.primaryText);
        assertEquals("mmol/L", normal.unit);
        // 1.9 is below the sensor range: the text becomes LO and the unit is empty; 25.1 gives HI.
        GlucoseState.GlucoseSnapshot low = GlucoseState.fromReading(1.9f, "FALL");
        assertEquals("LO", low.primaryText);
        assertEquals("", low.unit);
        assertEquals("HI", GlucoseState.fromReading(25.1f, "").primaryText);
    }

    @Test
    public void aReadingOlderThanTenMinutesTurnsIntoDataDisconnected() {
        GlucoseState.GlucoseSnapshot snap = GlucoseState.fromReading(6f, "");
        // The times differ by exactly 600,000 ms, ten minutes, and the same snapshot comes back;
        // one ms more (600,001) turns it into the disconnected status.
        assertSame(snap, GlucoseState.applyStaleness(snap, false, 1_000_000L, 1_600_000L));
        assertEquals("数据已断开", GlucoseState.applyStaleness(snap, false, 1_000_000L, 1_600_001L).statusText);
        // Permission problems are reported first and never aged.
        GlucoseState.GlucoseSnapshot bt = GlucoseState.forPermissions(true, true, false);
        assertEquals("蓝牙已关闭", bt.statusText);
        // Even an age of 9,999,999 ms leaves the permission snapshot unchanged.
        assertSame(bt, GlucoseState.applyStaleness(bt, false, 1L, 10_000_000L));
    }

    @Test
    public void errorBatchesWithoutFifteenInARowDoNotAskToReplaceTheSensor() {
        TransmitterModel model = TransmitterModel.instance(new SensorEntity("S1"), AidexXController.getInstance());
        // Runs of 11 and 4, then 5 and 6 error offsets: never 15 in a row.
        DeviceInitializationTool.INSTANCE.checkDeviceErrorStatus(model, errors(1, 11, 20, 23));
        DeviceInitializationTool.INSTANCE.checkDeviceErrorStatus(model, errors(24, 24));
        DeviceInitializationTool.INSTANCE.checkDeviceErrorStatus(model, errors(25, 25));
        // After all three batches, no replace-sensor info has been set on the entity.
        assertNull(model.getEntity().getNeedReplaceInfo());
    }

    /**
     * Takes pairs of inclusive start and end offsets and makes one status-2 entry per offset;
     * errors(1, 11, 20, 23) yields offsets 1 to 11 and 20 to 23, 15 entries. An odd number of
     * arguments throws when ranges[r + 1] is read.
     */
    private static List<AidexXHistoryEntity> errors(int... ranges) {
        List<AidexXHistoryEntity> list = new ArrayList<>();
        for (int r = 0; r < ranges.length; r += 2) {
            for (int offset = ranges[r]; offset <= ranges[r + 1]; offset++) {
                AidexXHistoryEntity e = new AidexXHistoryEntity();
                e.timeOffset = offset;
                e.status = 2;
                list.add(e);
            }
        }
        return list;
    }
}
