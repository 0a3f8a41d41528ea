/*
 * Reads image file paths from the media store newest first, groups them by parent folder in order
 * of first appearance, then puts a group of every image in front and calls the listener once. All
 * of it runs inside the constructor on the caller's thread, so the listener has already been
 * called when the constructor returns.
 */
package picker;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import image2.ImageGroup;

/**
 * Reads the phone's pictures from the media store, newest first, and hands them to the listener
 * as groups: group 0 holds every picture, then one group per folder. A path limits the read to
 * pictures under that folder.
 */
public class ImageDataLoader {

    public interface ImageLoadListener {
        void onImagesLoaded(List<ImageGroup> imageGroups);
    }

    public ImageDataLoader(Activity activity, String path, ImageLoadListener listener) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // With a path, the LIKE pattern path + "%" keeps only images whose file path starts with
        // it; a null path reads every image.
        String selection = path == null ? null : MediaStore.Images.Media.DATA + " like ?";
        String[] args = path == null ? null : new String[]{path + "%"};
        ArrayList<ImageItem> all = new ArrayList<>();
        List<ImageGroup> groups = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                if (item.path == null) {
                    continue;
                }
                all.add(item);
                File folder = new File(item.path).getParentFile();
                ImageGroup group = new ImageGroup();
                group.name = folder == null ? "" : folder.getName();
                group.folder = folder == null ? "" : folder.getAbsolutePath();
                // indexOf relies on ImageGroup.equals to find a group seen earlier; the first
                // image of a new group is the newest in it, so it becomes the cover.
                int index = groups.indexOf(group);
                if (index < 0) {
                    group.image = item;
                    group.images = new ArrayList<>();
                    groups.add(group);
                } else {
                    group = groups.get(index);
                }
                group.images.add(item);
            }
        }
        // With no images read, no all-images group is added and the listener gets an empty list.
        if (!all.isEmpty()) {
            ImageGroup everything = new ImageGroup();
            everything.name = "全部图片";
            everything.folder = "/";
            everything.image = all.get(0);
            everything.images = all;
            groups.add(0, everything);
        }
        listener.onImagesLoaded(groups);
    }
}
