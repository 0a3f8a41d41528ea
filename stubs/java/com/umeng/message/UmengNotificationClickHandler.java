// Stand-in for Umeng push's notification click handler (com.umeng.message.UmengNotificationClickHandler,
// not served): a click opens the app, a URL or an activity as the message's after_open says.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage uMessage) {
        if (UMessage.NOTIFICATION_GO_URL.equals(uMessage.after_open)) {
            openUrl(context, uMessage);
        } else if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(uMessage.after_open)) {
            openActivity(context, uMessage);
        } else {
            // Any other after_open, go_custom included, launches the app here, whereas the Umeng
            // SDK hands go_custom to dealWithCustomAction.
            launchApp(context, uMessage);
        }
    }

    public void launchApp(Context context, UMessage uMessage) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openUrl(Context context, UMessage uMessage) {
        if (TextUtils.isEmpty(uMessage.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uMessage.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openActivity(Context context, UMessage uMessage) {
        if (TextUtils.isEmpty(uMessage.activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, uMessage.activity.trim());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
