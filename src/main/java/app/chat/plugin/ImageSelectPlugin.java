/*
 * Reuses the library's image picker plugin unchanged except for its icon and title, which come
 * from this app's resources.
 */
package app.chat.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

public class ImageSelectPlugin extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_image_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.select_picture);
    }
}
