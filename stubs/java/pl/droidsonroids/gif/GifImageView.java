// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the library decodes GIFs in an Android
// native library, which can't load on the JVM. This view shows its image as a plain ImageView, as the library's
// view does for an image that isn't a GIF.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
