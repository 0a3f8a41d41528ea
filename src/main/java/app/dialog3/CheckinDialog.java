/*
 * Non-cancellable prompt that fills a string resource with the content passed to the constructor
 * and offers two buttons, each reporting to a ConfirmListener and then dismissing. The views are
 * bound in onCreate. A listener must be set, usually through the chainable withListener, before
 * either button is tapped, because the handlers call it without a null check.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;

public class CheckinDialog extends Dialog {

    private RelativeLayout leftButton;

    private RelativeLayout rightButton;

    private TextView contentView;

    private String content;

    private ConfirmListener listener;

    private CheckinDialog self = this;

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public CheckinDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_need_checkin);
        // Neither an outside tap nor the back key closes it, so a button is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        contentView = findViewById(R.id.txt_content1);

        // The content is substituted into the checkin resource string with String.format.
        contentView.setText(String.format(getContext().getString(R.string.checkin), content));

        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }

    /**
     * The left button maps to onConfirm and the right button to onCancel.
     */
    private void onLeftClick(View view) {
        listener.onConfirm();
        dismiss();
    }

    private void onRightClick(View view) {
        listener.onCancel();
        dismiss();
    }

    /**
     * Returns the same instance so it can be chained right after the constructor.
     */
    public CheckinDialog withListener(ConfirmListener listener) {
        self.setListener(listener);
        return self;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
