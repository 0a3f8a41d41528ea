/*
 * Opens DatePickerDialog2, which offers 14 days ending today, and drags its WheelView down by one
 * row with synthetic touch events. After confirming, the test checks that the listener received
 * index 12 and yesterday's date at midnight.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.base.module_resouse.R;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialog2Test {

    @Test
    public void dayTurnedToOnTheWheelIsHandedBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        // Holds the index handed to the listener; -1 means it was never called.
        int[] pickedIndex = {-1};
        DatePickerDialog2 dialog = new DatePickerDialog2(activity);
        dialog.setOnDateSelectedListener((date, index, text) -> {
            picked[0] = date;
            pickedIndex[0] = index;
        });
        dialog.show();
        ShadowLooper.idleMainLooper();

        // Opens on today (the last of 14 days); dragging down one row turns to yesterday.
        WheelView wheel = dialog.findViewById(R.id.wheelview);
        assertEquals(13, wheel.getCurrentItem());
        // The test takes one row as scaledDensity times 16 times 1.6 pixels, plus 1 so the drag
        // passes the row boundary; at a scaledDensity of 1 that is 26.6 px.
        float row = activity.getResources().getDisplayMetrics().scaledDensity * 16 * 1.6f + 1;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at the same x make one downward drag of a single row.
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100 + row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100 + row, 0));
        dialog.findViewById(R.id.rl_ok).performClick();

        // The expected date is yesterday's local midnight, with hour, minute, second and
        // millisecond all zero.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        // One row back from index 13 is 12.
        assertEquals(12, pickedIndex[0]);
        assertEquals(yesterday.getTime(), picked[0]);
    }
}
