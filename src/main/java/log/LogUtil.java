package log;

import android.util.Log;

public class LogUtil {

    /** Debug line tag: message. */
    public static void print(String tag, String message) {
        Log.d(tag, message);
    }
}
