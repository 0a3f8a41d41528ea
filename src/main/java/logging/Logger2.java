/*
 * Static logging helper that writes to android.util.Log under the LogConfig tag. Public entry
 * points pass through printLog, which the enabled flag can mute.
 */
package logging;

import android.util.Log;
import config.LogConfig;

public final class Logger2 {

    /**
     * volatile so a change made on one thread is seen by logging calls on others.
     */
    private static volatile boolean enabled = true;


    private static void printLog(
            int log_level,
            Throwable throwable,
            String content,
            Object... args) {
        if (!enabled) return;
        // Formats only when arguments are given, so a message containing "%" and no args prints
        // unchanged.
        if (args.length > 0) content = String.format(content, args);

        if (throwable != null) {
            if (content == null) {
                content = throwable.getMessage();
            }
            // The stack trace goes on a new line after the message.
            content = String.format("%1$s\n%2$s", content, Log.getStackTraceString(throwable));
        }

        Log.println(log_level, LogConfig.TAG, content);
    }

    /**
     * Send a Log.WARN log message with params like String#format(String, Object...)
     */
    public static void warn(String content, Object... args) {
        printLog(Log.WARN, null, content, args );
    }

}
