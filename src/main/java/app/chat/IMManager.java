/*
 * Connects the app's account data to the RongCloud IM SDK through one lazily created instance.
 * init() must run first: it sets up the SDK, registers custom message types and their list item
 * providers, and installs the connection listener, the message interceptor, the notification
 * interceptor and the portrait loader. connectIm() pushes the current user's profile to the SDK
 * and connects. If the SDK rejects the token, refreshToken() fetches a new one from the server, at
 * most once per ten seconds, and connects again. Each send method builds one custom message and
 * sends it to the GROUP conversation whose target id is the patient's own CH_uuid, with a push
 * text of the form "name: label ". When the account is signed in on another client, a dialog
 * offers to log out or to connect again.
 */
package app.chat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.custommessage.AITextMessage;
import com.ellelor.chronos.patient.im.custommessage.ALetterMessage;
import com.ellelor.chronos.patient.im.custommessage.ActivityShareMessage;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;
import com.ellelor.chronos.patient.im.custommessage.AudioCallEndMessage;
import com.ellelor.chronos.patient.im.custommessage.BloodPressureMessage;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
import com.ellelor.chronos.patient.im.custommessage.CGMErrorMessage;
import com.ellelor.chronos.patient.im.custommessage.CGMErrorNoneMessage;
import com.ellelor.chronos.patient.im.custommessage.CGMErrorSolveMessage;
import com.ellelor.chronos.patient.im.custommessage.CGMNeedHelpMessage;
import com.ellelor.chronos.patient.im.custommessage.CGMPremissonMessage;
import com.ellelor.chronos.patient.im.custommessage.CallBackMessage;
import com.ellelor.chronos.patient.im.custommessage.MiteRenMessage;
import com.ellelor.chronos.patient.im.custommessage.DietInfoMessage;
import com.ellelor.chronos.patient.im.custommessage.DietUploadMessage;
import com.ellelor.chronos.patient.im.custommessage.DynamicBGContinueLowHighMessage;
import com.ellelor.chronos.patient.im.custommessage.DynamicBloodSugarMessage;
import com.ellelor.chronos.patient.im.custommessage.EmoticonMessage;
import com.ellelor.chronos.patient.im.custommessage.HeartRateDataMessage;
import com.ellelor.chronos.patient.im.custommessage.MedicalMessage;
import com.ellelor.chronos.patient.im.custommessage.MedicalRecordUploadMessage;
import com.ellelor.chronos.patient.im.custommessage.ResChangeMessage;
import com.ellelor.chronos.patient.im.custommessage.ResCreateMessage;
import com.ellelor.chronos.patient.im.custommessage.SecondResValidateMessage;
import com.ellelor.chronos.patient.im.custommessage.ServiceReviewsFinishMessage;
import com.ellelor.chronos.patient.im.custommessage.ShortVideoMessage;
import com.ellelor.chronos.patient.im.custommessage.SportMessage;
import com.ellelor.chronos.patient.im.custommessage.SportUploadMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentCancelOrderMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentModifyValidateMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentModifyVisitMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentRevisitMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentUnValidateMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentValidateOkMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentValidateVisitMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentVisitValidateMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentWebModifyMessage;
import com.ellelor.chronos.patient.im.custommessage.SysResConfirmMessage;
import com.ellelor.chronos.patient.im.custommessage.SysSecondCannotResConfirmMessage;
import com.ellelor.chronos.patient.im.custommessage.SysSecondResConfirmMessage;
import com.ellelor.chronos.patient.im.custommessage.TryImEndMessage;
import com.ellelor.chronos.patient.im.custommessage.VipExpiredMessage;
import com.ellelor.chronos.patient.im.custommessage.WeightDataMessage;
import com.ellelor.chronos.patient.im.custommessage.WeightTrendsDataMessage;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodPreesureSingleModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.util2.LogUtils;

import org.jetbrains.annotations.NotNull;

import app.points.PointManager;

import app.im.provider.ALetterMessageProvider;
import app.im.provider.ActivityShareMessageProvider;
import app.im.provider.AiTextMessageProvider;
import app.im.provider.ArticleMessageProvider;
import app.im.provider.AudioCallEndMessageProvider;
import app.im.provider.BgContinueLowHighProvider;
import app.im.provider.BloodPressureItemProvider;
import app.im.provider.BloodSugarMessageProvider;
import app.im.provider.CallBackMessageProvider;
import app.im.provider.MiteRenMessageProvider;
import app.im.provider.CgmErrorMessageProvider;
import app.im.provider.CgmErrorNoneMessageProvider;
import app.im.provider.CgmErrorSolveMessageProvider;
import app.im.provider.CgmNeedHelpMessageProvider;
import app.im.provider.CgmPermissionMessageProvider;
import app.im.provider.DietInfoProvider;
import app.im.provider.DietUploadProvider;
import app.im.provider.EmoticonMessageProvider;
import app.im.provider.GlucoseMessageProvider;
import app.im.provider.HQVoiceBubbleProvider;
import app.im.provider.HeartRateMessageProvider;
import app.im.provider.MedicalRecordMessageProvider;
import app.im.provider.MedicalRecordUploadMessageProvider;
import app.im.provider.ModifyValidateMessageProvider;
import app.im.provider.PictureMessageProvider;
import app.im.provider.ResChangeMessageProvider;
import app.im.provider.ResCreateMessageProvider;
import app.im.provider.SecondResValidateMessageProvider;
import app.im.provider.ServiceReviewsFinishMessageProvider;
import app.im.provider.ShortVideoMessageProvider;
import app.im.provider.SportMessageProvider;
import app.im.provider.SportUploadItemProvider;
import app.im.provider.SubsequentCancelItemProvider;
import app.im.provider.SubsequentModifyVisitMessageProvider;
import app.im.provider.SubsequentRevisitProvider;
import app.im.provider.SubsequentUnValidateProvider;
import app.im.provider.SubsequentValidateOkProvider;
import app.im.provider.SubsequentValidateVisitProvider;
import app.im.provider.SubsequentVisitValidateMessageProvider;
import app.im.provider.SubsequentWebModifyMessageProvider;
import app.im.provider.SysResConfirmMessageProvider;
import app.im.provider.SysSecondCannotConfirmProvider;
import app.im.provider.SysSecondConfirmProvider;
import app.im.provider.TextLinkMessageProvider;
import app.im.provider.TryImEndMessageProvider;
import app.im.provider.VipExpiredMessageProvider;
import app.im.provider.WeightDataMessageProvider;
import app.im.provider.WeightTrendsMessageProvider;

