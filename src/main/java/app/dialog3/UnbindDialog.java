/*
 * Centered confirmation dialog with cancel and delete buttons. The constructor inflates the layout
 * and wires both buttons. show() restyles the window each time the dialog is displayed.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.module_resouse.R;

/**
 * CGM disconnect / unbind confirmation dialog.
 */
public class UnbindDialog extends Dialog {

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first and only then runs the caller's listener; a null listener just closes the
     * dialog.
     */
    private void onDeleteClick(View.OnClickListener listener, View view) {
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public UnbindDialog(Context context, View.OnClickListener onDeleteListener) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cgm_disconnect_unbind);
        findViewById(R.id.cgm_unbind_cancel).setOnClickListener(view -> onCancelClick(view));
        findViewById(R.id.cgm_unbind_delete).setOnClickListener(view -> onDeleteClick(onDeleteListener, view));
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // The window is restyled after super.show(), so these settings are reapplied on every show
        // call.
        super.show();
        Window window = getWindow();
        // Without a window, the dialog is shown unstyled.
        if (window == null) {
            return;
        }
        // The window background is transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 73% of the screen width
        int displayWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.73f);
        lp.width = displayWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Takes effect because FLAG_DIM_BEHIND was added above; 0.28 gives a light dim.
        lp.dimAmount = 0.28f;
        window.setAttributes(lp);
    }
}
