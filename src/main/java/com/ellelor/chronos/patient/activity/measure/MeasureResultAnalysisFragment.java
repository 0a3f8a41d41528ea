/*
 * Shows the analysis of one blood glucose reading and offers follow-up actions on it. The reading
 * arrives as a sticky BgAnalysisEvent in getBGAnalysis. initData then drives the display: it picks
 * the empty or content layout, sets the status colours, icon or Lottie animation, and the
 * meal-period title and tip, and loads a knowledge card. Button taps in onClick lead to a check-in
 * call, an ask-doctor flow, a shareable image, a WeChat customer-service chat or the measure plan.
 * Request results come back through onSuccess6 and onServerError, keyed by codeOne or codeTwo. The
 * shared flags careServiceState and pendingAction tell those callbacks which dialog to build and
 * which action to finish.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.account2.UserSession;
import animation.BgIconAnimator;
import app.report.BaseLoadingFragment;
import app.care.CareServiceManager;
import app.chat.IMManager;
import repository.ActivityRepository;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ReleaseBgShareDataActivity;
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultModel;
import com.ellelor.chronos.patient.bloodglucose.widget.BGResultGreenRingView;
import com.ellelor.chronos.patient.bloodglucose.widget.BGResultRedRingView;
import com.ellelor.chronos.patient.bloodglucose.widget.BGResultYellowRingView;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.activities.CheckInModel;
import com.ellelor.chronos.patient.module_business.model.activities.CheckInRequestModel;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel;
import com.ellelor.chronos.patient.module_business.model.measure.MeasureKnowledgeModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.core.AppGlobals;

import app.dialog3.CheckinDialog;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.ShareImageDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;

import io.reactivex.disposables.Disposable;

import glucose.event.BgAnalysisEvent;

import app.health2.GlucoseUtils;


import app.util2.EventBusHelper;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import app.http.ApiOperator;

import transform.CircleBorderTransform;
import m3.ViewImageUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.image.GlideImageLoader;

import com.bumptech.glide.request.RequestOptions;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import data.glucose.GlucoseRepository;

import app.net.NetManager;
import app.net.PointsApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.permission.PermissionManager;

import app.permission2.PermissionChecker;

import pub.devrel.easypermissions.EasyPermissions;

import api.ApiObserver;
import io.reactivex.Observable;

import reminder.ReminderAlarms;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;

import app.rx.ToastUtils2;

import app.tracking.TrackingHub;

import app.util.DateUtil;
import app.util.DialogUtils;
import app.util.PrefsStore;

/**
 * 测量后数速分析页面
 */

public class MeasureResultAnalysisFragment extends BaseLoadingFragment implements EasyPermissions.PermissionCallbacks {


    /**
     * View references looked up once in initViews; every later display method assumes initViews
     * has already run.
     */
    private View analysisCard;
    private LinearLayout analysisContainer;
    private RelativeLayout shareEntry;
    private TextView tipText;
    private TextView statusText;
    private TextView statusTitle;
    private TextView statusSubtitle;
    private View targetBox;

    private LinearLayout emptyLayout;
    private ImageView secondaryIcon;
    private ImageView primaryIcon;
    /**
     * Plays the intro animation and then the looping animation for normal readings; showStaticIcon
     * hides it for low and high readings.
     */
    LottieAnimationView animationView;

    private LinearLayout contentLayout;
    private TextView leftActionText;
    private TextView rightActionText;
    private TextView customerServiceText;

    /**
     * Holds the latest Lottie composition load; onAnimationFinish overwrites it with the loop
     * load, so onDestroy disposes whichever load is current.
     */
    private Disposable lottieDisposable;
    private View footerView;

    private RelativeLayout shareLayout;
    private View knowledgeCard;
    private TextView knowledgeTitle;
    private TextView knowledgeContent;
    private View knowledgeMoreBar;
    private TextView knowledgeToggle;
    private View askDoctorButton;

    /**
     * Parsed from the stored customer_service_config JSON in initData and left null when that
     * string is empty; the WeChat header click reads its glucose link.
     */
    private CustomerServiceConfigModel customerServiceConfig;
    /**
     * Points API from NetManager, set in initData; both ask-doctor paths call getPointTasks on it
     * under codeOne.
     */
    private PointsApi userProfile = null;

    /**
     * Request code for the points-task call; onSuccess6 casts its data to MyPoints.
     */
    private final int codeOne = 1;

    /**
     * Request code for opening the paid trial; onSuccess6 casts its data to OpenTryImModel and
     * onServerError shows the server message.
     */
    private final int codeTwo = 2;
    /**
     * Holds the knowledge fetch subscription started in initData.
     */
    private Disposable customerServiceDisposable;

    private TrialDialog tryImDialog;
    // dialog
    private ProbationDialog vipOpenDialog;
    /**
     * Points total from the last codeOne response; it decides between the trial and the
     * not-enough-points dialog.
     */
    private int totalPoints = 0;
    private SimpleDialog noWorkingTimeDialog;

    private NotEnoughPointDialog notEnoughPointDialog;

    private ShareImageDialog sharePopup;
    /** Posts the delayed share capture; onDestroy drops a capture still waiting. */
    private final Handler shareHandler = new Handler();

    /**
     * 1 when the user has no care service, 2 when it has expired, 0 otherwise; it is set just
     * before the codeOne request and passed into ProbationDialog.
     */
    private int careServiceState = 0;
    /**
     * Records which action started the trial flow: 1 for sending the reading to the doctor (share
     * footer), 2 for opening chat (ask-doctor button). The codeTwo callbacks read it to finish
     * that action.
     */
    private int pendingAction = 0;

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // The layout has to be set before any findViewById call below, otherwise every lookup
        // finds nothing.
        setContentLayout(R.layout.fragment_measure_result_analysis);
        // Hides the back button and blanks the shared title bar.
        findViewById(R.id.ib_include_title_left).setVisibility(View.INVISIBLE);
        TextView title = (TextView) findViewById(io.rong.callkit.R.id.txt_include_title_title);
        title.setText("");
        knowledgeCard = findViewById(R.id.knowledge_card);

        contentLayout = (LinearLayout)findViewById(R.id.fragment_measure_analysis_content);
        emptyLayout = (LinearLayout)findViewById(R.id.fragment_measure_tp_analysis_empty);
        customerServiceText = (TextView)findViewById(R.id.tv_measured_data_analysis_customer_service);
        shareLayout = (RelativeLayout)findViewById(R.id.ry_measured_data_analysis_header);

        statusTitle = (TextView)findViewById(R.id.tv_bg_measure_result_status_title);
        statusSubtitle = (TextView)findViewById(R.id.tv_bg_measure_result_status_subtitle);
        secondaryIcon = (ImageView)findViewById(R.id.iv_bg_measure_result_status_icon);
        primaryIcon = (ImageView)findViewById(R.id.iv1_bg_measure_result_status_icon);

        knowledgeTitle = (TextView)findViewById(R.id.tv_bg_measure_knowledge_title);
        knowledgeContent = (TextView)findViewById(R.id.tv_bg_measure_knowledge_content);
        knowledgeMoreBar = findViewById(R.id.iv_bg_measure_knowledge_more);
        knowledgeToggle = (TextView)findViewById(R.id.tv_bg_measure_knowledge_more);

        leftActionText = (TextView)findViewById(R.id.tv_measure_result_left_view);
        rightActionText = (TextView)findViewById(R.id.tv_measure_result_right_view);
        askDoctorButton = findViewById(R.id.ll_measure_result_ask_doctor);

        analysisCard = findViewById(R.id.card_measure_result_analysis);
        analysisContainer = (LinearLayout)findViewById(R.id.ll_measure_result_status_box);

        targetBox = findViewById(R.id.ll_bg_measure_result_status_box);
        footerView = findViewById(R.id.ll_bg_measure_result_bottom);
        animationView = (LottieAnimationView)findViewById(R.id.iv_bg_measure_result_animation);

