/*
 * Shows one follow-up appointment order and lets the patient cancel it, change it, book a new one
 * or phone a fixed number. initData2 takes the order either from the "order_model" intent extra
 * (add mode) or from a cached request with callType 0; both paths end in bindOrder, which fills
 * the views. bindOrder also stores modifyStatus, orderId, orderTime, segmentText and timeQuantum,
 * and the click handlers read these, so the cancel and modify actions depend on an order having
 * been bound. A cancel sends callType 1, and its success handler fetches the order again so the
 * screen shows the result. New users skip loading and see the VIP layout instead.
 */
package com.ellelor.chronos.patient.activity.treatment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.chat.IMManager;
import app.image.GlideImageLoader;
import app.net.NetManager;
import app.permission.PermissionManager;
import power.PowerRepository;
import app.util.DateUtil;
import app.util2.DialogHelper;
import app.util2.FormatUtils;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderDetailModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Activity for one appointment order. BasicActivity routes request results into onSuccess2 and
 * onFailure by the callType passed to requestWithCache.
 */
public class PushSubsequentOrderDetailActivity extends BasicActivity {

    /**
     * Set to the newest instance in initData2 and cleared when that instance is destroyed.
     */
    public static PushSubsequentOrderDetailActivity instance;
    private ImageView backButton;
    private TextView titleText;

    private TextView tipText;
    private ScrollView scrollView;

    private ImageView avatarImage;
    private TextView nameText;
    private TextView idNumberText;

    private TextView timeText;
    private TextView doctorText;
    private LinearLayout fastingLayout = null;

    //注意事项
    private TextView dietDaysText = null;
    private LinearLayout measureLayout = null;
    private LinearLayout segmentLayout = null;
    private TextView beforeBreakfastText = null;
    private TextView afterBreakfastText = null;
    private TextView beforeLunchText = null;
    private TextView afterLunchText = null;
    private TextView beforeDinnerText = null;
    private TextView afterDinnerText = null;
    private TextView midnightText = null;
    private TextView dawnText = null;
    private View noteLayout = null;
    private TextView noteText = null;
    private LinearLayout detailLayout;
    private TextView fastingText;
    private TextView measureDaysText;


    private LinearLayout bottomLayout;
    private LinearLayout emptyLayout;
    private LinearLayout vipLayout;

    private TextView callPhoneButton;
    private LinearLayout bottomTwoLayout;
    private TextView generalButton;
    private TextView newOrderButton;

    /**
     * True when the intent sets "is_add". The order is then read from the intent's "order_model"
     * extra instead of being fetched.
     */
    private boolean isAddMode;

    private MyInfoModel myInfo;

    private String userId = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Calendar calendar;
    private Date now;
    private String dateText;

