/*
 * Shows short or long toasts using CGMManager's context; if that context is null, nothing is
 * shown.
 */
package com.talmeria.xlib.util

import android.widget.Toast
import com.talmeria.xlib.CGMManager

object ToastUtil {

    fun showLong(info: String) {
        CGMManager.getContext()?.let {
            Toast.makeText(it, info, Toast.LENGTH_LONG).show()
        }
    }

    fun showShort(info: String) {
        CGMManager.getContext()?.let {
            Toast.makeText(it, info, Toast.LENGTH_SHORT).show()
        }
    }
}
