/*
 * Reads and writes typed values in one private SharedPreferences file through the companion
 * object, so callers need no instance. putValue and getValue2 choose the typed call at runtime,
 * while the other pairs are fixed to one type. Every write is committed with apply, which updates
 * memory at once and writes to disk in the background.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import app.core.AppGlobals

class PrefsStore<T> {

    companion object Accessor {
        /**
         * Every accessor shares the single "patient_info" file, opened from the current app
         * context.
         */
        val prefs: SharedPreferences get() =
            AppGlobals.getAppContext()
                .getSharedPreferences("patient_info", Context.MODE_PRIVATE)

        /**
         * Picks the setter from the runtime type of value. Any other type, such as a Double, is
         * stored as its toString(). For example, putValue(k, 1.5) stores "1.5", which must be read
         * back with a String default.
         */
        fun putValue(key: String, value: Any) {
            prefs.run {
                edit().apply {
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Boolean -> putBoolean(key, value)
                        is Float -> putFloat(key, value)
                        is Long -> putLong(key, value)
                        else -> putString(key, value.toString())
                    }
                }.apply()
            }
        }

        /**
         * The type of defaultObject decides which getter runs, and a default of any other type
         * returns null without reading. A getter that does not match the stored type throws
         * ClassCastException, as with getValue2(k, 0) after putValue(k, "x").
         */
        fun getValue2(key: String, defaultObject: Any): Any? {
            return when (defaultObject) {
                is String -> prefs.getString(key, defaultObject)
                is Int -> prefs.getInt(key, defaultObject)
                is Boolean -> prefs.getBoolean(key, defaultObject)
                is Float -> prefs.getFloat(key, defaultObject)
                is Long -> prefs.getLong(key, defaultObject)
                else -> null
            }
        }

        fun putBoolean2(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }

        fun getBoolean2(key: String, def: Boolean): Boolean {
            return prefs.getBoolean(key, def)
        }

        fun putString2(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }

        /**
         * def is non-null, so a missing key yields def and the !! holds. This includes a key
         * removed by putStringOrNull(key, null).
         */
        fun getString2(key: String, def: String): String {
            return prefs.getString(key, def)!!
        }

        fun putFloat2(key: String, value: Float) {
            prefs.edit().putFloat(key, value).apply()
        }

        fun getFloat2(key: String, def: Float): Float {
            return prefs.getFloat(key, def)
        }

        fun putInt2(key: String, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }

        fun getInt2(key: String, def: Int): Int {
            return prefs.getInt(key, def)
        }

        fun putLong2(key: String, value: Long) {
            prefs.edit().putLong(key, value).apply()
        }

        fun getLong2(key: String, def: Long): Long {
            return prefs.getLong(key, def)
        }

        /**
         * SharedPreferences treats putString with null as removing the key.
         */
        fun putStringOrNull(key: String, value: String?) {
            prefs.edit().putString(key, value).apply()
        }

        fun getStringOrNull(key: String, def: String?): String? {
            return prefs.getString(key, def)
        }
    }

}
