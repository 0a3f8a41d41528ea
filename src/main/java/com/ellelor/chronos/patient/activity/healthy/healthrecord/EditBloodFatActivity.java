/*
 * Lets the user enter four blood lipid readings: triglyceride, total cholesterol, low density and
 * high density lipoprotein. Each reading is picked on a two-wheel dialog and shown as text such as
 * 1.7mmol/L. A row click stores the reading being edited in selectedIndex and opens the picker.
 * The picker writes the text, and the shared TextWatcher re-checks that reading and may show an up
 * or down icon. Save strips the unit from all four readings and sends them as floats with request
 * type 8; success of type 8 sets result code 8 and finishes. Back goes through confirmExit.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.util2.DialogHelper;
import app.util2.ToastUtil;
import app.util2.WheelPickerDialogs;

import com.ellelor.chronos.patient.common.BasicActivity;

import dao.OptionLists;

import io.rong.callkit.R;

/**
 * 说明: 编辑血脂
 */
public class EditBloodFatActivity extends BasicActivity {

    private TextView titleView;
    private TextView saveView;
    private TextView triglycerideView;
    private TextView cholesterolView;
    private TextView lowDensityView;
    private TextView highDensityView;
    /**
     * Marker icons beside each reading, shown only while the value lies outside the band checked
     * in textWatcher.
     */
    private ImageView triglycerideIcon, cholesterolIcon, lowDensityIcon, highDensityIcon;

    /**
     * Which reading the last row click opened: 1 triglyceride, 2 cholesterol, 3 low density, 4
     * high density; 0 until a row is clicked, a value the watcher has no case for.
     */
    private int selectedIndex = 0;
    private final int mode = 1;

    @Override
    protected void onHandleMessage(int msgType, int resultCode, int subCode, Object obj, Message message) {

    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_edit_blood_fat);
        // The back row and the four tv_fat rows all route to onClick.
        findViewById(R.id.back_include_title_layout).setOnClickListener(this);
        findViewById(R.id.tv_fat_1).setOnClickListener(this);
        findViewById(R.id.tv_fat_2).setOnClickListener(this);
        findViewById(R.id.tv_fat_3).setOnClickListener(this);
        findViewById(R.id.tv_fat_4).setOnClickListener(this);

        titleView = findViewById(R.id.txt_include_title_title);
        titleView.setText(getString(R.string.health_record_blood_fat));

        saveView = findViewById(R.id.save_include_title_layout);
        saveView.setText(getString(R.string.btn_save));
        saveView.setOnClickListener(this);

        triglycerideView = findViewById(R.id.tv_triglyceride_content);
        cholesterolView = findViewById(R.id.tv_cholesterol_content);
        lowDensityView = findViewById(R.id.tv_gycd_lpr_content);
        highDensityView = findViewById(R.id.tv_gycd_hpr_content);

        // One watcher serves all four views and never looks at which one changed; it relies on
        // selectedIndex set by onClick.
        triglycerideView.addTextChangedListener(textWatcher);
        cholesterolView.addTextChangedListener(textWatcher);
        lowDensityView.addTextChangedListener(textWatcher);
        highDensityView.addTextChangedListener(textWatcher);

