package app.cgm3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CGM readings as the CGM screens and the foreground notification show them. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseStateTest {

    @Test
    public void readingsOutsideTheSensorRangeShowLoHiWithoutUnit() {
        Locale.setDefault(Locale.ROOT);
        GlucoseState.GlucoseSnapshot normal = GlucoseState.fromReading(5.84f, "UP");
        assertEquals("5.8", normal.primaryText);
        assertEquals("mmol/L", normal.unit);
        GlucoseState.GlucoseSnapshot low = GlucoseState.fromReading(1.9f, "FALL");
        assertEquals("LO", low.primaryText);
        assertEquals("", low.unit);
        assertEquals("HI", GlucoseState.fromReading(25.1f, "").primaryText);
    }

    @Test
    public void aReadingOlderThanTenMinutesTurnsIntoDataDisconnected() {
        GlucoseState.GlucoseSnapshot snap = GlucoseState.fromReading(6f, "");
        assertSame(snap, GlucoseState.applyStaleness(snap, false, 1_000_000L, 1_600_000L));
        assertEquals("数据已断开", GlucoseState.applyStaleness(snap, false, 1_000_000L, 1_600_001L).statusText);
        // Permission problems are reported first and never aged.
        GlucoseState.GlucoseSnapshot bt = GlucoseState.forPermissions(true, true, false);
        assertEquals("蓝牙已关闭", bt.statusText);
        assertSame(bt, GlucoseState.applyStaleness(bt, false, 1L, 10_000_000L));
    }
}
