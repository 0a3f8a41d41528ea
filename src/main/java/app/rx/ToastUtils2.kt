/*
 * Keeps one shared Toast for the process and reuses it, so a new message replaces the current one
 * instead of stacking. showToastWithDuration acts only when called on the main thread; calls from
 * other threads are dropped. postToast instead posts to AppGlobals' handler and updates the shared
 * toast there. The loading helpers just pass through to DialogUtils.
 */
package app.rx

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.widget.Toast
import app.core.AppGlobals
import app.util.DialogUtils
import com.ellelor.chronos.patient.base.R
import com.ellelor.chronos.patient.base.base.error.ApiException

/**
 * Created on first display, then only its text changes. Later calls therefore keep the duration
 * given when it was first created.
 */
private var mCurrentToast: Toast? = null

@SuppressLint("dismissDialogLoading")
@JvmOverloads
fun dismissLoading() {
  DialogUtils.dismissLoading()
}

@SuppressLint("dismissDialogLoading")
@JvmOverloads
fun showErrorToast(ex: ApiException) {
  // The contents of ex are not used; a fixed error message is always shown.
  val getString: String = AppGlobals.getAppContext().getString(R.string.common_toast_error)
  showToastWithDuration(getString)
}

@SuppressLint("showDialogLoading")
@JvmOverloads
fun showLoading(activity: Activity?) {
  DialogUtils.showLoading(activity)
}

@SuppressLint("ShowToast")
@JvmOverloads
fun showToast(content: String) {
  showToastWithDuration(content)
}

@SuppressLint("ShowToast")
@JvmOverloads
fun showToastWithDuration(content: String, duration: Int = Toast.LENGTH_SHORT) {
  // Runs only on the main looper's thread. Calls from any other thread do nothing.
  if (Looper.myLooper() == Looper.getMainLooper()) {
    // 仅在主线程时直接显示Toast
    if (mCurrentToast == null) {
      mCurrentToast = Toast.makeText(AppGlobals.getAppContext(), content, duration)
    } else {
      mCurrentToast?.setText(content)
    }
    mCurrentToast?.show()
  }
}

@SuppressLint("ShowToast")
@JvmOverloads
fun postToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
  // 通过Handler投递，再更新并显示Toast
  AppGlobals.getHandler().post {
    updateToast(content, duration)
  }
}

/**
 * Runs on whatever thread AppGlobals' handler uses. It has no thread check of its own.
 */
private fun updateToast(content: String, duration: Int) {
  if (mCurrentToast == null) {
    mCurrentToast = Toast.makeText(AppGlobals.getAppContext(), content, duration)
  } else {
    mCurrentToast?.setText(content)
  }
  mCurrentToast?.show()
}
