/*
 * Shows the result of one blood pressure reading and offers sharing it or asking a doctor, each
 * gated by the user's care service and points. initViews binds the views and makes this activity
 * the click listener; initData2 reads the id and source extras and calls fillResultView, which
 * renders the reading from an intent parcel or the local repository. The share and ask-doctor
 * clicks fetch the user's info and, for users with no care service or an expired one, set
 * careStatus and request point tasks; onSuccess2 then opens the exchange dialog, whose trial path
 * sends a second request. pendingAction records which of the two actions to resume once that trial
 * request succeeds.
 */
package com.ellelor.chronos.patient.activity.measure.bloodpressure;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodPreesureSingleModel;
import com.ellelor.chronos.patient.module_business.model.main.PowerModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import dao.BloodPressureRepository;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

import java.util.Date;

import app.util.DateUtil;
import app.util.DialogUtils;
import app.util.PrefsStore;

import app.util2.BloodPressureUtil;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import app.util2.ViewUtil;

import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;

import app.points.IntegralProvider;

import app.net.NetManager;
import app.net.PointsApi;

import app.chat.IMManager;

import app.care.CareServiceManager;

import app.rx.ToastUtils2;

import app.loader.BloodPressureUploader;

import app.permission.PermissionManager;

/**
 * 血压测量结果
 */
public class BloodPressureMeasureResultActivity extends BasicActivity {

    private static final int PENDING_ACTION_SHARE = 1; // 待执行动作：分享

    private static final int PENDING_ACTION_ASK_DOCTOR = 2; // 待执行动作：问医生

    private ImageView ivBack; // 返回按钮UI
    private TextView tvTitle; // 顶部栏标题UI
    private TextView tvLevel; // 血压等级评价UI
    private TextView tvSystolic; // 收缩压数值UI

    private TextView tvDiastolic; // 舒张压数值UI

    private TextView tvPulse; // 脉搏数值UI

    private TextView tvLevelDesc; // 血压等级描述UI

    private ImageView ivLevelIcon; // 血压等级图标UI

    private LinearLayout layoutResult; // 测量结果区域UI

    private LinearLayout llBottom; // 底部按钮区域UI

    private LinearLayout layoutDetail; // 结果详情区域UI

    private LinearLayout layoutExtra1; // 记录1

    private LinearLayout layoutExtra2; // 记录2

    private TextView tvHint1; // 提示1

    private TextView tvHint2; // 提示2

    private TextView tvHint3; // 提示3

    private TextView tvHint4; // 提示4

    private TextView tvHint5; // 提示5

    private TextView tvHint6; // 提示6

    private TextView tvTakePill; // 服药状态UI

    private TextView btnAskDoctor; // 问医生按钮UI

    private BloodPressureRepository bloodPressureDb; // 血压数据库对象

    private String bloodPressureId; // 传递过来的血压id

    private String bloodPressureSource; // 传递过来的血压来源

    private View viewMask = null; // 分享前提示的弹出框背景UI

    private TextView tvTip; // 分享前提示的弹出框文本UI

    private PointsApi pointsApi; // 积分相关API
    private int totalPoints; // 积分剩余值

    private ProbationDialog dialogPoints; // 开通照护/积分兑换弹出框

    private TrialDialog dialogTrial; // 积分试用弹出框

    private SimpleDialog dialogNotice; // 业务时间外弹出框

    private NotEnoughPointDialog dialogWallet; // 权益积分不足弹出框

    /**
     * Passed to ProbationDialog when the exchange dialog is built; set by the click handlers
     * before the points request, so the dialog shows the matching state.
     */
    private int careStatus = 0; // 照护状态：1 未开通，2 已过期

    /**
     * Starts as share and is overwritten by each share or ask-doctor click before any network
     * call, because onSuccess2 case 3 reads it later to decide which action to resume after a
     * successful trial.
     */
    private int pendingAction = PENDING_ACTION_SHARE;

    /**
     * Request codes sent with the network calls: careServiceType is 2 and trialType is 3, the same
     * values the two cases in onSuccess2 handle.
     */
    private final int careServiceType = 2;
    private final int trialType = 3;
    private final int payType = 4;

