// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, not served): keeps the events,
// page views and profile sign-ins that the app reports, in memory, in the order they were sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {

    /** One reported record: kind is "event", "page_start", "page_end", "sign_in" or "sign_off". */
    public static final class Record {
        public final String kind;
        public final String id;
        public final String label;
        public final long time;

        Record(String kind, String id, String label) {
            this.kind = kind;
            this.id = id;
            this.label = label;
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            return kind + ":" + id + (label == null ? "" : "/" + label);
        }
    }

    private static final List<Record> records = new ArrayList<>();
    private static String profileId;

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        add(new Record("event", eventId, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        add(new Record("event", eventId, label));
    }

    public static void onPageStart(String page) {
        add(new Record("page_start", page, null));
    }

    public static void onPageEnd(String page) {
        add(new Record("page_end", page, null));
    }

    public static void onProfileSignIn(String userId) {
        profileId = userId;
        add(new Record("sign_in", userId, null));
    }

    public static void onProfileSignOff() {
        add(new Record("sign_off", profileId, null));
        profileId = null;
    }

    /** The user id of the current profile sign-in, or null after sign-off. */
    public static synchronized String getProfileId() {
        return profileId;
    }

    /** What has been reported so far (oldest first). */
    public static synchronized List<Record> getRecords() {
        return Collections.unmodifiableList(new ArrayList<>(records));
    }

    private static synchronized void add(Record record) {
        records.add(record);
    }
}
