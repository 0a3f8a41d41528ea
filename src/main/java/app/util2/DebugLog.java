package app.util2;

import android.util.Log;

/** Debug messages of the utilities (logcat, tag "DebugLog"). */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
