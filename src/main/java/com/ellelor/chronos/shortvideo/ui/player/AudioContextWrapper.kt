/*
 * Wraps a Context so that audio service lookups resolve against the application context, while
 * other services come from the wrapped base.
 */
package com.ellelor.chronos.shortvideo.ui.player

import android.content.Context
import android.content.ContextWrapper

class AudioContextWrapper(base: Context?) : ContextWrapper(base) {

    override fun getSystemService(name: String): Any? {
        return if (Context.AUDIO_SERVICE == name) {
            applicationContext.getSystemService(name)
        } else {
            super.getSystemService(name)
        }
    }
}
