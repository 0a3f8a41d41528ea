/*
 * Bottom-anchored chooser between two payment rows, built entirely in the constructor. The
 * constructor inflates the layout, makes the window full width at the bottom, and wires four click
 * handlers. payType holds the current choice: 0 for the first row and 1 for the second. The two
 * checkbox icons are swapped to mirror payType. The pay button reports payType to the listener and
 * dismisses, and the close button reports a cancel and dismisses. setListener has to be called
 * before either button is tapped, because both handlers call the listener directly.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.module_resouse.R;

/**
 * Bottom pay dialog for choosing WeChat or Alipay.
 */
public class PayDialog extends Dialog {

    private RelativeLayout wechatRow;
    private ImageView closeButton;
    private RelativeLayout aliyRow;
    private RelativeLayout payButton;
    private ImageView checkboxWechat;
    private ImageView checkboxAly;
    /**
     * The default of 0 matches the initial icons, which show the first row selected.
     */
    private int payType = 0;
    private TextView payText;

    public PayDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        setContentView(R.layout.dialog_bottom_pay);
        // Full width, height fits content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // With a transparent window background, only the layout's own background is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.bottom_dialog_style);

        wechatRow = findViewById(R.id.rl_wechat);
        closeButton = findViewById(R.id.close);
        aliyRow = findViewById(R.id.rl_alipay);
        payButton = findViewById(R.id.pay_btn);
        checkboxWechat = findViewById(R.id.checkbox_wechat_pay);
        checkboxAly = findViewById(R.id.checkbox_ali_pay);
        payText = findViewById(R.id.pay_txt);

        // Initial icons agree with payType 0.
        checkboxWechat.setImageResource(R.drawable.icon_item_select);
        checkboxAly.setImageResource(R.drawable.icon_item_unselect);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayDialog.this.listener.onCancel();
                dismiss();
            }
        });
        wechatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing, so a choice can be
                // switched but never cleared.
                if (payType != 0) {
                    payType = 0;
                    checkboxWechat.setImageResource(R.drawable.icon_item_select);
                    checkboxAly.setImageResource(R.drawable.icon_item_unselect);
                }
            }
        });
        aliyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType != 1) {
                    payType = 1;
                    checkboxWechat.setImageResource(R.drawable.icon_item_unselect);
                    checkboxAly.setImageResource(R.drawable.icon_item_select);
                }
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 0 or 1, whichever row was tapped last.
                PayDialog.this.listener.onPaySelected(payType);
                dismiss();
            }
        });
    }

    /**
     * payText is looked up in the constructor, so this works right after construction, before the
     * dialog is shown.
     */
    public void setPayText(String text) {
        payText.setText(text);
    }

    /**
     * Stays null until setListener is called.
     */
    private PayListener listener;

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public interface PayListener {
        void onCancel();

        void onPaySelected(int payType);
    }
}
