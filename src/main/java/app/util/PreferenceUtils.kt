package app.util

import android.content.Context
import app.core.AppGlobals
import com.ellelor.chronos.patient.common.MyApplication

/**
 * Text values kept in the app's preferences ("patient_info"), e.g. a dialog left for the next
 * screen ("save_dialog").
 */
object PreferenceUtils {

    private fun prefs() = AppGlobals.getAppContext().getSharedPreferences(MyApplication.PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = prefs().getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }
}
