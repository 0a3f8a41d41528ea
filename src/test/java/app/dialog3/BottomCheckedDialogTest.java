/*
 * Opens BottomCheckedDialog with three labels and a chosen-item listener, then clicks its second
 * row through the ListView. The test checks that the listener gets the row position and that the
 * dialog closes after the pick.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ListView;

import com.base.module_resouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BottomCheckedDialogTest {

    @Test
    public void inPickModeATappedRowIsReportedAndTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomCheckedDialog dialog = new BottomCheckedDialog(activity, 2);
        // A one-element array lets the lambda record the position; -1 means no call.
        int[] chosen = {-1};
        dialog.setItems(Arrays.asList("早餐前", "早餐后", "睡前"));
        dialog.setOnItemChosenListener(pos -> chosen[0] = pos);
        dialog.show();
        // Runs work the dialog posted to the main looper so the list has its adapter.
        ShadowLooper.idleMainLooper();

        ListView list = dialog.findViewById(R.id.lv_content);
        // Clicks row 1, with id 1, as a user tap would.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertEquals(1, chosen[0]);
        assertFalse(dialog.isShowing());
    }
}
