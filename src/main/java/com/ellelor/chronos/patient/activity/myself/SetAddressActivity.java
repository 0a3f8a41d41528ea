/*
 * Screen for setting the user's address as an area, picked from a province, city and district
 * dialog, plus a free-text street line. initData2 prefills both from the app's info model when an
 * area is stored. That stored pair is the baseline both back paths compare against to choose
 * between closing and a discard prompt. Save sends both values with requestWithCache only when
 * neither is empty; on success the same values are copied into the app model and the screen
 * closes. The street field switches between one- and two-line heights as its text wraps, through
 * changeEdit.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.ViewUtil;
import app.address.AddressPickerDialog;
import app.rx.ToastUtils2;

public class SetAddressActivity extends BasicActivity {
    /**
     * 页面基础控件
     */
    private ImageView img_include_title_back = null;
    private TextView txt_include_title_title = null;
    private RelativeLayout rel_local_area = null;
    private RelativeLayout rel_street = null;
    private TextView txt_choose = null;
    private TextView txt_input = null;
    private View view = null;
    /**
     * 城市选择器
     */
    private AddressPickerDialog chooseAddressDialog = null;
    /**
     * Set from the picker on confirm; only the combined text in text_area is saved or compared.
     */
    private String mCurrentProviceName;
    private String mCurrentCityName;
    private String mCurrentDistrictName = "";

    /**
     * 地区 街道
     */
    private TextView text_area = null;
    private EditText edit_null = null;
    private EditText edit_street = null;
    private LinearLayout li_bottom = null;
    /**
     * 常量
     */
    private static final int SET_MY_ADDRESS = 0x6f;

    /**
     * 处理其他数据
     */
    private MyInfoModel my_info = null;


    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object message,
                              Message handlerMessage) {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_set_address);
        // 控件查找
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rel_local_area = (RelativeLayout) findViewById(R.id.rel_local_area);
        rel_street = (RelativeLayout) findViewById(R.id.rel_street);
        txt_choose = (TextView) findViewById(R.id.txt_choose);
        txt_input = (TextView) findViewById(R.id.txt_input);
        text_area = (TextView) findViewById(R.id.text_area);
        // Focus target used by the area click to take focus off the street field before the
        // keyboard is hidden.
        edit_null = (EditText) findViewById(R.id.edit_null);
        edit_street = (EditText) findViewById(R.id.edit_street);
        li_bottom = (LinearLayout) findViewById(R.id.li_bottom);
        edit_street.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // txt_input is visible only while the street field is empty; after that, the field
                // height follows its current line count.
                if (!s.toString().equals("")) {
                    txt_input.setVisibility(View.GONE);
                } else {
                    txt_input.setVisibility(View.VISIBLE);
                }
                LogUtil.v(edit_street.getLineCount());
                changeEdit(edit_street.getLineCount());
            }
        });

        txt_include_title_title.setText("设置我的地址");
        //点击事件
        img_include_title_back.setOnClickListener(this);
        rel_local_area.setOnClickListener(this);
        rel_street.setOnClickListener(this);
        li_bottom.setOnClickListener(this);

        // A single picker instance is created here and reused on every area tap.
        chooseAddressDialog = new AddressPickerDialog(this);

    }

    @Override
    public void initData2() {

        my_info = app.getMy_info_model();
        // A missing or empty stored area leaves both fields blank with their hints visible.
        // Otherwise both stored parts are filled in, the cursor moves to the end of the street
        // text, and both hints are hidden.
        if (my_info.getCH_address_area() == null || my_info.getCH_address_area().equals("")) {

        } else {
            text_area.setText(my_info.getCH_address_area());
            edit_street.setText(my_info.getCH_address_detail());
            edit_street.setSelection(edit_street.length());
            txt_input.setVisibility(View.GONE);
            txt_choose.setVisibility(View.GONE);
        }
        // Posted so the line count is read after the field has been laid out; before layout
        // getLineCount reports 0, which would keep the one-line height.
        edit_street.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.v(edit_street.getLineCount());
                changeEdit(edit_street.getLineCount());
            }
        });

    }

    @Override
    public void onOfflineResult(int what, int state_code) {

    }

    @Override
    public void onSuccess2(int what, Object obj) {

        switch (what) {

            // 返回标识
            case SET_MY_ADDRESS:

                ToastUtils2.showToast(getString(R.string.save_success));
                // Values are read from the fields when the reply arrives, which keeps the
                // in-memory model in step with what was sent.
                app.getMy_info_model().setCH_address_area(text_area.getText().toString());
                app.getMy_info_model().setCH_address_detail(edit_street.getText().toString());

                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int what, int error_code) {
        switch (what) {

            // 返回标识
            case SET_MY_ADDRESS:

                // On failure the screen stays open with the edits intact, so the user can retry.
                ToastUtils2.showToast(getString(R.string.update_data_faild));

                break;
            default:
                break;
        }
    }


    //输入一行及两行布局变化
    private void changeEdit(int line) {
        int line_hei = 0;
        // Fewer than two lines (0 or 1) gives 44 dp and two or more gives 88 dp, so a third line
        // does not grow the field further.
        if (line < 2) {
            line_hei = ViewUtil.dpChangePx(context, 44);
        } else {
            line_hei = ViewUtil.dpChangePx(context, 88);
        }
        ViewGroup.LayoutParams layoutParams = edit_street.getLayoutParams();
        layoutParams.height = line_hei;
        edit_street.setLayoutParams(layoutParams);
        edit_street.invalidate();
    }

    //退出，修改后的数据没有保存

    /**
     * 退出弹出框
     */
    private void showDialog() {
        // With autoDismiss(false) each button callback dismisses the dialog itself. The negative
        // button only closes it so editing continues, while the positive one leaves without
        // saving.
        new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.is_save_address)
                .negativeColorRes(R.color.black_50)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                        // 退出
                .positiveText(R.string.exit_address)
                .positiveColorRes(R.color.predefine_color_main)
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {


                        finish();
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back://返回
                //退出
                my_info = app.getMy_info_model();
                // The model is re-read on each tap. With no stored area, the screen closes only
                // when both fields are empty; otherwise both fields must equal the stored area and
                // detail. For example, stored "P C D" with detail "No. 1" and an edited detail
                // "No. 2" opens the prompt.
                if (my_info == null || my_info.getCH_address_area() == null || my_info.getCH_address_area().equals("")) {
                    if (text_area.getText().toString().equals("") && edit_street.getText().toString().equals("")) {
                        finish();
                    } else {
                        showDialog();
                    }
                } else {
                    if (text_area.getText().toString().equals(my_info.getCH_address_area()) && edit_street.getText().toString().equals(my_info.getCH_address_detail())) {
                        finish();
                    } else {
                        showDialog();
                    }
                }
                break;
            case R.id.li_bottom://保存
                if (!text_area.getText().toString().equals("") && !edit_street.getText().toString().equals("")) {
                    // Both parts are required. The false flag is passed through to
                    // requestWithCache, and the reply arrives in onSuccess2 or onFailure under
                    // SET_MY_ADDRESS.
                    requestWithCache(SET_MY_ADDRESS, userStore.postMyAddress(text_area.getText().toString(), edit_street.getText().toString()), false);
                } else {
                    ToastUtils2.showToast(getString(R.string.please_perfect_information));
                }
                break;
            case R.id.rel_local_area://地区

                //隐藏键盘
                view = this.getWindow().peekDecorView();
                // Focus is taken off the street field before the keyboard is hidden through the
                // decor view's window token; a null decor view from peekDecorView skips the hide.
                edit_null.requestFocus();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                //点击跳出地址选择框
                chooseAddressDialog.show();

                // Listeners are reassigned on every tap after the dialog is shown, replacing those
                // set by earlier taps.
                chooseAddressDialog.getCancelLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseAddressDialog.dismiss();
                    }
                });

                chooseAddressDialog.getConfirmLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进行选择
                      mCurrentProviceName = chooseAddressDialog.getSelectedProvince();
                      mCurrentCityName = chooseAddressDialog.getSelectedCity();
                      mCurrentDistrictName = chooseAddressDialog.getSelectedDistrict();
                        // The area text joins province, city and district with single spaces, so
                        // "P", "C" and "D" give "P C D"; this string is what gets saved and
                        // compared on back.
                        text_area.setText(chooseAddressDialog.getSelectedProvince() + " " + chooseAddressDialog.getSelectedCity() + " " + chooseAddressDialog.getSelectedDistrict());
                        txt_choose.setVisibility(View.GONE);
                        //并关闭对话框
                        chooseAddressDialog.dismiss();
                    }
                });
                break;

            default:
                break;
        }

    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event is handled; repeats from a held key fall to the superclass.
        // Unlike the icon path, this compares against my_info as last loaded instead of re-reading
        // the model, and the handled event is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //退出
            if (my_info == null || my_info.getCH_address_area() == null || my_info.getCH_address_area().equals("")) {
                if (text_area.getText().toString().equals("") && edit_street.getText().toString().equals("")) {
                    finish();
                } else {
                    showDialog();
                }
            } else {
                if (text_area.getText().toString().equals(my_info.getCH_address_area()) && edit_street.getText().toString().equals(my_info.getCH_address_detail())) {
                    finish();
                } else {
                    showDialog();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
