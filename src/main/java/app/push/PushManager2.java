/*
 * Sets up the patient app's push handling on the Umeng push SDK through a lazily created singleton
 * whose constructor configures the PushAgent, installs a message handler and a click handler, and
 * registers the device. A received message is shown only when the user is not force-logged-out and
 * its CH_receive_user_uuid extra is "all" or equals the account's IM target id. A notification
 * click goes to openNotification, which copies the extras into an Intent and sends the user to
 * SplashActivity when no doctor is bound or MainActivity is not alive. Otherwise it routes on the
 * CH_push_url prefix to a screen and can report the click. bindAlias and unbindAlias add and
 * remove the account id as a "patient_uuid" alias.
 */
package app.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ellelor.chronos.patient.activity.diet.DietCommentDetailActivityRefactor;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.information.InformationInfoActivity;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.PointDetailActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.BloodSugerPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.Diet211PlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.DietPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.ReportH5Activity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportPlanActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.inviteprize.activity.H5InvitePrizeActivity;
import com.ellelor.chronos.patient.module_business.model.diet.DietInfoModel;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;
import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel;
import com.ellelor.chronos.shortvideo.ui.player.ShortVideoPlayerActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.account.AccountManager;

import repository.DietDataRepository;

import io.reactivex.disposables.Disposable;

import information.InformationManager;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import errorlog.ErrorLogger;

import app.net.NetManager;
import app.net.NetHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import io.reactivex.Observer;

import app.diet.repository.SugarPlanApi;

import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Describe:只有病人使用的推送相关处理
 */
public class PushManager2 {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-constructed instance.
     */
    private static volatile PushManager2 instance = null;
    /**
     * Kept for the singleton's lifetime; openNotification uses it to check whether MainActivity is
     * alive and to park a pending intent, and the alias methods use it to reach the PushAgent.
     */
    private MyApplication application;
    /**
     * Extra key whose value is JSON parsed as DietInfoModel in handleMessage before a matching
     * message is shown.
     */
    private final String dietInfoKey = "CH_diet_info";
    /**
     * Extra key naming the recipient; handleMessage compares its value with allReceiverValue and
     * with the account's IM target id.
     */
    private final String receiveUserKey = "CH_receive_user_uuid";
    /**
     * Recipient value for a broadcast: such messages are shown without comparing them to the
     * current account.
     */
    private final String allReceiverValue = "all";

    /**
     * Runs once, from getInstance. It wires both handlers onto the shared PushAgent and then
     * starts registration, so everything set up here applies to the whole process.
     */
    private PushManager2(MyApplication application) {
        this.application = application;

        PushAgent mPushAgent = PushAgent.getInstance(application);
        // Asks the SDK to keep at most 10 of this app's notifications shown at once.
        mPushAgent.setDisplayNotificationNumber(10);

        //添加自定义通知打开动作：1.打开Activity 2.打开URL 3.自定义行为
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            // launchApp and openUrl keep the SDK's default behaviour; only the open-activity
            // action goes through this class's routing.
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }

