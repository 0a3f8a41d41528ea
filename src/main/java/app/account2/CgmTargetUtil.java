/*
 * Checks that a list or array holds at least two target values and, if so, stores the first as the
 * before-meal target and the second as the after-meal target through PrefsStore.Accessor; the
 * apply methods return false and store nothing when the check fails.
 */
package app.account2;

import java.util.List;

import app.util.PrefsStore;

public final class CgmTargetUtil {

    public static boolean isValidTargetList(List<Float> targets) {
        // Null elements are rejected because saveTargets takes primitive floats, and unboxing a
        // null Float would throw.
        return targets != null && targets.size() >= 2 && targets.get(0) != null && targets.get(1) != null;
    }

    public static boolean isValidTargetArray(float[] targets) {
        return targets != null && targets.length >= 2;
    }

    public static void saveTargets(float beforeMeal, float afterMeal) {
        PrefsStore.Accessor prefs = PrefsStore.Accessor;
        prefs.putFloat2("CGM_TARGET_BEFORE_MEAL", beforeMeal);
        prefs.putFloat2("CGM_TARGET_AFTER_MEAL", afterMeal);
    }

    public static boolean applyTargetList(List<Float> targets) {
        if (!isValidTargetList(targets)) {
            return false;
        }
        saveTargets(targets.get(0), targets.get(1));
        return true;
    }

    public static boolean applyTargetArray(float[] targets) {
        if (!isValidTargetArray(targets)) {
            return false;
        }
        saveTargets(targets[0], targets[1]);
        return true;
    }
}
