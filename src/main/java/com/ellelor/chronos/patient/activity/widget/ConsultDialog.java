/*
 * Shows a dialog in the CustomDialog style whose layout holds a message text and a single confirm
 * button. Callers fill in the message through getMessageText, and tapping the button or anywhere
 * outside the dialog dismisses it.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.activity.R;

public class ConsultDialog extends Dialog {
    private RelativeLayout yesButton = null;
    private TextView messageText;
    private Context context;

    public ConsultDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context=context;
    }

    /**
     * Returns null until onCreate has run, which happens the first time the dialog is shown or
     * created, so callers set the text after calling show().
     */
    public TextView getMessageText() {
        return messageText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activities_layout_consult_dialog);
        setCanceledOnTouchOutside(true); // 设置点击外围解散
        // 定义控件
        yesButton = (RelativeLayout)findViewById(R.id.btn_yes);
        messageText=(TextView)findViewById(R.id.text2);
        // 点击按钮关闭对话框
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
