/*
 * Screen for creating a medication plan or editing a stored one: the user picks a medicine, fills
 * up to eight rows of time and dose through wheel pickers, sets a reminder flag and a note, then
 * submits. The "entry" extra read in initData2 selects the mode, and entryFrom is read again by
 * exit, delete and return handling, so it must be set before any of those run. Picked medicines
 * come back through onActivityResult or onNewIntent, which set category, type and unit and may
 * rebuild the rows with resetRows. Dose rows are tracked by parallel lists of views whose
 * positions and tags must stay aligned. Submit reads the rows back from the layout, serializes a
 * plan model with Gson and sends it, and the outcome arrives in onSuccess2 or onFailure keyed by
 * request code.
 */
package com.ellelor.chronos.patient.activity.medication;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineUpdatePlanModle;
import com.ellelor.chronos.patient.weiget.DatePickerDialog2.DatePickerStyle;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import data.MedicationDataManager;
import data.DosagePickerData;

import tracking.ClickTracker;
import androidx.core.app.NotificationManagerCompat;
import app.util.NetworkUtils.NetworkUtil;

import app.util2.LogUtils;
import app.util2.DialogHelper;
import app.util2.WheelPickerDialogs;
import app.util.DateUtil;
import ui.ToastUtil;

/**
 * Add medication plan (manual) or modify plan
 */

public class AddMedicationActivity extends BasicActivity {

    /**
     * Internal auto-naming for dose rows
     */
    private int rowCounter = 0;

    /**
     * Where the last medicine choice came from. onNewIntent stores the "new_intent_entry" extra
     * here and onActivityResult resets it to an empty string. At submit, the value
     * "HandAddMedicationActivity" forces type 99; any other value or null sends medicineType.
     */
    private String intentEntry;
    /**
     * Last character of the composed medicine name for category 1 medicines. initData2 starts it
     * as an empty string and fillFromPlan loads it from the plan. When a newly picked medicine
     * ends in a different character, the dose rows are rebuilt.
     */
    private String unit;
    private ScrollView scrollView;
    /**
     * alertText shows the reminder state and is rewritten whenever the checkbox toggles. nameText
     * holds the composed medicine name, and most handlers treat a non-empty value as "a medicine
     * is selected".
     */
    private TextView titleText, submitText, rightText, nameText, addText,
            alertText;
    private CheckBox alertCheckbox;
    private EditText noteEdit;
    /**
     * Container of the dose rows. Its children are what submit reads, while the parallel lists
     * below drive validation, exit checks and delete handling.
     */
    private LinearLayout addBodyLayout;
    private LayoutInflater inflater;
    private View firstView;
    /**
     * doseRowList and childViewList are appended by bindDoseRow and replaced by initFirstRow; the
     * delete listener does not touch them.
     */
    private List<DoseRow> doseRowList;
    private List<View> childViewList;
    /**
     * Parallel lists indexed by row position: entry i of each holds the action label, time field
     * and dose field of the same row. Each view's tag carries that position for the delete
     * listener.
     */
    private List<TextView> actionViewList, timeViewList, countViewList;
    /**
     * Set from the stored plan, a picked medicine or a result extra. For category 2, values 1 to 5
     * choose the name prefix. It is sent as CH_type unless the entry forces 99.
     */
    private int medicineType;// Change to type
    /**
     * Category 1 doses end in a one-character unit and use the unit or pill pickers. Any other
     * category uses the IU picker, and at submit category 2 strips a two-character unit. The value
     * is -1 when the result extra is missing.
     */
    private int category; // 分类
    private String medicineId;// Modify or delete the medicine id
    /**
     * Stored plan loaded in edit mode. Its patient id and uuid identify the plan on update and
     * delete, and its type 99 marks a hand-added medicine for the dose picker.
     */
    private MedicinePlanHistoryModel planHistory;
    private MedicationDataManager medicineDao;
    private String entryFrom;// Enter modify or out from some page
    private String specificationUnit;
    private final int deleteRequestCode = 11;// Delete drug plan request code
    private Boolean unusedFlag = Boolean.FALSE;
    private String originalName;// Modify the currently planned drug name
    private String originalNote;// Modify the current note
    private Boolean originalAlert;// Modify current alarm reminders
    /**
     * Name typed for a hand-added medicine, set through onNewIntent; null after a list or filter
     * pick. When non-null, the dose picker offers pill units instead of deriving the unit from the
     * name.
     */
    private String handAddName;
    /**
     * Snapshots filled by fillFromPlan in row order. confirmExit compares them with the current
     * rows to decide whether leaving needs confirmation.
     */
    private List<String> originalDosages;
    private List<String> originalTimes;
    /**
     * Category of the medicine whose rows are on screen. When a newly picked medicine has another
     * category, the rows are reset so doses in the old unit are not kept.
     */
    private int lastCategory = 0;// last category
    /**
     * Details of medication time and dosage
     */
    public final class DoseRow {
        private TextView timeView, countView, actionView;//The time, the dosage and the delete / clear button
        private LinearLayout deleteLayout;//Delete the item layout
        private int index = -1;// line number

        /**
         * Overwrites the index. bindDoseRow stores the view id first, and this call then replaces
         * it with rowCounter.
         */
        public void setIndex(int index) {
            this.index = index;
        }

    }