    /**
     * Modify status of the bound order. Only 0 lets the redo button open the modify flow; any
     * other value opens an informational dialog.
     */
    private int modifyStatus;
    /**
     * Label chosen in bindOrder from the order's segment: the morning label for segment 1, the
     * afternoon label for any other value.
     */
    private String segmentText;
    /**
     * Time range text of the bound order. It is appended after segmentText when a modify request
     * is built.
     */
    private String timeQuantum;
    /**
     * UUID of the bound order. This is the key sent with the delete request and passed as
     * "order_id" when modifying.
     */
    private String orderId;  //约诊id
    /**
     * Display string built in bindOrder. It is shown in timeText, passed to every order dialog,
     * and split again by the modify handler.
     */
    private String orderTime;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void onDestroy() {
        // Clear the static reference only if it still points to this instance, so destroying an
        // older copy cannot null out a newer one set in initData2.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Falls back to an empty string when no profile was loaded, so the order dialogs still get a
     * doctor-name argument.
     */
    private String mainDoctorName() {
        return myInfo == null ? "" : myInfo.getCH_main_doctor_name();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.ui_convalescent_detail);

        this.backButton = (ImageView) findViewById(R.id.img_include_common_title_back);
        this.backButton.setOnClickListener(this);

        this.titleText = (TextView) findViewById(R.id.txt_include_title_title);
        this.titleText.setText(R.string.reservation_confirmation);

        this.tipText = (TextView) findViewById(R.id.txt_order_desc_order_tip);
        // The tip line stays hidden on this screen.
        this.tipText.setVisibility(View.GONE);

        this.scrollView = (ScrollView) findViewById(R.id.scrollview);

        this.avatarImage = (ImageView) findViewById(R.id.img_person_info_photo);
        this.nameText = (TextView) findViewById(R.id.txt_person_info_name);
        this.idNumberText = (TextView) findViewById(R.id.txt_person_info_id);

        this.timeText = (TextView) findViewById(R.id.txt_order_desc_time);
        this.doctorText = (TextView) findViewById(R.id.txt_order_desc_doctor);
        this.fastingLayout = (LinearLayout) findViewById(R.id.ll_is_fasting);

        this.dietDaysText = (TextView) findViewById(R.id.txt_diet_days);

        this.measureLayout = (LinearLayout) findViewById(R.id.item_measure_days);
        this.segmentLayout = (LinearLayout) findViewById(R.id.item_segments);
        this.beforeBreakfastText = (TextView) findViewById(R.id.txt_before_breakfast);
        this.afterBreakfastText = (TextView) findViewById(R.id.txt_after_breakfast);
        this.beforeLunchText = (TextView) findViewById(R.id.txt_before_lunch);
        this.afterLunchText = (TextView) findViewById(R.id.txt_after_lunch);
        this.beforeDinnerText = (TextView) findViewById(R.id.txt_before_dinner);
        this.afterDinnerText = (TextView) findViewById(R.id.txt_after_dinner);
        this.midnightText = (TextView) findViewById(R.id.txt_at_midnight);
        this.dawnText = (TextView) findViewById(R.id.txt_at_dawn);

        this.noteLayout = findViewById(R.id.ll_notice);
        this.noteText = (TextView) findViewById(R.id.txt_order_desc_notice);

        this.detailLayout = (LinearLayout) findViewById(R.id.item_notice);
        this.fastingText = (TextView) findViewById(R.id.txt_order_desc_type);
        this.measureDaysText = (TextView) findViewById(R.id.txt_measure_days);

        this.bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        this.emptyLayout = (LinearLayout) findViewById(R.id.ll_order_empty);
        this.vipLayout = (LinearLayout) findViewById(R.id.ll_order_vip);

        this.callPhoneButton = (TextView) findViewById(R.id.txt_call_phone);
        this.callPhoneButton.setOnClickListener(this);

        this.bottomTwoLayout = (LinearLayout) findViewById(R.id.ll_bottom_two);
        this.generalButton = (TextView) findViewById(R.id.txt_change_time);
        this.generalButton.setOnClickListener(this);
        // The cancel and redo buttons are wired without keeping field references; onClick tells
        // them apart by view id.
        findViewById(R.id.txt_cancel_reservation).setOnClickListener(this);

        findViewById(R.id.txt_redo_reservation).setOnClickListener(this);

        this.newOrderButton = (TextView) findViewById(R.id.txt_reservation);
        this.newOrderButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Publish this instance for outside access; onDestroy clears it again only if it is still
        // this object.
        instance = this;

        calendar = Calendar.getInstance();
        now = calendar.getTime();
        dateText = dateFormat.format(now);

        this.userId = AccountManager.getInstance().getImTargetId();
        this.myInfo = AccountManager.getInstance().getMyInfo();

        Intent intent = getIntent();
        // Defaults to false, so an intent without the extra goes to the network path.
        this.isAddMode = intent.getBooleanExtra("is_add", false);

        boolean isUserNew = AccountManager.getInstance().isNewUser();
        // Existing users load an order. New users only see the VIP prompt, and bindOrder is never
        // called for them.
        if (!isUserNew) {
            if (this.isAddMode) {
                // The extra may be absent; bindOrder treats a null model as "no order" and shows
                // the empty layout.
                SubsequentOrderDetailModel orderDetail = (SubsequentOrderDetailModel) intent.getSerializableExtra("order_model");
                bindOrder(orderDetail);
            } else {
                // callType 0 is the order fetch. Its result comes back through onSuccess2 or
                // onFailure under case 0.
                requestWithCache(0, this.userStore.getOrder(AccountManager.getInstance().getImTargetId()), false);
            }
        } else {
            this.vipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onOfflineResult(int callType, int response) {

    }

    @Override
    protected void onFailure(int callType, int errorCode) {
        switch (callType) {
            case 0:
                LogUtils.logTertiary(callType);
                // Error code -1015 on the fetch is shown as the empty state. Other codes leave the
                // current views unchanged.
                if (errorCode == -1015) {
                    bindOrder(null);
                }

                // The no-network toast is checked separately, so it can appear together with the
                // empty state.
                if (!NetManager.isNetworkAvailable(this)) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                }
                break;
            case 1:
                // callType 1 is the delete request sent from the cancel dialog.
                ToastUtil.showToastResId(R.string.toast_cancel_appointment_fail);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSuccess2(int callType, Object response) {
        switch (callType) {
            case 0:
                bindOrder((SubsequentOrderDetailModel) response);
                break;
            case 1:
                ToastUtil.showToastResId(R.string.toast_cancel_appointment_success);
                // After a successful cancel, the order is fetched again with callType 0. bindOrder
                // then shows either the remaining order or the empty layout.
                requestWithCache(0, this.userStore.getOrder(AccountManager.getInstance().getImTargetId()), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_common_title_back:
                PushSubsequentOrderDetailActivity.this.finish();
                break;
            case R.id.txt_cancel_reservation:
            case R.id.txt_change_time:
                // Cancel and change-time share one dialog. Confirming deletes the order whose
                // orderId was stored by the last bindOrder call.
                DialogHelper.showOrderDialog(this, false, true, mainDoctorName(), orderTime, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        requestWithCache(1, userStore.deleteOrder(orderId), false);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });
                break;
            case R.id.txt_redo_reservation:
                // With modify status 0, confirming the dialog opens the booking screen in modify
                // mode, prefilled from the bound order.
                if (modifyStatus == 0) {
                    DialogHelper.showOrderDialog(this, true, false, mainDoctorName(), orderTime, new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            try {
                                Intent intent = new Intent(PushSubsequentOrderDetailActivity.this, OrderSubsequentVisitNewActivity.class);
                                // Takes the date part of orderTime (text before the first space),
                                // turns its year and month markers into hyphens and drops the day
                                // marker, giving a hyphenated date that isoDateFormat can parse.
                                // This relies on DateUtil.formatDate output containing no spaces.
                                String date = orderTime.split(" ")[0].replace("年", "-").replace("月", "-").replace("日", "");
                                Date ordertime = FormatUtils.isoDateFormat.parse(date);
                                String weekday = DateUtil.getWeekday(ordertime);
                                // Rebuilds the time line for the booking screen: original date
                                // part, one space, weekday, two spaces, then segment label joined
                                // directly to the time range.
                                String orderTime2 = orderTime.split(" ")[0] + " " + weekday + "  " + segmentText + timeQuantum;
                                intent.putExtra("is_modify", true);
                                intent.putExtra("order_time", orderTime2);
                                intent.putExtra("order_id", orderId);

                                startActivityWithAnim(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });
                } else {
                    // For any other modify status, confirming only closes the dialog. The cancel
                    // button is the one that leads on to chat.
                    DialogHelper.showOrderDialog(this, false, false, mainDoctorName(), orderTime, new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            // Checks the IM permission first. When IM is hidden, the server's note
                            // is shown as a toast; otherwise, or when the check itself fails,
                            // ensureLoggedIn runs.
                            PowerRepository.INSTANCE.getPower().subscribe(power -> {
                                if (!power.getIm().isShow()) {
                                    ToastUtil.showToastText(power.getIm().getNote());
                                    return;
                                }
                                ensureLoggedIn();
                            }, throwable -> ensureLoggedIn());
                        }
                    });
                }
                break;
            case R.id.txt_reservation:
                // Opens the booking screen in new-order mode. No order id is passed.
                Intent intent = new Intent(this, OrderSubsequentVisitNewActivity.class);
                intent.putExtra("is_modify", false);
                startActivityWithAnim(intent);
                break;
            case R.id.txt_call_phone:{

                MaterialDialog.Builder builder = new MaterialDialog.Builder(PushSubsequentOrderDetailActivity.this);
                // autoDismiss is off, so each button callback must dismiss the dialog itself, as
                // both callbacks below do.
                builder.autoDismiss(false)
                        .content(getString(R.string.is_call, "400-1234-567"))
                        .negativeText(R.string.cancle)
                        .negativeColorRes(R.color.predefine_font_blue)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(R.string.call)
                        .positiveColorRes(R.color.predefine_font_important)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                dialog.dismiss();
                                // The call is placed only if both the PermissionManager check and
                                // the CALL_PHONE runtime permission pass. Otherwise the dialog
                                // just closes.
                                if (PermissionManager.checkPhoneStatePermission(PushSubsequentOrderDetailActivity.this, -1)) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-1234-567"));
                                    if (ContextCompat.checkSelfPermission(PushSubsequentOrderDetailActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();

            }
            break;
            case R.id.txt_order_desc_order_tip:
                // Routes tip clicks to the same IM entry used by the modify dialog. The tip view
                // is hidden and has no listener set in initViews.
                ensureLoggedIn();
                break;
            default:
                break;
        }
    }

    /**
     * Calls trackActivityStart only when IMManager reports that this activity is tracked;
     * otherwise it returns without doing anything.
     */
    public void ensureLoggedIn(){
        if (!IMManager.getInstance().isActivityTracked(this)){
            return;
        }

        IMManager.getInstance().trackActivityStart(this);
    }


    /**
     * Fills the screen from one order model. A null model or one without _id switches to the empty
     * layout and leaves the stored order fields as they were. Otherwise it stores the fields the
     * click handlers use, picks the button row, then fills notes, profile header, time and doctor.
     */
    private void bindOrder(SubsequentOrderDetailModel subsequentOrderDetailModel) {
        if (subsequentOrderDetailModel == null || subsequentOrderDetailModel.get_id() == null) {
            scrollView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            modifyStatus = subsequentOrderDetailModel.getCH_modify_status();
            timeQuantum = subsequentOrderDetailModel.getCH_time_quantum();

            int segment = subsequentOrderDetailModel.getCH_segment();
            // Only segment 1 gets the morning label; 0, 2 or any unexpected value falls to the
            // afternoon label.
            if (segment == 1) {
                segmentText = "上午";
            } else{
                segmentText = "下午";
            }
            orderId = subsequentOrderDetailModel.getCH_uuid();

            scrollView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // General orders show only the change-time button; other orders show the two-button
            // row instead.
            if(subsequentOrderDetailModel.isCH_is_general()){
                bottomTwoLayout.setVisibility(View.GONE);
                generalButton.setVisibility(View.VISIBLE);
            }else{
                bottomTwoLayout.setVisibility(View.VISIBLE);
                generalButton.setVisibility(View.GONE);
            }

            // The whole detail block appears if any of five fields is set: fasting, diet days,
            // measure days, measure segments or note. getCH_measure_segment must not return null,
            // because its length is read here and in the measure branch.
            if (subsequentOrderDetailModel.isCH_is_fasting()
                    || subsequentOrderDetailModel.getCH_diet_days() != 0
                    || subsequentOrderDetailModel.getCH_measure_days() != 0
                    || subsequentOrderDetailModel.getCH_measure_segment().length != 0
                    || !TextUtils.isEmpty(subsequentOrderDetailModel.getCH_note())) {
                detailLayout.setVisibility(View.VISIBLE);

                if (subsequentOrderDetailModel.isCH_is_fasting()) {
                    this.fastingLayout.setVisibility(View.VISIBLE);
                    this.fastingText.setText("空腹");
                } else {
                    fastingLayout.setVisibility(View.GONE);
                }

                if (subsequentOrderDetailModel.getCH_diet_days() > 0){
                    // Fills the diet-days resource string with the count. The text is then
                    // re-wrapped so part of it can be colored.
                    this.dietDaysText.setText(getResources().getString(R.string.diet_days_num, subsequentOrderDetailModel.getCH_diet_days()));

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dietDaysText.getText().toString());
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.predefine_color_main));
                    // Colors the text from character index 5 to the end. For example, a
                    // 9-character result gets characters 5 through 8 in the main color. The
                    // formatted string must be at least 5 characters long, or setSpan throws.
                    spannableStringBuilder.setSpan(foregroundColorSpan, 5, dietDaysText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.dietDaysText.setText(spannableStringBuilder);

                    dietDaysText.setVisibility(View.VISIBLE);
                    detailLayout.setVisibility(View.VISIBLE);
                } else {
                    dietDaysText.setVisibility(View.GONE);
                }

                // Days and slot rows show only for a positive count. A negative count is treated
                // like zero and hides both rows.
                if (subsequentOrderDetailModel.getCH_measure_days() > 0){
                    this.measureDaysText.setText(getResources().getString(R.string.measure_days_num, subsequentOrderDetailModel.getCH_measure_days()));

                    measureLayout.setVisibility(View.VISIBLE);
                    segmentLayout.setVisibility(View.VISIBLE);

                    // Joins all segment keys into one comma-separated string, so each of the eight
                    // slot keys below can be tested with a substring check.
                    String [] segmentArray = subsequentOrderDetailModel.getCH_measure_segment();
                    int k = segmentArray.length;
                    String segment2 = null;
                    // With an empty segment array, the eight slot views keep whatever text they
                    // already had.
                    if (k > 0) {
                        for (int m = 0; m < segmentArray.length; m++) {
                            segment2 += segmentArray[m] + ",";
                        }

                        //choose breakfast
                        if (segment2.contains("before_breakfast")) {
                            // Each slot shows its localized label when its key appears in the
                            // joined string, and "-" when it does not.
                            this.beforeBreakfastText.setText(FormatUtils.getMealTimeLabel(this, "before_breakfast"));
                        } else {
                            this.beforeBreakfastText.setText("-");
                        }
                        if (segment2.contains("after_breakfast")) {
                            this.afterBreakfastText.setText(FormatUtils.getMealTimeLabel(this, "after_breakfast"));
                        } else {
                            this.afterBreakfastText.setText("-");
                        }

                        //choose lunch
                        if (segment2.contains("before_lunch")) {
                            this.beforeLunchText.setText(FormatUtils.getMealTimeLabel(this, "before_lunch"));
                        } else {
                            this.beforeLunchText.setText("-");
                        }
                        if (segment2.contains("after_lunch")) {
                            this.afterLunchText.setText(FormatUtils.getMealTimeLabel(this, "after_lunch"));
                        } else {
                            this.afterLunchText.setText("-");
                        }

                        //choose dinner
                        if (segment2.contains("before_dinner")) {
                            this.beforeDinnerText.setText(FormatUtils.getMealTimeLabel(this, "before_dinner"));
                        } else {
                            this.beforeDinnerText.setText("-");
                        }
                        if (segment2.contains("after_dinner")) {
                            this.afterDinnerText.setText(FormatUtils.getMealTimeLabel(this, "after_dinner"));
                        } else {
                            this.afterDinnerText.setText("-");
                        }
                        if (segment2.contains("at_midnight")) {
                            this.midnightText.setText(FormatUtils.getMealTimeLabel(this, "at_midnight"));
                        } else {
                            this.midnightText.setText("-");
                        }
                        if (segment2.contains("at_dawn")) {
                            this.dawnText.setText(FormatUtils.getMealTimeLabel(this, "at_dawn"));
                        } else {
                            this.dawnText.setText("-");
                        }
                    }
                } else {
                    measureLayout.setVisibility(View.GONE);
                    segmentLayout.setVisibility(View.GONE);
                }

                // The note row depends only on the note text, even when the detail block was
                // opened by another field.
                if (TextUtils.isEmpty(subsequentOrderDetailModel.getCH_note())) {
                    this.noteLayout.setVisibility(View.GONE);
                } else {
                    this.noteLayout.setVisibility(View.VISIBLE);
                    this.noteText.setText(subsequentOrderDetailModel.getCH_note());
                }
            } else {
                detailLayout.setVisibility(View.GONE);
            }

            timeText.setVisibility(View.VISIBLE);
            // The profile header is filled only when a profile was loaded at start; otherwise
            // those views keep their layout defaults.
            if (this.myInfo != null) {
                // Sex 1 selects the male default avatar, and any other value selects the female
                // one, for use when the photo is missing or fails.
                GlideImageLoader.getInstance().loadCircleHeader(this.avatarImage, this.myInfo.getCH_photo(), this.myInfo.getCH_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);

                String nameStr = this.myInfo.getCH_name();
                if (nameStr == null) {
                    nameStr = "";
                }
                this.nameText.setText(nameStr.trim());

                // A null ID number gives an empty line rather than the label alone.
                String identoryStr = this.myInfo.getCH_ssnum();
                if (identoryStr != null) {
                    identoryStr = "身份证号: " + identoryStr.trim();
                } else {
                    identoryStr = "";
                }
                this.idNumberText.setText(identoryStr);

            }

            // Format is the formatted date, two spaces, weekday, three spaces, time range. The
            // modify handler later takes the part before the first space as the date.
            orderTime = DateUtil.formatDate(subsequentOrderDetailModel.getCH_time())
                    + "  " + DateUtil.getWeekday(subsequentOrderDetailModel.getCH_time()) + "   " + subsequentOrderDetailModel.getCH_time_quantum();
            this.timeText.setText(orderTime);

            // An empty or null doctor name is shown as "-".
            if (TextUtils.isEmpty(subsequentOrderDetailModel.getCH_doctor_name())) {
                this.doctorText.setText("-");
            } else {
                this.doctorText.setText(subsequentOrderDetailModel.getCH_doctor_name());
            }
        }
    }
}
