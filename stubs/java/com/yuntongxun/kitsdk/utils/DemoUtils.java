// Stand-in for the Yuntongxun kit SDK's DemoUtils: number parsing and list joining.
package com.yuntongxun.kitsdk.utils;

import java.util.List;

public final class DemoUtils {
    private DemoUtils() {
    }

    public static int getInt(String value, int def) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static String listToString(List<String> list, String separator) {
        if (list == null) {
            return "";
        }
        return String.join(separator, list);
    }
}
