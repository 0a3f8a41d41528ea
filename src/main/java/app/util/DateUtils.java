package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 杂项工具：日期差、设备型号、客户端 uuid、时间戳文件名、手机号打码。
 */
public final class DateUtils {

    private static Context appContext;

    private DateUtils() {
    }

    /** Keeps the application context for later calls. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Calendar days from start's day to end's day. */
    public static int daysBetween(Date start, Date end) {
        return DateUtil.daysBetween(start, end);
    }

    /** The device's maker and model, e.g. "samsung SM-G9500". */
    public static String getDeviceModel(Context context) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return (manufacturer + " " + model).trim();
    }

    /** A new client-side id for a record made on this device (32 hex digits). */
    public static String createUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateUuid() {
        return createUuid();
    }

    /** Id of a record kept offline until it is uploaded. */
    public static String generateOfflineId() {
        return "offline_" + createUuid();
    }

    /** "yyyyMMddHHmmssSSS" of now, for file names. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /** An 11-digit phone number with the middle four digits hidden: 138****8000. */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
