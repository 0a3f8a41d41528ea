/*
 * Lets the user enter one group of body measurements, chosen by the integer Health_State intent
 * extra (2 height/weight, 3 waist/hip, 4 glycosylated hemoglobin, 5 blood pressure with heart
 * rate), using three label/value rows. initData2 relabels or hides rows for that state. Row clicks
 * open wheel pickers that start at the current value, and the picker callbacks write the value
 * back as text with a unit suffix. For states 2 and 3 a shared TextWatcher fills the third row
 * from the first two. Save cuts the suffix off again, sends the numbers through requestWithCache
 * with the state as request code, and onSuccess2 returns that same code as the activity result.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;

import app.account.AccountManager;
import app.net.NetManager;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import app.util2.WheelPickerDialogs;

import dao.OptionLists;

import io.rong.callkit.R;

import java.text.DecimalFormat;

/**
 * All three rows are reused across states, so what a row means, and which unit suffix its value
 * text ends with, depends only on healthState. Every parse in this class relies on that suffix
 * length.
 */
public class EditPhysiclalStatusActivity extends BasicActivity {
    private TextView titleText, rightText;
    private RelativeLayout firstRow, secondRow, thirdRow;
    private TextView firstLabel, secondLabel, thirdLabel, firstValue, secondValue, thirdValue;
    private ImageView arrowIcon;
    HeightWeightModel heightWeightModel;
    DecimalFormat decimalFormat = new DecimalFormat("0.0");//保留一位小数
    /**
     * Read once from the intent in initData2. It picks the layout, the picker for each row, the
     * validation and request on save, and the exit check. It is also passed as the request code,
     * so onSuccess2 sees it again as aWhat.
     */
    private int healthState;

    /**
     * Filled in initData2. In this class it is read only when the height row is clicked in state
     * 2, to pick the starting wheel position by sex, so it must be non-null by then.
     */
    private MyInfoModel myInfo = null;

    @Override
    protected void onHandleMessage(int aWhat, int arg1, int arg2, Object aObj, Message aMsg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_edit_physicla_status);
        // The back row and the save text both use this activity as click listener, so onClick
        // tells them apart by view id.
        findViewById(R.id.re_include_title_back).setOnClickListener(this);
        titleText = findViewById(R.id.txt_include_title_title);
        rightText = findViewById(R.id.txt_include_title_right);
        rightText.setText(getString(R.string.str_save));
        rightText.setOnClickListener(this);

        firstRow = findViewById(R.id.re_physicla_first);
        firstRow.setOnClickListener(this);
        secondRow = findViewById(R.id.re_physicla_second);
        secondRow.setOnClickListener(this);
        thirdRow = findViewById(R.id.re_physicla_third);
        thirdRow.setOnClickListener(this);

        firstLabel = findViewById(R.id.txt_physical_status_first_label);
        secondLabel = findViewById(R.id.txt_physical_status_second_label);
        thirdLabel = findViewById(R.id.txt_physical_status_third_label);

        firstValue = findViewById(R.id.txt_physical_status_first_value);
        secondValue = findViewById(R.id.txt_physical_status_second_value);
        thirdValue = findViewById(R.id.txt_physical_status_third_value);

