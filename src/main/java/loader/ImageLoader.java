package loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * How the image picker shows a local picture in an ImageView at a given size.
 */
public interface ImageLoader {

    void loadImage(Activity activity, String path, ImageView view, int width, int height);

    /** The same, under the name the picker's grid screen calls. */
    default void displayImage(Activity activity, String path, ImageView view, int width, int height) {
        loadImage(activity, path, view, width, height);
    }
}
