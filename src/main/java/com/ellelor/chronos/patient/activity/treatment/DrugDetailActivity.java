/*
 * Shows one prescribed drug's details and lets the patient switch its medication reminder on or
 * off, change up to three reminder times and save them. initViews binds every view, then initData2
 * reads the intent extras and the locally stored scheme for the advice id, closing at once if none
 * is stored, and bindDetails fills the screen from them. Clicks go through onClick: the switch and
 * time pickers change only what is on screen, and the save button sends the on/off state and times
 * to MedicationRepository. The confirm button and the back key compare the screen with the stored
 * values through isAlertChanged and ask before leaving; every exit runs through exitWithSave,
 * which may first route through a notification-permission dialog.
 */
package com.ellelor.chronos.patient.activity.treatment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.sugercontrol.DrugImageActivity;
import com.ellelor.chronos.patient.activity.ui.activities.CustomNoDeteleActivity;
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.medication.AlertPutModel;
import com.ellelor.chronos.patient.module_business.model.medication.ClockSet;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;
import com.ellelor.chronos.patient.weiget.DatePickerDialog2;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;

import app.dialog3.CommonHintDialog;
import app.core.AppGlobals;
import app.medication.MedicationRepository;
import app.net.NetManager;
import app.permission.PermissionManager;
import app.presenter.LifeSchedulePresenter;
import app.util.BadgeViews;
import app.util.EventBusUtils;
import app.util.DateUtil;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import app.util2.WheelPickerDialogs;
import dao.PatientRealmDao;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药详情 页
 */
public class DrugDetailActivity extends BasicActivity {


    private final int initialFlag = 1;
    /**
     * Static, so one reminder state is shared by every instance of this screen and stays set after
     * it closes. bindDetails overwrites it from the tag's alert value; the switch, the time rows,
     * saving, change detection and exitWithSave all read it.
     */
    public static Boolean alertEnabled = Boolean.TRUE;
    /**
     * Suffix appended to every dose number shown. bindDetails sets it from the tag's unit, or the
     * medicine's display unit, for "v1" data, and from medicineInfo's specification unit
     * otherwise.
     */
    private String unit;

    /**
     * Comes from the "drugSchemeModel" extra and supplies dose, frequency, alert, danger, effect
     * and card data. bindDetails dereferences it without a null check, so the extra has to be
     * present.
     */
    private PrescriptionListModel.TagsBean tagsBean;
    /**
     * Comes from the "medicine_info" extra. It supplies the non-v1 unit, the category and the
     * display names, and is passed on to DrugImageActivity.
     */
    private PrescriptionListModel.TagsBean.MedicineInfoBean medicineInfo;

    /**
     * Read from the intent with -1 as the default. It is the key for the local scheme lookup and
     * the id sent with the reminder update.
     */
    private int dragAdviceId;

    private boolean loaded = false;

    private String frequencyCode;

    /**
     * Parallel to frequencyCodes: the label at index j describes the code at index j. For example,
     * "BID" at index 1 shows "早、晚各一次".
     */
    private String[] frequencyLabels = {"早、中、晚各一次", "早、晚各一次", "白天一次", "每晚一次", "每六小时一次", "每八小时一次", "每周一次",
            "隔日一次", "两周一次"};

    private String[] frequencyCodes = {"TID", "BID", "QD", "QN", "Q6H", "Q8H", "QW", "QOD", "Q2W"};
    private String[] takeMethodLabels = {"餐前", "第一口主食", "随餐", "餐后", "随意", "睡前"};
    /**
     * Stays -1 when the tag's frequency matches no code, so the array read in bindDetails throws
     * and the catch shows "-" instead.
     */
    private int frequencyIndex = -1;
    private String noteText = null;
    private String cachedValue = null;

    private TextView frequencyLabel = null;

    private TextView takeMethodText = null;

    private TextView createdAtText = null;
    private TextView frequencySummary = null;

    private TextView doseText = null;
    private TextView drugNameText = null;
    private TextView dangerText;

    /**
     * Scheme loaded from PatientRealmDao by dragAdviceId. Its comma-separated CH_alert_time is the
     * baseline for the times shown, for the times saved and for change detection.
     */
    private DrugSchemeModel schemeModel = null;

    private TextView frequencyTitle;
    private TextView frequencyDescription;

    private TextView effectText;

    private LinearLayout singleDoseLayout;
    private LinearLayout multiDoseLayout;

    private LinearLayout doseRow1;
    private LinearLayout doseRow2;
    private LinearLayout doseRow3;
    private LinearLayout doseRow4;
    private LinearLayout dangerLayout;
    private LinearLayout effectRow;

