/*
 * Switches a conversation's notification status between do-not-disturb and normal through the
 * RongIM client, keyed by conversation type and key.
 */
package app.util2;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongNotificationUtils {
    public static void setConversationMuted(Context context, Conversation.ConversationType type, String key, boolean muted) {
        // The request completes asynchronously, so this method returns before the status changes;
        // a failure shows a toast, while a success does nothing further.
        RongIM.getInstance().setConversationNotificationStatus(type, key, muted ?
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onError(RongIMClient.ErrorCode arg0) {
                ToastUtil.showToastText("设置失败");
            }

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus arg0) {
                if (arg0 == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                }
            }
        });
    }
}
