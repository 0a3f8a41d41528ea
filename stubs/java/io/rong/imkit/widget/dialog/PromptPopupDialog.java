// Stand-in for the RongCloud IMKit's PromptPopupDialog: a confirm/cancel prompt.
package io.rong.imkit.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PromptPopupDialog {
    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }

    private final Context context;
    private final String title;
    private final String message;
    private OnPromptButtonClickedListener listener;

    private PromptPopupDialog(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public static PromptPopupDialog newInstance(Context context, String message) {
        return new PromptPopupDialog(context, null, message);
    }

    public static PromptPopupDialog newInstance(Context context, String title, String message) {
        return new PromptPopupDialog(context, title, message);
    }

    /** The kit's layout for the prompt; this stand-in shows a plain AlertDialog in its place. */
    public PromptPopupDialog setLayoutRes(int layoutRes) {
        return this;
    }

    public PromptPopupDialog setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(io.rong.imkit.R.string.confirm, (d, w) -> {
                    if (listener != null) listener.onPositiveButtonClicked();
                })
                .setNegativeButton(io.rong.imkit.R.string.cancel, null);
        if (title != null) {
            b.setTitle(title);
        }
        b.show();
    }
}
