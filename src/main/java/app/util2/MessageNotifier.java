/*
 * Turns incoming chat messages into a single system notification. onMessageReceived filters out
 * the disabled, ignored-sender, no-user and do-not-disturb cases, then looks the sender up
 * locally. If the sender is found it calls showNotification; if not, it fetches account data
 * through loadSenderInfo. showNotification builds the ticker, title and body from the integer
 * message type via getMessageTitle, getGroupTitle and getMessageText, then buildNotification
 * assembles the result on channel "im" and it is posted under id 36. The singleton keeps the
 * application context, the last message and the current user, and onMessageReceived must set these
 * before the text builder runs because some branches cast the stored message.
 * cancelMessageNotification clears ids 0 and 36.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.account.AccountManager;
import dao.PatientRealmDao;
import app.account2.UserSession;
import app.chat.IMManager;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;
import com.ellelor.chronos.patient.im.custommessage.ShortVideoMessage;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel;

import java.util.Arrays;

import io.rong.callkit.R;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息提醒管理器
 */
public class MessageNotifier {

    /**
     * Application context from AppContextHolder; used to reach NotificationManager and to resolve
     * the ticker in showNotification, whatever context a caller passes in.
     */
    private Context context;
    /**
     * Message handed to the latest onMessageReceived call; getMessageText casts it to
     * ShortVideoMessage or ArticleMessage for those types, so it has to match lastMsgType.
     */
    private MessageContent pendingMessage;
    /**
     * Account info read in onMessageReceived; when it is null, processing stops before any
     * notification is built.
     */
    private MyInfoModel currentUser;

    /**
     * Filled lazily by getInstance; once set, every caller shares this object together with its
     * stored message and user.
     */
    public static MessageNotifier instance;

    /**
     * lastMsgType values are matched against ordinal(), so positions act as the message-type
     * codes: NONE is 0, TXT 1, VOICE 2, IMAGE 4, FILE 6. Inserting or reordering constants shifts
     * every later code and changes which branch both builders pick.
     */
    public enum MessageType {
        /*
         * 此处按照消息类型增长顺序添加
         * 如在进行修改时请务必更改对应的两个getMessageTitle与getMessageText方法
         */
        NONE, TXT, VOICE, VIDEO, IMAGE, LOCATION, FILE, CALL, STATE, RICH_TEXT, CMD, SHORTVIDEO, ARTICLE, SUGAR, WEIGHT, HEARTRATE, WEIGHTTRENDS, CALLBACK, EMOTICON,
        MITEREN, DIET, WEB_MODIFYVALIDATE, CREAT_ORDER, SECOND_RESVALIDATE, CANNOT_VISITE, CONFRIM_VISITE, RES_CHANGE,
        /**
         * The last two constants share one fixed title and one text resource in the builders
         * below.
         */
        SPORT, MEDICAL, ACTIVITY_SHARE, MEDICAL_UPLOAD, SPORT_UPLOAD, DIET_UPLOD, DYNAMI_SUGER,DYNAMI_BG_CONTINUE_LOW_HIGH;

    }

