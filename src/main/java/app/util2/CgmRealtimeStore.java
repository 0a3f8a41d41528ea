/*
 * Writes a reading's serial number, glucose, timestamp and trend name into fixed preference keys
 * through PrefsStore, then forwards the same values to CgmNotificationManager. saveRemainTime
 * writes a fifth key. clearRealtimeCgm resets all five keys.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.cgm3.CgmNotificationManager;
import app.util.PrefsStore;

import com.ellelor.chronos.patient.common.MyApplication;
import com.talmeria.xlib.ble.device.DeviceModel;

import java.util.Date;

/**
 * Persists the latest CGM realtime reading.
 */
public final class CgmRealtimeStore {

    /**
     * A reading with an empty serial, non-positive glucose or null date is dropped without writing
     * or notifying. A null trend is stored and forwarded as an empty string.
     */
    public static void saveRealtimeCgm(String serialNumber, float glucose, @Nullable Date readingDate, @Nullable DeviceModel.GlucoseTrend trend) {
        if (TextUtils.isEmpty(serialNumber) || glucose <= 0 || readingDate == null) {
            return;
        }
        PrefsStore.Accessor acessor = PrefsStore.Accessor;
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_SN", serialNumber);
        acessor.putFloat2("SPK_CGM_LAST_REALTIME_BG", glucose);
        acessor.putLong2("SPK_CGM_LAST_REALTIME_TIME", readingDate.getTime());
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_TREND", trend != null ? trend.name() : "");
        // The notification update runs only after all four keys have been written.
        CgmNotificationManager.updateFromReading(MyApplication.getInstance(), serialNumber, glucose, readingDate, trend != null ? trend.name() : "");
    }

    public static void saveRemainTime(String remainTime) {
        if (TextUtils.isEmpty(remainTime)) {
            return;
        }
        PrefsStore.Accessor acessor = PrefsStore.Accessor;
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_REMAIN", remainTime);
    }

    /**
     * Resets the keys to "" for strings, -1 for glucose and 0 for time; -1 is a glucose value
     * saveRealtimeCgm itself never stores. The notification is not touched.
     */
    public static void clearRealtimeCgm() {
        PrefsStore.Accessor acessor = PrefsStore.Accessor;
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_SN", "");
        acessor.putFloat2("SPK_CGM_LAST_REALTIME_BG", -1f);
        acessor.putLong2("SPK_CGM_LAST_REALTIME_TIME", 0L);
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_TREND", "");
        acessor.putStringOrNull("SPK_CGM_LAST_REALTIME_REMAIN", "");
    }
}