    /**
     * periodicCard is shown for the QOD, QW and Q2W frequencies and dailyCard for all others;
     * bindDetails makes the choice.
     */
    private CardView periodicCard, dailyCard;

    private ImageView alertSwitch = null;
    private TextView timeText1;
    private TextView timeText2;
    private TextView timeText3;

    private RelativeLayout timeRow1;
    private RelativeLayout timeRow2;
    private RelativeLayout timeRow3;

    /**
     * Takes focus on every click so that focus leaves whatever view held it before.
     */
    private View focusView = null;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider5;

    private View saveButton = null;
    private View divider7;
    private View divider6;
    private View divider8;
    private View doseDivider2;
    /**
     * Both arrays are built in bindDetails only when CH_alert_time is non-null. saveAlertSettings
     * and isAlertChanged read timeTexts, so they depend on that having happened.
     */
    private TextView[] timeTexts;
    private RelativeLayout[] timeRows;
    private ImageView arrowFirst, arrowSecond, arrowThird;

    /**
     * Set only after the server accepts an update. Every exit path posts ClockSet only when this
     * is true.
     */
    private Boolean saved = false;

    /**
     * A single dialog instance, reconfigured and shown by both the confirm button and the back
     * key.
     */
    private CommonHintDialog confirmDialog = null;
    private RelativeLayout photoRow;
    private LinearLayout cardRow;
    private TextView injectionLabel;
    private TextView cardLabel;
    private TextView injectionSiteLabel;
    /**
     * Replaced by the "part_image" extra in initData2, which can be null, so bindDetails checks
     * for null before using it.
     */
    private ArrayList<PrescriptionListModel.TagsBean.ImageBean> imageBeans = new ArrayList<>();
    private LifeSchedulePresenter imageLoader = null;

    @Override
    protected void initViews() {
        // Must run before any findViewById below, since the views come from this layout.
        setContentView(R.layout.activity_medication_5mg_detail);

        saveButton = findViewById(R.id.btn_save_alert_settings);
        View confirmButton = findViewById(R.id.btn_details_confirm);

        /*Details*/
        drugNameText = (TextView) findViewById(R.id.textview_medication_detail_information_drug_name);
        frequencyLabel = (TextView) findViewById(R.id.textview_medication_detail_information_frequency);
        takeMethodText = (TextView) findViewById(R.id.textview_medication_detail_information_take_method);
        createdAtText = (TextView) findViewById(R.id.textview_medication_detail_information_created_at);
        frequencySummary = (TextView) findViewById(R.id.textview_medication_detail_information_frequency_summary);
        doseText = (TextView) findViewById(R.id.textview_medication_detail_information_dose);
        alertSwitch = (ImageView) findViewById(R.id.iv_ihealth_alert_switch);
        // The switch and the three time rows use this activity as their listener, so their clicks
        // reach onClick.
        alertSwitch.setOnClickListener(this);
        timeRow1 = (RelativeLayout) findViewById(R.id.rlayout_ihealth_alert_time_setting_1);
        timeRow1.setOnClickListener(this);
        timeRow2 = (RelativeLayout) findViewById(R.id.rlayout_ihealth_alert_time_setting_2);
        timeRow2.setOnClickListener(this);
        timeRow3 = (RelativeLayout) findViewById(R.id.rlayout_ihealth_alert_time_setting_3);
        timeRow3.setOnClickListener(this);
        timeText1 = (TextView) findViewById(R.id.textview_ihealth_alert_time_1);
        timeText2 = (TextView) findViewById(R.id.textview_ihealth_alert_time_2);
        timeText3 = (TextView) findViewById(R.id.textview_ihealth_alert_time_3);
        dangerText = (TextView) findViewById(R.id.tv_detail_combined_use_medication);
        frequencyTitle = (TextView) findViewById(R.id.rlayout_periodic_dose_plan_title);
        frequencyDescription = (TextView) findViewById(R.id.rlayout_periodic_dose_plan_description);

        singleDoseLayout = (LinearLayout) findViewById(R.id.llayout_medication_single_dose);
        doseDivider2 = findViewById(R.id.divider_ihealth_medication_detail_information_dose);
        multiDoseLayout = (LinearLayout) findViewById(R.id.llayout_medication_multiple_doses);
        doseRow1 = (LinearLayout) findViewById(R.id.dose_row_1);
        doseRow2 = (LinearLayout) findViewById(R.id.dose_row_2);
        doseRow3 = (LinearLayout) findViewById(R.id.dose_row_3);
        doseRow4 = (LinearLayout) findViewById(R.id.dose_row_4);
        dangerLayout = (LinearLayout) findViewById(R.id.llayout_danger);

        periodicCard = (CardView) findViewById(R.id.rlayout_periodic_dose_plan);
        dailyCard = (CardView) findViewById(R.id.rlayout_daily_dose_plan);

        divider1 = findViewById(R.id.divider_ihealth_medication_detail_information_frequency);
        divider2 = findViewById(R.id.view_line_13);
        divider3 = findViewById(R.id.divider_ihealth_medication_detail_information_alert_set);
        divider4 = findViewById(R.id.divider2);
        divider5 = findViewById(R.id.view_line_12);
        arrowFirst = (ImageView) findViewById(R.id.iv_ihealth_alert_time_setting_1);
        arrowSecond = (ImageView) findViewById(R.id.iv_ihealth_alert_time_setting_2);
        arrowThird = (ImageView) findViewById(R.id.iv_ihealth_alert_time_setting_3);
        divider6 = findViewById(R.id.divider_ihealth_alert_time_2);
        divider7 = findViewById(R.id.divider_ihealth_alert_time_3);
        divider8 = findViewById(io.rong.callkit.R.id.view_line_2);
        photoRow = (RelativeLayout) findViewById(R.id.rlayout_medication_detail_information_photos);
        cardRow = (LinearLayout) findViewById(R.id.rlayout_medication_detail_information_card);
        injectionLabel = (TextView) findViewById(R.id.tv_ihealth_detail_inject);
        cardLabel = (TextView) findViewById(R.id.tv_ihealth_detail_card);
        injectionSiteLabel = (TextView) findViewById(R.id.tv_medication_detail_information_inject_site);

        // Visible by default; bindDetails hides it again when the tag carries no danger text.
        divider6.setVisibility(View.VISIBLE);
        doseText1 = (TextView) findViewById(R.id.tv_ihealth_dose_morning);
        doseText2 = (TextView) findViewById(R.id.tv_ihealth_dose_noon);
        doseText3 = (TextView) findViewById(R.id.tv_ihealth_dose_evening);
        doseText4 = (TextView) findViewById(R.id.tv_ihealth_dose_night);
        effectText = (TextView) findViewById(R.id.textview_medication_detail_information_effect);
        effectRow = (LinearLayout) findViewById(R.id.llayout_effect);

        focusView = findViewById(R.id.ll_gourp_mqtt_lang);

        saveButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Re-aligns the drug name every time its text changes, including when BadgeViews sets it
        // in bindDetails.
        drugNameText.addTextChangedListener(new TextGravityWatcher(drugNameText));

        confirmDialog = new CommonHintDialog(this, 0, false);
        imageLoader = new LifeSchedulePresenter(this);
    }

