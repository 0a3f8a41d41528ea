/*
 * Shows a two-button dialog that cannot be cancelled, with text built from a point count, and
 * reports which button was pressed through a Callback before closing. Usage follows one order:
 * construct with the count, attach the callback with withCallback, then show.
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

public class NotEnoughPointDialog extends Dialog {

    private RelativeLayout leftButton;
    private RelativeLayout rightButton;
    private TextView contentText;
    private int point;
    private NotEnoughPointDialog self =this;
    private Callback callback; ;

    public NotEnoughPointDialog(@NonNull Context context,int point) {
        super(context, R.style.CustomDialog);
        this.point=point;
    }

    /**
     * The callback is dereferenced without a check, so it must be attached before either button
     * can be tapped.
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

    public NotEnoughPointDialog withCallback(Callback callback){
        self.setCallback(callback);
        return  self;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_enough_point);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        contentText = findViewById(R.id.txt_content2);
        // point is substituted into the vip_point string resource with String.format, so that
        // resource's format specifier must accept an int.
        contentText.setText(String.format(  getContext().getString(R.string.vip_point),point));

        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }


    public interface Callback {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
