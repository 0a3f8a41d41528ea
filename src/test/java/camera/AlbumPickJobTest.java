/*
 * Exercises the album grid of the photo picker against a Gallery provider registered under the
 * MediaStore authority. The grid must list both provider rows. Clicking the second one selects
 * a.jpg and updates the count indicator against the limit of 4. Confirming posts one
 * PhotoEventModel on the default EventBus and finishes the activity.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.weiget.imagepicker.ImagePicker;
import com.ellelor.chronos.patient.weiget.imagepicker.ui.ImageGridActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album page of the photo picker: the phone's pictures in a grid, tap one, confirm the pick. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickJobTest {

    /** The phone's media store, holding two camera pictures. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and order and returns the same two rows on every query.
         * MatrixCursor.addRow requires one value per column, so this holds only while the picker
         * asks for exactly two columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // b.jpg comes first, so adapter position 1 is a.jpg.
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/b.jpg", 2L});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/a.jpg", 1L});
            return cursor;
        }
        /**
         * Nothing is written; inserts return null and deletes and updates touch no rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static class Receiver {
        /**
         * Keeps only the last event delivered.
         */
        PhotoEventModel got;
        @org.greenrobot.eventbus.Subscribe public void on(PhotoEventModel event) { got = event; }
    }

    @Test
    public void pickAPictureFromTheAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering under MediaStore.AUTHORITY makes the picker's media queries reach Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        // With a limit of 4 and one pick, the indicator reads "(1/4)".
        ImagePicker.getInstance().setSelectLimit(4);
        ImageGridActivity album = Robolectric.buildActivity(ImageGridActivity.class).setup().get();

        RecyclerView grid = album.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Measuring and laying out the grid creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("/sdcard/DCIM/Camera/a.jpg", ImagePicker.getInstance().getSelectedImages().get(0).path);
        assertEquals("确定(1/4)", ((TextView) album.findViewById(R.id.tv_indicator)).getText().toString());

        Receiver receiver = new Receiver();
        // The receiver is registered only around the confirm click. With EventBus's default
        // posting mode, delivery happens on the clicking thread, so got is set before performClick
        // returns.
        EventBus.getDefault().register(receiver);
        album.findViewById(R.id.rl_ok).performClick();
        EventBus.getDefault().unregister(receiver);
        assertEquals(1, receiver.got.getPhotos().size());
        assertTrue(album.isFinishing());
    }
}
