/*
 * Turns each incoming instant-messaging message into a notification request for the app.
 * onReceived checks the message content against a chain of library and custom message classes,
 * which yields a MessageNotifier.MessageType ordinal and, for some kinds, a short text. It then
 * passes a Runnable to MyApplication.runTask. That Runnable reads the top running task through
 * ActivityManager and calls MessageNotifier.onMessageReceived only for messages in the RECEIVE
 * direction. When a task is running, it also skips the call if the conversation screen is on top.
 * The listener keeps no state of its own between calls.
 */
package chat;

import android.app.ActivityManager;
import android.content.Context;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.custommessage.AITextMessage;
import com.ellelor.chronos.patient.im.custommessage.ActivityShareMessage;
import com.ellelor.chronos.patient.im.custommessage.ArticleMessage;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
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
import com.ellelor.chronos.patient.im.custommessage.ShortVideoMessage;
import com.ellelor.chronos.patient.im.custommessage.SportMessage;
import com.ellelor.chronos.patient.im.custommessage.SportUploadMessage;
import com.ellelor.chronos.patient.im.custommessage.SubsequentWebModifyMessage;
import com.ellelor.chronos.patient.im.custommessage.SysSecondCannotResConfirmMessage;
import com.ellelor.chronos.patient.im.custommessage.SysSecondResConfirmMessage;
import com.ellelor.chronos.patient.im.custommessage.WeightDataMessage;
import com.ellelor.chronos.patient.im.custommessage.WeightTrendsDataMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import app.util2.LogUtils;
import app.util2.MessageNotifier;

/**
 * Registered with RongIMClient as the receive callback; all per-message state lives in local
 * variables of onReceived, so nothing carries over from one message to the next.
 */
public class MessageReceiveListener extends RongIMClient.OnReceiveMessageWrapperListener {