        arrowIcon = findViewById(R.id.ic_arrow);

    }

    @Override
    protected void initData2() {
        myInfo = AccountManager.getInstance().getMyInfo();

        // The default of -1 matches no case below. The layout keeps its default labels, and save,
        // row clicks and confirmExit all fall through without doing anything.
        healthState = getIntent().getIntExtra("Health_State", -1);

        switch (healthState) {
            //HEIGHT_WEIGHT
            case 2:
                titleText.setText(getString(R.string.str_height_weight));
                firstLabel.setText(getString(R.string.str_height));
                secondLabel.setText(getString(R.string.str_want_weight));
                thirdLabel.setText(getString(R.string.str_BMI));
                // Only the first two value views get the watcher. The computed result written to
                // the third view therefore does not call the watcher again.
                firstValue.addTextChangedListener(textWatcher);
                secondValue.addTextChangedListener(textWatcher);
                // The hint stays until both inputs are set, because the watcher writes the third
                // value only when the first two are non-empty.
                thirdValue.setHint("自动计算");
                arrowIcon.setVisibility(View.INVISIBLE);
                // The model is created only for state 2. The other states leave it null.
                heightWeightModel = new HeightWeightModel();
                break;
            //WAIST_HIP
            case 3:
                titleText.setText(getString(R.string.str_waist_hip));
                firstLabel.setText(getString(R.string.str_waist));
                secondLabel.setText(getString(R.string.str_hip_));
                thirdLabel.setText(getString(R.string.str_hip));
                firstValue.addTextChangedListener(textWatcher);
                secondValue.addTextChangedListener(textWatcher);
                thirdValue.setHint("自动计算");
                arrowIcon.setVisibility(View.INVISIBLE);
                break;
            //GLYCOSYLATED_HEMOGLOBIN
            case 4:
                titleText.setText(getString(R.string.str_the_glycosylated_haemoglobin));
                firstLabel.setText(getString(R.string.str_rate));
                // State 4 uses only the first row. With the other two rows gone, their click and
                // validation paths for this state are never reached.
                secondRow.setVisibility(View.GONE);
                thirdRow.setVisibility(View.GONE);
                break;
            //BLOOD_PRESSURE
            case 5:
                titleText.setText(getString(R.string.str_blood_pressure_message));
                firstLabel.setText(getString(R.string.str_hypertension));
                secondLabel.setText(getString(R.string.str_hypotony));
                thirdLabel.setText(getString(R.string.str_heart_rate_revision));
                // State 5 registers no watcher and keeps the arrow, because all three values (two
                // pressures and heart rate) are picked by the user rather than computed.
                break;
            default:
                break;
        }

    }

    @Override
    protected void onOfflineResult(int aWhat, int aReason) {
        // The offline result is only logged. The user gets no message and the screen stays open.
        LogUtils.log("EditPhysicla-- networkDataBase" + aReason);

    }

    @Override
    protected void onFailure(int aWhat, int aReason) {
        // Network availability is checked first, so an offline device gets the network message
        // instead of the generic save-failed toast.
        if (!NetManager.isNetworkAvailable(this)) {
            ToastUtil.showToastResId(R.string.http_network_failure);
            return;
        }
        showToastRes(R.string.save_failed);
    }

    @Override
    protected void onSuccess2(int aWhat, Object aObj) {
        LogUtils.log("EditPhysicla-- networkResult" + aObj.toString());

        // aWhat is the request code that onClick passes to requestWithCache, which is always
        // healthState. Each case returns it as the result code with an empty Intent, so the caller
        // can tell which record changed. Any other code leaves the screen open.
        switch (aWhat) {
            case 2:
                setResult(2, new Intent());
                finish();
                break;
            case 3:
                setResult(3, new Intent());
                finish();
                break;
            case 4:
                setResult(4, new Intent());
                finish();
                break;
            case 5:
                setResult(5, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called from the title back row and from the hardware back key. It closes the screen at once
     * when nothing has been entered and otherwise asks for confirmation. For a healthState outside
     * 2 to 5 it does nothing, so back does not close the screen.
     */
    private void confirmExit() {
        switch (healthState) {
            //HEIGHT_WEIGHT
            case 2:
            case 3:
                // In states 2 and 3 only the first two values are checked. The third is computed
                // from them and cannot be non-empty unless both are.
                if ("".equals(firstValue.getText().toString()) && "".equals(secondValue.getText().toString()))
                    finish();
                else {
                    DialogHelper.showFinishConfirmDialog(this);
                }
                break;
            //GLYCOSYLATED_HEMOGLOBIN
            case 4:
                // State 4 has only the first row visible, so one value decides: any text shows the
                // dialog.
                if (!"".equals(firstValue.getText().toString()))
                    DialogHelper.showFinishConfirmDialog(this);
                else {
                    finish();
                }
                break;
            //BLOOD_PRESSURE
            case 5:
                // In state 5 all three values are picked separately, so the screen closes without
                // asking only when all three are still empty.
                if ("".equals(firstValue.getText().toString()) && "".equals(secondValue.getText().toString())
                        && "".equals(thirdValue.getText().toString())) {
                    finish();
                } else {
                    DialogHelper.showFinishConfirmDialog(this);
                }
                break;
        }
    }

    //输入后自动计算BMI或腰臀比
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        // This runs after every change to either input. Because the first two values are only ever
        // set by pickers, each change is a complete "number+unit" string and the parse below does
        // not see partial input.
        @Override
        public void afterTextChanged(Editable s) {
            switch (healthState) {
                //HEIGHT_WEIGHT
                case 2:
                    if (!firstValue.getText().toString().equals("") && !secondValue.getText().toString().equals("")) {
                        // The last two characters are cut off ("cm" and "kg"), so "170cm" becomes
                        // 170 and "65kg" becomes 65.
                        Float height = Float.parseFloat(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2));
                        Float weight = Float.parseFloat(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2));
                        // Height is converted to metres before squaring: 65 / (1.7 × 1.7) = 65 /
                        // 2.89 ≈ 22.49, which is shown as "22.5".
                        thirdValue.setText(decimalFormat.format(weight / ((height / 100) * (height / 100))));
                    }
                    break;
                case 3:
                    if (!firstValue.getText().toString().equals("") && !secondValue.getText().toString().equals("")) {
                        Float waist = Float.parseFloat(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2));
                        Float hip = Float.parseFloat(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2));
                        // Both values lose their "cm" and the ratio is shown without a unit. For
                        // example 90.0cm and 100.0cm give "0.9". A zero hip cannot occur, since
                        // the values come from the picker lists.
                        thirdValue.setText(decimalFormat.format(waist / hip));
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            // Save validates the fields the state uses, in row order, and stops at the first empty
            // one with a toast. Only then does it build and send the request.
            case R.id.txt_include_title_right:
                switch (healthState) {
                    //HEIGHT_WEIGHT
                    case 2:
                        if (firstValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择身高");
                            return;
                        }
                        if (secondValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择体重");
                            return;
                        }
                        // Only height and weight are sent, each with its two-character unit
                        // removed. The BMI in the third row is display-only and is never read
                        // here.
                        requestWithCache(2,
                                userStore.updateBodyHeightWeight("height_weight", Float.parseFloat(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2)), Float.parseFloat(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2))), false);
                        break;
                        //WAIST_HIP
                    case 3:
                        if (firstValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择腰围");
                            return;
                        }
                        if (secondValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择臀围");
                            return;
                        }
                        // Waist and hip lose their "cm" and are sent as floats, for example
                        // "85.5cm" becomes 85.5. The ratio shown in the third row is not sent.
                        requestWithCache(3,
                                userStore.updateWaistHip("waist_hip", Float.parseFloat(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2)), Float.parseFloat(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2))), false);
                        break;
                    //GLYCOSYLATED_HEMOGLOBIN
                    case 4:
                        if (firstValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择糖化血红蛋白");
                            return;
                        }
                        requestWithCache(4,
                                userStore.updateBodyInfoValue("HbA1c", Float.parseFloat(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 1))), false);
                        break;
                    //BLOOD_PRESSURE
                    case 5:
                        if (firstValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择高压");
                            return;
                        }
                        if (secondValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择低压");
                            return;
                        }
                        if (thirdValue.getText().toString().equals("")) {
                            ToastUtil.showToastText("请选择心率");
                            return;
                        }
                        requestWithCache(5,
                                userStore.updateBloodPressure("blood_pressure", Integer.parseInt(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 4)), Integer.parseInt(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 4)), Integer.parseInt(thirdValue.getText().toString().substring(0, thirdValue.getText().toString().length() - 3))), false);
                        break;
                }
                break;
            case R.id.re_physicla_first:
                switch (healthState) {
                    //HEIGHT_WEIGHT
                    case 2:
                        //身高
                        int lenCmIndex = 70;
                        int sex = myInfo.getCH_sex();
                        if (("" + sex).equals("") || ("" + sex) == null)
                            return;
                        // When no height is set yet, the start index is 70 when sex is 1 and 65
                        // otherwise. Under the value-minus-100 mapping used below, these are the
                        // positions a saved 170cm or 165cm would give.
                        if (sex == 1) {
                            // An existing height moves the wheel to its own position: "172cm"
                            // gives 172 − 100 = 72.
                            if (!firstValue.getText().toString().equals(""))
                                lenCmIndex = Integer.parseInt(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2)) - 100;
                            WheelPickerDialogs.showSingleWheelPicker(this,
                                    OptionLists.range100To245(),
                                    "身高", "cm",
                                    lenCmIndex,
                                    new WheelPickerDialogs.OnSingleSelectedListener() {
                                        @Override
                                        public void onSingleSelected(View view, int position) {
                                            // The list is fetched again here, and the chosen entry
                                            // plus "cm" becomes the text that the watcher and save
                                            // parse later.
                                            firstValue.setText(OptionLists.range100To245().get(position) + "cm");
                                        }
                                    });
                        } else {
                            lenCmIndex = 65;
                            if (!firstValue.getText().toString().equals(""))
                                lenCmIndex = Integer.parseInt(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2)) - 100;
                            WheelPickerDialogs.showSingleWheelPicker(this,
                                    OptionLists.range100To245(),
                                    "身高", "cm",
                                    lenCmIndex,
                                    new WheelPickerDialogs.OnSingleSelectedListener() {
                                        @Override
                                        public void onSingleSelected(View view, int position) {
                                            firstValue.setText(OptionLists.range100To245().get(position) + "cm");
                                        }
                                    });


                        }

                        break;
                    case 3:
                        //腰围
                        int waistCmFeet = 90;
                        int waistCmIndex = 0;
                        // An existing waist such as "85.5cm" becomes "85.5" and then ["85","5"].
                        // The first wheel index is 85 − 30 = 55, and the decimal digit becomes the
                        // second wheel index. With no value the first wheel starts at index 90 and
                        // the second at 0.
                        if (!firstValue.getText().toString().equals("")) {
                            String rate[] = firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 2).split("\\.");
                            waistCmFeet = Integer.parseInt(rate[0]) - 30;
                            // The second wheel has two entries, so any digit other than "0" maps
                            // to index 1.
                            waistCmIndex = rate[1].equals("0") ? 0 : 1;
                        }
                        WheelPickerDialogs.showDualWheelPicker(this,
                                OptionLists.range30To299(), OptionLists.optionsZeroAndFive(),
                                waistCmFeet, waistCmIndex, "腰围", "cm",
                                new WheelPickerDialogs.OnDualSelectedListener() {
                                    @Override
                                    public void onDualSelected(View view, int selectedIndex1, int selectedIndex2) {
                                        // The text is rebuilt as whole part, ".", decimal option,
                                        // then "cm". It always has exactly one decimal part, which
                                        // the split above depends on when the row is opened again.
                                        firstValue.setText(OptionLists.range30To299().get(selectedIndex1) + "." + OptionLists.optionsZeroAndFive().get(selectedIndex2) + "cm");
                                    }
                                });
                        break;
                    case 4:
                        //糖化血红蛋白
                        if (!firstValue.getText().toString().equals("")) {
                            // For "6.8%" the "%" is removed and the text is split into ["6","8"].
                            // These are used directly as wheel indices, so both wheels are indexed
                            // by the digit itself.
                            String rate[] = firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 1).split("\\.");
                            WheelPickerDialogs.showDualWheelPicker(this,
                                    OptionLists.rangeZeroTo10(), OptionLists.rangeZeroTo9(),
                                    Integer.parseInt(rate[0]), Integer.parseInt(rate[1]),
                                    "糖化血红蛋白", "%",
                                    new WheelPickerDialogs.OnDualSelectedListener() {
                                        @Override
                                        public void onDualSelected(View view, int selectedIndex1, int selectedIndex2) {
                                            firstValue.setText(OptionLists.rangeZeroTo10().get(selectedIndex1) + "." + OptionLists.rangeZeroTo9().get(selectedIndex2) + "%");
                                        }
                                    });

                        } else {
                            // With no value yet, both wheels start at indices 6 and 8, which under
                            // the digit-as-index mapping above stand for 6.8.
                            WheelPickerDialogs.showDualWheelPicker(this,
                                    OptionLists.rangeZeroTo10(), OptionLists.rangeZeroTo9(),
                                    6, 8,
                                    "糖化血红蛋白", "%",
                                    new WheelPickerDialogs.OnDualSelectedListener() {
                                        @Override
                                        public void onDualSelected(View view, int selectedIndex1, int selectedIndex2) {
                                            firstValue.setText(OptionLists.rangeZeroTo10().get(selectedIndex1) + "." + OptionLists.rangeZeroTo9().get(selectedIndex2) + "%");
                                        }
                                    });
                        }
                        break;
                    case 5:
                        //高压
                        int topIndex = 110;
                        // The systolic wheel starts at index 110 by default. An existing value
                        // loses its "mmHg" and is shifted by 10, so "120mmHg" gives index 110.
                        if (!firstValue.getText().toString().equals(""))
                            topIndex = Integer.parseInt(firstValue.getText().toString().substring(0, firstValue.getText().toString().length() - 4)) - 10;
                        WheelPickerDialogs.showSingleWheelPicker(this,
                                OptionLists.range10To189(),
                                "高压", "mmHg",
                                topIndex,
                                new WheelPickerDialogs.OnSingleSelectedListener() {
                                    @Override
                                    public void onSingleSelected(View view, int position) {
                                        firstValue.setText(OptionLists.range10To189().get(position) + "mmHg");
                                    }
                                });
                        break;
                    default:
                        break;
                }
                break;
            case R.id.re_physicla_second:
                switch (healthState) {
                    case 2:
                        //体重
                        int weightKgIndex = 21;
                        // The weight wheel starts at index 21 by default. An existing value loses
                        // its "kg" and is shifted by 39, so "60kg" gives index 21.
                        if (!secondValue.getText().toString().equals(""))
                            weightKgIndex = Integer.parseInt(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2)) - 39;
                        WheelPickerDialogs.showSingleWheelPicker(this,
                                OptionLists.range39To200(),
                                "体重", "kg",
                                weightKgIndex,
                                new WheelPickerDialogs.OnSingleSelectedListener() {
                                    @Override
                                    public void onSingleSelected(View view, int position) {
                                        secondValue.setText(OptionLists.range39To200().get(position) + "kg");
                                    }
                                });
                        break;
                    case 3:
                        //臀围
                        int hipCmFeet = 110;
                        int hipCmIndex = 0;
                        // Hip is parsed the same way as waist, but its first wheel is shifted by
                        // 10. "100.5cm" gives index 90 and decimal index 1. The default start is
                        // index 110.
                        if (!secondValue.getText().toString().equals("")) {
                            String rate[] = secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 2).split("\\.");
                            hipCmFeet = Integer.parseInt(rate[0]) - 10;
                            hipCmIndex = rate[1].equals("0") ? 0 : 1;
                        }
                        WheelPickerDialogs.showDualWheelPicker(this,
                                OptionLists.range10To299(), OptionLists.optionsZeroAndFive(),
                                hipCmFeet, hipCmIndex,
                                "臀围", "cm",
                                new WheelPickerDialogs.OnDualSelectedListener() {
                                    @Override
                                    public void onDualSelected(View view, int selectedIndex1, int selectedIndex2) {
                                        secondValue.setText(OptionLists.range10To299().get(selectedIndex1) + "." + OptionLists.optionsZeroAndFive().get(selectedIndex2) + "cm");
                                    }
                                });
                        break;
                    case 5:
                        //低压
                        int voltageIndex = 30;
                        // The diastolic wheel starts at index 30 by default. An existing value
                        // loses "mmHg" and is shifted by 50, so "80mmHg" gives index 30.
                        if (!secondValue.getText().toString().equals(""))
                            voltageIndex = Integer.parseInt(secondValue.getText().toString().substring(0, secondValue.getText().toString().length() - 4)) - 50;
                        WheelPickerDialogs.showSingleWheelPicker(this,
                                OptionLists.range50To139(),
                                "低压", "mmHg",
                                voltageIndex,
                                new WheelPickerDialogs.OnSingleSelectedListener() {
                                    @Override
                                    public void onSingleSelected(View view, int position) {
                                        secondValue.setText(OptionLists.range50To139().get(position) + "mmHg");
                                    }
                                });
                        break;
                }
                break;
            case R.id.re_physicla_third:
                // The third row is picked only in state 5. In states 2 and 3 it is computed, and
                // in state 4 it is hidden, so no other state handles this click.
                switch (healthState) {
                    //BLOOD_PRESSURE
                    case 5:
                        //心率
                        int heartIndex = 30;
                        // The heart-rate wheel starts at index 30 by default. An existing value
                        // loses its three-character "bpm" and is shifted by 40, so "70bpm" gives
                        // index 30.
                        if (!thirdValue.getText().toString().equals(""))
                            heartIndex = Integer.parseInt(thirdValue.getText().toString().substring(0, thirdValue.getText().toString().length() - 3)) - 40;
                        WheelPickerDialogs.showSingleWheelPicker(this,
                                OptionLists.range40To300(),
                                "心率", "bpm",
                                heartIndex,
                                new WheelPickerDialogs.OnSingleSelectedListener() {
                                    @Override
                                    public void onSingleSelected(View view, int position) {
                                        thirdValue.setText(OptionLists.range40To300().get(position) + "bpm");
                                    }
                                });
                        break;
                }
                break;
            case R.id.re_include_title_back:
                // The title back row goes through the same unsaved-input check as the hardware
                // back key.
                confirmExit();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is handled here and false is returned without calling super, so the
                // superclass back handling does not run for this key. Closing happens only through
                // confirmExit or its dialog.
                confirmExit();
                return false;
        }
        return super.onKeyDown(keyCode, event);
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
