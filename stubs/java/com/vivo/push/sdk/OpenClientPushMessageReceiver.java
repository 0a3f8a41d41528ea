// Stand-in for the vivo push SDK's receiver base: the callbacks the app overrides (registration id,
// data messages, notification clicks). No vivo channel exists on the JVM, so none is called by the SDK.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.PushMessage;
import com.vivo.push.model.TransmissionMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onTransmissionMessage(Context context, TransmissionMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, PushMessage message) {
    }

    public void onForegroundMessageArrived(PushMessage message) {
    }

    public void onNotifyGuideDialogResult(int resultCode) {
    }

    public void onTransmissionMessageExpired(TransmissionMessage message) {
    }
}
