// Stand-in for Umeng push (com.umeng.message.PushAgent, not served). There is no push server: the
// agent registers with a locally made device token, keeps aliases and settings in memory, and a
// message handed to receive()/click() goes through the handlers that the app set, as a real push would.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private final Map<String, String> aliases = new HashMap<>();
    private final List<UMessage> notifications = new ArrayList<>();
    private int displayNotificationNumber = 0;
    private int[] noDisturb = {0, 0, 0, 0};
    private String deviceToken;
    private boolean enabled;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        enabled = true;
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    public void enable() {
        enabled = true;
    }

    public void onAppStart() {
        enabled = true;
    }

    /** Quiet hours from startHour:startMinute to endHour:endMinute; all zero turns them off. */
    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        noDisturb = new int[]{startHour, startMinute, endHour, endMinute};
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean ok = alias != null && !alias.trim().isEmpty() && type != null;
        if (ok) {
            aliases.put(type, alias);
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "" : "alias is empty");
        }
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean ok = alias != null && alias.equals(aliases.get(type));
        if (ok) {
            aliases.remove(type);
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "" : "alias not bound");
        }
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    public String getAlias(String type) {
        return aliases.get(type);
    }

    /** A push arrives: the app's message handler decides whether it is shown. */
    public void receive(UMessage message) {
        if (enabled) {
            messageHandler.handleMessage(context, message);
        }
    }

    /** The user taps a shown notification. */
    public void click(UMessage message) {
        clickHandler.handleMessage(context, message);
    }

    /** The notifications shown so far, newest last, at most setDisplayNotificationNumber of them (0: no limit). */
    public List<UMessage> getNotifications() {
        return Collections.unmodifiableList(new ArrayList<>(notifications));
    }

    void showNotification(UMessage message) {
        if (inNoDisturb()) {
            return;
        }
        notifications.add(message);
        while (displayNotificationNumber > 0 && notifications.size() > displayNotificationNumber) {
            notifications.remove(0);
        }
    }

    private boolean inNoDisturb() {
        int start = noDisturb[0] * 60 + noDisturb[1];
        int end = noDisturb[2] * 60 + noDisturb[3];
        if (start == end) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return start < end ? minute >= start && minute < end : minute >= start || minute < end;
    }
}
