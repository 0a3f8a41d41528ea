/*
 * Clicks keypad keys on SoftKeyboardDialog to type a weight and confirm it, and checks the photo
 * sheet's three labels and that a tap on the gallery row calls only its listener. Both dialogs
 * must close after the choice.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.base.module_resouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeypadAndChoicesDialogTest {

    @Test
    public void keypadTypesTheTargetWeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Float> confirmed = new ArrayList<>();
        // confirmed::add collects every value the keypad confirms.
        SoftKeyboardDialog keypad = new SoftKeyboardDialog(activity, confirmed::add);
        keypad.show();

        keypad.findViewById(R.id.tv_soft_6).performClick();
        keypad.findViewById(R.id.tv_soft_5).performClick();
        // Pressing 6, then 5, then OK confirms 65; the list shows it was confirmed exactly once.
        keypad.findViewById(R.id.tv_soft_ok).performClick();

        assertEquals(java.util.Collections.singletonList(65f), confirmed);
        assertFalse(keypad.isShowing());
    }

    @Test
    public void photoSheetShowsItsChoicesAndHandsOnTheOneTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        ReleaseBottomDialog sheet = new ReleaseBottomDialog(activity, true)
                .setTakePhotoListener(v -> chosen.add("camera"))
                .setChoosePhotoListener(v -> chosen.add("gallery"));
        sheet.show();

        assertEquals("拍照", ((TextView) sheet.findViewById(R.id.rl_take_photo)).getText().toString());
        assertEquals("从相册选择", ((TextView) sheet.findViewById(R.id.rl_choose_photo)).getText().toString());
        assertEquals("取消", ((TextView) sheet.findViewById(R.id.cancelLayout)).getText().toString());
        // The gallery row must be visible before it is tapped.
        assertTrue(sheet.findViewById(R.id.rl_choose_photo).getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.rl_choose_photo).performClick();

        // Only "gallery" is recorded; the camera listener did not run.
        assertEquals(java.util.Collections.singletonList("gallery"), chosen);
        assertFalse(sheet.isShowing());
    }
}
