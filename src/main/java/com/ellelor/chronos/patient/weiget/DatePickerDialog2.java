/*
 * Builds the whole dialog in code: a title, two NumberPicker wheels with their labels, and a
 * confirm button. The constructor sets the wheels from the current time. setInitialDate can move
 * them later and also fixes the day that getDate keeps. On 确定, the listener, if one is set, gets
 * getDate's result before the dialog is dismissed; the other setters only adjust the views built
 * in the constructor.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheel dialog for picking a time of day (WheelPickerDialogs.showDatePicker): hour and minute
 * wheels, optional "时"/"分" labels; 确定 reports the chosen time on the initial date's day.
 */
public class DatePickerDialog2 extends Dialog {

    /** Which wheels the dialog shows (hours and minutes is the one the app asks for). */
    public enum DatePickerStyle {
        HOURS_MINS
    }

    public interface OnDateSetListener {
        void onDateSet(Date date);
    }

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView titleView;
    private final TextView hourLabel;
    private final TextView minuteLabel;
    /**
     * Holds the day and time from setInitialDate; getDate copies it and replaces only the hour,
     * minute, second and millisecond.
     */
    private final Calendar initial = Calendar.getInstance();
    private OnDateSetListener listener;

    public DatePickerDialog2(Context context, DatePickerStyle style) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        root.addView(titleView);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        hourPicker = picker(context, 23);
        hourLabel = label(context, "时");
        minutePicker = picker(context, 59);
        minuteLabel = label(context, "分");
        wheels.addView(hourPicker);
        wheels.addView(hourLabel);
        wheels.addView(minutePicker);
        wheels.addView(minuteLabel);
        root.addView(wheels);
        Button confirm = new Button(context);
        confirm.setText("确定");
        // The listener runs before dismiss, so it gets the picked time while the dialog is still
        // shown; without a listener the button only closes the dialog.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSet(getDate());
            }
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
        // Starts the wheels at the current hour and minute, so a caller that never sets a date
        // still gets today's day from getDate.
        setInitialDate(new Date());
    }

    /**
     * A wheel from 0 to max; the formatter pads one-digit values, so 7 shows as "07".
     */
    private static NumberPicker picker(Context context, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(max);
        p.setFormatter(v -> String.format("%02d", v));
        return p;
    }

    private static TextView label(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(Color.parseColor("#333333"));
        return t;
    }

    /**
     * Writes into the dialog's own title TextView instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The wheels start at this date's time; a null date starts at now. */
    public void setInitialDate(Date date) {
        initial.setTime(date == null ? new Date() : date);
        hourPicker.setValue(initial.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(initial.get(Calendar.MINUTE));
    }

    /** Whether the wheels wrap around from the last value to the first. */
    public void setCyclic(boolean cyclic) {
        hourPicker.setWrapSelectorWheel(cyclic);
        minutePicker.setWrapSelectorWheel(cyclic);
    }

    public void setShowLabel(boolean show) {
        int v = show ? TextView.VISIBLE : TextView.GONE;
        hourLabel.setVisibility(v);
        minuteLabel.setVisibility(v);
    }

    /**
     * Only the title and the two labels change size; the wheels keep their own text size.
     */
    public void setTextSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        minuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    /** The initial date's day at the time the wheels show. */
    private Date getDate() {
        // Cloning keeps initial unchanged, so confirming twice starts from the same day. Example:
        // initial at 08:15:42 on some day, with the wheels at 21 and 30, gives that day at
        // 21:30:00.0.
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        c.set(Calendar.MINUTE, minutePicker.getValue());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
