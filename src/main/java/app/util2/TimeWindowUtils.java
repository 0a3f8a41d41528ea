/*
 * Tracks a five-hour window (18,000,000 ms) in a static timestamp; tryRenewWindow restarts an
 * expired window and returns false, while isWithinWindow only checks it.
 */
package app.util2;

public class TimeWindowUtils {
    public static boolean tryRenewWindow() {
        long now = System.currentTimeMillis();
        if (now - lastWindowStart > 5 * 60 * 60 * 1000) {
            lastWindowStart = now;
            return false;
        }
        return true;
    }

    public static boolean isWithinWindow() {
        long now = System.currentTimeMillis();
        return now - lastWindowStart <= 5 * 60 * 60 * 1000;
    }

    private static long lastWindowStart;
}
