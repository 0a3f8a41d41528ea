package loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * How the image picker shows a picture from a local file path in an ImageView, sized width x height
 * (imageloading.GlideImageLoader loads it with Glide).
 */
public interface ImageLoader {

    void loadImage(Activity activity, String path, ImageView view, int width, int height);
}