    /**
     * Shared by every time field. A medicine must be chosen first, since an empty name blocks the
     * picker with a toast. The clicked view itself receives the chosen time.
     */
    View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            if (nameText.getText().toString().equals("")) {
                ToastUtil.showText(getString(R.string.no_select_medicinal_details));
                return;
            }
            TextView timeTextView = (TextView) view;
            pickTime(timeTextView);

        }
    };
    /**
     * Chooses the picker from category and plan state. For category 1 the unit is normally the
     * last character of the medicine name, e.g. "Foo 10mg / 片" gives "片" for pickUnitCount. A
     * hand-added name switches to pickPillCount, whose own wheel offers the unit. Other categories
     * always use pickIuCount with "IU".
     */
    View.OnClickListener dosageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            if (nameText.getText().toString().equals("")) {
                ToastUtil.showText(getString(R.string.no_select_medicinal_details));
                return;
            }
            TextView unitTextView = (TextView) view;
            if (category == 1) {
                if (planHistory != null) {
                    // A plan of type 99 was saved from a hand-added medicine. If the row already
                    // has a dose, the pill picker reopens it; otherwise the same name-or-hand-add
                    // choice as below applies.
                    if (planHistory.getCH_type() != 99) {
                        if (handAddName == null) {
                            // The name is known to be non-empty from the check above, so length -
                            // 1 is at least 0.
                            int length = nameText.getText().toString().length();
                            String unitName = nameText.getText().toString().substring(length - 1, length);
                            pickUnitCount(unitTextView, unitName, "选择剂量");
                        } else {
                            pickPillCount(unitTextView, "选择剂量");
                        }
                    } else {
                        if (!unitTextView.getText().toString().equals("")) {
                            pickPillCount(unitTextView, "选择剂量");
                        } else {
                            if (handAddName == null) {
                                int length = nameText.getText().toString().length();
                                String unitName = nameText.getText().toString().substring(length - 1, length);
                                pickUnitCount(unitTextView, unitName, "选择剂量");
                            } else {
                                pickPillCount(unitTextView, "选择剂量");
                            }
                        }
                    }
                } else {
                    if (handAddName == null) {
                        int length = nameText.getText().toString().length();
                        String unitName = nameText.getText().toString().substring(length - 1, length);
                        pickUnitCount(unitTextView, unitName, "选择剂量");
                    } else {
                        pickPillCount(unitTextView, "选择剂量");
                    }
                }
            } else {
                pickIuCount(unitTextView, "IU", "选择剂量");
            }
        }
    };

    /**
     * Runs after a plan is added. If reminders are wanted but the app's notifications are off, it
     * asks the user to enable them before leaving; otherwise it goes straight back via
     * returnToCaller.
     */
    private void checkNotifyAndExit() {
        if (alertCheckbox.isChecked()) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                returnToCaller();
            } else {
                showPermissionDialog(false);
            }
        } else {
            returnToCaller();
        }
    }

    /**
     * Registers a freshly inflated row: it stores the row's views in a DoseRow, appends them to
     * every parallel list, wires the pickers and relabels the action buttons. With one row the
     * label is the clear action; once there are two or more, every row shows the delete action. It
     * must run after the row was added to addBodyLayout, because the tagging loop walks the
     * layout's children and indexes the lists by the same position.
     */
    private void bindDoseRow(View rowView) {

        DoseRow doseRow = new DoseRow();

        // index first takes the view id, then setIndex replaces it with rowCounter.
        doseRow.index = rowView.getId();// id
        doseRow.setIndex(rowCounter);
        doseRow.timeView = rowView.findViewById(R.id.timesAddMed);
        doseRow.countView = rowView.findViewById(R.id.countView);
        doseRow.actionView = rowView.findViewById(R.id.deleteAddMed);
        doseRow.deleteLayout = rowView.findViewById(R.id.deleteTimeLayout);
        int childCount = addBodyLayout.getChildCount();
        //Set the properties
        doseRow.timeView.setOnClickListener(timeClickListener);
        doseRow.countView.setOnClickListener(dosageClickListener);
        doseRowList.add(doseRow);
        childViewList.add(rowView);
        actionViewList.add(doseRow.actionView);
        timeViewList.add(doseRow.timeView);
        countViewList.add(doseRow.countView);
        if (actionViewList.size() == 1) {//Show clear button
            doseRow.actionView.setText("清除");
        } else {
            for (int i = 0; i < actionViewList.size(); i++) {
                actionViewList.get(i).setText("删除");
            }
        }
        //Set tag value of a row
        for (int i = 0; i < addBodyLayout.getChildCount(); i++) {
            final View view = addBodyLayout.getChildAt(i);
            actionViewList.get(i).setTag(i);
            timeViewList.get(i).setTag(i);
            countViewList.get(i).setTag(i);
            view.setTag(i);
            //Delete a set of listeners
            doseRow.deleteLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The only row is never removed: its time and dose are blanked and it keeps
                    // the clear label.
                    if (actionViewList.size() == 1) {
                        actionViewList.get(0).setText("清除");
                        timeViewList.get(0).setText("");
                        countViewList.get(0).setText("");
                        return;
                    }
                    // When two rows remain, one label is switched to the clear action: the first
                    // row's label if the second entry's tag is 1, otherwise the second row's
                    // label.
                    if (actionViewList.size() == 2) {
                        int mm = (int) actionViewList.get(1).getTag();
                        if (mm == 1) {
                            actionViewList.get(0).setText("清除");
                        } else {
                            actionViewList.get(1).setText("清除");
                        }
                    }
                    // Drops from each list the entry whose tag equals the removed view's tag, then
                    // removes the view itself. Tags are not renumbered here; that happens the next
                    // time bindDoseRow runs.
                    for (int i = 0; i < actionViewList.size(); i++) {
                        int tag = (int) actionViewList.get(i).getTag();
                        int thisTag = (int) view.getTag();
                        if (tag == thisTag) {
                            actionViewList.remove(i);
                        }
                        int tag2 = (int) timeViewList.get(i).getTag();
                        if (tag2 == thisTag) {
                            timeViewList.remove(i);
                        }
                        int tag3 = (int) countViewList.get(i).getTag();
                        if (tag3 == thisTag) {
                            countViewList.remove(i);
                        }
                    }
                    addBodyLayout.removeView(view);
                }
            });
        }
    }

    /**
     * Creates fresh lists and adds one empty row at position rowCounter, so callers reset
     * rowCounter to 0 first, as resetRows does. fillFromPlan relies on this first row existing,
     * since it writes the first entry into list position 0.
     */
    private void initFirstRow() {

        inflater = LayoutInflater.from(getApplicationContext());
        firstView = inflater.inflate(R.layout.item_add_medication, null);

        childViewList = new ArrayList<View>();
        doseRowList = new ArrayList<AddMedicationActivity.DoseRow>();

        actionViewList = new ArrayList<TextView>();
        timeViewList = new ArrayList<TextView>();
        countViewList = new ArrayList<TextView>();
        //Add a line just
        final View rowView = LayoutInflater.from(AddMedicationActivity.this)
                .inflate(R.layout.item_add_medication, null);

        rowView.setId(rowCounter);

        // Adding to the layout before bindDoseRow matters, because bindDoseRow tags views by their
        // layout position.
        addBodyLayout.addView(rowView, rowCounter);
        bindDoseRow(rowView);

    }

    /**
     * Discards all dose rows and rebuilds a single empty one. It is used when the picked
     * medicine's category or unit changes, so doses typed in the old unit are not kept.
     */
    private void resetRows() {
        rowCounter = 0;
        actionViewList.clear();
        timeViewList.clear();
        countViewList.clear();
        addBodyLayout.removeAllViews();
        initFirstRow();
    }

    /**
     * Decides whether leaving needs the confirm dialog. In edit mode it compares name, note,
     * reminder, row count, times and doses with the snapshot from fillFromPlan, and finishes only
     * if all match; e.g. changing one dose from "1.0片" to "1.5片" shows the dialog. From the main
     * screen, a chosen medicine triggers the dialog; otherwise the history screen opens. For any
     * other entry, any filled name, time or dose triggers it.
     */
    private void confirmExit() {
        if (entryFrom.equals("MedicationHistoryAdapter")) {
            if (!originalName.equals(nameText.getText().toString())) {
                DialogHelper.showFinishConfirmDialog(this);
            } else if (!originalNote.equals(noteEdit.getText().toString())) {
                DialogHelper.showFinishConfirmDialog(this);
            } else if (originalAlert != alertCheckbox.isChecked()) {
                DialogHelper.showFinishConfirmDialog(this);
            } else if (originalTimes.size() != timeViewList.size()) {
                DialogHelper.showFinishConfirmDialog(this);
            } else {
                for (int i = 0; i < originalTimes.size(); i++) {
                    if (!originalTimes.get(i).equals(timeViewList.get(i).getText().toString())) {
                        DialogHelper.showFinishConfirmDialog(this);
                        return;
                    }
                }
                if (originalDosages.size() != countViewList.size()) {
                    DialogHelper.showFinishConfirmDialog(this);
                    return;
                }
                for (int i = 0; i < originalDosages.size(); i++) {
                    if (!originalDosages.get(i).equals(countViewList.get(i).getText().toString())) {
                        DialogHelper.showFinishConfirmDialog(this);
                        return;
                    }
                }
                finish();
            }
        } else if (entryFrom.equals("MainActivity")) {
            if (!nameText.getText().toString().equals("")) {
                DialogHelper.showFinishConfirmDialog(this);
                return;
            }
            Intent intent = new Intent(this, MedicationHistoryActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (!nameText.getText().toString().equals("")) {
                DialogHelper.showFinishConfirmDialog(this);
                return;
            } else {
                for (int i = 0; i < timeViewList.size(); i++) {
                    if (!timeViewList.get(i).getText().toString().equals("")) {
                        DialogHelper.showFinishConfirmDialog(this);
                        return;
                    }
                }
                for (int i = 0; i < countViewList.size(); i++) {
                    if (!countViewList.get(i).getText().toString().equals("")) {
                        DialogHelper.showFinishConfirmDialog(this);
                        return;
                    }
                }
                finish();
            }
        }


    }

    /**
     * Return the entrance
     */
    private void returnToCaller() {
        // Leaves after a successful add. Coming from the main screen, the history list is opened
        // first; from the history screen the activity simply finishes. For any other entry value
        // nothing happens and the screen stays open.
        if (entryFrom.equals("MainActivity")) {
            LogUtils.log("Medication_onActivityResult_networkResult_MainActivity");
            startActivityWithAnim(new Intent(AddMedicationActivity.this, MedicationHistoryActivity.class));
            finish();
        } else if (entryFrom.equals("MedicationHistoryActivity")) {
            LogUtils.log("Medication_onActivityResult_networkResult_MedicationHistoryActivity");
            finish();
        }
    }

    /**
     * Asks whether to enable notifications when reminders are on but notifications are off.
     * netWorkResult picks the exit: true (after an update) finishes, false (after an add) goes
     * through returnToCaller. Both buttons take that same exit; only the positive one also opens
     * this app's system details page, addressed by a package URI built from getPackageName().
     */
    private void showPermissionDialog(Boolean netWorkResult) {

        // autoDismiss(false) keeps the dialog open after a button press, so each callback
        // dismisses it itself first.
        new MaterialDialog.Builder(this).autoDismiss(false).negativeColorRes(R.color.predefine_color_assist_red).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (!netWorkResult) {
                    returnToCaller();
                } else {
                    finish();
                }

            }
        }).content(R.string.is_open_them_now).positiveColorRes(R.color.predefine_font_important).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                if (!netWorkResult) {
                    returnToCaller();
                } else {
                    finish();
                }
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

            }
        }).negativeText(R.string.message_panel_keep).positiveText(R.string.go_open).show();
    }

    /**
     * 选择药量 如 2.1片
     *
     * @param unitTextView 展示文本的view
     * @param title        取什么名字
     */
    private void pickPillCount(final TextView unitTextView, String title) {
        // Dose text has the form whole.decimal plus one unit character. Example "2.5片": dropping
        // the unit gives "2.5", and splitting on the literal dot gives ["2","5"]. The first wheel
        // starts at index 2 and the decimal wheel at 1, since any decimal other than "0" maps to
        // 1. An empty field opens the wheels at 1, 0, 0 instead.
        if (!unitTextView.getText().equals("")) {
            // split takes a regex, so the dot is escaped; an unescaped "." would match every
            // character.
            String[] split = unitTextView.getText().toString().substring(0, unitTextView.getText().toString().length() - 1).split("\\.");
            int pillCount = Integer.parseInt(split[0]);
            int pillCountDec = split[1].equals("0") ? 0 : 1;
            String pillSpecificationUnit = unitTextView.getText().toString().substring(unitTextView.getText().toString().length() - 1, unitTextView.getText().toString().length());
            int pillUnitIndex = 0;
            // The unit character sets the third wheel's start: 片 is 0, 粒 is 1, 丸 is 2, and
            // anything else is 3.
            if (pillSpecificationUnit.equals("片")) {
                pillUnitIndex = 0;
            } else if (pillSpecificationUnit.equals("粒")) {
                pillUnitIndex = 1;
            } else if (pillSpecificationUnit.equals("丸")) {
                pillUnitIndex = 2;
            } else {
                pillUnitIndex = 3;
            }
            WheelPickerDialogs.showTripleWheelPicker(this, DosagePickerData.getWholeNumbers(), DosagePickerData.getDecimals(), DosagePickerData.getPillUnits(),
                    pillCount, pillCountDec, pillUnitIndex, title, new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int firstIndex, int secondIndex, int thirdIndex) {
                            // Rebuilds the text in the same format the parser above reads, so
                            // reopening the picker on this field round-trips; e.g. the values "1",
                            // "0" and "粒" produce "1.0粒".
                            unitTextView.setText(DosagePickerData.getWholeNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + DosagePickerData.getPillUnits().get(thirdIndex));
                        }
                    });
        } else {
            WheelPickerDialogs.showTripleWheelPicker(this, DosagePickerData.getWholeNumbers(), DosagePickerData.getDecimals(), DosagePickerData.getPillUnits(),
                    1, 0, 0, title, new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int firstIndex, int secondIndex, int thirdIndex) {
                            unitTextView.setText(DosagePickerData.getWholeNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + DosagePickerData.getPillUnits().get(thirdIndex));
                        }
                    });
        }
    }

    /**
     * 选择药量 如 2.1IU
     *
     * @param unitTextView 展示文本的view
     * @param unitString   什么单位
     * @param title        取什么名字
     */
    private void pickIuCount(final TextView unitTextView, final String unitString, String title) {
        // Same scheme as pickPillCount, but the unit suffix is two characters, so "3.5IU" is cut
        // to "3.5" before splitting. The unit is fixed to unitString and shown by the dual picker
        // instead of a third wheel.
        if (!unitTextView.getText().equals("")) {
            String[] split = unitTextView.getText().toString().substring(0, unitTextView.getText().toString().length() - 2).split("\\.");
            int pillCount = Integer.parseInt(split[0]);
            int pillCountDec = split[1].equals("0") ? 0 : 1;

            WheelPickerDialogs.showDualWheelPicker(this, DosagePickerData.getIuNumbers(), DosagePickerData.getDecimals(),
                    pillCount, pillCountDec, title, unitString, new WheelPickerDialogs.OnDualSelectedListener() {
                        @Override
                        public void onDualSelected(View view, int firstIndex, int secondIndex) {
                            unitTextView.setText(DosagePickerData.getIuNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + unitString);
                        }
                    });
        } else {
            WheelPickerDialogs.showDualWheelPicker(this, DosagePickerData.getIuNumbers(), DosagePickerData.getDecimals(),
                    1, 0, title, unitString, new WheelPickerDialogs.OnDualSelectedListener() {
                        @Override
                        public void onDualSelected(View view, int firstIndex, int secondIndex) {
                            unitTextView.setText(DosagePickerData.getIuNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + unitString);
                        }
                    });
        }
    }

    /**
     * 选择药量
     *
     * @param unitTextView 展示文本的view
     * @param unitString   选什么单位
     * @param title        取什么名字
     */
    private void pickUnitCount(final TextView unitTextView, final String unitString, String title) {
        // Dual picker for category 1 medicines whose unit comes from the name. The stored text is
        // whole.decimal followed by a one-character unit, e.g. "1.0片" opens at 1 and 0, and each
        // selection appends unitString.
        if (!unitTextView.getText().equals("")) {
            String[] split = unitTextView.getText().toString().substring(0, unitTextView.getText().toString().length() - 1).split("\\.");
            int pillCount = Integer.parseInt(split[0]);
            int pillCountDec = split[1].equals("0") ? 0 : 1;

            WheelPickerDialogs.showDualWheelPicker(this, DosagePickerData.getWholeNumbers(), DosagePickerData.getDecimals(),
                    pillCount, pillCountDec, title, unitString, new WheelPickerDialogs.OnDualSelectedListener() {
                        @Override
                        public void onDualSelected(View view, int firstIndex, int secondIndex) {
                            unitTextView.setText(DosagePickerData.getWholeNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + unitString);
                        }
                    });
        } else {
            WheelPickerDialogs.showDualWheelPicker(this, DosagePickerData.getWholeNumbers(), DosagePickerData.getDecimals(),
                    1, 0, title, unitString, new WheelPickerDialogs.OnDualSelectedListener() {
                        @Override
                        public void onDualSelected(View view, int firstIndex, int secondIndex) {
                            unitTextView.setText(DosagePickerData.getWholeNumbers().get(firstIndex) +
                                    "." + DosagePickerData.getDecimals().get(secondIndex) + unitString);
                        }
                    });
        }
    }

    /**
     * 点击选择时间
     */
    private void pickTime(final TextView timeTextView) {

        // Opens an hours-and-minutes picker formatted as HH:mm. A filled field is parsed with
        // DateUtil.parseTime so the wheels start at the current value; an empty one uses the
        // picker's default. The selected string is written straight back to the clicked field.
        DatePickerStyle timeMode = DatePickerStyle.HOURS_MINS;
        if (!timeTextView.getText().equals("")) {//Default show
            WheelPickerDialogs.showDatePickerWithDate(this, timeMode, "HH:mm", DateUtil.parseTime(timeTextView.getText().toString()), "用药时间", new WheelPickerDialogs.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String timeStr) {
                    timeTextView.setText(timeStr);

                }
            });
        } else {
            WheelPickerDialogs.showDatePicker(this, timeMode, "HH:mm", "用药时间", new WheelPickerDialogs.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String timeStr) {
                    timeTextView.setText(timeStr);

                }
            });
        }
    }

    /**
     * Left empty: this screen reacts to request outcomes only through onSuccess2 and onFailure.
     */
    @Override
    protected void onOfflineResult(int requestCode, int cmdType) {
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    /**
     * Single click handler for the header back and right buttons, the medicine picker, the add-row
     * button and submit, all registered in initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_add_medication_mcbtn_back:
                confirmExit();
                break;
            // In edit mode this deletes the plan after confirmation; from the main screen it
            // behaves like back. From the history screen the button is hidden by initData2.
            case R.id.btnRight:// 头部的删除按钮
                if (entryFrom.equals("MedicationHistoryAdapter")) {
                    showDeleteDialog();
                } else if (entryFrom.equals("MainActivity")) {
                    confirmExit();
                }

                break;
            case R.id.medicalAdd:// 选择药品
                Intent intent = new Intent(AddMedicationActivity.this, MedicationListActivity.class);
                // The request code is not checked on return; onActivityResult reacts to result
                // code 10 only.
                startActivityForResult(intent, 1);
                break;
            case R.id.add:

                int childCount = addBodyLayout.getChildCount();
                // More than 7 children means 8 rows already exist, which caps the list at eight
                // rows.
                if (childCount > 7) {
                    ToastUtil.showText("最多添加八条");
                    return;
                }
                // A new row is allowed only when every existing row has both a time and a dose;
                // both loops show the same time message.
                for (int i = 0; i < timeViewList.size(); i++) {
                    if (timeViewList.get(i).getText().toString().equals("")) {
                        ToastUtil.showText(getString(R.string.please_write_up_the_medication_time));
                        return;
                    }

                }
                for (int i = 0; i < countViewList.size(); i++) {
                    if (countViewList.get(i).getText().toString().equals("")) {
                        ToastUtil.showText(getString(R.string.please_write_up_the_medication_time));
                        return;
                    }
                }
                // rowCounter grows by one per added row and becomes the new view's id and DoseRow
                // index; it is not reduced when rows are deleted.
                rowCounter++;
                final View rowView = LayoutInflater.from(AddMedicationActivity.this)
                        .inflate(R.layout.item_add_medication, null);
                rowView.setId(rowCounter);
                addBodyLayout.addView(rowView);
                bindDoseRow(rowView);
                break;
            case R.id.submit:
                // Validation runs in order: medicine chosen, no row fully empty, no empty time, no
                // empty dose, no zero dose. The first failure shows a toast and stops. Any
                // exception while building the request is printed and swallowed, so the screen
                // stays open.
                try {
                    String name = nameText.getText().toString();// 拿到药品名称
                    if (name.equals("")) {
                        ToastUtil.showText(getString(R.string.no_select_medicinal_details));
                        return;
                    }

                    // 完成按钮的校验 服药时间和药量都为空
                    for (int i = 0; i < timeViewList.size(); i++) {
                        String time = timeViewList.get(i).getText().toString();
                        String count = countViewList.get(i).getText().toString();
                        if (time.equals("") && count.equals("")) {
                            ToastUtil.showText(getString(R.string.please_write_up_medication_time_and_dose));
                            return;
                        }
                    }

                    // 完成 按钮的校验 服药时间为空
                    for (int i = 0; i < timeViewList.size(); i++) {
                        String time = (timeViewList.get(i).getText().toString());

                        if (time.equals("")) {
                            ToastUtil.showText(getString(R.string.medication_time_cannot_be_empty));
                            return;
                        }
                    }

                    //Count cannot be empty
                    for (int i = 0; i < countViewList.size(); i++) {
                        String count = (countViewList.get(i).getText().toString());
                        if (count.equals("")) {
                            ToastUtil.showText(getString(R.string.dosage_cannot_be_empty));
                            return;
                        }
                    }
                    //Count cannot be 0
                    for (int i = 0; i < countViewList.size(); i++) {
                        String count = (countViewList.get(i).getText().toString());

                        // A dosage text starting with "0.0" is rejected, which covers a zero dose
                        // such as "0.0片".
                        if (count.startsWith("0.0")) {
                            ToastUtil.showText(getString(R.string.dosage_cant_be_empty));
                            return;
                        }
                    }

                    // Edit mode sends an update for the stored plan identified by its uuid; every
                    // other entry creates a new plan.
                    if (entryFrom.equals("MedicationHistoryAdapter")) {

                        // call modify original plan
                        // 添加用药时间
                        List<MedicineTimeAndCountModel> listModel = new ArrayList<MedicineTimeAndCountModel>();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        MedicineUpdatePlanModle medicineUpdatePlanModle = new MedicineUpdatePlanModle();

                        if (category == 1) {
                            // For category 1 the displayed name is "name spec / unit", so only the
                            // text before the first space is sent, e.g. "Foo 10mg / 片" sends
                            // "Foo".
                            String[] split = nameText.getText().toString().split(" ");
                            medicineUpdatePlanModle.setCH_name(split[0]);
                        } else {
                            medicineUpdatePlanModle.setCH_name(nameText.getText().toString());
                        }

                        //alert checkbox update
                        if (alertCheckbox.isChecked()) {
                            medicineUpdatePlanModle.setCH_alert(true);
                        } else {
                            medicineUpdatePlanModle.setCH_alert(false);
                        }

                        //Specifications unit
                        medicineUpdatePlanModle.setCH_specification_unit(specificationUnit);
                        //Category updates
                        medicineUpdatePlanModle.setCH_category(category);
                        //Hand add update
                        if (intentEntry != null) {
                            if (intentEntry.equals("HandAddMedicationActivity")) {
                                medicineUpdatePlanModle.setCH_type(99);
                            } else {
                                medicineUpdatePlanModle.setCH_type(medicineType);
                            }
                        } else {
                            medicineUpdatePlanModle.setCH_type(medicineType);
                        }
                        // Rows are read from the layout children rather than the lists. For
                        // category 2, "3.5IU" gives count 3.5 and unit "IU"; otherwise "1.5片"
                        // gives 1.5 and "片". CH_unit is set on every row, so the value from the
                        // last row is the one sent.
                        for (int k = 0; k < addBodyLayout.getChildCount(); k++) {
                            View contentView = addBodyLayout.getChildAt(k);
                            TextView timeViews = contentView.findViewById(R.id.timesAddMed);
                            TextView countViews = contentView.findViewById(R.id.countView);

                            String timeAddMedStr = timeViews.getText().toString();
                            String medCounts = countViews.getText().toString();

                            MedicineTimeAndCountModel pojo = new MedicineTimeAndCountModel();
                            pojo.setCH_time(timeAddMedStr);

                            if (category == 2) {
                                pojo.setCH_count(Double.parseDouble(medCounts.substring(0, medCounts.length() - 2)));
                                medicineUpdatePlanModle.setCH_unit(medCounts.substring(medCounts.length() - 2, medCounts.length()));
                            } else {
                                pojo.setCH_count(Double.parseDouble(medCounts.substring(0, medCounts.length() - 1)));
                                medicineUpdatePlanModle.setCH_unit(medCounts.substring(medCounts.length() - 1, medCounts.length()));
                            }

                            LogUtils.logTagged("add", "add_time==:" + timeAddMedStr);
                            LogUtils.logTagged("add", "add_dosage==:" + medCounts);
                            listModel.add(pojo);
                        }
                        medicineUpdatePlanModle.setCH_time_list(listModel);

                        String note = noteEdit.getText().toString().trim();
                        medicineUpdatePlanModle.setCH_note(note);
                        medicineUpdatePlanModle.setCH_patient_id(planHistory.getCH_patient_id());
                        medicineUpdatePlanModle.setCH_uuid(planHistory.getCH_uuid());
                        // The JSON string is sent with a text/plain media type; the date format
                        // applies to any Date fields Gson meets in the model.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
                        Gson gson = gsonBuilder.create();
                        String medicineModleJsonString = gson.toJson(medicineUpdatePlanModle);
                        LogUtils.log("AddMedicationActivity_提交修改 ：  ", medicineModleJsonString);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), medicineModleJsonString);

                        // request code 2: update plan
                        requestCached(2, userStore.updateMedicationPlan(requestBody));

                    } else {
                        // The add path builds the same fields as the update path on a
                        // MedicinePlanModel, but without patient id or uuid.
                        List<MedicineTimeAndCountModel> listModel = new ArrayList<MedicineTimeAndCountModel>();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        MedicinePlanModel medicinePlanModel = new MedicinePlanModel();
                        if (category == 1) {

                            String[] split = nameText.getText().toString().split(" ");
                            medicinePlanModel.setCH_name(split[0]);
                        } else {
                            medicinePlanModel.setCH_name(nameText.getText().toString());
                        }

                        //提醒
                        if (alertCheckbox.isChecked()) {
                            medicinePlanModel.setCH_alert(true);
                        } else {
                            medicinePlanModel.setCH_alert(false);
                        }
                        medicinePlanModel.setCH_specification_unit(specificationUnit);

                        medicinePlanModel.setCH_category(category);
                        if (intentEntry == null) {
                            medicinePlanModel.setCH_type(medicineType);
                        } else {
                            if (intentEntry.equals("HandAddMedicationActivity")) {
                                medicinePlanModel.setCH_type(99);
                            } else {
                                medicinePlanModel.setCH_type(medicineType);
                            }
                        }

                        for (int k = 0; k < addBodyLayout.getChildCount(); k++) {
                            View contentView = addBodyLayout.getChildAt(k);
                            TextView timeAddMed = contentView.findViewById(R.id.timesAddMed);
                            TextView countView = contentView.findViewById(R.id.countView);

                            String timeAddMedStr = timeAddMed.getText().toString();
                            String medCounts = countView.getText().toString();

                            MedicineTimeAndCountModel pojo = new MedicineTimeAndCountModel();
                            pojo.setCH_time(timeAddMedStr);

                            if (category == 2) {
                                pojo.setCH_count(Double.parseDouble(medCounts.substring(0, medCounts.length() - 2)));
                                medicinePlanModel.setCH_unit(medCounts.substring(medCounts.length() - 2, medCounts.length()));
                            } else {
                                pojo.setCH_count(Double.parseDouble(medCounts.substring(0, medCounts.length() - 1)));
                                medicinePlanModel.setCH_unit(medCounts.substring(medCounts.length() - 1, medCounts.length()));
                            }

                            LogUtils.logTagged("add", "add_time==:" + timeAddMedStr);
                            LogUtils.logTagged("add", "add_dosage==:" + medCounts);
                            listModel.add(pojo);
                        }
                        medicinePlanModel.setCH_time_list(listModel);
                        String note = noteEdit.getText().toString().trim();
                        medicinePlanModel.setCH_note(note);

                        // data
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
                        Gson gson = gsonBuilder.create();
                        String medicineModleJsonString = gson.toJson(medicinePlanModel);
                        LogUtils.log("AddMedicationActivity_提交修改 ：  ", medicineModleJsonString);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), medicineModleJsonString);
                        // request code 1: add plan
                        requestCached(1, userStore.addMedicationPlan(requestBody));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Binds the header, name, note, reminder checkbox and row container, and defaults the reminder
     * to on. It ends with initFirstRow, so one empty row exists for fillFromPlan to fill.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_add_medication);

        View titleView = findViewById(R.id.include_add_medication_mcbtn_back);

        titleView.setOnClickListener(this);

        titleText = findViewById(R.id.txt_include_title_title);

        titleText.setText(getString(R.string.add_medication));
        submitText = findViewById(R.id.submit);

        submitText.setText(getString(R.string.alter_finish));
        submitText.setOnClickListener(this);

        rightText = findViewById(R.id.btnRight);
        rightText.setOnClickListener(this);
        findViewById(R.id.medicalAdd).setOnClickListener(this);
        nameText = findViewById(R.id.nameAddMed);
        scrollView = findViewById(R.id.myWholeView);
        noteEdit = findViewById(R.id.noteAddMed);

        addText = findViewById(R.id.add);
        addText.setOnClickListener(this);

        alertText = findViewById(R.id.nameAddMedTitle);

        addBodyLayout = findViewById(R.id.addBody);

        alertCheckbox = findViewById(R.id.checkBox);
        // The reminder defaults to on; fillFromPlan overwrites it in edit mode.
        alertCheckbox.setChecked(true);
        alertText.setText(getString(R.string.alarm_open));
        alertCheckbox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            alertText.setText(getString(R.string.alarm_open));
                        } else {
                            alertText.setText(getString(R.string.alarm_close));
                        }
                    }
                });

        initFirstRow();
    }

    /**
     * Reads the "entry" extra that sets the mode. In edit mode the plan is loaded from the local
     * store by the "id" extra, and its category, type and spec unit are copied into the fields the
     * pickers and submit read. The rows are then filled, and lastCategory is aligned so picking a
     * medicine of the same category keeps the rows. The other two entries only change the header's
     * right button.
     */
    @Override
    protected void initData2() {
        Bundle bundle = getIntent().getExtras();
        entryFrom = getIntent().getStringExtra("entry");
        // Starts empty, so the first category 1 pick always differs from it and resets the rows.
        unit = "";
        if (entryFrom.equals("MedicationHistoryAdapter")) {
            medicineId = bundle.getString("id");
            LogUtils.log("Medicinelist_id" + medicineId);
            medicineDao = MedicationDataManager.getInstance(context);
            // Get the data of this drug
            planHistory = medicineDao.getPlanHistory(medicineId);
            specificationUnit = planHistory.getCH_specification_unit();
            category = planHistory.getCH_category();
            lastCategory = category;
            medicineType = planHistory.getCH_type();
            titleText.setText(getString(R.string.modify_medication_plan));
            rightText.setText(getString(R.string.delete));

            fillFromPlan();

        } else if (entryFrom.equals("MainActivity")) {
            rightText.setText(getString(R.string.delete_all_plan));
        } else if (entryFrom.equals("MedicationHistoryActivity")) {
            rightText.setVisibility(View.INVISIBLE);
        }

    }

    protected void onProgress(int requestType, int progress) {

    }

    /**
     * Delete a medication plan of your choice
     */
    public void showDeleteDialog() {
        // Confirms deleting the edited plan. The positive button sends the delete for the plan's
        // uuid with deleteRequestCode; the local record is removed later in onSuccess2, once the
        // request succeeds.
        new MaterialDialog.Builder(AddMedicationActivity.this)
                .autoDismiss(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.is_delete_this_medicial_plan)
                .negativeColorRes(R.color.black_50)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.delete)
                .positiveColorRes(R.color.predefine_font_blue)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        requestCached(deleteRequestCode, userStore.deleteMedicationPlan(planHistory.getCH_uuid()));
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A missing connection takes precedence over the request code and gives one network toast for
     * all requests. Otherwise delete, add (1) and update (2) failures each show their own message,
     * and the screen stays open.
     */
    @Override
    protected void onFailure(int requestCode, int errorCode) {

        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showRes(R.string.please_check_network);
        } else {
            switch (requestCode) {
                case deleteRequestCode:
                    ToastUtil.showRes(R.string.delete_failed);
                    break;
                case 1:
                    LogUtils.log("AddMedicationActivity_networkError" + errorCode);
                    showToastRes(R.string.update_failed);
                    break;
                case 2:
                    LogUtils.log("Medication_onActivityResult_networkResult_NET_UPDATE");
                    ToastUtil.showRes(R.string.update_failed);
                    break;
            }
        }
    }

    //填充数据库数据
    public void fillFromPlan() {
        // Copies the stored plan into the form and snapshots the values confirmExit compares. A
        // category 1 plan not of type 99 shows "name spec / unit", so its last character is the
        // unit the dose picker reads; type 99 and other categories show the bare name. Dose text
        // is the count followed by the unit, e.g. count 2.0 and unit "片" give "2.0片", the same
        // format the pickers parse.
        if (planHistory == null) {
            return;
        }
        if (planHistory.getCH_category() == 1) {
            if (planHistory.getCH_type() == 99) {
                nameText.setText(planHistory.getCH_name());
            } else {
                nameText.setText(planHistory.getCH_name() + " " + planHistory.getCH_specification_unit() + " / " + planHistory.getCH_unit());
            }
        } else {
            nameText.setText(planHistory.getCH_name());
        }
        unit = planHistory.getCH_unit();
        noteEdit.setText(planHistory.getCH_note());
        alertCheckbox.setChecked(planHistory.getCH_alert());
        if (planHistory.getCH_alert()) {
            alertText.setText(getString(R.string.alarm_open));
        } else {
            alertText.setText(getString(R.string.alarm_close));
        }
        originalName = nameText.getText().toString();
        originalNote = noteEdit.getText().toString();
        originalAlert = alertCheckbox.isChecked();
        List<MedicineTimeAndCountModel> timeList = planHistory.getCH_time_list();
        originalDosages = new ArrayList<>();
        originalTimes = new ArrayList<>();
        // The first entry goes into the row created by initFirstRow; each later entry inflates a
        // new row.
        if (timeList != null && timeList.size() != 0) {
            if (timeList.size() == 1) {
                timeViewList.get(0).setText(timeList.get(0).getCH_time());
                countViewList.get(0).setText(timeList.get(0).getCH_count() + planHistory.getCH_unit());
                originalDosages.add(0, timeList.get(0).getCH_count() + planHistory.getCH_unit());
                originalTimes.add(0, timeList.get(0).getCH_time());
            } else {
                timeViewList.get(0).setText(timeList.get(0).getCH_time());
                countViewList.get(0).setText(timeList.get(0).getCH_count() + planHistory.getCH_unit());
                originalDosages.add(0, timeList.get(0).getCH_count() + planHistory.getCH_unit());
                originalTimes.add(0, timeList.get(0).getCH_time());
                for (int i = 1; i < timeList.size(); i++) {
                    final View rowView = LayoutInflater.from(AddMedicationActivity.this)
                            .inflate(R.layout.item_add_medication, null);
                    // Post-increment: the view gets the old counter as its id, and rowCounter then
                    // equals the loop's i. For example, at i = 2 the id is 1 and rowCounter is 2,
                    // which is why rowCounter indexes both the lists and timeList below.
                    rowView.setId(rowCounter++);
                    addBodyLayout.addView(rowView);
                    bindDoseRow(rowView);
                    timeViewList.get(rowCounter).setText(timeList.get(rowCounter).getCH_time());
                    countViewList.get(rowCounter).setText(timeList.get(rowCounter).getCH_count() + planHistory.getCH_unit());
                    originalDosages.add(timeList.get(rowCounter).getCH_count() + planHistory.getCH_unit());
                    originalTimes.add(rowCounter, timeList.get(rowCounter).getCH_time());
                }
            }
        }
        scrollView.smoothScrollTo(0, 20);
    }

    /**
     * Handles results by request code. A delete removes the local copy and finishes. An add saves
     * the returned plan history locally and leaves via checkNotifyAndExit. An update finishes
     * unless reminders are on and notifications are off, in which case showPermissionDialog(true)
     * finishes after the prompt.
     */
    @Override
    protected void onSuccess2(int requestType, Object result) {
        switch (requestType) {
            case deleteRequestCode:
                medicineDao.deletePlanHistory(planHistory.getCH_uuid());
                ToastUtil.showRes(R.string.medication_delete_done);
                finish();
                break;

            case 1:
                // The result is cast to MedicinePlanHistoryModel, so the add request must deliver
                // that type.
                MedicationDataManager.getInstance(context).savePlanHistory((MedicinePlanHistoryModel) result);
                LogUtils.log("AddMedicationActivity_networkResult" + result.toString());
                checkNotifyAndExit();
                ToastUtil.showRes(R.string.medication_modify_done);
                break;
            case 2:
                LogUtils.log("Medication_onActivityResult_networkResult_NET_UPDATE");
                if (alertCheckbox.isChecked()) {
                    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        finish();
                    } else {
                        showPermissionDialog(true);
                    }
                } else {
                    finish();
                }
                ToastUtil.showRes(R.string.success);
        }
    }

    /**
     * Result code 10 carries a medicine chosen from the list screen. It clears the hand-add and
     * entry markers, takes spec unit, type and category from the extras (-1 when absent), and
     * resets the rows if the category changed. Category 2 names get a prefix chosen by type 1 to
     * 5, other types none. Otherwise the name is composed as "name spec / display unit", and a
     * change in its last character also resets the rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            handAddName = null;
            String add = "";
            intentEntry = "";

            specificationUnit = data.getStringExtra("specification_unit");
            medicineType = data.getIntExtra("type", -1);
            category = data.getIntExtra("category", -1);
            // 不相等, 要清空用药数据
            if (lastCategory != category) {
                lastCategory = category;
                resetRows();
            }
            if (category == 2) {
                if (medicineType == 1) {//速
                    add = "(速效) ";
                } else if (medicineType == 2) {// 短
                    add = "(短效) ";
                } else if (medicineType == 3) {// 中
                    add = "(中效) ";
                } else if (medicineType == 4) {
                    add = "(长效) ";
                } else if (medicineType == 5) {
                    add = "(预混) ";
                }

                nameText.setText(add + data.getStringExtra("medication_name"));
            } else {
                // The composed name ends with the display unit, which the dose picker and the unit
                // check read as its last character.
                nameText.setText(data.getStringExtra("medication_name") + " " + specificationUnit + " / " + data.getStringExtra("display_unit"));
                if (!unit.equals(nameText.getText().toString().substring(nameText.getText().toString().length() - 1, nameText.getText().toString().length()))) {

                    unit = nameText.getText().toString().substring(nameText.getText().toString().length() - 1, nameText.getText().toString().length());
                    resetRows();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {


        super.onDestroy();
    }

    /**
     * The back key goes through confirmExit, which may show a confirmation instead of leaving;
     * other keys get default handling.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event) {
        // 重写此按键相应处理退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives a medicine picked on the filter screen, or a name typed for hand adding, while this
     * activity is reused. The filter path loads the medicine by "Medicine_id" from the local store
     * and rebuilds the name as onActivityResult does. Any other entry value takes the hand-add
     * path, which always resets the rows. A missing "new_intent_entry" extra makes equals throw;
     * the catch prints the error, state already changed stays, and super.onNewIntent still runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            intentEntry = intent.getStringExtra("new_intent_entry");

            if (intentEntry.equals("FilterMedicationActivity")) {
                handAddName = null;
                medicineDao = MedicationDataManager.getInstance(context);
                int id = intent.getIntExtra("Medicine_id", -1);
                String medicineName = intent.getStringExtra("Medicine_Name");
                MedicineModel medicineModel = medicineDao.getMedicine(id);

                specificationUnit = medicineModel.getCH_specification_unit();
                category = medicineModel.getCH_category();
                medicineType = medicineModel.getCH_type();
                if (lastCategory != category) {
                    lastCategory = category;
                    resetRows();
                }
                if (category == 1) {
                    nameText.setText(medicineName + " " + medicineModel.getCH_specification_unit() + " / " +
                            medicineModel.getCH_display_unit());
                    if (!unit.equals(nameText.getText().toString().substring(nameText.getText().toString().length() - 1, nameText.getText().toString().length()))) {

                        unit = nameText.getText().toString().substring(nameText.getText().toString().length() - 1, nameText.getText().toString().length());
                        resetRows();
                    }
                } else {
                    String str = "";
                    if (medicineModel.getCH_type() == 1) {//速
                        str = "(速效) ";
                    } else if (medicineModel.getCH_type() == 2) {// 短
                        str = "(短效) ";
                    } else if (medicineModel.getCH_type() == 3) {// 中
                        str = "(中效) ";
                    } else if (medicineModel.getCH_type() == 4) {
                        str = "(长效) ";
                    } else if (medicineModel.getCH_type() == 5) {
                        str = "(预混) ";
                    }
                    nameText.setText(str + medicineName);
                }

            } else {
                handAddName = intent.getStringExtra("hand_add_medication");
                // Category defaults to 1 when the extra is missing. lastCategory is aligned so a
                // later pick of the same category does not reset the rows again.
                category = intent.getIntExtra("category", 1);
                lastCategory = category;
                resetRows();
                // A null name leaves the previous name text in place.
                if (handAddName != null) {
                    nameText.setText(handAddName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