    @Override
    protected void onHandleMessage(int msgType, int resultCode, int errorCode, Object object, Message msg) {

    }

    /**
     * Binds every view and sets this activity as the click listener for the back, OK, ask-doctor,
     * level icon, title share, mask and share views, so all their taps go through onClick.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_blood_pressure_measure_result);
        ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(io.rong.callkit.R.id.txt_include_title_title);
        tvTitle.setText(R.string.blood_pressure_text12);
        View btnOk = findViewById(R.id.btn_measure_ok);
        btnOk.setOnClickListener(this);
        btnAskDoctor = findViewById(R.id.btn_hudong);
        btnAskDoctor.setOnClickListener(this);
        tvLevel = findViewById(R.id.tv_level);
        // The bold font is loaded from the assets folder and applied only to the three numeric
        // readings; turning off font padding keeps the large digits from taking extra vertical
        // space.
        Typeface tf = Typeface.createFromAsset(getAssets(), "SourceHanSansCN-Bold.otf");
        tvSystolic = findViewById(R.id.tv_systolic);
        tvDiastolic = findViewById(R.id.tv_diastolic);
        tvPulse = findViewById(R.id.tv_pulse);
        tvSystolic.setIncludeFontPadding(false);
        tvDiastolic.setIncludeFontPadding(false);
        tvPulse.setIncludeFontPadding(false);
        tvSystolic.setTypeface(tf);
        tvDiastolic.setTypeface(tf);
        tvPulse.setTypeface(tf);
        tvLevelDesc = findViewById(R.id.tv_level_desc);
        ivLevelIcon = findViewById(R.id.iv_level_icon);
        ivLevelIcon.setOnClickListener(this);
        layoutResult = findViewById(R.id.ll_measure_result);
        llBottom = findViewById(io.rong.callkit.R.id.ll_bottom);
        layoutDetail = findViewById(R.id.ll_detail_result);
        layoutExtra1 = findViewById(R.id.ll_extra_detail_1);
        layoutExtra2 = findViewById(R.id.ll_extra_detail_2);
        tvHint1 = findViewById(R.id.tv_detail_hint_1);
        tvHint2 = findViewById(R.id.tv_detail_hint_2);
        tvHint3 = findViewById(R.id.tv_detail_hint_3);
        tvHint4 = findViewById(R.id.tv_detail_hint_4);
        tvHint5 = findViewById(R.id.tv_detail_hint_5);
        tvHint6 = findViewById(R.id.tv_detail_hint_6);
        tvTakePill = findViewById(R.id.tv_detail_hint_take_pill);
        View tvTitleShare = findViewById(R.id.txt_include_title_right);
        tvTitleShare.setOnClickListener(this);
        viewMask = findViewById(R.id.pop_share_mask);
        viewMask.setOnClickListener(this);
        tvTip = findViewById(R.id.txtview_share_tip_2); // 分享前提示提示语UI
        View shareBtn = findViewById(R.id.iv_share); // 分享按钮UI
        shareBtn.setOnClickListener(this);
        // The points API is needed only later, when the points request is sent for users without a
        // valid care service.
        pointsApi = NetManager.getInstance(this).getDeviceService();
        // Clears the "is_measuring" flag as soon as the result page is built, so stored state no
        // longer marks a measurement as running.
        PrefsStore.Accessor.putBoolean2("is_measuring", false);
        DialogUtils.INSTANCE.attach(this);

    }

    /**
     * Order matters: the repository, id and source must be set before fillResultView, which reads
     * all three.
     */
    @Override
    protected void initData2() {
        String tabBy = getIntent().getStringExtra("fromwitchactivity");
        // The extra may be missing when the page is opened from history, so the null check comes
        // before equals; only a launch from MeasurePressureActivity posts the "bloodpressure"
        // point log.
        if (tabBy != null) {
            if (tabBy.equals("MeasurePressureActivity")) {
                Gson gson = new Gson();
                String content = gson.toJson(
                        new com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel("bloodpressure"));

                IntegralProvider.INSTANCE.postPointLogWithToast(content);
            }
        }

        StatusBarUtil.setStatusBarBackgroundResource(this,
                ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bloodpr_title_bar_one),
                io.rong.callkit.R.drawable.blood_pressure_topbar_background, 1);

