/*
 * Bottom sheet with cancel and exit rows. Cancel only dismisses. Exit runs the listener registered
 * through setExitClickListener, wrapped so the dialog dismisses first. setupContent binds the
 * wrapped listener once, when BaseBottomDialog.onCreate runs, so the setter must be called before
 * the first show or the exit row stays without a listener.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.base.module_resouse.R;

/**
 *
 * 断开连接时的取消和退出dialog
 */
public class DisconnectDialog extends BaseBottomDialog {

    private RelativeLayout cancelLayout;
    private RelativeLayout exitLayout;

    private View.OnClickListener exitClickListener;

    public DisconnectDialog(Context context) {
        super(context, R.style.theme_dialog);
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_cgm_disconnect);
        cancelLayout = (RelativeLayout) findViewById(R.id.rl_cancel);
        exitLayout = (RelativeLayout) findViewById(R.id.rl_exit);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        exitLayout.setOnClickListener(exitClickListener);
    }

        /**
         * 退出按钮点击
         * @param listener listener
         */
public DisconnectDialog setExitClickListener(View.OnClickListener listener){
    // listener must be non-null, because onExitClick calls it after dismiss without a check.
    this.exitClickListener = view -> onExitClick(listener,view);
    return this;
}

    /**
     * 退出按钮点击
     * @param listener listener
     * @param view view
     */
private void onExitClick(View.OnClickListener listener, View view){
    dismiss();
    listener.onClick(view);
}
}
