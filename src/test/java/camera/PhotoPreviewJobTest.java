/*
 * Checks that confirming a preview of a freshly taken photo hands it on. The test writes an 8×8
 * JPEG into the cache dir and opens PreviewActivity with its path as the "filePath" extra. It then
 * clicks confirm and checks that the activity finishes, that ImagePicker's selection grew by one
 * ending in that path, and that exactly one PhotoEventModel was posted.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.camera.PreviewActivity;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo just taken is previewed; confirming adds it to the picked pictures and hands them on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewJobTest {

    public static class Receiver {
        /**
         * Collects every event so the test can check that exactly one arrived.
         */
        final List<PhotoEventModel> got = new ArrayList<>();

        @Subscribe
        public void on(PhotoEventModel event) {
            got.add(event);
        }
    }

    @Test
    public void confirmATakenPhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real decodable file is written, so the preview has an image at the given path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        // The selection lives in ImagePicker.getInstance() and may already hold images, so the
        // checks are relative to this count.
        int before = ImagePicker.getInstance().getSelectedImages().size();

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("filePath", photo.getPath())).setup().get();
        preview.findViewById(R.id.iv_confirm).performClick();

        EventBus.getDefault().unregister(receiver);
        assertTrue(preview.isFinishing());
        assertEquals(before + 1, ImagePicker.getInstance().getSelectedImages().size());
        assertEquals(1, receiver.got.size());
        ArrayList<?> photos = receiver.got.get(0).getPhotos();
        assertNotNull(photos);
        // The new image is appended, so it sits at index before.
        assertEquals(photo.getPath(), ImagePicker.getInstance().getSelectedImages().get(before).getPath());
    }
}