        bloodPressureDb = BloodPressureRepository.getInstance();
        Intent intent = getIntent();
        // bloodPressureId must be present: fillResultView calls isEmpty on it without a null
        // check. A source of "2" or "3" selects a view-only branch; any other value, including
        // null, is treated as a fresh measurement.
        bloodPressureId = intent.getStringExtra("blood_pressure_id");
        bloodPressureSource = intent.getStringExtra("blood_pressure_is_his"); // 传递过来的血压来源
        fillResultView();
    }

    /**
     * 从结果页面点击问医生动作触发的页面跳转事件
     */
    public void finishAndGoHome() {
        if (!IMManager.getInstance().checkConversationPrerequisites(this, 201)) {
            return;
        }
        if (PermissionManager.checkAudioPermission(BloodPressureMeasureResultActivity.this, 103)) {
            IMManager.getInstance().trackActivityStart(this);
        }
        finish();
        overridePendingTransition(R.anim.dont_move, R.anim.slide_out_to_right);
    }

    /**
     * 从结果页面点击问医生动作触发的页面跳转事件（试用专用）
     */
    public void finishAndStartImTrial(int trialCountdown) {
        if (!IMManager.getInstance().checkConversationPrerequisites(this, 201)) {
            return;
        }
        if (PermissionManager.checkAudioPermission(BloodPressureMeasureResultActivity.this, 103)) {
            IMManager.getInstance().trackActivityState(this, true, 0, trialCountdown);
        }
        finish();
        overridePendingTransition(R.anim.dont_move, R.anim.slide_out_to_right);
    }

    @Override
    protected void onOfflineResult(int requestCode, int errorCode) {
    }

    @Override
    protected void onFailure(int requestCode, int errorCode) {
    }

    /**
     * Case 2 is the points response from the care-service request and case 3 is the trial opening.
     * In this class the trial request is only sent from the trial dialog, so dialogTrial is set
     * whenever case 3 runs.
     */
    @Override
    protected void onSuccess2(int requestCode, Object object) {
        switch (requestCode) {
            case 2: { // 获取积分接口返回
                // The total is stored, then passed on; the ask-doctor button, disabled on tap, is
                // re-enabled one second later through a Handler on the current thread.
                totalPoints = ((MyPoints) object).getTotal_points();
                dismissLoadingDialog();
                showExchangeDialog(totalPoints);
                new Handler().postDelayed(this::enableAskDoctorButton, 1000);
                break;
            }

            case 3: {
                OpenTryImModel model = (OpenTryImModel) object;
                ToastUtils2.showToast("试用成功，积分-500");

                dialogTrial.dismiss();

                // Resumes whichever action started the flow: share posts the reading into the
                // conversation, ask-doctor goes through the same checks as an ordinary ask.
                if (pendingAction == PENDING_ACTION_SHARE) {
                    shareHistoryDetail();
                } else if (pendingAction == PENDING_ACTION_ASK_DOCTOR) {
                    finishAndGoHome();
                }

                break;
            }
        }
    }

    /**
     * Used as a delayed Runnable from onSuccess2 so the button, disabled at the start of the
     * ask-doctor flow, is usable again.
     */
    private void enableAskDoctorButton() {
        btnAskDoctor.setEnabled(true);
    }

    /**
     * 分享动作
     */
    private void shareHistoryDetail() {
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_PRESSUTE_HISTORY_DETAILS_SHARE"); // 友盟统计
        BloodPressuresModel bloodPressuresModel = bloodPressureDb.queryById(bloodPressureId);
        shareBloodPressure(bloodPressuresModel);
        showToastRes(R.string.share_success);
        viewMask.setVisibility(View.GONE);
    }

    /**
     * 分享血压
     *
     * @param bloodPressuresModel 血压model
     */
    private void shareBloodPressure(BloodPressuresModel bloodPressuresModel) {
        if (bloodPressuresModel != null) {
            try {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_MEASUREMENT_SHARE_SEND");//友盟统计

                BloodPreesureSingleModel singleModel = new BloodPreesureSingleModel();
                singleModel.setCH_bp_level(bloodPressuresModel.getCH_bp_level());
                singleModel.setCH_dia(bloodPressuresModel.getCH_dia());
                singleModel.setCH_sys(bloodPressuresModel.getCH_sys());
                singleModel.setCH_pulse(bloodPressuresModel.getCH_pulse());
                singleModel.setCH_body_situation(bloodPressuresModel.getCH_body_situation());
                singleModel.setCH_client_uuid(bloodPressuresModel.getCH_client_uuid());
                singleModel.setCH_take_pill(bloodPressuresModel.getCH_take_pill());
                IMManager.getInstance().sendBloodPressureMessage(new Date(bloodPressuresModel.getCH_bp_measure_date()), new Date(bloodPressuresModel.getCH_bp_measure_date()), 1, singleModel);

                Gson gson = new Gson();
                String pointContent = gson.toJson(new PointLogItemModel("sharebp"));
                // Only onNext acts: it toasts the points awarded, for example "+5积分" when the
                // response carries 5. Errors from the point log are ignored.
                IntegralProvider.INSTANCE.pointLog(pointContent).subscribe(new ApiObserver<PointLogModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull PointLogModel pointLogModel) {
                        ToastUtils2.showToast("+" + pointLogModel.getPoints() + "积分");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToastRes(R.string.load_error_net);
        }

    }

    /**
     * 显示业务时间外提示弹框
     */
    private void showOpenVipDialog() {

        dialogNotice = new SimpleDialog(this);
        dialogNotice.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                dialogNotice.dismiss();
            }
        });
        dialogNotice.show();
    }

    /**
     * 显示积分不足弹框
     */
    private void showWalletDialog(int totalPoints) {
        int point = totalPoints;
        dialogWallet = new NotEnoughPointDialog(this, point);
        dialogWallet.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() { // know it
                dialogWallet.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                startActivityWithAnim(new Intent(BloodPressureMeasureResultActivity.this, WalletActivity.class));
                finish();
            }
        });
        dialogWallet.show();
    }

    /**
     * The right button sends the open-trial request with code 3 but leaves the dialog open;
     * onSuccess2 case 3 dismisses it only after the request succeeds.
     */
    private void showTrialDialog(int totalPoints) {
        dialogTrial = new TrialDialog(this, totalPoints);
        dialogTrial.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                dialogTrial.dismiss();
            }

            @Override
            public void onRightClicked() {
                requestNewWithOptions(false, trialType,
                        databaseHelper.openTryIm(), false);
                MobclickAgent.onEvent(BloodPressureMeasureResultActivity.this, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "PRESSURE_RESULTS");
            }
        });
        dialogTrial.show();
    }

    /**
     * Button 3 closes. Button 1 opens the service package payment page and finishes this page.
     * Button 2 checks business hours first, then the balance: 500 points opens the trial dialog,
     * matching the 500-point toast in onSuccess2, while 480 falls to the not-enough-points dialog.
     */
    private void showExchangeDialog(int totalPoints) {
        int points = totalPoints;
        dialogPoints = new ProbationDialog(this,
                careStatus, points);
        dialogPoints.withListener(new ProbationDialog.ProbationListener() {

            @Override
            public void onButton3Click() {
                dialogPoints.dismiss();
            }

            @Override
            public void onButton2Click() { // 积分兑换
                dialogPoints.dismiss();
                if (!DateUtil.isInBusinessHours()) {
                    showOpenVipDialog();
                } else if (points >= 500) { // 试用
                    showTrialDialog(points);
                } else {
                    showWalletDialog(points);
                }
            }

            @Override
            public void onButton1Click() { // 开启照护
                MobclickAgent.onEvent(BloodPressureMeasureResultActivity.this, "EVENT_TRIAL_POPUP_ACTIVATE", "PRESSURE_RESULTS");
                startActivityWithAnim(new Intent(BloodPressureMeasureResultActivity.this, PayYouZanServicePKGActivity.class));
                finish();
            }
        });
        dialogPoints.show();
    }

    /**
     * 结果页面的UI数据填充，根据传入参数来确定页面元素的显示
     */
    private void fillResultView() {
        if (!bloodPressureId.isEmpty()) {

            // Source "3" does not touch the repository: the model is read as a Parcelable under
            // key "model" from a Bundle extra named "bundle", and the bottom buttons are hidden
            // because the page is only for viewing.
            if ("3".equals(bloodPressureSource)) {
                BloodPreesureSingleModel bundleBP = (BloodPreesureSingleModel) ((Bundle) getIntent().getExtras().get("bundle")).getParcelable("model");
                BloodPreesureSingleModel bloodPressureSingleModel = bundleBP;
                llBottom.setVisibility(View.GONE);
                tvLevel.setText(BloodPressureUtil.getBpEvaluation(this, bloodPressureSingleModel.getCH_bp_level()));
                tvLevel.setTextColor(ContextCompat.getColor(this, BloodPressureUtil.getBpLevelColor(bloodPressureSingleModel.getCH_bp_level())));
                ivLevelIcon.setBackgroundResource(BloodPressureUtil.getBpLevelIcon(bloodPressureSingleModel.getCH_bp_level()));
                // Appending "" makes a String from each value before it is shown.
                tvSystolic.setText(bloodPressureSingleModel.getCH_sys() + "");
                tvDiastolic.setText(bloodPressureSingleModel.getCH_dia() + "");
                tvPulse.setText(bloodPressureSingleModel.getCH_pulse() + "");
                tvLevelDesc.setText(BloodPressureUtil.getBpLevelDesc(this, bloodPressureSingleModel.getCH_bp_level()));
                layoutResult.setVisibility(View.VISIBLE);
                layoutDetail.setVisibility(View.VISIBLE);
                tvTakePill.setVisibility(View.VISIBLE);
                switch (bloodPressureSingleModel.getCH_take_pill()) {
                    case 0:
                        tvTakePill.setText("服药前");
                        break;
                    case 1:
                        tvTakePill.setText("服药后");
                        break;
                    default:
                        tvTakePill.setText("");
                        break;
                }
            } else if ("2".equals(bloodPressureSource)) {
                llBottom.setVisibility(View.GONE);
                BloodPressuresModel bloodPressuresModel = bloodPressureDb
                        .queryById(bloodPressureId);
                tvLevel.setText(BloodPressureUtil.getBpEvaluation(this, bloodPressuresModel.getCH_bp_level()));
                tvLevel.setTextColor(ContextCompat.getColor(this, BloodPressureUtil.getBpLevelColor(bloodPressuresModel.getCH_bp_level())));
                ivLevelIcon.setBackgroundResource(BloodPressureUtil.getBpLevelIcon(bloodPressuresModel.getCH_bp_level()));
                tvSystolic.setText(bloodPressuresModel.getCH_sys() + "");
                tvDiastolic.setText(bloodPressuresModel.getCH_dia() + "");
                tvPulse.setText(bloodPressuresModel.getCH_pulse() + "");
                tvLevelDesc.setText(BloodPressureUtil.getBpLevelDesc(this, bloodPressuresModel.getCH_bp_level()));
                layoutResult.setVisibility(View.VISIBLE);
                layoutDetail.setVisibility(View.VISIBLE);
                tvTakePill.setVisibility(View.VISIBLE);
                switch (bloodPressuresModel.getCH_take_pill()) {
                    case 0:
                        tvTakePill.setText("服药前");
                        break;
                    case 1:
                        tvTakePill.setText("服药后");
                        break;
                    default:
                        tvTakePill.setText("");
                        break;
                }
            } else {
                // Any other source is a fresh measurement: the back arrow is hidden and the bottom
                // buttons are shown, so the user leaves through OK, ask doctor or share.
                ivBack.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);

                final BloodPressuresModel bloodPressuresModel = bloodPressureDb
                        .queryById(bloodPressureId);
                // The spoken-result text is built from the three values but only written to the
                // log here.
                final String voiceTxt = BloodPressureUtil.buildBpResultText(MyApplication.getInstance(), bloodPressuresModel.getCH_sys(),
                        bloodPressuresModel.getCH_dia(), bloodPressuresModel.getCH_pulse());
                LogUtils.logQuaternary("voiceTxt  = ", voiceTxt);
                tvLevel.setText(BloodPressureUtil.getBpEvaluation(this, bloodPressuresModel.getCH_bp_level()));
                tvLevel.setTextColor(ContextCompat.getColor(this, BloodPressureUtil.getBpLevelColor(bloodPressuresModel.getCH_bp_level())));
                ivLevelIcon.setBackgroundResource(BloodPressureUtil.getBpLevelIcon(bloodPressuresModel.getCH_bp_level()));
                tvSystolic.setText(bloodPressuresModel.getCH_sys() + "");
                tvDiastolic.setText(bloodPressuresModel.getCH_dia() + "");
                tvPulse.setText(bloodPressuresModel.getCH_pulse() + "");
                tvLevelDesc.setText(BloodPressureUtil.getBpLevelDesc(this, bloodPressuresModel.getCH_bp_level()));
                layoutResult.setVisibility(View.VISIBLE);
                layoutDetail.setVisibility(View.VISIBLE);
                tvTakePill.setVisibility(View.VISIBLE);
                switch (bloodPressuresModel.getCH_take_pill()) {
                    case 0:
                        tvTakePill.setText("服药前");
                        break;
                    case 1:
                        tvTakePill.setText("服药后");
                        break;
                    default:
                        tvTakePill.setText("");
                        break;
                }

                // Starts the upload of stored readings after rendering; both callbacks are empty,
                // so the page does not react to the upload's outcome.
                BloodPressureUploader.uploadBloodPressures(new BloodPressureUploader.UploadCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the blood pressure data page with is_im false and closes this one, using the
            // same slide-out animation as the doctor paths.
            case R.id.btn_measure_ok: {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_OK"); // 友盟统计
                Intent intent = new Intent(this, BloodPressureDataActivity.class);
                intent.putExtra("is_im", false);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.dont_move, R.anim.slide_out_to_right);
                break;
            }

            case R.id.iv_level_icon: {//点击弹出标准范围的图
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_STANDARD"); // 友盟统计

                // Builds a transparent dialog that shows the level ranges; the animation runs only
                // after show, once the dialog's views exist.
                final Dialog dialog = new Dialog(this, io.rong.callkit.R.style.dialog_transparent);
                dialog.setContentView(R.layout.dialog_bp_level);
                dialog.findViewById(R.id.img_level_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                View lanye = dialog.findViewById(R.id.lanye);
                ViewUtil.playViewAnimation(context, lanye);
                break;
            }

            case R.id.btn_hudong: { // 问医生
                // pendingAction is set first so a trial opened later in this flow resumes asking
                // the doctor. The button is disabled against repeat taps until one path re-enables
                // it.
                pendingAction = PENDING_ACTION_ASK_DOCTOR;
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_ASK_DOCTOR"); // 友盟统计
                btnAskDoctor.setEnabled(false);

                UserSession accountHelper = UserSession.INSTANCE;

                accountHelper.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewMyInfoModel bean) {
                        // A user already on an IM trial skips every care and points check and goes
                        // straight to the trial conversation with its countdown.
                        if (bean.isIs_try_im()) {
                            btnAskDoctor.setEnabled(true);
                            finishAndStartImTrial(bean.getTry_im_countdown());
                            return;
                        }

                        CareServiceManager manager = CareServiceManager.INSTANCE;
                        // No care service yields status 1 and an expired one status 2; both
                        // request the point tasks, and the button stays disabled until onSuccess2
                        // schedules it back on.
                        if (manager.isUnCareService()) {
                            careStatus = 1;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else if (manager.isExpireCareService()) {
                            careStatus = 2;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else {
                            btnAskDoctor.setEnabled(true);

                            // With a valid care service the power check decides: if IM is not
                            // shown, its note is toasted and the page stays open; if the power
                            // request fails, the user is sent on to the doctor anyway.
                            accountHelper.fetchPower().subscribe(
                                    this::onAskDoctorPower,
                                    this::onAskDoctorError
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // If the user info request fails, the care status is still checked; a user
                        // whose care is valid goes to the doctor directly, without the power
                        // check.
                        CareServiceManager manager = CareServiceManager.INSTANCE;
                        if (manager.isUnCareService()) {
                            careStatus = 1;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else if (manager.isExpireCareService()) {
                            careStatus = 2;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else {
                            btnAskDoctor.setEnabled(true);
                            finishAndGoHome();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void onAskDoctorPower(PowerModel powerModel) {
                        if (!powerModel.getIm().isShow()) {
                            ToastUtil.showToastText(powerModel.getIm().getNote());
                            return;
                        }

                        finishAndGoHome();
                    }

                    private void onAskDoctorError(Throwable t) {
                        finishAndGoHome();
                    }

                });
                break;
            }

            case R.id.iv_share: { // 分享
                // Code 202 distinguishes the share prerequisite check from the ask-doctor check
                // (201); when it fails, nothing else runs and pendingAction is left as it was.
                if (!IMManager.getInstance().checkConversationPrerequisites(this, 202)) {
                    return;
                }
                pendingAction = PENDING_ACTION_SHARE;

                UserSession accountHelper = UserSession.INSTANCE;
                accountHelper.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewMyInfoModel bean) {
                        // Trial users share at once. Otherwise this follows the ask-doctor flow:
                        // no care service or an expired one leads to the points request, and a
                        // valid one to the power check before sharing.
                        if (bean.isIs_try_im()) {
                            shareHistoryDetail();
                            return;
                        }

                        CareServiceManager manager = CareServiceManager.INSTANCE;
                        if (manager.isUnCareService()) {
                            careStatus = 1;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else if (manager.isExpireCareService()) {
                            careStatus = 2;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else {
                            accountHelper.fetchPower().subscribe(
                                    this::onPowerResultAgain,
                                    this::onPowerErrorAgain
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        CareServiceManager manager = CareServiceManager.INSTANCE;
                        if (manager.isUnCareService()) {
                            careStatus = 1;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else if (manager.isExpireCareService()) {
                            careStatus = 2;

                            requestWithOptions(false, careServiceType,
                                    pointsApi.getPointTasks(), false);
                        } else {
                            // The info-failure path uses onPowerResult and onPowerError, which
                            // behave the same as the Again pair used after a successful info
                            // request: a hidden IM shows its note, and a power error still shares.
                            accountHelper.fetchPower().subscribe(
                                    this::onPowerResult,
                                    this::onPowerError
                            );
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void onPowerResult(PowerModel powerModel) {
                        if (!powerModel.getIm().isShow()) {
                            ToastUtil.showToastText(powerModel.getIm().getNote());
                            return;
                        }

                        shareHistoryDetail();
                    }

                    private void onPowerError(Throwable t) {
                        shareHistoryDetail();
                    }

                    private void onPowerResultAgain(PowerModel powerModel) {
                        if (!powerModel.getIm().isShow()) {
                            ToastUtil.showToastText(powerModel.getIm().getNote());
                            return;
                        }

                        shareHistoryDetail();
                    }

                    private void onPowerErrorAgain(Throwable t) {
                        shareHistoryDetail();
                    }

                });
                break;
            }

            case R.id.txt_include_title_right: { // 分享
                // Shows the tip mask and slides the popup up from its own measured height to its
                // place in 300 ms. The close icon hides the mask; taps on the mask reach onClick,
                // which has no case for it.
                viewMask.setVisibility(View.VISIBLE);
                View popView = findViewById(R.id.cusotm_toast_rl_2);
                tvTip.setText(getString(R.string.share_tip));
                popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewMask.setVisibility(View.GONE);
                    }
                });
                Animation animation = new TranslateAnimation(0.0f, 0.0f, popView.getMeasuredHeight(), 0.0f);
                animation.setDuration(300);
                popView.startAnimation(animation);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The volume keys change the music stream, with the system volume bar and a sound, and return
     * true so the default key handling does not run; every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * onPause and onResume send the same page name to the analytics page start and end calls, so
     * time on this page is paired correctly.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("血压测量结果");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("血压测量结果");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
