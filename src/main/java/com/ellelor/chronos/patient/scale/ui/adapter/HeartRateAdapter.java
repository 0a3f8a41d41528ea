/*
 * Binds resting heart-rate rows in a RecyclerView list and gives each row a long-press menu with
 * two actions: share the reading with the care team, or delete it. Binding stores the row's model
 * in currentModel. The share and trial callbacks later read that field to send the reading through
 * TrackingHub, so the tapped row must be stored there before shareToDoctor runs. Sharing first
 * refreshes the user's info. Users on an IM trial send at once. Users whose care service is unpaid
 * or expired go through a chain of dialogs: probation, then a closed-hours notice, a trial offer
 * or a not-enough-points notice. Deletion calls the repository and posts an event on success.
 */
package com.ellelor.chronos.patient.scale.ui.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.scale.DeleteHeartRateEventModel;
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.ellelor.chronos.patient.scale.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import app.account2.UserSession;

import io.reactivex.disposables.Disposable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.util.DateUtil;
import app.util.EventBusUtils;
import app.rx.ToastUtils2;

import kotlin.jvm.JvmField;



import com.ellelor.chronos.patient.weiget.TipPopupMenu;

import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;

import app.points.IntegralProvider;

import app.healthdata.ScaleRepository;

import share.ShareDataDialog;

import app.tracking.TrackingHub;

import app.vip.VipStateManager;

/**
 * 静息心率的适配器
 */
public class HeartRateAdapter extends HeartRateListBaseAdapter {
    /**
     * Holds the same list the constructor and updateData hand to the base adapter; binding itself
     * reads rows through getData().
     */
    private ArrayList<HeartRateModel> heartRates;
    /**
     * Host activity used to build every dialog, start activities, log analytics events and read
     * the display density.
     */
    private Activity activity;
    /**
     * Container the long-press TipPopupMenu is placed in; the popup's position is computed from
     * screen coordinates.
     */
    private RelativeLayout rootLayout;

    /**
     * Filled by ARouter's inject call in the constructor; the wallet button checks it for null
     * before use.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider routeMainProvider;

    /**
     * Row whose reading the share and trial callbacks send. onBindViewHolder overwrites it on
     * every bind, so the share menu item sets it again to the tapped row before sharing.
     */
    private HeartRateModel currentModel;

    public HeartRateAdapter(Activity context, ArrayList<HeartRateModel> heartRate, RelativeLayout layout){
        super(context, heartRate);
        this.heartRates = heartRate;
        // Injection runs here, before any dialog callback can read routeMainProvider.
        ARouter.getInstance().inject(this);
        activity = context;
        rootLayout = layout;

        // Taken from the cached session profile, so getMyInfo() must already return a non-null
        // profile when the adapter is built.
        targetWeight = UserSession.INSTANCE.getMyInfo().getTarget_weight();
        // The share's service dialogs read the cached points, which the first call only starts loading.
        IntegralProvider.INSTANCE.getMyPoints();
    }

    /**
     * Each show method replaces its dialog field with a new instance, so the callbacks dismiss the
     * dialog they were attached to.
     */
    private NotEnoughPointDialog notEnoughPointDialog;

    private SimpleDialog simpleDialog;

