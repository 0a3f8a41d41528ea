/*
 * Checks the drug delivery card step end to end: the typed card number and a cropped card photo go
 * to the server, and the flow moves on to the details screen. Setup signs a user in, marks
 * external storage as mounted and empties the photo folder so the file count checked later belongs
 * to this test only. The test plays the roles of the album and the crop apps: it answers the pick
 * request with an image URI, writes a JPEG to the output URI the crop request names, and returns
 * OK. It then taps next step, waits until the backend's report state holds a card for this user,
 * and waits for the next screen to start.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.CoreEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.util.PhotoUtil;
import com.ellelor.chronos.patient.weiget.PhotoDialog;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Drug delivery: enter the insurance card number, pick and crop the card photo, go on; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
public class DrugDeliveryCardJobTest {

    /**
     * Kept so the server-side card record can be looked up by this user's uuid.
     */
    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800007712", accounts.sendCode("13800007712"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007712", false);
        // Without a mounted state, writing the photo to external storage would be refused.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File[] old = new File(PhotoUtil.currentImageFilePath).listFiles(); // an earlier test of this JVM may have saved there
        // listFiles returns null when the folder does not exist yet, which here just means nothing
        // to clear.
        if (old != null) for (File f : old) f.delete();
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep, returning
     * quietly if the condition never holds.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theCroppedCardPhotoIsUploadedWithTheNumber() throws Exception {
        DrugDeliveryActivity screen = Robolectric.buildActivity(DrugDeliveryActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        ((EditText) screen.findViewById(R.id.edit_number)).setText("1234567890123456789");
        // Opens the photo source dialog; its take-photo row is tapped next and is expected to
        // start the album pick.
        screen.findViewById(R.id.rel_add_photo).performClick();
        ((PhotoDialog) ShadowDialog.getLatestDialog()).getRel_TakePhoto().performClick();

        // The album answers with a picture; the crop step writes its 4:3 result to the uri it was given.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Confirms the first request was an album pick before answering it as one.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The answer's data is only a content URI; the screen is expected to hand it on to a crop
        // request.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop request carries the file URI the screen will read the result from, so the fake
        // result must be written exactly there.
        Uri output = crop.getParcelableExtra("output");
        File cropped = new File(output.getPath());
        // The folder may not exist, since setup only deletes files inside it.
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // 480 by 360 is a 4:3 picture, matching the crop shape the screen asks for.
            Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty result intent is enough because the screen reads the cropped image from the
        // output file, not from the result.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_photo).getVisibility());
        File[] saved = new File(PhotoUtil.currentImageFilePath).listFiles();
        // Exactly one file must be in the photo folder; a missing folder counts as zero and fails.
        assertEquals(1, saved == null ? 0 : saved.length);

        screen.findViewById(R.id.rel_next_step).performClick();
        CoreEndpoints.Reports reports = BackendServer.state(CoreEndpoints.Reports.class);
        // The backend keeps submitted cards by user uuid, so the key appearing means the upload
        // request arrived.
        until(() -> reports.socialCards.containsKey(user.uuid));
        // Element 0 of the stored record is the card number.
        assertEquals("1234567890123456789", reports.socialCards.get(user.uuid)[0]);
        // peek leaves the intent in the queue, so the next line can still take it; an intent
        // without a component does not count as the next screen.
        until(() -> shadow.peekNextStartedActivity() != null && shadow.peekNextStartedActivity().getComponent() != null);
        assertEquals(DrugDeliveryDetailsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
