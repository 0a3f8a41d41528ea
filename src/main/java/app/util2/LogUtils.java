/*
 * Logging entry points whose tagged methods all have empty bodies, so every call does nothing; the
 * untagged variants only add the fixed tag chronos_patient and forward their arguments.
 */
package app.util2;

public class LogUtils {
    public static void log(Object... args) {
        logTagged("chronos_patient", args);
    }

    public static void logTagged(String tag, Object... args) {
    }

    public static void logSecondary(Object... args) {
        logTaggedSecondary("chronos_patient", args);
    }

    public static void logTaggedSecondary(String tag, Object... args) {
    }

    public static void logTertiary(Object... args) {
        logTaggedTertiary("chronos_patient", args);
    }

    public static void logTaggedTertiary(String tag, Object... args) {
    }

    public static void logQuaternary(Object... args) {
        logTaggedQuaternary("chronos_patient", args);
    }

    public static void logTaggedQuaternary(String tag, Object... args) {
    }
}