    /**
     * Private, so instances come only from getInstance.
     */
    private MessageNotifier(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance on first use with the application context and returns the same object
     * on every later call.
     */
    public static MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier(AppContextHolder.getAppContext());
        }
        return instance;
    }

    /**
     * Reached from onMessageReceived only when the sender is missing from the local store;
     * subscribes to UserSession.fetchMyInfoAndTeams and routes the response to onSenderInfoLoaded
     * and any error to onSenderInfoError.
     */
    private void loadSenderInfo(final Context context, final String pushContent, final String fromUserId,
                                final String sessionId, final int lastMsgType) {
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(response -> {
            MessageNotifier.onSenderInfoLoaded(response);
        }, error -> {
            MessageNotifier.onSenderInfoError(error);
        });
    }

    private static void onSenderInfoLoaded(NewMyInfoModel response) throws Exception {
        // 结果暂不处理
        return;
    }

    private static void onSenderInfoError(Throwable e) throws Exception {
        // 错误暂不处理
        return;
    }

    /**
     * Builds the ticker, title and body for one message and posts them under a fixed id, so each
     * new message replaces the one already shown instead of stacking.
     */
    private void showNotification(final Context context, final String pushContent, final String senderName,
                                  final String sessionId, final int lastMsgType, final MyInfoModel currentUser) {
        // The tap target is the group conversation identified by the account's own IM target id,
        // labelled with currentUser's CH_name, rather than a conversation derived from the sender.
        String imTaargetId = AccountManager.getInstance().getImTargetId();
        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        Intent intent = IMManager.getInstance().buildConversationIntent(MyApplication.getInstance().getCurrentContext(), conversationType, imTaargetId, currentUser.getCH_name());
        // The API 31+ branch marks the intent mutable. Request code 0 is shared by every call.
        @SuppressLint("WrongConstant") PendingIntent pendingIntent = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Ticker line, chosen by message type, with senderName filled into most formats.
        String title = getMessageTitle(this.context, senderName, lastMsgType);
        int unreadDialogCount = 0;

        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{conversationType}, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        int unreadMessageCount = 0;
        // The "set_voice" preference, false when absent, decides which id and isTrue pair is
        // handed to buildNotification below.
        boolean isRestore = MyApplication.getInstance().getPreferences().getBoolean("set_voice", false);

        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

        // With unreadDialogCount at 0, getGroupTitle returns senderName; only a count above 1
        // switches to the app name.
        String titleStr = getGroupTitle(context, unreadDialogCount, senderName);
        // Both counts are 0 here, so neither plural branch applies and the body comes from the
        // lastMsgType cases.
        String textStr = getMessageText(context, unreadMessageCount, unreadDialogCount, pushContent, lastMsgType);
        boolean thisisTrue = false;
        int id = 0;
        // Same id that cancelMessageNotification cancels, so one cancel call removes whatever this
        // method last posted.
        int mintId = 36;

        // set_voice true gives id -1 with isTrue false, which buildNotification passes on
        // unchanged; otherwise id 2 with isTrue true gives 2 & 2 = 2.
        if (isRestore) {
            id = -1;
            thisisTrue = false;
        } else {
            id = 2;
            thisisTrue = true;
        }

        // largeIcon is null, so the decoded app icon stays as the large icon.
        Notification notification = buildNotification(context, R.mipmap.app_icon, id, thisisTrue,
                title, titleStr, textStr, null, pendingIntent);

        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifying with an id that is already showing updates that notification in place.
        notificationManager.notify(mintId, notification);
    }

    /**
     * Assembles a notification on channel "im" with the app icon, ticker, title, body and tap
     * intent; auto-cancel removes it once the user taps it. id and isTrue together choose the
     * setDefaults value.
     */
    public Notification buildNotification(Context context, int icon, int id, boolean isTrue, String title, String contentTitle, String contentText, Bitmap largeIcon, PendingIntent pendingIntent) {
        // On API 26+ the builder's channel id must name a registered channel, so "im" is created
        // first; each call registers the same id again, which Android accepts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel("im", "问医", NotificationManager.IMPORTANCE_DEFAULT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "im");
        builder.setSmallIcon(R.mipmap.app_icon).
                setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon)).
                setTicker(title).
                setContentTitle(contentTitle).
                setContentText(contentText).
                setContentIntent(pendingIntent).
                setAutoCancel(true);

        // isTrue true masks id with 2, so 2 stays 2 and -1 would become 2; isTrue false passes id
        // through, for example -1.
        builder.setDefaults((isTrue) ? (id & 2) : id);
        // A supplied bitmap replaces the app icon decoded above.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        Notification notification = builder.build();
        return notification;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Picks the body text. Counts above 1 give a plural summary; otherwise the text depends on the
     * type ordinal, and pushContent is returned for TXT, several appointment types and any
     * unmatched code.
     */
    public final String getMessageText(Context context, int message, int msessage, String pushContent, int lastMsgType) {

        // message 3 with msessage 2 formats new_messages with 3 and 2 at quantity 1; message 1
        // with msessage 4 falls through to new_message at quantity 4.
        if (message > 1)
            return context.getResources().getQuantityString(R.plurals.new_messages, 1, message, msessage);
        else if (msessage > 1)
            return context.getResources().getQuantityString(R.plurals.new_message, msessage, msessage);

            /*
             * 此处按照消息类型增长顺序添加
             * 如在进行修改时请务必更改对应的两个getMessageTitle与getMessageText方法
             */
        else if (lastMsgType == MessageType.TXT.ordinal())
            return pushContent;

        else if (lastMsgType == MessageType.FILE.ordinal())
            return context.getResources().getString(R.string.message_file_send);

        else if (lastMsgType == MessageType.VOICE.ordinal())
            return context.getResources().getString(R.string.message_voice_send);

        else if (lastMsgType == MessageType.IMAGE.ordinal())
            return context.getResources().getString(R.string.message_image_send);

        else if (lastMsgType == MessageType.SHORTVIDEO.ordinal()) {
            // The cast relies on pendingMessage being the ShortVideoMessage from
            // onMessageReceived; another type throws ClassCastException, and null throws
            // NullPointerException at getTitle.
            ShortVideoMessage videoMessage = (ShortVideoMessage) pendingMessage;
            return context.getResources().getString(R.string.message_shortvideo_send) + videoMessage.getTitle();

        } else if (lastMsgType == MessageType.ARTICLE.ordinal()) {
            // Same requirement for articles: pendingMessage must be an ArticleMessage, or the cast
            // or getCH_title throws.
            ArticleMessage article = (ArticleMessage) pendingMessage;
            return context.getResources().getString(R.string.message_article_send) + article.getCH_title();

        } else if (lastMsgType == MessageType.DIET.ordinal())
            return context.getResources().getString(R.string.message_diet_send);

        else if (lastMsgType == MessageType.SUGAR.ordinal())
            return context.getResources().getString(R.string.message_suger_send);

        else if (lastMsgType == MessageType.CALLBACK.ordinal())
            return context.getResources().getString(R.string.message_callback_send);

        else if (lastMsgType == MessageType.EMOTICON.ordinal()) {
            // Maps the emoticon key carried in pushContent to a readable name for the format
            // string.
            String emoticonName = getEmoticonName(context, pushContent);
            return context.getResources().getString(R.string.message_emoticon_send, emoticonName);

        } else if (lastMsgType == MessageType.MITEREN.ordinal())
            return "【照护建议】已经为您制定好本季度的照护建议，快去看看吧。";

        else if (lastMsgType == MessageType.WEB_MODIFYVALIDATE.ordinal())
            return pushContent;

        else if (lastMsgType == MessageType.CREAT_ORDER.ordinal())
            return context.getResources().getString(R.string.message_visitcreat_send);

        else if (lastMsgType == MessageType.SECOND_RESVALIDATE.ordinal())
            return pushContent;

        else if (lastMsgType == MessageType.CANNOT_VISITE.ordinal())
            return context.getResources().getString(R.string.message_notvisit_send);
        else if (lastMsgType == MessageType.CONFRIM_VISITE.ordinal())
            return context.getResources().getString(R.string.message_confrimvisit_send);
        else if (lastMsgType == MessageType.RES_CHANGE.ordinal())
            return pushContent;

        else if (lastMsgType == MessageType.SHORTVIDEO.ordinal()) {
            ShortVideoMessage shortVideoMessage = (ShortVideoMessage) pendingMessage;
            return context.getResources().getString(R.string.message_shortvideo_send) + shortVideoMessage.getTitle();

        } else if (lastMsgType == MessageType.WEIGHT.ordinal())
            return context.getResources().getString(R.string.message_weightdata_send);

        else if (lastMsgType == MessageType.HEARTRATE.ordinal())
            return context.getResources().getString(R.string.message_heartratedata_send);

        else if (lastMsgType == MessageType.WEIGHTTRENDS.ordinal())

            return context.getResources().getString(R.string.message_weightdata_send);
        else if (lastMsgType == MessageType.ACTIVITY_SHARE.ordinal())
            return context.getResources().getString(R.string.message_activity_share);
        else if (lastMsgType == MessageType.VIDEO.ordinal())
            return context.getResources().getString(R.string.message_video_send);
        else if (lastMsgType == MessageType.MEDICAL_UPLOAD.ordinal())
            return context.getResources().getString(R.string.message_medical_upload);
        else if (lastMsgType == MessageType.SPORT_UPLOAD.ordinal())
            return context.getResources().getString(R.string.message_sport_upload);
        else if (lastMsgType == MessageType.DIET_UPLOD.ordinal())
            return context.getResources().getString(R.string.message_diet_upload);
        else if (lastMsgType == MessageType.DYNAMI_SUGER.ordinal())
            return context.getResources().getString(R.string.str_dynamic_blood_abnormal_tips);
        else if (lastMsgType == MessageType.DYNAMI_BG_CONTINUE_LOW_HIGH.ordinal())
            return context.getResources().getString(R.string.str_dynamic_blood_abnormal_tips);
        else
            return pushContent;
    }

    /*根据表情标识在资源数组中查找对应的表情名称，找不到时返回“表情”*/
    @NonNull
    public static String getEmoticonName(Context context, String pushContent) {
        // Three parallel array pairs are tried in order: normals, then defaults, then emoji. A key
        // found in a big-name array yields the entry at the same index in its partner array, so
        // each pair has to keep equal order and length.
        String emoticonName = null;
        for (String assetsbig : context.getResources().getStringArray(R.array.normalsbigImgName)) {
            // Null or empty pushContent never matches, which leads to the generic label below.
            if (!TextUtils.isEmpty(pushContent) && pushContent.equals(assetsbig)) {
                emoticonName = context.getResources().getStringArray(R.array.normalsImgName)[Arrays.asList(context.getResources().getStringArray(R.array.normalsbigImgName)).indexOf(assetsbig)];
                break;
            }
        }

        // Searched only when the first pair gave nothing.
        if (TextUtils.isEmpty(emoticonName)) {
            for (String assetsbig : context.getResources().getStringArray(R.array.defaultsbigImgName)) {
                if (!TextUtils.isEmpty(pushContent) && pushContent.equals(assetsbig)) {
                    emoticonName = context.getResources().getStringArray(R.array.defaultsImgName)[Arrays.asList(context.getResources().getStringArray(R.array.defaultsbigImgName)).indexOf(assetsbig)];
                    break;
                }
            }
        }

        // Emoji pair, searched last.
        if (TextUtils.isEmpty(emoticonName)) {
            for (String assetsbig : context.getResources().getStringArray(R.array.emojibigImgName)) {
                if (!TextUtils.isEmpty(pushContent) && pushContent.equals(assetsbig)) {
                    emoticonName = context.getResources().getStringArray(R.array.emojiImgName)[Arrays.asList(context.getResources().getStringArray(R.array.emojibigImgName)).indexOf(assetsbig)];
                    break;
                }
            }
        }

        // No match in any array, or an empty entry in a name array, yields the generic label.
        if (TextUtils.isEmpty(emoticonName)) {
            emoticonName = "表情";
        }
        return emoticonName;
    }

    /**
     * Clears the id-0 notification first, then the id-36 message notification posted by
     * showNotification.
     */
    public final void cancelMessageNotification() {
        cancelDefaultNotification();
        NotificationManager notificationManager = (NotificationManager) AppContextHolder.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null; the method then returns without cancelling id 36.
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(36);
    }

    /**
     * unreadDialogCount 2 gives the imkit app name; a count of 0 or 1 gives senderName.
     */
    public final String getGroupTitle(Context context, int unreadDialogCount, String senderName) {
        if (unreadDialogCount > 1) {
            return context.getString(io.rong.imkit.R.string.app_name);
        }
        return senderName;
    }

    /**
     * Ticker line for the type ordinal, with senderName inserted into most formats. Types without
     * a case, such as NONE or LOCATION, fall back to the app label from PackageManager.
     */
    public final String getMessageTitle(Context context, String senderName, int lastMsgType) {
        /*
             * 此处按照消息类型增长顺序添加
             * 如在进行修改时请务必更改对应的两个getMessageTitle与getMessageText方法
             */
        if (lastMsgType == MessageType.TXT.ordinal())
            return context.getResources().getString(R.string.message_text_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.IMAGE.ordinal())
            return context.getResources().getString(R.string.message_image_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.VOICE.ordinal())
            return context.getResources().getString(R.string.message_voice_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.FILE.ordinal())
            return context.getResources().getString(R.string.message_file_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.DIET.ordinal())
            return context.getResources().getString(R.string.message_diet_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.SHORTVIDEO.ordinal())
            return context.getResources().getString(R.string.message_shortvideo_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.ARTICLE.ordinal())
            return context.getResources().getString(R.string.message_article_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.SUGAR.ordinal())
            return context.getResources().getString(R.string.message_suger_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.CALLBACK.ordinal())
            return context.getResources().getString(R.string.message_callback_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.EMOTICON.ordinal())
            return context.getResources().getString(R.string.message_emoticon_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.MITEREN.ordinal())
            return context.getResources().getString(R.string.message_miteren_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.WEIGHT.ordinal())
            return context.getResources().getString(R.string.message_weightdata_ticker_with_sender, senderName);

        else if (lastMsgType == MessageType.HEARTRATE.ordinal())
            return context.getResources().getString(R.string.message_heartatedata_ticker_with_sender, senderName);
        else if (lastMsgType == MessageType.WEIGHTTRENDS.ordinal())
            return context.getResources().getString(R.string.message_weightdata_ticker_with_sender, senderName);
        else if (lastMsgType == MessageType.ACTIVITY_SHARE.ordinal())
            return context.getResources().getString(R.string.message_activity_share_sender, senderName);
        else if (lastMsgType == MessageType.VIDEO.ordinal())
            return context.getResources().getString(R.string.message_video_sender, senderName);
        else if (lastMsgType == MessageType.MEDICAL_UPLOAD.ordinal())
            return context.getResources().getString(R.string.caremanual_upload_tip_medication, senderName);
        else if (lastMsgType == MessageType.SPORT_UPLOAD.ordinal())
            return context.getResources().getString(R.string.caremanual_upload_tip_sport, senderName);
        else if (lastMsgType == MessageType.DIET_UPLOD.ordinal())
            return context.getResources().getString(R.string.caremanual_upload_tip_diet, senderName);
        else if (lastMsgType == MessageType.DYNAMI_SUGER.ordinal())
            return "动态血糖异常提醒";
        else if (lastMsgType == MessageType.DYNAMI_BG_CONTINUE_LOW_HIGH.ordinal())
            return "动态血糖异常提醒";
        else
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();

    }

    /**
     * Entry point for each incoming message. The checks run in order: store the message, global
     * notify switch, ignored sender, logged-in user, per-user do-not-disturb, then sender lookup.
     * Any failing check ends the call without a notification.
     */
    public final void onMessageReceived(final Context context, String pushContent, final String fromUserId, final String sessionId, int lastMsgType, MessageContent message) {
        LogUtils.logQuaternary("IHealthReceive messageNotifiction : pushContent: " + pushContent +
                "fromUserId : " + fromUserId + "sessionId : " + sessionId + "lastMsgType : " + lastMsgType);
        // Stored before the early returns, so getMessageText's casts see this message when
        // showNotification runs.
        pendingMessage = message;
        if (!MyApplication.getInstance().isNotifyEnabled())
            return;

        // Senders flagged by CodecBase.isIgnoredUser get no notification.
        if (CodecBase.isIgnoredUser(fromUserId))
            return;

        currentUser = AccountManager.getInstance().getMyInfo();
        if (currentUser == null) return;

        // The do-not-disturb flag is stored locally per user uuid; a null model means no setting
        // was saved, and processing continues.
        PatientMessageDisturbModel disturbModel = PatientRealmDao.init(MyApplication.getInstance())
                .getMessageDisturb(currentUser.getCH_uuid());

        if (disturbModel != null && disturbModel.isDisturb()) {
            // 消息免打扰勾选状态，本地免提醒
            return;
        }

        // A null or empty fromUserId posts nothing.
        if (!TextUtils.isEmpty(fromUserId)) {

            // 查找发送者的信息
            NewDoctorInfoModel senderInfo = PatientRealmDao.getInstance().findNewDoctorInfo(fromUserId, "ry");
            // Local lookup by sender id with the "ry" key; a hit posts at once using the stored
            // name.
            if (senderInfo == null) {
                // 在本地找不到消息发送者
                loadSenderInfo(context, pushContent, fromUserId, sessionId, lastMsgType);
            } else {
                // 本地找到消息发送者，直接显示消息通知
                showNotification(context, pushContent, senderInfo.getName(), sessionId, lastMsgType, currentUser);
            }
        }
    }

    /**
     * Cancels notification id 0 through the application context; cancelMessageNotification calls
     * it first.
     */
    private void cancelDefaultNotification() {
        Context appContext = AppContextHolder.getAppContext();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(0);
    }


}
