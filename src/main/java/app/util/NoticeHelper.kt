package app.util

import app.rx.ToastUtils2

/** Shows the notice the server sends with a refusal (e.g. why a service is not open). */
object NoticeHelper {

    @JvmStatic
    fun showNotice(note: String?) {
        if (!note.isNullOrEmpty()) {
            ToastUtils2.showToast(note)
        }
    }
}
