/*
 * Shows ConfirmDialog with a callback that logs which button was pressed, clicks the right button,
 * and checks that only the right callback ran and the dialog closed.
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void rightButtonReportsTheChoiceAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> choices = new ArrayList<>();
        // Each callback appends its side, so the list also proves the left one never fired.
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定删除？").withCallback(new ConfirmDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                choices.add("left");
            }

            @Override
            public void onRightButtonClick() {
                choices.add("right");
            }
        });
        dialog.show();

        dialog.findViewById(R.id.btn_right).performClick();

        assertEquals(java.util.Collections.singletonList("right"), choices);
        assertFalse(dialog.isShowing());
    }
}
