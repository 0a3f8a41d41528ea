/*
 * Static logging helpers that pass a tag and message straight to the matching Log2 method. The log
 * method builds a call-style line from a message and parameters, then chooses the Log2 method from
 * the given LogLevel.
 */
package app.log;

public class Logger2 {

    public enum LogLevel {

        VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6);
        int level;

        LogLevel(int level) {
            this.level = level;
        }
    }

    public static void verbose(String tag, String msg) {
        Log2.verbose(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log2.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log2.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log2.error(tag, msg);
    }

    public static void log(String tag, LogLevel level, String message, Object... params) {
        try {
            if (message == null) {
                return;
            }
            // Removes every "()" so the brackets added below are not doubled; for example "init()"
            // becomes "init(...)".
            if (message.contains("()")) {
                message = message.replace("()", "");
            }

            final StringBuilder log = new StringBuilder(message).append("(");
            if (params.length > 0) {
                for (final Object param : params) {
                    log.append(param).append(", ");
                }
                // Drops the trailing ", " after the last parameter, so message "msg" with
                // parameters 1 and "a" gives "msg(1, a)", and no parameters give "msg()".
                log.delete(log.length() - 2, log.length());
            }
            log.append(")");

            switch (level) {
                case VERBOSE:
                    Log2.verbose(tag, log.toString());
                    break;
                case DEBUG:
                    Log2.debug(tag, log.toString());
                    break;
                case INFO:
                    Log2.info(tag, log.toString());
                    break;
                case WARN:
                    Log2.warn(tag, log.toString());
                    break;
                case ERROR:
                    Log2.error(tag, log.toString());
                    break;
            }
        } catch (Exception e) {
            Log2.warn("Log", "printMethodInfo -- Exception:" + e);
        }
    }
}
