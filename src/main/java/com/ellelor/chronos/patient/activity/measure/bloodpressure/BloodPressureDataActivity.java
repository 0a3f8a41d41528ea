/*
 * Hosts a blood pressure screen with a history-list tab and a trend tab, and shares the user's
 * records for a chosen date range. Radio taps set tabMode and swap fragments through
 * switchFragment, and the trend fragment reports its period through onPeriodSelected, which sets
 * rangeType. The share button runs updateDateRange to fill startDate and endDate and slide up a
 * confirm panel. Its go button checks the account's trial and care-service state, then either
 * calls shareReport or requests point tasks whose result opens a chain of points, trial and
 * recharge dialogs. shareReport reads tabMode, rangeType and the dates, so updateDateRange must
 * run before it.
 */
package com.ellelor.chronos.patient.activity.measure.bloodpressure;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.main.PowerModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BloodPressuresModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import dao.BloodPressureRepository;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.annotations.NonNull;
import io.realm.RealmResults;
import io.rong.callkit.R;

import java.util.Calendar;
import java.util.Date;

import app.care.CareServiceManager;

import history.HistoryListFragment;



import app.util.DateUtil;
import app.util2.FormatUtils;
import app.util2.ToastUtil;

import app.rx.ToastUtils2;

import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;

import app.points.IntegralProvider;

import app.net.NetManager;
import app.net.PointsApi;

import app.chat.IMManager;

import io.reactivex.disposables.Disposable;

/**
 * Receives taps through onClick for the views registered in initViews, and trend period changes
 * through onPeriodSelected; onCheckedChanged has an empty body.
 */
public class BloodPressureDataActivity extends BasicActivity  implements RadioGroup.OnCheckedChangeListener, BloodPressureTrendFragment.TrendPeriodListener {
    private FragmentManager fragmentManager = null;
    private RadioButton measureRadio, trendRadio;
    private ImageView measureIndicator, trendIndicator, shareButton;
    private View emptyView = null;
    private BloodPressureTrendFragment trendFragment;
    private HistoryListFragment historyFragment;
    private BloodPressureRepository repository;
    /**
     * 0 means the history tab and 1 means the trend tab. updateDateRange forces the week range
     * when this is 0.
     */
    private int tabMode = 0; //历史列表模式标识

