package app.util;

import android.util.Log;

/**
 * Debug log of the app. Every call takes its parts as given: with two or more parts and a
 * String first, the first part is the tag and the rest the message; otherwise the tag is
 * "LogUtil2". Parts are joined with a space; null parts print as "null".
 */
public final class LogUtil2 {

    private static final String DEFAULT_TAG = "LogUtil2";

    private LogUtil2() {
    }

    static String tagOf(Object... parts) {
        if (parts != null && parts.length > 1 && parts[0] instanceof String) {
            return (String) parts[0];
        }
        return DEFAULT_TAG;
    }

    static String messageOf(Object... parts) {
        if (parts == null) {
            return "null";
        }
        int start = parts.length > 1 && parts[0] instanceof String ? 1 : 0;
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < parts.length; i++) {
            if (i > start) {
                sb.append(' ');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    public static void d(Object... parts) {
        Log.d(tagOf(parts), messageOf(parts));
    }

    public static void debug(Object... parts) {
        d(parts);
    }

    public static void log(Object... parts) {
        d(parts);
    }

    public static void print(Object... parts) {
        d(parts);
    }

    public static void logValue(Object... parts) {
        d(parts);
    }

    public static void logDetail(Object... parts) {
        d(parts);
    }

    public static void i(Object... parts) {
        Log.i(tagOf(parts), messageOf(parts));
    }

    public static void info(Object... parts) {
        i(parts);
    }

    public static void logInfo(Object... parts) {
        i(parts);
    }

    public static void logMessage(Object... parts) {
        i(parts);
    }

    public static void error(Object... parts) {
        Log.e(tagOf(parts), messageOf(parts));
    }

    public static void logError(Object... parts) {
        error(parts);
    }
}
