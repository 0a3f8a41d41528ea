/*
 * Sets up push handling once per process. A lazily created singleton registers a click handler and
 * a message handler on the PushAgent, then enables it. An incoming message is handled only if its
 * extras name the recipient "all" or the current user's uuid, which is read from the application
 * or, failing that, from the patient_info preferences. Clicking a notification that names an
 * activity starts that activity with every message extra copied into the Intent.
 */
package com.ellelor.chronos.patient.control.umeng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;

/**
 * 消息推送管理和处理，单例类
 */
public class PushManager {

    private volatile static PushManager INSTANCE = null;
    /**
     * Key in a message's extras that names the intended recipient.
     */
    private final String APPOINT_ID = "CH_receive_user_uuid";
    private final String ALL = "all";
    private UmengNotificationClickHandler push_handler = null;

    /**
     * Only the app passed on the first call is used; arguments on later calls are ignored.
     */
    public static PushManager getInstance(MyApplication app) {
        // Double-checked locking: INSTANCE is volatile, so another thread never sees a partly
        // built object. The lock is taken on the RongLianManager class object.
        if (INSTANCE == null) {
            synchronized (RongLianManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new PushManager(app);
            }
        }
        return INSTANCE;
    }

    private PushManager(final MyApplication app) {
        // 点击之后的触发事件
        push_handler = new UmengNotificationClickHandler() {
            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // A missing or blank activity name does nothing, so the click opens nothing.
                if (uMessage.activity != null && !TextUtils.isEmpty(uMessage.activity.trim())) {
                    Intent intent = new Intent();
                    setIntent(intent, uMessage);
                    intent.setClassName(context, uMessage.activity);
                    // NEW_TASK lets startActivity run from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }
        };

        // 收到之后的指定接受者识别
        UmengMessageHandler message_handler = new UmengMessageHandler() {
            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                if (uMessage == null || uMessage.extra == null)
                    return;
                // A message without a recipient key is dropped rather than handled by the default
                // behaviour.
                if (uMessage.extra.get(APPOINT_ID) == null)
                    return;
                String appoint_user_id = uMessage.extra.get(APPOINT_ID);
                if (ALL.equals(appoint_user_id)) {
                    super.handleMessage(context, uMessage);
                } else {
                    String user_uuid = app.getUser_uuid();
                    if (user_uuid == null)
                        user_uuid = app.getSharedPreferences("patient_info", Context.MODE_PRIVATE)
                                .getString("user_uuid", null);
                    // The match is exact and case-sensitive: recipient "abc" matches only uuid
                    // "abc". With a blank or missing uuid, only messages addressed to "all" are
                    // handled.
                    if (user_uuid != null && !"".equals(user_uuid.trim()) && appoint_user_id.equals(user_uuid))
                        super.handleMessage(context, uMessage);
                }
            }
        };
        PushAgent.getInstance(app).setNotificationClickHandler(push_handler);
        PushAgent.getInstance(app).setMessageHandler(message_handler);
        PushAgent.getInstance(app).enable();
    }

    /**
     * Every extra with a non-null key is copied as a string extra, null values included. The
     * Intent is changed in place, which is why openActivity can ignore the return value.
     */
    private Intent setIntent(Intent intent, UMessage um) {
        if (intent == null || um == null || um.extra == null)
            return intent;
        Iterator<Map.Entry<String, String>> iterator = um.extra.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null)
                intent.putExtra(key, value);
        }
        return intent;
    }

}