import app.net.PatientApi;
import app.net.NetManager;
import app.tracking.TrackingHub;
import app.tracking.TrackingService;
import app.account.AccountManager;
import app.account2.UserSession;
import app.care.CareServiceManager;
import app.push.PushManager2;
import app.util.ActivityCollector;
import app.util2.DialogHelper;
import app.util2.MessageNotifier;
import app.util2.ToastUtil;
import app.chat.extension.ChatExtensionConfig;
import chat.MessageReceiveListener;
import com.ellelor.chronos.patient.R;

/**
 * Implements TrackingService so other modules can open conversations and send records through
 * TrackingHub without referring to this class directly; the constructor hands the single instance
 * to TrackingHub.
 */
public class IMManager implements TrackingService {
    /**
     * Set once by getInstance() while it holds the class lock and never reset afterwards.
     */
    private static IMManager instance;
    /**
     * Time in epoch milliseconds of the last token request started by refreshToken(). It starts at
     * 0, so the first refresh always passes the ten-second check, because the current time is far
     * above 10000.
     */
    private long lastTokenRequest;

    protected PatientApi client = null;


    /**
     * Private, so the only way to create an instance is getInstance(). The TrackingHub
     * registration therefore happens exactly once, on the first getInstance() call.
     */
    private IMManager() {
        TrackingHub.INSTANCE.setManager(this);

    }

