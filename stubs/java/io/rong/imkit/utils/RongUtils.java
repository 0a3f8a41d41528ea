// Stand-in for the RongCloud IMKit's RongUtils: dp to px with the screen density.
package io.rong.imkit.utils;

import android.content.res.Resources;

public class RongUtils {
    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
