/*
 * Builds a dialog from the caller's layout, where cancel dismisses it and share forwards the click
 * to the listener set through setOnConfirmListener; getContentText lets the caller fill the text.
 */
package share;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.scale.R;

/**
 * 数据分享确认框：布局由调用方给出（含 content 文本、cancel 与 lin_share 按钮），
 * 文本写明要发给照护团队的数据，点"发送"交给调用方的监听，点"取消"关闭。
 */
public class ShareDataDialog extends Dialog {

    private View.OnClickListener confirmListener;

    public ShareDataDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.lin_share).setOnClickListener(v -> {
            // Share does not dismiss the dialog itself, and with no listener set the tap does
            // nothing.
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }

    public ShareDataDialog setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public TextView getContentText() {
        return findViewById(R.id.content);
    }
}