    @Override
    public void initData2() {
        // Reads every input before touching the views, because bindDetails needs tagsBean,
        // imageBeans, medicineInfo and schemeModel together.
        loaded = true;
        dragAdviceId = getIntent().getIntExtra("drag_advice_id", -1);
        tagsBean = getIntent().getParcelableExtra("drugSchemeModel");
        imageBeans = getIntent().getParcelableArrayListExtra("part_image");
        medicineInfo = getIntent().getParcelableExtra("medicine_info");

        // Without a stored scheme there are no reminder times to show or compare, so the screen
        // closes before bindDetails can run.
        schemeModel = PatientRealmDao.init(app).getDrugScheme(dragAdviceId);
        if (schemeModel == null) {
            finish();
            return;
        }
        bindDetails();
    }
    /**
     * Disabled look for the three time rows, applied by updateAlertSwitch when reminders are off.
     */
    private void setAlertOffStyle() {
        arrowFirst.setImageResource(io.rong.callkit.R.mipmap.myself_navigation_right);
        arrowSecond.setImageResource(io.rong.callkit.R.mipmap.myself_navigation_right);
        arrowThird.setImageResource(io.rong.callkit.R.mipmap.myself_navigation_right);
        timeText1.setTextColor(Color.parseColor("#FF666666"));
        timeText2.setTextColor(Color.parseColor("#FF666666"));
        timeText3.setTextColor(Color.parseColor("#FF666666"));
    }

    /**
     * Enabled look for the three time rows, applied by updateAlertSwitch when reminders are on.
     */
    private void setAlertOnStyle() {
        arrowFirst.setImageResource(R.mipmap.myself_navigation_right_blue);
        arrowSecond.setImageResource(R.mipmap.myself_navigation_right_blue);
        arrowThird.setImageResource(R.mipmap.myself_navigation_right_blue);
        timeText1.setTextColor(Color.parseColor("#FF2089EB"));
        timeText2.setTextColor(Color.parseColor("#FF2089EB"));
        timeText3.setTextColor(Color.parseColor("#FF2089EB"));
    }

