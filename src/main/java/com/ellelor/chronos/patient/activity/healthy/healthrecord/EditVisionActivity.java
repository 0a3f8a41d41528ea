/*
 * Lets the user enter the visual acuity of each eye and whether each eye sees blurred, then saves
 * both eyes in one update request. The four TextViews hold the whole form state: picker callbacks
 * write formatted strings into them, and the save branch, confirmExit and the TextWatchers read
 * those strings back. A vision string is three characters of number such as "4.8" followed by a
 * two-character state label, or the bare label "已失明". Saving sends request tag 6, and its success
 * sets result code 6, which HealthHistoricalActivity answers by fetching body info again.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import dao.OptionLists;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.util2.DialogHelper;
import app.util2.ToastUtil;
import app.util2.WheelPickerDialogs;

/**
 * 添加视力的页面
 */
public class EditVisionActivity extends BasicActivity {

    /**
     * saveView is the title bar's right-hand text, relabelled as the save action; its clicks reach
     * the R.id.txt_include_title_more branch of onClick.
     */
    private TextView titleView, saveView;

    /**
     * Tappable rows that open the pickers; the blur rows are disabled by the vision watchers while
     * that eye reads "已失明".
     */
    private RelativeLayout leftVisionLayout, leftBlurLayout, rightVisionLayout, rightBlurLayout;
    /**
     * Display fields that are also the form's only storage; an empty string means the value has
     * not been chosen yet.
     */
    private TextView rightVisionText, rightBlurText, leftVisionText, leftBlurText;

    /**
     * Choices for the blur pickers, filled in initData2: position 0 is "否" and position 1 is "是",
     * and onClick relies on that order when it turns a shown answer back into a wheel row.
     */
    private ArrayList<String> blurOptions = new ArrayList<>();

    @Override
    protected void onHandleMessage(int handle, int tag, int arg1, Object arg2, Message msg) {
    }

    @Override
    protected void initViews() {
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_edit_vision);
        findViewById(R.id.imgbtn_include_title_back).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        titleView.setText(getString(R.string.title_vision));
        saveView = (TextView) findViewById(R.id.txt_include_title_more);
        saveView.setText(getString(R.string.edit_profile_save));
        saveView.setOnClickListener(this);

        rightVisionLayout = (RelativeLayout) findViewById(R.id.ll_right_vision_edit);
        rightVisionLayout.setOnClickListener(this);
        leftVisionLayout = (RelativeLayout) findViewById(R.id.ll_left_vision_edit);
        leftVisionLayout.setOnClickListener(this);
        leftBlurLayout = (RelativeLayout) findViewById(R.id.ll_left_blur_edit);
        leftBlurLayout.setOnClickListener(this);
        rightBlurLayout = (RelativeLayout) findViewById(R.id.ll_right_blur_edit);
        rightBlurLayout.setOnClickListener(this);

        rightVisionText = (TextView) findViewById(R.id.tv_right);
        // Each vision field gets its own watcher, so any picker result at once enables, or
        // disables and clears, the matching blur row.
        rightVisionText.addTextChangedListener(rightVisionWatcher);

        leftVisionText = (TextView) findViewById(R.id.tv_left);
        leftVisionText.addTextChangedListener(leftVisionWatcher);

