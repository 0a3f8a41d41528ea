// Stand-in for the Yuntongxun kit SDK's com.yuntongxun.kitsdk.utils.TextUtil: the text check its callers use.
package com.yuntongxun.kitsdk.utils;

public final class TextUtil {
    private TextUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
