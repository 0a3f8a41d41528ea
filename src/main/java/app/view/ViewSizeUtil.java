package app.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Utility to quickly set width/height on a View's layout params.
 */
public class ViewSizeUtil {
    /**
     * Set the width and height of a view, using {@code -100} as "no change".
     *
     * @param view   target view
     * @param width  target width, or -100 to keep current
     * @param height target height, or -100 to keep current
     */
    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        boolean hasChange = false;
        if (width != -100 && layoutParams.width != width) {
            layoutParams.width = width;
            hasChange = true;
        }
        if (height != -100 && layoutParams.height != height) {
            layoutParams.height = height;
            hasChange = true;
        }
        if (hasChange) {
            view.setLayoutParams(layoutParams);
        }
    }
}
