/*
 * Shows the patient's health record screen: profile facts (age, sex, diabetes type, time since
 * diagnosis), height and weight with a BMI grade, waist/hip ratio with a grade, HbA1c, blood
 * pressure with a grade, vision, blood fat with a grade, and a completeness chart. initData2 calls
 * loadBodyInfo, which loads the account info into myInfo, fills the profile rows and draws the
 * latest record stored through HealthRecordManager. onResume requests a fresh record under
 * historyStateCode; onSuccess2 draws the fetched record, and onFailure falls back to the stored
 * one, both through updateUi. Edit buttons launch editor activities for a result, and
 * onActivityResult uses refreshFlag to decide whether the next onResume requests again, or, after
 * a profile edit, fetches the profile and redraws through saveInfoAndRefresh. updateUi draws
 * nothing while myInfo is null, so the record only appears once loadBodyInfo has found account
 * info.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecord;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HeightWeightModel;
import com.ellelor.chronos.patient.weiget.mScaleView;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.account2.UserSession;
import app.net.NetManager;
import app.util.DateUtil;
import app.util2.DateUtils;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import app.util2.ViewUtil;

import dao.HealthRecordManager;

import io.reactivex.disposables.Disposable;

import io.realm.RealmResults;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plugs into the BasicActivity hooks: initViews binds views, initData2 fills them, and onSuccess2
 * and onFailure receive the outcome of the request made in onResume. Those two check for the same
 * historyStateCode that onResume passes to requestWithCache, so any other request code is ignored
 * here.
 */
public class HealthRecordActivity extends BasicActivity {
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Formats the waist/hip ratio for display with one decimal, for example 0.7894 becomes "0.8".
     * It uses the default locale's symbols, unlike the BMI formatter in updateUi, which fixes
     * Locale.US because its text is parsed back into a number.
     */
    DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    /**
     * Turns a fraction into a whole percent string, for example 0.29 becomes "29%".
     * updateCompleteness strips the "%" and parses the number back for the chart.
     */
    DecimalFormat percentFormat = new DecimalFormat("0%");
    /**
     * Filled only by loadBodyInfo from AccountManager. updateUi returns early while it is null,
     * and it supplies the sex code for the waist/hip and blood fat grades and the profile items in
     * the completeness score.
     */
    private MyInfoModel myInfo = null; //我的个人信息
    private HealthRecordModel healthRecord = null;//健康档案

    /**
     * onActivityResult sets "1" after a profile edit so the next onResume skips its request.
     * onResume resets the flag to "0" every time it runs, so one "1" suppresses only a single
     * request.
     */
    private String refreshFlag = "0"; // 更新记录页面状态值, "0" 时 onResume 重新请求数据

    //header标题栏
    private TextView headerView;
    //完整度相关控件
    private mScaleView completenessScaleView;
    private RelativeLayout completenessContainer;
    private TextView footerView;
    //个人信息相关控件
    private TextView ageView, sexView, diabetesTypeView, discoverUnitView, discoverValueView;

    //身高、体重控件
    private TextView heightView, weightView, bmiLabelView, bmiLevelView, bmiView, bmiHintView, heightWeightDateView;
    //各项编辑按钮
    private TextView heightWeightEditButton, waistEditButton, hba1cEditButton, bloodPressureEditButton, visionEditButton, bloodFatEditButton;
    //腰臀比控件
    private TextView waistHipLevelView, hipView, waistHipDateView, waistView, waistHipRatioView, waistHipLabelView, waistHipHintView;

    //糖化血红蛋白控件
	private TextView hba1cLabelView, hba1cValueView, hba1cDateView, hba1cHintView;

    //血压高压、低压、脉率
    private TextView bloodPressureLowView, bloodPressureHighView, bloodPressureHeartRateView, bloodPressureLevelView, bloodPressureDateView, bloodPressureLabelView, bloodPressureUnitView, bloodPressureHintView;

    //视力控件
    private TextView leftVisionView, rightVisionView, visionDateView, leftVisionCorrectionView, rightVisionCorrectionView;

    //血脂控件
    private TextView bloodFatLevelView, ldlLabelView, triglycerideLabelView, ldlView, triglycerideView, bloodFatDateView;
    // 标题控件
    private TextView titleView;
    // 获取最新健康档案的请求码
    private final int historyStateCode = 2;
    /**
     * Holds the profile fetch started in onActivityResult. It is kept so the fetch can be disposed
     * before it is replaced and again in onDestroy, which stops saveInfoAndRefresh from running
     * after the activity is gone.
     */
    private Disposable loadSubscription;

