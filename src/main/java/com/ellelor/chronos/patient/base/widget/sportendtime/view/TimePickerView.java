package com.ellelor.chronos.patient.base.widget.sportendtime.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import app.picker2.PickerConfig;
import app.widget.DateProvider;

/**
 * A date/time picker built from a PickerConfig (see picker.TimePickerBuilder): its layout
 * (config.layoutRes, holding the year..second wheels) is inflated and, with a decorView, placed in
 * it; the custom-layout callback (config.dividerDecoration) gets the view to bind its own buttons.
 * Range as the builder fills it: endDate is the lower bound, selectedDate the upper bound,
 * startDate the date shown. Turning a wheel reports the date to config.timeSelectListener;
 * confirm() reports it to config.selectListener.
 */
public class TimePickerView {

    private final PickerConfig config;
    private final View contentView;
    private final WheelTimePicker wheelTime;
    private boolean animated = true;
    private boolean outsideCancelable = true;

    public TimePickerView(PickerConfig config) {
        this.config = config;
        ViewGroup parent = config.decorView;
        contentView = LayoutInflater.from(config.context).inflate(config.layoutRes, parent, false);
        if (config.dividerDecoration != null) {
            config.dividerDecoration.onClick(contentView);
        }
        wheelTime = new WheelTimePicker(contentView, config.typeEnabled, config.textGravity, config.labelTextSize);
        wheelTime.setSelectListener(new DateProvider() {
            @Override
            public Date getDate() {
                Date date = currentDate();
                if (date != null && TimePickerView.this.config.timeSelectListener != null) {
                    TimePickerView.this.config.timeSelectListener.onDateChanged(date);
                }
                return date;
            }
        });
        setupWheels();
        if (parent != null) {
            parent.addView(contentView);
        }
    }

    private void setupWheels() {
        Calendar lower = config.endDate;
        Calendar upper = config.selectedDate;
        Calendar shown = config.startDate != null ? config.startDate : Calendar.getInstance();
        if (lower != null) {
            wheelTime.setStartDate(lower.getTime());
        }
        if (upper != null) {
            wheelTime.setEndDate(upper.getTime());
        }
        wheelTime.setDateRange(lower, upper);
        wheelTime.setSelectedDate(shown.getTime());
        wheelTime.setCurrentDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), shown.get(Calendar.SECOND));
        wheelTime.setLabels(config.labelYear, config.labelMonth, config.labelDay,
                config.labelHour, config.labelMinute, config.labelSecond);
        // The builder keeps the x offsets of the year..second columns in these six fields.
        wheelTime.setTextXOffsets(config.paddingRight, config.paddingTop, config.paddingLeft,
                config.paddingBottom, config.rowSpacing, config.itemsVisibleCount);
        wheelTime.setCyclic(config.isAlphaGradient);
        wheelTime.setDividerColor(config.dividerColor);
        wheelTime.setDividerType(config.dividerType);
        wheelTime.setLineSpacing(config.lineSpacingMultiplier);
        wheelTime.setTextColorCenter(config.centerTextColor);
        wheelTime.setTextColorOut(config.outerTextColor);
    }

    /** The date the wheels show, or null when it can't be read. */
    public Date currentDate() {
        try {
            return WheelTimePicker.DATE_TIME_FORMAT.parse(wheelTime.getTimeString());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Shows this date (clamped by the caller to the range) on the wheels. */
    public void setDate(Calendar date) {
        config.startDate = date;
        setupWheels();
    }

    /** Reports the shown date to the click listener. */
    public void confirm() {
        if (config.selectListener != null) {
            config.selectListener.onDateClicked(currentDate(), contentView);
        }
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        contentView.setClickable(!outsideCancelable);
    }

    public View getContentView() {
        return contentView;
    }
}
