/*
 * Shows a dialog bound to a host Activity with three actions. The close button and a tap outside
 * only dismiss it. The left button dismisses it and finishes the host activity. The right button
 * dismisses it and opens OrderAddressListActivity for a result.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.order.OrderAddressListActivity;

public class AddressModifyDialog extends Dialog {

    /**
     * Kept as an Activity, not a Context, because the buttons need finish and
     * startActivityForResult on it.
     */
    private Activity activity;
    private ImageView closeButton = null;
    private RelativeLayout leftButton = null;
    private RelativeLayout rightButton = null;

    public AddressModifyDialog(@NonNull Activity context) {
        super(context, R.style.CustomDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_shop_dialog_address_modify);
        setCanceledOnTouchOutside(true);

        closeButton = findViewById(R.id.btn_close);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Finishing the host closes the screen behind the dialog as well, not just the
                // dialog.
                activity.finish();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(activity, OrderAddressListActivity.class);
                // The list screen gets addressId 0 and isFromMakeSureOrder true as extras.
                intent.putExtra("addressId", 0);
                intent.putExtra("isFromMakeSureOrder", true);
                // Request code 1 is the code the host activity sees in onActivityResult when the
                // list screen returns.
                activity.startActivityForResult(intent, 1);
            }
        });
    }
}
