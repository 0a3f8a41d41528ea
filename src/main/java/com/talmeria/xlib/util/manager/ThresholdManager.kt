/*
 * Keeps two float thresholds cached in memory, reading each from preferences on first access and
 * persisting it on every change.
 */
package com.talmeria.xlib.util.manager

import com.talmeria.xlib.util.sp.SharedPreferencesUtils

object ThresholdManager {
    // A value of 0 means not yet loaded from preferences
    var hypo = 0f
        get() {
            if (field == 0f)
                // With nothing stored, this falls back to 70.2; a stored 0 is re-read on every
                // access.
                field = SharedPreferencesUtils.instance().getFloatParam("hypo.value", 3.9f * 18)
            return field
        }
        set(value) {
            // Only changed values are written to preferences.
            if (value == field)
                return
            field = value
            SharedPreferencesUtils.instance().putFloatParam("hypo.value", value)
        }

    var hyper = 0f
        get() {
            if (field == 0f)
                // Default works out to 180.
                field = SharedPreferencesUtils.instance().getFloatParam("hyper.value", 10f * 18)
            return field
        }
        set(value) {
            if (value == field)
                return
            field = value
            SharedPreferencesUtils.instance().putFloatParam("hyper.value", value)
        }
}