    /**
     * Every callback returns false, so no incoming, outgoing or received message is blocked or
     * swallowed. Only the after-send hook does anything, and that is limited to recording usage.
     */
    private void registerMessageInterceptor() {
        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long sentTime) {
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent messageContent, long sentTime) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                // Any text message that goes out through the kit counts as IM use for points.
                // trackMessage() does not record points in its own onSuccess, so this hook is
                // where text messages get recorded.
                if (message.getContent() instanceof TextMessage) {
                    PointManager.INSTANCE.recordUseIm();
                }
                // Video messages are detected by the text of the content's toString() rather than
                // by type. Any content whose string form contains "SightMessage" sends one
                // analytics event per sent message.
                if (message.getContent().toString().contains("SightMessage")) {
                    MobclickAgent.onEvent(MyApplication.getInstance().getContext(), "EVENT_IM_VIDEO");
                }
                return false;
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                return false;
            }
        });
    }

    /**
     * Returns true only for CONNECTED. Connecting, suspended, kicked or any other status gives
     * false, and in each of those cases connectIm() goes on to call RongIM.connect again.
     */
    public boolean isConnected() {
        return RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /**
     * Runs only from the kicked-out dialog's negative button. The dialog is built with
     * autoDismiss(false), so it is dismissed here explicitly. The account is then logged out and
     * the login screen is opened in a cleared task. Finally the kicked-dialog flag is reset so
     * that a later kick can show the dialog again.
     */
    private static void forceLogout(Activity activity, MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        AccountManager.getInstance().logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so after logout the
        // login screen is the only activity left in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extra holds the LoginActivity Class object itself; Class is Serializable, so it can
        // go into the intent.
        intent.putExtra("type", LoginActivity.class);
        // A BasicActivity starts the login screen through its own animated start. Any other
        // activity is finished first and then starts the login screen itself.
        if (activity instanceof BasicActivity) {
            ((BasicActivity) activity).startActivityWithAnim(intent);
        } else {
            activity.finish();
            activity.startActivity(intent);
        }

        MyApplication.getInstance().setKickedDialogShowing(false);
    }

    /**
     * Runs from the dialog's positive button. It clears the kicked-dialog flag and reconnects,
     * passing the value of getUserMobile() as the connect token, just as
     * checkConversationPrerequisites() does. It then binds the push alias again and closes the
     * dialog.
     */
    private static void continueSession(MyApplication application, MaterialDialog dialog, DialogAction action) {
        MyApplication.getInstance().setKickedDialogShowing(false);
        getInstance().connectIm(AccountManager.getInstance().getUserMobile());
        PushManager2.getInstance(application).bindAlias();
        dialog.dismiss();
    }


    /**
     * Sets the kicked-dialog flag before anything else, then disconnects so this client stays
     * offline until the user chooses. Both buttons end by clearing that flag.
     */
    private static void showKickedOutDialog(Activity activity) {
        MyApplication.getInstance().setKickedDialogShowing(true);
        getInstance().disconnect2();
        // autoDismiss(false) and cancelable(false) mean the dialog can close only through its two
        // buttons: the negative one logs out, the positive one connects again. Each handler
        // dismisses the dialog itself.
        MyApplication application = MyApplication.getInstance();
        (new MaterialDialog.Builder(activity)).autoDismiss(false).cancelable(false).content(application.getString(R.string.im_kicked_out_hint)).negativeColorRes(io.rong.callkit.R.color.predefine_color_assist_red).negativeText(R.string.im_kicked_out_logout).onNegative((dialog, action) -> {
            forceLogout(activity, dialog, action);
        }).positiveText(application.getString(R.string.login)).positiveColorRes(io.rong.callkit.R.color.predefine_font_important).onPositive((dialog, action) -> {
            continueSession(application, dialog, action);
        }).show();
    }

    /**
     * 判断连接状态，若为被踢，弹出提示
     *
     * @param connectionStatus
     */
    private static void onConnectionStatusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // Every status change is logged before the switch, including statuses that need no action.
        LogUtils.logQuaternary("onChanged   connectionStatus  =  ", connectionStatus);
        switch (connectionStatus) {
            // Only being signed out by another client leads to UI. Every other status reaches the
            // empty default branch and has no effect.
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                // The dialog needs an Activity. If ActivityCollector holds no reference, or the
                // referenced activity has been collected or is finishing, the kick is ignored and
                // no dialog appears.
                Reference reference = ActivityCollector.INSTANCE.getActivityReference();
                if (reference == null) {
                    return;
                }

                Activity activity = (Activity) reference.get();
                if (activity != null && !activity.isFinishing()) {
                    // The dialog is built later through the application's handler rather than
                    // inside the SDK's listener callback. The activity is captured here, when the
                    // status change arrives.
                    MyApplication.getInstance().getHandler().post(() -> {
                        showKickedOutDialog(activity);
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * A doctor's id resolves to that doctor's name and photo. Any other id resolves to
     * the logged-in patient's own UserInfo, or to null when getMyInfo() returns null.
     */
    private static UserInfo buildUserInfo(String userId) {
        // Doctors are matched by exact uuid. A null doctor list or a null userId skips the scan
        // and falls through to the patient's own info below.
        List<NewDoctorInfoModel> doctors = AccountManager.getInstance().getNewDoctorInfos();
        if (doctors != null && userId != null) {
            for (NewDoctorInfoModel doctor : doctors) {
                if (userId.equals(doctor.getUuid())) {
                    // An empty or null photo string gives a null portrait Uri instead of an Uri
                    // parsed from empty text.
                    return new UserInfo(doctor.getUuid(), doctor.getName(), TextUtils.isEmpty(doctor.getPhoto()) ? null : Uri.parse(doctor.getPhoto()));
                }
            }
        }
        // This is the same UserInfo construction refreshUserInfo() uses for the current user. A
        // photo is attached only when CH_photo is non-empty.
        MyInfoModel model = AccountManager.getInstance().getMyInfo();
        return model != null ? (!TextUtils.isEmpty(model.getCH_photo()) ? new UserInfo(model.getCH_uuid(), model.getCH_name(), Uri.parse(model.getCH_photo())) : new UserInfo(model.getCH_uuid(), model.getCH_name(), null)) : null;
    }

    /**
     * Declares the custom content classes to the client first and then adds the list item
     * providers that draw them in the conversation screen. init() calls this after the SDK is
     * initialised.
     */
    private void registerMessageTypes() {
        // Register custom message type.
        List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
        messageTypes.add(ArticleMessage.class);
        messageTypes.add(BloodSugarMessage.class);
        messageTypes.add(DietInfoMessage.class);
        messageTypes.add(SportMessage.class);
        messageTypes.add(MedicalMessage.class);
        messageTypes.add(CallBackMessage.class);
        messageTypes.add(BloodPressureMessage.class);
        messageTypes.add(ActivityShareMessage.class);
        messageTypes.add(EmoticonMessage.class);
        messageTypes.add(SubsequentRevisitMessage.class);
        messageTypes.add(SubsequentVisitValidateMessage.class);
        messageTypes.add(SubsequentModifyVisitMessage.class);
        messageTypes.add(SubsequentWebModifyMessage.class);
        messageTypes.add(SubsequentModifyValidateMessage.class);
        messageTypes.add(SubsequentUnValidateMessage.class);
        messageTypes.add(SubsequentValidateOkMessage.class);
        messageTypes.add(SubsequentValidateVisitMessage.class);
        messageTypes.add(MiteRenMessage.class);
        messageTypes.add(SecondResValidateMessage.class);
        messageTypes.add(SysSecondResConfirmMessage.class);
        messageTypes.add(SysSecondCannotResConfirmMessage.class);
        messageTypes.add(SysResConfirmMessage.class);
        messageTypes.add(ResCreateMessage.class);
        messageTypes.add(ResChangeMessage.class);
        messageTypes.add(SubsequentCancelOrderMessage.class);
        messageTypes.add(WeightDataMessage.class);
        messageTypes.add(ShortVideoMessage.class);
        messageTypes.add(WeightTrendsDataMessage.class);
        messageTypes.add(HeartRateDataMessage.class);
        // SightMessage is the SDK's own short-video content class; it is registered in the same
        // list as the app's custom classes.
        messageTypes.add(SightMessage.class);
        messageTypes.add(TryImEndMessage.class);
        messageTypes.add(AudioCallEndMessage.class);
        messageTypes.add(MedicalRecordUploadMessage.class);
        messageTypes.add(SportUploadMessage.class);
        messageTypes.add(DietUploadMessage.class);
        messageTypes.add(VipExpiredMessage.class);
        messageTypes.add(ALetterMessage.class);
        messageTypes.add(ServiceReviewsFinishMessage.class);

        messageTypes.add(AITextMessage.class);
        messageTypes.add(DynamicBloodSugarMessage.class);//动态血糖
        messageTypes.add(DynamicBGContinueLowHighMessage.class);

        messageTypes.add(CGMErrorMessage.class);
        messageTypes.add(CGMErrorNoneMessage.class);
        messageTypes.add(CGMErrorSolveMessage.class);
        messageTypes.add(CGMPremissonMessage.class);
        messageTypes.add(CGMNeedHelpMessage.class);

        // The whole list is passed in one call, so adding a new custom type means adding one more
        // entry above.
        RongIMClient.registerMessageType(messageTypes);

        // Each addMessageProvider call adds a new view provider to the conversation config. There
        // is no one-to-one pairing with the list above: some registered classes, such as
        // SightMessage, get no provider in this method.
        RongConfigCenter.conversationConfig().addMessageProvider(new ArticleMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new GlucoseMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CallBackMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new BloodPressureItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ActivityShareMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new EmoticonMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentRevisitProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentVisitValidateMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentModifyVisitMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentWebModifyMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ModifyValidateMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentUnValidateProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentValidateOkProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentValidateVisitProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MiteRenMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SecondResValidateMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SysSecondConfirmProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SysSecondCannotConfirmProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SysResConfirmMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ResCreateMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ResChangeMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SubsequentCancelItemProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new ShortVideoMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new WeightTrendsMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new WeightDataMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HeartRateMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new TryImEndMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new AudioCallEndMessageProvider());
        // These three calls use replaceMessageProvider instead of addMessageProvider. They swap
        // the SDK's built-in text, high-quality voice and image providers for the app's own, so
        // those standard messages are drawn by app code.
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider.class, new TextLinkMessageProvider());
        RongConfigCenter.conversationConfig().replaceMessageProvider(HQVoiceMessageItemProvider.class, new HQVoiceBubbleProvider());
        RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider.class, new PictureMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new DietInfoProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MedicalRecordMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SportMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new DietUploadProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new SportUploadItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MedicalRecordUploadMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new VipExpiredMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ALetterMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ServiceReviewsFinishMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new AiTextMessageProvider());

        RongConfigCenter.conversationConfig().addMessageProvider(new BloodSugarMessageProvider());//动态血糖
        RongConfigCenter.conversationConfig().addMessageProvider(new BgContinueLowHighProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CgmErrorMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CgmErrorNoneMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CgmErrorSolveMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CgmPermissionMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CgmNeedHelpMessageProvider());
    }


    /**
     * Passes every status change to the static onConnectionStatusChanged handler. The lambda
     * captures no instance state.
     */
    private void setConnectionStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatus -> IMManager.onConnectionStatusChanged(connectionStatus));
    }

    /**
     * The lock is taken on every call, even after the instance exists. The first call also runs
     * the constructor and so registers with TrackingHub.
     */
    public static IMManager getInstance() {
        synchronized (IMManager.class) {
            if (instance == null)
                instance = new IMManager();
        }
        return instance;
    }

    /**
     * Starts the SDK first, so that the registrations, listeners and config calls that follow act
     * on an initialised client. Extensions are registered before message types, and the listeners
     * follow those.
     */
    public void init(MyApplication app) {
        RongIM.init(app, "YOUR_RONG_APP_KEY");
        registerExtensions();
        registerMessageTypes();
        setConnectionStatusListener();
        registerMessageInterceptor();
        // Every received message also goes to MessageReceiveListener through IMCenter, next to the
        // interceptor registered above.
        IMCenter.getInstance().addOnReceiveMessageListener(new MessageReceiveListener());
        // With this flag on, sent messages carry the current user's info, which refreshUserInfo()
        // supplies through setCurrentUserInfo.
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        // Routes the kit's conversation screen to YTConversationActivity. The
        // routeToConversationActivity calls in this class therefore open that activity with the
        // bundles built here.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, YTConversationActivity.class);
        // Quoting messages is turned off, and no sound plays for messages that arrive while the
        // app is in the foreground.
        RongConfigCenter.featureConfig().enableReference(false);//禁止引用消息
        RongConfigCenter.featureConfig().setSoundInForeground(false);
        // isNotificationIntercepted returns true for every message, so the kit posts none of its
        // own notifications. The other overrides only call the default behaviour.
        RongConfigCenter.notificationConfig().setInterceptor(new DefaultInterceptor() {
            @Override
            public boolean isHighPriorityMessage(Message message) {
                return super.isHighPriorityMessage(message);
            }

            @Override
            public boolean isNotificationIntercepted(Message message) {
                return true;
            }

            @Override
            public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
                return super.onPendingIntent(pendingIntent, intent);
            }

            @Override
            public NotificationChannel onRegisterChannel(NotificationChannel channel) {
                return super.onRegisterChannel(channel);
            }
        });

        // Only conversation portraits are customised: they load through Glide with a circle crop.
        // Other image loads keep GlideKitImageEngine's default behaviour.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
                com.bumptech.glide.Glide.with(context).load(url).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
            }
        });

    }

    /**
     * Logs out of the IM SDK only; account data in AccountManager is not touched here.
     */
    public void logout2() {
        RongIM.getInstance().logout();
    }

    /**
     * Partner of addUnReadObserver. The same observer instance must be passed here to stop its
     * updates.
     */
    public void removeUnReadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * The send methods in this class share one shape: an isEnabled() gate, a push text, the
     * patient's CH_uuid as target, and SDK callbacks that log the outcome. getMyInfo() is used
     * without a null check, so it must be non-null by the time any of them is called.
     */
    public void sendArticleMessage(String title,
                                   String coverPic, String link,
                                   String article_category, String summary, String linkDesc,
                                   String id, String category_id
    ) {
        // isEnabled() is true only when the care service is invalid and the user is not on try IM.
        // In that case nothing is sent and the caller gets no signal. For example, an invalid
        // service with is_try_im = true still sends.
        if (isEnabled()) {
            return;
        }
        // The arguments to obtain run in a different order from this method's parameters: id comes
        // first, title goes sixth and linkDesc goes last. Keep that order when changing either
        // signature.
        ArticleMessage articleMessage = ArticleMessage.obtain(id, coverPic, link, article_category, summary, title, category_id, linkDesc);
        // The push text is the patient's CH_name, then ": ", then the localised label, then a
        // trailing space.
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_article_im) + " ";
        LogUtils.logQuaternary("ArticleMessage = ", articleMessage);
        String groupId = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        // The conversation target is the patient's own CH_uuid. The open methods route to the same
        // id, so the message lands in the conversation those screens show.
        groupId = AccountManager.getInstance().getMyInfo().getCH_uuid();
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        // The push data argument is null. Only onSuccess records IM use for points; a failure is
        // logged and nothing more.
        RongIM.getInstance().sendMessage(Message.obtain(groupId, conversationType, articleMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("IMManager  ArticlePlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("IMManager  ArticlePlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("IMManager  ArticlePlugin onSuccess message = ", message);
                PointManager.INSTANCE.recordUseIm();
            }
        });
    }

    /**
     * Uses the same analytics event as the glucose send. Start and end times are formatted as a
     * four-digit year, slash-separated month and day, and a 24-hour hour and minute, in the
     * device's default locale.
     */
    public void sendBloodPressureMessage(
            Date startTime,
            Date endTime,
            int resultType,
            BloodPreesureSingleModel model
    ) {
        if (isEnabled()) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_ASK_DOCTOR_SEND_GLUCOSE");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        BloodPressureMessage bloodPressureMessage = BloodPressureMessage.obtain(formatter.format(startTime), formatter.format(endTime),
                AccountManager.getInstance().getImTargetId(), resultType, model);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_blood_pressure) + " ";

        LogUtils.logQuaternary("Message = ", bloodPressureMessage);
        String groupId = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        groupId = AccountManager.getInstance().getMyInfo().getCH_uuid();
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        RongIM.getInstance().sendMessage(Message.obtain(groupId, conversationType, bloodPressureMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                PointManager.INSTANCE.recordUseIm();
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);
            }
        });
    }

    /**
     * The emoticon type is always "pat". The id becomes the emoticon name and is also turned into
     * a display name by MessageNotifier for the push text.
     */
    public void sendEmoticonMessage(String pack, String id) {
        if (isEnabled()) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MEASUREMENT_RESULT_ASK_DOCTOR_SEND_EMOJI");
        EmoticonMessage emoticonMessage = new EmoticonMessage();
        emoticonMessage.setEmoticon_pack(pack);
        emoticonMessage.setEmoticon_type("pat");
        emoticonMessage.setEmoticon_name(id);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getResources().getString(R.string.app_emoticon, MessageNotifier.getEmoticonName(MyApplication.getInstance(), id)) + " ";

        String groupId = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        groupId = AccountManager.getInstance().getMyInfo().getCH_uuid();
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        RongIM.getInstance().sendMessage(Message.obtain(groupId, conversationType, emoticonMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("EmoticonMessage onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("EmoticonMessage onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                PointManager.INSTANCE.recordUseIm();
                LogUtils.logQuaternary("EmoticonMessage onSuccess message = ", message);

            }
        });
    }

    /**
     * true gives DO_NOT_DISTURB and false gives NOTIFY. Both result callbacks are empty, so the
     * caller is never told whether the change took effect.
     */
    public void setConversationNotify(Context mContext, Conversation.ConversationType conversationType, String targetId, boolean b) {
        Conversation.ConversationNotificationStatus status = b ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY;
        LogUtils.logQuaternary("GroupDetailActivity  setConversationNotify state = ",b);
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus t) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Two separate ChatExtensionConfig instances are used: one becomes the extension config and
     * the other is registered as an extension module.
     */
    public void registerExtensions() {
        RongExtensionManager.getInstance().setExtensionConfig(new ChatExtensionConfig());
        RongExtensionManager.getInstance().registerExtensionModule(new ChatExtensionConfig());
    }



    /**
     * The provider below answers user lookups through buildUserInfo. Its second argument, true,
     * asks the SDK to cache the returned info. The current user's info is then pushed only when
     * the profile is loaded.
     */
    public void refreshUserInfo() {
        //群成员信息的设置
        RongUserInfoManager.getInstance().setUserInfoProvider(userId -> buildUserInfo(userId), true);

        MyInfoModel model = AccountManager.getInstance().getMyInfo();
        if (model != null) {
            UserInfo info = !TextUtils.isEmpty(model.getCH_photo()) ? new UserInfo(model.getCH_uuid(), model.getCH_name(), Uri.parse(model.getCH_photo())) : new UserInfo(model.getCH_uuid(), model.getCH_name(), null);
            RongIM.getInstance().setCurrentUserInfo(info);
        }
    }

    /**
     * Routes to the group conversation keyed by the patient's CH_uuid, with the doctor id and name
     * as extras. Any exception, such as a null profile, is caught and printed, and then the slide
     * transition is skipped.
     */
    public void openDoctorConversation(Activity activity, String fightCodeV2, String fightCodeName) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", fightCodeV2);
        bundle.putString("doctorName", fightCodeName);
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, bundle);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bundle keys here (isTryIm, vipStatus, remainingSeconds, doctorId, doctorName) are the
     * ones the other open methods in this class reuse.
     */
    public void openTryImConversation(Activity activity, boolean is_try_im, int vipStatus, int vipVaildDurationSeconds, String doctorId, String doctorName) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTryIm",is_try_im);
        bundle.putInt("vipStatus", vipStatus);
        bundle.putInt("remainingSeconds", vipVaildDurationSeconds);
        bundle.putString("doctorId", doctorId);
        bundle.putString("doctorName", doctorName);
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, bundle);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same route as the other open methods, but with a null bundle, so the conversation screen
     * receives no extras.
     */
    @Override
    public void trackActivityStart(@NonNull Activity activity) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, null);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackActivityEvent(@NonNull Activity activity, @NonNull String docName) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        Bundle bundle = new Bundle();
        bundle.putString("doctorName", docName);
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, bundle);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends plain text. The push content is the message text itself rather than the "name: label"
     * form used for custom messages.
     */
    @Override
    public void trackMessage(CharSequence text) {
        if (isEnabled()) {
            return;
        }
        TextMessage message = TextMessage.obtain(text.toString());
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Message rcMessage = Message.obtain(uuid, Conversation.ConversationType.GROUP, message);
        RongIM.getInstance().sendMessage(rcMessage, text.toString(), null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("IMManager  textMessage onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("IMManager  textMessage onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("IMManager  textMessage onSuccess message = ", message);
            }
        });
    }

    /**
     * The url parameter is stored under the key "doctorName", the same key the other methods use
     * for the doctor's name.
     */
    @Override
    public void trackPageEvent(@NonNull Activity activity, boolean isTryIm, int vipStatus, int remainingSeconds, @NonNull String url) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTryIm",isTryIm);
        bundle.putInt("vipStatus", vipStatus);
        bundle.putInt("remainingSeconds", remainingSeconds);
        bundle.putString("doctorName", url);
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, bundle);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most senders, this one shows a toast on both failure and success, so the user sees
     * the outcome directly. Points are recorded only on success.
     */
    @Override
    public void trackDailyRecord(String patientUuid, int heartRateId, int heartRate, String measuredAt) {
        if (isEnabled()) {
            return;
        }
        HeartRateDataMessage heartRateDataMessage = HeartRateDataMessage.obtain(patientUuid, heartRateId, heartRate, measuredAt);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_heart_rate) + " ";
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        // Gson is used only to build the log line. The message object passed to sendMessage is the
        // one created above.
        LogUtils.logQuaternary("Message = ", uuid + "type_mi==" + type_mi + "heartRateDataMessage==" + new Gson().toJson(heartRateDataMessage) + "pushContent==" + pushMsg);
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, heartRateDataMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
                ToastUtil.showToastText("发送失败，请检查网络");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);
                ToastUtil.showToastText("发送成功");
                PointManager.INSTANCE.recordUseIm();
            }
        });
    }

    /**
     * Sends a blood sugar record. The double and int travel as strings: dataValue = 5.6 gives "5.6",
     * dataValue = 6 gives "6.0", level = 3 gives "3".
     */
    @Override
    public void saveMeasureRecord(String text, Date start, Date end, double dataValue, int level, String type, String measure_uuid, boolean eating, boolean drug, boolean workout, boolean illness, String category) {
        // The formatted start and end times and the IM target id go into the message with the
        // other fields. The Javadoc above describes how the number and level become strings.
        if (isEnabled()) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_ASK_DOCTOR_SEND_GLUCOSE");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        BloodSugarMessage bloodSugarMessage = BloodSugarMessage.obtain(text, formatter.format(start), formatter.format(end),
                AccountManager.getInstance().getImTargetId(), dataValue + "", (level) + "", type, measure_uuid, eating, drug, workout, illness, category);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_glucose) + " ";
        LogUtils.logQuaternary("Message = ", bloodSugarMessage);
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, bloodSugarMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                PointManager.INSTANCE.recordUseIm();
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);

            }
        });
    }

    /**
     * Builds the same blood sugar message as saveMeasureRecord. This method has no isEnabled()
     * check at its start, so it sends whatever the care-service state is.
     */
    @Override
    public void updateMeasureRecord(@NonNull String text, @NonNull Date start, @NonNull Date end, double dataValue, int level, @NonNull String type, @NonNull String measure_uuid, boolean eating, boolean drug, boolean workout, boolean illness, @NonNull String category) {
        MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_ASK_DOCTOR_SEND_GLUCOSE");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        BloodSugarMessage bloodSugarMessage = BloodSugarMessage.obtain(text, formatter.format(start), formatter.format(end),
                AccountManager.getInstance().getImTargetId(), dataValue + "", (level) + "", type, measure_uuid, eating, drug, workout, illness, category);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_glucose) + " ";
        LogUtils.logQuaternary("Message = ", bloodSugarMessage);
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, bloodSugarMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                PointManager.INSTANCE.recordUseIm();
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);

            }
        });
    }

    /**
     * Passes the try-IM and VIP extras without any doctor id or name.
     */
    @Override
    public void trackActivityState(Activity activity, boolean is_try_im, int vipStatus, int vipValidDurationSeconds) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_ASK_DOCTOR");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTryIm", is_try_im);
        bundle.putInt("vipStatus", vipStatus);
        bundle.putInt("remainingSeconds", vipValidDurationSeconds);
        try {
            String userName = AccountManager.getInstance().getMyInfo().getCH_uuid();
            io.rong.imkit.utils.RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.GROUP, userName, bundle);
            activity.overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both conditions must hold. If the care service is invalid and is_try_im is false, the result
     * is true. If the service is valid, or is_try_im is true, the result is false. requireNonNull
     * throws NullPointerException when UserSession has no profile.
     */
    @Override
    public boolean isEnabled() {
        return CareServiceManager.INSTANCE.isCareServiceInvalid() && !(Objects.requireNonNull(UserSession.INSTANCE.getMyInfo()).isIs_try_im());
    }



    @Override
    public void recordMeasurement(String s, int type, float v, float v1, String s1, float v2) {
        if (isEnabled()) {
            return;
        }
        // Note the argument order: s, type, then s1, and only then the three float values.
        WeightDataMessage weightDataMessage = WeightDataMessage.obtain(s, type, s1, v, v1, v2);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_weight) + " ";
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        LogUtils.logQuaternary("Message = ", uuid + "type_mi==" + type_mi + "weightDataMessage==" + new Gson().toJson(weightDataMessage) + "pushContent==" + pushMsg);
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, weightDataMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
                ToastUtil.showToastText("发送失败，请检查网络");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);
                ToastUtil.showToastText("发送成功");
                PointManager.INSTANCE.recordUseIm();
            }
        });
    }

    @Override
    public void trackActivityDetail(ActicityDetailModel acticityDetailModel) {
        if (isEnabled()) {
            return;
        }
        // Only the activity id, title and thumbnail from the detail model are copied into the
        // share message.
        ActivityShareMessage activityShareMessage = ActivityShareMessage.obtain(acticityDetailModel.getActivity_id(), acticityDetailModel.getTitle(), acticityDetailModel.getThumbnail());
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_share_activity) + " ";
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        LogUtils.logQuaternary("Message 11= ", uuid + "type_mi==" + type_mi + "shortVideoMessage" + new Gson().toJson(activityShareMessage));
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, activityShareMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onSuccess message = ", message);
                PointManager.INSTANCE.recordUseIm();
            }
        });
    }

    @Override
    public void trackVideoRecord(ShortVideoModel.RecordsBean item) {
        if (isEnabled()) {
            return;
        }
        // Copies id, title, description, video url, image and category from the record into the
        // message, in that order.
        ShortVideoMessage shortVideoMessage = ShortVideoMessage.obtain(item.getId(),item.getTitle(),item.getDescription(),item.getMicro_video_url(),item.getImg(),item.getCategory());
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_shortvideo_im) + " ";
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, shortVideoMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override

            public void onAttached(Message message) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onError message = ", message, "   errorCode = ", errorCode);
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("IMManager  ShortVideoPlugin onSuccess message = ", message);
                PointManager.INSTANCE.recordUseIm();

            }
        });
    }

    @Override
    public void syncRecords(String patientUuid, int measureType, String startDate, String endDate) {
        if (isEnabled()) {
            return;
        }
        // Sends a date range for a measurement type rather than a single reading. The push label
        // is the same weight string used by recordMeasurement.
        WeightTrendsDataMessage weightTrendsDataMessage = WeightTrendsDataMessage.obtain(patientUuid, measureType, startDate, endDate);
        String pushMsg = AccountManager.getInstance().getMyInfo().getCH_name() + ": " + MyApplication.getInstance().getString(R.string.app_weight) + " ";
        String uuid = AccountManager.getInstance().getMyInfo().getCH_main_doctor();
        uuid = AccountManager.getInstance().getMyInfo().getCH_uuid();//使用uuid
        Conversation.ConversationType type_mi = Conversation.ConversationType.GROUP;
        LogUtils.logQuaternary("Message = ", uuid + "type_mi==" + type_mi + "heartRateDataMessage==" + new Gson().toJson(weightTrendsDataMessage) + "pushContent==" + pushMsg);
        RongIM.getInstance().sendMessage(Message.obtain(uuid, type_mi, weightTrendsDataMessage), pushMsg, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                LogUtils.logQuaternary("SugarPlugin onAttached message = ", message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtils.logQuaternary("SugarPlugin onError message = ", message, "   errorCode = ", errorCode);
                ToastUtil.showToastText("发送失败，请检查网络");
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.logQuaternary("SugarPlugin onSuccess message = ", message);
                ToastUtil.showToastText("发送成功");
                PointManager.INSTANCE.recordUseIm();
            }
        });
    }

    /**
     * Uses -1 as the request code for the care-service prompt.
     */
    @Override
    public boolean isActivityTracked(@NotNull Activity activity) {
        return checkConversationPrerequisites(activity, -1);
    }

    /**
     * Counts unread messages in GROUP conversations only, which is the type every send and open
     * method in this class uses.
     */
    public void addUnReadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.GROUP);
    }

    /**
     * Checks run in a fixed order and stop at the first failure. A null activity fails silently. A
     * new user gets a dialog. The care-service check may prompt with requestCode. A null doctor
     * list or no network gives a toast. An empty but non-null doctor list passes.
     */
    public boolean checkConversationPrerequisites(Activity activity,int requestCode) {
        if (activity == null) {
            return false;
        }

        if (AccountManager.getInstance().isNewUser()) {
            DialogHelper.showTextDialog(activity, activity.getString(R.string.txt_home_no_care_chat_remind));
            return false;

        }

        if (!CareServiceManager.INSTANCE.canCareServiceWithPromptRemind(activity, requestCode)) {
            return false;
        }

        if (AccountManager.getInstance().getNewDoctorInfos() == null) {
            ToastUtil.showToastResId(R.string.doctor_info_not_synchronized);
            return false;
        }

        if (!NetManager.isNetworkAvailable(activity)) {
            ToastUtil.showToastResId(io.rong.callkit.R.string.app_no_network);

            return false;
        }
        // Passing every check also starts the IM connection, using getUserMobile() as the token
        // argument. When already connected, connectIm only refreshes user info.
        getInstance().connectIm(AccountManager.getInstance().getUserMobile());
        return true;
    }

    /**
     * 1. 连接IM
     * 2.获取群成员AT信息
     * 3.连接回调（连接成功、error（token错误刷新token））
     */

   public void connectIm(String token) {
        // The user info is refreshed before the connection check, so profile changes reach the SDK
        // even when the connection is already up.
        refreshUserInfo();
        if (isConnected()) {
            return;
        }
        LogUtils.logQuaternary("IMManager", "--connect");
        // onDatabaseOpened is left empty. Only the success and error results lead to further
        // action.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }

            @Override
            public void onSuccess(String userId) {
                LogUtils.logQuaternary("IMManager", "--onSuccess ", userId);
                // The group member provider is installed only after a successful connect. Until
                // then, @-mention lists have no source of members.
                RongIM.getInstance().setGroupMembersProvider((groupId, callback)
                        -> fillGroupMembers(groupId, callback));
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // Only a rejected token starts a refresh. Every other connect error is logged and
                // not retried here.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    LogUtils.logQuaternary("IMManager", "--onTokenIncorrect");
                   refreshToken();
                } else {
                    LogUtils.logQuaternary("IMManager", "--onError ", errorCode);
                }
            }

          // The groupId is ignored: every group gets the same doctor list as members, each without
          // a portrait. When the doctor list is null the callback is never called; an empty list
          // calls it with no members.
          private void fillGroupMembers(String groupId, RongMentionManager.IGroupMemberCallback callback) {

               List<NewDoctorInfoModel> doctors = AccountManager.getInstance().getNewDoctorInfos();

                if (doctors != null) {
                    List<UserInfo> members = new ArrayList<>();

                    for (NewDoctorInfoModel doctor : doctors) {
                        members.add(new UserInfo(doctor.getUuid(), doctor.getName(), null));
                    }
                    callback.onGetGroupMembersResult(members);
                }
            }
        });
    }

    /**
     * 断开融云IM
     */
    public void disconnect2() {
        // Used by the kicked-out dialog before the user chooses how to continue.
        RongIM.getInstance().disconnect();
    }



    private void refreshToken() {
        // Allows one request per ten seconds. For example, with the last request at 1000 ms, a
        // call at 9000 ms (a gap of 8000) returns at once, while a call at 11000 ms (a gap of
        // 10000) goes ahead. This limits the loop of connect, rejected token, refresh.
        if (System.currentTimeMillis() - lastTokenRequest < 10000) return;
        lastTokenRequest = System.currentTimeMillis();

        // A failed request is ignored, and no retry is scheduled.
        NetManager.getInstance(MyApplication.getInstance())
                .getTagService()
                .getImToken()
                .enqueue(new retrofit2.Callback<NewBasicModel<String>>() {
                    @Override
                    public void onFailure(retrofit2.Call<NewBasicModel<String>> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(retrofit2.Call<NewBasicModel<String>> call, retrofit2.Response<NewBasicModel<String>> response) {
                        NewBasicModel<String> body = response.body();
                        // Only HTTP 200 with a parsed body goes on. An empty or null token leaves
                        // the stored token as it was and does not reconnect.
                        if (response.code() == 200 && body != null) {

                            try {
                                String token = body.getData();
                                if (!TextUtils.isEmpty(token)) {
                                    // The new token is saved before connecting, so later readers
                                    // of AccountManager see the same value this connect uses.
                                    AccountManager.getInstance().setToken(token);
                                    connectIm(token);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });
    }


    public Intent buildConversationIntent(Context ctx, Conversation.ConversationType type, String receiverId, String title) {
        String scheme = "rong://" + ctx.getApplicationInfo().processName;
        Uri uri = Uri.parse(scheme).buildUpon()
                .appendPath("conversation")
                .appendPath(
                        type.getName().toLowerCase())
                .appendQueryParameter("targetId",
                        receiverId).appendQueryParameter("title", title).build();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the intent be started from a non-Activity context, such as the Context
        // parameter this method receives.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
