package reactive

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

/**
 * The app-wide handler of RxJava errors that no subscriber received (a request failing after
 * its screen was closed). Without it RxJava would crash the app.
 */
object RxErrorHandler {

    /** [handler] gets the error itself, unwrapped from RxJava's UndeliverableException. */
    @JvmStatic
    fun setErrorHandler(handler: (Throwable) -> Unit) {
        RxJavaPlugins.setErrorHandler { e ->
            val cause = if (e is UndeliverableException && e.cause != null) e.cause!! else e
            handler(cause)
        }
    }
}
