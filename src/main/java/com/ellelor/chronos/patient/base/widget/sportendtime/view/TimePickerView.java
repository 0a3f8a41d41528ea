package com.ellelor.chronos.patient.base.widget.sportendtime.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.base.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.picker2.PickerConfig;
import app.widget.DateProvider;

/**
 * The date-time picker built by TimePickerBuilder and shown inside the caller's layout: it inflates
 * the caller's layout (handing it to the custom-layout callback), sets up the wheels for the range
 * and the selected time, tells the change listener each time the wheels settle and the select
 * listener on confirm.
 * <p>
 * PickerConfig's date fields as the builder fills them: endDate is the start of the range,
 * selectedDate its end and startDate the time shown first.
 */
public class TimePickerView implements DateProvider {

    private final PickerConfig params;
    private final View contentView;
    private final WheelTimePicker wheelTime;
    private boolean animated = true;
    private boolean outsideCancelable = true;

    public TimePickerView(PickerConfig params) {
        this.params = params;
        ViewGroup parent = params.decorView;
        contentView = LayoutInflater.from(parent != null ? parent.getContext() : params.context)
                .inflate(params.layoutRes, parent, false);
        if (parent != null) {
            parent.addView(contentView);
        }
        if (params.dividerDecoration != null) {
            params.dividerDecoration.onClick(contentView);
        }
        View wheels = contentView.findViewById(R.id.timepicker);
        wheelTime = new WheelTimePicker(wheels != null ? wheels : contentView, params.typeEnabled, params.textGravity, params.itemTextSize);
        wheelTime.setSelectListener(this);
        Calendar selected = params.startDate != null ? params.startDate : Calendar.getInstance();
        if (params.endDate != null) {
            wheelTime.setStartDate(params.endDate.getTime());
        }
        if (params.selectedDate != null) {
            wheelTime.setEndDate(params.selectedDate.getTime());
        }
        wheelTime.setDateRange(params.endDate, params.selectedDate);
        setDate(selected);
        wheelTime.setLabels(params.labelYear, params.labelMonth, params.labelDay, params.labelHour, params.labelMinute, params.labelSecond);
        wheelTime.setCyclic(params.isAlphaGradient);
        wheelTime.setDividerColor(params.dividerColor);
        wheelTime.setDividerType(params.dividerType);
        wheelTime.setLineSpacing(params.lineSpacingMultiplier);
        wheelTime.setTextColorOut(params.outerTextColor);
        wheelTime.setTextColorCenter(params.centerTextColor);
    }

    /** Moves the wheels to the given time (the current time for null). */
    public void setDate(Calendar date) {
        Calendar c = date != null ? date : Calendar.getInstance();
        wheelTime.setSelectedDate(c.getTime());
        wheelTime.setCurrentDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** The time the wheels show, or null if it can't be read. */
    public Date getSelectedTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd H:m:s", Locale.getDefault()).parse(wheelTime.getTimeString().trim());
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** Called by the wheels when they settle: passes the time on to the change listener. */
    @Override
    public Date getDate() {
        Date date = getSelectedTime();
        if (date != null && params.timeSelectListener != null) {
            params.timeSelectListener.onDateChanged(date);
        }
        return date;
    }

    /** Hands the shown time to the select listener. */
    public void confirm() {
        Date date = getSelectedTime();
        if (date != null && params.selectListener != null) {
            params.selectListener.onDateClicked(date, contentView);
        }
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }
}
