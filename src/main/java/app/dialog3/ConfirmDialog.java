/*
 * Asks the user to confirm a message with two buttons, passes the choice to a Callback and then
 * closes. Back press and outside taps do not cancel it, so one of the two buttons is the only way
 * out.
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

public class ConfirmDialog extends Dialog {

    private RelativeLayout leftButton;
    private RelativeLayout rightButton;
    private TextView contentText;
    private String message;
    private ConfirmDialog self =this;
    private Callback callback; ;

    public ConfirmDialog(@NonNull Context context,String message) {
        super(context, R.style.CustomDialog);
        this.message=message;
    }

    /**
     * Both button handlers call the callback before dismiss and neither checks for null, so
     * setCallback or withCallback must be used before the dialog is shown.
     */
    private void onLeftClick(View v) {
        callback.onLeftButtonClick();
        dismiss();
    }

    private void onRightClick(View v) {
        callback.onRightButtonClick();
        dismiss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ConfirmDialog withCallback(Callback callback){
        self.setCallback(callback);
        return  self;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_bg_data);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        contentText = findViewById(R.id.txt_content);
        // message is applied only here, so it has to come from the constructor; no setter changes
        // it later.
        contentText.setText(message);
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }


    public interface Callback {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
