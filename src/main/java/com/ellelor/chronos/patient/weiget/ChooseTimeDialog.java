/*
 * Centered date-picking dialog. onCreate inflates the layout, hides the picker's calendar view,
 * recolours the divider lines of the spinner columns and hooks the cancel row to cancel(). The
 * confirm row gets no listener here. A caller takes that row and the DatePicker from the getters
 * and reads the chosen date itself, which works only after onCreate has run, because both fields
 * are null before that.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.R;

import java.lang.reflect.Field;

public class ChooseTimeDialog extends Dialog {

    private Context mContext = null;
    private DatePicker mBirthDay;
    private RelativeLayout mCancel_rel;
    private RelativeLayout mSet_rel;
    private String mBirthDate = "";

    public ChooseTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    public ChooseTimeDialog(Context context, boolean canceledOnTouchOutside,
                            DialogInterface.OnCancelListener cancelListener) {
        super(context, canceledOnTouchOutside, cancelListener);
    }

    public ChooseTimeDialog(Context context) {
        this(context, R.style.Dialog);
        mContext = context;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_referral_next);

        initView();


        Window win = this.getWindow();
        WindowManager.LayoutParams wl = win.getAttributes();

        win.setGravity(Gravity.CENTER);
        win.setAttributes(wl);
    }

    private void initView() {
        mBirthDay = (DatePicker) findViewById(R.id.datePicker);
        // Leaves only the spinner columns visible, which the divider recolouring below walks.
        mBirthDay.setCalendarViewShown(false);
        setDatePickerDividerColor(mBirthDay);
        mSet_rel = (RelativeLayout) findViewById(R.id.set_rel);
        mCancel_rel = (RelativeLayout) findViewById(R.id.cancel_rel);
        mCancel_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });


        String result = mBirthDay.getYear() + "" + mBirthDay.getMonth()
                + mBirthDay.getDayOfMonth();

    }

    /**
     * 设置datepicker 高亮的分割线
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        // 获取 mSpinners 的父布局
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners，其子视图为 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Assumes the picker's first child is a LinearLayout holding a LinearLayout of
        // NumberPicker columns. Any other hierarchy makes these casts throw ClassCastException.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // The divider is set through NumberPicker's private mSelectionDivider field, found by
            // name among its declared fields. If no field has that name, the column is left
            // unchanged.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    // Required because the field is private; without it, set() throws
                    // IllegalAccessException.
                    pf.setAccessible(true);
                    try {
                        // Replaces the divider drawable with a solid ColorDrawable of the given
                        // colour; a failure is only logged.
                        pf.set(picker, new ColorDrawable(Color.parseColor("#d7d7d7")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Stops after the single matching field.
                    break;
                }
            }
        }
    }


    public RelativeLayout getSet_rel() {
        return mSet_rel;
    }

    /**
     * Callers read the selected year, month and day from this picker once the dialog is shown.
     */
    public DatePicker getmBirthDay() {
        return mBirthDay;
    }
}
