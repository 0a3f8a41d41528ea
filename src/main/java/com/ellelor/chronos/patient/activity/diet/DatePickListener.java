/*
 * Takes the date chosen in the meal-time date dialog and writes it into the calendar passed as d.
 * It then opens a 24-hour time dialog preset from t's hour and minute, and its TimePickListener
 * finishes the pick by setting the activity's mealTime.
 */
package com.ellelor.chronos.patient.activity.diet;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import io.rong.callkit.R;

import java.util.Calendar;

class DatePickListener implements DatePickerDialog.OnDateSetListener {
    final DietAddAndEditRecordActivityRefactor activity;

    final Calendar dateCalendar, timeCalendar;

    DatePickListener(DietAddAndEditRecordActivityRefactor activity, Calendar d, Calendar t) {
        this.activity = activity;
        this.dateCalendar = d;
        this.timeCalendar = t;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // isDatePicking is reset only when the meal-time row is tapped, so repeated date callbacks
        // from one open dialog start at most one time dialog.
        if (activity.isDatePicking) return;
        activity.isDatePicking = true;
        dateCalendar.set(Calendar.YEAR, year);
        dateCalendar.set(Calendar.MONTH, month);
        dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                activity, R.style.Base_AlertDialog, new TimePickListener(this), timeCalendar.get(Calendar.HOUR_OF_DAY),
                timeCalendar.get(Calendar.MINUTE), true
        );
        timePickerDialog.show();
    }

}
