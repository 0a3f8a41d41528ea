package app.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The phone's id in device reports: a random UUID made once and kept in the app's preferences. */
class MeasureInfoModleColumnInfo {

    private final Context context;

    MeasureInfoModleColumnInfo(Context context) {
        this.context = context;
    }

    String getUuid() {
        SharedPreferences prefs = context.getSharedPreferences("device_report", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
