/*
 * Runs the daily sign-in screen: on start it posts a sign-in request, fills a seven-day strip of
 * dates and weekdays, loads profile, user config and point totals, and reads a cached
 * customer-service config. Network replies come back through onSuccess2, which uses the request
 * code to choose a branch; the sign-in reply drives init, which marks the streak and may open the
 * knowledge dialog. Closing that dialog, and every onResume, refreshes the point total. Click
 * handling toggles the reminder switch on the server, shows the rules popup or opens the wallet.
 * EventBus events and EasyPermissions callbacks manage a loading dialog and a storage permission
 * request.
 */
package com.ellelor.chronos.patient.activity.find;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel;
import com.ellelor.chronos.patient.module_business.model.find.SignInModel;
import com.ellelor.chronos.patient.module_business.model.find.SignInPostModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.shop.QRCodeSaveEvent;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.account2.UserSession;
import app.dialog3.QrCodeDialog;
import app.net.NetManager;
import app.net.PointsApi;
import app.permission2.PermissionChecker;
import app.util.EventBusUtils;
import app.util.PrefsStore;
import app.util2.LogUtils;
import app.util2.PointsCalculator;
import app.util2.ToastUtil;
import app.util2.ViewUtil;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SignInActivity extends BasicActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds 0 or 1 and mirrors which switch image remindSwitch shows; onClick reads it to decide
     * the next value sent to the server.
     */
    private int remindState = 0;
    private ImageView hiddenBanner, remindSwitch, dayBadge1, dayBadge2, dayBadge3, dayBadge4, dayBadge5, dayBadge6, dayBadge7;
    private TextView rulesButton, signMessageText, signDaysText, nextRewardText, congratsText, titleText, totalPointsText;
    private TextView dateLabel0, dateLabel1, dateLabel2, dateLabel3, dateLabel4, dateLabel5, dateLabel6;
    private TextView weekdayLabel1, weekdayLabel2, weekdayLabel3, weekdayLabel4, weekdayLabel5, weekdayLabel6;
    private RelativeLayout signDayLayout1, signDayLayout2, signDayLayout3, signDayLayout4, signDayLayout5, signDayLayout6, signDayLayout7;
    private RelativeLayout customerServiceLayout;

    /**
     * Subscription for the profile fetch started in initData2, kept so onDestroy can dispose it.
     */
    private Disposable loadSubscription;

    private QrCodeDialog loadingDialog2;

    /**
     * Set only from the sign-in reply in onSuccess2; init and showKnowledgeDialog read it and rely
     * on it being non-null there.
     */
    private SignInModel signInInfo;

    /**
     * Request codes passed with each network call and matched in onSuccess2 to tell the replies
     * apart; remindRequestCode has no branch there, so its reply falls to the default case.
     */
    private final int signInRequestCode = 556;
    private final int remindRequestCode = 555;
    private final int pointsRequestCode = 558;
    private final int configRequestCode = 559;

    private MyInfoModel myInfo = null;
    private PointsApi userSession = null;
    private MyPoints pointsInfo = null;
    private UserConfigModel userConfig = null;

    /**
     * Subscriber for fetchMyInfoAndTeams: converts the model, stores it in AccountManager, then
     * reads it back into myInfo before updateRemindIcon reads the notification flag, so the icon
     * reflects the stored copy.
     */
    private void updateMyInfo(NewMyInfoModel model) throws Exception {
        AccountManager manager = AccountManager.getInstance();
        manager.setMyInfo(UserSession.INSTANCE.convertToMyInfo(model));

        myInfo = AccountManager.getInstance().getMyInfo();
        updateRemindIcon();
    }

    /**
     * Error consumer for the profile fetch; failures are dropped, leaving myInfo and the switch
     * icon as they were.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Records an analytics event, then opens a customer-service chat through the WeChat SDK using
     * the link from the cached config's sign section.
     */
    private void openCustomerService(CustomerServiceConfigModel model, View view) {
        MobclickAgent.onEvent(this,"WECHAT_SOCIAL","SIGN_IN");
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Customer service chat needs a WeChat version that supports it
        if (iwxapi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECHAT_CORP_ID";
            req.url = model.getSign().getLink();

            iwxapi.sendReq(req);
        } else {
            // Reached when the installed WeChat reports an API level below the one needed for
            // customer-service chat, including when it is absent.
            showToast("\u8bf7\u786e\u8ba4\u60a8\u7684\u624b\u673a\u4e2d\u5df2\u5b89\u88c5\u5fae\u4fe1");
        }
    }

    /**
     * Only a flag of exactly 1 counts as on; any other value sets remindState to 0 and shows the
     * off image.
     */
    private void updateRemindIcon() {
        if (myInfo.getCH_sign_notification() == 1) {
            remindState = 1;
            remindSwitch.setImageResource(R.mipmap.switch_signin_on);
        } else {
            remindState = 0;
            remindSwitch.setImageResource(R.mipmap.switch_signin);
        }
    }

    /**
     * Each date label gets the day part of getDateText's "MM-dd" result, so offset 0 is today and
     * offset 6 is six days ahead; for a month of "03" and a day of "09", split("-")[1] yields
     * "09". Weekday labels start at offset 1.
     */
    private void fillSignInDates() {
        dateLabel0.setText(getDateText(0).split("-")[1]);
        dateLabel1.setText(getDateText(1).split("-")[1]);
        dateLabel2.setText(getDateText(2).split("-")[1]);
        dateLabel3.setText(getDateText(3).split("-")[1]);
        dateLabel4.setText(getDateText(4).split("-")[1]);
        dateLabel5.setText(getDateText(5).split("-")[1]);
        dateLabel6.setText(getDateText(6).split("-")[1]);

        weekdayLabel1.setText(getWeekdayName(getWeekdayKey(1)));
        weekdayLabel2.setText(getWeekdayName(getWeekdayKey(2)));
        weekdayLabel3.setText(getWeekdayName(getWeekdayKey(3)));
        weekdayLabel4.setText(getWeekdayName(getWeekdayKey(4)));
        weekdayLabel5.setText(getWeekdayName(getWeekdayKey(5)));
        weekdayLabel6.setText(getWeekdayName(getWeekdayKey(6)));
    }

    /**
     * Built only after a new sign-in, by init; it shows the reply's tips, knowledge title and text
     * and the earned points, prefixed with a plus sign.
     */
    private void showKnowledgeDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog_transparent);
        dialog.setContentView(R.layout.dialog_knowledge);

        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog and re-request the point tasks, so the total
                // shown by onSuccess2 includes the points just earned.
                dialog.dismiss();
                requestWithOptions(false, pointsRequestCode, userSession.getPointTasks(), false);
                MobclickAgent.onEvent(context, "DISCOVER_SIGN_IN_KNOW");
            }
        });

        dialog.findViewById(R.id.iv_knowledge_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestWithOptions(false, pointsRequestCode, userSession.getPointTasks(), false);
            }
        });

        ((TextView)dialog.findViewById(R.id.tv_content)).setText(signInInfo.getTips());

        ((TextView) dialog.findViewById(R.id.tv_knowledge_title)).setText(signInInfo.getKnowledge_title());
        ((TextView) dialog.findViewById(R.id.tv_knowledge_message)).setText(signInInfo.getKnowledge_content());
        ((TextView) dialog.findViewById(R.id.tv_points_num)).setText("+" + signInInfo.getPoints());

        View pointsContainer = dialog.findViewById(R.id.v_points);

        // Animation is started on the points view before the dialog is shown.
        ViewUtil.playViewAnimation(context, pointsContainer);
        dialog.show();
    }

    /**
     * Applies the sign-in reply to the screen. The knowledge dialog is posted 500 ms later and
     * only when the reply says this sign-in is not a repeat, so reopening the screen on the same
     * day shows no dialog.
     */
    private void init() {
        if (!signInInfo.getIs_repeated()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKnowledgeDialog();
                }
            }, 500);

        }
        signDaysText.setText("" + signInInfo.getDays());

        // With fewer than 7 days the remaining count is shown, e.g. 4 days gives 7 - 4 = 3; at 7
        // or more the counter views are hidden and congratsText is shown instead.
        if (signInInfo.getDays() < 7) {
            findViewById(R.id.strut3).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_sign_days).setVisibility(View.VISIBLE);
            findViewById(R.id.strut5).setVisibility(View.VISIBLE);
            nextRewardText.setText("\u518d\u7b7e\u5230" + (7 - signInInfo.getDays()) + "\u5929\u53ef\u83b7\u5f9710\u500d\u79ef\u5206\uff01");
        } else {
            findViewById(R.id.strut3).setVisibility(View.GONE);
            findViewById(R.id.tv_sign_days).setVisibility(View.GONE);
            findViewById(R.id.strut5).setVisibility(View.GONE);
            nextRewardText.setVisibility(View.GONE);
            congratsText.setVisibility(View.VISIBLE);
            congratsText.setText("\u606d\u559c\u60a8\uff01\u8fde\u7eed\u7b7e\u5230 7 \u5929\u83b7\u5f9710\u500d\u79ef\u5206\uff01\u7ee7\u7eed\u8fde\u7b7e7\u5929\u4ecd\u53ef\u83b7\u5f9710\u500d\u79ef\u5206!");
        }

        // Badge N was bound to ic_marked(7-N) in initViews, and the date label with the same index
        // 7-N is hidden, so the badge takes that label's place; e.g. 3 days shows ic_marked4 and
        // hides dateLabel4. Day counts outside 1 to 7 match no case and change no badge.
        switch (signInInfo.getDays()) {
            case 1:
                dayBadge1.setVisibility(View.VISIBLE);
                dateLabel6.setVisibility(View.GONE);
                break;
            case 2:
                dayBadge2.setVisibility(View.VISIBLE);
                dateLabel5.setVisibility(View.GONE);
                break;
            case 3:
                dayBadge3.setVisibility(View.VISIBLE);
                dateLabel4.setVisibility(View.GONE);
                break;
            case 4:
                dayBadge4.setVisibility(View.VISIBLE);
                dateLabel3.setVisibility(View.GONE);
                break;
            case 5:
                dayBadge5.setVisibility(View.VISIBLE);
                dateLabel2.setVisibility(View.GONE);
                break;
            case 6:
                dayBadge6.setVisibility(View.VISIBLE);
                dateLabel1.setVisibility(View.GONE);
                break;
            case 7:
                dayBadge7.setVisibility(View.VISIBLE);
                dateLabel0.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Does nothing when offline, so no sign-in reply arrives and init never runs in that session.
     */
    private void requestSignIn() {
        if (!NetManager.isNetworkAvailable(this)) {
            return;
        }


        // Both flags are set true on the body, which Gson serialises into the JSON sent with
        // dailySign; the reply arrives as signInRequestCode.
        SignInPostModel postBody = new SignInPostModel();
        postBody.setNeed_knowledge(true);
        postBody.setCheck(true);
        Gson gson = new Gson();
        String json = gson.toJson(postBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        requestNewCached(signInRequestCode, databaseHelper.dailySign(requestBody));
    }

    /**
     * Maps a two-digit key to a localized weekday string; a key matching no case returns an empty
     * string.
     */
    private String getWeekdayName(String month) {
        String weekday = "";
        switch (month) {
            case "01":
                weekday = getString(R.string.monday);
                break;
            case "02":
                weekday = getString(R.string.Tuesday);
                break;
            case "03":
                weekday = getString(R.string.wednesday);
                break;
            case "04":
                weekday = getString(R.string.thursday);
                break;
            case "05":
                weekday = getString(R.string.friday);
                break;
            case "06":
                weekday = getString(R.string.saturday);
                break;
            case "07":
                weekday = getString(R.string.Sunday);
                break;
            case "08":
                weekday = getString(R.string.Monday);
                break;
            case "09":
                weekday = getString(R.string.Thursday);
                break;
            case "10":
                weekday = getString(R.string.ThursDay);
                break;
            case "11":
                weekday = getString(R.string.Friday);
                break;
            case "12":
                weekday = getString(R.string.saturdays);
                break;
        }
        return weekday;
    }

    /**
     * Returns "01" (Monday) to "07" (Sunday) for today shifted by the given number of days.
     */
    private static String getWeekdayKey(int position) {
        // Calendar counts Sunday as 1 and Saturday as 7, so Sunday becomes 7 and other days drop
        // by one; a Wednesday gives 4 - 1 = 3, returned as "03". Every result has one digit, so
        // the "0" prefix always gives two characters.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, position);
        int dow = c.get(Calendar.DAY_OF_WEEK);
        return "0" + (dow == Calendar.SUNDAY ? 7 : dow - 1);
    }

    /**
     * Returns today's date shifted by the given number of days, formatted as MM-dd.
     */
    public static String getDateText(int position) {
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // and the "MM-dd" result follows it.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat fullSdf = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        Date date = null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + position);
        try {
            // Formatting and then parsing keeps only the calendar date. If parsing fails, date
            // remains null.
            date = fullSdf.parse(fullSdf.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both the log line and the return value format the same date.
        LogUtils.log("\u524d7\u5929==" + sdf.format(date));
        return sdf.format(date);
    }

    @Override
    protected void onHandleMessage(int msgWhat, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Layout must be set before any findViewById below; every later view field depends on it.
        setContentView(R.layout.activity_sign_in);

        hiddenBanner = findViewById(R.id.iv_banner);

        signMessageText = findViewById(R.id.tv_sign_in_message);
        rulesButton = findViewById(R.id.msg_content);
        titleText = findViewById(R.id.txt_include_title_title);
        customerServiceLayout = findViewById(R.id.rl_customer_service);

        titleText.setText(getString(R.string.sign_in));
        rulesButton.setText(getString(R.string.Rules));
        hiddenBanner.setVisibility(View.GONE);

        // These clicks go to this activity's onClick, which dispatches by view id.
        rulesButton.setOnClickListener(this);
        findViewById(R.id.iv_backs).setOnClickListener(this);
        findViewById(R.id.btn_notice).setOnClickListener(this);
        findViewById(R.id.rl_integer).setOnClickListener(this);

        dateLabel0 = findViewById(R.id.text_day_number0);
        dateLabel1 = findViewById(R.id.text_day_number1);
        dateLabel2 = findViewById(R.id.text_day_number2);
        dateLabel3 = findViewById(R.id.text_day_number3);
        dateLabel4 = findViewById(R.id.text_day_number4);
        dateLabel5 = findViewById(R.id.text_day_number5);
        dateLabel6 = findViewById(R.id.text_day_number6);

        weekdayLabel1 = findViewById(R.id.text_week1);
        weekdayLabel2 = findViewById(R.id.text_week2);
        weekdayLabel3 = findViewById(R.id.text_week3);
        weekdayLabel4 = findViewById(R.id.text_week4);
        weekdayLabel5 = findViewById(R.id.text_week5);
        weekdayLabel6 = findViewById(R.id.text_week6);

        // Badges are bound in reverse order, dayBadge7 to ic_marked0 down to dayBadge1 to
        // ic_marked6, which is the mapping init relies on.
        dayBadge7 = findViewById(R.id.ic_marked0);
        dayBadge6 = findViewById(R.id.ic_marked1);
        dayBadge5 = findViewById(R.id.ic_marked2);
        dayBadge4 = findViewById(R.id.ic_marked3);
        dayBadge3 = findViewById(R.id.ic_marked4);
        dayBadge2 = findViewById(R.id.ic_marked5);
        dayBadge1 = findViewById(R.id.ic_marked6);

        remindSwitch = findViewById(R.id.iv_remind_switchs);

        signDayLayout1 = findViewById(R.id.text_day_number_bg0);
        signDayLayout2 = findViewById(R.id.text_day_number_bg1);
        signDayLayout3 = findViewById(R.id.text_day_number_bg2);
        signDayLayout4 = findViewById(R.id.text_day_number_bg3);
        signDayLayout5 = findViewById(R.id.text_day_number_bg4);
        signDayLayout6 = findViewById(R.id.text_day_number_bg5);
        signDayLayout7 = findViewById(R.id.text_day_number_bg6);

        signDaysText = findViewById(R.id.tv_sign_days);
        nextRewardText = findViewById(R.id.tv_sign_in_reward_info);
        totalPointsText = findViewById(R.id.btn_act_statistics);
        congratsText = findViewById(R.id.reward_rv);
        congratsText.setVisibility(View.GONE);

        // Must be set here because showKnowledgeDialog and onResume call getPointTasks on it.
        userSession = NetManager.getInstance(this).getDeviceService();
    }

    @Override
    protected void initData2() {
        // Registration is needed for onMessageEvent to receive QRCodeSaveEvent posts, including
        // the one sent by onPermissionsDenied.
        EventBusUtils.registerIfNotRegistered(SignInActivity.this);
        requestSignIn();
        fillSignInDates();

        loadingDialog2 = new QrCodeDialog(this);
        // The profile reply runs updateMyInfo, which touches remindSwitch, so views from initViews
        // must already exist.
        loadSubscription = UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(model -> updateMyInfo(model), e -> ignoreError(e));
        // User config is kept for the rules popup; until it arrives that popup uses its fixed
        // fallback text.
        requestNew(configRequestCode, databaseHelper.getUserConfig(),false);
        String jsonConfig = PrefsStore.Accessor.getString2("customer_service_config", "");
        // With no cached customer-service config the method stops here, so the message text keeps
        // its layout value and the customer-service row gets no click listener.
        if (TextUtils.isEmpty(jsonConfig)) {
            return;
        }
        final CustomerServiceConfigModel model = new Gson().fromJson(jsonConfig, CustomerServiceConfigModel.class);
        signMessageText.setText(model.getSign().getMsg());
        // The parsed model is captured by the listener, so later changes to the stored preference
        // do not affect this screen.
        customerServiceLayout.setOnClickListener(v -> openCustomerService(model, v));
    }

    @Override
    protected void onOfflineResult(int fId, int errorCode) {

    }

    @Override
    protected void onFailure(int fId, int errorCode) {

    }

    /**
     * Each reply is cast to the type its request code produces; a null reply is skipped, so init
     * and the points label run only with data.
     */
    @Override
    protected void onSuccess2(int fId, Object model) {
        switch (fId) {
            case signInRequestCode:
                signInInfo = (SignInModel) model;
                if (signInInfo != null) {
                    init();
                }
                break;
            case pointsRequestCode:
                pointsInfo = (MyPoints) model;
                if (pointsInfo != null) {
                    totalPointsText.setText("" + pointsInfo.getTotal_points());
                }
                break;
            case configRequestCode:
                // Stored without any view update; it is read only when the rules popup is opened.
                userConfig = (UserConfigModel) model;
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notice:
                MobclickAgent.onEvent(context, "DISCOVER_SIGN_IN_REMIND");
                // The local state and icon flip before the request is sent; onSuccess2 has no
                // branch for remindRequestCode and onFailure is empty, so nothing here changes the
                // icon afterwards.
                if (remindState == 0) {
                    remindState = 1;
                    remindSwitch.setImageResource(R.mipmap.switch_signin_on);

                } else {
                    remindState = 0;
                    remindSwitch.setImageResource(R.mipmap.switch_signin);
                }
                // The body carries the user's id from AccountManager and the new switch value as a
                // boolean, matching remindState after the flip.
                JSONObject params2 = new JSONObject();

                try {
                    params2.put("patient_uuid", AccountManager.getInstance().getImTargetId());

                    if (remindState == 0) {
                        params2.put("switch", false);
                    } else {
                        params2.put("switch", true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params2.toString());
                requestNewWithOptions(false, remindRequestCode, databaseHelper.updateSignNotification(requestBody), false);
                break;
            case R.id.iv_backs:
                finish();
                break;
            case R.id.msg_content:
                final Dialog dialog1 = new Dialog(this, R.style.Dialog);
                dialog1.setContentView(R.layout.popup);
                TextView text1 = dialog1.findViewById(R.id.txt2);
                // The popup inserts the daily points and the consecutive-sign multiple only when
                // both the daily entry and userConfig are available; otherwise it shows a fixed
                // fallback text.
                MyPoints.FinishInfo.Daily dailyPoints = PointsCalculator.getDaily(pointsInfo);
                if (dailyPoints == null || userConfig == null){
                    text1.setText("1. \u6bcf\u65e5\u53ef\u7b7e\u52301\u6b21 \n2. \u6bcf\u6b21\u7b7e\u5230\u53ef\u83b7\u5f97null\u79ef\u5206\uff0c\u8fde\u7eed\u7b7e\u5230 \n\t\t   7\u5929\u53ef\u83b7\u5f97null\u500d\u79ef\u5206\u3002");
                }else {
                    text1.setText("1. \u6bcf\u65e5\u53ef\u7b7e\u52301\u6b21 \n2. \u6bcf\u6b21\u7b7e\u5230\u53ef\u83b7\u5f97" + dailyPoints.getPoints() + "\u79ef\u5206\uff0c\u8fde\u7eed\u7b7e\u5230 \n\t\t   7\u5929\u53ef\u83b7\u5f97" + userConfig.getContinuous_sign_point_multiple() + "\u500d\u79ef\u5206\u3002");
                }
                dialog1.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.show();
                break;
            case R.id.rl_integer:
                // Opens the wallet; coming back triggers onResume, which reloads the point total.
                MobclickAgent.onEvent(context, "DISCOVER_SIGN_IN_POINT");
                Intent intent = new Intent(this, WalletActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops updateMyInfo from running after the activity is destroyed; it is null
        // only if initData2 never ran.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread so the dialog can be dismissed directly. The save flag closes
     * loadingDialog2 if it is showing; the permission flag asks for storage permissions with
     * request code 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QRCodeSaveEvent event) {
        if (event.getSave()) {
            if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                loadingDialog2.dismiss();
            }
        }

        if (event.getPermision()) {
            EasyPermissions.requestPermissions(this,
                    "\u9700\u8981\u83b7\u53d6\u60a8\u7684\u76f8\u518c\u4f7f\u7528\u6743\u9650",
                    1,
                    PermissionChecker.STORAGE_PERMISSIONS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After the toast, a QRCodeSaveEvent is posted; this activity receives it too, since it
        // registered in initData2.
        ToastUtil.showToastText("\u8bf7\u540c\u610f\u76f8\u5173\u6743\u9650\uff0c\u5426\u5219\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528");
        EventBusUtils.post(new QRCodeSaveEvent(true, false));
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied get called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the point total stays current after the
        // wallet or other screens change it.
        requestWithOptions(false, pointsRequestCode, userSession.getPointTasks(), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
