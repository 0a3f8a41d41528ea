/*
 * Checks the time picker built by TimePickerBuilder. It should hand back the day, hour and minute
 * it opened on, and a date before the allowed range should move to the range's first day. Each
 * test builds a picker into a plain FrameLayout and calls confirm() without moving any wheel.
 */
package picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ellelor.chronos.patient.base.widget.sportendtime.view.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimePickerBuilderTest {

    /**
     * Returns now, shifted by the given number of days, with the hour and minute set. Seconds and
     * milliseconds keep their current values.
     */
    private static Calendar daysFromNow(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private static Date pick(Activity activity, FrameLayout frame, Calendar date) {
        // A one-slot array lets the lambda store the result. The slot is read right after
        // confirm(), so the callback has to run before then.
        Date[] picked = new Date[1];
        // The range runs from midnight three days ago to 23:59 today. Only the third, fourth and
        // fifth type flags are on, and the tests check day, hour and minute.
        TimePickerView picker = new TimePickerBuilder(activity, (d, v) -> picked[0] = d)
                .setDecorView(frame)
                .setRange(daysFromNow(-3, 0, 0), daysFromNow(0, 23, 59))
                .setDate(date)
                .setTypes(new boolean[]{false, false, true, true, true, false})
                .build();
        picker.confirm();
        return picked[0];
    }

    @Test
    public void confirmHandsBackTheDayAndTimeOnTheWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        Calendar shown = daysFromNow(-1, 9, 30);

        Calendar got = Calendar.getInstance();
        got.setTime(pick(activity, frame, shown));

        // The picker's view was added to the given frame.
        assertEquals(1, frame.getChildCount());
        assertEquals(shown.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, got.get(Calendar.MINUTE));
    }

    @Test
    public void aDateBeforeTheRangeOpensOnItsFirstDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Calendar got = Calendar.getInstance();
        // Ten days back lies before the range start, so the confirmed day is the range's first
        // day.
        got.setTime(pick(activity, new FrameLayout(activity), daysFromNow(-10, 12, 0)));

        assertEquals(daysFromNow(-3, 0, 0).get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
    }
}
