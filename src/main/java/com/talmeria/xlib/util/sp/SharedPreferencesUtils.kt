package com.talmeria.xlib.util.sp

import android.content.Context
import android.content.SharedPreferences

/** The SDK's own preferences file ("xlib_config"); init must run before instance() is used. */
class SharedPreferencesUtils private constructor(private val prefs: SharedPreferences) {

    fun getStringParam(key: String, default: String? = null): String? = prefs.getString(key, default)

    fun putStringParam(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getBooleanParam(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putBooleanParam(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getFloatParam(key: String, default: Float = 0f): Float = prefs.getFloat(key, default)

    fun putFloatParam(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    fun getIntegerParam(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putIntegerParam(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val FILE = "xlib_config"

        @Volatile
        private var INSTANCE: SharedPreferencesUtils? = null

        @JvmStatic
        fun init(context: Context) {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = SharedPreferencesUtils(
                            context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun instance(): SharedPreferencesUtils =
            INSTANCE ?: throw IllegalStateException("SharedPreferencesUtils.init(context) was not called")
    }
}
