// Stand-in for the Yuntongxun kit SDK's ECAlertDialog: a confirm dialog with cancel and OK.
package com.yuntongxun.kitsdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ECAlertDialog extends AlertDialog {
    protected ECAlertDialog(Context context) {
        super(context);
    }

    public static ECAlertDialog buildAlert(Context ctx, int messageRes, DialogInterface.OnClickListener negative,
                                           DialogInterface.OnClickListener positive) {
        return buildAlert(ctx, messageRes, negative, positive, true);
    }

    public static ECAlertDialog buildAlert(Context ctx, int messageRes, DialogInterface.OnClickListener negative,
                                           DialogInterface.OnClickListener positive, boolean cancelable) {
        ECAlertDialog dialog = new ECAlertDialog(ctx);
        dialog.setMessage(ctx.getString(messageRes));
        dialog.setButton(BUTTON_NEGATIVE, ctx.getString(android.R.string.cancel), negative);
        dialog.setButton(BUTTON_POSITIVE, ctx.getString(android.R.string.ok), positive);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
