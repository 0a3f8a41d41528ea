// Stand-in for Umeng push's message (com.umeng.message.entity.UMessage, not served): the fields the
// app reads from a received push.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";

    public String msg_id;
    public String title;
    public String text;
    /** What a click does: go_app, go_url or go_activity. */
    public String after_open = NOTIFICATION_GO_APP;
    public String url;
    public String activity;
    public Map<String, String> extra = new HashMap<>();

    @Override
    public String toString() {
        return "UMessage{msg_id=" + msg_id + ", title=" + title + ", after_open=" + after_open + ", extra=" + extra + "}";
    }
}
