/*
 * Dialog with three button rows that the user cannot dismiss by back press or outside touch.
 * onCreate runs when the dialog is first created, and it does several things. It sends an
 * analytics event and sets the first text according to type. It fills the third text with count
 * and wires each row to its listener method followed by dismiss. withListener stores the listener
 * and returns the same instance, so it can be chained onto the constructor.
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
import com.umeng.analytics.MobclickAgent;

/**
 * VIP probation dialog with three buttons.
 */
public class ProbationDialog extends Dialog {

    private RelativeLayout btn3Row;
    private TextView content3Text;
    private RelativeLayout btn2Row;
    private RelativeLayout btn1Row;
    private TextView content1Text;

    private Context context;
    /**
     * Substituted into the vip_point format string in onCreate.
     */
    private int count;
    /**
     * 1 and 2 choose the first text; any other value leaves the layout's default text.
     */
    private int type;
    /**
     * Always this, so withListener returns the dialog itself.
     */
    private ProbationDialog self;
    private ProbationListener listener;

    public ProbationDialog(@NonNull Context context, int type, int count) {
        super(context, R.style.CustomDialog);
        this.type = type;
        this.context = context;
        this.count = count;
        this.self = this;
    }

    public ProbationDialog withListener(ProbationListener listener) {
        self.setListener(listener);
        return self;
    }

    public void setListener(ProbationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_probation);
        // Report the trial popup event to analytics
        MobclickAgent.onEvent(context, "EVENT_POPUP_TRIAL");
        setCanceledOnTouchOutside(false);
        // With both cancel paths off, the three rows are the only way out from the user's side.
        setCancelable(false);
        btn1Row = findViewById(R.id.rl_btn1);
        btn2Row = findViewById(R.id.rl_btn2);
        btn3Row = findViewById(R.id.rl_btn3);
        content1Text = findViewById(R.id.txt_content1);
        content3Text = findViewById(R.id.txt_content3);

        // Set text based on type
        switch (type) {
            case 1:
                content1Text.setText(R.string.vip_start_use);
                break;
            case 2:
                content1Text.setText(R.string.vip_expired);
                break;
        }

        // VIP points with count
        content3Text.setText(String.format(getContext().getString(R.string.vip_point), count));

        btn1Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row calls its listener before dismissing, so a listener must be set first.
                ProbationDialog.this.listener.onButton1Click();
                dismiss();
            }
        });
        btn2Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProbationDialog.this.listener.onButton2Click();
                dismiss();
            }
        });
        btn3Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProbationDialog.this.listener.onButton3Click();
                dismiss();
            }
        });
    }

    public interface ProbationListener {
        void onButton1Click();

        void onButton2Click();

        void onButton3Click();
    }
}
