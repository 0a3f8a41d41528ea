/*
 * Lets the user enter a medicine that is not in the catalogue: a name, a dosage picked from three
 * wheels, and a type of 1 or 2. The name starts from the "hand_add" intent extra, and the dosage
 * picker opens by itself one second after start. Submit checks each field in turn. It then posts a
 * MedicationAddEventModel event and asks the application to finish the selection flow.
 */
package com.ellelor.chronos.patient.activity.medication;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.MedicationAddEventModel;

import data.DosagePickerData;

import io.rong.callkit.R;

import keyboard.KeyboardUtil;

import app.util2.EventBusHelper;
import app.util2.WheelPickerDialogs;
import ui.ToastUtil;

public class HandAddMedicationActivity extends BasicActivity {

    private InputMethodManager inputMethodManager = null;  // 输入法管理器
    private EditText nameInput;                            // 药品名称输入
    private TextView medicineButton;                       // 类型 2 按钮
    private TextView noMedicineButton;                     // 类型 1 按钮
    private TextView confirmButton;                        // 确定按钮
    private TextView dosageValueText;                      // 剂量值
    private TextView dosageUnitText;                       // 剂量单位

    private TextView titleView;                            // 标题
    /**
     * 0 means no type has been chosen yet, and submit refuses that value. The two type buttons set
     * 2 or 1.
     */
    private int medicineType = 0;                          // 药品类型

    private String initialName;                            // 初始名称

    /**
     * The wheels start at indexes 1, 0 and 0. The first two wheels form the dosage as
     * "primary.secondary", so "2" and "5" give "2.5". The third wheel gives the unit text.
     */
    private void showDosagePicker() {
        hideSoftKeyboard();
        WheelPickerDialogs.showTripleWheelPicker(
                this,
                DosagePickerData.getPrimaryValues(),
                DosagePickerData.getSecondaryValues(),
                DosagePickerData.getTertiaryValues(),
                1,
                0,
                0,
                "选择剂量",
                new WheelPickerDialogs.OnTripleSelectedListener() {
                    @Override
                    public void onTripleSelected(View source, int optionItem1, int optionItem2, int optionItem3) {
                        dosageValueText.setText(
                                DosagePickerData.getPrimaryValues().get(optionItem1) +
                                        "." +
                                        DosagePickerData.getSecondaryValues().get(optionItem2));
                        dosageUnitText.setText(DosagePickerData.getTertiaryValues().get(optionItem3));
                    }
                });
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        // Every message opens the picker. The only one sent is the delayed message from initData2.
        showDosagePicker();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_hand_add_medication);

        findViewById(R.id.img_include_title_return_icon).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        titleView.setText(getString(R.string.txt_medication_add_hand));

        confirmButton = (TextView) findViewById(R.id.txt_include_title_right_submit_text);
        confirmButton.setText(getString(R.string.txt_presenter_submit));
        confirmButton.setOnClickListener(this);

        dosageUnitText = (TextView) findViewById(R.id.txt_unit);
        dosageValueText = (TextView) findViewById(R.id.txt_dosage);
        dosageValueText.setOnClickListener(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        nameInput = (EditText) findViewById(R.id.et_medication_hand_add);

        medicineButton = (TextView) findViewById(R.id.txt_medication_medicine);
        medicineButton.setOnClickListener(this);

        noMedicineButton = (TextView) findViewById(R.id.txt_medication_no_medicine);
        noMedicineButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        MyApplication.getInstance().attachActivity(this);
        // The name field starts with this text and the cursor sits at its end.
        initialName = getIntent().getStringExtra("hand_add");
        nameInput.setText(initialName);
        nameInput.setSelection(initialName.length());
        // Opens the dosage picker automatically after 1000 ms, through onHandleMessage.
        handler.sendEmptyMessageDelayed(-1, 1000);
    }

    @Override
    protected void onOfflineResult(int eventtype, int cmdtype) {

    }

    @Override
    protected void onFailure(int eventtype, int cmdtype) {

    }

    @Override
    protected void onSuccess2(int what, Object hint) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_return_icon:
                KeyboardUtil.hide(this);
                finish();
                break;
            case R.id.txt_medication_medicine:
                // Selects type 2 by giving this button the selected background and white text, and
                // the other button the plain style.
                medicineType = 2;
                medicineButton.setBackground(ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_handadd_medicine_background));
                medicineButton.setTextColor(ContextCompat.getColor(
                        this,
                        R.color.white));
                noMedicineButton.setBackground(ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_handadd_no_medicine_background));
                noMedicineButton.setTextColor(ContextCompat.getColor(
                        this,
                        R.color.app_main_text_color));
                break;
            case R.id.txt_medication_no_medicine:
                // This mirrors the case above for type 1, with the two buttons' styles swapped.
                medicineType = 1;
                noMedicineButton.setBackground(ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_handadd_medicine_background));
                noMedicineButton.setTextColor(ContextCompat.getColor(
                        this,
                        R.color.white));
                medicineButton.setBackground(ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_handadd_no_medicine_background));
                medicineButton.setTextColor(ContextCompat.getColor(
                        this,
                        R.color.app_main_text_color));
                break;
            case R.id.txt_dosage:
                showDosagePicker();
                break;
            case R.id.txt_include_title_right_submit_text:
                // The checks run in order and stop at the first problem: a blank name, a dosage
                // text of exactly "0.0", an empty unit, then no type chosen.
                if (nameInput.getText().toString().trim().equals("")) {
                    ToastUtil.show(getString(R.string.txt_medication_no_name));
                    return;
                } else if (dosageValueText.getText().toString().trim().equals("0.0")) {
                    ToastUtil.show(getString(R.string.txt_medication_no_dosage));
                    return;
                } else if (dosageUnitText.getText().toString().trim().equals("")) {
                    ToastUtil.show(getString(R.string.txt_medication_no_unit));
                    return;
                } else if (medicineType == 0) {
                    ToastUtil.show(getString(R.string.txt_medication_no_type));
                    return;
                }
                // The dosage is parsed back from the shown text, so "2.5" becomes 2.5f. The
                // trimmed name is passed in three argument positions, next to the literal "" and
                // 99.
                EventBusHelper.post(new MedicationAddEventModel(
                        "",
                        medicineType,
                        99,
                        nameInput.getText().toString(),
                        nameInput.getText().toString(),
                        Float.parseFloat(dosageValueText.getText().toString()),
                        dosageUnitText.getText().toString(),
                        nameInput.getText().toString()));
                MyApplication.getInstance().finishSelection();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
