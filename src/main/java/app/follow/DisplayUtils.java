/*
 * Static helpers that read resources, strings, display density and screen width through the
 * application context held by AppGlobals. Callers need no Context of their own, except for the
 * dp2px overload that takes one.
 */
package app.follow;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.core.AppGlobals;

public class DisplayUtils {
    public DisplayUtils() {
    }

    public static Context getAppContext() {
        return AppGlobals.INSTANCE.getAppContext();
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    public static String getStringRes(int resId) {
        return getResources2().getString(resId);
    }

    public static int dp2px(int dp) {
        float scale = getResources2().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.625 gives
        // 7.875 + 0.5 = 8.375, so 8.
        return (int) (dp * scale + 0.5f);
    }

    /** dp to px with the given context's density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = getResources2().getDisplayMetrics();
        return metrics.widthPixels;
    }

}
