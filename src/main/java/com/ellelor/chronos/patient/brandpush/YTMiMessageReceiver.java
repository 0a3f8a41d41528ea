/*
 * Receives command results from the Xiaomi push SDK and keeps the arguments of successful commands
 * in instance fields. A successful register result stores the registration id and, three seconds
 * later on the main thread, passes it to the Rong push manager as the Xiaomi token if it is
 * non-empty. Alias, topic and accept-time results only update fields.
 */
package com.ellelor.chronos.patient.brandpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import java.util.List;

public class YTMiMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // The first and second arguments are null when the argument list is null or too short, so
        // the branches below may store null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 marks success, and a failed command leaves the stored values
            // unchanged.
            if (miPushCommandMessage.getResultCode() == 0) {
                mRegId = cmdArg1;
                // After 3000 ms the task reads the mRegId field as it is at that moment rather
                // than a captured copy, and the isEmpty check skips a null or empty id.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(mRegId)){
                            PushManager.getInstance().onReceiveToken(context, PushType.XIAOMI, mRegId);
                        }
                    }
                }, 3000);
                new StringBuilder().append("收到小米推送id = ").append(mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                // For accept-time, the first argument is stored as the start of the window and the
                // second as its end.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }
}