    private TextView rangeText;
    private final int firstMode = 1;
    /**
     * Value 2 is the week range code. It is the default rangeType and is restored whenever a
     * period arrives while the history tab is active.
     */
    private final int secondMode = 2;
    private int rangeType = secondMode; //趋势范围标识(2:周(默认)、3:月 、4:季 、5:全部） 历史列表模式仅支持周数据
    /**
     * These bound every repository query and IM message. Both are null for range 5, and
     * bindRecordRange then replaces them with the oldest and newest measure dates found.
     */
    private Date startDate = null,endDate = null;
    private Calendar calendar = null;
    private  int pageType = 0;
    /**
     * Set only when the screen opens on the trend page, from the time_quantum extra (-1 if
     * absent), and read through getTimeQuantum.
     */
    private int timeQuantum=0;
    /**
     * The true default is always overwritten in initData2, where a missing is_im extra gives
     * false.
     */
    private Boolean isIm = true;
    /**
     * Device service from NetManager; its getPointTasks call is the request sent with code 1.
     */
    private PointsApi profile = null;
    private SimpleDialog loginDialog;
    private NotEnoughPointDialog rechargeDialog;
    private TrialDialog trialDialog;
    private ProbationDialog pointsDialog;
    private int totalPoints = 0;
    /**
     * 1 means no care service and 2 means an expired one; the value is passed to ProbationDialog
     * to choose its content.
     */
    private int trialState = 0;
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_blood_pressure_data);
        measureRadio = (RadioButton) findViewById(R.id.radio_measure);
        measureRadio.setOnClickListener(this);
        trendRadio = (RadioButton) findViewById(R.id.radio_trend);
        trendRadio.setOnClickListener(this);
        measureIndicator = (ImageView) findViewById(R.id.img_left_line);
        trendIndicator = (ImageView) findViewById(R.id.img_right_line);
        shareButton = (ImageView) findViewById(R.id.btn_share);
        shareButton.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        emptyView = findViewById(R.id.share_empty_view);
        emptyView.setOnClickListener(this);
        rangeText = (TextView) findViewById(R.id.tv_range);
        // The confirm button inside the share panel; it starts the entitlement check in onClick.
        findViewById(R.id.btn_go).setOnClickListener(this);
    }
    public int getTimeQuantum(){
        return timeQuantum;
    }
    @Override
    protected void initData2() {
        profile = NetManager.getInstance(this).getDeviceService();
        StatusBarUtil.setStatusBarBackgroundResource(this, ContextCompat.getColor(getApplicationContext(),R.color.bloodpr_title_bar_one),R.drawable.blood_pressure_topbar_background, 1);
        repository = BloodPressureRepository.getInstance();
        fragmentManager = getSupportFragmentManager();
        // Looks up fragments by their class simple name, the same tag switchFragment adds them
        // under. Fragments the FragmentManager restores after recreation are therefore reused, not
        // added a second time.
        historyFragment = (HistoryListFragment) fragmentManager.findFragmentByTag(HistoryListFragment.class.getSimpleName());
        trendFragment = (BloodPressureTrendFragment) fragmentManager.findFragmentByTag(BloodPressureTrendFragment.class.getSimpleName());
        // Must be read before initUI, which branches on it.
        isIm = getIntent().getBooleanExtra("is_im",false);
        initUI();
    }

    @Override
    protected void onFailure(int inter, int code) {

    }

    @Override
    protected void onSuccess2(int inter, Object obj) {
        // The inter codes match the second argument of the request calls: 1 comes from the
        // point-tasks request and 2 from openTryIm.
        if(inter == 1){
            MyPoints myPoints = (MyPoints)obj;
            totalPoints = myPoints.getTotal_points();
            dismissLoadingDialog();
            showPointsDialog(totalPoints);
            // The share button is re-enabled only after a one-second delay, once the points dialog
            // is already up.
            new Handler().postDelayed(() -> enableShare(), 1000);
        }else if(inter == 2){
            OpenTryImModel items = (OpenTryImModel)obj;
            ToastUtils2.showToast("试用成功，积分-500");
            // trialDialog is set here because code 2 is only requested from that dialog's right
            // button.
            trialDialog.dismiss();
            shareReport();
        }
    }

    @Override
    protected void onOfflineResult(int inter, int code) {

    }

    /**
     * Hides both known fragments, then shows the target in the same transaction. The target is
     * added under its class simple name if the manager has no fragment with that tag; otherwise
     * the existing instance is shown and stored in the matching field. A null target does nothing.
     */
    private void switchFragment(Fragment to) {
        if (to == null) return;
        synchronized (BloodPressureDataActivity.class) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (historyFragment != null) {
                transaction.hide(historyFragment);
            }
            if (trendFragment != null) {
                transaction.hide(trendFragment);
            }
            String tag = to.getClass().getSimpleName();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                // A new fragment is added to content_frame and shown, so exactly one of the two
                // tabs stays visible after commit.
                transaction.add(R.id.content_frame, to, tag);
                transaction.show(to);
            } else {
                if (fragment instanceof HistoryListFragment) {
                    historyFragment = (HistoryListFragment) fragment;
                } else if (fragment instanceof BloodPressureTrendFragment) {
                    trendFragment = (BloodPressureTrendFragment) fragment;
                }
                transaction.show(fragment);
            }
            transaction.commit();
        }
    }

    /**
     * Chooses the starting tab. From IM, page_table 2 opens the trend tab with its indicator and
     * tabMode 1, and any other value (including the -1 default) opens history. Without IM, history
     * is always opened.
     */
    private void initUI() {
        if(isIm){
            pageType = getIntent().getIntExtra("page_table",-1);
            if (pageType== 2) {
                measureRadio.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                trendRadio.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                timeQuantum = getIntent().getIntExtra("time_quantum",-1);
                if (trendFragment == null) {
                    trendFragment = new BloodPressureTrendFragment();
                }
                tabMode = 1;
                measureIndicator.setVisibility(View.INVISIBLE);
                trendIndicator.setVisibility(View.VISIBLE);
                switchFragment(trendFragment);
            } else {
                measureRadio.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                trendRadio.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                if (historyFragment == null) {
                    historyFragment = new HistoryListFragment();
                }
                switchFragment(historyFragment);
            }
        }
        else{
            measureRadio.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            trendRadio.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            // A new instance is created even if one was restored. switchFragment then finds the
            // restored one by tag, shows it and overwrites this field with it.
            historyFragment = new HistoryListFragment();
            switchFragment(historyFragment);
        }
    }

    /**
     * On the history tab the period is ignored and week (2) is kept. On the trend tab the period
     * is stored as given, using the 2–5 codes described on rangeType.
     */
    @Override
    public void onPeriodSelected(int period) {
        if (tabMode==0) {
            rangeType = secondMode;
        } else {
            rangeType = period;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // Only prepares the range and shows the confirm panel; nothing is sent until the
                // go button is tapped.
                updateDateRange();
                break;
            case R.id.btn_go:
                // Fetches account info to decide the path. An active IM trial shares at once. No
                // care service or an expired one sets trialState and requests point tasks, which
                // continue in onSuccess2 with code 1. Otherwise the share button is enabled and
                // the IM power check decides.
                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    // Shares only when the IM power is available; otherwise shows its note
                    private void onPowerLoaded(PowerModel powerModel) throws Exception {
                        if (!powerModel.getIm().isShow()) {
                            ToastUtil.showToastText(powerModel.getIm().getNote());
                            return;
                        }
                        shareReport();
                    }

                    // A failed power fetch still shares, so only an explicit hidden IM power
                    // blocks sharing.
                    private void onPowerLoadFailed(Throwable error) throws Exception {
                        shareReport();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull NewMyInfoModel myInfo) {
                        if (myInfo.isIs_try_im()) {
                            shareButton.setEnabled(true);
                            shareReport();
                        } else {
                            if (CareServiceManager.INSTANCE.isUnCareService()) {
                                trialState = 1;
                                requestWithOptions(false, 1,profile.getPointTasks(), false);
                            } else if (CareServiceManager.INSTANCE.isExpireCareService()) {
                                trialState = 2;
                                requestWithOptions(false, 1,profile.getPointTasks(), false);
                            } else {
                                shareButton.setEnabled(true);
                                UserSession.INSTANCE.fetchPower().subscribe(powerModel -> onPowerLoaded(powerModel), error -> onPowerLoadFailed(error));
                            }
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // When the account fetch fails, the same care-service checks as in onNext
                        // apply, but a cared user shares without the IM power check.
                        if (CareServiceManager.INSTANCE.isUnCareService()) {
                            trialState = 1;
                            requestWithOptions(false, 1, profile.getPointTasks(),false);
                        } else if (CareServiceManager.INSTANCE.isExpireCareService()) {
                            trialState = 2;
                            requestWithOptions(false, 1,profile.getPointTasks(),false);
                        }else {
                            shareButton.setEnabled(true);
                            shareReport();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
                // Hides the panel right away, before any of the asynchronous results above arrive.
                emptyView.setVisibility(View.GONE);
                break;
            case R.id.radio_measure:
                // Switching to history resets tabMode, so the next updateDateRange uses the week
                // range whatever period the trend tab last chose.
                tabMode = 0;
                measureRadio.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                trendRadio.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                measureIndicator.setVisibility(View.VISIBLE);
                trendIndicator.setVisibility(View.INVISIBLE);
                if (historyFragment == null) {
                    historyFragment = new HistoryListFragment();
                }
                switchFragment(historyFragment);

                break;
            case R.id.radio_trend:
                tabMode = 1;

                measureRadio.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                trendRadio.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                measureIndicator.setVisibility(View.INVISIBLE);
                trendIndicator.setVisibility(View.VISIBLE);

                // The analytics event fires on every tap of the trend tab, including when it is
                // already selected.
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS");
                if (trendFragment == null) {
                    trendFragment = new BloodPressureTrendFragment();
                }
                switchFragment(trendFragment);

                break;

        }
    }

    /**
     * Sends the blood pressure message only when the IM power is shown; otherwise it shows the
     * power's note instead.
     */
    private void onPowerChecked(PowerModel powerModel) throws Exception {
        if (!powerModel.getIm().isShow()) {
            ToastUtil.showToastText(powerModel.getIm().getNote());
            return;
        }

        IMManager.getInstance().sendBloodPressureMessage(startDate, endDate, rangeType,null);
    }

    /**
     * A failed power fetch still sends the message with the current range.
     */
    private void onPowerError(Throwable error) throws Exception {
        IMManager.getInstance().sendBloodPressureMessage(startDate, endDate, rangeType,null);
    }

    /**
     * Queries the range prepared by updateDateRange and, if records exist, logs an analytics event
     * and sends the message through bindRecordRange. It then logs a points action for the share.
     * The method returns early unless IMManager tracks this activity.
     */
    private void shareReport() {
        if(!IMManager.getInstance().isActivityTracked(this)){
            return;
        }
        // Refreshes the repository before querying, so records added since the last query are
        // included.
        repository.refresh();
        RealmResults<BloodPressuresModel> listModel = repository.queryByDateRange(startDate,endDate);
        if (listModel == null|| listModel.isEmpty()) {
            showToastRes(R.string.no_blood_pressure_data);
            emptyView.setVisibility(View.GONE);
        } else {
            // The event name depends on the tab and, on the trend tab, on rangeType 2 to 5. Any
            // other range logs no event.
            if (tabMode==0) {
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_PRESSUTE_HISTORY_SHARE");
            } else {
                if (rangeType==2) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_WEEK_SHARE");
                } else if (rangeType==3) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_MONTH_SHARE");
                } else if (rangeType==4) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_SEASON_SHARE");
                } else if (rangeType==5) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_STATISTICS_TRENDS_ALL_SHARE");
                }
            }
            bindRecordRange(listModel);
            showToastRes(R.string.point_request_finished);
            // Serialises a point log item for the share action and posts it. On success a toast
            // shows the points awarded; errors are ignored.
            String item = new Gson().toJson(new PointLogItemModel("sharebp"));
            IntegralProvider.INSTANCE.pointLog(item).subscribe(new ApiObserver<PointLogModel>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }
                @Override
                public void onNext(@NonNull PointLogModel bodyModel) {
                    ToastUtils2.showToast("+" + bodyModel.getPoints() + "积分");
                }
                @Override
                public void onError(@NonNull Throwable e) {
                }
                @Override
                public void onComplete() {                }

            });
            emptyView.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the all-time bounds from the records when needed, then checks IM power before sending.
     * An empty or null list only shows a toast.
     */
    private void bindRecordRange(RealmResults<BloodPressuresModel> listModel) {
        if(listModel == null || listModel.size() == 0){
            showToastRes(R.string.no_blood_pressure_data);
            return;
        }
        try {
            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HISTORY_MEASUREMENT_SHARE_SEND");

            // For range 5 the last element gives startDate and the first gives endDate. With
            // results ordered newest first, records from day 10 (index 0) back to day 1 (last)
            // give startDate day 1 and endDate day 10.
            if(rangeType == 5){
                    startDate = new Date(listModel.get(listModel.size()-1).getCH_bp_measure_date());
                    endDate = new Date(listModel.get(0).getCH_bp_measure_date());

            }
            // The message is sent from onPowerChecked or onPowerError, using the dates as they
            // stand once the power result arrives.
            UserSession.INSTANCE.fetchPower().subscribe(powerModel -> onPowerChecked(powerModel), error -> onPowerError(error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableShare() {
        shareButton.setEnabled(true);
    }

    /**
     * Works out startDate and endDate for the current tab and range, checks that records exist in
     * them, then fills the range label and slides up the confirm panel. It stops early if
     * IMManager does not track this activity or the repository holds no records.
     */
    private void updateDateRange() {
        if(!IMManager.getInstance().isActivityTracked(this)){
            return;
        }
        //数据库中暂时无数据
        if(repository.count() == 0){
            ToastUtil.showToastText(getString(R.string.no_blood_pressure_data_can_share));
            return;
        }
        // endDate is DateUtil's day boundary for now (the false form), and each start is the true
        // form of the computed day. The calendar is reset to endDate before each change.
        endDate = DateUtil.getDayBoundary(false,new Date());
        calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        if(tabMode == 0){
            // The history tab always uses the week range, and rangeType is overwritten so
            // shareReport logs the history event with a week range.
            rangeType = 2;
            calendar.setTime(endDate);
            // Going back six days makes seven calendar days inclusive: if today is the 15th, the
            // range starts on the 9th.
            calendar.add(Calendar.DAY_OF_YEAR,-6);
            startDate = DateUtil.getDayBoundary(true,calendar.getTime());
        }else{
            if(rangeType == 2){
                //近一周
                calendar.setTime(endDate);
                calendar.add(Calendar.DAY_OF_YEAR,-6);
                startDate = DateUtil.getDayBoundary(true,calendar.getTime());
            }else if(rangeType == 3){
                //近一月
                calendar.setTime(endDate);
                // One month back then one day forward: from 15 March this gives 16 February, so
                // the range ends on 15 March.
                calendar.add(Calendar.MONTH,-1);
                calendar.add(Calendar.DAY_OF_YEAR,1);
                startDate = DateUtil.getDayBoundary(true,calendar.getTime());
            }else if(rangeType == 4){
                //近一季度
                calendar.setTime(endDate);
                // Three months back then one day forward: from 15 March this gives 16 December.
                calendar.add(Calendar.MONTH,-3);
                calendar.add(Calendar.DAY_OF_YEAR,1);
                startDate = DateUtil.getDayBoundary(true,calendar.getTime());
            }else if(rangeType == 5){
                // Range 5 clears both bounds and passes them to queryByDateRange as null.
                startDate = null;
                endDate = null;
            }
        }
        RealmResults<BloodPressuresModel> listDate = repository.queryByDateRange(startDate,endDate);
        if(listDate == null || listDate.isEmpty()){
            ToastUtil.showToastText(getString(R.string.no_blood_pressure_data_in_range));
        }else{
            emptyView.setVisibility(View.VISIBLE);
            // For all time, the label runs from the last record's date to the first's. With one
            // record the same date appears on both sides of the dash.
            if(rangeType == 5){
                int size = listDate.size();
                if(size == 1){
                    rangeText.setText(getResources().getString(R.string.share_blood_pressure_range_date,FormatUtils.dateFormat.format(listDate.get(0).getCH_bp_measure_date())+"-"+FormatUtils.dateFormat.format(listDate.get(0).getCH_bp_measure_date())));
                }else{
                    rangeText.setText(getResources().getString(R.string.share_blood_pressure_range_date,FormatUtils.dateFormat.format(listDate.get(size-1).getCH_bp_measure_date())+"-"+FormatUtils.dateFormat.format(listDate.get(0).getCH_bp_measure_date())));

                }

            }else{
               if(rangeType == 2){
                   rangeText.setText(getResources().getString(R.string.share_blood_pressure_range_date,getString(R.string.blood_pressure_last_week)));
               }else if(rangeType == 3){
                   rangeText.setText(getResources().getString(R.string.share_blood_pressure_range_date,getString(R.string.blood_pressure_last_month)));
               }else if(rangeType == 4){
                   rangeText.setText(getResources().getString(R.string.share_blood_pressure_range_date,getString(R.string.blood_pressure_last_quarter)));
               }
            }

            View popupView = findViewById(R.id.view_share_warm);
            View cancel = popupView.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyView.setVisibility(View.GONE);
                }
            });
            // The panel slides from its measured height down to its resting place over 300 ms.
            Animation animation = new TranslateAnimation(0,0,popupView.getMeasuredHeight(),0);
            animation.setDuration(300);
            popupView.startAnimation(animation);
        }
    }

    /**
     * The confirm button only dismisses the dialog; no login flow is started here.
     */
    private void showLoginDialog() {
        loginDialog = new SimpleDialog(this);
        loginDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    /**
     * The right button opens the wallet and finishes this activity; the left one just dismisses.
     */
    private void showRechargeDialog(int point) {
        rechargeDialog = new NotEnoughPointDialog(this, point);
        rechargeDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                rechargeDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                startActivityWithAnim(new Intent(BloodPressureDataActivity.this, WalletActivity.class));
                finish();
            }
        });
        rechargeDialog.show();

    }

    /**
     * The right button requests openTryIm with code 2, whose success in onSuccess2 dismisses this
     * dialog and shares.
     */
    private void showTrialDialog(int point) {
        trialDialog = new TrialDialog(this, point);
        trialDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                trialDialog.dismiss();
            }
            @Override
            public void onRightClicked() {
                // 立即体验
                requestNewWithOptions(false, 2, databaseHelper.openTryIm(),false);
                MobclickAgent.onEvent(BloodPressureDataActivity.this, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "PRESSURE_SHARE");
            }
        });
        trialDialog.show();
    }

    /**
     * Button 1 opens the service package payment screen and finishes this activity. Button 2 shows
     * the login dialog for a logged-out user; otherwise 500 or more points gives the trial dialog
     * and fewer gives recharge (499 → recharge, 500 → trial). Button 3 only dismisses.
     */
    private void showPointsDialog(int points) {
        pointsDialog = new ProbationDialog(this, trialState,points);
        pointsDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                // 马上订阅
                MobclickAgent.onEvent(BloodPressureDataActivity.this, "EVENT_TRIAL_POPUP_ACTIVATE", "PRESSURE_SHARE");
                Intent intent = new Intent(BloodPressureDataActivity.this, PayYouZanServicePKGActivity.class);
                startActivityWithAnim(intent);
                finish();
            }

            @Override
            public void onButton2Click() {
                pointsDialog.dismiss();
                if(!UserSession.INSTANCE.isLoggedIn()){
                    showLoginDialog();
                }else{
                    if(points >= 500){
                        showTrialDialog(points);
                    }else{
                        showRechargeDialog(points);
                    }
                }


            }

            @Override
            public void onButton3Click() {
                pointsDialog.dismiss();
            }
        });
        pointsDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts under the same name, so each resume/pause
        // pair is logged as one page view.
        MobclickAgent.onPageEnd("血压数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("血压数据");
    }
}
