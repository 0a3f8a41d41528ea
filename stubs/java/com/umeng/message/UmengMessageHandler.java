// Stand-in for Umeng push's message handler (com.umeng.message.UmengMessageHandler, not served):
// the default handling shows the message as a notification through the PushAgent stand-in.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void handleMessage(Context context, UMessage uMessage) {
        PushAgent.getInstance(context).showNotification(uMessage);
    }
}
