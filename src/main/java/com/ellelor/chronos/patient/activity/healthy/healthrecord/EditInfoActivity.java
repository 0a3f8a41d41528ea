/*
 * Shows the patient's health record (sex, birthday, diabetes type and diagnosis year-month) for
 * editing, and saves it through a cached network request. fillViews copies the account's info
 * model into four text views and records each starting text, so checkUnsavedChanges can compare
 * them when the user leaves by the title button or the back key. The pickers opened from onClick
 * write display text straight into those views, sharing the calendar field with their callbacks.
 * Saving checks that all four views are filled, turns their text back into numeric codes and dash
 * dates, and closes the screen with result code 9 once onSuccess2 sees the requestSave code.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import com.afollestad.materialdialogs.GravityEnum;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.account.AccountManager;
import app.net.NetManager;
import app.util.DateUtil;
import app.util2.DialogHelper;
import app.util2.FormatUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.weiget.YearMonthPickerDialog;

import com.afollestad.materialdialogs.MaterialDialog;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is the click listener for every tappable row. Network results come back through
 * onSuccess2 and onFailure, which match on the request code passed to requestWithCache.
 */
public class EditInfoActivity extends BasicActivity {
    private TextView titleView = null;
    private TextView saveButton = null;
    private TextView discoverDateView = null;
    private TextView birthdayView = null;
    private TextView diabetesTypeView = null;
    /**
     * fillViews sets these four to the exact text it writes into the views, so a plain string
     * comparison in checkUnsavedChanges detects edits.
     */
    private String originalBirthday = "";//原始生日
    private String originalDiscoverDate = "";//原始确诊年月
    private String originalSex;//原始性别
    private String originalDiabetesType;//原始糖尿病类型
    private TextView sexView = null;
    /**
     * Holds the one list dialog that is open. Each new sex or type dialog dismisses the old one
     * first.
     */
    private MaterialDialog actionSheet = null;
    /**
     * Replaced with a new instance each time a picker opens, then changed in place by that
     * picker's callback before it is handed to applyPickedDate.
     */
    private java.util.Calendar calendar = null;
    private String birthdayTxt, birthdayValue = "1972-8-8";
    /**
     * Last picked date, with month zero-based as Calendar.MONTH returns it.
     */
    private int year = 0, month = 0, day = 0;
    /**
     * requestSave (7) is the request code for the save call. typeCodeTwo shifts the gestational
     * list index 2 to code 4.
     */
    private final int typeCodeTwo=2, typeCodeThree=3, typeCodeFive=5, typeCodeSix=6,requestSave=7;

    private MyInfoModel infoModel = null;
    /**
     * Set only when a diagnosis month is picked, so reopening the picker starts from that choice
     * rather than from the model.
     */
    private Date discoverDate;
    /**
     * Display form such as "2015年6月" and request form such as "2015-6", both built in
     * applyPickedDate.
     */
    private String  discoverDate1Txt;
    private String  discoverDate1Value;

    /**
     * Finishes at once when nothing changed, otherwise asks DialogHelper for a confirmation. If
     * fillViews returned early, originalSex and originalDiabetesType stay null, equals(null) is
     * false, and the dialog is shown.
     */
    private void checkUnsavedChanges() {

        // The diagnosis date can be absent in the model. When its view is empty, the check skips
        // that field instead of comparing against originalDiscoverDate.
        if (!discoverDateView.getText().toString().equals("")){
            if(originalBirthday.equals(birthdayView.getText().toString())&&
                    originalDiscoverDate.equals(discoverDateView.getText().toString())&&
                    diabetesTypeView.getText().toString().equals(originalDiabetesType)&&
                    sexView.getText().toString().equals(originalSex))
                finish();
            else
                DialogHelper.showFinishConfirmDialog(this);
        }else {
            if(originalBirthday.equals(birthdayView.getText().toString())&&
                    diabetesTypeView.getText().toString().equals(originalDiabetesType)&&
                    sexView.getText().toString().equals(originalSex))
                finish();
            else
                DialogHelper.showFinishConfirmDialog(this);
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_edit_info);
        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        titleView.setText(getString(R.string.edit_healthy_record));
        saveButton = (TextView) findViewById(R.id.txt_include_title_right);
        saveButton.setText(getString(R.string.edit_profile_save));
        saveButton.setOnClickListener(this);
        findViewById(R.id.relativelayout_personal_edit_sex).setOnClickListener(this);
        findViewById(R.id.relativelayout_personal_edit_birthday).setOnClickListener(this);
        findViewById(R.id.relativelayout_personal_edit_diabetes_type).setOnClickListener(this);
        findViewById(R.id.relativelayout_personal_edit_discover_date).setOnClickListener(this);
        findViewById(R.id.btn_include_title_left).setOnClickListener(this);
        sexView = (TextView) this.findViewById(R.id.textView_personal_edit_sex);
        birthdayView = (TextView) this.findViewById(R.id.textView_personal_edit_birthday);
        discoverDateView = (TextView) this.findViewById(R.id.textView_personal_edit_discover_date);
        diabetesTypeView = (TextView) this.findViewById(R.id.textView_personal_edit_diabetes_type);
    }

