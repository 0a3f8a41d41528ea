package app.rx

import app.rx.logDebug as debugOf
import app.rx.logError as errorOf
import app.rx.logVerbose as verboseOf

/**
 * The log helper as callers name it (`LogUtils.logDebug(this, "..")`): the class form of the
 * extension functions in LogUtils.kt, which take the logging object as the first argument.
 */
object LogUtils {

    @JvmStatic
    fun logDebug(owner: Any, message: String?) {
        owner.debugOf(message)
    }

    @JvmStatic
    fun logVerbose(owner: Any, message: String?) {
        owner.verboseOf(message)
    }

    @JvmStatic
    fun logError(owner: Any, message: String?, throwable: Throwable) {
        owner.errorOf(message, throwable)
    }

    @JvmStatic
    fun logWithTag(tag: String, message: String?) {
        app.rx.logWithTag(tag, message)
    }
}
