/*
 * Bottom dialog with cancel and confirm areas, where the confirm handler is supplied by the caller
 * and wrapped so the dialog closes before the caller's code runs.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.base.module_resouse.R;

public class ConfirmBottomDialog extends BaseBottomDialog {


    private View.OnClickListener confirmListener;
    private int layoutId;


    public ConfirmBottomDialog(Context context) {
        super(context, R.style.theme_dialog);
        layoutId = R.layout.dialog_resouse_confrim_bottom;
    }


    private void onCancelClick(View view) {
        dismiss();
    }


    /**
     * Dismissing before forwarding means the caller's listener runs with the dialog already
     * closing.
     */
    private void dispatchConfirm(View.OnClickListener listener,View view){
       dismiss();
       listener.onClick(view);
    }


    @Override
    public void setupContent() {
        setContentView(layoutId);

        findViewById(R.id.cancelLayout).setOnClickListener(view -> this.onCancelClick(view));
        // Only the listener stored at this point is attached, so setConfirmListener has to be
        // called before setupContent runs.
        findViewById(R.id.cofrimLayout).setOnClickListener(confirmListener);
    }

    public ConfirmBottomDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = view -> this.dispatchConfirm(listener,view);
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
