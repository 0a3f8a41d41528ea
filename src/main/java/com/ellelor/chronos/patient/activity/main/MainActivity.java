/*
 * Main screen of the app: it hosts a five-page ViewPager and a custom bottom tab bar, and routes
 * every way of entering the app to a page or to another activity. Entry routes include deep-link
 * URIs, push extras, alarm bundles, the "type" extra and application-wide jump flags. initViews
 * binds the views and listeners, and initData2 builds the fragments, starts sync, push, receivers
 * and the step service. onResume re-reads the current intent and restarts the polling that drives
 * the red dots. Network replies come back through onSuccess2 and onFailure, keyed by the same
 * request codes that are passed when the request is made. New-article and topic checks are
 * throttled by handler messages whose last-run times are persisted in PrefsStore.
 */
package com.ellelor.chronos.patient.activity.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.finder.ShareWebViewActivity;
import com.ellelor.chronos.patient.activity.finder.SliderWebViewActivity;
import com.ellelor.chronos.patient.activity.finder.VideoViewActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.base.base.LazyLoadBaseFragment;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity;
import com.ellelor.chronos.patient.inviteprize.activity.H5InvitePrizeActivity;
import com.ellelor.chronos.patient.inviteprize.activity.H5ShareAchievementsActivity;
import com.ellelor.chronos.patient.model.myself.information.MessageNumModel;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventDotDismiss;
import com.ellelor.chronos.patient.module_business.model.activities.EventFindNewTopicUpdate;
import com.ellelor.chronos.patient.module_business.model.activities.SocialInfoModel;
import com.ellelor.chronos.patient.module_business.model.activities.TopicRefreshModel;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel;
import com.ellelor.chronos.patient.module_business.model.find.FindSlidersModel;
import com.ellelor.chronos.patient.module_business.model.find.NewArticleModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;
import com.ellelor.chronos.patient.module_business.model.invite_prize.InvitePointsModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import com.ellelor.chronos.patient.service.AppReceiver;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import com.ellelor.chronos.patient.weiget.HomeBottomIndexView;
import com.ellelor.stepcounter.step.service.StepService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import pub.devrel.easypermissions.EasyPermissions;

import io.rong.callkit.RongIncomingCallService;
import io.rong.push.PushManager;
import io.rong.push.PushType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.AccountManager;
import app.pager.LazyFragmentAdapter;
import app.net.NetManager;
import app.net.MessageApi;
import api3.PatientApi;
import app.net.PointsApi;
import app.net.UploadApi;
import app.net.ArticleApi;
import bluetooth.BleManager;
import app.chat.IMManager;
import app.util2.EventBusHelper;
import app.util2.LogUtils;
import common.TabChangeNotifier;
import activities.happygathering.HappyGatheringFragment2;
import devices.DeviceListStore;
import app.dialog3.CommonHintDialog;
import app.dialog3.FirstLoginDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import event.ArticleDotEvent;
import event.ShopServiceEvent;
import event.ShopTabEvent;
import home.DiscoverFragment;
import home.HomeFragment;
import app.cgm2.MineFragment;
import app.invite.InvitePrizeApi;
import app.loader.BloodPressureUploader;
import app.loader.ChatSyncTask;
import app.loader.GlucosePlanSyncTask;
import app.loader.InvitePointsLoader;
import app.loader.MedicationListLoader;
import app.loader.MyInfoLoader;
import app.permission.PermissionManager;
import reminder.ReminderAlarms;
import app.account2.UserSession;
import ui.ShopRepository;
import repository.ActivityRepository;
import app.sport.AddSportEventModel;
import app.health.ui.YouZanFragment;
import app.health.ui.YouZanFragment2;
import sync.SyncManager;
import app.update.VersionUpdateManager;
import upload.DataUploader;
import app.account2.UserSession;
import app.util.PrefsStore;
import com.ellelor.chronos.patient.R;

