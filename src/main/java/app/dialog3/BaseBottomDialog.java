/*
 * Base for dialogs pinned to the bottom edge of the screen. onCreate first calls the subclass's
 * setupContent to inflate and wire the layout. It then docks the window at the bottom, clears the
 * decor padding, requests full width with wrap-content height, and applies the bottom window
 * animation style.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.base.module_resouse.R;

public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(Context context) {
        this(context, R.style.theme_dialog);
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, on the first show or create, so any listeners that setupContent binds must be
        // stored before that moment.
        setupContent();
        Window window = getWindow();

        WindowManager.LayoutParams attributesBackup = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setAttributes(attributesBackup);
        window.setWindowAnimations(R.style.dialog_anim_bottom);
    }

    /**
     * 装载显示内容
     */
    public abstract void setupContent();

}
