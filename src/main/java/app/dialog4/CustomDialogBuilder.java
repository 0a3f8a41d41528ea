/*
 * Builds a plain Dialog from a layout template, reading the title, message, button texts, colours,
 * gravities and listeners that the inherited setters store. Title and message views are hidden
 * when their text is empty. Colours are resolved from resource ids through the application
 * context. The number of non-empty button texts picks between a one-button and a two-button row.
 * build releases the activity reference at the end, so each builder yields one dialog, and show2
 * builds and shows in one step.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

import com.ellelor.chronos.patient.base.R;

public class CustomDialogBuilder extends DialogBuilder {


    public CustomDialogBuilder(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    @UiThread
    public Dialog build() {

        // Touching outside always cancels this dialog, whatever the inherited cancel flags hold.
        final Dialog dialog = new Dialog(activity, R.style.customerDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.common_dialog_template, null);
        dialog.setContentView(contentView);

        //set dialog width
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView dialogTitleTxt = (TextView) contentView.findViewById(R.id.dialogTitleTxt);
        TextView dialogContentTxt = (TextView) contentView.findViewById(R.id.dialogContentTxt);

        TextView dialogOneBtnOk = (TextView) contentView.findViewById(R.id.dialogOneBtnOk);
        TextView dialogTwoBtnOk = (TextView) contentView.findViewById(R.id.dialogTwoBtnOk);
        TextView dialogTwoBtnCancel = (TextView) contentView.findViewById(R.id.dialogTwoBtnCancel);
        LinearLayout dialogTwoBtnLayout = (LinearLayout) contentView.findViewById(R.id.dialogTwoBtnLayout);

        //title
        if (!TextUtils.isEmpty(title)) {
            dialogTitleTxt.setVisibility(View.VISIBLE);
            dialogTitleTxt.setText(title);
        } else {
            dialogTitleTxt.setVisibility(View.GONE);
        }

        //title color
        if(titleColor != -1) {
            dialogTitleTxt.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), titleColor));
        }
        if(null != titleGravity) {
            switch (titleGravity) {
                case START:
                    dialogTitleTxt.setGravity(Gravity.LEFT);
                    break;
                case CENTER:
                    dialogTitleTxt.setGravity(Gravity.CENTER);
                    break;
                case END:
                    // END for the title also centres the text vertically, which END for the
                    // message does not.
                    dialogTitleTxt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    break;
                default:
                    break;
            }
        }

        //message
        if (!TextUtils.isEmpty(message)) {
            dialogContentTxt.setVisibility(View.VISIBLE);
            dialogContentTxt.setText(message);
        } else {
            dialogContentTxt.setVisibility(View.GONE);
        }

        //message color
        if(messageColor != -1) {
            dialogContentTxt.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), messageColor));
        }
        if(null != messageGravity) {
            switch (messageGravity) {
                case START:
                    dialogContentTxt.setGravity(Gravity.LEFT);
                    break;
                case CENTER:
                    dialogContentTxt.setGravity(Gravity.CENTER);
                    break;
                case END:
                    dialogContentTxt.setGravity(Gravity.RIGHT);
                    break;
                default:
                    break;
            }
        }

        // count ends as 0, 1 or 2, one per non-empty button text, and it decides which button
        // layout is shown below.
        int count = 0;
        //positive text
        if (!TextUtils.isEmpty(positiveText)) {
            ++count;
            dialogOneBtnOk.setText(positiveText);
            dialogTwoBtnOk.setText(positiveText);
        }
        //negative text
        if (!TextUtils.isEmpty(negativeText)) {
            ++count;
            // With only a negative text, the single button shows it. With both texts set, this
            // overwrites the positive text on the single button, which is then hidden.
            dialogOneBtnOk.setText(negativeText);
            dialogTwoBtnCancel.setText(negativeText);
        }

        //Button Text Color
        if(positiveColor != -1) {
            dialogOneBtnOk.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), positiveColor));
            dialogTwoBtnOk.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), positiveColor));
        }
        // The negative colour is applied after the positive one, so it wins on the single button
        // when both are set.
        if(negativeColor != -1) {
            dialogTwoBtnCancel.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), negativeColor));
            dialogOneBtnOk.setTextColor(ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), negativeColor));
        }

        //positive listener
        if (null != positiveListener) {
            // A click passes the dialog to the listener without dismissing it; closing the dialog
            // is left to the listener.
            dialogOneBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positiveListener.onClick(dialog);
                }
            });
            dialogTwoBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positiveListener.onClick(dialog);
                }
            });
        }
        //negative listener
        if (null != negativeListener) {
            // This is set after the positive listener, so when both exist the single button calls
            // the negative one. For example, with a positive text only and both listeners set, a
            // click runs negativeListener.
            dialogOneBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    negativeListener.onClick(dialog);
                }
            });
            dialogTwoBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    negativeListener.onClick(dialog);
                }
            });
        }

        // Two buttons appear only when both texts are set. With no text set, the single button is
        // still shown, untouched by the text setters.
        if(count == 2) {
            dialogTwoBtnLayout.setVisibility(View.VISIBLE);
            dialogOneBtnOk.setVisibility(View.GONE);
        } else {
            dialogTwoBtnLayout.setVisibility(View.GONE);
            dialogOneBtnOk.setVisibility(View.VISIBLE);
        }

        // Dropping the activity lets it be collected once the dialog is gone; a later build on
        // this builder has no activity to use.
        activity = null;
        return dialog;
    }

    /**
     * Builds a fresh dialog with this class's layout and shows it at once.
     */
    @Override
    public void show2() {
        this.build().show();
    }
}
