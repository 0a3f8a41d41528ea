/*
 * Checks the my-info screen against the test backend. Picking sex or diabetes type from a list
 * dialog updates the row, reaches the backend profile and survives a reload. A cropped head image
 * handed to onActivityResult is uploaded. setUp signs in and gets its screen from reload, which
 * waits until that screen's own load has replaced the session's info with this user's; pick opens
 * a row's dialog and selects a position on it directly. until takes an optional number of rounds.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** My info: sex and diabetes type picked from a list and a new head image are kept by the server and come back on reload. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest {
    private Accounts.User user;
    /**
     * The screen the tests edit; reload builds separate screens for checking what came back.
     */
    private MyInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800000071", accounts.sendCode("13800000071"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000071", false);
        screen = reload(); // the screen loads the server copy on start: let it land before editing
    }

    private static void until(BooleanSupplier done, int... tries) throws InterruptedException {
        // tries is optional: with no argument it runs at most 200 rounds, otherwise tries[0].
        for (int i = 0; i < (tries.length > 0 ? tries[0] : 200) && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A fresh screen loads the server's copy of this user again into a new session model. */
    private MyInfoActivity reload() throws Exception {
        // The old object is kept so the wait can tell, by identity, when the new screen's load has
        // put a new model in the session.
        Object before = UserSession.INSTANCE.getMyInfo();
        MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        until(() -> UserSession.INSTANCE.getMyInfo() != before && user.uuid.equals(UserSession.INSTANCE.getMyInfo().getCH_uuid()));
        // A condition that is never true just runs 10 rounds, about 1 s of looper time, letting
        // the rest of the load finish.
        until(() -> false, 10);
        return again;
    }

    private void pick(int rowId, int position) {
        screen.findViewById(rowId).performClick();
        // The row's click shows a list dialog, which is fetched as the most recently shown one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Calls the dialog's item-selection callback for the given position, as a tap on that row
        // would; the view passed is a throwaway.
        dialog.onItemSelected(dialog, new android.view.View(screen), position, "", false);
    }

    @Test
    public void pickedSexIsKept() throws Exception {
        // Position 1 shows as 女, is stored on the backend as "female" and reads back from the
        // session as sex 2.
        pick(R.id.rl_sex, 1);
        until(() -> "女".contentEquals(((TextView) screen.findViewById(R.id.tv_sex)).getText()));
        assertEquals("female", user.profile.get("sex").getAsString());
        assertEquals("女", ((TextView) reload().findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(2, UserSession.INSTANCE.getMyInfo().getCH_sex());
    }

    @Test
    public void pickedDiabetesTypeIsKept() throws Exception {
        // Position 0 shows as 1型糖尿病 and reads back from the session as type 1.
        pick(R.id.rl_diabetes_type, 0);
        until(() -> "1型糖尿病".contentEquals(((TextView) screen.findViewById(R.id.tv_diabetes_type)).getText()));
        assertEquals("1型糖尿病", ((TextView) reload().findViewById(R.id.tv_diabetes_type)).getText().toString());
        assertEquals(1, UserSession.INSTANCE.getMyInfo().getCH_diabetes_type());
    }

    @Test
    public void croppedHeadImageIsUploaded() throws Exception {
        // Marks external storage as mounted before the image is handled.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cropped = new File(screen.getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // Writes a 300 × 300 JPEG at quality 90 into the cache as the cropped image.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The screen reads the cropped image's uri from its imageUris list, so the file is added
        // there first.
        screen.imageUris.add(Uri.fromFile(cropped));
        // The screen is given a successful result directly, without starting any other activity.
        screen.onActivityResult(9, android.app.Activity.RESULT_OK, new Intent());
        // Polls until the backend's stored photo path holds /files/avatar/ followed by this user's
        // uuid.
        until(() -> user.profile.get("photo").getAsString().contains("/files/avatar/" + user.uuid));
        reload();
        // After a reload, the session's photo must point at this user's uploaded image.
        assertTrue(UserSession.INSTANCE.getMyInfo().getCH_photo().contains(user.uuid));
    }
}