        rightBlurText = (TextView) findViewById(R.id.RightBlur_text);
        leftBlurText = (TextView) findViewById(R.id.LeftBlur_text);
    }

    @Override
    protected void initData2() {
        // Added in this order so that the index a blur picker returns can be used directly to look
        // up the label.
        blurOptions.add("否");
        blurOptions.add("是");
    }

    @Override
    protected void onOfflineResult(int tag, int status) {
    }

    @Override
    protected void onFailure(int tag, int mstatus) {
        // This class sends only one request, the save with tag 6, so a failure leaves the screen
        // open with its entries intact.
        ToastUtil.showToastText("保存数据失败，请检查您的网络");
    }

    @Override
    protected void onSuccess2(int tag, Object object) {
        switch (tag) {
            // Tag 6 is the save request from onClick; result code 6 tells the calling history
            // screen to fetch again, and then this screen closes.
            case 6:
                setResult(6, new Intent());
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; every click listener registered in initViews points
        // here.
        switch (v.getId()) {
            case R.id.imgbtn_include_title_back:
                confirmExit();
                break;
            // Reopens the picker on the value currently shown when there is one, otherwise on
            // default positions.
            case R.id.ll_right_vision_edit:
                if (!rightVisionText.getText().toString().equals("")) {
                    // These three values become the initial positions of the digit, decimal and
                    // state wheels.
                    int semiCorrect = 0, firstNumber = 0, secondNumber = 0;
                    // A blind eye has no number, so the wheels start at 0, 0 and state 2, which
                    // matches the callback that writes the bare label for state 2.
                    if (rightVisionText.getText().toString().equals("已失明")) {
                        semiCorrect = 2;
                        firstNumber = 0;
                        secondNumber = 0;
                    } else {
                        // The last two characters are the state label; anything other than "裸眼"
                        // starts the state wheel at 1.
                        if (!rightVisionText.getText().toString().substring(rightVisionText.getText().toString().length() - 2, rightVisionText.getText().toString().length()).equals("裸眼")) {
                            semiCorrect = 1;
                        }
                        // The first three characters are the number: "4.8裸眼" gives "4.8", which
                        // splits on the dot into ["4", "8"], so the wheels start at 4 and 8.
                        String[] pickerRows = rightVisionText.getText().toString().substring(0, 3).split("\\.");
                        firstNumber = Integer.parseInt(pickerRows[0]);
                        secondNumber = Integer.parseInt(pickerRows[1]);
                    }
                    // The callback overwrites rightVisionText, which fires rightVisionWatcher and
                    // updates the right blur row.
                    WheelPickerDialogs.showTripleWheelPicker(this,
                            OptionLists.optionsZeroToFive(), OptionLists.rangeZeroTo9(),
                            OptionLists.optionsVisionStates(), firstNumber, secondNumber, semiCorrect,
                            "右眼", new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int option1Index, int option2Index, int option3Index) {
                            // Only state 2 stores the bare state label, with no number; any other
                            // state, 0.0 included, keeps the number in front of the label.
                            if (option3Index == 2) {
                                rightVisionText.setText(OptionLists.optionsVisionStates().get(option3Index));
                            } else {
                                rightVisionText.setText(OptionLists.optionsZeroToFive().get(option1Index)
                                        + "." + OptionLists.rangeZeroTo9().get(option2Index)
                                        + OptionLists.optionsVisionStates().get(option3Index));
                            }
                        }
                    });
                } else { //从无到有
                    // With nothing entered yet, the wheels start at 4, 0 and 0.
                    WheelPickerDialogs.showTripleWheelPicker(this,
                            OptionLists.optionsZeroToFive(), OptionLists.rangeZeroTo9(),
                            OptionLists.optionsVisionStates(), 4, 0, 0,
                            "右眼", new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int option1Index, int option2Index, int option3Index) {
                            // Uses the same formatting as the branch above, so the text has the
                            // shape the save branch parses.
                            if (option3Index == 2) {
                                rightVisionText.setText(OptionLists.optionsVisionStates().get(option3Index));
                            } else {
                                rightVisionText.setText(OptionLists.optionsZeroToFive().get(option1Index)
                                        + "." + OptionLists.rangeZeroTo9().get(option2Index)
                                        + OptionLists.optionsVisionStates().get(option3Index));
                            }
                        }
                    });
                }
                break;
            case R.id.ll_left_vision_edit:
                // Mirror of the right-eye branch, writing to leftVisionText with the same parsing
                // and the same initial positions.
                if (!leftVisionText.getText().toString().equals("")) {
                    int semiCorrect = 0, firstNumber = 0, secondNumber = 0;
                    if (leftVisionText.getText().toString().equals("已失明")) {
                        semiCorrect = 2;
                        firstNumber = 0;
                        secondNumber = 0;
                    } else {
                        if (!leftVisionText.getText().toString().substring(leftVisionText.getText().toString().length() - 2, leftVisionText.getText().toString().length()).equals("裸眼")) {
                            semiCorrect = 1;
                        }
                        String[] pickerRows = leftVisionText.getText().toString().substring(0, 3).split("\\.");
                        firstNumber = Integer.parseInt(pickerRows[0]);
                        secondNumber = Integer.parseInt(pickerRows[1]);
                    }
                    WheelPickerDialogs.showTripleWheelPicker(this,
                            OptionLists.optionsZeroToFive(), OptionLists.rangeZeroTo9(),
                            OptionLists.optionsVisionStates(), firstNumber, secondNumber, semiCorrect,
                            "左眼", new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int option1Index, int option2Index, int option3Index) {
                            if (option3Index == 2) {
                                leftVisionText.setText(OptionLists.optionsVisionStates().get(option3Index));
                            } else {
                                leftVisionText.setText(OptionLists.optionsZeroToFive().get(option1Index)
                                        + "." + OptionLists.rangeZeroTo9().get(option2Index)
                                        + OptionLists.optionsVisionStates().get(option3Index));
                            }
                        }
                    });
                } else { //从无到有
                    WheelPickerDialogs.showTripleWheelPicker(this,
                            OptionLists.optionsZeroToFive(), OptionLists.rangeZeroTo9(),
                            OptionLists.optionsVisionStates(), 4, 0, 0,
                            "左眼", new WheelPickerDialogs.OnTripleSelectedListener() {
                        @Override
                        public void onTripleSelected(View view, int option1Index, int option2Index, int option3Index) {
                            if (option3Index == 2) {
                                leftVisionText.setText(OptionLists.optionsVisionStates().get(option3Index));
                            } else {
                                leftVisionText.setText(OptionLists.optionsZeroToFive().get(option1Index)
                                        + "." + OptionLists.rangeZeroTo9().get(option2Index)
                                        + OptionLists.optionsVisionStates().get(option3Index));
                            }
                        }
                    });
                }
                break;
            case R.id.ll_right_blur_edit:
                // The blur wheel starts at 1 only when "是" is shown; an empty field and "否" both
                // start it at 0.
                int rowRight = 0;
                if (!rightBlurText.getText().toString().equals("")) {
                    rowRight = (rightBlurText.getText().toString().equals("是") ? 1 : 0);
                }
                WheelPickerDialogs.showSingleWheelPickerAt(this, blurOptions, rowRight, "右眼是否视物模糊",
                        new WheelPickerDialogs.OnSingleSelectedListener() {
                    @Override
                    public void onSingleSelected(View view, int optionIndex) {
                        // The index looks up blurOptions, so the stored text is exactly "否" or
                        // "是", the strings the save branch compares against.
                        rightBlurText.setText(blurOptions.get(optionIndex));
                    }
                });
                break;
            case R.id.ll_left_blur_edit:
                // Uses the same mapping as the right-eye blur row.
                int rowLeft = 0;
                if (!leftBlurText.getText().toString().equals("")) {
                    rowLeft = (leftBlurText.getText().toString().equals("是") ? 1 : 0);
                }
                WheelPickerDialogs.showSingleWheelPickerAt(this, blurOptions, rowLeft, "左眼是否视物模糊",
                        new WheelPickerDialogs.OnSingleSelectedListener() {
                    @Override
                    public void onSingleSelected(View view, int optionIndex) {
                        leftBlurText.setText(blurOptions.get(optionIndex));
                    }
                });
                break;
            // Builds the six update values from the displayed strings before sending them in one
            // request.
            case R.id.txt_include_title_more:
                if (leftVisionText.getText().equals("")) {
                    ToastUtil.showToastText("请选择左眼视力");
                    return;
                }
                if (rightVisionText.getText().equals("")) {
                    ToastUtil.showToastText("请选择右眼视力");
                    return;
                }
                Float leftVisionKey = new Float(0.0);
                Float rightVisionKey = new Float(0.0);
                Float leftVisionParam;
                Boolean leftVision;
                Boolean leftBlur;
                Float rightVisionParam;
                Boolean rightVision;
                Boolean rightBlur;
                // A blind eye is sent as 0.0 with both flags false, and its blur answer is not
                // read because the watcher has cleared and disabled that row.
                if (leftVisionText.getText().toString().equals("已失明")) {
                    leftVisionParam = new Float(0.0);
                    leftVision = false;
                    leftBlur = false;
                } else {
                    if (leftBlurText.getText().equals("")) {
                        ToastUtil.showToastText("请选择左眼是否视物模糊");
                        return;
                    }
                    // 前三位是视力数值，其后两位表示是否裸眼
                    String leftVisionStr = leftVisionText.getText().toString().substring(0, 3);
                    // Characters 3 and 4 hold the label, so this needs the text to be at least
                    // five characters long, as in "4.8裸眼".
                    String leftAmetropiaStr = leftVisionText.getText().toString().substring(3, 5);
                    // For example, "4.8" parses to 4.8f; leftVision is true only for the "裸眼"
                    // label.
                    leftVisionParam = Float.parseFloat(leftVisionStr);
                    leftVision = leftAmetropiaStr.equals("裸眼") ? true : false;
                    // Any text other than "是" counts as not blurred.
                    leftBlur = leftBlurText.getText().toString().equals("是") ? true : false;
                }
                if (rightVisionText.getText().toString().equals("已失明")) {
                    rightVisionParam = new Float(0.0);
                    rightVision = false;
                    rightBlur = false;
                } else {
                    if (rightBlurText.getText().equals("")) {
                        ToastUtil.showToastText("请选择右眼是否视物模糊");
                        return;
                    }
                    // Same layout as the left eye: the number is in characters 0 to 2 and the
                    // label in characters 3 and 4.
                    String rightVisionStr = rightVisionText.getText().toString().substring(0, 3);
                    String rightAmetropiaStr = rightVisionText.getText().toString().substring(3, 5);
                    rightVisionParam = Float.parseFloat(rightVisionStr);
                    rightVision = rightAmetropiaStr.equals("裸眼") ? true : false;
                    rightBlur = rightBlurText.getText().toString().equals("是") ? true : false;
                }

                // Tag 6 routes the outcome to onSuccess2 case 6 or to onFailure; both eyes go into
                // the same "vision" update, with the left value before the right in each pair.
                requestWithCache(6,
                        userStore.updateBodyInfoSides("vision",
                                leftVisionParam, rightVisionParam,
                                leftVision, rightVision,
                                leftBlur, rightBlur), false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back goes through the same empty-form check as the title back button; super is
                // skipped for this key so the default back handling does not close the screen by
                // itself.
                confirmExit();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes at once only when all four fields are empty; any entry, even a single blur answer,
     * brings up the confirmation dialog instead.
     */
    private void confirmExit() {
        if ("".equals(leftVisionText.getText().toString()) && "".equals(rightVisionText.getText().toString())
                && "".equals(rightBlurText.getText().toString()) && "".equals(leftBlurText.getText().toString())) {
            finish();
        } else {
            DialogHelper.showFinishConfirmDialog(this);
        }
    }

    TextWatcher leftVisionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing leftBlurText does not re-enter this watcher, which is attached only to
            // leftVisionText.
            if (leftVisionText.getText().toString().equals("已失明")) {
                leftBlurLayout.setEnabled(false);
                // Without the clear, an old blur answer would stay visible and would still count
                // as an entry in confirmExit.
                leftBlurText.setText("");
            } else {
                // Any other text, including a numeric value picked after a blind one, re-enables
                // the row but leaves it empty until a new blur answer is picked.
                leftBlurLayout.setEnabled(true);
            }
        }
    };
    TextWatcher rightVisionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as leftVisionWatcher, applied to the right eye.
            if (rightVisionText.getText().toString().equals("已失明")) {
                rightBlurLayout.setEnabled(false);
                rightBlurText.setText("");
            } else {
                rightBlurLayout.setEnabled(true);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
