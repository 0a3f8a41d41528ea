/*
 * Shows a dialog that cannot be closed by touching outside or by the back key, and hands its call
 * button to the caller, who decides what a tap does.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.shop.R;

public class NotBuyDialog extends Dialog {

    private RelativeLayout callButton = null;
    private Context context;

    public NotBuyDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_shop_not_buy_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        callButton = findViewById(R.id.btn_call);
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    public RelativeLayout getCallButton() {
        return callButton;
    }
}
