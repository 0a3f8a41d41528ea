/*
 * Gives callers one call per picker. Each call takes the shared instance, sets its listener and
 * options, makes it non-cancelable and shows it on the given FragmentManager under a fixed tag.
 * Each returns the shown dialog, which the caller can keep in order to dismiss it later.
 */
package app.picker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;

/***
 * 统一 Dialog 显示入口
 */
public final class PickerDialogs {

    /**
     * showTitle must be non-null, because it is unboxed when passed to setShowTitle. A null
     * confirmText leaves the layout's button text unchanged.
     */
    public static DateTimePickerDialog showDateTimePicker(FragmentManager fragmentManager,
                                                          @Nullable Calendar selectedTime,
                                                          @Nullable DateTimePickerDialog.OnDateTimeSelectedListener listener,
                                                          Boolean showTitle,
                                                          String confirmText) {
        DateTimePickerDialog dialog = DateTimePickerDialog.newInstance(selectedTime);
        dialog.setOnDateTimeSelectedListener(listener);
        dialog.setShowTitle(showTitle);
        dialog.setConfirmText(confirmText);
        // Makes the fragment non-cancelable in addition to the dialog-level settings made in
        // onCreateDialog.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "DateTimePickerDialog");
        return dialog;
    }

    public static MedicationPeriodDialog showMedicationPeriodPicker(FragmentManager fragmentManager,
                                                                    @Nullable String selected,
                                                                    @Nullable ArrayList<String> items,
                                                                    @Nullable MedicationPeriodDialog.OnPeriodSelectedListener listener) {
        // items must be non-null by the time the sheet is built, since onCreateDialog reads it.
        MedicationPeriodDialog dialog = MedicationPeriodDialog.create(selected, items);
        dialog.setOnPeriodSelectedListener(listener);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "MedicationPeriodWheelDialog");
        return dialog;
    }
}
