/*
 * Converts between dp and pixels with the display density of the context's resources, or of the
 * system resources when the context is null. Every dp overload ends in dp2px(Context, float), and
 * px2dp does the reverse.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与像素的换算（按屏幕密度，四舍五入）。没有 Context 时用系统的显示密度。
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    private static float density(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * density(context) + 0.5f);
    }

    /** Whole dp, as the Kotlin screens pass them (an Int doesn't widen to Float there). */
    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // The same rounding in the other direction: 28 px at density 2.75 gives about 10.18 + 0.5,
        // which becomes 10 dp.
        return (int) (px / density(context) + 0.5f);
    }
}