    /**
     * Shown instead of the trial offer outside working hours; its single button only closes it.
     */
    private void showSimpleDialog() {
        simpleDialog = new SimpleDialog(activity);
        simpleDialog.setCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                simpleDialog.dismiss();
            }
        });
        simpleDialog.show();
    }

    /**
     * Shown when the user has fewer than 500 points. The right button opens the wallet through the
     * injected provider and leaves this dialog open.
     */
    private void showNotEnoughPointDialog(int points) {
        notEnoughPointDialog = new NotEnoughPointDialog(activity, points);
        notEnoughPointDialog.setCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                notEnoughPointDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (routeMainProvider != null) {
                    routeMainProvider.startWalletActivity(activity);
                }
            }
        });
        notEnoughPointDialog.show();
    }

    private TrialDialog trialDialog;

    /**
     * Trial offer shown when points reach 500. Confirming asks VipStateManager to open the IM
     * trial. On success the dialog closes and, if TrackingHub tracks this activity, the reading in
     * currentModel is sent.
     */
    private void showTrialDialog(int points) {
        trialDialog = new TrialDialog(activity, points);
        trialDialog.setListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                trialDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                VipStateManager.INSTANCE.getOpenTryIm().subscribe(new Observer<OpenTryImModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(OpenTryImModel data) {
                        // The deduction in this toast matches the 500-point threshold checked in
                        // showProbationDialog.
                        ToastUtils2.INSTANCE.showToast("试用成功，积分-500");
                        trialDialog.dismiss();

                        MobclickAgent.onEvent(activity, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "BODY_DATA_SHARE");
                        TrackingHub hub = TrackingHub.INSTANCE;
                        // The reading is sent only when TrackingHub tracks this activity;
                        // otherwise only the trial analytics event is logged.
                        if (hub.isActivityTracked(activity)) {
                            MobclickAgent.onEvent(activity, "EVENT_HEART_DATA_SHARE");
                            hub.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the trial dialog stays open and the error's own message is
                        // shown.
                        ToastUtils2.INSTANCE.showToast(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });
        trialDialog.show();
    }

    private ProbationDialog probationDialog;

    /**
     * Set by shareToDoctor just before each probation dialog: 1 when the care service is unpaid, 2
     * when it has expired. The dialog receives it when it is built.
     */
    private int probationType = 0;

    /**
     * points is the user's total from IntegralProvider. Button 2 (trial) picks one follow-up.
     * Outside working time it shows the closed-hours notice. Otherwise it shows the trial offer at
     * 500 points or more, or the not-enough-points dialog below that. Example: 480 points during
     * working time leads to the not-enough-points dialog.
     */
    private void showProbationDialog(int points) {

        probationDialog = new ProbationDialog(activity, probationType, points);
        probationDialog.setListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton2Click() {
                // Dismissed first, so only the follow-up dialog stays on screen.
                probationDialog.dismiss();
                if (!DateUtil.isWorkingTime()) {
                    showSimpleDialog();
                } else if (points >= 500) {
                    showTrialDialog(points);
                } else {
                    showNotEnoughPointDialog(points);
                }
            }


            @Override
            public void onButton1Click() {
                // Opens the service-package purchase screen; the probation dialog is not
                // dismissed.
                activity.startActivity(new Intent(activity, PayYouZanServicePKGActivity.class));

                MobclickAgent.onEvent(activity, "EVENT_TRIAL_POPUP_ACTIVATE", "BODY_DATA_SHARE");

            }

            @Override
            public void onButton3Click() {
                probationDialog.dismiss();
            }
        });
        probationDialog.show();
    }

    private float targetWeight;

    /**
     * A null list clears heartRates but leaves the shown rows unchanged. Errors from replaceData
     * are printed, not thrown.
     */
    public void updateData(ArrayList<HeartRateModel> list){
        heartRates = list;
        if (list != null){
            try {
                replaceData(list);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }




    /**
     * Builds the share dialog. Its confirm button refreshes the user's info, then routes by trial
     * and service state. The button is disabled at tap time, and only the probation branches turn
     * it back on, one second later, so a quick second tap cannot open a second dialog.
     */
    public void shareToDoctor(){
        final ShareDataDialog dialog = new ShareDataDialog(activity, R.layout.module_scale_data_share);
        if (!dialog.isShowing()) {

            dialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    view.setEnabled(false);
                    UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new Observer<NewMyInfoModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(NewMyInfoModel subData) {
                            // Users on an IM trial skip the service check and send the reading at
                            // once when this activity is tracked.
                            if (subData.isIs_try_im()) {
                                TrackingHub hub = TrackingHub.INSTANCE;
                                if (hub.isActivityTracked(activity)) {
                                    MobclickAgent.onEvent(activity, "EVENT_HEART_DATA_SHARE");
                                    hub.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                                }
                            } else {
                                VipStateManager vipManager = VipStateManager.INSTANCE;

                                // An unpaid and an expired care service both open the probation
                                // dialog; they differ only in probationType.
                                if (vipManager.isCareServiceUnpaid()) {
                                    probationType = 1;
                                    MyPoints points = IntegralProvider.INSTANCE.getMyPoints();
                                    // The points were loaded when the adapter was made.
                                    Objects.requireNonNull(points);
                                    showProbationDialog(points.getTotal_points());
                                    // Turns the confirm button back on one second later, once the
                                    // probation dialog is up.
                                    new Handler().postDelayed(() -> view.setEnabled(true), 1000);
                                } else if (vipManager.isCareServiceExpired()) {
                                    probationType = 2;
                                    MyPoints points = IntegralProvider.INSTANCE.getMyPoints();
                                    Objects.requireNonNull(points);
                                    showProbationDialog(points.getTotal_points());
                                    new Handler().postDelayed(() -> view.setEnabled(true), 1000);
                                } else {
                                    // For an active service, the analytics event is logged and
                                    // then the IM power flag decides. When the flag is hidden, its
                                    // note is shown as a toast. When it is shown, or when the
                                    // power request fails, the reading is sent.
                                    if (TrackingHub.INSTANCE.isActivityTracked(activity)) {
                                        MobclickAgent.onEvent(activity, "EVENT_HEART_DATA_SHARE");
                                        UserSession.INSTANCE.fetchPower().subscribe(data -> {
                                            if (!data.getIm().isShow()) {
                                                ToastUtils2.INSTANCE.showToast(data.getIm().getNote());
                                            } else {
                                                TrackingHub.INSTANCE.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                                            }
                                        }, error -> {
                                            TrackingHub.INSTANCE.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                                        });
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // If the info refresh fails, the same service-state checks run on
                            // VipStateManager's current state, skipping only the IM-trial check.
                            VipStateManager vipManager = VipStateManager.INSTANCE;

                            if (vipManager.isCareServiceUnpaid()) {
                                probationType = 1;
                                MyPoints points = IntegralProvider.INSTANCE.getMyPoints();
                                Objects.requireNonNull(points);
                                showProbationDialog(points.getTotal_points());
                                new Handler().postDelayed(() -> view.setEnabled(true), 1000);
                            } else if (vipManager.isCareServiceExpired()) {
                                probationType = 2;
                                MyPoints points = IntegralProvider.INSTANCE.getMyPoints();
                                Objects.requireNonNull(points);
                                showProbationDialog(points.getTotal_points());
                                new Handler().postDelayed(() -> view.setEnabled(true), 1000);
                            } else {
                                if (TrackingHub.INSTANCE.isActivityTracked(activity)) {
                                    MobclickAgent.onEvent(activity, "EVENT_HEART_DATA_SHARE");
                                    UserSession.INSTANCE.fetchPower().subscribe(data -> {
                                        if (!data.getIm().isShow()) {
                                            ToastUtils2.INSTANCE.showToast(data.getIm().getNote());
                                        } else {
                                            TrackingHub.INSTANCE.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                                        }
                                    }, error -> {
                                        TrackingHub.INSTANCE.trackDailyRecord(currentModel.getPatient_uuid(), currentModel.getId(), currentModel.getHeart_rate(), currentModel.getMeasured_at());
                                    });
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }).show();
            // Replaces the dialog's body text with the prompt to send this resting heart-rate
            // reading to the care team.
            dialog.getContentText().setText("将此次静息心率数据发送给我的照护团队");
        }
    }


    /**
     * Only ViewHolderOne rows are bound here; other holder types go to the base adapter. Any
     * exception during binding is printed, and the row keeps whatever was set before the failure.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int mPosition) {
        try {
            List model = getData();
            if (holder instanceof ViewHolderOne) {
                HeartRateModel subData = (HeartRateModel) model.get(mPosition);
                currentModel = subData;
                //测量时间
                ((ViewHolderOne) holder).timeText.setText(formatDate(subData.getMeasured_at(), "HH:mm"));
                // measured_at is expected in the form 'yyyy-MM-dd HH:mm:ss'. The part before the
                // space is compared with today's date, and then the part before the first '-' with
                // the current year. A reading from today shows the today label. One from earlier
                // this year shows month and day only, and an older one adds the year.
                if (DateUtil.getToday().equals(subData.getMeasured_at().split(" ")[0])) {
                    ((ViewHolderOne) holder).dateText.setText("今日");
                } else{
                    if (subData.getMeasured_at().split("-")[0].equals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))){
                        ((ViewHolderOne) holder).dateText.setText(formatDate(subData.getMeasured_at(), "MM月dd日"));
                    }else {
                        ((ViewHolderOne) holder).dateText.setText(formatDate(subData.getMeasured_at(), "yyyy年MM月dd日"));
                    }
                }
                //测量值
                ((ViewHolderOne) holder).heartValueText.setText(subData.getHeart_rate() + "");
                // showDate comes from the model. When it is false, the date label is still filled
                // in but hidden.
                if (!subData.getShowDate()) {
                    ((ViewHolderOne) holder).dateText.setVisibility(View.GONE);
                } else {
                    ((ViewHolderOne) holder).dateText.setVisibility(View.VISIBLE);
                }
                ((ViewHolderOne) holder).item2Layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The popup is anchored at the row's data area on screen: two thirds of
                        // the way across its width and half of 65 dp down. Example: at density 3,
                        // dpToPx(65) is 195, so the vertical offset is 97 px after integer
                        // division.
                        int[] location = new int[2];
                        ((ViewHolderOne) holder).singleDataLayout.getLocationOnScreen(location);
                        float y = location[1];
                        float x = location[0];

                        new TipPopupMenu.Builder(activity, rootLayout, (int) x + ((ViewHolderOne) holder).singleDataLayout.getWidth() * 2 / 3, (int) y + dpToPx(65) / 2)
                                .addItem(new QQTipItem("分享"))
                                .addItem(new QQTipItem("删除"))
                                .setMenuListener(new TipPopupMenu.MenuListener() {
                                    @Override
                                    public void onItemSelected(String tag, int position) {
                                        // Positions follow the order the items were added: 0 is
                                        // share and 1 is delete.
                                        if (position == 0) {
                                            //分享
                                            if (UserSession.INSTANCE.hasNoMainDoctor()) {
                                                // Sharing needs a main doctor; without one, only
                                                // this toast is shown.
                                                ToastUtils2.INSTANCE.showToast("您未参加安康门诊，无法分享给医生");
                                            } else {
                                                // Binding other rows may have changed currentModel
                                                // since this row was bound, so it is set back to
                                                // this row before sharing.
                                                currentModel = subData;
                                                shareToDoctor();
                                            }
                                        } else if (position == 1) {
                                            // autoDismiss is off, so each button callback
                                            // dismisses the dialog itself.
                                            new MaterialDialog.Builder(activity)
                                                    .autoDismiss(false)
                                                    .content("确认删除本条静息心率数据吗？")
                                                    .contentGravity(GravityEnum.CENTER)
                                                    .negativeColorRes(R.color.black_50)
                                                    .negativeText("取消")
                                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .positiveText("删除")
                                                    .positiveColorRes(R.color.predefine_color_assist_red)
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            dialog.dismiss();
                                                            MobclickAgent.onEvent(activity, "EVENT_HEART_DATA_DELETE");
                                                            // Deletes by the row's id and leaves the local list
                                                            // untouched. Success posts DeleteHeartRateEventModel
                                                            // for whoever subscribes; failure only shows a
                                                            // network toast.
                                                            ScaleRepository.INSTANCE.deleteHeartRate(subData.getId()).subscribe(new Observer<String>() {
                                                                @Override
                                                                public void onSubscribe(Disposable disposable) {

                                                                }

                                                                @Override
                                                                public void onNext(String deleteModel) {
                                                                    ToastUtils2.INSTANCE.showToast("删除成功");
                                                                    EventBusUtils.post(new DeleteHeartRateEventModel(subData.getId()));
                                                                }

                                                                @Override
                                                                public void onError(Throwable t) {
                                                                    ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                                                }

                                                                @Override
                                                                public void onComplete() {

                                                                }
                                                            });
                                                        }
                                                    }).show();
                                        }
                                    }

                                    @Override
                                    public void dismiss() {

                                    }
                                }).show();

                        // Returning true consumes the long press.
                        return true;
                    }
                });
            } else {
                super.onBindViewHolder(holder, mPosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rounds half away from zero. Example: 65 dp at density 2.75 is 178.75 + 0.5 = 179.25, which
     * casts to 179.
     */
    private int dpToPx(float dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + ((dp >= 0) ? 0.5f : -0.5f));
    }


    /**
     * Parses a timestamp in 'yyyy-MM-dd HH:mm:ss' and reformats it with targetFormat, using the
     * default locale and time zone for both steps, so the hour is unchanged. A string that fails
     * to parse gives an empty string rather than an exception. Example: 'HH:mm' keeps only the
     * hour and minute.
     */
    public String formatDate(String date, String targetFormat) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat(targetFormat);
        String outDate = "";
        try {
            outDate = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outDate;
    }


}
