/*
 * Wraps DialogHelper.showColorConfirmDialog, adapting its DialogCallback to OnClickListener and
 * returning the dialog it creates; style is passed through unchanged.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;

import app.util2.DialogHelper;

/** A confirm dialog (message, cancel and confirm texts) whose buttons call back with the dialog. */
public final class DialogUtil {
    /**
     * Both methods receive the shown dialog, so the handler can act on it, for example by
     * dismissing it.
     */
    public interface OnClickListener {
        void cancel(Dialog dialog);

        void confirm(Dialog dialog);
    }

    private DialogUtil() {
    }

    public static Dialog showDialog(Activity activity, String message, String cancelText, String okText,
                                    final OnClickListener listener, int style) {
        return DialogHelper.showColorConfirmDialog(activity, message, cancelText, okText, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm(Dialog dialog) {
                listener.confirm(dialog);
            }

            @Override
            public void onCancel(Dialog dialog) {
                listener.cancel(dialog);
            }
        }, style);
    }
}
