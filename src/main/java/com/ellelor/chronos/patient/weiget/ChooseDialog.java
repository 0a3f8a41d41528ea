/*
 * Centered dialog with a title, a list and a close row. Only the close row is wired here, and it
 * cancels the dialog. The title and list are left for the caller to fill through the getters. The
 * views are looked up in onCreate, so every getter returns null until the dialog has been created,
 * for example by show().
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class ChooseDialog extends Dialog {

    private Context mContext = null;
    private ListView choose_list = null;
    private LinearLayout li_delete = null;
    private TextView txt_title = null;

    public ChooseDialog(Context context, int theme) {
        super(context, theme);
    }

    public ChooseDialog(Context context, boolean canceledOnTouchOutside,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, canceledOnTouchOutside, cancelListener);
    }

    /**
     * Only this constructor stores the context; the other two leave mContext null.
     */
    public ChooseDialog(Context context) {
        this(context, R.style.Dialog);
        mContext = context;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_choose);

        choose_list = (ListView) findViewById(R.id.choose_list);
        li_delete = (LinearLayout) findViewById(R.id.li_delete);
        txt_title = (TextView) findViewById(R.id.txt_title);

        // Uses cancel() rather than dismiss(), so a cancel listener set on the dialog also runs.
        li_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Re-applies the window's own attributes after centering it.
        Window win = this.getWindow();
        WindowManager.LayoutParams wl = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        win.setAttributes(wl);
    }

    public ListView getChoose_list() {
        return choose_list;
    }

    public LinearLayout getLi_delete() {
        return li_delete;
    }

    public TextView getTxt_title() {
        return txt_title;
    }

}
