package app.rx

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.Toast
import app.core.AppGlobals
import com.ellelor.chronos.patient.base.R
import java.lang.ref.WeakReference

/**
 * The toast helper as callers name it (`ToastUtils2.showToast(..)` from Java and Kotlin). One
 * Toast is reused so a new message replaces the visible one; showing always happens on the main
 * thread. Also holds the one loading dialog of the page/dialog requests.
 */
object ToastUtils2 {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null
    private var loadingRef: WeakReference<Dialog>? = null

    @JvmStatic
    fun showToast(content: String?) {
        showToastWithDuration(content, Toast.LENGTH_SHORT)
    }

    /** Empty or null text shows nothing. */
    @JvmStatic
    @JvmOverloads
    fun showToastWithDuration(content: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (content.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(content, duration)
        } else {
            mainHandler.post { showNow(content, duration) }
        }
    }

    private fun showNow(content: String, duration: Int) {
        val current = toast
        if (current == null) {
            toast = Toast.makeText(AppGlobals.getAppContext(), content, duration)
        } else {
            current.setText(content)
            current.duration = duration
        }
        toast?.show()
    }

    @JvmStatic
    fun show(content: String?) {
        showToastWithDuration(content, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShortToast(content: String?) {
        showToastWithDuration(content, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToastMessage(content: String?) {
        showToastWithDuration(content, Toast.LENGTH_SHORT)
    }

    /** A failed request shows its own message, or the common error text when it has none. */
    @JvmStatic
    fun showErrorToast(ex: Throwable?) {
        val message = ex?.message
        showToastWithDuration(
            if (message.isNullOrEmpty()) AppGlobals.getAppContext().getString(R.string.common_toast_error) else message
        )
    }

    /** One loading dialog at a time; a finishing activity gets none. */
    @JvmStatic
    fun showLoading(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        if (loadingRef?.get()?.isShowing == true) return
        val dialog = Dialog(activity)
        dialog.setContentView(ProgressBar(activity))
        dialog.setCancelable(false)
        dialog.show()
        loadingRef = WeakReference(dialog)
    }

    @JvmStatic
    fun dismissLoading() {
        val dialog = loadingRef?.get()
        if (dialog != null && dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
                // its window is already gone with the activity
            }
        }
        loadingRef = null
    }
}
