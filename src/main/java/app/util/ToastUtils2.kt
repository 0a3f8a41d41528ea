/*
 * Shows toasts from any thread by posting to the main looper and reusing one Toast. A new message
 * replaces the text and duration of the current toast rather than queuing behind it.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.core.AppGlobals

object ToastUtils2 {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null

    private val lock = Any()

    fun showToast(str: String?) {
        showToastWithDuration(str, Toast.LENGTH_SHORT)
    }

    fun showToastWithDuration(message: CharSequence?, duration: Int) {
        // Null or empty messages are dropped before anything is posted.
        if (message == null || message == "") return
        mainHandler.post {
            showToastNow(message, duration)
        }
    }

    private fun showToastNow(message: CharSequence, duration: Int) {
        synchronized(lock) {
            if (toast != null) {
                toast!!.setText(message)
                toast!!.duration = duration
            } else {
                // Created from the application context on first use and kept for later calls.
                toast = Toast.makeText(AppGlobals.appContext, message, duration)
            }

            toast!!.show()
        }
    }

}