        shareEntry = (RelativeLayout)findViewById(R.id.ll_bg_measure_result_footer);

        tipText = (TextView)findViewById(R.id.tv_bg_measure_result_status_tip);

        // Makes the title bar transparent and pushes it down by the status bar height, so it sits
        // below the status bar over the page content.
        ViewGroup titleRoot = (ViewGroup)findViewById(R.id.title_include_title_root);
        titleRoot.setBackgroundResource(io.rong.callkit.R.color.transparent);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)titleRoot.getLayoutParams();
        param.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        titleRoot.setLayoutParams(param);

        // All these clicks are routed to onClick, which switches on the view id.
        askDoctorButton.setOnClickListener(this);
        leftActionText.setOnClickListener(this);
        rightActionText.setOnClickListener(this);
        knowledgeToggle.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        shareEntry.setOnClickListener(this);
        statusText = (TextView)findViewById(R.id.tv_bg_measure_result_status);
        findViewById(R.id.fragment_measure_tp_analysis_finish).setOnClickListener(this);
    }


    /**
     * Round avatar border used by buildShareImage: width 1, factor 0.5f, light grey.
     */
    private CircleBorderTransform circleBorderTransform;
    /**
     * Null until fetchKnowledge emits; refreshKnowledgeCard hides the card while it is null.
     */
    MeasureKnowledgeModel knowledgeModel;

    /**
     * -1 is the sentinel for "no subtitle": it hides both the subtitle and the target box. Any
     * other value must be a string resource id.
     */
    public void setStatusSubtitle(int statusSubtitleInt){
        if(statusSubtitleInt==-1){
            statusSubtitle.setVisibility(View.GONE);
            targetBox.setVisibility(View.GONE);
        }else{
            statusSubtitle.setText(statusSubtitleInt);
            statusSubtitle.setVisibility(View.VISIBLE);
            targetBox.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Later calls replace earlier ones, so handleLowMeasure can override the title that a
     * show*Status method set.
     */
    public void setStatusTitle(int statusTitleInt) {
        statusTitle.setText(statusTitleInt);
    }

    /**
     * Order matters: the layout choice, the knowledge card and the result view all read
     * measureData, so the sticky event must already have been delivered. The knowledge card is
     * hidden at first because knowledgeModel is still null.
     */
    @Override
    public void initData() {
        circleBorderTransform = new CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"));
        userProfile= NetManager.getInstance(requireActivity()).getDeviceService();
        updateLayoutVisibility();
        refreshKnowledgeCard();
        refreshResultView();
        // The knowledge result refreshes the card through applyKnowledge; errors are swallowed by
        // ignoreError.
        customerServiceDisposable = GlucoseRepository.INSTANCE.fetchKnowledge().subscribe(model -> applyKnowledge(model), error -> ignoreError(error));
        // Without a stored config the method returns early, leaving customerServiceConfig null and
        // the customer-service text unchanged.
        String configStr = PrefsStore.Accessor.getString2("customer_service_config","");
        if(TextUtils.isEmpty(configStr)){
            return;
        }
        customerServiceConfig = new Gson().fromJson(configStr, CustomerServiceConfigModel.class);
        customerServiceText.setText(customerServiceConfig.getGlucose().getMsg());
    }

    /**
     * Error consumer for the knowledge fetch; it discards the error, so the card simply stays
     * hidden.
     */
    private static void ignoreError(Throwable error) throws Exception {
    }

    /**
     * Stores the fetched knowledge and redraws the card, which can now show it unless the reading
     * rules hide it.
     */
    private void applyKnowledge(MeasureKnowledgeModel model) throws Exception {
        knowledgeModel = model;
        refreshKnowledgeCard();
    }

    /**
     * Fills one ring gauge set for a value: it writes the glucose text, the unit and the status
     * label, colours the value, and shows exactly one ring, whose progress is angle truncated to
     * int. buildShareImage uses it for the share picture.
     */
    public void bindRingViews(BGResultRedRingView redRing, BGResultYellowRingView yellowRing, BGResultGreenRingView greenRing, TextView valueText,
                              TextView unitText, TextView statusText, float angle, String glucose, int levelCode) {
        valueText.setText(glucose);
        unitText.setText(AppGlobals.INSTANCE.getAppContext().getResources().getString(R.string.mmol_L2));
        Context context = AppGlobals.INSTANCE.getAppContext();
        // Code 1 gives red and hypoglycemia, code 3 gives yellow and hyperglycemia, and every
        // other code, including 2, falls into default and gives green and normal. The default
        // placed before case 3 still only catches unmatched codes.
        switch (levelCode) {
            case 1:
                statusText.setText(context.getResources().getString(R.string.bg_hypoglycemia));
                statusText.setBackgroundResource(io.rong.callkit.R.drawable.data_plate_red);
                valueText.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_color_assist_red));
                redRing.setVisibility(View.VISIBLE);
                yellowRing.setVisibility(View.GONE);
                greenRing.setVisibility(View.GONE);
                redRing.setProgress((int) angle);
                break;

            default:
                statusText.setText(context.getResources().getString(R.string.bg_normal2));
                statusText.setBackgroundResource(io.rong.callkit.R.drawable.data_plate_green);
                valueText.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_color_assist_green));
                redRing.setVisibility(View.GONE);
                yellowRing.setVisibility(View.GONE);
                greenRing.setVisibility(View.VISIBLE);
                greenRing.setProgress((int) angle);

                break;

            case 3:
                statusText.setText(context.getResources().getString(R.string.bg_hyperglycemia));
                statusText.setBackgroundResource(io.rong.callkit.R.drawable.data_plate_yellow);
                valueText.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_color_assist_yellow));
                redRing.setVisibility(View.GONE);
                yellowRing.setVisibility(View.VISIBLE);
                greenRing.setVisibility(View.GONE);
                yellowRing.setProgress((int) angle);
                break;

        }
    }


    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * No handling for failed or error-status requests of either code here.
     */
    @Override
    protected void onRequestFailed(int requestCode, int retryer) {

    }

    @Override
    protected void onStatusError(int requestCode, int retryer) {

    }

    /**
     * codeOne: stores the points and shows the service dialog, then re-enables the ask-doctor
     * button after 1000 ms. codeTwo: the trial opened, so the pending action is finished.
     */
    @Override
    protected void onSuccess6(int requestCode, final Object data) {
        switch (requestCode) {
            case codeOne:
                MyPoints myPoints = (MyPoints)data;
                totalPoints = myPoints.getTotal_points();
                showVipOpenDialog(totalPoints);
                // onClick disabled the ask-doctor button before this request; this delay is where
                // the codeOne path turns it back on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableAskButton();
                    }
                }, 1000);
                break;

            // The toast states a 500-point cost, matching the points >= 500 check in
            // showVipOpenDialog.
            case codeTwo:
                OpenTryImModel openTryImModel = (OpenTryImModel)data;
                ToastUtils2.showToast("试用成功，积分-500");

                // 关闭Dialog
                tryImDialog.dismiss();
                // pendingAction 1 came from the share footer and sends the reading; 2 came from
                // ask-doctor and opens chat with the returned trial countdown.
                if (pendingAction == 1) {
                    sendMeasureToDoctor();
                }else if (pendingAction == 2) {
                    startImChat(openTryImModel.getTry_im_countdown());
                }
                break;
        }
    }

    /**
     * On a codeTwo server error the message is shown; if the user came from ask-doctor, IM is
     * still started for the host activity.
     */
    @Override
    public void onServerError(int requestCode, int retryer, String message) {
        super.onServerError(requestCode, retryer, message);

        switch (requestCode) {
            case codeTwo:
                ToastUtils2.showToast(message);
                if (pendingAction == 2) {
                    IMManager.getInstance().trackActivityStart(getActivity());
                }
                break;
        }
    }


    /**
     * Three buttons: the first opens the service purchase page, the second tries the points trial,
     * the third just closes the dialog.
     */
    private void showVipOpenDialog(int points) {
        vipOpenDialog = new ProbationDialog(requireActivity(), careServiceState, points);
        vipOpenDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                MobclickAgent.onEvent(getActivity(), "EVENT_TRIAL_POPUP_ACTIVATE", "GLUCOSE_RESULTS");

                // 开通服务
                Intent intent = new Intent(requireActivity(), PayYouZanServicePKGActivity.class);
                startActivityWithAnimation(intent);
            }

            @Override
            public void onButton2Click() {
                vipOpenDialog.dismiss();

                // Outside business hours the trial is not offered; a notice dialog is shown
                // instead.
                if (!DateUtil.isInBusinessHours()) {
                    showNoWorkingTimeDialog();
                    return;
                }

                // The points decide the path: 500 or more opens the trial dialog, so 499 goes to
                // the not-enough-points dialog and 500 gets the trial.
                if (points >= 500) {
                    // 去试用
                    showTryImDialog(points);
                }
                else {
                    // 去赚积分
                    showNotEnoughPointDialog(points);
                }

            }

            @Override
            public void onButton3Click() {
                vipOpenDialog.dismiss();
            }
        });
        vipOpenDialog.show();
    }

    /**
     * Single-button notice; confirming only dismisses it.
     */
    private void showNoWorkingTimeDialog() {
        noWorkingTimeDialog = new SimpleDialog(requireActivity());
        noWorkingTimeDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                noWorkingTimeDialog.dismiss();
            }
        });
        noWorkingTimeDialog.show();
    }

    /**
     * Confirming posts the codeTwo trial request; its result comes back in onSuccess6 or
     * onServerError, and the dialog is dismissed there on success.
     */
    private void showTryImDialog(int points) {
        tryImDialog = new TrialDialog(requireActivity(), points);
        tryImDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                tryImDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                postNew(false, codeTwo, deviceManager.openTryIm(), false);

                MobclickAgent.onEvent(getActivity(), "EVENT_TRIAL_POPUP_TRIAL_POINTS", "GLUCOSE_RESULTS");
            }
        });
        tryImDialog.show();

    }

    /**
     * The right button sends the user to the wallet page to earn points; the left only dismisses.
     */
    private void showNotEnoughPointDialog(int points) {
        notEnoughPointDialog = new NotEnoughPointDialog(requireActivity(), points);
        notEnoughPointDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                notEnoughPointDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {

                startActivityWithAnimation(new Intent(requireActivity(), WalletActivity.class));
            }
        });
        notEnoughPointDialog.show();
    }


    /**
     * Dispatches each clickable view registered in initViews by id; unknown ids do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_measure_result_left_view:
            case R.id.tv_measure_result_right_view:
                MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_ANALYSIS_OKAY");

                CheckInRequestModel requestModel = new CheckInRequestModel();
                // The check-in request carries the measurement time formatted as yyyy-MM-dd
                // HH:mm:ss in the default locale.
                requestModel.setMeasured_at(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(getMeasureData().getMeasured_at()));
                Gson gson = new Gson();
                String json = gson.toJson(requestModel);

                //调用测量打卡API
                ActivityRepository.INSTANCE.checkIn(json).subscribe(new ApiObserver<CheckInModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckInModel checkInModel) {
                        // The check-in dialog appears only when has_share is 0 and both title and
                        // activity id are non-empty. Confirming opens history; cancelling builds
                        // the share image. Any other response goes straight to history.
                        if (!(checkInModel.getHas_share() != 0) && !TextUtils.isEmpty(checkInModel.getTitle())
                                && !TextUtils.isEmpty(checkInModel.getActivity_id())) {
                            //弹窗提示
                            checkInDialog = new CheckinDialog(requireActivity(), checkInModel.getTitle());

                            checkInDialog.withListener(new CheckinDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openBgHistory();
                                }

                                @Override
                                public void onCancel() {
                                    buildShareImage();
                                }
                            });
                            checkInDialog.show();
                        } else {
                            openBgHistory();
                        }
                    }

                    // A failed check-in never blocks the user: it still moves on to the history
                    // page.
                    @Override
                    public void onError(Throwable e) {
                        openBgHistory();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

                break;

            case R.id.ll_measure_result_ask_doctor:

                MobclickAgent.onEvent(this.context, "EVENT_MEASUREMENT_ANALYSIS_ASK_DOCTOR");

                // Disabled to stop repeated taps while the profile loads. Each path turns it back
                // on: the trial and other-service branches directly, onError here, and the codeOne
                // path via onSuccess6 after 1000 ms.
                askDoctorButton.setEnabled(false);
                pendingAction = 2;


                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewMyInfoModel model) {
                        if (model.isIs_try_im()) {
                            askDoctorButton.setEnabled(true);
                            startImChat(model.getTry_im_countdown());
                        }
                        else {
                            if (CareServiceManager.INSTANCE.isUnCareService()) {
                                // 【未开通服务】
                                careServiceState = 1;
                                // No service and expired service both load point tasks under
                                // codeOne, differing only in careServiceState, which sets the
                                // dialog that follows.
                                postBasic(false, codeOne, userProfile.getPointTasks(), false);
                            } else if(CareServiceManager.INSTANCE.isExpireCareService()) {
                                // 【服务到期】
                                careServiceState = 2;
                                postBasic(false, codeOne, userProfile.getPointTasks(), false);

                            } else {
                                // other case
                                askDoctorButton.setEnabled(true);
                                // With active service, the IM power decides: a hidden IM shows its
                                // note and stops, a shown IM goes to finishAfterDoctorCheck. A
                                // failed power request also goes to finishAfterDoctorCheck.
                                UserSession.INSTANCE.fetchPower().subscribe(powerModel -> {
                                            if (!powerModel.getIm().isShow()) {
                                                ToastUtil.showToastText(powerModel.getIm().getNote());
                                                return;
                                            }
                                            finishAfterDoctorCheck();
                                        },
                                        throwable -> finishAfterDoctorCheck());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        askDoctorButton.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

                break;

            case R.id.ry_measured_data_analysis_header:
                MobclickAgent.onEvent(getActivity(), "WECHAT_SOCIAL", "RESULT");
                // Opens a WeChat customer-service chat through the WeChat open SDK, using the
                // glucose link from customerServiceConfig.
                String appId = "WX_APP_ID_PLACEHOLDER";
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                // The chat request is sent only if the installed WeChat reports an API level at
                // least SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT; otherwise a toast asks the user to
                // install WeChat.
                if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId ="WX_CORP_ID_PLACEHOLDER";
                    req.url = customerServiceConfig.getGlucose().getLink();
                    api.sendReq(req);
                } else {
                    ToastUtils2.showToast("请确认您的手机中已安装微信");
                }
                break;


            case R.id.tv_bg_measure_knowledge_more:

                // 展开知识库
                boolean hasHiddenLines = this.hasHiddenLines(knowledgeContent);
                // Expands to 100 lines only when collapsed at 3 lines with hidden lines; any other
                // state collapses back to 3 and shows the expand label and down arrow.
                if (knowledgeContent.getMaxLines() == 3 && hasHiddenLines) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_ANALYSIS_KNOWLEDGE");
                    // 100 lines works as "show everything" for knowledge text.
                    knowledgeContent.setMaxLines(100);
                    knowledgeToggle.setText(R.string.collect_text);
                    Drawable drawable = getResources().getDrawable(io.rong.callkit.R.mipmap.icon_arrow_up_gray);
                    // setCompoundDrawables needs explicit bounds, so the arrow is sized to its
                    // minimum width and height first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    knowledgeToggle.setCompoundDrawables(null, null, drawable, null);
                } else {
                    knowledgeToggle.setText(R.string.expand_text);
                    Drawable drawable = getResources().getDrawable(io.rong.callkit.R.mipmap.icon_arrow_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    knowledgeToggle.setCompoundDrawables(null, null, drawable, null);
                    knowledgeContent.setMaxLines(3);
                }

                break;

            case R.id.ll_bg_measure_result_footer:

                // Marks the share flow so that a trial opened from it ends in sendMeasureToDoctor.
                this.pendingAction = 1;

                sharePopup = new ShareImageDialog(getContext(), true);

                // The dialog's take-photo slot sends the reading to the doctor and its
                // choose-photo slot saves a share image.
                sharePopup.setTakePhotoListener(v -> shareToDoctor(v));
                sharePopup.setChoosePhotoListener(v -> saveToAlbum(v));
                sharePopup.show();


                break;

            // Opens the measurement plan page without finishing this screen.
            case R.id.fragment_measure_tp_analysis_finish:
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_SAVE_HEALTH_MESUREMENT_PLAN");
                Intent intent = new Intent(getActivity(), MeasurePlanActivity.class);
                startActivityWithAnimation(intent);
                break;


            default:
                break;
        }
    }

    /**
     * Delayed target in onSuccess6 for codeOne.
     */
    private void enableAskButton() {
        askDoctorButton.setEnabled(true);
    }

    /**
     * Same gate as the ask-doctor click, but the allowed paths end in sendMeasureToDoctor instead
     * of opening chat. Trial users send at once; users without service or with expired service get
     * the codeOne points flow.
     */
    private void shareToDoctor(View view) {
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewMyInfoModel model) {
                if (!model.isIs_try_im()) {
                    if (CareServiceManager.INSTANCE.isUnCareService()) {
                        careServiceState = 1;
                        postBasic(false, codeOne, userProfile.getPointTasks(), false);
                    } else if (CareServiceManager.INSTANCE.isExpireCareService()) {
                        careServiceState = 2;
                        postBasic(false, codeOne, userProfile.getPointTasks(), false);
                    } else {
                        // With active service, a hidden IM power shows its note and sends nothing;
                        // a shown power or a failed power request sends the reading.
                        UserSession.INSTANCE.fetchPower().subscribe(powerModel -> {
                                    if (!powerModel.getIm().isShow()) {
                                        ToastUtil.showToastText(powerModel.getIm().getNote());
                                        return;
                                    }
                                    sendMeasureToDoctor();
                                },
                                throwable -> sendMeasureToDoctor());
                    }
                }
                else {
                    sendMeasureToDoctor();

                }
            }

            // Profile errors are ignored here, so nothing is sent and nothing is shown.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Dismisses the share dialog on every path. From API 29 (Q) up it builds the image without any
     * storage permission check. Below that it builds only if storage permissions are held;
     * otherwise it requests them with code 1, and the build resumes in onPermissionsGranted.
     */
    private void saveToAlbum(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            buildShareImage();
            sharePopup.dismiss();
            return;
        }

        String[] perms = PermissionChecker.STORAGE_PERMISSIONS;
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            buildShareImage();
            sharePopup.dismiss();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(MeasureResultAnalysisFragment.this, "需要您的相册访问权限，以便将生成的血糖分享图片保存到相册中",
                    1, perms);
            sharePopup.dismiss();
        }
    }


    /**
     * Builds a detached share card from measureData and the user profile, lays it out at screen
     * width, and captures it after 1000 ms. Both the check-in dialog cancel and the album save
     * lead here.
     */
    private void buildShareImage() {
        View share_view = LayoutInflater.from(getContext()).inflate(R.layout.share_view, null);

        TextView sharePeriod = share_view.findViewById(R.id.share_period);
        TextView shareValue = share_view.findViewById(R.id.share_value);
        TextView shareUnit = share_view.findViewById(R.id.share_unit);
        TextView shareStatus = share_view.findViewById(R.id.share_status);
        TextView shareName = share_view.findViewById(io.rong.callkit.R.id.txt_name);
        TextView shareTime = share_view.findViewById(R.id.share_time);
        ImageView shareAvatar = share_view.findViewById(R.id.share_avatar);
        BGResultRedRingView red = share_view.findViewById(R.id.progress_bar_red);
        BGResultGreenRingView green = share_view.findViewById(R.id.progress_bar_green);
        BGResultYellowRingView yellow = share_view.findViewById(R.id.progress_bar_yellow);

        // An empty category hides the period label; an unknown non-empty category leaves it
        // visible with its layout text.
        if (getMeasureData().getCategory().equals("")) {
            sharePeriod.setVisibility(View.GONE);
        } else {
            sharePeriod.setVisibility(View.VISIBLE);
            switch (getMeasureData().getCategory()) {
                case "before_breakfast":
                    sharePeriod.setText(R.string.before_breakfast);
                    break;
                case "after_breakfast":
                    sharePeriod.setText(R.string.after_breakfast);
                    break;
                case "before_lunch":
                    sharePeriod.setText(R.string.before_lunch);
                    break;
                case "after_lunch":
                    sharePeriod.setText(R.string.after_lunch);
                    break;
                case "before_dinner":
                    sharePeriod.setText(R.string.before_dinner);
                    break;
                case "after_dinner":
                    sharePeriod.setText(R.string.after_dinner);
                    break;
                case "at_dawn":
                    sharePeriod.setText(R.string.at_dawn);
                    break;
                case "at_midnight":
                    sharePeriod.setText(R.string.at_midnight);
                    break;
            }
        }
        // A non-empty target array is read at indexes 0 to 3 as fasting low, fasting high, meal
        // low and meal high; otherwise the session's target range is read the same way.
        if (getMeasureData().getTarget().length > 0) {
            targetLowFasting = getMeasureData().getTarget()[0];
            targetHighFasting = getMeasureData().getTarget()[1];
            targetLowMeal = getMeasureData().getTarget()[2];
            targetHighMeal = getMeasureData().getTarget()[3];
        } else {
            targetLowFasting = UserSession.INSTANCE.getTargetGlucoseRange()[0];
            targetHighFasting = UserSession.INSTANCE.getTargetGlucoseRange()[1];
            targetLowMeal = UserSession.INSTANCE.getTargetGlucoseRange()[2];
            targetHighMeal = UserSession.INSTANCE.getTargetGlucoseRange()[3];
        }
        // Ring progress is 100 × (mg/dL × 0.6 / 360). For 5.5 mmol/L: mmolToMgDl gives 99, 99 ×
        // 0.6 = 59.4, / 360 = 0.165, × 100 = 16.5, cast to 16 in bindRingViews. The value text
        // uses one decimal, "5.5".
        bindRingViews(red, yellow, green, shareValue, shareUnit, shareStatus,
                100.0f * (mmolToMgDl(getMeasureData().getBg()) * 0.6f / 360f),
                new DecimalFormat("0.0").format(getMeasureData().getBg()),
                computeLevel());

        // CH_sex 1 uses the male placeholder, anything else the female one; both load the photo
        // with the round border transform.
        if (UserSession.INSTANCE.getMyInfo().getCH_sex() == 1) {
            //头像设置
            Glide.with(this)
                    .load(UserSession.INSTANCE.getMyInfo().getCH_photo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(circleBorderTransform))
                    .placeholder(io.rong.callkit.R.mipmap.user_default_man).into(shareAvatar);

        } else {
            Glide.with(this)
                    .load(UserSession.INSTANCE.getMyInfo().getCH_photo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(circleBorderTransform))
                    .placeholder(io.rong.callkit.R.mipmap.user_default_woman).into(shareAvatar);
        }

        // The nickname is preferred; without one, the real name is masked by maskChineseName.
        if (TextUtils.isEmpty(UserSession.INSTANCE.getMyInfo().getNick())) {
            shareName.setText(maskChineseName(UserSession.INSTANCE.getMyInfo().getCH_name()));
        } else {
            shareName.setText(UserSession.INSTANCE.getMyInfo().getNick());
        }

        //测量时间设置
        if (DateUtil.isSameDay(getMeasureData().getMeasured_at(), new Date())) {
            // A reading from today shows month, day and time; an older one also shows the year.
            shareTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(getMeasureData().getMeasured_at()));
        } else {
            shareTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(getMeasureData().getMeasured_at()));
        }

        //屏幕宽高
        DisplayMetrics display = new DisplayMetrics();
        // Screen size in pixels; the detached view is sized against it because it has no parent to
        // measure against.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(display);

        int realWidth = display.widthPixels;
        int realHeight = display.heightPixels;
        // 未加入界面的分享视图需先测量并布局，才能截图
        share_view.layout(0, 0, realWidth, realHeight);
        // Width is fixed to the screen (EXACTLY) and height may grow up to the screen height
        // (AT_MOST).
        share_view.measure(View.MeasureSpec.makeMeasureSpec(realWidth,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(realHeight,
                View.MeasureSpec.AT_MOST));
        // The second layout uses the measured size, so the captured bitmap matches the content and
        // not the whole screen.
        share_view.layout(0, 0, share_view.getMeasuredWidth(),
                share_view.getMeasuredHeight());

        // The loading dialog stays up until shareScreenshot dismisses it. The capture is posted on
        // shareHandler so onDestroy can cancel it.
        DialogUtils.INSTANCE.showLoading(getActivity());
        shareHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shareScreenshot(share_view);
            }
        }, 1000);

    }

    /**
     * A null path from saving the view means nothing is launched; the loading dialog is dismissed
     * either way.
     */
    private void shareScreenshot(View share_view) {
        String path = ViewImageUtil.saveViewAsImage(getContext(), share_view);
        DialogUtils.INSTANCE.dismissLoading();
        if (path != null) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_SHARE_YUTANG", "MEASURE_RESULT");
            ReleaseBgShareDataActivity.Launcher.start2(requireActivity(), path, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(getMeasureData().getMeasured_at()), false);
        }
    }

    /**
     * Builds a BloodSugarTxModel for the single reading, then records the reading through
     * TrackingHub and shows a success toast only when the hub tracks this activity. Any exception
     * is printed and swallowed.
     */
    private void sendMeasureToDoctor() {
        BloodSugarTxModel model = new BloodSugarTxModel();
        // Arrays of length 3, with only index 0 filled: the value and the status from
        // GlucoseUtils.computeStatus.
        float[] graphData = new float[3];
        int[] graphLevel = new int[3];
        graphData[0] = getMeasureData().getBg();
        graphLevel[0] = GlucoseUtils.computeStatus(getMeasureData());
        // Start and end are the same day in yyyy/MM/dd, since the model covers one reading.
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        model.setUuid(UserSession.INSTANCE.getUserUuid());
        model.setData(graphData);
        model.setLevel(graphLevel);
        model.setStart(format.format(getMeasureData().getMeasured_at()));
        model.setEnd(format.format(getMeasureData().getMeasured_at()));
        model.setMeasure_uuid(getMeasureData().getId());

        try {
            TrackingHub hub = TrackingHub.INSTANCE;
            if (hub.isActivityTracked(activity)) {
                MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_SHARE_DOCTOR", "MEASURE_RESULT");

                hub.saveMeasureRecord("MESSAGE_TYPE_GLUCOSE_ONCE",
                                getMeasureData().getMeasured_at(),
                                getMeasureData().getMeasured_at(),
                                graphData[0], graphLevel[0], "", getMeasureData().getId(), getMeasureData().isHas_diets(), getMeasureData().isHas_drugs(), getMeasureData().isHas_exercises(), getMeasureData().isIs_poor_health()
                                , getMeasureData().getCategory()
                        );
                ToastUtils2.showToast(AppGlobals.INSTANCE.getAppContext().getString(R.string.success_send_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Kept so the check-in dialog's listener can outlive the onClick call that created it.
     */
    private CheckinDialog checkInDialog;

    /**
     * Tracks repeat low readings over a 30-minute window. The window is stored in preferences and
     * anchored to the first low reading. A repeat within the window swaps the title for an "again"
     * title and hides the subtitle. A new window may schedule a reminder alarm.
     */
    private void handleLowMeasure() {
        long lastLowMeasureTime = this.preferences.getLong("last_low_measure_time", 0);
        float lastLowMeasureData = this.preferences.getFloat("last_low_measure_data", 0);
        // 1800000 ms is 30 minutes. Example: a low reading at 10:00 is stored; another at 10:20 is
        // a repeat and stores nothing; one at 10:40 is 40 minutes later, so it starts a new
        // window.
        if (System.currentTimeMillis() - lastLowMeasureTime < 1800000) {
            measureState = 2;
            if (isInRange(lastLowMeasureData)) {
                setStatusTitle(R.string.bg_low_agin);
            } else {
                setStatusTitle(R.string.bg_out_range_agin);
            }
            setStatusSubtitle(-1);
        } else {
            measureState = 1;
            // This checks the previously stored low value, not the current reading, before
            // scheduling the reminder alarm.
            if (isInRange(lastLowMeasureData)) {
                ReminderAlarms.scheduleRemind15Alarm(getActivity());
            }
        }
        // Must run after measureState is set, because it switches on that state.
        saveLowMeasureRecord();
        // For readings that isInRange reports true, the knowledge card is hidden after
        // refreshKnowledgeCard may have shown it.
        if(isInRange(getMeasureData().getBg())){
            knowledgeCard.setVisibility(View.GONE);
        }
    }

    /**
     * State 1 stores the time and value of the new window. State 2 writes nothing, so the window's
     * start stays at the first reading. State 0 clears the time.
     */
    private void saveLowMeasureRecord() {
        switch (measureState) {
            case 0:
                this.preferences.edit()
                        .putLong("last_low_measure_time", 0)
                        .apply();
                break;
            case 1:
                this.preferences.edit()
                        .putLong("last_low_measure_time", System.currentTimeMillis())
                        .apply();
                this.preferences.edit()
                        .putFloat("last_low_measure_data", getMeasureData().getBg())
                        .apply();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps an already masked phone number unchanged, masks an 11-digit number starting with 1 as
     * "123****8901", and otherwise keeps the first and last characters with stars between. For
     * example "ABCD" becomes "A**D" and "AB" stays "AB". A one-character or empty name throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public static String maskChineseName(String name) {
        if (Pattern.matches("^\\d{3}\\*{4}\\d{4}$", name.trim())) {
            return name.trim();
        }

        // "12345678901" becomes "123" + "****" + "8901": substring(7) keeps the last four digits.
        if (Pattern.matches("^1\\d{10}$", name.trim())) {
            String nameNew = name.trim();
            nameNew = nameNew.substring(0, 3) + "****" + nameNew.substring(7);
            return nameNew;
        }

        StringBuilder strName = new StringBuilder();
        strName.append(name.substring(0, 1));
        if (name.length() > 2) {
            for (int i = 1; i < name.length() - 1; i++) {
                strName.append('*');
            }
            strName.append(name.charAt(name.length() - 1));
        } else {
            // For exactly two characters the second one is appended unmasked.
            strName.append(name.charAt(1));
        }
        return strName.toString();
    }

    /**
     * Registering with the event bus here lets the sticky BgAnalysisEvent fill measureData;
     * ARouter injects any routed fields.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.registerIfNeeded(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * Unregisters from the event bus, drops a share capture still waiting and disposes the live
     * Lottie and knowledge subscriptions so their callbacks cannot reach destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        shareHandler.removeCallbacksAndMessages(null);
        if (lottieDisposable != null) {
            lottieDisposable.dispose();
        }
        if (customerServiceDisposable != null) {
            customerServiceDisposable.dispose();
        }
    }

    /**
     * Sets the status colours, texts and icon or animation from getLevelCode. It then classifies
     * the value against the user's meal-period targets to pick the title and tip. Low and hypo
     * results also run handleLowMeasure.
     */
    private void refreshResultView() {
        int levelCode = getLevelCode();
        analysisCard.setVisibility(View.VISIBLE);
        // Code 1 is low (red, static icons), code 3 is high (yellow, static icons), and every
        // other code falls to default (green, Lottie animation).
        switch (levelCode) {
            case 1:
                statusText.setTextColor(Color.parseColor("#FFF66074"));
                statusText.setText("血糖偏低");
                showStaticIcon(R.mipmap.measure_result_hypoglycemia, R.mipmap.measure_result_hypoglycemia_1);

                statusText.setBackgroundResource(R.drawable.shape_measure_result_ysis_hypoglycemia);
                tipText.setBackgroundResource(R.mipmap.bg_bg_measure_result_status_tip_red);
                tipText.setText("您的XX血糖偏低！");
                tipText.setTextColor(Color.parseColor("#FFF66074"));
                break;
            default:
                statusText.setTextColor(Color.parseColor("#FF52CC9D"));
                statusText.setText("血糖正常");
                statusText.setBackgroundResource(R.drawable.shape_measure_result_ysis_normal);
                tipText.setBackgroundResource(R.mipmap.bg_bg_measure_result_status_tip_green);
                tipText.setText("您的XX血糖正常");
                tipText.setTextColor(Color.parseColor("#FF52CC9D"));
                playLottieAnimation("lottie/glucose_nom_analysis_anim/",
                        "lottie/glucose_nom_analysis_anim/",R.raw.glucose_nom_start, R.raw.glucose_nom_loop);
                break;
            case 3:
                statusText.setText("血糖偏高");
                statusText.setTextColor(Color.parseColor("#FFF6A700"));
                showStaticIcon(R.mipmap.measure_result_hyperglycemia,  R.mipmap.measure_result_hyperglycemia_1);
                statusText.setBackgroundResource(R.drawable.shape_measure_result_ysis_hyperglycemia);
                tipText.setBackgroundResource(R.mipmap.bg_bg_measure_result_status_tip_yellow);
                tipText.setText("您的XX血糖偏高！");
                tipText.setTextColor(Color.parseColor("#FFF6A700"));
                break;
        }
        // Before-meal categories, as judged by FormatUtils.isBeforeMeal, use the before-meal
        // limits; all others use the after-meal limits. targetMin and targetMax feed
        // isWithinTarget and isWithinTargetBound.
        TargetGlucoseModel target = UserSession.INSTANCE.getTargetGlucose();
        float beforeMealsMax = target.getCH_before_meals_max();
        float beforeMealsMin = target.getCH_before_meals_min();
        float afterMealsMax = target.getCH_after_meals_max();
        float afterMealsMin = target.getCH_after_meals_min();
        float bg = getMeasureData().getBg();
        boolean is_before_meal = FormatUtils.isBeforeMeal(getMeasureData().getCategory());
        targetMin = is_before_meal ? beforeMealsMin : afterMealsMin;
        targetMax = is_before_meal ? beforeMealsMax : afterMealsMax;

        // Checked in this order, with a target of 4.4 to 7.0: 4.2 is low, 3.5 is hypo (below 4.0
        // whatever the target), 17.0 is very high (16.7 or more), 6.0 is within target, and 8.0 is
        // high. A value below 4.0 reaches the hypo branch only after the first test fails.
        if (bg < targetMin && bg >= 4.0) {
            showLowStatus();
            handleLowMeasure();
        } else if (bg < 4.0) {
            showHypoStatus();
            handleLowMeasure();
        } else if (bg >= 16.7) {
            showVeryHighStatus();
        } else if (isBorderline(bg)) {
            showPerfectStatus();
        } else {
            showHighStatus();
        }
    }


    /**
     * Hidden while no knowledge has loaded. It is also hidden when isInRange reports true and the
     * level code is 1. Otherwise it shows the title and content and shows the expand controls only
     * when hasHiddenLines reports hidden text.
     */
    private void refreshKnowledgeCard() {
        if (knowledgeModel == null) {
            knowledgeCard.setVisibility(View.GONE);
            return;
        }
        if (knowledgeModel != null) {
            if (isInRange(getMeasureData().getBg()) && getLevelCode() == 1) {
                knowledgeCard.setVisibility(View.GONE);
                return;
            } else {
                knowledgeCard.setVisibility(View.VISIBLE);
            }

            knowledgeTitle.setText(knowledgeModel.getTitle());
            knowledgeContent.setText(knowledgeModel.getContent());

            // 知识库 展开/收起
            if (hasHiddenLines(knowledgeContent)) {
                // Collapses to 3 lines; the onClick toggle relies on getMaxLines() returning 3 to
                // tell the collapsed state.
                knowledgeContent.setMaxLines(3);
                knowledgeMoreBar.setVisibility(View.VISIBLE);
                knowledgeToggle.setVisibility(View.VISIBLE);
                knowledgeToggle.setText(R.string.expand_text);
            } else {
                knowledgeMoreBar.setVisibility(View.GONE);
                knowledgeToggle.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns false for every TextView, so refreshKnowledgeCard hides the expand controls and an
     * onClick toggle always takes the collapse branch.
     */
    public boolean hasHiddenLines(TextView textView) {
        return false;
    }


    /**
     * 0 as initialised, 1 for the first low reading of a window, 2 for a repeat within 30 minutes;
     * saveLowMeasureRecord switches on it.
     */
    private int measureState = 0;

    /**
     * Title, subtitle and tip for a value below target but not below 4.0, chosen by category. An
     * unmatched category changes nothing, so the level-based texts from refreshResultView remain.
     */
    private void showLowStatus() {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                setStatusTitle(R.string.before_breakfast_low);
                setStatusSubtitle(R.string.before_breakfast_asp);
                tipText.setText("您的空腹血糖偏低！");
                break;
            case "after_breakfast":
                setStatusTitle(R.string.after_breakfast_low);
                setStatusSubtitle(R.string.before_launch);
                tipText.setText("您的早餐后血糖偏低！");
                break;
            case "before_lunch":
                setStatusTitle(R.string.before_launch_low);
                setStatusSubtitle(R.string.before_meal_asp);
                tipText.setText("您的午餐前血糖偏低！");
                break;
            case "after_lunch":
                setStatusTitle(R.string.after_breakfast_low);
                setStatusSubtitle(R.string.before_launch);
                tipText.setText("您的午餐后血糖偏低！");
                break;
            case "before_dinner":
                setStatusTitle(R.string.before_launch_low);
                setStatusSubtitle(R.string.before_meal_asp);
                tipText.setText("您的晚餐前血糖偏低！");
                break;
            case "after_dinner":
                setStatusTitle(R.string.after_breakfast_low);
                setStatusSubtitle(R.string.before_launch);
                tipText.setText("您的晚餐后血糖偏低！");
                break;
            case "at_dawn":
                setStatusTitle(R.string.at_dawn_low);
                setStatusSubtitle(-1);
                tipText.setText("您的凌晨血糖偏低！");
                break;
            case "at_midnight":
                setStatusTitle(R.string.bs_at_midnight_out_range_low);
                setStatusSubtitle(-1);
                tipText.setText("您的睡前血糖偏低！");
                break;
        }
    }

    /**
     * High-but-not-very-high texts by category; every case hides the subtitle and target box.
     */
    private void showHighStatus() {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                setStatusTitle(R.string.before_breakfast_high);
                setStatusSubtitle(-1);
                tipText.setText("您的空腹血糖偏高！");
                break;
            case "after_breakfast":
                setStatusTitle(R.string.after_breakfast_high);
                setStatusSubtitle(-1);
                tipText.setText("您的早餐后血糖偏高！");
                break;
            case "before_lunch":
                setStatusTitle(R.string.before_launch_high);
                setStatusSubtitle(-1);
                tipText.setText("您的午餐前血糖偏高！");
                break;
            case "after_lunch":
                setStatusTitle(R.string.after_breakfast_high);
                setStatusSubtitle(-1);
                tipText.setText("您的午餐后血糖偏高！");
                break;
            case "before_dinner":
                setStatusTitle(R.string.before_launch_high);
                setStatusSubtitle(-1);
                tipText.setText("您的晚餐前血糖偏高！");
                break;
            case "after_dinner":
                setStatusTitle(R.string.after_breakfast_high);
                setStatusSubtitle(-1);
                tipText.setText("您的晚餐后血糖偏高！");
                break;
            case "at_dawn":
                setStatusTitle(R.string.at_dawn_high);
                setStatusSubtitle(-1);
                tipText.setText("您的凌晨血糖偏高！");
                break;
            case "at_midnight":
                setStatusTitle(R.string.bs_at_midnight_out_range_high);
                setStatusSubtitle(-1);
                tipText.setText("您的睡前血糖偏高！");
                break;
        }
    }

    /**
     * Plays the start animation once, then switches to the loop animation. The start composition
     * is loaded through the scheduler transformer and played in applyLottieResult. The update
     * listener notices the end of play and loads the loop.
     */
    private void playLottieAnimation(String folderPath, String folderPath2, int resId, int resId2) {

        secondaryIcon.setVisibility(View.INVISIBLE);
        primaryIcon.setVisibility(View.INVISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setImageAssetsFolder(folderPath);

        // Update listener that fires on every frame; onAnimationFinish acts only at fraction 1.
        animationView.addAnimatorUpdateListener(animation -> onAnimationFinish(resId2, folderPath2, animation));

        lottieDisposable = Observable.fromCallable(() -> LottieCompositionFactory.fromRawResSync(getActivity(), resId))
                .compose(ApiOperator.INSTANCE.schedulerTransformer())
                .subscribe(result -> applyLottieResult(result));
    }

    /**
     * A failed load gives a null value, and then nothing is played.
     */
    private void applyLottieResult(LottieResult result) throws Exception {
        LottieComposition composition = (LottieComposition) result.getValue();
        if (composition != null) {
            animationView.setComposition(composition);
            animationView.playAnimation();
        }
    }

    /**
     * At fraction 1 it removes every update listener first, so the loop load starts only once. The
     * loop's own frames are then not watched.
     */
    private void onAnimationFinish(int resId2, String folderPath2, ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        if (progress == 1) {
            animationView.removeAllUpdateListeners();

            lottieDisposable = Observable.fromCallable(() -> LottieCompositionFactory.fromRawResSync(getActivity(), resId2))
                    .compose(ApiOperator.INSTANCE.schedulerTransformer())
                    .subscribe(result -> applyLottieComposition(folderPath2, result));

        }
    }

    /**
     * The loop uses folderPath2 for its image assets and repeats Integer.MAX_VALUE times.
     */
    private void applyLottieComposition(String folderPath2, LottieResult result) throws Exception {
        LottieComposition composition = (LottieComposition) result.getValue();
        if (composition != null) {
            animationView.setImageAssetsFolder(folderPath2);
            animationView.setRepeatCount(Integer.MAX_VALUE);
            animationView.setComposition(composition);
            animationView.playAnimation();
        }
    }

    /**
     * Second stage of the static icon: shows primaryIcon with the follow-up image.
     */
    private void showIcon(int iconResId) {
        primaryIcon.setVisibility(View.VISIBLE);
        GlideImageLoader.getInstance().loadResource(primaryIcon, iconResId);
    }

    /**
     * For low and high levels: hides the animation and primary icon and animates the first icon
     * into secondaryIcon. The callback then shows iconResId2 in primaryIcon.
     */
    private void showStaticIcon(int iconResId, int iconResId2) {
        secondaryIcon.setVisibility(View.VISIBLE);
        primaryIcon.setVisibility(View.INVISIBLE);
        animationView.setVisibility(View.INVISIBLE);


        BgIconAnimator.animateIcon(getActivity(), iconResId, secondaryIcon, 1, () -> showIcon(iconResId2));
    }

    /**
     * Below-4.0 texts by category; some categories add a hypo tip subtitle and others hide it.
     */
    private void showHypoStatus() {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                setStatusTitle(R.string.before_breakfast_hypo);
                setStatusSubtitle(R.string.before_breakfast_hypo_tip);
                tipText.setText("您的空腹血糖偏低！");
                break;
            case "after_breakfast":
                setStatusTitle(R.string.after_breakfast_hypo);
                setStatusSubtitle(R.string.after_breakfast_hypo_tip);
                tipText.setText("您的早餐后血糖偏低！");
                break;
            case "before_lunch":
                setStatusTitle(R.string.before_launch_hypo);
                setStatusSubtitle(-1);
                tipText.setText("您的午餐前血糖偏低！");
                break;
            case "after_lunch":
                setStatusTitle(R.string.after_breakfast_hypo);
                setStatusSubtitle(R.string.after_breakfast_hypo_tip);
                tipText.setText("您的午餐后血糖偏低！");
                break;
            case "before_dinner":
                setStatusTitle(R.string.before_launch_hypo);
                setStatusSubtitle(-1);
                tipText.setText("您的晚餐前血糖偏低！");
                break;
            case "after_dinner":
                setStatusTitle(R.string.after_breakfast_hypo);
                setStatusSubtitle(R.string.after_breakfast_hypo_tip);
                tipText.setText("您的晚餐后血糖偏低！");
                break;
            case "at_dawn":
                setStatusTitle(R.string.at_dawn_hypo);
                setStatusSubtitle(R.string.at_dawn_hypo_tip);
                tipText.setText("您的凌晨血糖偏低！");
                break;
            case "at_midnight":
                setStatusTitle(R.string.bs_at_midnight_out_range_hypo);
                setStatusSubtitle(-1);
                tipText.setText("您的睡前血糖偏低！");
                break;
        }

    }

    /**
     * Texts for 16.7 or above by category; the after-meal and dawn cases add a tip subtitle.
     */
    private void showVeryHighStatus() {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                setStatusTitle(R.string.before_breakfast_very_high);
                setStatusSubtitle(-1);
                tipText.setText("您的空腹血糖太高了！");
                break;
            case "after_breakfast":
                setStatusTitle(R.string.after_breakfast_very_high);
                setStatusSubtitle(R.string.after_breakfast_very_high_tip);
                tipText.setText("您的早餐后血糖太高了！");
                break;
            case "before_lunch":
                setStatusTitle(R.string.before_launch_very_high);
                setStatusSubtitle(-1);
                tipText.setText("您的午餐前血糖太高了！");
                break;
            case "after_lunch":
                setStatusTitle(R.string.after_breakfast_very_high);
                setStatusSubtitle(R.string.after_breakfast_very_high_tip);
                tipText.setText("您的午餐后血糖太高了！");
                break;
            case "before_dinner":
                setStatusTitle(R.string.before_launch_very_high);
                setStatusSubtitle(-1);
                tipText.setText("您的晚餐前血糖太高了！");
                break;
            case "after_dinner":
                setStatusTitle(R.string.after_breakfast_very_high);
                setStatusSubtitle(R.string.after_breakfast_very_high_tip);
                tipText.setText("您的晚餐后血糖太高了！");
                break;
            case "at_dawn":
                setStatusTitle(R.string.at_dawn_very_high);
                setStatusSubtitle(R.string.at_dawn_very_high_tip);
                tipText.setText("您的凌晨血糖太高了！");
                break;
            case "at_midnight":
                setStatusTitle(R.string.bs_at_midnight_out_range_very_high);
                setStatusSubtitle(-1);
                tipText.setText("您的睡前血糖太高了！");
                break;
        }
    }

    /**
     * Texts for a value inside the meal-period target; every case hides the subtitle.
     */
    private void showPerfectStatus() {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                setStatusTitle(R.string.before_breakfast_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的空腹血糖控制的非常好！");
                break;
            case "after_breakfast":
                setStatusTitle(R.string.after_breakfast_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的早餐后血糖控制的非常好！");
                break;
            case "before_lunch":
                setStatusTitle(R.string.before_launch_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的午餐前血糖控制的非常好！");
                break;
            case "after_lunch":
                setStatusTitle(R.string.after_breakfast_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的午餐后血糖控制的非常好！");
                break;
            case "before_dinner":
                setStatusTitle(R.string.before_launch_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的晚餐前血糖控制的非常好！");
                break;
            case "after_dinner":
                setStatusTitle(R.string.after_breakfast_within_target);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的晚餐后血糖控制的非常好！");
                break;
            case "at_dawn":
                setStatusTitle(R.string.at_dawn_within_target);
                tipText.setText("完美！您的凌晨血糖控制的非常好！");
                setStatusSubtitle(-1);
                break;
            case "at_midnight":
                setStatusTitle(R.string.bs_at_midnight_out_range_within);
                setStatusSubtitle(-1);
                tipText.setText("完美！您的睡前血糖控制的非常好！");
                break;
        }
    }

    /**
     * Only level code 2 swaps the content layout for the empty layout; every other code leaves the
     * layout unchanged.
     */
    private void updateLayoutVisibility() {
        int levelCode = getLevelCode();
        if (levelCode != 2) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Paired with onPageStart in onResume for page-duration analytics.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("血糖分析页");
    }


    /**
     * Denial only shows a toast; no image is built.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils2.showToast("请同意相关权限，否则无法保存血糖分享图片");
    }

    /**
     * Resumes the album save that saveToAlbum could not finish without storage permissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        buildShareImage();
    }

    /**
     * Forwarding to EasyPermissions is what calls onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms,  @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, perms, grantResults, this);
    }


    /**
     * Limits of the meal-period target picked in refreshResultView; both are 0 until then.
     */
    private float targetMin;
    private float targetMax;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("血糖分析页");
    }

    /**
     * Opens the glucose history at page 0, then finishes the host without animation. The host must
     * be a BaseTransitionActivity, or the cast throws ClassCastException.
     */
    public void openBgHistory() {
        Intent intent = new Intent(requireActivity(), NewBgHistoryActivity.class);
        intent.putExtra("pageNum", 0);
        requireActivity().startActivity(intent);
        ((BaseTransitionActivity) requireActivity()).finishNoAnim();
    }


    /**
     * Does nothing unless IMManager tracks the host activity. Then it starts IM only if the audio
     * permission check (request code 103) passes, and finishes the host with a fade either way.
     */
    private void finishAfterDoctorCheck() {
        IMManager manager = IMManager.getInstance();
        if (!manager.isActivityTracked(requireActivity())) {
            return;
        }
        if (PermissionManager.checkAudioPermission(getActivity(), 103)) {
            manager.trackActivityStart(requireActivity());
        }
        requireActivity().finish();
        requireActivity().overridePendingTransition(R.anim.nohting_anim_300, R.anim.fade_gradually);
    }

    /**
     * Same gate as finishAfterDoctorCheck, but it passes the trial countdown to trackActivityState
     * before finishing the host.
     */
    private void startImChat(int tryImCountdown) {
        IMManager manager = IMManager.getInstance();
        if (!manager.isActivityTracked(requireActivity())) {
            return;
        }
        if (PermissionManager.checkAudioPermission(getActivity(), 103)) {
            manager.trackActivityState(getActivity(), true, 0, tryImCountdown);
        }
        requireActivity().finish();
        requireActivity().overridePendingTransition(R.anim.nohting_anim_300, R.anim.fade_gradually);
    }

    /**
     * mmol/L × 18, truncated: 5.5 gives 99 and 6.1 gives 109.
     */
    private int mmolToMgDl(float mmol) {
        return (int)(mmol * 18.0D);
    }


    /**
     * Picks the fasting target when GlucoseUtils.isMealTime is true for defaultBgCategory's id,
     * otherwise the meal target. defaultBgCategory is never reassigned here, so the choice is the
     * same on every call.
     */
    private float getTargetLow() {
        return (app.glucose.GlucoseUtils.isMealTime(this.defaultBgCategory.getId()) ? this.targetLowFasting : this.targetLowMeal);
    }

    private float getTargetHigh() {
        return (app.glucose.GlucoseUtils.isMealTime(this.defaultBgCategory.getId()) ? this.targetHighFasting : this.targetHighMeal);
    }

    /**
     * Fixed time tag built from the fasting label resource and "before_breakfast"; it only feeds
     * getTargetLow and getTargetHigh.
     */
    private BGResultModel.TimeTag defaultBgCategory =
            new BGResultModel.TimeTag(AppGlobals.INSTANCE.getAppContext().getString(R.string.blood_glucose_limosis),
                    "before_breakfast", 0);
    /**
     * Defaults for computeLevel; buildShareImage replaces all four before using them.
     */
    private Float targetHighMeal = 10.0f;
    private Float targetLowMeal = 5.0f;

    private Float targetLowFasting = 4.0f;

    private Float targetHighFasting = 7.0f;

    /**
     * Inclusive on both ends: with 4.4 to 7.0, the values 4.4 and 7.0 pass and 7.1 fails.
     */
    public boolean isWithinTargetBound(float bg) {
        return (targetMin <= bg) && (bg <= targetMax);
    }

    /**
     * Same inclusive test as isWithinTargetBound; isBorderline uses it for the after-meal and
     * midnight categories.
     */
    public boolean isWithinTarget(float bg) {
        return (targetMin <= bg)  && (bg <= targetMax);
    }

    /**
     * Returns what app.glucose.GlucoseUtils.isOutOfRange reports for bg; handleLowMeasure and
     * refreshKnowledgeCard branch on it.
     */
    private boolean isInRange(float bg) {
        return app.glucose.GlucoseUtils.isOutOfRange(bg);
    }

    /**
     * Each known category maps to one of the two inclusive target tests. An empty or unknown
     * category returns false, which sends refreshResultView to showHighStatus.
     */
    public boolean isBorderline(float bg) {
        switch (getMeasureData().getCategory()) {
            case "before_breakfast":
                return isWithinTargetBound(bg);
            case "after_breakfast":
                return isWithinTarget(bg);
            case "before_lunch":
                return isWithinTargetBound(bg);
            case "after_lunch":
                return isWithinTarget(bg);
            case "before_dinner":
                return isWithinTargetBound(bg);
            case "after_dinner":
                return isWithinTarget(bg);
            case "at_dawn":
                return isWithinTargetBound(bg);
            case "at_midnight":
                return isWithinTarget(bg);
        }
        return false;
    }

    /**
     * Level for the share card, from the fixed meal-period targets rather than the live
     * measurement category.
     */
    private int computeLevel() {
        return app.glucose.GlucoseUtils.classify(getMeasureData().getBg(), this.getTargetLow(), this.getTargetHigh());
    }

    /**
     * Level for this page from GlucoseUtils.computeStatus; 1, 2 and 3 drive the branches in
     * refreshResultView, updateLayoutVisibility and refreshKnowledgeCard.
     */
    public int getLevelCode() {
        return GlucoseUtils.computeStatus(getMeasureData());
    }

    /**
     * Filled only by getBGAnalysis; every display and share method dereferences it through
     * getMeasureData.
     */
    MeasureGlucoseModel measureData;

    private MeasureGlucoseModel getMeasureData() {
        return measureData;
    }

    /**
     * Sticky main-thread subscriber, so an event posted before registration is still delivered. A
     * null event leaves measureData unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getBGAnalysis(BgAnalysisEvent bgAnalysisEvent) {
        LogUtils.logQuaternary("getBGAnalysis  ", bgAnalysisEvent);
        if (bgAnalysisEvent != null) {
            measureData = bgAnalysisEvent.getGlucoseModel();
        }
    }
}
