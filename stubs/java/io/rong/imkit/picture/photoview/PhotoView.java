// Stand-in for the RongCloud IMKit's PhotoView: an ImageView whose taps are reported with the tap point.
package io.rong.imkit.picture.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends androidx.appcompat.widget.AppCompatImageView {
    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(v -> listener.onPhotoTap(this, getWidth() / 2f, getHeight() / 2f));
    }
}