    /**
     * Rebuilds the full reminder-time string. It takes one entry for each stored time: from the
     * on-screen row when one exists, and from the stored value otherwise. For example, stored
     * "08:00,12:00,18:00,21:00" with the first row changed to 07:30 gives
     * "07:30,12:00,18:00,21:00". The number of times sent therefore always equals the number
     * stored.
     */
    private void saveAlertSettings() {
        String time = "";
        for (int j = 0; j < schemeModel.getCH_alert_time().split(",").length; j++) {
            time += (j < timeTexts.length ? timeTexts[j].getText().toString() : schemeModel.getCH_alert_time().split(",")[j]) + ",";
        }
        Boolean alert = alertEnabled;
        MobclickAgent.onEvent(context, "EVENT_HEALTH_MEDICATION_DETAILS_SAVE");
        AlertPutModel alertPutModel = new AlertPutModel();
        // Uses the same "remind"/"ignore" strings that bindDetails and isAlertChanged read back
        // from the tag.
        if (!alert) alertPutModel.setAlert("ignore");
        else alertPutModel.setAlert("remind");
        // Drops the trailing comma that the loop adds after every entry.
        String alertTime = time.substring(0, time.length() - 1);
        alertPutModel.setAlert_time(alertTime);
        // Sends the advice id and the JSON body. On success it marks the screen as saved and exits
        // through exitWithSave; on error it only shows a toast, so the screen stays open for
        // another attempt.
        MedicationRepository.INSTANCE.updateMedicine(String.valueOf(dragAdviceId),
                AppGlobals.INSTANCE.getGson().toJson(alertPutModel)).subscribe(new ApiObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String it) {
                saved = true;
                exitWithSave();
                ToastUtil.showToastText(getString(R.string.Medication_save_success_toast));
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToastText("保存失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void onOfflineResult(int flag, int result) {

    }

    /**
     * Only request flag 1 is handled: the failure is logged and a toast says saving failed; other
     * flags do nothing.
     */
    @Override
    protected void onFailure(int flag, int errorCode) {
        switch (flag) {
            case 1:
                LogUtils.logTertiary("networkError", errorCode + "");
                ToastUtil.showToastText("保存失败，请检查网络");
                break;
        }
    }

    /**
     * For request flag 1 this mirrors the repository's onNext path: it marks the screen saved,
     * exits through exitWithSave and shows the success toast.
     */
    @Override
    protected void onSuccess2(int flag, Object obj) {
        switch (flag) {
            case 1:
                LogUtils.logTertiary("networkResult", obj.toString());
                saved = true;
                exitWithSave();
                ToastUtil.showToastText(getString(R.string.Medication_save_success_toast));
                break;
        }
    }

    /**
     * Moves focus onto focusView, making it focusable first so that requestFocus can take effect.
     */
    public void clearClick(View v) {
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch so that every click, whatever its target, pulls focus away from
        // the view that held it.
        clearClick(view);
        switch (view.getId()) {
            case R.id.iv_ihealth_alert_switch:
                // The toggle needs a network connection, but it only flips the on-screen state;
                // nothing is sent until the save button or the save choice in the dialog.
                if (NetManager.isNetworkAvailable(this)) {
                    if (alertEnabled) {
                        alertEnabled = false;
                        updateAlertSwitch();
                    } else {
                        alertEnabled = true;
                        updateAlertSwitch();
                    }
                } else {
                    ToastUtil.showToastText(getString(io.rong.callkit.R.string.app_no_network));
                }
                break;
            case R.id.rlayout_ihealth_alert_time_setting_1:
                // Time rows open the picker only while reminders are on, matching the disabled
                // look that setAlertOffStyle gives them.
                if (alertEnabled) {
                    showTimePicker(timeText1);
                }
                break;
            case R.id.rlayout_ihealth_alert_time_setting_2:
                if (alertEnabled) {
                    showTimePicker(timeText2);
                }
                break;
            case R.id.rlayout_ihealth_alert_time_setting_3:
                if (alertEnabled) {
                    showTimePicker(timeText3);
                }
                break;
            case R.id.btn_save_alert_settings:
                saveAlertSettings();
                break;
            case R.id.btn_details_confirm:
                // With no change it leaves at once. Otherwise "不保存" leaves without sending, and
                // "保存" starts saveAlertSettings, which leaves only if the save succeeds.
                if (!isAlertChanged().booleanValue()) {
                    exitWithSave();
                } else {
                    confirmDialog
                            .setCentered(true)
                            .setContentText("是否保存此次更改？")
                            .boldContent()
                            .centerContent()
                            .setLineSpacing(1.0f, 1.1f)
                            .setRightText("保存")
                            .setRightTextColor(getResources().getColor(io.rong.callkit.R.color.predefine_font_blue))
                            .setLeftText("不保存")
                            .setLeftTextColor(getResources().getColor(io.rong.callkit.R.color.black))
                            .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                                @Override
                                public void onLeftClick() {
                                    super.onLeftClick();
                                    exitWithSave();
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    super.onRightClick();
                                    saveAlertSettings();
                                    confirmDialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * With reminders on, closing waits for notification permission; without it, the permission
     * dialog is shown and the activity stays open until one of its buttons is pressed. ClockSet is
     * posted only after a successful save, so listeners hear of a change only once the server has
     * it.
     */
    private void exitWithSave() {
        if (alertEnabled) {
            boolean isPush =
                    PermissionManager.isNotificationEnabled(DrugDetailActivity.this);
            if (isPush) {
                if (saved) {
                    EventBusUtils.post(new ClockSet());
                }
                finish();
            } else {
                showPermissionDialog();
            }
        } else {
            if (saved) {
                EventBusUtils.post(new ClockSet());
            }
            finish();
        }
    }

    /**
     * autoDismiss is off, so each button dismisses the dialog itself. Both buttons post ClockSet
     * when saved and then finish; the positive button also opens the system details-settings page
     * for this app's package.
     */
    private void showPermissionDialog() {
        new MaterialDialog.Builder(DrugDetailActivity.this)
                .autoDismiss(false)
                .negativeColorRes(io.rong.callkit.R.color.predefine_color_assist_red)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog,
                                  @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        if (saved) {
                            EventBusUtils.post(new ClockSet());
                        }
                        finish();
                    }
                })
                .content(R.string.app_call_phone_no_permission_msg)
                .positiveColorRes(io.rong.callkit.R.color.predefine_font_important)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog,
                                  @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        if (saved) {
                            EventBusUtils.post(new ClockSet());
                        }
                        finish();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(
                                Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                })
                .negativeText(R.string.app_call_phone_permission_cancle)
                .positiveText(R.string.app_call_phone_permission_ensure)
                .show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same check-and-ask flow as the confirm button. super is skipped for this
        // key, so the screen closes only through exitWithSave or the dialog's buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!isAlertChanged().booleanValue()) {
                exitWithSave();
            } else {
                confirmDialog
                        .setCentered(true)
                        .setContentText("是否保存此次更改？")
                        .boldContent()
                        .centerContent()
                        .setLineSpacing(1.0f, 1.1f)
                        .setRightText("保存")
                        .setRightTextColor(getResources().getColor(io.rong.callkit.R.color.predefine_font_blue))
                        .setLeftText("不保存")
                        .setLeftTextColor(getResources().getColor(io.rong.callkit.R.color.black))
                        .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                            @Override
                            public void onLeftClick() {
                                super.onLeftClick();
                                exitWithSave();
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                super.onRightClick();
                                saveAlertSettings();
                                confirmDialog.dismiss();
                            }
                        })
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TextView doseText1;
    private TextView doseText2;
    private TextView doseText3;
    private TextView doseText4;

    /**
     * Fills the screen in a fixed order: media rows, unit, doses, the Chinese-medicine override,
     * name, danger, created date, effect, frequency, take method, reminder state and times, and
     * finally the daily or periodic card. Later steps can overwrite earlier ones, such as the dose
     * text.
     */
    private void bindDetails() {
        // Preview models built from the image paths; they are captured by the click listeners
        // below.
        final List<PhotoModel> photos = new ArrayList<>();
        if (imageBeans != null && imageBeans.size() > 0) {
            for (int i = 0; i < imageBeans.size(); i++) {
                photos.add(new PhotoModel(imageBeans.get(i).getImg_path()));
            }
        }
        // Picks one of four layouts. Images plus a card show cardRow with separate photo and card
        // links. Images only show photoRow, which opens the preview. A card only shows photoRow,
        // which opens DrugImageActivity. With neither, both rows are hidden.
        if (imageBeans != null && imageBeans.size() > 0 && tagsBean.getHave_card()) {
            cardRow.setVisibility(View.VISIBLE);
            photoRow.setVisibility(View.GONE);
            cardLabel.setText("查看用药卡片");
            injectionSiteLabel.setText("查看注射部位");
            injectionSiteLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the image preview at the first photo, with a numeric page indicator.
                    GPreviewBuilder.from(DrugDetailActivity.this)
                            .to(CustomNoDeteleActivity.class)

                            .setData(photos)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number).start();
                }
            });
            cardLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDrugImages();
                }
            });

        } else {
            if (imageBeans != null && imageBeans.size() > 0) {
                cardRow.setVisibility(View.GONE);
                photoRow.setVisibility(View.VISIBLE);
                injectionLabel.setText("查看注射部位");
                photoRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GPreviewBuilder.from(DrugDetailActivity.this)
                                .to(CustomNoDeteleActivity.class)
                                .setData(photos)
                                .setCurrentIndex(0).setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number).start();
                    }
                });
            } else {
                if (tagsBean.getHave_card()) {
                    cardRow.setVisibility(View.GONE);
                    photoRow.setVisibility(View.VISIBLE);
                    injectionLabel.setText("查看用药卡片");
                    photoRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDrugImages();
                        }
                    });
                } else {
                    cardRow.setVisibility(View.GONE);
                    photoRow.setVisibility(View.GONE);
                }
            }
        }

        /*data_version等于v1*/
        if (tagsBean.getData_version().equals("v1")) {
            if (tagsBean.getUnit().equals("")) {
                unit = tagsBean.getMedicine_info().getDisplay_unit();
            } else {
                unit = tagsBean.getUnit();
            }

        } else {
            unit = medicineInfo.getSpecification_unit();
        }

        // For "diff" dose types, the number of rows follows the frequency: BID shows 2, TID 3, Q6H
        // 4 and Q8H 3. Other frequencies leave the rows as the layout has them. For example, TID
        // with doses 0.5, 1, 0.5 and unit "mg" shows "0.5mg", "1mg" and "0.5mg".
        if (tagsBean.getDose_type().equals("diff")) {

            singleDoseLayout.setVisibility(View.GONE);
            doseText.setText("不同剂量");
            doseDivider2.setVisibility(View.GONE);
            multiDoseLayout.setVisibility(View.VISIBLE);
            if (tagsBean.getFrequency().equals("BID")) {
                doseRow1.setVisibility(View.VISIBLE);
                doseRow2.setVisibility(View.VISIBLE);
                divider4.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                doseRow3.setVisibility(View.GONE);
                doseRow4.setVisibility(View.GONE);
                // The guard only checks that the list is non-empty; each branch reads as many
                // entries as it has visible rows.
                if (tagsBean.getMutl_doses() != null && tagsBean.getMutl_doses().size() > 0) {

                    doseText1.setText(tagsBean.getMutl_doses().get(0) + unit);
                    doseText2.setText(tagsBean.getMutl_doses().get(1) + unit);
                }

            } else if (tagsBean.getFrequency().equals("TID")) {
                doseRow1.setVisibility(View.VISIBLE);
                doseRow2.setVisibility(View.VISIBLE);
                doseRow3.setVisibility(View.VISIBLE);
                doseRow4.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                if (tagsBean.getMutl_doses() != null && tagsBean.getMutl_doses().size() > 0) {
                    doseText1.setText(tagsBean.getMutl_doses().get(0) + unit);
                    doseText2.setText(tagsBean.getMutl_doses().get(1) + unit);
                    doseText3.setText(tagsBean.getMutl_doses().get(2) + unit);
                }

            } else if (tagsBean.getFrequency().equals("Q6H")) {
                doseRow1.setVisibility(View.VISIBLE);
                doseRow2.setVisibility(View.VISIBLE);
                doseRow3.setVisibility(View.VISIBLE);
                doseRow4.setVisibility(View.VISIBLE);
                if (tagsBean.getMutl_doses() != null && tagsBean.getMutl_doses().size() > 0) {
                    doseText1.setText(tagsBean.getMutl_doses().get(0) + unit);
                    doseText2.setText(tagsBean.getMutl_doses().get(1) + unit);
                    doseText3.setText(tagsBean.getMutl_doses().get(2) + unit);
                    doseText4.setText(tagsBean.getMutl_doses().get(3) + unit);
                }

            } else if (tagsBean.getFrequency().equals("Q8H")) {
                doseRow1.setVisibility(View.VISIBLE);
                doseRow2.setVisibility(View.VISIBLE);
                doseRow3.setVisibility(View.VISIBLE);
                doseRow4.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                if (tagsBean.getMutl_doses() != null && tagsBean.getMutl_doses().size() > 0) {
                    doseText1.setText(tagsBean.getMutl_doses().get(0) + unit);
                    doseText2.setText(tagsBean.getMutl_doses().get(1) + unit);
                    doseText3.setText(tagsBean.getMutl_doses().get(2) + unit);
                }
            }

        } else {
            // A single dose is shown as the tag's dose followed by the unit, for example "1" and
            // "片" give "1片".
            singleDoseLayout.setVisibility(View.VISIBLE);
            doseDivider2.setVisibility(View.VISIBLE);
            multiDoseLayout.setVisibility(View.GONE);
            doseText.setText(tagsBean.getDose() + unit);

        }

 /*中药*/
        if (medicineInfo.getCategory().equals("chinesemedicine")) {
            singleDoseLayout.setVisibility(View.VISIBLE);
            multiDoseLayout.setVisibility(View.GONE);
            doseText.setText("-");
        }
        BadgeViews.setDisplayName(drugNameText, medicineInfo.getFull_name(),
                medicineInfo.getAlias(), medicineInfo.getName(), medicineInfo.getCategory());
        // divider5 is hidden in both cases; divider6 is hidden only when there is no danger text.
        if (!TextUtils.isEmpty(tagsBean.getDanger())) {
            dangerLayout.setVisibility(View.VISIBLE);
            dangerText.setText(tagsBean.getDanger());
            divider5.setVisibility(View.GONE);
        } else {
            dangerLayout.setVisibility(View.GONE);
            divider5.setVisibility(View.GONE);
            divider6.setVisibility(View.GONE);
        }

        createdAtText.setText(tagsBean.getCreated_at());


        if (!TextUtils.isEmpty(tagsBean.getEffect())) {
            effectRow.setVisibility(View.VISIBLE);
            effectText.setText(tagsBean.getEffect());
        } else {
            effectRow.setVisibility(View.GONE);
        }

        // Finds the frequency by linear search. For example, "QN" matches index 3, so both labels
        // read "每晚一次".
        frequencyCode = tagsBean.getFrequency();
        for (int j = 0; j < frequencyCodes.length; j++) {
            if (frequencyCode.equals(frequencyCodes[j])) {
                frequencyIndex = j;
                break;
            }
        }
        try {
            frequencyLabel.setText(frequencyLabels[frequencyIndex]);
            frequencySummary.setText(frequencyLabels[frequencyIndex]);

        } catch (Exception e) {
            frequencyLabel.setText("-");
            frequencySummary.setText("-");
        }
        try {
            if (!TextUtils.isEmpty(tagsBean.getTake_method())) {
                takeMethodText.setText(tagsBean.getTake_method());
            } else {
                takeMethodText.setText("-");
            }
        } catch (Exception e) {
            takeMethodText.setText("-");
        }
        // Resets the shared static state from the tag before updateAlertSwitch draws it, replacing
        // any value left over from an earlier instance.
        if (tagsBean.getAlert().equals("remind")) alertEnabled = true;
        else alertEnabled = false;

        /*设置闹钟显示*/
        updateAlertSwitch();

        // Shows one row for each stored time, up to three. For example, "08:00,20:00" fills rows 1
        // and 2, shows divider7 and hides divider8. One time hides both dividers, and three or
        // more show both.
        if (schemeModel.getCH_alert_time() != null) {
            timeTexts = new TextView[]{timeText1, timeText2, timeText3};
            timeRows = new RelativeLayout[]{timeRow1, timeRow2, timeRow3};
            for (int j = 0; j < Math.min(schemeModel.getCH_alert_time().split(",").length, timeRows.length); j++) {
                timeRows[j].setVisibility(View.VISIBLE);
                timeTexts[j].setText(schemeModel.getCH_alert_time().split(",")[j]);
            }

            if (schemeModel.getCH_alert_time().split(",").length > 0) {
                if (schemeModel.getCH_alert_time().split(",").length == 1) {
                    divider8.setVisibility(View.GONE);
                    divider7.setVisibility(View.GONE);
                } else if (schemeModel.getCH_alert_time().split(",").length == 2) {
                    divider8.setVisibility(View.GONE);
                    divider7.setVisibility(View.VISIBLE);
                } else {
                    divider8.setVisibility(View.VISIBLE);
                    divider7.setVisibility(View.VISIBLE);
                }
            }
        }

        // Every-other-day, weekly and two-weekly plans get an information card instead of the
        // daily reminder card, and the save button is hidden, so these plans cannot save times
        // from this screen.
        if (tagsBean.getFrequency().equals("QOD") ||
                tagsBean.getFrequency().equals("QW") ||
                tagsBean.getFrequency().equals("Q2W")) {
            periodicCard.setVisibility(View.VISIBLE);
            dailyCard.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            if (tagsBean.getFrequency().equals("QOD")) {
                frequencyDescription.setText("该药品服用频次为隔日一次，请遵医嘱按时服药~");
                frequencyTitle.setText("隔日一次");
            } else if (tagsBean.getFrequency().equals("QW")) {
                frequencyDescription.setText("该药品服用频次为每周一次，请遵医嘱按时服药~");
                frequencyTitle.setText("每周一次");
            } else if (tagsBean.getFrequency().equals("Q2W")) {
                frequencyDescription.setText("该药品服用频次两周一次，请遵医嘱按时服药~");
                frequencyTitle.setText("两周一次");
            }

        } else {
            saveButton.setVisibility(View.VISIBLE);
            periodicCard.setVisibility(View.GONE);
            dailyCard.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Offers an HH:mm picker, seeded with the row's current time parsed by DateUtil.parseTime when
     * there is text and unseeded otherwise. The chosen time is only written back into the row;
     * saving happens separately.
     */
    private void showTimePicker(final TextView textView) {
        DatePickerDialog2.DatePickerStyle pickerStyle = DatePickerDialog2.DatePickerStyle.HOURS_MINS;

        String dateString = textView.getText().toString();
        if (!textView.getText().equals("")) {
            WheelPickerDialogs.showDatePickerWithDate(this, pickerStyle, "HH:mm", DateUtil.parseTime(dateString), "用药时间", new WheelPickerDialogs.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    textView.setText(date);
                }
            });
        } else {
            WheelPickerDialogs.showDatePicker(this, pickerStyle, "HH:mm", "用药时间", new WheelPickerDialogs.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    textView.setText(date);
                }
            });
        }
    }

    /**
     * Logs an analytics event on every call, including the first draw from bindDetails, then sets
     * the switch image and the row style to match alertEnabled.
     */
    private void updateAlertSwitch() {
        MobclickAgent.onEvent(context, "EVENT_NOTIFICATION_MEDICATION");

        if (alertEnabled) {
            alertSwitch.setImageResource(io.rong.callkit.R.mipmap.switch_on);
            setAlertOnStyle();
        } else {
            alertSwitch.setImageResource(io.rong.callkit.R.mipmap.switch_off);
            setAlertOffStyle();
        }
    }

    /**
     * Forwards both extras under the same keys that this screen reads, for the drug image viewer.
     */
    private void openDrugImages() {
        Intent intent = new Intent(this, DrugImageActivity.class);
        intent.putExtra("drugSchemeModel", tagsBean);
        intent.putExtra("medicine_info", medicineInfo);
        startActivity(intent);
    }

    /**
     * Returns true when the on/off state differs from the tag's alert value. Otherwise it rebuilds
     * the time string exactly as saveAlertSettings does and compares it with the stored one. For
     * example, stored "08:00,20:00" with the second row set to 21:00 gives "08:00,21:00", which
     * differs, so the result is true.
     */
    private Boolean isAlertChanged() {

        /*状态改变判断*/
        Boolean s;
        if (tagsBean.getAlert().equals("remind")) {
            s = true;
        } else s = false;
        if (!s.equals(alertEnabled)) return true;
        else {/*时间发生改变*/
            String time = "";
            for (int j = 0; j < schemeModel.getCH_alert_time().split(",").length; j++) {
                time += (j < timeTexts.length ? timeTexts[j].getText().toString() : schemeModel.getCH_alert_time().split(",")[j]) + ",";
            }
            String alertTime = time.substring(0, time.length() - 1);
            if (!schemeModel.getCH_alert_time().equals(alertTime)) {
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Lays the view's text out with the view's own text size, which replaces the scaled size set
     * just before, at the screen width minus 149 times the density. The density is cut to an int
     * before that product, so a 1080-pixel-wide screen at density 2.75 gives 1080 − 2 × 149 = 782
     * pixels. More than one resulting line counts as multiline.
     */
    public boolean isTextMultiline(TextView v) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        String text = v.getText().toString();
        int wantedWidth = dm.widthPixels - (int) dm.density * 149;
        int wantedTextSize = 32;
        DisplayMetrics metrics = new DisplayMetrics();
        TextPaint paint = new TextPaint();
        float scaledSizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, wantedTextSize * dm.density, metrics);
        paint.setTextSize(scaledSizeInPixels);
        paint.setTextSize(v.getTextSize());
        StaticLayout layout = new StaticLayout(text, paint, wantedWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return layout.getLineCount() > 1;
    }

    /**
     * Keeps a one-line name aligned right and lets a wrapped name align left, re-checking after
     * every text change.
     */
    class TextGravityWatcher implements TextWatcher {

        TextView textView;

        public TextGravityWatcher(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isTextMultiline(textView)) {
                textView.setGravity(Gravity.LEFT);
            } else {
                textView.setGravity(Gravity.RIGHT);
            }

        }
    }

    /**
     * Ends the analytics page timing that onResume starts under the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用药详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("用药详情");
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(
                this,
                ContextCompat.getColor(getApplicationContext(),
                        io.rong.callkit.R.color.bg_complement_info), 0);
    }
}
