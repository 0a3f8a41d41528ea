/*
 * Non-cancelable dialog with a left and a right button. In onCreate, it fills one text with count
 * through the vip_point format string. Each button calls its matching listener method and then
 * dismisses.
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

/**
 * Trial dialog with a left and a right button.
 */
public class TrialDialog extends Dialog {

    private RelativeLayout btnRight;
    private RelativeLayout btnLeft;

    /**
     * The listener is called before dismiss, so it must be set by the time the button is tapped.
     */
    private void onLeftClick(View view) {
        listener.onLeftClicked();
        dismiss();
    }

    private void onRightClick(View view) {
        listener.onRightClicked();
        dismiss();
    }
    /**
     * Always this, so withListener returns the dialog for chaining.
     */
    private TrialDialog self = this;
    private TextView contentText;
    private Context context;
    private TrialListener listener;
    private int count;

    public TrialDialog(@NonNull Context context, int count) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.count = count;
    }

    public TrialDialog withListener(TrialListener listener) {
        self.setListener(listener);
        return self;
    }

    public void setListener(TrialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_try_im);
        setCanceledOnTouchOutside(false);
        // Back press and outside touch are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);

        contentText = findViewById(R.id.txt_content2);
        // For count 3, the vip_point pattern's placeholder becomes 3.
        contentText.setText(String.format(getContext().getString(R.string.vip_point), count));

        btnLeft.setOnClickListener(view -> onLeftClick(view));
        btnRight.setOnClickListener(view -> onRightClick(view));
    }

    public interface TrialListener {
        void onLeftClicked();

        void onRightClicked();
    }
}
