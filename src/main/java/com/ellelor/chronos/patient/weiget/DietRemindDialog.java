/*
 * Shows the reminder list given to the constructor through DiscountAdapter, and hands the confirm
 * tap on to a listener.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import java.util.List;

import app.diet.adapter.DiscountAdapter;

/**
 * The plan's special reminders (title and text each) in a dialog with one confirm button, which
 * closes it and tells the listener.
 */
public class DietRemindDialog extends Dialog {

    private final List<Discounts> reminders;
    private View.OnClickListener confirmListener;

    /**
     * Keeps the list it is given; the list is read only when onCreate builds the adapter.
     */
    public DietRemindDialog(Context context, List<Discounts> reminders) {
        super(context);
        this.reminders = reminders;
    }

    /**
     * Returns the dialog so the call can be chained; the listener may be null.
     */
    public DietRemindDialog setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diet_remind);
        ((ListView) findViewById(R.id.list_content)).setAdapter(new DiscountAdapter(getContext(), reminders));
        // Dismisses first, then calls the listener with the confirm view as its argument.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