    private ArrayList<Integer> pendingIds = new ArrayList<Integer>();

    @Override
    protected void initData2() {
        // May be null when account info is not loaded yet. fillViews returns early in that case
        // and leaves the views empty.
        infoModel = AccountManager.getInstance().getMyInfo();
        fillViews();
    }

    @Override
    protected void onOfflineResult(int requestCode, int statusCode) {
    }

    @Override
    protected void onFailure(int requestCode, int statusCode) {
        // The network check comes first, so while offline any failing request shows the network
        // toast and not the save-failed one.
        if (!NetManager.isNetworkAvailable(EditInfoActivity.this)) {
            ToastUtil.showToastResId(R.string.network_unavailable_check);
            return;
        }
        if (requestCode == requestSave) {
            showToastRes(R.string.save_failed);
        }
    }

    @Override
    protected void onSuccess2(int requestCode, Object data) {
        if (requestCode == requestSave) {
            // Result code 9 with an empty intent tells the caller the record changed.
            setResult(9, new Intent());
            showToastRes(R.string.change_ok);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_include_title_left:
                checkUnsavedChanges();
                break;
            case R.id.txt_include_title_right:
                // All four fields are required. The first empty view shows the same toast and
                // returns before any request is sent.
                if(discoverDateView.getText().toString().equals("")){
                    ToastUtil.showToastText(getString(R.string.fill_all_info));
                    return ;
                }
                if(birthdayView.getText().toString().equals("")){
                    ToastUtil.showToastText(getString(R.string.fill_all_info));
                    return;
                }
                if(diabetesTypeView.getText().toString().equals("")){
                    ToastUtil.showToastText(getString(R.string.fill_all_info));
                    return;
                }
                if(sexView.getText().toString().equals("")){
                    ToastUtil.showToastText(getString(R.string.fill_all_info));
                    return;
                }
                // Codes are recomputed from the view text rather than taken from the picker
                // fields, so text filled by fillViews is also converted. Text equal to the first
                // literal gives 1, and any other text gives 2.
                if(sexView.getText().toString().equals("男"))
                    sex = 1;
                else
                    sex = 2;
                // Same codes as the type picker: the first two literals give 1 and 2, the third
                // gives 4, and anything else gives 3.
                if(diabetesTypeView.getText().toString().equals("1型"))
                    diabetesType = 1;
                else if(diabetesTypeView.getText().toString().equals("2型"))
                    diabetesType = 2;
                else if(diabetesTypeView.getText().toString().equals("妊娠型"))
                    diabetesType = 4;
                else
                    diabetesType = 3;

                // Strips the date markers. For example, "1990年5月3日" becomes "1990-5-3" and
                // "2015年6月" becomes "2015-6".
                birthdayValue=this.birthdayView.getText().toString().replace("年","-").replace("月","-").replace("日","");
                discoverDate1Value=this.discoverDateView.getText().toString().replace("年","-").replace("月","");
                // The reply is routed by requestSave to onSuccess2 or onFailure.
                requestWithCache(requestSave, userStore.updatePatientInfo(sex, birthdayValue, diabetesType, discoverDate1Value), false);
                break;

            case R.id.relativelayout_personal_edit_sex:
                if (actionSheet != null) {
                    actionSheet.dismiss();
                    actionSheet = null;
                }
                actionSheet = new MaterialDialog.Builder(this)
                        .title(R.string.choose_sex)
                        .items(new String[]{getString(R.string.sex_male), getString(R.string.sex_female)})
                        .itemsGravity(GravityEnum.CENTER)
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.black_50)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog listDialog, View view, int sexSelect, CharSequence charSequence) {
                                listDialog.dismiss();
                                // List index 0 gives 1 and index 1 gives 2, following the item
                                // order male, female.
                                sex = sexSelect + 1;
                                if (sex == 1){
                                    sexView.setText(R.string.sex_male);
                                }else if (sex == 2 ){
                                    sexView.setText(R.string.sex_female);
                                }
                            }
                        })
                        .build();
                actionSheet.show();
                break;

            case R.id.relativelayout_personal_edit_diabetes_type:
                if (actionSheet != null) {
                    actionSheet.dismiss();
                    actionSheet = null;
                }
                actionSheet = new MaterialDialog.Builder(this)
                        .title(R.string.choose_diabetes_type)
                        .items(new String[]{getString(R.string.diabetes_type_1), getString(R.string.diabetes_type_2), getString(R.string.diabetes_type_gestational), getString(R.string.diabetes_type_other)})
                        .itemsGravity(GravityEnum.CENTER)
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.black_50)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog listDialog, View view, int typeItem, CharSequence charSequence) {
                                listDialog.dismiss();
                                // Maps index to code as 0→1, 1→2, 2→4 and 3→3, the same codes the
                                // save branch derives from the label text.
                                if (typeItem == 2){
                                    diabetesType=typeItem+typeCodeTwo;
                                    diabetesTypeView.setText(R.string.diabetes_type_gestational);
                                } else if (typeItem == 3){
                                    diabetesType = typeItem;
                                    diabetesTypeView.setText(R.string.diabetes_type_other);
                                }else if (typeItem == 0){
                                    diabetesType = typeItem+1;
                                    diabetesTypeView.setText(R.string.diabetes_type_1);
                                }else if (typeItem == 1){
                                    diabetesType = typeItem+1;
                                    diabetesTypeView.setText(R.string.diabetes_type_2);
                                }
                            }
                        })
                        .build();
                actionSheet.show();
                break;


            case R.id.relativelayout_personal_edit_birthday:
                calendar = java.util.Calendar.getInstance();
                if (!this.birthdayView.getText().toString().equals("")) {
                    // Turns the displayed text back into dash form for DateUtil.parseDate, so the
                    // picker opens on the shown birthday.
                    String day=this.birthdayView.getText().toString().replace("年","-").replace("月","-").replace("日","");
                    calendar.setTime(DateUtil.parseDate(day));
                } else {
                    // The picker opens at 8 August 1972, the same date as the birthdayValue default.
                    calendar.set(1972, Calendar.AUGUST, 8);
                }
                // The current calendar fields give the picker's starting date. Its month is
                // zero-based, like DatePicker's.
                DatePickerDialog datePickerDialog = new DatePickerDialog(EditInfoActivity.this, R.style.Base_AlertDialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        // TRUE makes applyPickedDate update only the birthday view.
                        applyPickedDate(calendar,Boolean.TRUE);
                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
                // Capping the picker at the current time keeps future dates out.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                break;

            case R.id.relativelayout_personal_edit_discover_date:
                calendar = java.util.Calendar.getInstance();
                if (!discoverDateView.getText().toString().equals("")) {
                    // A date picked earlier in this session wins over the model's stored value,
                    // since the view text may come from either.
                    if (discoverDate!=null)
                        calendar.setTime(discoverDate);
                    else{
                        String     day = DateUtil.formatDateOneBased(infoModel.getCH_discover_date());
                        calendar.setTime(DateUtil.parseDate(day));
                    }
                } else {
                    // The calendar is lenient, so February day 0 rolls back to 31 January 2012 as
                    // the default month.
                    calendar.set(2012, Calendar.FEBRUARY, 0);
                }
                //处理    信息界面的确诊时间处理
                YearMonthPickerDialog yearMonthPickerDialog=new YearMonthPickerDialog(EditInfoActivity.this, R.style.Base_AlertDialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        // FALSE updates the diagnosis view and keeps the Date for reopening the
                        // picker.
                        applyPickedDate(calendar,Boolean.FALSE);
                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
                yearMonthPickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                yearMonthPickerDialog.show();
                break;
        }
    }

    /**
     * Builds both text forms and both dash values from one calendar, whichever field was picked.
     * For example, YEAR 2015, MONTH 5 and day 3 give "2015年6月3日", "2015年6月", "2015-6-3" and
     * "2015-6". The birthdayValue and discoverDate1Value set here are overwritten at save time
     * from the view text.
     */
    private void applyPickedDate(java.util.Calendar calendar, Boolean isBirthday) {
        //年份、从0开始的月份、日期
        year = calendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the month + 1 below.
        month = calendar.get(java.util.Calendar.MONTH);
        day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        birthdayTxt = year + "年" + (month + 1) + "月" + day + "日";
        discoverDate1Txt=year + "年" + (month + 1) + "月";

        birthdayValue=year + "-"+(month + 1)+"-"+day;
        discoverDate1Value=year + "-"+(month + 1);

        // Callers pass only Boolean.TRUE or Boolean.FALSE, so unboxing never meets null.
        if(isBirthday)
        birthdayView.setText(birthdayTxt);
        else {
            discoverDate=calendar.getTime();
            discoverDateView.setText(discoverDate1Txt);
        }
    }

    /**
     * Codes set by the pickers and recomputed from view text on save. 0 means not yet set.
     */
    private int diabetesType=0;
    private int sex=0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super.onKeyDown is skipped, so the screen closes only through
        // checkUnsavedChanges. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           checkUnsavedChanges();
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

    /**
     * Needs the views found in initViews. The birthday is rebuilt without zero padding, for
     * example "1990-05-03" becomes "1990年5月3日", which matches applyPickedDate's format so the
     * unchanged check compares like with like.
     */
    public void fillViews() {
        //确保不要在没有拿到userInfo 的情况下取填写界面
        if(infoModel==null)
            return;
        // A parse failure is only printed. Birthday and diagnosis stay unfilled, but sex and type
        // are still filled because they follow the try block.
        try {
            SimpleDateFormat parser1 = new SimpleDateFormat("yyyy-MM-dd");
            //处理    信息界面的生日时间处理
            Date birth = parser1.parse(DateUtil.formatDateOneBased(infoModel.getCH_birthday()));
            Calendar calendarBirth=Calendar.getInstance();
            calendarBirth.setTime(birth);
            int yearBirth=calendarBirth.get(Calendar.YEAR);
            int monthBirth=calendarBirth.get(Calendar.MONTH)+1;
            int dayBirth=calendarBirth.get(Calendar.DAY_OF_MONTH);
            birthdayView.setText(yearBirth + "年" + monthBirth + "月" + dayBirth + "日");
            originalBirthday=yearBirth + "年" + monthBirth + "月" + dayBirth + "日";

            // A null diagnosis date leaves the view empty, which is the case checkUnsavedChanges
            // and the save check test for.
            if (infoModel.getCH_discover_date() == null)
                originalDiscoverDate = "";
            else {
                //处理 信息界面的确诊时间处理
                SimpleDateFormat parser2 = new SimpleDateFormat("yyyy-MM");
                // The first two dash-separated parts are used as written, not reparsed as numbers.
                String[] temp=DateUtil.formatDateOneBased(infoModel.getCH_discover_date()).split("-");
                discoverDateView.setText(temp[0] + "年" + temp[1] + "月");
                originalDiscoverDate = temp[0] + "年" + temp[1] + "月";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same FormatUtils label is written to the view and stored as the original, so an
        // untouched field compares equal.
        sexView.setText(FormatUtils.getDeviceTypeLabel(context, infoModel.getCH_sex()));
        originalSex=FormatUtils.getDeviceTypeLabel(context, infoModel.getCH_sex());
        diabetesTypeView.setText(FormatUtils.getLevelLabel(context, infoModel.getCH_diabetes_type()));
        originalDiabetesType=FormatUtils.getLevelLabel(context, infoModel.getCH_diabetes_type());

    }
}
