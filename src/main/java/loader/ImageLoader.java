package loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * How the image picker shows a local picture in an ImageView at a given size.
 */
public interface ImageLoader {

    void loadImage(Activity activity, String path, ImageView view, int width, int height);
}
