/*
 * Shows a dialog that cannot be cancelled, with a single confirm button that notifies a
 * SimpleCallback and then closes. The title and content views are looked up in onCreate, but here
 * their text comes only from the dialog_simple layout.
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

public class SimpleDialog extends Dialog {

    private RelativeLayout confirmButton;
    private TextView titleText;
    private TextView contentText1;
    private TextView contentText2;

    private SimpleDialog self = this;
    private SimpleCallback callback;

    public SimpleDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Returns this for chaining, e.g. new SimpleDialog(ctx).withCallback(cb).show().
     */
    public SimpleDialog withCallback(SimpleCallback callback) {
        self.setCallback(callback);
        return self;
    }


    public void setCallback(SimpleCallback callback) {
        this.callback = callback;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        confirmButton = findViewById(R.id.rl_btn);
        titleText = findViewById(R.id.txt_title);
        contentText1 = findViewById(R.id.txt_content1);
        contentText2 = findViewById(R.id.txt_content2);

        // callback is used without a null check, so withCallback or setCallback must come before
        // the button is tapped; the callback runs before dismiss.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
                dismiss();
            }
        });

    }


    public interface SimpleCallback {
        void onConfirm();
     }
}