public class MainActivity extends BasicActivity implements HappyGatheringFragment2.TopBarListener, YouZanFragment.OnContentStateListener, YouZanFragment2.TitleScrollListener {
    /**
     * Values of the "type" intent extra that onResume compares against to pick a tab or screen.
     * addSportType is also written into pendingAddType by onAddSportMessageEvent. These are
     * public, static and not final, so any class can reassign them.
     */
    public static String addSportType = "add_sport";
    public static String addDietType = "add_diet";
    public static String addMedicalType = "add_medical";
    public static String addBg1sType = "add_bg1s";
    public static String measureBpType = "measure_bp";
    public static String measureBgType = "measure_bg";
    public static String shopServiceType = "shop_service";
    public static String shopServicePayType = "shop_service_pay";
    /**
     * Animations for the icon above the circle tab. hideYutangIcons and showYutangIcons play them
     * on yutangImage, while the w* pair is played on homeImage.
     */
    private Animation yutangHideAnimation;
    private Animation yutangShowAnimation;
    private ImageView yutangIcon;
    private RelativeLayout yutangTab;
    /**
     * Root of the first-run guide. showGuideStep shows exactly one of the five step layouts and
     * darkens every mask except the one over the highlighted area.
     */
    private RelativeLayout guideOverlay;
    private RelativeLayout guideStepOne;
    private RelativeLayout guideStepTwo;
    private RelativeLayout guideStepThree;
    private RelativeLayout guideStepFour;
    private RelativeLayout guideStepFive;
    private RelativeLayout guideMaskOne;
    private RelativeLayout guideMaskTwo;
    private RelativeLayout guideMaskThree;
    private RelativeLayout guideMaskFour;
    /**
     * Page 2 of the pager. It is created before initFragments runs, so the same instance is both
     * in the adapter and refreshed directly when the circle tab is tapped again.
     */
    private HappyGatheringFragment2 discoverFragment;
    /**
     * Only one of these two fragments is added as page 3, chosen by the user's is_paid_service
     * flag. Both still get their listeners in initData2.
     */
    private YouZanFragment paidServiceFragment;
    private YouZanFragment2 freeServiceFragment;
    private RelativeLayout cgmGuideLayout;
    private FirstLoginDialog customerServiceDialog;
    private MineFragment measureFragment;
    /**
     * Copy of the current intent's "type" extra, refreshed on every onResume.
     */
    private String jumpType;
    /**
     * Set by onAddSportMessageEvent. It is cleared only in the onResume branch taken for the
     * add_diet, bind and add_medical types.
     */
    private String pendingAddType;
    /**
     * Id from a type-3 deep link. The slides reply (request 444) is matched against it.
     */
    private String sliderId;
    /**
     * Id from a type-4 deep link, used to request the article detail (request 445).
     */
    private String articleId;
    private Intent launchIntent;
    HomeBottomIndexView bottomIndexView;
    /**
     * Last-run time read back from PrefsStore by both polling branches of onHandleMessage. It is
     * overwritten on each run, so it only holds the value for whichever check ran last.
     */
    private long lastRequestTime;
    private ImageView newArticleDot;
    private ImageView topicDot;
    private MyPoints myPoints;
    private ImageView homeImage;
    private ImageView yutangImage;
    private Animation wHideAnimation;
    private Animation wShowAnimation;
    /**
     * topicRepository and userRepository both come from getDateService. topicRepository is
     * reassigned on each deep link as well.
     */
    private ArticleApi topicRepository = null;
    private ArticleApi userRepository = null;
    private UploadApi profileRepository = null;
    private MessageApi newsRepository;
    /**
     * Failure code that onFailure checks for request 1. The literal 5304 is tested there directly.
     */
    private final int codeSuccess = 5304;
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeFour = 4;
    private final int codeTen = 10;
    private final int codeFive = 5;
    private final int codeThree = 3;
    /**
     * Codes 11 and 12 are used twice: as handler message ids for the throttled polling, and as
     * request ids whose replies onSuccess2 turns into red-dot visibility.
     */
    private final int codeNewArticle = 11;
    private final int codeTopicRefresh = 12;
    private final int codeMessageNum = 14;
    private final int codeCustomerService = 13;
    private final int codeEight = 8;
    private final int codeNine = 9;
    private final int codeZero = 0;
    private final int codeOneSecondary = 1;
    /**
     * Message id whose handler branch opens the invite dialog from a parcelable under "data".
     */
    private final int codeInvitePoints = 111;
    /**
     * Request id for the user-config call made in initData2. Its reply is stored as h5_config.
     */
    private final int codeUserConfig = 122;
    private ViewPager viewPager = null;
    private TextView homeLabel = null;
    private TextView discoverLabel = null;
    private ImageView clearSearchButton = null;
    private TextView yutangLabel = null;
    private LazyFragmentAdapter pagerAdapter = null;
    private BroadcastReceiver appReceiver = null;
    /**
     * True between onResume and onPause. onHeadsetPlug reacts only while the screen is in front.
     */
    private boolean isResumed = false;
    private HomeFragment homeFragment = null;
    private RelativeLayout searchPanel = null;
    private EditText searchEdit = null;
    private Dialog loadingDialog5 = null;
    /**
     * 0 before a doctor search and 1 after the search button sends one. unbindSuccess puts it back
     * to 0. onFailure uses it to choose between two messages for code 5304.
     */
    private int searchStatus = 0;
    /**
     * Trimmed doctor id typed by the user. onSuccess2 matches it against each returned doctor's
     * display id.
     */
    private String searchKeyword = null;
    private TextView storeLabel = null;
    private ImageView shopIcon = null;
    private View toolbarDivider = null;
    private View secondDivider = null;
    private boolean isFromBanner = false;
    /**
     * Minimum gaps between checks, in milliseconds: 300000 is 5 minutes for new articles, and
     * 120000 is 2 minutes for the topic check.
     */
    private int newArticleInterval = 300000;
    private int happyGatherInterval = 120000;
    private final int retryLimit = 2;
    private PointsApi visitRepository = null;
    /**
     * Result of bindService. onDestroy unbinds only when this is true, because unbinding a
     * connection that was never bound throws.
     */
    private boolean isStepServiceBound = false;
    /**
     * Current guide step. 0 means the overlay is hidden and 1 to 5 select a step layout. Each
     * click on the overlay advances it, and after 5 it wraps to 0.
     */
    private int guideStep = 0;
    /**
     * Status callback for the push SDK. Only the two status methods have bodies, and each branches
     * on whether both code and status are 0. The register, unregister, time and error callbacks do
     * nothing.
     */
    private ICallBackResultService pushStatusCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String registerId, String packageName, String miniPackageName) {
        }

        @Override
        public void onUnRegister(int code, String packageName, String miniPackageName) {
        }

        @Override
        public void onGetPushStatus(int code, int status) {
            if (code == 0 && status == 0) {
                new StringBuilder().append("Push\u72b6\u6001\u6b63\u5e38 code=").append(code).append(",status=").append(status);
            } else {
                new StringBuilder().append("Push\u72b6\u6001\u9519\u8bef code=").append(code).append(",status=").append(status);
            }
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
            if (code == 0 && status == 0) {
                new StringBuilder().append("\u901a\u77e5\u72b6\u6001\u6b63\u5e38 code=").append(code).append(",status=").append(status);
            } else {
                new StringBuilder().append("\u901a\u77e5\u72b6\u6001\u9519\u8bef code=").append(code).append(",status=").append(status);
            }
        }

        @Override
        public void onSetPushTime(int code, String result) {
        }

        @Override
        public void onError(int code, String message, String packageName, String miniPackageName) {
        }
    };
    /**
     * Last topic id seen, as stored under latest_topic_id. refreshMessageDot rereads it, and an
     * empty value means no topic has been recorded yet.
     */
    private String latestTopicId = "";
    /**
     * True while page 2 was opened through the circle tab. Every other tab click checks it to
     * restore the bottom indicator and icons. Swiping the pager does not change it.
     */
    boolean isYutangOpen = false;
    /**
     * One object reused for every click-count post. setType is called just before each
     * serialisation, so the JSON carries the latest type.
     */
    private ClickCount clickCount = new ClickCount();
    /**
     * Binding keeps the step service tied to this activity. The binder's service is fetched but
     * not stored, and disconnects are ignored.
     */
    ServiceConnection stepServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ((StepService.StepBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    /**
     * Both flags track the icons over the circle tab. isTopIconHidden says whether the hide
     * animation was last played. bottomBarState is 1 after the fragment asked for the top bar to
     * hide and 0 after it asked to show it.
     */
    private boolean isTopIconHidden = false;
    private int bottomBarState = 0;

    /**
     * Shows the reminder dialog carried by an alarm intent. It is called from initReceiver with
     * the launch intent and from onNewIntent with each new one. An intent without "alarm_bundle"
     * is ignored.
     */
    private void handleAlarm(Intent intent) {
        BaseBundle bundleExtra = intent.getBundleExtra("alarm_bundle");
        if (bundleExtra == null) {
            return;
        }
        // alarm_type 1 is a medication reminder, 2 a measure-plan reminder, and 3 and 4 two other
        // reminder dialogs. Any other value, including the default 0, shows nothing.
        int alarmType = bundleExtra.getInt("alarm_type", 0);
        if (alarmType != 1) {
            if (alarmType != 2) {
                if (alarmType != 3) {
                    if (alarmType == 4) {
                        ReminderAlarms.showRemind15Dialog(this);
                    }
                } else {
                    ReminderAlarms.showRemind20Dialog(this);
                }
            } else {
                // The plan time defaults to 0 when absent. timeToPeriodName turns the stored time
                // into the period label shown in the dialog.
                ReminderAlarms.showMeasurePlanDialog(ReminderAlarms.timeToPeriodName(bundleExtra.getLong("measure_plan_time", 0L)), this);
            }
        } else {
            long medicationTime = bundleExtra.getLong("medication_time", 0L);
            // medication_time is formatted with ReminderAlarms.formatHM. A missing value (0) is
            // formatted as the epoch in local time rather than rejected.
            ReminderAlarms.showMedicationDialog(ReminderAlarms.buildMedicationText(ReminderAlarms.formatHM.format(new Date(medicationTime)), dao.MedicineReminderManager.getInstance(app)), this);
            // Only the medication reminder also moves the pager back to the home page.
            switchTab(0);
        }
    }

    /**
     * Step 0 hides the overlay root but leaves the step layouts as they were. Steps 1 to 5 show
     * one layout and set the four masks: #BF000000 is black at about 75% opacity and #00000000 is
     * fully transparent. The clear mask is one for step 1, two for step 3, three for step 4 and
     * four for step 5, while step 2 darkens all four. Values other than 0 to 5 change nothing.
     */
    private void showGuideStep(int step) {
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    if (step != 3) {
                        if (step != 4) {
                            if (step == 5) {
                                guideStepOne.setVisibility(View.GONE);
                                guideStepTwo.setVisibility(View.GONE);
                                guideStepThree.setVisibility(View.GONE);
                                guideStepFour.setVisibility(View.GONE);
                                guideStepFive.setVisibility(View.VISIBLE);
                                guideMaskOne.setBackgroundColor(Color.parseColor("#BF000000"));
                                guideMaskTwo.setBackgroundColor(Color.parseColor("#BF000000"));
                                guideMaskThree.setBackgroundColor(Color.parseColor("#BF000000"));
                                guideMaskFour.setBackgroundColor(Color.parseColor("#00000000"));
                            }
                        } else {
                            guideStepOne.setVisibility(View.GONE);
                            guideStepTwo.setVisibility(View.GONE);
                            guideStepThree.setVisibility(View.GONE);
                            guideStepFour.setVisibility(View.VISIBLE);
                            guideStepFive.setVisibility(View.GONE);
                            guideMaskOne.setBackgroundColor(Color.parseColor("#BF000000"));
                            guideMaskTwo.setBackgroundColor(Color.parseColor("#BF000000"));
                            guideMaskThree.setBackgroundColor(Color.parseColor("#00000000"));
                            guideMaskFour.setBackgroundColor(Color.parseColor("#BF000000"));
                        }
                    } else {
                        guideStepOne.setVisibility(View.GONE);
                        guideStepTwo.setVisibility(View.GONE);
                        guideStepThree.setVisibility(View.VISIBLE);
                        guideStepFour.setVisibility(View.GONE);
                        guideStepFive.setVisibility(View.GONE);
                        guideMaskOne.setBackgroundColor(Color.parseColor("#BF000000"));
                        guideMaskTwo.setBackgroundColor(Color.parseColor("#00000000"));
                        guideMaskThree.setBackgroundColor(Color.parseColor("#BF000000"));
                        guideMaskFour.setBackgroundColor(Color.parseColor("#BF000000"));
                    }
                } else {
                    guideStepOne.setVisibility(View.GONE);
                    guideStepTwo.setVisibility(View.VISIBLE);
                    guideStepThree.setVisibility(View.GONE);
                    guideStepFour.setVisibility(View.GONE);
                    guideStepFive.setVisibility(View.GONE);
                    guideMaskOne.setBackgroundColor(Color.parseColor("#BF000000"));
                    guideMaskTwo.setBackgroundColor(Color.parseColor("#BF000000"));
                    guideMaskThree.setBackgroundColor(Color.parseColor("#BF000000"));
                    guideMaskFour.setBackgroundColor(Color.parseColor("#BF000000"));
                }
            } else {
                guideStepOne.setVisibility(View.VISIBLE);
                guideStepTwo.setVisibility(View.GONE);
                guideStepThree.setVisibility(View.GONE);
                guideStepFour.setVisibility(View.GONE);
                guideStepFive.setVisibility(View.GONE);
                guideMaskOne.setBackgroundColor(Color.parseColor("#00000000"));
                guideMaskTwo.setBackgroundColor(Color.parseColor("#BF000000"));
                guideMaskThree.setBackgroundColor(Color.parseColor("#BF000000"));
                guideMaskFour.setBackgroundColor(Color.parseColor("#BF000000"));
            }
        } else {
            guideOverlay.setVisibility(View.GONE);
        }
    }

    // Handles links that open the app with a "type" query parameter
    private void handleSchemeData() {
        // onResume calls this on every resume, so each handled case clears the URI with
        // setData(null) before acting, which keeps the link from being handled twice. Unknown
        // types fall to default and keep their data, so they are logged again on each resume. A
        // non-numeric type throws NumberFormatException, which is caught and printed by the outer
        // catch.
        try {
            Intent intent = getIntent();
            launchIntent = intent;
            if (intent == null) {
                return;
            }
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            String queryParameter = data.getQueryParameter("type");
            int type;
            // A link with no type, or an empty one, is treated as type 1, which only clears the
            // URI and stays on the current page.
            if (TextUtils.isEmpty(queryParameter)) {
                type = 1;
            } else {
                type = Integer.parseInt(queryParameter);
            }
            // Fetched here as well as in initData2, so the slide and article calls below have a
            // repository whatever order the lifecycle methods ran in.
            topicRepository = NetManager.getInstance(this).getDateService();
            LogUtils.logSecondary("duanxin---\u6709\u6570\u636e\uff1a" + type);
            switch (type) {
                case 1: {
                    launchIntent.setData(null);
                    break;
                }
                case 2: {
                    switchTab(1);
                    launchIntent.setData(null);
                    break;
                }
                case 3: {
                    sliderId = data.getQueryParameter("id");
                    launchIntent.setData(null);
                    if (!TextUtils.isEmpty(sliderId)) {
                        // The slides list comes back as request 444. onSuccess2 then finds the
                        // slide whose id equals sliderId and opens it through openSlider.
                        requestWithCache(444, topicRepository.getSlides(), false);
                    }
                    break;
                }
                case 4: {
                    articleId = data.getQueryParameter("id");
                    launchIntent.setData(null);
                    if (!TextUtils.isEmpty(articleId)) {
                        requestWithCache(445, topicRepository.getArticleDetail(articleId), false);
                    }
                    break;
                }
                case 5: {
                    launchIntent.setData(null);
                    // The group conversation opens only when the IM client is already connected.
                    // Otherwise the link is dropped, and because its data was cleared just above,
                    // it is not retried.
                    if (!IMManager.getInstance().isConnected()) {
                        return;
                    }
                    startActivity(IMManager.getInstance().buildConversationIntent(this, io.rong.imlib.model.Conversation.ConversationType.GROUP, AccountManager.getInstance().getImTargetId(), AccountManager.getInstance().getImToken()));
                    break;
                }
                case 6: {
                    launchIntent.setData(null);
                    Intent walletIntent = new Intent(this, WalletActivity.class);
                    // The wallet screen receives entry "2" here and "1" for type 7. The two link
                    // types differ only in that extra.
                    walletIntent.putExtra("entry", "2");
                    startActivityWithAnim(walletIntent);
                    break;
                }
                case 7: {
                    launchIntent.setData(null);
                    Intent walletIntent = new Intent(this, WalletActivity.class);
                    walletIntent.putExtra("entry", "1");
                    startActivityWithAnim(walletIntent);
                    break;
                }
                case 9: {
                    launchIntent.setData(null);
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MY_GIFT");
                    startActivityWithAnim(new Intent(this, H5InvitePrizeActivity.class));
                    break;
                }
                default:
                    LogUtils.logSecondary("duanxin---default");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getToken is a blocking network call, so it runs on a plain background thread. An empty token
     * is skipped and an ApiException is swallowed, so a failed fetch leaves push registration
     * unchanged with no message.
     */
    private void fetchHuaweiToken() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        // The token is handed on through sendHuaweiToken, which posts to the
                        // main-thread handler instead of calling the push manager from this
                        // thread.
                        MainActivity.this.sendHuaweiToken(token);
                    }
                } catch (ApiException e) {
                }
            }
        }.start();
    }

    private void checkNewArticle() {
        // A silent request (the first argument is false) with id 11. onSuccess2 shows or hides
        // newArticleDot according to NewArticleModel.isExists.
        requestWithLoading(false, codeNewArticle, topicRepository.getNewArticleRedPoint());
    }

    private void checkTopicRefresh() {
        // Sends the last stored topic id, or "" if none. The reply (id 12) says whether anything
        // newer exists.
        requestWithLoading(false, codeTopicRefresh, profileRepository.getTopicRefresh(PrefsStore.Accessor.getString2("latest_topic_id", "")));
    }

    /**
     * Replays a push tap that was stored on the application object before this screen existed. The
     * stored intent is cleared before it is used, so it runs at most once even if starting the
     * activity fails.
     */
    private void handlePendingPush() {
        Intent intent = app.getPendingPushIntent();
        if (intent != null) {
            LogUtils.logTertiary("\u6709\u63a8\u9001\u4efb\u52a1");
            app.setPendingPushIntent(null);
            try {
                String className = intent.getStringExtra("class");
                LogUtils.logTertiary("\u8df3\u8f6c\u9875\u9762:   ", className);
                // The target comes from the "class" extra, and "MainActivity" is skipped because
                // this screen is already showing. A missing extra throws a NullPointerException
                // here, which is caught and logged with the message below.
                if (!className.equals("MainActivity")) {
                    intent.setClassName(getApplicationContext(), className);
                    startActivity(intent);
                }
            } catch (Exception e) {
                LogUtils.logTertiary("\u63a8\u9001\u8df3\u8f6c\u5931\u8d25", e.getMessage());
            }
        }
    }

    /**
     * Connects the IM client with the user's mobile number, checks for an app update, starts the
     * global sync, and queues loaders for medication, glucose plan, chat, invite points and
     * profile info. It also uploads blood pressure readings directly.
     */
    private void initSync() {
        IMManager.getInstance().connectIm(AccountManager.getInstance().getUserMobile());
        VersionUpdateManager.getInstance().checkVersion(this);
        SyncManager.INSTANCE.syncAll();
        addMeasureTask(new MedicationListLoader(false, 0));
        addMeasureTask(new GlucosePlanSyncTask(true, 10));
        addMeasureTask(new ChatSyncTask());
        BloodPressureUploader.uploadBloodPressures(null);
        addMeasureTask(new InvitePointsLoader(false, 0));
        addMeasureTask(new MyInfoLoader(false, 0));
    }

    /**
     * The list order fixes the page indexes that switchTab and onClick use. Page 0 is
     * HomeFragment, 1 is DiscoverFragment, 2 is the HappyGatheringFragment2 page, 3 is one of the
     * two service fragments and 4 is MineFragment. initData2 must create discoverFragment and both
     * service fragments before this runs, or null pages get added.
     */
    private void initFragments() {
        homeFragment = new HomeFragment();
        ArrayList<LazyLoadBaseFragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(new DiscoverFragment());
        list.add(discoverFragment);
        // An is_paid_service value of 0 selects the free fragment, and any other value the paid
        // one.
        if (UserSession.INSTANCE.getMyInfo().getIs_paid_service() == 0) {
            list.add(freeServiceFragment);
        } else {
            list.add(paidServiceFragment);
        }
        list.add(measureFragment = new MineFragment());
        pagerAdapter = new LazyFragmentAdapter(getSupportFragmentManager(), list);
        // An offscreen limit of 5 covers all four pages beside the current one, so no page is
        // destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Maps the device manufacturer to a push vendor index. Each numeric branch is confirmed with
     * an exact, case-sensitive equals, so only the literals "HUAWEI", "OPPO" and "vivo" give 0, 1
     * and 2, and anything else gives -1. Only index 0 does anything, starting the token fetch.
     */
    private void initPush() {
        String manufacturer = Build.MANUFACTURER;
        int hashCode = manufacturer.hashCode();
        int index;
        if (hashCode != 2432928) {
            if (hashCode != 3620012) {
                if (hashCode == 2141820391 && manufacturer.equals("HUAWEI")) {
                    index = 0;
                } else {
                    index = -1;
                }
            } else if (manufacturer.equals("vivo")) {
                index = 2;
            } else {
                index = -1;
            }
        } else if (manufacturer.equals("OPPO")) {
            index = 1;
        } else {
            index = -1;
        }
        if (index == 0) {
            fetchHuaweiToken();
        }
    }

    /**
     * Besides registering the receiver, it puts the pager on the home page, shows the measure-plan
     * reminder if one fired within the last two hours, and handles any alarm carried by the launch
     * intent.
     */
    private void initReceiver() {
        appReceiver = new AppReceiver();
        IntentFilter filter = new IntentFilter();
        // HEADSET_PLUG is a sticky broadcast, so the receiver gets the current plug state as soon
        // as it is registered, not only on later changes.
        filter.addAction("android.intent.action.HEADSET_PLUG");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        try {
            // A failed registration is ignored. onDestroy's unregister is wrapped in its own try
            // for the same case.
            registerReceiver(appReceiver, filter);
        } catch (Exception e) {
        }
        switchTab(0);
        // The reminder time is stored per user, under a key that ends in the IM target id.
        long remindTime = preferences.getLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), 0L);
        // 7200000 ms is two hours. For example, a reminder stored 90 minutes ago gives 5400000 <
        // 7200000, so the dialog shows. The default of 0 gives a huge difference, so nothing
        // shows.
        if (System.currentTimeMillis() - remindTime < 7200000L) {
            ReminderAlarms.showMeasurePlanDialog(ReminderAlarms.timeToPeriodName(remindTime), this);
        }
        handleAlarm(getIntent());
    }

    /**
     * Posted to the activity handler with a 3000 ms delay, so the token reaches the push manager
     * on the main thread three seconds after it was fetched.
     */
    private void sendHuaweiToken(String token) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushManager.getInstance().onReceiveToken(MainActivity.this.context, PushType.HUAWEI, token);
            }
        }, 3000L);
    }

    /**
     * Always asks for unread message counts (id 14). With no stored topic id, the topic dot is
     * shown at once. Otherwise a topic check runs now, and the throttled polling loop is also
     * started through message 12.
     */
    private void refreshMessageDot() {
        requestInternal(codeMessageNum, newsRepository.getUnreadCounts(), false, 0L, false);
        // Both the topic reply and the unread-count reply set topicDot. When both arrive, the one
        // that lands last decides whether the dot is visible.
        if ((latestTopicId = PrefsStore.Accessor.getString2("latest_topic_id", "")).equals("")) {
            topicDot.setVisibility(View.VISIBLE);
        } else {
            checkTopicRefresh();
            // The message runs the throttled branch of onHandleMessage. Because the check just
            // above did not stamp last_get_new_happy_gather_time, that branch may run a second
            // check at once if the last stamp is older than two minutes.
            handler.sendEmptyMessage(codeTopicRefresh);
        }
    }

    private void startStepService() {
        Intent intent = new Intent(this, StepService.class);
        // Both binds and starts the service. The started state keeps the service running after
        // onDestroy unbinds it.
        isStepServiceBound = bindService(intent, stepServiceConnection, Context.BIND_AUTO_CREATE);
        startService(intent);
    }

    /**
     * Before the dialog appears, the invite is marked read, ignoring both result and error. The
     * dialog's content string is filled with the invite count and the points earned, in that
     * order.
     */
    private void showInviteDialog(InvitePointsModel model) {
        InvitePrizeApi.INSTANCE.getApi().markInviteRead().subscribe(result -> {
        }, throwable -> {
        });
        MobclickAgent.onEvent(context, "EVENT_HOME_POPUP");
        CommonHintDialog dialog = new CommonHintDialog(this, 1, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkVisible(false)
                .setContentText(String.format(getString(R.string.invite_success_content), Integer.valueOf(model.getNumber()), Integer.valueOf(model.getPoints())))
                .setOkText(getString(R.string.invite_share)).withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
            // Both buttons log their own analytics event. The share button also opens the
            // achievements page with the invite count.
            @Override
            public void onCloseClick() {
                super.onCloseClick();
                MobclickAgent.onEvent(MainActivity.this.context, "EVENT_HOME_POPUP_SHARE_CLOSE");
            }

            @Override
            public void onOkClick() {
                super.onOkClick();
                MobclickAgent.onEvent(MainActivity.this.context, "EVENT_HOME_POPUP_SHARE");
                Intent intent = new Intent(MainActivity.this, H5ShareAchievementsActivity.class);
                intent.putExtra("number", model.getNumber());
                MainActivity.this.startActivityWithAnim(intent);
            }
        }).show();
    }

    /**
     * A non-cancelable notice about the member service. It is shown once each time the
     * application's service-tip flag is found set in onResume, and both callbacks only dismiss it.
     */
    private void showTipDialog() {
        new MaterialDialog.Builder(this).cancelable(false).canceledOnTouchOutside(false).content(getString(R.string.member_service_tip)).positiveColorRes(io.rong.callkit.R.color.predefine_font_blue)
                .positiveText(R.string.known).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                dialog.dismiss();
            }
        }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Opens a banner slide from any Context. Every intent started here carries
     * FLAG_ACTIVITY_NEW_TASK so a non-activity context can start it. A null or empty link does
     * nothing, and so does a type outside 1, 2, 4, 5 and 6. Exceptions are printed, not thrown.
     */
    public static void openSlider(Context context, FindSlidersModel model) {
        try {
            String link;
            if (model.getLink() == null) {
                link = "";
            } else {
                link = model.getLink();
            }
            if (!link.equals("")) {
                int type = model.getType();
                String title = model.getTitle();
                if (type == 1) {
                    Intent intent = new Intent(context, SliderWebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("link", link);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                } else if (type == 2) {
                    // Type 2 picks an in-app screen by substring, checked in the order measure,
                    // diet, sport. A link containing "measure" and "diet" opens the glucose
                    // history, and a link with none of the three starts nothing.
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (link.contains("measure")) {
                        intent.setClass(context, NewBgHistoryActivity.class);
                        intent.putExtra("pageNum", 0);
                        context.startActivity(intent);
                    } else if (link.contains("diet")) {
                        intent.setClass(context, MyDietHistoryListActivity.class);
                        context.startActivity(intent);
                    } else if (link.contains("sport")) {
                        intent.setClass(context, MySportActivity.class);
                        context.startActivity(intent);
                    }
                } else if (type == 4) {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("link", link);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                } else if (type == 5) {
                    // Type 5 uses the article id rather than the link, although it still needs a
                    // non-empty link to get here. The last argument is true when the slide is not
                    // a video.
                    ArticleDetailFindActivity.start(context, model.getArticle_id(), !model.isIs_video());
                } else if (type == 6) {
                    Intent intent = new Intent(context, ShareWebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    // Type 6 passes the raw getLink value as open_path, together with the share
                    // title, description and image, plus the slide title for the page header.
                    bundle.putString("open_path", model.getLink());
                    bundle.putString("title", model.getShare_title());
                    bundle.putString("description", model.getShare_description());
                    bundle.putString("share_image", model.getShare_img());
                    bundle.putString("open_page_title", model.getTitle());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-hour check as in initReceiver. A reminder stamped at time T is shown only while now
     * - T < 7200000.
     */
    private void checkMeasureRemind() {
        long remindTime = preferences.getLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), 0L);
        if (System.currentTimeMillis() - remindTime < 7200000L) {
            ReminderAlarms.showMeasurePlanDialog(ReminderAlarms.timeToPeriodName(remindTime), this);
        }
    }

    /**
     * Sets the blue status bar with the youzan_topbar drawable, the same call as onContentReady.
     */
    @Override
    public void onScrollTop() {
        StatusBarUtil.setStatusBarBackgroundResource(this,
                ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bg_color_blue), R.drawable.youzan_topbar,
                1);
    }

    /**
     * Messages from the activity handler. 111 opens the invite dialog, 10 reschedules every
     * reminder alarm, and 11 and 12 run the throttled article and topic checks. A null message is
     * ignored.
     */
    @Override
    public void onHandleMessage(int arg1, int arg2, int arg3, Object obj, Message message) {
        if (message != null) {
            int what = message.what;
            if (what != codeInvitePoints) {
                switch (what) {
                    case 10:
                        ReminderAlarms.scheduleAllAlarms(this);
                        break;
                    case codeNewArticle: {
                        PrefsStore.Accessor store = PrefsStore.Accessor;
                        // The last-run time is kept in PrefsStore rather than in memory, so the
                        // five-minute spacing also holds across screen restarts.
                        lastRequestTime = store.getLong2("last_get_new_article_time", 0L);
                        // Any queued message 11 is dropped first, so however often onResume sends
                        // it, only one article loop stays scheduled.
                        handler.removeMessages(codeNewArticle);
                        long elapsed = System.currentTimeMillis() - lastRequestTime;
                        if (elapsed < newArticleInterval) {
                            // Too early, so the check is rescheduled for the remaining time. For
                            // example, if the last check was 120000 ms ago, the next message is
                            // sent 300000 - 120000 = 180000 ms later.
                            handler.sendEmptyMessageDelayed(codeNewArticle, newArticleInterval - (System.currentTimeMillis() - lastRequestTime));
                            break;
                        }
                        // The check runs, the next one is scheduled a full interval ahead, and the
                        // new time is stored. This order makes a later message 11 inside the
                        // window just reschedule.
                        checkNewArticle();
                        handler.sendEmptyMessageDelayed(codeNewArticle, newArticleInterval);
                        store.putValue("last_get_new_article_time", System.currentTimeMillis());
                        break;
                    }
                    case codeTopicRefresh: {
                        PrefsStore.Accessor store = PrefsStore.Accessor;
                        // Same scheme as the article branch, with a 120000 ms (two-minute) gap and
                        // its own stored timestamp.
                        lastRequestTime = store.getLong2("last_get_new_happy_gather_time", 0L);
                        handler.removeMessages(codeTopicRefresh);
                        long elapsed = System.currentTimeMillis() - lastRequestTime;
                        if (elapsed < happyGatherInterval) {
                            handler.sendEmptyMessageDelayed(codeTopicRefresh, happyGatherInterval - (System.currentTimeMillis() - lastRequestTime));
                            break;
                        }
                        checkTopicRefresh();
                        handler.sendEmptyMessageDelayed(codeTopicRefresh, happyGatherInterval);
                        store.putValue("last_get_new_happy_gather_time", System.currentTimeMillis());
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // The invite model is read from the message bundle under "data" and passed
                // straight to the dialog.
                showInviteDialog((InvitePointsModel) message.getData().getParcelable("data"));
            }
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_main);
        guideStepOne = (RelativeLayout) findViewById(R.id.rel_guide_1);
        guideStepTwo = (RelativeLayout) findViewById(R.id.rel_guide_2);
        guideStepThree = (RelativeLayout) findViewById(R.id.rel_guide_3);
        guideStepFour = (RelativeLayout) findViewById(R.id.rel_guide_4);
        guideStepFive = (RelativeLayout) findViewById(R.id.rel_guide_5);
        guideOverlay = (RelativeLayout) findViewById(R.id.rel_guide);
        guideMaskOne = (RelativeLayout) findViewById(R.id.tb_guide_mask_one);
        guideMaskTwo = (RelativeLayout) findViewById(R.id.tb_guide_mask_two);
        guideMaskThree = (RelativeLayout) findViewById(R.id.tb_guide_mask_three);
        guideMaskFour = (RelativeLayout) findViewById(R.id.tb_guide_mask_four);
        viewPager = (ViewPager) findViewById(R.id.vp_zone_main);
        homeImage = (ImageView) findViewById(R.id.txt_icon_home);
        yutangImage = (ImageView) findViewById(R.id.img_top_circle);
        toolbarDivider = findViewById(R.id.rl_main_divider);
        homeLabel = (TextView) findViewById(R.id.txt_main_tab_home);
        discoverLabel = (TextView) findViewById(R.id.txt_main_tab_discover);
        yutangLabel = (TextView) findViewById(R.id.txt_main_tab_mine);
        storeLabel = (TextView) findViewById(R.id.txt_main_tab_service);
        clearSearchButton = (ImageView) findViewById(R.id.img_edit_delete);
        bottomIndexView = (HomeBottomIndexView) findViewById(R.id.home_bottom_index);
        newArticleDot = (ImageView) findViewById(R.id.iv_red_discover);
        topicDot = (ImageView) findViewById(R.id.red_point_happy_gather);
        yutangIcon = (ImageView) findViewById(R.id.img_home_circle);
        (yutangTab = (RelativeLayout) findViewById(R.id.rel_home_circle)).setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.edt_main_search);
        findViewById(R.id.ll_main_tab_home).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_discover).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_mine).setOnClickListener(this);
        findViewById(R.id.ll_main_tab_service).setOnClickListener(this);
        findViewById(R.id.img_main_scan).setOnClickListener(this);
        // Used by onResume to reload point tasks after visit-related jump types.
        visitRepository = NetManager.getInstance(this).getDeviceService();
        (wHideAnimation = AnimationUtils.loadAnimation(this, io.rong.callkit.R.anim.home_icon_hide)).setInterpolator(new AccelerateInterpolator());
        (wShowAnimation = AnimationUtils.loadAnimation(this, io.rong.callkit.R.anim.home_icon_show)).setInterpolator(new AccelerateInterpolator());
        (yutangHideAnimation = AnimationUtils.loadAnimation(this, io.rong.callkit.R.anim.circle_icon_hide)).setInterpolator(new AccelerateInterpolator());
        (yutangShowAnimation = AnimationUtils.loadAnimation(this, io.rong.callkit.R.anim.circle_icon_show)).setInterpolator(new AccelerateInterpolator());
        cgmGuideLayout = (RelativeLayout) findViewById(R.id.rl_cgm_guide);
        View view = findViewById(R.id.btn_cgm_guide_know);
        // The button may be missing from the layout, so the listener is attached only when it is
        // found.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainActivity.this.cgmGuideLayout != null) {
                        MainActivity.this.cgmGuideLayout.setVisibility(View.GONE);
                        int statusBarColor = MainActivity.this.getWindow().getStatusBarColor();
                        MainActivity.this.getWindow().setStatusBarColor(statusBarColor);
                    }
                    // The flag is cleared whether or not the layout reference was null, so
                    // onResume stops showing the CGM guide after the first tap.
                    PrefsStore.Accessor.putBoolean2("SPK_BOOLEAN_IS_FIRST_RUN_CGM_EVENT_GUIDE", false);
                }
            });
        }
        searchPanel = (RelativeLayout) findViewById(R.id.rl_fragment_main_search);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the tab labels in step with the page. switchTab's setCurrentItem
                // then targets the page already selected, which ViewPager does not report again,
                // so this does not loop. Swiping does not update isYutangOpen or the bottom
                // indicator's visibility.
                MainActivity.this.switchTab(position);
            }
        });
        searchEdit.setOnClickListener(this);
        viewPager.setClickable(false);
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    MainActivity.this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ScrollView) MainActivity.this.findViewById(R.id.sv_main_search)).fullScroll(130);
                        }
                    }, 300L);
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only when the box has text and focus. INVISIBLE
                // rather than GONE keeps its space in the layout.
                if (MainActivity.this.searchEdit.getText() != null && MainActivity.this.searchEdit.getText().length() != 0
                        && MainActivity.this.searchEdit.isFocused()) {
                    MainActivity.this.clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    MainActivity.this.clearSearchButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        guideOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps run 1 to 5. A click on step 5 wraps to 0, hides the overlay and stores
                // is_show_guide false.
                if (MainActivity.this.guideStep < 5) {
                    MainActivity.this.guideStep++;
                } else {
                    MainActivity.this.guideStep = 0;
                    PrefsStore.Accessor.putValue("is_show_guide", Boolean.FALSE);
                }
                MainActivity activity = MainActivity.this;
                activity.showGuideStep(activity.guideStep);
            }
        });
        // guideStep starts at 1 only while is_show_guide is still true. The overlay starts hidden
        // in either case, and guideStep only records where the next overlay click continues from.
        if (PrefsStore.Accessor.getBoolean2("is_show_guide", true)) {
            guideStep = 1;
        } else {
            guideStep = 0;
        }
        showGuideStep(0);
    }

    @Override
    public void onContentReady() {
        StatusBarUtil.setStatusBarBackgroundResource(this,
                ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bg_color_blue), R.drawable.youzan_topbar,
                1);
    }

    @Override
    public void initData2() {
        EventBusHelper.registerIfNeeded(this);
        PushAgent.getInstance(getApplicationContext()).onAppStart();
        topicRepository = NetManager.getInstance(this).getDateService();
        userRepository = NetManager.getInstance(this).getDateService();
        profileRepository = NetManager.getInstance(this).getAccountService();
        newsRepository = NetManager.getInstance(this).getStatusService();
        (discoverFragment = new HappyGatheringFragment2()).setTopBarListener(this);
        paidServiceFragment = new YouZanFragment();
        freeServiceFragment = new YouZanFragment2();
        paidServiceFragment.setListener(this);
        freeServiceFragment.setScrollListener(this);
        ReminderAlarms.scheduleAllAlarms(this);
        initFragments();
        initSync();
        handlePendingPush();
        initReceiver();
        // ACTIVITY_RECOGNITION is a runtime permission from Android 10 (API 29). On older versions
        // the step service starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (EasyPermissions.hasPermissions(this, "android.permission.ACTIVITY_RECOGNITION")) {
                startStepService();
            } else if (!preferences.getBoolean("is_click_pop_not_open", false)) {
                new MaterialDialog.Builder(this).cancelable(false).canceledOnTouchOutside(false)
                        .content("\u4e3a\u4fdd\u8bc1\u201c\u4e0e\u7cd6\u201d\u66f4\u51c6\u786e\u8bb0\u5f55\u60a8\u7684\u6b65\u6570\u4fe1\u606f\uff0c\u9700\u8981\u60a8\u6388\u6743\u201c\u4e0e\u7cd6\u201d\u8bbf\u95ee\u60a8\u7684\u5065\u8eab\u8fd0\u52a8")
                        .positiveColorRes(io.rong.callkit.R.color.predefine_font_blue).positiveText("\u5f00\u542f").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        dialog.dismiss();
                        // The request uses code 1, which onRequestPermissionsResult passes on to
                        // the base class.
                        EasyPermissions.requestPermissions(MainActivity.this,
                                "\u9700\u8981\u83b7\u53d6\u8bbf\u95ee\u6d3b\u52a8\u6743\u9650", 1,
                                "android.permission.ACTIVITY_RECOGNITION");
                        MainActivity.this.preferences.edit().putBoolean("is_click_pop_not_open", true).apply();
                    }
                }).negativeColor(Color.parseColor("#666666")).negativeText("\u62d2\u7edd").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        MainActivity.this.preferences.edit().putBoolean("is_click_pop_not_open", true).apply();
                        dialog.dismiss();
                    }
                }).show();
            }
        } else {
            startStepService();
        }
        // Records an "open_app" click. The returned stream is subscribed with no handlers, so
        // failures are not reported.
        clickCount.setType("open_app");
        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
        // Routes a notification URL delivered as the "CH_push_url" extra. URLs starting with the
        // diet, sport or measure prefixes are recognised but start nothing.
        String pushUrl = getIntent().getStringExtra("CH_push_url");
        if (!TextUtils.isEmpty(pushUrl)) {
            Intent intent = new Intent();
            if (!pushUrl.startsWith("YT://diet/") && !pushUrl.startsWith("YT://sport/")
                    && !pushUrl.startsWith("YT://measure/")) {
                if (pushUrl.startsWith("YT://article/")) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String content = getIntent().getStringExtra("CH_content");
                    // The article push carries its data as JSON under "CH_content". The third
                    // argument to startWithIntent is true when that article has no video URL.
                    AllArticlesModel model = MyApplication.getInstance().getGson().fromJson(content, AllArticlesModel.class);
                    ArticleDetailFindActivity.startWithIntent(context, model.getCH_uuid(), TextUtils.isEmpty(model.getCH_video_url()), intent);
                } else if (pushUrl.startsWith("YT://discovery/")) {
                    LogUtils.logSecondary("hss", "discovery");
                    intent.setClass(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "read_article" type is what onResume maps to page 1.
                    intent.putExtra("type", "read_article");
                    context.startActivity(intent);
                } else if (pushUrl.startsWith("YT://measure_plan/")) {
                    intent.setClass(context, MeasurePlanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (pushUrl.startsWith("YT://interactive/")) {
                    intent.setClass(context, MyMessagesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", "interact");
                    context.startActivity(intent);
                } else {
                    // An unrecognised prefix relaunches the class named by the "class" extra, with
                    // every extra of the current intent copied over.
                    intent.setClassName(app, getIntent().getStringExtra("class"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(getIntent().getExtras());
                    startActivity(intent);
                }
            }
        }
        // Silent request 122. Its reply is written to h5_config by onSuccess2.
        requestNewWithLoading(false, codeUserConfig, databaseHelper.getUserConfig());
        ActivityRepository.INSTANCE.fetchSocialInfo().subscribe(new Observer<SocialInfoModel>() {
            @Override
            public void onNext(SocialInfoModel model) {
                // Only the user's photo URL is kept. Errors and completion are ignored.
                PrefsStore.Accessor.putValue("user_head_url", model.getCH_photo());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        initPush();
        if (getIntent().getBooleanExtra("isFromRongPush", false)) {
            RongIncomingCallService.getInstance().isRinging();
        }
        Window window = getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared. The transparent bar then lets switchTab paint its own
        // status bar colours.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Selects a page and restyles the tab bar. The Bluetooth manager is attached before the null
     * check, so it happens even after onDestroy has cleared the pager.
     */
    public void switchTab(int index) {
        BleManager.getInstance().attach(this);
        ViewPager pager = viewPager;
        if (pager == null) {
            return;
        }
        pager.setCurrentItem(index, false);
        // Every label is first reset to the common colour at 18sp, then the chosen one is raised
        // to font_33 at 22sp and the bottom indicator moves under it.
        homeLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_common));
        homeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        homeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        homeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        discoverLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_common));
        discoverLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        discoverLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        discoverLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        yutangLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_common));
        yutangLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        yutangLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        yutangLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        storeLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_common));
        storeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        storeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        storeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Page 4 highlights yutangLabel, the label bound from txt_main_tab_mine,
                        // and uses the main-colour status bar with the predefine topbar
                        // background.
                        if (index == 4) {
                            StatusBarUtil.setStatusBarBackgroundResource(this,
                                    ContextCompat.getColor(getApplicationContext(),
                                            io.rong.callkit.R.color.predefine_color_main),
                                    io.rong.callkit.R.drawable.predefine_topbar_background, 1);
                            yutangLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
                            yutangLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
                            yutangLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            bottomIndexView.moveToView(yutangLabel);
                        }
                    } else {
                        // Page 3's status bar is picked from paidServiceFragment's getAtTop,
                        // whichever service fragment is actually in the pager. Only at the top and
                        // on Android 6.0 (M) or later does it use the youzan_topbar drawable.
                        if (paidServiceFragment.getAtTop()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                StatusBarUtil.setStatusBarBackgroundResource(this,
                                        ContextCompat.getColor(getApplicationContext(),
                                                io.rong.callkit.R.color.predefine_color_main), R.drawable.youzan_topbar, 1);
                            } else {
                                StatusBarUtil.setStatusBarColorWithMode(this,
                                        ContextCompat.getColor(getApplicationContext(),
                                                io.rong.callkit.R.color.bg_complement_info), 0);
                            }
                        } else {
                            StatusBarUtil.setStatusBarColorWithMode(this,
                                    ContextCompat.getColor(getApplicationContext(),
                                            io.rong.callkit.R.color.bg_complement_info), 0);
                        }
                        storeLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
                        storeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
                        storeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bottomIndexView.moveToView(storeLabel);
                    }
                } else {
                    // Page 2 logs an analytics event and sets the status bar but highlights no
                    // label. The bottom indicator is hidden for it by the circle-tab click.
                    MobclickAgent.onEvent(this, "EVENT_YUTANG_HOT");
                    StatusBarUtil.setStatusBarColorWithMode(this,
                            ContextCompat.getColor(getApplicationContext(),
                                    io.rong.callkit.R.color.bg_complement_info), 0);
                }
            } else {
                StatusBarUtil.setStatusBarColorWithMode(this,
                        ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bg_complement_info),
                        0);
                discoverLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
                discoverLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
                discoverLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                bottomIndexView.moveToView(discoverLabel);
            }
        } else {
            homeLabel.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
            homeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
            homeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bottomIndexView.moveToView(homeLabel);
        }
    }

    @Override
    protected void onOfflineResult(int what, int code) {
    }

    @Override
    protected void onFailure(int what, int code) {
        if (what != 1) {
            if (what != 3) {
                if (what != 444) {
                    if (what == 445) {
                        LogUtils.logQuaternary("networkError" + code);
                    }
                } else {
                    LogUtils.logQuaternary("networkError" + code);
                }
            } else {
                showToastRes(R.string.comment_faild);
            }
        } else if (code == 5304) {
            if (searchStatus == 0) {
                showToastRes(R.string.get_scan_teams_faild);
            } else {
                showToastRes(R.string.get_input_teams_faild);
            }
        } else {
            showToastRes(R.string.get_data_faild);
        }
    }

    // MyBindTeamsActivity calls this once the team is unbound: the team search starts over, empty
    public void unbindSuccess() {
        // With searchStatus back at 0, a later 5304 failure shows the scan-team message, and the
        // typed doctor id is cleared.
        searchStatus = 0;
        searchEdit.setText("");
    }

    @Override
    public void onScrollAway() {
        StatusBarUtil.setStatusBarColorWithMode(this,
                ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bg_color_blue), 0);
    }

    @Override
    protected void onSuccess2(int what, Object result) {
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != codeUserConfig) {
                        int i = 0;
                        if (what != 444) {
                            if (what != 445) {
                                switch (what) {
                                    case codeNewArticle:
                                        // The new-article dot follows the server flag directly.
                                        if (((NewArticleModel) result).isExists()) {
                                            newArticleDot.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                        newArticleDot.setVisibility(View.INVISIBLE);
                                        break;
                                    case codeTopicRefresh:
                                        // If no new topic exists, the dot is hidden and unread
                                        // counts are fetched again, and that reply may show the
                                        // dot once more.
                                        if (((TopicRefreshModel) result).isFresh()) {
                                            topicDot.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                        topicDot.setVisibility(View.INVISIBLE);
                                        requestInternal(codeMessageNum, newsRepository.getUnreadCounts(), false, 0L, false);
                                        break;
                                    case codeCustomerService: {
                                        CustomerServiceConfigModel model = (CustomerServiceConfigModel) result;
                                        String json = new Gson().toJson(model);
                                        PrefsStore.Accessor store = PrefsStore.Accessor;
                                        store.putValue("customer_service_config", json);
                                        // The first-login dialog shows once. is_first_login is
                                        // cleared straight after, and the config JSON is saved
                                        // every time.
                                        if (store.getBoolean2("is_first_login", false)) {
                                            (customerServiceDialog = new FirstLoginDialog(this, model.getHomepage().getLink(),
                                                    model.getHomepage().getMsg())).show();
                                            store.putBoolean2("is_first_login", false);
                                        }
                                        break;
                                    }
                                    case codeMessageNum: {
                                        MessageNumModel model = (MessageNumModel) result;
                                        if (model != null) {
                                            // The dot shows if either count is positive. For
                                            // example, system 0 and interactive 3 makes it
                                            // visible, while 0 and 0 hides it. A null model leaves
                                            // the dot as it was.
                                            if (model.getSystem() <= 0 && model.getInteractive() <= 0) {
                                                topicDot.setVisibility(View.INVISIBLE);
                                                break;
                                            }
                                            topicDot.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                ArticleDetailModel model = (ArticleDetailModel) result;
                                // An article reply without a record opens nothing. The last
                                // argument is true when the record has no video URL.
                                if (model.getRecord() != null) {
                                    ArticleDetailFindActivity.start(context, model.getRecord().getId(),
                                            TextUtils.isEmpty(model.getRecord().getVideo_url()));
                                }
                            }
                        } else {
                            List list = (List) result;
                            FindSlidersModel model = new FindSlidersModel();
                            int targetId;
                            // A sliderId that is null or not a number ends the handling with
                            // nothing opened.
                            try {
                                targetId = Integer.parseInt(sliderId);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Scans every slide and keeps the last whose numeric id equals the
                            // link id. With no match, a fresh FindSlidersModel is passed on.
                            for (; i < list.size(); i++) {
                                if (Integer.parseInt(((FindSlidersModel) list.get(i)).getId()) == targetId) {
                                    model = (FindSlidersModel) list.get(i);
                                }
                            }
                            openSlider(this, model);
                        }
                    } else {
                        UserConfigModel model = (UserConfigModel) result;
                        // Only the H5 part of the config is kept, re-serialised as JSON.
                        PrefsStore.Accessor.putValue("h5_config", new Gson().toJson(model.getH5Config()));
                    }
                } else {
                    // The loading dialog is dismissed only if one exists, before the success
                    // message.
                    Dialog dialog = loadingDialog5;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    showToastRes(R.string.comment_success);
                }
            } else {
                // Stored for later use. This reply comes from the point-task requests made in
                // onResume.
                myPoints = (MyPoints) result;
            }
        } else {
            ArrayList list = (ArrayList) result;
            // A null or empty doctor list counts as a failure, and the search panel stays open.
            if (list == null || list.isEmpty()) {
                showToastRes(R.string.get_data_faild);
                return;
            }
            searchPanel.startAnimation(AnimationUtils.loadAnimation(context, io.rong.callkit.R.anim.main_search_out));
            searchPanel.setVisibility(View.GONE);
            // Normally set by the search click. The edit text is the fallback when it is null.
            if (searchKeyword == null) {
                searchKeyword = searchEdit.getText().toString();
            }
            String doctorUuid = null;
            // doctorUuid is the uuid of the last doctor whose display id equals the keyword, or
            // null if none does. The full list goes to the bind screen in any case.
            for (DoctorInfoModel model : (ArrayList<DoctorInfoModel>) list) {
                if (searchKeyword.equals(model.getCH_displayid())) {
                    doctorUuid = model.getCH_uuid();
                }
            }
            Intent intent = new Intent(this, AlteZoActivity.class);
            intent.putExtra("type", "bind_access");
            intent.putExtra(AlteZoActivity.INTENT_TYPE, "bind_access");
            intent.putExtra(AlteZoActivity.INTENT_DOCTOR_UUID, doctorUuid);
            intent.putExtra(AlteZoActivity.INTENT_DOCTOR_DISPLAYID, searchKeyword);
            intent.putExtra(AlteZoActivity.INTENT_DOCTORS, list);
            startActivityWithAnim(intent);
        }
    }

    // A plugged-in BG1 meter starts a glucose measurement from the home tab
    public void onHeadsetPlug(Intent intent) {
        // Acts only on a plug event (state 1) while the screen is resumed and on the home page.
        // The class-level lock plus the isMeasuring check keeps overlapping events from starting
        // two measurements.
        if (intent.hasExtra("state") && intent.getIntExtra("state", 0) == 1 && isResumed && viewPager.getCurrentItem() == 0) {
            synchronized (MainActivity.class) {
                if (!MyApplication.getInstance().isMeasuring()) {
                    // The device list is stored per user, under a key made of the user uuid
                    // followed by "device_list".
                    String deviceList = PrefsStore.Accessor.getString2(UserSession.INSTANCE.getUserUuid() + "device_list", "");
                    if (!TextUtils.isEmpty(deviceList)) {
                        DeviceListStore deviceDao = DeviceListStore.instance;
                        DeviceInfoModel model = deviceDao.findFirstBg1Device(deviceList);
                        // An existing BG1 entry just gets its time refreshed. Otherwise a new BG1
                        // record is saved locally. Either way the measurement screen opens.
                        if (model != null) {
                            model.setUpdated_at(new Date());
                            deviceDao.updateDeviceTime(model);
                        } else {
                            DeviceInfoModel newModel = new DeviceInfoModel();
                            newModel.setDevice_type("BG1");
                            newModel.setHardware_version("");
                            newModel.setDevice_number("BG1");
                            newModel.setUpdated_at(new Date());
                            deviceDao.saveDevice(newModel);
                        }
                        new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        MeasureActivity.start(this);
                    } else {
                        // With no stored device list, a BG1 record is saved and also uploaded as
                        // JSON with dates formatted as yyyy-MM-dd HH:mm:ss. The branch above saves
                        // locally only.
                        new DeviceInfoModel();
                        DeviceInfoModel model = new DeviceInfoModel();
                        model.setDevice_type("BG1");
                        model.setHardware_version("");
                        model.setDevice_number("BG1");
                        model.setUpdated_at(new Date());
                        DeviceListStore.instance.saveDevice(model);
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        DataUploader.INSTANCE.uploadDevice(gson.toJson(model)).subscribe();
                        MeasureActivity.start(this);
                    }
                }
            }
        }
    }

    @Override
    public void onContentUnavailable() {
        StatusBarUtil.setStatusBarColorWithMode(this,
                ContextCompat.getColor(getApplicationContext(), io.rong.callkit.R.color.bg_color_blue), 0);
    }

    @Override
    public void hideTopBar() {
        // bottomBarState 1 is remembered so that opening the circle tab later hides the icons as
        // well.
        hideYutangIcons();
        bottomBarState = 1;
    }

    public void showYutangIcons() {
        // Each animation is posted to its view's queue instead of started at once.
        homeImage.post(() -> homeImage.startAnimation(wShowAnimation));
        yutangImage.post(() -> yutangImage.startAnimation(yutangShowAnimation));
        isTopIconHidden = false;
    }

    public void hideYutangIcons() {
        homeImage.post(() -> homeImage.startAnimation(wHideAnimation));
        // Alpha is reset to fully opaque before the hide animation runs, so the animation starts
        // from a visible icon.
        yutangImage.setAlpha(1.0F);
        yutangImage.post(() -> yutangImage.startAnimation(yutangHideAnimation));
        isTopIconHidden = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed result ends here, before any request code is checked.
        if (RESULT_OK != resultCode) {
            return;
        }
        // 101 is the enable-Bluetooth result. On RESULT_OK the Bluetooth manager is told so.
        if (requestCode == 101) {
            BleManager.getInstance().onBluetoothEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSportMessageEvent(AddSportEventModel event) {
        // Only events with the animation flag set record a pending sport add.
        if (event != null && event.isAnim()) {
            pendingAddType = addSportType;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks for the search box, the four tabs, the circle tab and the search
        // panel's option. Each tab branch first undoes the circle-tab state (bottom indicator
        // shown, circle icon unselected, icons restored if hidden), then notifies listeners and
        // calls switchTab.
        switch (view.getId()) {
            case R.id.btn_doctor_search:
                // The trimmed text is stored in searchKeyword before the emptiness check, so an
                // empty search still overwrites the previous keyword.
                if (TextUtils.isEmpty(searchKeyword = searchEdit.getText().toString().trim())) {
                    showToastRes(R.string.remind_input_doctor_id);
                    return;
                }
                if (TextUtils.isEmpty(AccountManager.getInstance().getServerToken())) {
                    // Without a server token, a fixed fallback value is sent in its place. The
                    // reply comes back as request 1.
                    requestWithCache(1, userStore.getTeamMembers(searchKeyword, "9999"), false);
                } else {
                    requestWithCache(1, userStore.getTeamMembers(searchKeyword, AccountManager.getInstance().getServerToken()), false);
                }
                searchStatus = 1;
                break;
            case R.id.edt_main_search: {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ScrollView) MainActivity.this.findViewById(R.id.sv_main_search)).fullScroll(130);
                    }
                }, 300L);
                break;
            }
            case R.id.img_edit_delete:
                // Clearing the text fires the TextWatcher, which hides the clear button again.
                searchEdit.setText("");
                break;
            case R.id.ll_main_tab_home: {
                hideSoftKeyboard();
                if (isYutangOpen) {
                    isYutangOpen = false;
                    bottomIndexView.setVisibility(View.VISIBLE);
                    yutangIcon.setBackgroundResource(R.mipmap.happy_together_unselected);
                    if (isTopIconHidden) {
                        showYutangIcons();
                    }
                }
                MobclickAgent.onEvent(this, "EVENT_HOME");
                // Refreshes the user's profile. The result and any error are ignored.
                UserSession.INSTANCE.fetchMyInfo().subscribe(model -> {
                }, throwable -> {
                });
                TabChangeNotifier.getInstance().notifyTabChanged();
                switchTab(0);
                break;
            }
            // Unlike the other tabs, the mine tab does not hide the soft keyboard.
            case R.id.ll_main_tab_mine:
                if (isYutangOpen) {
                    isYutangOpen = false;
                    bottomIndexView.setVisibility(View.VISIBLE);
                    yutangIcon.setBackgroundResource(R.mipmap.happy_together_unselected);
                    if (isTopIconHidden) {
                        showYutangIcons();
                    }
                }
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MINE");
                TabChangeNotifier.getInstance().notifyTabChanged();
                switchTab(4);
                break;
            case R.id.ll_main_tab_service: {
                hideSoftKeyboard();
                if (isYutangOpen) {
                    isYutangOpen = false;
                    bottomIndexView.setVisibility(View.VISIBLE);
                    yutangIcon.setBackgroundResource(R.mipmap.happy_together_unselected);
                    if (isTopIconHidden) {
                        showYutangIcons();
                    }
                }
                TabChangeNotifier.getInstance().notifyTabChanged();
                MobclickAgent.onEvent(this, "EVENT_STORE");
                switchTab(3);
                // After the switch, the shop fragment is notified by event and a "click_shop"
                // count is posted.
                EventBusHelper.post(new ShopTabEvent());
                clickCount.setType("click_shop");
                ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                break;
            }
            case R.id.ll_main_tab_discover:
                hideSoftKeyboard();
                if (isYutangOpen) {
                    isYutangOpen = false;
                    bottomIndexView.setVisibility(View.VISIBLE);
                    yutangIcon.setBackgroundResource(R.mipmap.happy_together_unselected);
                    if (isTopIconHidden) {
                        showYutangIcons();
                    }
                }
                MobclickAgent.onEvent(this, "EVENT_DISCOVER");
                TabChangeNotifier.getInstance().notifyTabChanged();
                switchTab(1);
                // The dot-dismiss event is posted only when the dot was showing. The dot is then
                // hidden either way.
                if (newArticleDot.getVisibility() == View.VISIBLE) {
                    EventBusHelper.post(new ArticleDotEvent());
                }
                newArticleDot.setVisibility(View.INVISIBLE);
                break;
            case R.id.rel_home_circle:
                hideSoftKeyboard();
                // The first tap opens page 2, hides the bottom indicator and records a
                // "glu_together" click. It also hides the icons if the page earlier asked for the
                // top bar to hide and they are still shown. A tap while already open only
                // refreshes the page's current tab.
                if (!isYutangOpen) {
                    yutangIcon.setBackgroundResource(R.mipmap.happy_together_selected);
                    TabChangeNotifier.getInstance().notifyTabChanged();
                    switchTab(2);
                    isYutangOpen = true;
                    bottomIndexView.setVisibility(View.INVISIBLE);
                    MobclickAgent.onEvent(this, "EVENT_YUTANG");
                    clickCount.setType("glu_together");
                    ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCount)).subscribe();
                    if (bottomBarState == 1 && !isTopIconHidden) {
                        hideYutangIcons();
                    }
                } else {
                    discoverFragment.refreshCurrentTab();
                }
                // As with the discover dot, the update event is posted only when the topic dot was
                // showing, then the dot is hidden.
                if (topicDot.getVisibility() == View.VISIBLE) {
                    EventBusHelper.post(new EventFindNewTopicUpdate());
                }
                topicDot.setVisibility(View.INVISIBLE);
                break;
            case R.id.txt_include_title_option: {
                searchPanel.setVisibility(View.GONE);
                searchPanel.startAnimation(AnimationUtils.loadAnimation(context, io.rong.callkit.R.anim.main_search_out));
                (inputMethodManager = (InputMethodManager) getSystemService("input_method"))
                        .hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate and onResume set up: the EventBus subscription, the Bluetooth scan
        // and connection, queued handler work, the receiver and the step-service binding.
        super.onDestroy();
        EventBusHelper.unregister(this);
        BleManager.getInstance().stopScan();
        BleManager.getInstance().disconnect();
        Handler messageHandler = handler;
        if (messageHandler != null) {
            // Dropping every queued message and runnable stops the polling loops and the delayed
            // token hand-off after the screen is gone.
            messageHandler.removeCallbacksAndMessages(null);
        }
        try {
            // Throws if the receiver was never registered. The catch covers that case.
            unregisterReceiver(appReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.addOnPageChangeListener(null);
        // With viewPager null, any later switchTab returns early instead of touching a dead view.
        viewPager = null;
        pagerAdapter = null;
        app.setPendingPushIntent(null);
        if (isStepServiceBound) {
            unbindService(stepServiceConnection);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LazyFragmentAdapter adapter = pagerAdapter;
        // pagerAdapter is null until initFragments runs, and in that case the fragment check is
        // skipped.
        if (adapter != null && adapter.getItem(viewPager.getCurrentItem()).onKeyDown(keyCode, event)) {
            return true;
        }
        View view = searchPanel;
        if (view != null && view.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            searchPanel.setVisibility(View.GONE);
            searchPanel.startAnimation(AnimationUtils.loadAnimation(context, io.rong.callkit.R.anim.main_search_out));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDotDismiss dismiss) {
        handler.sendEmptyMessageDelayed(codeTopicRefresh, happyGatherInterval);
        PrefsStore.Accessor.putValue("last_get_new_happy_gather_time", System.currentTimeMillis());
        topicDot.setVisibility(View.INVISIBLE);
        requestInternal(codeMessageNum, newsRepository.getUnreadCounts(), false, 0L, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The alarm is handled first, then the new intent becomes current so the onResume that
        // follows reads its "type" extra.
        handleAlarm(intent);
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 103) {
            if (PermissionManager.pendingRequestCode == 0 && PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                HomeFragment fragment = homeFragment;
                fragment.startMeasure(this, fragment.pendingDeviceType, fragment.pendingDeviceName, fragment.pendingDeviceMac);
            }
        } else if (requestCode == 102) {
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                BleManager.getInstance().startScan();
            }
        } else if (requestCode == 106) {
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                int measureType = homeFragment.selectedMeasureType;
                if (measureType != 0) {
                    if (measureType == 3) {
                        MeasurePressureActivity.launch(this);
                    }
                } else {
                    MobclickAgent.onEvent(context, "EVENT_HOME_WEIGHT_MEASURE");
                    startActivity(new Intent(this, WeightMeasureActivity.class));
                }
            }
        } else if (requestCode == 107) {
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                startStepService();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(new Date());
        isResumed = true;
        Intent intent = getIntent();
        jumpType = intent.getStringExtra("type");
        isFromBanner = intent.getBooleanExtra("isFromBanner", false);
        if (jumpType != null && "explainBloodPressure".equals(jumpType)) {
            switchTab(0);
            setIntent(new Intent());
        }
        if (jumpType != null && addBg1sType.equals(jumpType)) {
            switchTab(0);
            setIntent(new Intent());
        }
        // Both shop types open page 3 and notify the shop fragment. The pay variant also stores
        // is_from_audio_call as true.
        if (jumpType != null && shopServiceType.equals(jumpType)) {
            switchTab(3);
            setIntent(new Intent());
            EventBusHelper.post(new ShopServiceEvent(true));
        }
        if (jumpType != null && shopServicePayType.equals(jumpType)) {
            switchTab(3);
            setIntent(new Intent());
            EventBusHelper.post(new ShopServiceEvent(true));
            PrefsStore.Accessor.putValue("is_from_audio_call", Boolean.TRUE);
        }
        // The else branch runs exactly when the type is add_diet, bind or add_medical. For
        // example, "add_diet" makes both sides false and lands there. A null type with only
        // pendingAddType set passes the first test, so the pending value stays until one of those
        // three types arrives.
        if (jumpType == null && pendingAddType == null || !addDietType.equals(jumpType) && !"bind".equals(jumpType) && !addMedicalType.equals(jumpType)) {
            if (jumpType != null && measureBpType.equals(jumpType)) {
                MeasurePressureActivity.launch(this);
                setIntent(new Intent());
            } else {
                if (jumpType != null && measureBgType.equals(jumpType)) {
                    switchTab(0);
                    setIntent(new Intent());
                } else {
                    if (jumpType != null && "read_article".equals(jumpType)) {
                        switchTab(1);
                        setIntent(new Intent());
                    }
                }
            }
        } else {
            pendingAddType = null;
            switchTab(0);
            setIntent(new Intent());
        }
        // The three visit types reload point tasks as request 2, and finish_invitation queues the
        // invite-points loader. These branches leave the intent as it is, so the same work repeats
        // on each resume while that extra remains.
        if (jumpType != null && jumpType.equals("finish_firstvisit")) {
            requestWithOptions(false, 2, visitRepository.getPointTasks(), false);
        } else {
            if (jumpType != null && jumpType.equals("reward_quarter_visit")) {
                requestWithOptions(false, 2, visitRepository.getPointTasks(), false);
            } else {
                if (jumpType != null && jumpType.equals("finish_yearlyvisit")) {
                    requestWithOptions(false, 2, visitRepository.getPointTasks(), false);
                } else {
                    if (jumpType != null && jumpType.equals("finish_invitation")) {
                        addMeasureTask(new InvitePointsLoader(false, 0));
                    }
                }
            }
        }
        BleManager.getInstance().attach(this);
        // Each application flag is cleared before it is acted on, so it fires once. They are
        // checked in order, so when several are set the last switch wins. For example, with
        // jump-to-mine and jump-to-discover both set, the pager ends on page 1.
        if (MyApplication.getInstance().isJumpToMine()) {
            MyApplication.getInstance().setJumpToMine(false);
            switchTab(4);
        }
        if (MyApplication.getInstance().isJumpToDiscover()) {
            MyApplication.getInstance().setJumpToDiscover(false);
            switchTab(1);
        }
        if (MyApplication.getInstance().isJumpToMineAfterPay()) {
            MyApplication.getInstance().setJumpToMineAfterPay(false);
            switchTab(4);
        }
        if (MyApplication.getInstance().isShowServiceTip()) {
            MyApplication.getInstance().setShowServiceTip(false);
            showTipDialog();
        }
        // Same state change as a first tap on the circle tab, without the analytics and click
        // count, and skipped if page 2 is already open.
        if (MyApplication.getInstance().isJumpToYutang()) {
            MyApplication.getInstance().setJumpToYutang(false);
            if (!isYutangOpen) {
                yutangIcon.setBackgroundResource(R.mipmap.happy_together_selected);
                TabChangeNotifier.getInstance().notifyTabChanged();
                switchTab(2);
                isYutangOpen = true;
                bottomIndexView.setVisibility(View.INVISIBLE);
            }
        }
        handleSchemeData();
        // Restarts the article loop. onHandleMessage decides whether a check is actually due.
        handler.sendEmptyMessage(codeNewArticle);
        refreshMessageDot();
        // Silent request 13. The reply stores the customer-service config and may show the
        // first-login dialog.
        requestNewWithLoading(false, codeCustomerService, databaseHelper.getCustomerServiceConfig());
        PrefsStore.Accessor store = PrefsStore.Accessor;
        // The CGM guide shows only while its first-run flag is still true and a CGM serial number
        // is stored.
        if (store.getBoolean2("SPK_BOOLEAN_IS_FIRST_RUN_CGM_EVENT_GUIDE", true) && !store.getString2("SPK_CGM_SN", "").isEmpty()) {
            View view = cgmGuideLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(codeNewArticle);
        handler.removeMessages(codeTopicRefresh);
    }

    @Override
    public void showTopBar() {
        showYutangIcons();
        bottomBarState = 0;
    }
}
