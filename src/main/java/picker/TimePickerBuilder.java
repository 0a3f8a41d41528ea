/*
 * Collects time picker settings into one PickerConfig and hands it to a TimePickerView on build.
 * Each setter writes straight into that config and returns the builder for chaining. Several store
 * into fields whose names differ from the setter, and the field written is what counts. The range
 * is kept as endDate for the lower bound, selectedDate for the upper bound and startDate for the
 * date shown first, and the date setters clamp startDate between the two bounds.
 */
package picker;

import android.content.Context;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.base.widget.sportendtime.view.TimePickerView;

import java.util.Calendar;

import app.picker2.PickerConfig;
import app.widget.DateListener;
import app.widget.DateViewListener;
import app.widget.ViewClickListener;

public class TimePickerBuilder {

    private PickerConfig params;

    public TimePickerBuilder(Context context, DateViewListener listenerCallBack) {

        params = new PickerConfig(2);
        params.context = context;
        params.selectListener = listenerCallBack;
    }

    /**
     * Fills only unset fields: the lower bound defaults to two years before now, the upper bound
     * to now, and the initial date to the upper bound.
     */
    private void initDefaultDates() {
        if (params.endDate == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -2);
            params.endDate = calendar;
        }

        Calendar calendar = Calendar.getInstance();
        if (params.selectedDate == null) {
            params.selectedDate = calendar;
        }
        if (params.startDate == null) {
            params.startDate = params.selectedDate;
        }
    }

    public TimePickerView build() {
        return new TimePickerView(params);
    }


    public TimePickerBuilder setCyclic(boolean cyclic) {
        params.isAlphaGradient = cyclic;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        params.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setItemsVisible(int count) {
        params.labelTextSize = count;
        return this;
    }


    /**
     * Clamps against the bounds already set: with a lower bound at time 100 and an upper at 200 in
     * millis, a date at 50 becomes 100, one at 250 becomes 200 and one at 150 is kept. A null date
     * leaves startDate unchanged.
     */
    public TimePickerBuilder setDate(Calendar date) {

        if (date != null) {
            if (params.endDate != null && date.getTime().getTime() < params.endDate.getTime().getTime()) {
                params.startDate = params.endDate;
            } else if (params.selectedDate != null && date.getTime().getTime() > params.selectedDate.getTime().getTime()) {
                params.startDate = params.selectedDate;
            } else {
                params.startDate = date;
            }
        }
        return this;
    }



    public TimePickerBuilder setSelectedIndex(int color) {
        params.outerTextColor = color;
        return this;
    }

    public TimePickerBuilder setLabels(String year, String month, String day,
                                       String h, String m, String s) {
        params.labelYear = year;
        params.labelMonth = month;
        params.labelDay = day;
        params.labelHour = h;
        params.labelMinute = m;
        params.labelSecond = s;
        return this;
    }

    public TimePickerBuilder setCustomFormatter(int layoutRes, ViewClickListener dividerDecoration) {
        params.layoutRes = layoutRes;
        params.dividerDecoration = dividerDecoration;
        return this;
    }

    public TimePickerBuilder setItemSpacing(float spacing) {
        params.lineSpacingMultiplier = spacing;
        return this;
    }

    /**
     * The end of the range doubles as the initial date, so the picker opens at the upper bound
     * unless that lies before the lower bound. A null end leaves it at the current or default
     * upper bound.
     */
    public TimePickerBuilder setRange(Calendar startYear, Calendar endYear) {
        setRangeAndDate(startYear, endYear, endYear);
        return this;
    }



    public TimePickerBuilder setRangeAndDate(Calendar startYear, Calendar endYear
            , Calendar date) {
        // Defaults are filled before the arguments are applied, so a null argument keeps the
        // current or default bound instead of clearing it.
        initDefaultDates();

        if (startYear != null) {
            params.endDate = startYear;
        }
        if (endYear != null) {
            params.selectedDate = endYear;
        }

        // Unlike setDate, the upper bound is checked first, and a null date falls back to the
        // upper bound.
        if (params.selectedDate != null && date != null
                && date.getTime().getTime() > params.selectedDate.getTime().getTime()) {
            params.startDate = params.selectedDate;
        } else if (params.endDate != null && date != null
                && date.getTime().getTime() < params.endDate.getTime().getTime()) {
            params.startDate = params.endDate;
        } else {
            if (date == null) {
                params.startDate = params.selectedDate;
            } else {
                params.startDate = date;
            }
        }
        return this;
    }


    public TimePickerBuilder setTextColors(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int rowSpace, int size) {
        params.paddingLeft = paddingLeft;
        params.paddingTop = paddingTop;
        params.paddingRight = paddingRight;
        params.paddingBottom = paddingBottom;
        params.rowSpacing = rowSpace;
        params.itemsVisibleCount = size;
        return this;
    }


    public TimePickerBuilder setListener(DateListener listener) {
        params.timeSelectListener = listener;
        return this;
    }

    public TimePickerBuilder setTypes(boolean[] type) {
        params.typeEnabled = type;
        return this;
    }


}
