package imageloading;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import io.rong.callkit.R;

import java.io.File;

import loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void loadImage(Activity activity, String path, ImageView view, int width, int height) {

        ((j_2) ((j_2) ((j_2) b_2.t(activity).l(Uri.fromFile(new File(path))).j(R.drawable.ic_default_image))
                .Z(R.drawable.ic_default_image)).g(z3.j_2.a)).B0(view);
    }

}
