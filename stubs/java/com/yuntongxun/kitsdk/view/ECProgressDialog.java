// Stand-in for the Yuntongxun kit SDK's ECProgressDialog: a "please wait" dialog with a message.
package com.yuntongxun.kitsdk.view;

import android.app.ProgressDialog;
import android.content.Context;

public class ECProgressDialog extends ProgressDialog {
    public ECProgressDialog(Context context, int messageRes) {
        super(context);
        setMessage(context.getString(messageRes));
    }
}
