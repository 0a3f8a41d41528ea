/*
 * Handles reminder broadcasts only when they are addressed to the current user. An intent with no
 * action or no user_uuid extra is dropped, and the rest go to the reminder alarm handler only if
 * user_uuid equals the account's IM target id.
 */
package com.ellelor.chronos.patient.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.account.AccountManager;

import app.util2.LogUtils;

import reminder.ReminderAlarms;

/**
 * 功能描述：服务提醒广播接收器
 */

public class RemindReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logQuaternary("RemindReceiver  onReceive   intent  = ", intent,
                "  intent.getAction() = ", intent.getAction());
        //接收到广播后 如果action为null则返回
        if (intent.getAction() == null) {
            return;
        }
        String uuid = intent.getStringExtra("user_uuid");
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        String imId = AccountManager.getInstance().getImTargetId();
        if (imId == null) {
            imId = AccountManager.getInstance().getImTargetId();
        }
        // A null id never matches, so reminders are ignored while the account has no IM target id.
        if (imId != null && imId.equals(uuid)) {
            ReminderAlarms.handleRemindIntent(context, intent);
        }
    }
}
