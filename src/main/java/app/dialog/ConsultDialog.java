/*
 * Shows a small dialog with a close button and a call button. The close button dismisses it. The
 * call button first asks PermissionChecker whether the call-phone permission is available. Only
 * when it is does it start a direct call intent to a fixed number and dismiss.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.shop.R;

import app.permission2.PermissionChecker;

public class ConsultDialog extends Dialog {

    private ImageView closeButton = null;
    private RelativeLayout callButton = null;
    /**
     * Must be an Activity, because the call handler casts it before the permission check; it is
     * also what starts the call intent.
     */
    private Context context;

    public ConsultDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_shop_layout_consult_dialog);
        setCanceledOnTouchOutside(true);
        closeButton = findViewById(R.id.btn_close);
        callButton = findViewById(R.id.btn_call);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check is passed -1 as its second argument; when it returns false nothing
                // else happens and the dialog stays open.
                boolean iSCanContactService = PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkCallPhonePermission((Activity) context, -1);
                if (iSCanContactService) {
                    Intent phoneIntent = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:400-000-0000"));
                    //启动
                    context.startActivity(phoneIntent);
                    dismiss();
                }

            }
        });
    }
}
