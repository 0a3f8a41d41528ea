/*
 * Each method passes its tag and message unchanged to the matching android.util.Log call. The
 * private constructor leaves only the static methods usable.
 */
package app.log;

import android.util.Log;

/** Logcat output for Logger2: one method per priority, VERBOSE through ERROR. */
public final class Log2 {

    private Log2() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
