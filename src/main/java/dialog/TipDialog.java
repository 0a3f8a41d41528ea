/*
 * Builds the dialog's views in code in the constructor: a vertical layout with 20 dp padding
 * holding the message and a tappable close text.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tip shown when a service is asked for outside service hours: a short notice and a close
 * button; closing runs the listener the caller set (which dismisses the dialog).
 */
public class TipDialog extends Dialog {

    public interface OnCloseListener {
        void onClose();
    }

    private OnCloseListener closeListener;

    public TipDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("现在不是服务时间，请在服务时间（8:00-22:00）内再来咨询");
        message.setTextColor(0xFF333333);
        root.addView(message);
        TextView close = new TextView(context);
        close.setText("我知道了");
        close.setTextColor(0xFF2089EB);
        close.setPadding(pad, pad / 2, pad, 0);
        close.setOnClickListener(this::onCloseClick);
        root.addView(close);
        setContentView(root);
        // Not cancelable, so the back key and outside taps don't close it, and the close text is
        // the only way out.
        setCancelable(false);
    }

    private void onCloseClick(View v) {
        // When a listener is set, closing is left to it, so the dialog stays open unless the
        // listener dismisses it.
        if (closeListener != null) {
            closeListener.onClose();
        } else {
            dismiss();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TipDialog setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }
}
