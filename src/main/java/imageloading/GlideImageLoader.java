/*
 * Loads a local file path into an ImageView with Glide, tied to the given activity, and shows the
 * same default drawable while loading and on error.
 */
package imageloading;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.rong.callkit.R;

import java.io.File;

import loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void loadImage(Activity activity, String path, ImageView view, int width, int height) {

        // The path is turned into a file Uri. The width and height arguments take no part in this
        // request, and DiskCacheStrategy.ALL caches the image on disk.
        Glide.with(activity).load(Uri.fromFile(new File(path))).error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

}
