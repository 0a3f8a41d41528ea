/*
 * Completes the two-step meal-time pick. It puts the chosen hour and minute on its
 * DatePickListener's date calendar, stores the result as the activity's mealTime, refreshes the
 * time text and reloads the glucose lists for the selected meal tab.
 */
package com.ellelor.chronos.patient.activity.diet;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

class TimePickListener implements TimePickerDialog.OnTimeSetListener {

    final DatePickListener datePickListener;

    TimePickListener(DatePickListener d) {
        this.datePickListener = d;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        datePickListener.dateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        datePickListener.dateCalendar.set(Calendar.MINUTE, minute);
        // Clears the seconds carried over from the moment the calendar was created.
        datePickListener.dateCalendar.set(Calendar.SECOND, 0);
        datePickListener.activity.mealTime = datePickListener.dateCalendar.getTime();
        datePickListener.activity.setMealTimeText(datePickListener.activity.timeFormat.format(datePickListener.activity.mealTime));

        // 刷新血糖UI
        datePickListener.activity.refreshGlucoseLists(datePickListener.activity.selectedMealIndex);
    }
}