    /**
     * Every editor is started with this same request code. onActivityResult switches on the result
     * code the editor returns, not on this value.
     */
    private static final int EDIT_STATE_REQUEST_CODE = 1;
    /**
     * Compared against the result code, not the request code: an editor that finishes with result
     * 9 signals that the profile changed.
     */
    private static final int EDIT_PERSONINFO_REQUEST_CODE = 9;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    /**
     * Binds every view field and registers this activity as the click listener for the back
     * button, the profile rows, the edit buttons and the level labels, and onClick then dispatches
     * by view id. loadBodyInfo and updateUi write straight into these fields, so they rely on this
     * method having run first.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_health_record);
        findViewById(R.id.btn_back).setOnClickListener(this);
        titleView = findViewById(R.id.txt_include_title_title);
        titleView.setText(getString(R.string.health_record));
        headerView = findViewById(R.id.tx_header_height_weight_forward);
        completenessScaleView = findViewById(R.id.completeness_scale_view);
        completenessContainer = findViewById(R.id.rl_completeness_container);
        footerView = findViewById(R.id.tx_footer_height_weight_forward);

        //个人信息控件下面的textview注册点击事件
        findViewById(R.id.ll_edit_info).setOnClickListener(this);
        findViewById(R.id.ll_bmi).setOnClickListener(this);
        findViewById(R.id.ll_sex).setOnClickListener(this);
        findViewById(R.id.ll_body_complete).setOnClickListener(this);
        findViewById(R.id.ll_diabetes_type).setOnClickListener(this);
        findViewById(R.id.ll_discover_sugar_date).setOnClickListener(this);
        findViewById(R.id.ll_birthday).setOnClickListener(this);
        //个人信息
        ageView = findViewById(R.id.tx_age);
        sexView = findViewById(R.id.tx_sex);
        diabetesTypeView = findViewById(R.id.tx_diabetes_type);
        discoverUnitView = findViewById(R.id.tx_discover_unit);
        discoverValueView = findViewById(R.id.tx_discover_value);
        //身高体重控件
        heightView = findViewById(R.id.tx_height);
        bmiLevelView = findViewById(R.id.tx_bmi_level);
        // The grade label itself is clickable and opens the BMI explanation dialog through
        // showTipDialog. The waist/hip, blood pressure and blood fat labels below are wired the
        // same way.
        bmiLevelView.setOnClickListener(this);
        weightView = findViewById(R.id.tx_weight);
        bmiView = findViewById(R.id.tx_bmi);
        bmiHintView = findViewById(R.id.tx_bmi_hint);
        bmiLabelView = findViewById(R.id.tx_bmi_label);
        heightWeightDateView = findViewById(R.id.tx_height_weight_date);
        //身高、体重编辑按钮
        heightWeightEditButton = findViewById(R.id.btn_record_height_weight_edit);
        heightWeightEditButton.setOnClickListener(this);
        waistEditButton = findViewById(R.id.btn_record_waist_hip_edit);
        waistEditButton.setOnClickListener(this);
        //腰臀比
        waistHipLevelView = findViewById(R.id.tx_waist_hip_level);
        waistHipLevelView.setOnClickListener(this);
        waistHipDateView = findViewById(R.id.tx_waist_hip_date);
        waistHipHintView = findViewById(R.id.tx_waist_hip_hint);
        waistHipLabelView = findViewById(R.id.tx_waist_hip_label);
        waistView = findViewById(R.id.tx_waist);
        waistHipRatioView = findViewById(R.id.tx_waist_hip_ratio);
        hipView = findViewById(R.id.tx_hip);
        //糖化血红蛋白
        hba1cLabelView = findViewById(R.id.tx_hba1c_label);
        hba1cValueView = findViewById(R.id.tx_hba1c_value);
        hba1cDateView = findViewById(R.id.tx_hba1c_date);
        hba1cEditButton = findViewById(R.id.btn_record_hba1c_edit);
        hba1cHintView = findViewById(R.id.tx_hba1c_unit);
        hba1cEditButton.setOnClickListener(this);
        //血压
        bloodPressureLowView = findViewById(R.id.tx_blood_pressure_low);
        bloodPressureHighView = findViewById(R.id.tx_blood_pressure_high);
        bloodPressureHeartRateView = findViewById(R.id.tx_blood_pressure_heart_rate);
        bloodPressureUnitView = findViewById(R.id.tx_blood_pressure_unit);
        bloodPressureHintView = findViewById(R.id.tx_blood_pressure_hint);
        bloodPressureLabelView = findViewById(R.id.tx_blood_pressure_label);
        bloodPressureLevelView =findViewById(R.id.tx_blood_pressure_level);
        bloodPressureLevelView.setOnClickListener(this);
        bloodPressureDateView = findViewById(R.id.tx_blood_pressure_date);
        bloodPressureEditButton =findViewById(R.id.btn_record_blood_pressure_edit);
        bloodPressureEditButton.setOnClickListener(this);
        //视力
        leftVisionView = findViewById(R.id.tx_left_vision);
        rightVisionView = findViewById(R.id.tx_right_vision);

        visionEditButton = findViewById(R.id.btn_record_vision_edit);

        rightVisionCorrectionView = findViewById(R.id.tx_rightEye_vision_correction);
        leftVisionCorrectionView = findViewById(R.id.tx_leftEye_vision_correction);
        visionEditButton.setOnClickListener(this);
        visionDateView = findViewById(R.id.tx_vision_date);
        //血脂
        bloodFatEditButton =findViewById(R.id.btn_record_blood_fat_edit);
        bloodFatEditButton.setOnClickListener(this);
        bloodFatDateView = findViewById(R.id.tx_blood_fat_date);
        triglycerideLabelView = findViewById(R.id.tx_triglyceride_label);
        ldlLabelView = findViewById(R.id.tx_ldl_label);
        ldlView = findViewById(R.id.tx_ldl_value);
        triglycerideView = findViewById(R.id.tx_triglyceride_value);
        bloodFatLevelView = findViewById(R.id.tx_blood_fat_level);
        bloodFatLevelView.setOnClickListener(this);
    }

    /**
     * Draws the profile and the locally stored record straight away, without waiting for the
     * network request that onResume starts.
     */
    @Override
    protected void initData2() {
        // 初始化个人信息模块
        loadBodyInfo();
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    /**
     * Handles only the health record request. The toast text depends on whether any network is
     * available, and then the latest stored record is drawn so the screen still shows data
     * offline. updateUi returns without drawing if nothing is stored.
     */
    @Override
    protected void onFailure(int requestCode, int code) {
        if (requestCode == historyStateCode) {
            if (!NetManager.isNetworkAvailable(this)) {
                //没有数据网络
                ToastUtil.showToastResId(R.string.app_no_network);
            } else {
                //获取数据失败
                ToastUtil.showToastText("获取数据失败");
            }
            // 显示本地数据库中的数据
            HealthRecordModel body_info_db = HealthRecordManager.getInstance().queryLatestHealthRecord();
            updateUi(body_info_db);
        }
    }

    /**
     * The result is cast to HealthRecordModel, stored through HealthRecordManager.removeRecord,
     * and then drawn. The two queries that follow are only logged. The screen is drawn from the
     * fetched object, not from the copy read back from the database.
     */
    @Override
    protected void onSuccess2(int requestCode, Object result) {
        if (requestCode == historyStateCode) {
            HealthRecordModel body_info_item = (HealthRecordModel) result;

            List<HeightWeightModel> heightWeightModels = body_info_item.getCH_height_weight_history();
            // Only an empty history list is replaced with null before storing. A null list stays
            // null and a non-empty list is kept as it is.
            if (heightWeightModels != null && heightWeightModels.isEmpty()) {
                body_info_item.setCH_height_weight_history(null);
            }
            HealthRecordManager.getInstance().removeRecord(body_info_item);
            RealmResults<HeightWeightModel> queryHeightWeightRecords = HealthRecordManager
                    .getInstance().queryHeightWeightRecords();
            LogUtils.logTagged(HealthRecordActivity.class.getSimpleName(),
                    "  UpDateUi  heightWeightModel = " , queryHeightWeightRecords);
            HealthRecordModel body_info_db = HealthRecordManager.getInstance()
                    .queryLatestHealthRecord();
            LogUtils.logTagged(HealthRecordActivity.class.getSimpleName(),
                    "  UpDateUi  body_info_db = " , body_info_db);
            updateUi(body_info_item);
        }
    }

    //根据返回结果决定 onResume 时是否重新请求数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When returning from another activity, Android calls onActivityResult just before
        // onResume, so the flag set here takes effect on that same onResume. Result codes 2–6 and
        // 8 force a fresh request. Any code not listed leaves the flag unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                refreshFlag = "0";
                break;
            // After a profile edit, the record request is skipped once. The profile is fetched
            // instead, and on success saveInfoAndRefresh stores it and redraws; errors are only
            // printed.
            case EDIT_PERSONINFO_REQUEST_CODE:
                refreshFlag = "1";
                // A second profile edit disposes the earlier subscription before overwriting this
                // field, and the latest one is disposed in onDestroy.
                if (loadSubscription != null) {
                    loadSubscription.dispose();
                }
                loadSubscription = UserSession.INSTANCE.fetchMyInfoAndTeams()
                        .subscribe(this::saveInfoAndRefresh, Throwable::printStackTrace);
                break;
        }
    }

    /**
     * The four numeric edit buttons share EditPhysiclalStatusActivity and tell it which section to
     * edit through the "Health_State" extra: 2 for height/weight, 3 for waist/hip, 4 for HbA1c and
     * 5 for blood pressure. Vision, blood fat and profile use their own editors. The profile rows
     * open HealthHistoricalActivity without expecting a result, with "Health_State_Historical" set
     * to 2 (BMI row), 3 (sex), 4 (body completeness), 5 (diabetes type), 6 (discover date) or 8
     * (birthday). refreshFlag stays "0" in that case, so returning from them triggers a new
     * request in onResume.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_record_height_weight_edit:
                intent = new Intent(this, EditPhysiclalStatusActivity.class);
                intent.putExtra("Health_State", 2);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.btn_record_waist_hip_edit:
                intent = new Intent(this, EditPhysiclalStatusActivity.class);
                intent.putExtra("Health_State", 3);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.btn_record_hba1c_edit:
                intent = new Intent(this, EditPhysiclalStatusActivity.class);
                intent.putExtra("Health_State", 4);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.btn_record_blood_pressure_edit:
                intent = new Intent(this, EditPhysiclalStatusActivity.class);
                intent.putExtra("Health_State", 5);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;

            case R.id.btn_record_vision_edit:
                intent = new Intent(this, EditVisionActivity.class);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.btn_record_blood_fat_edit:
                intent = new Intent(this, EditBloodFatActivity.class);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.ll_birthday:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 8);
                startActivityWithAnim(intent);
                break;
            case R.id.ll_edit_info:
                intent = new Intent(this, EditInfoActivity.class);
                startActivityForResult(intent, EDIT_STATE_REQUEST_CODE);
                break;
            case R.id.ll_diabetes_type:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 5);
                startActivityWithAnim(intent);
                break;
            case R.id.ll_sex:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 3);
                startActivityWithAnim(intent);
                break;
            case R.id.ll_discover_sugar_date:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 6);
                startActivityWithAnim(intent);
                break;
            case R.id.ll_bmi:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 2);
                startActivityWithAnim(intent);
                break;
            case R.id.ll_body_complete:
                intent = new Intent(this, HealthHistoricalActivity.class);
                intent.putExtra("Health_State_Historical", 4);
                startActivityWithAnim(intent);
                break;
            // The grade labels open explanation dialogs, using the same numbering that
            // showTipDialog expects: 1 for BMI, 2 for waist/hip, 3 for blood pressure and 4 for
            // blood fat.
            case R.id.tx_bmi_level:
                showTipDialog(1);
                break;
            case R.id.tx_waist_hip_level:
                showTipDialog(2);
                break;
            case R.id.tx_blood_pressure_level:
                showTipDialog(3);
                break;
            case R.id.tx_blood_fat_level:
                showTipDialog(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a profile fetch still in flight, so its callback cannot call loadBodyInfo on the
        // views of a destroyed activity.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume, so the page name must stay identical in
        // both methods.
        MobclickAgent.onPageEnd("健康档案");

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("健康档案");

        try {
            // The request uses userStore.getBodyInfo() as its source. Whatever it returns arrives
            // in onSuccess2 or onFailure under historyStateCode.
            if ("0".equals(refreshFlag)) {
                requestWithCache(historyStateCode, userStore.getBodyInfo(), false);
            }
            // The reset runs after every check, whether or not a request was made, so the skip set
            // by a profile edit lasts for one resume only.
            refreshFlag = "0";
        } catch (Exception e) {
            // An exception while starting the request is only printed, so the screen keeps
            // whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * 更新界面
     */
    public void updateUi(HealthRecordModel healthRecord) {
        // 数据为空不做显示
        if (healthRecord == null || myInfo == null) {
            // This path reads myInfo through updateCompleteness and the waist/hip and blood fat
            // checks. Nothing is drawn until loadBodyInfo has set myInfo.
            return;
        }

        // Every section below follows the same pattern: it is shown only when its sub-model and
        // that sub-model's date are both non-null, and a missing single value is shown as "--".
        // The else branches reset the text and hide the labels, because the same views are reused
        // on each call, and a section that loses its data would otherwise keep the previous
        // values.
        updateCompleteness(healthRecord);

        String CH_height;
        String CH_weight;
        String CH_hip;
        String CH_waist;
        String CH_heart_rate;
        //设置身高、体重
        if(healthRecord.getCH_height_weight() != null && healthRecord.getCH_height_weight().getCH_date() != null){
            heightWeightDateView.setVisibility(View.VISIBLE);
            bmiLevelView.setVisibility(View.VISIBLE);
            bmiLabelView.setVisibility(View.VISIBLE);
            bmiHintView.setVisibility(View.VISIBLE);
            // "--" serves both as the shown text and as the marker that the BMI step below checks
            // before dividing.
            if(healthRecord.getCH_height_weight().getCH_height() == null){
                //身高
                CH_height = "--";
            }else{
                //身高
                CH_height = healthRecord.getCH_height_weight().getCH_height() + "";
            }
            //setText:身高、体重
            heightView.setText(CH_height);
            if(healthRecord.getCH_height_weight().getCH_weight()==null){
                CH_weight = "--";
            }else{
                CH_weight = healthRecord.getCH_height_weight().getCH_weight() + "";
            }
            //体重
            weightView.setText(CH_weight);
            // bmiRecal stays 0 when height or weight is missing. The grading below still runs and
            // sets the underweight text, but the level view has already been hidden in that case.
            Double bmiRecal = new Double(0);
            //计算BMI
            if(!CH_height.equals("--") && !CH_weight.equals("--")) {
                // BMI is weight divided by height in metres squared, computed in float and rounded
                // to one decimal. For example, 70 kg and 175 cm give 70 / (1.75 × 1.75) = 22.857,
                // which formats to "22.9" and parses to 22.9. The format fixes Locale.US so the
                // decimal separator is "."; a locale that uses "," would produce text that
                // Float.parseFloat rejects.
                bmiRecal = Double.parseDouble(String.valueOf(Float.parseFloat(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(healthRecord.getCH_height_weight().getCH_weight() / (healthRecord.getCH_height_weight().getCH_height() / 100.0F * (healthRecord.getCH_height_weight().getCH_height() / 100.0F))))));
                bmiView.setText(bmiRecal + "");
            }else{
                bmiView.setText("--");
                bmiLevelView.setVisibility(View.GONE);
            }

            // 设置身高/体重 检测时间
            String heightAndWeightDate = healthRecord.getCH_height_weight().getCH_date()==null?
                    "--":healthRecord.getCH_height_weight().getCH_date().substring(0, 10).replaceAll("-", ".");
            heightWeightDateView.setText(heightAndWeightDate);

            // BMI 标签判断逻辑
            if(bmiRecal < 18.5) {
                bmiLevelView.setText(getString(R.string.underweight));
                bmiLevelView.setTextColor(ContextCompat.getColor(this,R.color.predefine_font_blue));
                bmiLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_blue));
            } else if(18.5 <= bmiRecal && bmiRecal <= 23.9) {
                bmiLevelView.setText(getString(R.string.lab_normal));
                bmiLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                bmiLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
            } else if(24.0 <= bmiRecal && bmiRecal <= 27.9) {
                bmiLevelView.setText(getString(R.string.lab_overweight));
                bmiLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_yellow));
                bmiLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_yellow));
            } else if(28.0 <= bmiRecal && bmiRecal <= 32.0) {
                bmiLevelView.setText(getString(R.string.lab_adipose));
                bmiLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                bmiLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
            } else if(32.0 < bmiRecal) {
                bmiLevelView.setText(getString(R.string.adipose));
                bmiLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_purple));
                bmiLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_purple));
            }
        }else{
            // No dated height/weight entry: the values show "--" and the date, grade, label and
            // hint views are hidden.
            heightView.setText("--");
            weightView.setText("--");
            bmiView.setText("--");
            heightWeightDateView.setVisibility(View.GONE);
            bmiLevelView.setVisibility(View.GONE);
            bmiLabelView.setVisibility(View.GONE);
            bmiHintView.setVisibility(View.GONE);
        }
        //设置腰臀比
        if(healthRecord.getCH_waist_hip() != null && healthRecord.getCH_waist_hip().getCH_date() != null){
            waistHipLevelView.setVisibility(View.VISIBLE);
            waistHipDateView.setVisibility(View.VISIBLE);
            waistHipLabelView.setVisibility(View.VISIBLE);
            waistHipHintView.setVisibility(View.VISIBLE);
            if(healthRecord.getCH_waist_hip().getCH_hip()==null){
                //臀围
                CH_hip = "--";
            }else{
                CH_hip = healthRecord.getCH_waist_hip().getCH_hip() + "";
            }
            hipView.setText(CH_hip);// 臀围
            if(healthRecord.getCH_waist_hip().getCH_waist()==null){
                //腰围
                CH_waist = "--";
            }else{
                CH_waist = healthRecord.getCH_waist_hip().getCH_waist() + "";
            }
            waistView.setText(CH_waist);
            // The ratio stays 0 when either measurement is missing. The grade is still computed
            // but its view is hidden at the else below.
            Double waistAndHipRatio = new Double(0);
            if(!CH_hip.equals("--") && !CH_waist.equals("--")) {
                // The grade below uses this unrounded ratio, while the text uses oneDecimalFormat.
                // For example, a ratio of 0.88 is shown as "0.9" but graded as 0.88.
                waistAndHipRatio = Double.parseDouble(String.valueOf(healthRecord.getCH_waist_hip().getCH_waist() / healthRecord.getCH_waist_hip().getCH_hip())); //腰臀比
                waistHipRatioView.setText(oneDecimalFormat.format(waistAndHipRatio));
            }else{
                waistHipRatioView.setText("--");
                waistHipLevelView.setVisibility(View.GONE);
            }

            // 设置腰/臀 检测时间
            String waistAndHipDate = healthRecord.getCH_waist_hip().getCH_date()==null?
                    "--":healthRecord.getCH_waist_hip().getCH_date().substring(0, 10).replaceAll("-", ".");
            waistHipDateView.setText(waistAndHipDate);

            // 标签判断逻辑
            // 根据性别使用不同的阈值
            if (myInfo.getCH_sex() == 1) {
                if(waistAndHipRatio < 0.9){
                    waistHipLevelView.setText(getString(R.string.lab_normal));
                    waistHipLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                    waistHipLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                } else {
                    waistHipLevelView.setText(getString(R.string.text_abnormal));
                    waistHipLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                    waistHipLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
                }
            } else {
                if(waistAndHipRatio < 0.8){
                    waistHipLevelView.setText(getString(R.string.lab_normal));
                    waistHipLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                    waistHipLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                } else {
                    waistHipLevelView.setText(getString(R.string.text_abnormal));
                    waistHipLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                    waistHipLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
                }
			}
        }else{
            // No dated waist/hip entry: all three values show "--" and the date, grade, label and
            // hint views are hidden.
            hipView.setText("--");
            waistView.setText("--");
            waistHipRatioView.setText("--");
            waistHipDateView.setVisibility(View.GONE);
            waistHipLevelView.setVisibility(View.GONE);
            waistHipLabelView.setVisibility(View.GONE);
			waistHipHintView.setVisibility(View.GONE);
        }
        //设置糖化血红蛋白
        if(healthRecord.getCH_HbA1c() != null && healthRecord.getCH_HbA1c().getCH_date() != null){
            hba1cHintView.setVisibility(View.VISIBLE);
            hba1cDateView.setVisibility(View.VISIBLE);
            String HbA1c;
            if(healthRecord.getCH_HbA1c().getCH_value()==null){
                HbA1c = "--";
            }else{
                //糖化血红蛋白值
                HbA1c = healthRecord.getCH_HbA1c().getCH_value() + "";
            }
            //糖化血红蛋白值
            hba1cValueView.setText(HbA1c);
            // replace does a literal swap of the dashes here, so the result matches the
            // regex-based replaceAll used in the other sections.
            hba1cDateView.setText(healthRecord.getCH_HbA1c().getCH_date().substring(0,10).replace("-","."));
        }else{
            //糖化血红蛋白值
            hba1cValueView.setText("--");
            hba1cDateView.setVisibility(View.GONE);
            hba1cHintView.setVisibility(View.GONE);
        }
        //血压
        if(healthRecord.getCH_blood_pressure() != null && healthRecord.getCH_blood_pressure().getCH_date() != null){
            bloodPressureLevelView.setVisibility(View.VISIBLE);
            bloodPressureDateView.setVisibility(View.VISIBLE);
            bloodPressureLabelView.setVisibility(View.VISIBLE);
            bloodPressureUnitView.setVisibility(View.VISIBLE);
            bloodPressureHintView.setVisibility(View.VISIBLE);
            String CH_low;
            // Blood pressure values are compared with 0 rather than null, so a stored 0 is shown
            // as "--". The same applies to the heart rate below.
            if(healthRecord.getCH_blood_pressure().getCH_low()==0){
                CH_low = "--";
            }else{
                CH_low = healthRecord.getCH_blood_pressure().getCH_low() + "";
            }
            //血压-低压
            bloodPressureLowView.setText(CH_low);
            String CH_high;
            if(healthRecord.getCH_blood_pressure().getCH_high()==0){
                CH_high = "--";
            }else{
                CH_high = healthRecord.getCH_blood_pressure().getCH_high() + "";
            }
            //血压-高压
            bloodPressureHighView.setText(CH_high + "");
            if(healthRecord.getCH_blood_pressure().getCH_heart_rate() ==0){
                CH_heart_rate = "--";
            }else{
                CH_heart_rate = healthRecord.getCH_blood_pressure().getCH_heart_rate() + "";
            }
            //血压-脉率
            bloodPressureHeartRateView.setText(CH_heart_rate + "");

            // 设置 血压/脉率 检测时间
            String bloodPressureDate = healthRecord.getCH_blood_pressure().getCH_date()==null?
                    "--":healthRecord.getCH_blood_pressure().getCH_date().substring(0, 10).replaceAll("-", ".");
            bloodPressureDateView.setText(bloodPressureDate);

            // 血压 指标管理判断
            Boolean hasMatched = false;
            // The grading uses these raw integers, so a reading shown as "--" takes part in the
            // grade as 0.
            int CH_high_INT = healthRecord.getCH_blood_pressure().getCH_high();

			int CH_low_INT = healthRecord.getCH_blood_pressure().getCH_low();

            // First pass: a grade is chosen only when both readings fall into the same band.
            // Normal is high 89–119 with low 59–79, high-normal is 120–139 with 80–90, level one
            // is 140–159 with 90–99, level two is 160–179 with 100–109, level three is at least
            // 180 with at least 110, and hypotension is high below 89 with low below 59. For
            // example, 118/76 matches normal and shows green.
            if(CH_high_INT < 120 && CH_high_INT >= 89 && CH_low_INT < 80 && CH_low_INT >= 59) {
                hasMatched = true;
                // 血压正常
                bloodPressureLevelView.setText(getString(R.string.normal_blood_pressure));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
            } else if(CH_high_INT >= 120 && CH_high_INT <= 139 && CH_low_INT >= 80 && CH_low_INT <= 90) {
                hasMatched = true;
                bloodPressureLevelView.setText(getString(R.string.high_normal));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_yellow));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_yellow));
            } else if(CH_high_INT >= 140 && CH_high_INT <= 159 && CH_low_INT >= 90 && CH_low_INT <= 99) {
                hasMatched = true;
                bloodPressureLevelView.setText(getString(R.string.hypertension_level_one));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_orange));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_orange));
            } else if(CH_high_INT >= 160 && CH_high_INT <= 179 && CH_low_INT >= 100 && CH_low_INT <= 109) {
                hasMatched = true;
                bloodPressureLevelView.setText(getString(R.string.hypertension_level_two));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
            } else if(CH_high_INT >= 180 && CH_low_INT >= 110) {
                hasMatched = true;
                bloodPressureLevelView.setText(getString(R.string.hypertension_level_three));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_purple));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_purple));
            }else if(CH_high_INT < 89 && CH_low_INT < 59){
                hasMatched = true;
                bloodPressureLevelView.setText(getString(R.string.hypotension));
                bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.predefine_font_blue));
                bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_blue));
            }

            // Second pass, for readings whose two values fall into different bands: each reading
            // is mapped to its own level, 1 to 5, by the high and low bands, and the label for the
            // larger level is shown, with a tie going to the high reading. For example, 150/85
            // gives a high level of 3 and a low level of 2, so level-one hypertension is shown in
            // orange.
            if(hasMatched == false) {
                int CH_high_level = 0;
                int CH_low_level = 0;

                if(CH_high_INT < 120) {
                    CH_high_level = 1;
                } else if(CH_high_INT >= 120 && CH_high_INT <= 139) {
                    CH_high_level = 2;
                } else if(CH_high_INT >= 140 && CH_high_INT <= 159) {
                    CH_high_level = 3;
                } else if(CH_high_INT >= 160 && CH_high_INT <= 179) {
                    CH_high_level = 4;
                } else if(CH_high_INT >= 180){
                    CH_high_level = 5;
                } else if (CH_high_INT < 89) {
                    CH_high_level = 6;
                }

                // A low reading of exactly 90 hits the 80–90 branch first and gets level 2,
                // because the first matching branch wins.
                if(CH_low_INT < 80) {
                    CH_low_level = 1;
                } else if(CH_low_INT >= 80 && CH_low_INT <= 90) {
                    CH_low_level = 2;
                } else if(CH_low_INT >= 90 && CH_low_INT <= 99) {
                    CH_low_level = 3;
                } else if(CH_low_INT >= 100 && CH_low_INT <= 109) {
                    CH_low_level = 4;
                } else if(CH_low_INT >= 110){
                    CH_low_level = 5;
                } else if (CH_low_INT < 59) {
                    CH_low_level = 6;
                }

                if(CH_high_level >= CH_low_level) {
                    if(CH_high_level == 1) {
                        bloodPressureLevelView.setText(getString(R.string.normal_blood_pressure));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                    } else if(CH_high_level == 2) {
                        bloodPressureLevelView.setText(getString(R.string.high_normal));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_yellow));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_yellow));
                    } else if(CH_high_level == 3) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_one));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_orange));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_orange));
                    } else if(CH_high_level == 4) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_two));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
                    } else if(CH_high_level == 5) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_three));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_purple));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_purple));
                    }else if(CH_high_level == 6){
                        bloodPressureLevelView.setText(getString(R.string.hypotension));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.predefine_font_blue));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_blue));
                    }
                } else {
                    if(CH_low_level == 1) {
                        bloodPressureLevelView.setText(getString(R.string.normal_blood_pressure));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                    } else if(CH_low_level == 2) {
                        bloodPressureLevelView.setText(getString(R.string.high_normal));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_yellow));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_yellow));
                    } else if(CH_low_level == 3) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_one));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_orange));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_orange));
                    } else if(CH_low_level == 4) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_two));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
                    } else if(CH_low_level == 5) {
                        bloodPressureLevelView.setText(getString(R.string.hypertension_level_three));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_purple));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_purple));
                    }else if(CH_low_level == 6){
                        bloodPressureLevelView.setText(getString(R.string.hypotension));
                        bloodPressureLevelView.setTextColor(ContextCompat.getColor(this,R.color.predefine_font_blue));
                        bloodPressureLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_blue));
                    }
                }
            }
        }else{
            //血压-低压
            bloodPressureLowView.setText("--");
            //血压-高压
            bloodPressureHighView.setText( "--");
            //血压-脉率
            bloodPressureHeartRateView.setText("--");
            // No dated blood pressure entry: all three readings show "--" and every related label
            // is hidden.
            bloodPressureDateView.setVisibility(View.GONE);
            bloodPressureLevelView.setVisibility(View.GONE);
            bloodPressureHintView.setVisibility(View.GONE);
            bloodPressureUnitView.setVisibility(View.GONE);
            bloodPressureLabelView.setVisibility(View.GONE);
        }
        //设置视力
        if(healthRecord.getCH_vision() != null && healthRecord.getCH_vision().getCH_date() != null){
            visionDateView.setVisibility(View.VISIBLE);
            if (healthRecord.getCH_vision().getCH_left() == null) {
                leftVisionView.setText("--");
                leftVisionCorrectionView.setVisibility(View.GONE);
            } else if (healthRecord.getCH_vision().getCH_left() == 0) {
                leftVisionView.setText("已失明");
                leftVisionCorrectionView.setVisibility(View.GONE);
            } else {
                String correction = healthRecord.getCH_vision().getCH_left_naked() ? "裸眼" : "矫正";
                String leftVision = healthRecord.getCH_vision().getCH_left() + "";
                leftVisionView.setText(leftVision);
                leftVisionCorrectionView.setVisibility(View.VISIBLE);
                leftVisionCorrectionView.setText(correction);
            }
            if (healthRecord.getCH_vision().getCH_right() == null) {
                rightVisionView.setText("--");
                rightVisionCorrectionView.setVisibility(View.GONE);
            } else if (healthRecord.getCH_vision().getCH_right() == 0) {
                rightVisionView.setText("已失明");
                rightVisionCorrectionView.setVisibility(View.GONE);
            } else {
                String correction = healthRecord.getCH_vision().getCH_right_naked() ? "裸眼" : "矫正";
                String rightVision = healthRecord.getCH_vision().getCH_right() + "";
                rightVisionView.setText(rightVision);
                rightVisionCorrectionView.setVisibility(View.VISIBLE);
                rightVisionCorrectionView.setText(correction);
            }
            // 设置 视力 检测时间
            String visionTime = healthRecord.getCH_vision().getCH_date()==null?
                    "--":healthRecord.getCH_vision().getCH_date().substring(0, 10).replaceAll("-", ".");
            visionDateView.setText(visionTime);
        }else{
            // No dated vision entry: both eyes show "--" and the date and correction labels are
            // hidden.
            leftVisionView.setText("--");
            rightVisionView.setText("--");
            visionDateView.setVisibility(View.GONE);
            leftVisionCorrectionView.setVisibility(View.GONE);
            rightVisionCorrectionView.setVisibility(View.GONE);
        }

        //设置血脂
        if(healthRecord.getCH_blood_fat() != null && healthRecord.getCH_blood_fat().getCH_date() != null){
            // The level view is made visible here first. The grading below hides it again when any
            // of the four values is missing.
            bloodFatLevelView.setVisibility(View.VISIBLE);
            bloodFatDateView.setVisibility(View.VISIBLE);
            triglycerideLabelView.setVisibility(View.VISIBLE);
            ldlLabelView.setVisibility(View.VISIBLE);
            String CH_LDL;
            if(healthRecord.getCH_blood_fat().getCH_LDL()==null){
                CH_LDL = "--";
            }else{
                CH_LDL = healthRecord.getCH_blood_fat().getCH_LDL()+"";
            }
            //血脂-LDL
            ldlView.setText(CH_LDL);
            String CH_TG;
            if(healthRecord.getCH_blood_fat().getCH_TG()==null){
                CH_TG = "--";
            }else{
                CH_TG = healthRecord.getCH_blood_fat().getCH_TG()+"";
            }
            //血脂-甘油三酯(TG)
            triglycerideView.setText(CH_TG);

            // 设置 血脂 检测时间
            String bloodFatTime = healthRecord.getCH_blood_fat().getCH_date()!=null?
                    healthRecord.getCH_blood_fat().getCH_date().substring(0, 10).replaceAll("-", "."):"--";
            bloodFatDateView.setText(bloodFatTime);

            // 血脂 指标管理判断
            boolean bloodFatComplete = healthRecord.getCH_blood_fat().getCH_TC() != null
                    && healthRecord.getCH_blood_fat().getCH_LDL() != null
                    && healthRecord.getCH_blood_fat().getCH_HDL() != null
                    && healthRecord.getCH_blood_fat().getCH_TG() != null;
            double TC_bloodFat = bloodFatComplete ? Double.parseDouble(String.valueOf(healthRecord.getCH_blood_fat().getCH_TC())) : 0;//总胆固醇
            // TC, LDL, HDL and TG are parsed and graded only when all four are present.
            // Otherwise the level view is hidden.
            double LDL_bloodFat = bloodFatComplete ? Double.parseDouble(String.valueOf(healthRecord.getCH_blood_fat().getCH_LDL())) : 0;//低密度脂蛋白胆固醇
            double HDL_bloodFat = bloodFatComplete ? Double.parseDouble(String.valueOf(healthRecord.getCH_blood_fat().getCH_HDL())) : 0;//高密度脂蛋白胆固醇
            double TG_bloodFat = bloodFatComplete ? Double.parseDouble(String.valueOf(healthRecord.getCH_blood_fat().getCH_TG())) : 0;//甘油三酯
            if (!bloodFatComplete) {
                bloodFatLevelView.setVisibility(View.GONE);
            } else if(TC_bloodFat >= 2.8 && TC_bloodFat <= 5.2 && LDL_bloodFat >= 0 && LDL_bloodFat <= 3.1 && TG_bloodFat >= 0.6 && TG_bloodFat <= 1.7) {
                if(myInfo.getCH_sex() == 1 && HDL_bloodFat>= 1.0 && HDL_bloodFat <= 1.2) {
                    bloodFatLevelView.setText(getString(R.string.blood_lipid_normal));
                    bloodFatLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                    bloodFatLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                } else if(myInfo.getCH_sex() == 2 && HDL_bloodFat >= 0.9 && HDL_bloodFat <= 1.6) {
                    bloodFatLevelView.setText(getString(R.string.blood_lipid_normal));
                    bloodFatLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_green));
                    bloodFatLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_green));
                } else {
                    bloodFatLevelView.setText(getString(R.string.blood_lipid_abnormal));
                    bloodFatLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                    bloodFatLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
                }
            } else {
                bloodFatLevelView.setText(getString(R.string.blood_lipid_abnormal));
                bloodFatLevelView.setTextColor(ContextCompat.getColor(this,R.color.round_value_red));
                bloodFatLevelView.setBackground(ContextCompat.getDrawable(this,R.drawable.btn_record_red));
            }

        }else{
            //血脂-LDL
            ldlView.setText("--");
            //血脂-甘油三酯(TG)
            triglycerideView.setText("--");
            // No dated blood fat entry: LDL and TG show "--" and the date, grade and both labels
            // are hidden.
            bloodFatDateView.setVisibility(View.GONE);
            bloodFatLevelView.setVisibility(View.GONE);
            triglycerideLabelView.setVisibility(View.GONE);
            ldlLabelView.setVisibility(View.GONE);
        }
    }


    // 获取个人信息显示在UI
    public void loadBodyInfo() {
        // If the account has no info, this returns with myInfo still null and nothing on screen
        // changes. updateUi keeps drawing nothing until a later call finds info.
        myInfo = AccountManager.getInstance().getMyInfo();
        if(myInfo == null) {
            return;
        }

        // A missing or unparseable birthday only shows the age as "--". Any other exception in
        // this block skips the rest of it. Sex and diabetes type below are still set.
        try{
            // 年龄
            // 通过出生日期来计算年龄
            try {
                // The birthday string is parsed and formatted again by DateUtil, and the result
                // goes to DateUtils.calculateYearDiff to get the age in years.
                int age = DateUtils.calculateYearDiff(DateUtil.formatDate(DateUtil.parseDate(myInfo.getCH_birthday())));

                ageView.setText(age + "");
            } catch (Exception e) {
                e.printStackTrace();
                ageView.setText("--");
            }

            // 发现时间
            if (myInfo.getCH_discover_date() != null && !myInfo.getCH_discover_date().equals("")) {
                int[] yearMonthItem = DateUtils.calculateYearMonthDiff(DateUtil.formatDate(DateUtil.parseDate(myInfo.getCH_discover_date())));
                if(yearMonthItem[0] == 0) {
                    discoverValueView.setText(yearMonthItem[1] + "个");
                    discoverUnitView.setText("月");
                    discoverUnitView.setVisibility(View.VISIBLE);
                } else {
                    discoverValueView.setText(yearMonthItem[0] + "");
                    discoverUnitView.setText("年");
                    discoverUnitView.setVisibility(View.VISIBLE);
                }
                discoverUnitView.setVisibility(View.VISIBLE);
            } else {
                discoverValueView.setText("--");
                discoverUnitView.setVisibility(View.GONE);
            }

            // 健康档案
            HealthRecordModel healthRecord_db = HealthRecordManager.getInstance().queryLatestHealthRecord();

            updateUi(healthRecord_db);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 性别
        sexView.setText(FormatUtils.getDeviceTypeLabel(context, myInfo.getCH_sex()));

        // 糖尿病类型 + 妊娠
        if (FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()).contains("妊娠")) {
            diabetesTypeView.setText(FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()).substring(0, 2));
        } else if (FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()).contains("1")) {
            diabetesTypeView.setText("1");
        } else if (FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()).contains("2")) {
            diabetesTypeView.setText("2");
        } else {
            diabetesTypeView.setText(FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()));
        }

    }

    /**
     * Builds a score out of 28. Each of the six record sections present adds 4 (24 in total), and
     * each of the four profile items adds 1. A section counts as present when its sub-model is
     * non-null, whether or not it has a date. Sex and diabetes type are numbers turned into text,
     * and that text is never empty, so each call adds 1 for each of them.
     */
    private void updateCompleteness(HealthRecordModel healthRecord) {
        Double count = 0.0;
        // 身高体重
        if (healthRecord.getCH_height_weight() != null) {
            count = count + 4;
        }

        // 腰臀比
        if (healthRecord.getCH_waist_hip() != null) {
            count = count + 4;
        }

        // 视力
        if (healthRecord.getCH_vision() != null) {
            count = count + 4;
        }

        // 血压
        if (healthRecord.getCH_blood_pressure() != null) {
            count = count + 4;
        }

        // 血脂
        if (healthRecord.getCH_blood_fat() != null) {
            count = count + 4;
        }

        // 糖化血红蛋白
        if (healthRecord.getCH_HbA1c() != null) {
            count = count + 4;
        }

        // 性别
        if (!(myInfo.getCH_sex() + "").equals("")) {
            count = count + 1;
        }

        // 出生日期
        if (myInfo.getCH_birthday() != null) {
            count = count + 1;
        }

        // 糖尿病类型
       if (!(myInfo.getCH_diabetes_type() + "").equals("")) {
           count = count + 1;
       }

        // 发现时间
        if (myInfo.getCH_discover_date() != null) {
            count = count + 1;
        }

        // 28为全部检测项的满分
        Double per = Double.parseDouble("" + new BigDecimal(count / 28).setScale(2, BigDecimal.ROUND_HALF_UP));
        String  perS = percentFormat.format(per).replace("%","");
        // The chart takes two slices, the filled percent and the rest, for example {43, 57}. Both
        // are parsed from the text produced by percentFormat.
        completenessScaleView.setData(new Float[]{new Float(Float.parseFloat(perS)), new Float(100.0F - Float.parseFloat(perS))});
        // The view is given new data without any automatic refresh, so it is invalidated and
        // relaid out so the new slices are drawn.
        completenessScaleView.invalidate();
        completenessScaleView.requestLayout();
	}

    /**
     * 提示框
     *
     * @param lx： 1: BMI, 2: WAIST_TO_HIP_RATIO, 3: BLOOD_PRESSURE, 4:
     *             BLOOD_LIPID
     */
    private void showTipDialog(int lx) {
        // Opens an explanation dialog with a transparent style. Each layout chosen below must
        // contain the iv_close and ll_infodetail views, because both are looked up after the
        // layout is set.
        final Dialog dialog = new Dialog(this,
                R.style.dialog_transparent);
        // lx picks the layout: 1 for BMI, 2 for waist/hip, 3 for blood pressure, 4 for blood fat.
        // The grade-label clicks in onClick pass these same numbers.
        if (lx == 1) { // BMI
            dialog.setContentView(R.layout.dialog_bmi_infodetail);

        } else if (lx == 2) { // 腰臀比
            dialog.setContentView(R.layout.dialog_zdb_infodetail);

        } else if (lx == 3) { // 血压
            dialog.setContentView(R.layout.dialog_xy_infodetail);

        } else if (lx == 4) { // 血脂
            dialog.setContentView(R.layout.dialog_xz_infodetail);

        }

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // The detail panel is animated only after show(), so the animation starts on a dialog that
        // is already on screen.
        dialog.show();
        View ll_infodetail = dialog.findViewById(R.id.ll_infodetail);
        ViewUtil.playViewAnimation(context, ll_infodetail);
    }

    /**
     * Converts the freshly fetched profile into the stored account info, then calls loadBodyInfo
     * so that age, sex, diabetes type and the record grades that depend on sex are all redrawn
     * from the new values.
     */
    private void saveInfoAndRefresh(NewMyInfoModel model) throws Exception {
        AccountManager.getInstance().setMyInfo(UserSession.INSTANCE.convertToMyInfo(model));
        loadBodyInfo();
    }
}
