/*
 * Opens NumberPickerDialog on a low and high target value and confirms without turning the wheels.
 * The test checks that the same two strings come back and that the dialog closes.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.base.module_resouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerDialogTest {

    @Test
    public void confirmHandsBackTheTargetRangeTheWheelsOpenedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[2];
        // Both bounds are formatted with String.format in the default locale, as the expected
        // values are, so the decimal separator matches either way.
        NumberPickerDialog dialog = new NumberPickerDialog(activity, String.format("%.1f", 4.4), String.format("%.1f", 7.8),
                (low, high) -> {
                    picked[0] = low;
                    picked[1] = high;
                });
        dialog.show();
        // Lets the dialog finish setting up its wheels before the confirm.
        ShadowLooper.idleMainLooper();

        // Confirms with the wheels left where they opened.
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(String.format("%.1f", 4.4), picked[0]);
        assertEquals(String.format("%.1f", 7.8), picked[1]);
        assertFalse(dialog.isShowing());
    }
}