        triglycerideIcon = findViewById(R.id.iv_icon_tag_triglyceride);
        cholesterolIcon = findViewById(R.id.iv_icon_tag_cholesterol);
        lowDensityIcon = findViewById(R.id.iv_icon_tag_gycd_lpr);
        highDensityIcon = findViewById(R.id.iv_icon_tag_gycd_hpr);

    }

    /**
     * A field initializer, so the watcher already exists when initViews registers it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each case strips the six-character unit mmol/L before parsing; for example,
            // 1.7mmol/L becomes 1.7. An empty text hides the icon.
            switch (selectedIndex) {
                case 1:
                    if(!triglycerideView.getText().toString().equals("")) {
                        Double data = Double.parseDouble(triglycerideView.getText().toString().substring(0, triglycerideView.getText().toString().length() - 6));
                        // The icon is shown first and hidden again when the value lies inside the
                        // band. Triglyceride: 0.5 or less shows fat_down and 1.8 or more shows
                        // fat_up, so 1.7 hides the icon.
                        triglycerideIcon.setVisibility(View.VISIBLE);
                        if (data <= 0.5) {
                            triglycerideIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_down));
                        } else if (data >= 1.8) {
                            triglycerideIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_up));
                        } else {
                            triglycerideIcon.setVisibility(View.GONE);
                        }
                    }else{
                        triglycerideIcon.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if(!cholesterolView.getText().toString().equals("")) {
                        Double data = Double.parseDouble(cholesterolView.getText().toString().substring(0, cholesterolView.getText().toString().length() - 6));
                        cholesterolIcon.setVisibility(View.VISIBLE);
                        // Cholesterol band: 2.7 or less is marked down and 5.3 or more up; 4.0
                        // hides the icon.
                        if (data <= 2.7) {
                            cholesterolIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_down));
                        } else if (data >= 5.3) {
                            cholesterolIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_up));
                        } else {
                            cholesterolIcon.setVisibility(View.GONE);
                        }
                    }else{
                        cholesterolIcon.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if(!lowDensityView.getText().toString().equals("")) {
                        Double data = Double.parseDouble(lowDensityView.getText().toString().substring(0, lowDensityView.getText().toString().length() - 6));
                        lowDensityIcon.setVisibility(View.VISIBLE);
                        // Low density has only an upper limit: 3.2 or more shows fat_up, and
                        // anything lower, even 0.0, hides the icon.
                        if (data >= 3.2) {
                            lowDensityIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_up));
                        } else {
                            lowDensityIcon.setVisibility(View.GONE);
                        }
                    }else{
                        lowDensityIcon.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if(!highDensityView.getText().toString().equals("")) {
                        Double data = Double.parseDouble(highDensityView.getText().toString().substring(0, highDensityView.getText().toString().length() - 6));
                        highDensityIcon.setVisibility(View.VISIBLE);
                        // High density limits depend on getCH_sex. When it is 1, values from 0.9
                        // down are marked down and from 1.3 up are marked up. Otherwise the limits
                        // are 0.8 and 1.7. So 1.5 is marked up in the first case and hidden in the
                        // second.
                        if (AccountManager.getInstance().getMyInfo().getCH_sex() == 1) {
                            if (data <= 0.9) {
                                highDensityIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_down));
                            } else if (data >= 1.3) {
                                highDensityIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_up));
                            } else {
                                highDensityIcon.setVisibility(View.GONE);
                            }
                        } else {
                            if (data <= 0.8) {
                                highDensityIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_down));
                            } else if (data >= 1.7) {
                                highDensityIcon.setBackground(ContextCompat.getDrawable(EditBloodFatActivity.this, R.mipmap.fat_up));
                            } else {
                                highDensityIcon.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        highDensityIcon.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int type, int segmentType) {

    }

    @Override
    protected void onFailure(int type, int msg) {
        // type is the request type given to requestWithCache; 8 is the save sent from onClick.
        switch (type) {
            case 8:
                ToastUtil.showToastText("保存数据失败，请检查您的网络");
                break;
            case 1:
                ToastUtil.showToastText("获取数据失败");
                break;
        }
    }

    @Override
    protected void onSuccess2(int type, Object object) {
        // Type 8 is the save request; result code 8 is set before finish, so the calling screen
        // receives it.
        switch (type) {
            case 8:
                setResult(8,new Intent());
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each tv_fat row sets selectedIndex before opening its picker, so the watcher checks the
        // reading that the picker will write.
        switch (v.getId()) {
            case R.id.back_include_title_layout:
                confirmExit();
                break;
            case R.id.tv_fat_1:
                selectedIndex = 1;
                // data1 and data2 are declared in this case but share the whole switch block's
                // scope, so the later cases reuse them after assigning their own start values.
                int data1 = 1;
                int data2 = 7;
                if(!triglycerideView.getText().toString().equals("")) {
                    // split takes a regex, so the dot is escaped. 1.7mmol/L gives parts 1 and 7,
                    // passed as the wheels' starting positions. Without text the wheels start at 1
                    // and 7.
                    String[] temp = triglycerideView.getText().toString().substring(0, triglycerideView.getText().toString().length() - 6).split("\\.");
                    data2 = Integer.parseInt(temp[1]);
                    data1 = Integer.parseInt(temp[0]);
                }
                // The first wheel uses rangeZeroTo20 here and for cholesterol, while the low and
                // high density pickers use rangeZeroTo9 for both wheels.
                WheelPickerDialogs.showDualWheelPicker(this, OptionLists.rangeZeroTo20(), OptionLists.rangeZeroTo9(), data1, data2, "甘油三酯", "mmol/L", new WheelPickerDialogs.OnDualSelectedListener() {
                    @Override
                    public void onDualSelected(View dialogView, int firstIndex, int secondIndex) {
                        // The text is rebuilt from the chosen items plus mmol/L; setting it fires
                        // textWatcher, which updates the icon for selectedIndex.
                        triglycerideView.setText(OptionLists.rangeZeroTo20().get(firstIndex) + "." + OptionLists.rangeZeroTo9().get(secondIndex) + "mmol/L");
                    }
                });
                break;
            case R.id.tv_fat_2:
                selectedIndex = 2;
                 // Without text, the cholesterol wheels start at 5 and 2.
                 data1 = 5;
                 data2 = 2;
                if(!cholesterolView.getText().toString().equals("")) {
                    String[] temp = cholesterolView.getText().toString().substring(0, cholesterolView.getText().toString().length() - 6).split("\\.");
                    data1 = Integer.parseInt(temp[0]);
                    data2 = Integer.parseInt(temp[1]);
                }
                WheelPickerDialogs.showDualWheelPicker(this, OptionLists.rangeZeroTo20(), OptionLists.rangeZeroTo9(), data1, data2, "总胆固醇", "mmol/L", new WheelPickerDialogs.OnDualSelectedListener() {
                    @Override
                    public void onDualSelected(View dialogView, int firstIndex, int secondIndex) {
                        cholesterolView.setText(OptionLists.rangeZeroTo20().get(firstIndex) + "." + OptionLists.rangeZeroTo9().get(secondIndex) + "mmol/L");
                    }
                });
                break;
            case R.id.tv_fat_3:
                selectedIndex = 3;
                 // Without text, the low density wheels start at 3 and 1.
                 data1 = 3;
                 data2 = 1;
                if(!lowDensityView.getText().toString().equals("")) {
                    String[] temp = lowDensityView.getText().toString().substring(0, lowDensityView.getText().toString().length() - 6).split("\\.");
                    data1 = Integer.parseInt(temp[0]);
                    data2 = Integer.parseInt(temp[1]);
                }
                WheelPickerDialogs.showDualWheelPicker(this, OptionLists.rangeZeroTo9(), OptionLists.rangeZeroTo9(), data1, data2, "低密度脂蛋白", "mmol/L", new WheelPickerDialogs.OnDualSelectedListener() {
                    @Override
                    public void onDualSelected(View dialogView, int firstIndex, int secondIndex) {
                        lowDensityView.setText(OptionLists.rangeZeroTo9().get(firstIndex) + "." + OptionLists.rangeZeroTo9().get(secondIndex) + "mmol/L");
                    }
                });
                break;
            case R.id.tv_fat_4:
                selectedIndex = 4;
                 // Without text, the high density wheels start at 1 and 0.
                 data1 = 1;
                 data2 = 0;
                if(!highDensityView.getText().toString().equals("")) {
                    String[] temp = highDensityView.getText().toString().substring(0, highDensityView.getText().toString().length() - 6).split("\\.");
                    data1 = Integer.parseInt(temp[0]);
                    data2 = Integer.parseInt(temp[1]);
                }
                WheelPickerDialogs.showDualWheelPicker(this, OptionLists.rangeZeroTo9(), OptionLists.rangeZeroTo9(), data1, data2, "高密度脂蛋白", "mmol/L", new WheelPickerDialogs.OnDualSelectedListener() {
                    @Override
                    public void onDualSelected(View dialogView, int firstIndex, int secondIndex) {
                        highDensityView.setText(OptionLists.rangeZeroTo9().get(firstIndex) + "." + OptionLists.rangeZeroTo9().get(secondIndex) + "mmol/L");
                    }
                });
                break;
            case R.id.save_include_title_layout:
                if(triglycerideView.getText().equals("")){
                    ToastUtil.showToastText("请选择甘油三酯");
                    return;
                }
                if(cholesterolView.getText().equals("")){
                    ToastUtil.showToastText("请选择总胆固醇");
                    return;
                }
                if(lowDensityView.getText().equals("")){
                    ToastUtil.showToastText("请选择低密度脂蛋白");
                    return;
                }
                if(highDensityView.getText().equals("")){
                    ToastUtil.showToastText("请选择高密度脂蛋白");
                    return;
                }
                // Each value is parsed after dropping its last six characters, the unit. The first
                // argument names the record type. The call runs as request type 8, the value that
                // onSuccess2 and onFailure match on.
                retrofit2.Call<com.ellelor.chronos.patient.module_business.model.BasicModel<String>> dataJson = userStore.updateLipidInfo("blood_fat",
                        Float.parseFloat(triglycerideView.getText().toString().substring(0,triglycerideView.getText().toString().length()-6)),
                        Float.parseFloat(cholesterolView.getText().toString().substring(0,cholesterolView.getText().toString().length()-6)),
                        Float.parseFloat(lowDensityView.getText().toString().substring(0,lowDensityView.getText().toString().length()-6)),
                        Float.parseFloat(highDensityView.getText().toString().substring(0,highDensityView.getText().toString().length()-6)));
                requestWithCache(8, dataJson, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so leaving goes through confirmExit instead of the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes at once only when all four readings are empty; once any reading has been entered, a
     * confirmation dialog is shown instead.
     */
    private void confirmExit() {
        if ("".equals(triglycerideView.getText().toString())&&
                "".equals(cholesterolView.getText().toString())&&
                "".equals(lowDensityView.getText().toString())&&
                "".equals(highDensityView.getText().toString())) {
            finish();
        } else {
            DialogHelper.showFinishConfirmDialog(this);
        }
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
