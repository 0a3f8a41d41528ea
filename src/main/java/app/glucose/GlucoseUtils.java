/*
 * Static threshold checks on a float reading, with caller-given or fixed bounds, plus a match
 * against four fixed strings.
 */
package app.glucose;

public class GlucoseUtils {

    public static int classify(float value, float lower, float upper) {
        // Bounds count as the middle band: 5 with bounds 5 and 7 gives 2.
        if (value < lower) return 1;
        if (value > upper) return 3;
        return 2;
    }


    public static boolean isOutOfRange(float value) {
        return value <= 3.9f || value >= 16.7f;
    }


    public static boolean isLow(float value) {
        return value <= 3.9f;
    }


    public static boolean isMealTime(String s) {
        return "before_breakfast".equals(s)
                || "before_dinner".equals(s)
                || "before_lunch".equals(s)
                || "at_dawn".equals(s);
    }
}
