/*
 * Subclasses the vivo push SDK's client message receiver and overrides six callbacks: pass-through
 * message arrival and expiry, the registration id, notification clicks, foreground message arrival
 * and the notification-guide dialog result. Each override only calls the superclass version, so
 * the behavior stays the SDK default and nothing here stores or forwards the registration id or
 * message contents.
 */
package com.ellelor.chronos.patient.brandpush;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import com.vivo.push.model.PushMessage;
import com.vivo.push.model.TransmissionMessage;

public class YTVIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    // 透传消息到达客户端的回调
    @Override
    public void onTransmissionMessage(Context context, TransmissionMessage transmissionMessage) {
        super.onTransmissionMessage(context, transmissionMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
    }

    @Override
    public void onNotificationMessageClicked(Context context, PushMessage pushMessage) {
        super.onNotificationMessageClicked(context, pushMessage);
    }

    @Override
    public void onForegroundMessageArrived(PushMessage pushMessage) {
        super.onForegroundMessageArrived(pushMessage);
    }

    @Override
    public void onNotifyGuideDialogResult(int resultCode) {
        super.onNotifyGuideDialogResult(resultCode);
    }

    @Override
    public void onTransmissionMessageExpired(TransmissionMessage message) {
        super.onTransmissionMessageExpired(message);
    }
}