            // Called for the open-activity click action; all screen selection happens in
            // openNotification, using the message's extra map.
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                openNotification(context, uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }
        };


        // Decides whether a received message is displayed. Returning without calling super drops
        // the message, so no notification appears for it.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            // State owned by this one handler instance and shared across every message it
            // receives.
            private Date lastMessageTime = null;

            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                // Logs the raw extras before any filtering, so dropped messages still leave a
                // trace.
                LogUtils.logQuaternary("友盟推送1", uMessage.extra);
                LogUtils.logQuaternary("hss", "(MyApplication.getInstance().isForceLogout()是" + MyApplication.getInstance().isForceLogout());
                //说明强制注销登录了   什么消息都不接收了
                if (MyApplication.getInstance().isForceLogout()) {
                    // The force-logout check comes first, so after a forced logout no message is
                    // shown, broadcasts included.
                    return;
                }
                // A message needs a non-null extra map with a recipient entry. This check also
                // guarantees that the extra.get calls further down never run on a null map and
                // that appointId is non-null.
                if (uMessage.extra != null && uMessage.extra.get(receiveUserKey) != null) {
                    LogUtils.logQuaternary("hss", "友盟推送没空");
                } else {//用户id为空时只记录日志，不处理
                    // A missing recipient is reported to ErrorLogger as well as the debug log, and
                    // the message is discarded.
                    ErrorLogger.getInstance(context).logMessage(PushManager2.class, "空");
                    LogUtils.logQuaternary("hss", "友盟推送空" + "uMessage" + uMessage);
                    LogUtils.logQuaternary("hss", "友盟推送空" + "uMessage.extra" + uMessage.extra);
                    LogUtils.logQuaternary("hss", "友盟推送空" + "uMessage.extra.get(APPOINT_ID)" + (uMessage.extra != null ? uMessage.extra.get(receiveUserKey) : null));
                    LogUtils.logQuaternary("hss", "友盟推送空");
                    return;
                }
                Date currTime = new Date();
                int spaMinTime = 60 * 1000;
                // The first message sets the time. Later ones move it only when more than 60,000
                // ms (60 * 1000) have passed since the stored time; for example, messages at 0 s,
                // 30 s and 70 s leave it at 0 s, 0 s and 70 s.
                if (lastMessageTime == null) {//为空：第一条
                    lastMessageTime = currTime;
                } else if ((currTime.getTime() - lastMessageTime.getTime()) > spaMinTime) {
                    lastMessageTime = currTime;
                }
                // Non-null here because of the check above.
                String appointId = uMessage.extra.get(receiveUserKey);
                String pushUrl = uMessage.extra.get("CH_push_url");
                //用户uuid校验
                if (allReceiverValue.equals(appointId)) {
                    // Broadcast path: the SDK's default handling builds and shows the
                    // notification.
                    super.handleMessage(context, uMessage);
                } else {
                    // The recipient must equal this account's IM target id.
                    String imTargetId = AccountManager.getInstance().getImTargetId();
                    if (imTargetId == null) {
                        imTargetId = AccountManager.getInstance().getImTargetId();
                    }
                    // A null, empty or whitespace-only IM target id means no personal message can
                    // match, so the message is dropped silently.
                    if (imTargetId != null && !"".equals(imTargetId.trim())) {
                        // Exact, case-sensitive comparison; messages addressed to another user are
                        // never displayed.
                        if (appointId.equals(imTargetId)) {
                            // Parse failures of CH_diet_info are caught and printed, so a
                            // malformed diet payload still lets the message be shown below.
                            try {
                                String dietInfo = uMessage.extra.get(dietInfoKey);
                                if (!TextUtils.isEmpty(dietInfo)) {
                                    DietInfoModel dietInfoModel = MyApplication.getInstance().getGson().fromJson(dietInfo, DietInfoModel.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only for messages addressed to the current account.
                            super.handleMessage(context, uMessage);
                        }
                    }
                }
            }
        };

        //设置自定义 通知打开行为
        PushAgent.getInstance(application).setNotificationClickHandler(clickHandler);
        //添加消息处理
        PushAgent.getInstance(application).setMessageHandler(messageHandler);

        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            // On success the SDK hands back the device token, which is only logged here.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.logQuaternary("device token: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Both failure strings from the SDK are logged together.
                LogUtils.logSecondary("获取device token失败: " + s, "   ", s1);
            }
        });
    }

    /**
     * Double-checked locking creates the instance at most once. The first caller's application is
     * kept and later arguments are ignored, so a second call with another MyApplication returns
     * the first instance unchanged.
     */
    public static PushManager2 getInstance(MyApplication application) {
        if (instance == null) {
            synchronized (PushManager2.class) {
                if (instance == null) {
                    instance = new PushManager2(application);
                }
            }
        }
        return instance;
    }


    /**
     * 打开通知
     *
     * @param context
     * @param data
     */
    private void openNotification(Context context, UMessage data) {
        //说明强制注销登录了   什么消息都不接收了
        if (MyApplication.getInstance().isForceLogout()) {
            return;
        }
        // Any exception anywhere in the method ends it silently, so a malformed payload never
        // escapes the SDK's click callback.
        try {
            if (data != null) {
                // A null message or a null extra map leads to no navigation at all.
                if (data.extra != null) { // 响应点击或者自定义动作回调
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 必须是这个否则外面无法启动
                    // Every extra with a non-null key is copied into the intent as a string extra,
                    // so target screens can read CH_content and the other keys. The "class" check
                    // reads CH_push_url from the intent as filled so far, so its result depends on
                    // whether that key was iterated before "class".
                    Iterator<Map.Entry<String, String>> it = data.extra.entrySet().iterator();
                    while (it.hasNext()) {
                        LogUtils.logQuaternary("hss", "友盟推送iterator.hasNext()");
                        Map.Entry<String, String> entry = it.next();
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (null != key) {
                            intent.putExtra(key, value);
                            if (key.equals("class")) {
                                String pushUrl = intent.getStringExtra("CH_push_url");
                                if (TextUtils.isEmpty(pushUrl)) {
                                    // The "class" value is used as a fully qualified activity
                                    // class name in the clicking context's package; it becomes the
                                    // target only when no push URL has been seen.
                                    intent.setClassName(context, value);
                                }
                            }
                        }
                    }

                    // Without a bound doctor, every click goes to SplashActivity with all copied
                    // extras, overriding any "class" target.
                    if (!AccountManager.getInstance().isDoctorBound()) {
                        intent.setClassName(application, SplashActivity.class.getName());
                        context.startActivity(intent);
                        LogUtils.logQuaternary("启动消息 没有登录，启动首页");
                        return;
                    }

                    if (!application.isActivityAlive(MainActivity.class.getName())) {
                        LogUtils.logQuaternary("启动消息 主页关闭");
                        // When MainActivity is not running, the intent is handed to
                        // setPendingPushIntent before the same intent object is retargeted to
                        // SplashActivity and started.
                        application.setPendingPushIntent(intent);
                        intent.setClassName(context, SplashActivity.class.getName());
                        context.startActivity(intent);
                        return;
                    }
                    // Routing failures such as bad JSON, a URL with no text after its prefix, or a
                    // non-numeric id are logged and swallowed, and no screen opens.
                    try {
                        String pushUrl = intent.getStringExtra("CH_push_url");
                        String is_statics = intent.getStringExtra("CH_is_statics");
                        if ("true".equals(is_statics)) {
                            //上报推送点击信息
                            JSONObject object = new JSONObject();
                            object.put("push_url", pushUrl);
                            reportPushClick(context, object.toString());
                        }
                        LogUtils.logQuaternary("hss", "友盟推送CH_push_url==" + pushUrl);
                        if (!TextUtils.isEmpty(pushUrl)) {
                            if (pushUrl.startsWith("YT://diet/")) {
                                String ch_content = intent.getStringExtra("CH_content");
                                LogUtils.logQuaternary("友盟推送 ch_content  = ", ch_content);
                                //把 json 转为 DietModel
                                final DietModel dietModel = MyApplication.getInstance().getGson().fromJson(ch_content, DietModel.class);
                                if (dietModel == null) {
                                    return;
                                } else {
                                    LogUtils.logQuaternary("友盟推送 dietInfoModel  = ", dietModel);
                                }
                                // The start is posted to the application's handler and uses the
                                // application context rather than the clicking context.
                                MyApplication.getInstance().getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        DietCommentDetailActivityRefactor.startWithDiet(MyApplication.getInstance(), dietModel);
                                        return;
                                    }
                                });
                            } else if (pushUrl.startsWith("YT://sport/")) {
                                //运动推送不做跳转
                            } else if (pushUrl.startsWith("YT://measure/")) { //测量提醒
                                // Alarm suffixes 3, 7 and 14 are handled the same way. The
                                // InformationModel from CH_content is passed to updateInformation
                                // with true, listeners are notified, and InformationInfoActivity
                                // opens with the model under "data". Any other measure alarm opens
                                // nothing.
                                if (pushUrl.startsWith("YT://measure/alarm/3")) {
                                    String ch_content = intent.getStringExtra("CH_content");
                                    InformationModel informationModel = MyApplication.getInstance().getGson().fromJson(ch_content, InformationModel.class);

                                    InformationManager.getInstance().updateInformation(informationModel, true);
                                    InformationManager.getInstance().notifyChanged();
                                    intent.setClass(context, InformationInfoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("data", informationModel);
                                    context.startActivity(intent);
                                } else if (pushUrl.startsWith("YT://measure/alarm/7")) {

                                    String ch_content = intent.getStringExtra("CH_content");
                                    InformationModel informationModel = MyApplication.getInstance().getGson().fromJson(ch_content, InformationModel.class);

                                    InformationManager.getInstance().updateInformation(informationModel, true);
                                    InformationManager.getInstance().notifyChanged();
                                    intent.setClass(context, InformationInfoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("data", informationModel);
                                    context.startActivity(intent);
                                } else if (pushUrl.startsWith("YT://measure/alarm/14")) {

                                    String ch_content = intent.getStringExtra("CH_content");
                                    InformationModel informationModel = MyApplication.getInstance().getGson().fromJson(ch_content, InformationModel.class);

                                    InformationManager.getInstance().updateInformation(informationModel, true);
                                    InformationManager.getInstance().notifyChanged();
                                    intent.setClass(context, InformationInfoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("data", informationModel);
                                    context.startActivity(intent);

                                }
                            } else if (pushUrl.startsWith("YT://article/")) {
                                // The article's CH_uuid and whether its video URL is non-blank are
                                // passed, together with this intent, to the article screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                String ch_content = intent.getStringExtra("CH_content");
                                AllArticlesModel allArticlesModel = MyApplication.getInstance().getGson().fromJson(ch_content, AllArticlesModel.class);
                                ArticleDetailFindActivity.startWithIntent(context, allArticlesModel.getCH_uuid(), !StringUtils2.isBlank(allArticlesModel.getCH_video_url()), intent);
                            } else if (pushUrl.startsWith("YT://measure_plan/")) {
                                //测量计划
                                intent.setClass(context, MeasurePlanActivity.class);
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://interactive/")) {
                                LogUtils.logSecondary("hss", "友盟推送进入跳转interactive");
                                // The "type" extra "interact" selects the interactive list inside
                                // MyMessagesActivity.
                                intent.setClass(context, MyMessagesActivity.class);
                                intent.putExtra("type", "interact");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://discovery/")) {
                                if (pushUrl.split("YT://discovery/").length > 0) {
                                    if (pushUrl.split("YT://discovery/").length == 1) {
                                        intent.setClass(context, MainActivity.class);
                                        // setFlags replaces all flags set earlier with
                                        // FLAG_ACTIVITY_NEW_TASK alone; the same holds in the
                                        // other setFlags branches.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("type", "read_article");
                                        context.startActivity(intent);
                                    } else {
                                        ArticleDetailFindActivity.start(context, pushUrl.split("YT://discovery/")[1], true);
                                    }
                                } else {//格式不符 直接去主页发现园地
                                    intent.setClass(context, MainActivity.class);
                                    intent.putExtra("type", "read_article");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }

                            } else if (pushUrl.startsWith("YT://shortvideo/")) {
                                ShortVideoPlayerActivity.startFromCollection(context, pushUrl.split("YT://shortvideo/")[1], false);
                            } else if (pushUrl.startsWith("YT://aticle/")) {
                                ArticleDetailFindActivity.start(context, pushUrl.split("YT://aticle/")[1], true);
                            } else if (pushUrl.startsWith("YT://NoMeasure_14_days_BG/")) {
                                //超过14天没有测血糖了  跳到主界面随便选个测量吧
                                intent.setClass(context, MainActivity.class);
                                // MainActivity reads "type" to pick the tab or action; measure_bg
                                // here, measure_bp in the next branch.
                                intent.putExtra("type", "measure_bg");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://NoMeasure_30_days_BP/")) {
                                //超过30天没有测血压了  跳到主界面
                                intent.setClass(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", "measure_bp");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://invite_prize/")) {
                                //招募者
                                H5InvitePrizeActivity.launch(context);
                            } else if (pushUrl.startsWith("YT://new_diet_comment")) {
                                MyApplication.getInstance().getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final String dietId = pushUrl.split("YT://new_diet_comment/")[1];
                                        DietDataRepository.INSTANCE.getDietDetail(dietId).subscribe(new Observer<DietModel>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(DietModel dietModel) {
                                                DietCommentDetailActivityRefactor.startWithDietId(MyApplication.getInstance(), dietId);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                LogUtils.logSecondary("hss", "获取饮食详情失败: " + e);
                                                e.printStackTrace();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                                    }
                                });
                            } else if (pushUrl.startsWith("YT://reward_first_visit")) {
                                //复查tab
                                intent.setClass(context, MainActivity.class);
                                // The three reward visit prefixes and reward_invite_prize all
                                // reopen MainActivity. Each uses its own "type":
                                // finish_firstvisit, finish_returnvisit, finish_yearlyvisit and
                                // finish_invitation.
                                intent.putExtra("type", "finish_firstvisit");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://reward_quarter_visit")) {
                                //复查tab
                                intent.setClass(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", "finish_returnvisit");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://reward_year_visit")) {
                                //复查tab
                                intent.setClass(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", "finish_yearlyvisit");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://reward_invite_prize")) {
                                intent.setClass(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", "finish_invitation");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://text")) {
                                //跳转推送消息页面
                                intent.setClass(context, MyMessagesActivity.class);
                                // Plain text pushes open the message list with no "type" extra.
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://activities")) {

                                final String subjectId = pushUrl.split("YT://activities/")[1];
                                intent.setClass(context, MyMessagesActivity.class);
                                intent.putExtra("type", "interact");
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://activity_detail")) {
                                final String subjectId = pushUrl.split("YT://activity_detail/")[1];
                                intent.setClass(context, ActivitiesDetailActivity.class);
                                intent.putExtra("ActivityId", subjectId);
                                context.startActivity(intent);

                            } else if (pushUrl.startsWith("YT://pointdetail")) {
                                //跳转推送消息页面
                                intent.setClass(context, MyMessagesActivity.class);
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://point/detail")) {
                                //跳转积分明细页面
                                intent.setClass(context, PointDetailActivity.class);
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://ktzl") && pushUrl.contains("assess")) {
                                intent.setClass(context, ReportH5Activity.class);
                                String category_id = "";
                                if (pushUrl.contains("first_assess")) {
                                    category_id = pushUrl.split("YT://ktzl/first_assess/")[1];
                                } else if (pushUrl.contains("week_assess")) {
                                    category_id = pushUrl.split("YT://ktzl/week_assess/")[1];
                                } else if (pushUrl.contains("stage_assess")) {
                                    category_id = pushUrl.split("YT://ktzl/stage_assess/")[1];
                                } else if (pushUrl.contains("diet_assess")) {
                                    category_id = pushUrl.split("YT://ktzl/diet_assess/")[1];
                                    intent.putExtra("independency_cat", "diet");
                                } else if (pushUrl.contains("sport_assess")) {
                                    category_id = pushUrl.split("YT://ktzl/sport_assess/")[1];
                                    intent.putExtra("independency_cat", "sport");
                                }
                                intent.putExtra("category_id", Integer.valueOf(category_id));
                                context.startActivity(intent);

                            } else if (pushUrl.startsWith("YT://ktzl/glucose_plan_change")) {
                                intent.setClass(context, BloodSugerPlanActivity.class);
                                intent.putExtra("category_id", Integer.valueOf(pushUrl.split("YT://ktzl/glucose_plan_change/")[1]));
                                context.startActivity(intent);

                            } else if (pushUrl.startsWith("YT://ktzl/sport_plan_change")) {
                                intent.setClass(context, SportPlanActivity.class);
                                // The number after the prefix is passed as the Integer "sport_id".
                                intent.putExtra("sport_id", Integer.valueOf(pushUrl.split("YT://ktzl/sport_plan_change/")[1]));
                                context.startActivity(intent);

                            } else if (pushUrl.startsWith("YT://yzhome")) {
                                //有赞首页
                                intent.setClass(context, YouZanActivity.class);
                                // Opens the shop home with all copied extras.
                                context.startActivity(intent);
                            } else if (pushUrl.startsWith("YT://ktzl/diet_plan_change")) {//饮食计划改变推送

                                // The plan id must parse as an integer before the request is made.
                                // The intent and context are captured by the observer and used
                                // later, when the response arrives.
                                final String dietPlanId = pushUrl.split("YT://ktzl/diet_plan_change/")[1];
                                SugarPlanApi.INSTANCE.getDietPlanInfo(Integer.valueOf(dietPlanId)).subscribe(new Observer<DietPlanInfoModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(DietPlanInfoModel dietPlanInfoModel) {
                                        LogUtils.logSecondary("hss", "返回成功");
                                        // A nutrition name containing "211" selects
                                        // Diet211PlanActivity; any other name selects
                                        // DietPlanActivity. Both get the same "now_diet_id".
                                        if (dietPlanInfoModel.getNutrition_name().contains("211")) {
                                            intent.setClass(context, Diet211PlanActivity.class);
                                            intent.putExtra("now_diet_id", Integer.valueOf(dietPlanId));
                                            context.startActivity(intent);
                                        } else {
                                            intent.setClass(context, DietPlanActivity.class);
                                            intent.putExtra("now_diet_id", Integer.valueOf(dietPlanId));
                                            context.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed fetch is only logged, so the click opens
                                        // nothing.
                                        LogUtils.logSecondary("hss", "获取饮食计划失败: " + e);
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            } else if (pushUrl.startsWith("YT://ytlink")) {/*有赞商城*/
                                String url = pushUrl.split("YT://ytlink/")[1];
                                intent.putExtra("url", url);
                                intent.setClass(context, YouZanCommodityDetailActivity.class);
                                context.startActivity(intent);
                            } else {
                                // An unknown prefix starts the intent as it is, with its target
                                // being whatever the "class" extra set, if anything.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                        } else {
                            // A click without CH_push_url starts the intent toward the component
                            // named by the "class" extra.
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        LogUtils.logQuaternary("启动消息 正常跳转失败");
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Outer failures are swallowed without logging.
            return;
        }
    }

    /**
     * 上报推送点击信息
     *
     * @param context
     * @param pushExtra
     */
    private void reportPushClick(Context context, String pushExtra) {
        // Sends the JSON string as an application/json body. All three callbacks are empty, so
        // success and failure of the report have no effect on the user.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), pushExtra);
        NetHelper.requestBasic(
                NetManager.getInstance(context).getRecordService().reportPushCount(body),
                new NetHelper.ResultCallback() {

                    @Override
                    public void onSuccess(int taskId, Object result) {
                    }

                    @Override
                    public void onServerError(int taskId, int ret, String msg) {

                    }

                    @Override
                    public void onError(int taskId, int ret) {

                    }
                });
    }

    /**
     * 绑定推送 token
     */
    public void bindAlias() {
        // Binds the IM target id as a "patient_uuid" alias so the server can address this device
        // by account; any exception is swallowed and the result is only logged.
        try {
            PushAgent.getInstance(application).addAlias(AccountManager.getInstance().getImTargetId(), "patient_uuid", new UTrack.ICallBack() {

                //True 表示返回成功，false 表示失败
                //message:返回错误时的错误码
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.logQuaternary("addAlias状态:  ", isSuccess, "   ", message);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 解绑推送 token
     */
    public void unbindAlias() {
        try {
            // Unbinding targets getMyInfo().getCH_uuid(), while bindAlias bound getImTargetId().
            // The alias bound earlier is the one removed only when both hold the same value; any
            // exception from the lookups is swallowed.
            PushAgent.getInstance(application).deleteAlias(AccountManager.getInstance().getMyInfo().getCH_uuid(), "patient_uuid", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.logQuaternary("removeAlias状态:  ", isSuccess, "   ", message);
                }
            });
        } catch (Exception e) {
            return;
        }
    }
}
