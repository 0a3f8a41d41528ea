// Stand-in for the Xiaomi push SDK's receiver base: the SDK hands each command result (e.g. the
// registration id) to onCommandResult. Nothing talks to Xiaomi's servers here, so no result arrives
// unless a caller hands one in.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
