/*
 * Keeps one step count per day in a private SharedPreferences file under the key "step_" plus the
 * date string; apply() updates the in-memory value at once and writes to disk in the background.
 */
package com.ellelor.stepcounter.step.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description: 本地保存每天的步数（按日期 yyyy-MM-dd 存取）.
 */
public class SPUtils {

    private static final String FILE_NAME = "step_counter";
    private static final String KEY_PREFIX = "step_";

    private final SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取某天的步数，没有记录时为 0
     * @param date yyyy-MM-dd
     */
    public int getStep(String date) {
        // A day never saved and a day saved as 0 both read back as 0.
        return sp.getInt(KEY_PREFIX + date, 0);
    }

    /**
     * 保存某天的步数
     * @param date yyyy-MM-dd
     * @param steps 当天步数
     */
    public void saveStep(String date, int steps) {
        sp.edit().putInt(KEY_PREFIX + date, steps).apply();
    }
}