    /**
     * Returns true for every message, whichever branch matched; i is only written to the log, and
     * the notification itself is posted later through the Runnable.
     */
    @Override
    public boolean onReceived(final Message message, int i, boolean b, boolean b1) {
        // The raw content and extra are logged before any type check, so even an unrecognised
        // content class leaves a trace here.
        LogUtils.log("YTImReceive message.getContent() : ", message.getContent(), " ++ message.getExtra()", message.getExtra(), " i = ", i);
        MessageContent content = message.getContent();
        // Starts empty and is only filled by the branches that have readable text; image, voice,
        // video, data and order kinds pass an empty string on to the notifier.
        String  message_string = "";
        // TXT is the fallback: content that matches no branch below still reaches the notifier,
        // typed as text with an empty string.
        int type  = MessageNotifier.MessageType.TXT.ordinal();
        // The instanceof chain is tested top to bottom and the first match decides both type and
        // text, so a content object that is an instance of two listed classes gets the earlier
        // branch.
        if (content instanceof TextMessage){
            TextMessage textMessage = (TextMessage)content;
            message_string = textMessage.getContent();
            type  = MessageNotifier.MessageType.TXT.ordinal();
            LogUtils.log("YTImReceive", "onSent-TextMessage:" + textMessage.getContent());
        } else if(content instanceof ImageMessage){
            ImageMessage imageMessage = (ImageMessage)content;
             type  = MessageNotifier.MessageType.IMAGE.ordinal();
            LogUtils.log("YTImReceive", "onSent-ImageMessage:" + imageMessage.getRemoteUri());
        }else if (content instanceof VoiceMessage){
            VoiceMessage voiceMessage = (VoiceMessage)content;
            type  = MessageNotifier.MessageType.VOICE.ordinal();
            LogUtils.log("YTImReceive", "onSent-voiceMessage:" + voiceMessage.getUri().toString());
        }else if(content instanceof ShortVideoMessage){
            ShortVideoMessage shortVideoMessage = (ShortVideoMessage)content;
            type  = MessageNotifier.MessageType.SHORTVIDEO.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + shortVideoMessage);
        }
        else if(content instanceof ArticleMessage){
            ArticleMessage articleMessage = (ArticleMessage)content;
            type  = MessageNotifier.MessageType.ARTICLE.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + articleMessage);
        }
        else if (content instanceof BloodSugarMessage){
            BloodSugarMessage bloodSugarMessage = (BloodSugarMessage)content;
            type  = MessageNotifier.MessageType.SUGAR.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + bloodSugarMessage);
        }
        else if (content instanceof CallBackMessage){
            CallBackMessage callBackMessage = (CallBackMessage)content;
            type  = MessageNotifier.MessageType.CALLBACK.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + callBackMessage);
        }
        else if (content instanceof EmoticonMessage){
            EmoticonMessage emoticonMessage = (EmoticonMessage)content;
            type  = MessageNotifier.MessageType.EMOTICON.ordinal();
            message_string = emoticonMessage.getEmoticon_name();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + emoticonMessage);
        }else if (content instanceof MiteRenMessage){
            type  = MessageNotifier.MessageType.MITEREN.ordinal();
            LogUtils.log("YTImReceive", "onSent-MiteRenMessage:");
        }
        else if(content instanceof SubsequentWebModifyMessage){
           SubsequentWebModifyMessage subsequentWebModifyMessage = (SubsequentWebModifyMessage)content;
            type  = MessageNotifier.MessageType.WEB_MODIFYVALIDATE.ordinal();
            // The text joins the old time, the doctor name and the new time around fixed wording;
            // with an old time of 09:00 and a new time of 10:30, the string holds 09:00, then the
            // doctor name, then 10:30, in that order.
            message_string = "【预约更改】您预约的"+ subsequentWebModifyMessage.getRes_old_time()+","+ subsequentWebModifyMessage.getDoctor_name()+"照护门诊更改为"+ subsequentWebModifyMessage.getRes_time();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + subsequentWebModifyMessage);
        }
        else if(content instanceof ResCreateMessage){
            ResCreateMessage resCreateMessage = (ResCreateMessage)content;
            type  = MessageNotifier.MessageType.CREAT_ORDER.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + resCreateMessage);
        }
        else if(content instanceof SecondResValidateMessage){
            SecondResValidateMessage secondResValidateMessage = (SecondResValidateMessage)content;
            type  = MessageNotifier.MessageType.SECOND_RESVALIDATE.ordinal();
            // The fixed prefix is joined directly to the content, with no separator between them.
            message_string = "【预约就诊确认】"+ secondResValidateMessage.getContent();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + secondResValidateMessage);
        }
        else if(content instanceof SysSecondCannotResConfirmMessage){
            SysSecondCannotResConfirmMessage sysSecondCannotResConfirmMessage = (SysSecondCannotResConfirmMessage)content;
            type  = MessageNotifier.MessageType.CANNOT_VISITE.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + sysSecondCannotResConfirmMessage);
        }
        else if(content instanceof SysSecondResConfirmMessage){
            SysSecondResConfirmMessage sysSecondResConfirmMessage = (SysSecondResConfirmMessage)content;
            type  = MessageNotifier.MessageType.CONFRIM_VISITE.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + sysSecondResConfirmMessage);
        }
        else if(content instanceof ResChangeMessage){
            ResChangeMessage resChangeMessage = (ResChangeMessage)content;
            type  = MessageNotifier.MessageType.RES_CHANGE.ordinal();
            // Same pattern as the confirmation branch above: fixed prefix plus the message's own
            // content.
            message_string = "【修改预约】"+ resChangeMessage.getContent();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + resChangeMessage);
        }else if(content instanceof WeightDataMessage){
            WeightDataMessage weightHistoryMessage = (WeightDataMessage)content;
            type  = MessageNotifier.MessageType.WEIGHT.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + weightHistoryMessage);
        }
        else if(content instanceof HeartRateDataMessage){
            HeartRateDataMessage heartRateDataMessage = (HeartRateDataMessage)content;
            type  = MessageNotifier.MessageType.HEARTRATE.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + heartRateDataMessage);
        }else if(content instanceof WeightTrendsDataMessage){
            WeightTrendsDataMessage weightTrendsDataMessage = (WeightTrendsDataMessage)content;
            type  = MessageNotifier.MessageType.WEIGHTTRENDS.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + weightTrendsDataMessage);
        }else if (content instanceof ActivityShareMessage){
            ActivityShareMessage activityShareMessage = (ActivityShareMessage)content;
            type  = MessageNotifier.MessageType.ACTIVITY_SHARE.ordinal();
            LogUtils.log("YTImReceive", "onSent-RichContentMessage:" + activityShareMessage);
        }
        else if(content instanceof SightMessage){
            type  = MessageNotifier.MessageType.VIDEO.ordinal();
        }
        else if(content instanceof DietInfoMessage){
            DietInfoMessage dietInfoMessage = (DietInfoMessage)content;
            type  = MessageNotifier.MessageType.DIET.ordinal();
        }else if(content instanceof SportMessage){
            SportMessage message1 = (SportMessage)content;
            type  = MessageNotifier.MessageType.SPORT.ordinal();
        }else if(content instanceof MedicalMessage){
            MedicalMessage medicalMessage = (MedicalMessage)content;
            type  = MessageNotifier.MessageType.MEDICAL.ordinal();
        }else if (content instanceof MedicalRecordUploadMessage){
            MedicalRecordUploadMessage medicalRecordUploadMessage = (MedicalRecordUploadMessage)content;
            type  = MessageNotifier.MessageType.MEDICAL_UPLOAD.ordinal();
        }// 上报运动消息
        else if(content instanceof SportUploadMessage){
            SportUploadMessage sportUploadMessage = (SportUploadMessage)content;
            type  = MessageNotifier.MessageType.SPORT_UPLOAD.ordinal();
        }
        // 上报饮食消息
        else if(content instanceof DietUploadMessage){
            DietUploadMessage dietUploadMessage = (DietUploadMessage)content;
            type  = MessageNotifier.MessageType.DIET_UPLOD.ordinal();
        }
        else if (content instanceof AITextMessage){
            AITextMessage textMessage = (AITextMessage)content;
            message_string = textMessage.getContent();
            type  = MessageNotifier.MessageType.TXT.ordinal();
            LogUtils.log("YTImReceive", "onSent-TextMessage:" + textMessage.getContent());
        }
        else if(content instanceof DynamicBloodSugarMessage){
            DynamicBloodSugarMessage sportUploadMessage = (DynamicBloodSugarMessage)content;
            type  = MessageNotifier.MessageType.DYNAMI_SUGER.ordinal();
            message_string = "动态血糖异常提醒";
        }
        else if(content instanceof DynamicBGContinueLowHighMessage){
            DynamicBGContinueLowHighMessage dynamicBGContinueLowHighMessage = (DynamicBGContinueLowHighMessage)content;
            type  = MessageNotifier.MessageType.DYNAMI_BG_CONTINUE_LOW_HIGH.ordinal();
            message_string = "动态血糖异常提醒";
        }
        else {
            LogUtils.log("YTImReceive", "onSent-其他消息，自己来判断处理");
        }
        // type and message_string are reassigned in the branches, so the anonymous Runnable cannot
        // capture them; these single-assignment copies can be captured. content is never
        // reassigned and is used directly.
        final int typeCode = type;
        final String finalMessage_string = message_string;
        // The foreground check and the notifier call both run inside this task, so they see the
        // app state at the time the task runs, not at the time the message arrived.
        MyApplication.getInstance().runTask(new Runnable() {
            @Override
            public void run() {
                // Only the single top task is requested below, so the check concerns whichever
                // activity is currently in front.
                ActivityManager am = (ActivityManager) MyApplication.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);

                // An empty task list means no screen can be showing the chat, so the only filter
                // left is the message direction.
                if (am.getRunningTasks(1).size() == 0) {
                    // Only incoming messages trigger a notification; messages with any other
                    // direction are dropped here.
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE ) {
                        MessageNotifier.getInstance().onMessageReceived(
                                MyApplication.getInstance(),
                                finalMessage_string,
                                message.getSenderUserId(),
                                message.getTargetId(),
                                typeCode,
                                content
                        );
                    }
                }else {
                    // Index 0 is the single task requested with getRunningTasks(1), and the list
                    // is known to be non-empty in this branch.
                    ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
                    String shortClassName = runningTaskInfo.topActivity.getShortClassName();
                    // 类名
                    String className = runningTaskInfo.topActivity.getClassName();
                    // The three topActivity names and the three forms of the conversation class
                    // name below are only logged; the decision uses className alone.
                    String packageName = runningTaskInfo.topActivity.getPackageName();
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  shortClassName = ", shortClassName);
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  className = ", className);
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  packageName = ", packageName);
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  ConversationActivity.class.getName() = ", YTConversationActivity.class.getName());
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  ConversationActivity.class.getSimpleName() = ", YTConversationActivity.class.getSimpleName());
                    LogUtils.log("ActivityManager.RunningAppProcessInfo  ConversationActivity.class.getCanonicalName() = ", YTConversationActivity.class.getCanonicalName());
                    // className is the fully qualified name, which has the same form as
                    // Class.getName(), so the two can match; shortClassName could be in a
                    // shortened form. Example: with YTConversationActivity on top, nothing is
                    // posted; with any other activity on top, an incoming message produces a
                    // notification.
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !YTConversationActivity.class.getName().equals(className))
                    {
                        // Same call and arguments as in the empty-task branch, so the notification
                        // looks the same whichever branch posts it.
                        MessageNotifier.getInstance().onMessageReceived(
                                MyApplication.getInstance(),
                               finalMessage_string,
                                message.getSenderUserId(),
                                message.getTargetId(),
                                typeCode,
                                content
                        );
                    }
                }
            }
        });
        return true;
    }
}
