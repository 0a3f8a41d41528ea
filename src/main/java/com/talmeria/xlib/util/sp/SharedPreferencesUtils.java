/*
 * Keeps one process-wide wrapper over a private SharedPreferences file. init creates it once from
 * the application context, and instance() hands it out but throws until init has run. Every put
 * writes through apply(), so reads see the change at once while the disk write happens in the
 * background.
 */
package com.talmeria.xlib.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences file ("xlib_config"); init must run before instance() is used. */
public class SharedPreferencesUtils {

    private static final String FILE = "xlib_config";
    /**
     * Volatile so that the double-checked init publishes a fully built wrapper to other threads.
     */
    private static volatile SharedPreferencesUtils instance;

    private final SharedPreferences prefs;

    private SharedPreferencesUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Later calls keep the first wrapper, and the context they pass is not used.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                if (instance == null) {
                    // The application context is taken, so the wrapper does not hold on to the
                    // caller's own context.
                    instance = new SharedPreferencesUtils(
                            context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE));
                }
            }
        }
    }

    public static SharedPreferencesUtils instance() {
        if (instance == null) {
            throw new IllegalStateException("SharedPreferencesUtils.init(context) was not called");
        }
        return instance;
    }

    public String getStringParam(String key) {
        // Null when the key is absent.
        return prefs.getString(key, null);
    }

    /**
     * Throws ClassCastException if the key holds a value that is not a string.
     */
    public String getStringParam(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putStringParam(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBooleanParam(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanParam(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBooleanParam(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public float getFloatParam(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putFloatParam(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public int getIntegerParam(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putIntegerParam(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
