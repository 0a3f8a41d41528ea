package ext

import android.content.Context
import androidx.fragment.app.Fragment
import app.rx.ToastUtils2

/** Shows a short toast from a screen (the app's one reused toast; empty text shows nothing). */
fun Context.toast(message: String?) {
    ToastUtils2.showToast(message)
}

fun Context.showToast(message: String?) {
    ToastUtils2.showToast(message)
}

fun Fragment.toast(message: String?) {
    ToastUtils2.showToast(message)
}

fun Fragment.showToast(message: String?) {
    ToastUtils2.showToast(message)
}

/** A toast for the given Toast duration (LENGTH_SHORT when left out). */
fun Context.showToastWithDuration(message: String?, duration: Int = android.widget.Toast.LENGTH_SHORT) {
    ToastUtils2.showToastWithDuration(message, duration)
}
