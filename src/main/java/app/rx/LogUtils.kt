/*
 * minLogLevel is read once, when the file is first loaded: it is 1 if AppGlobals is already
 * initialized, otherwise 4. Only logError writes to Logcat, using the caller's class simple name
 * as the tag. The other functions check the level but emit nothing.
 */
package app.rx

import android.util.Log
import app.core.AppGlobals

/**
 * 当前应用的最小日志级别
 */
private val minLogLevel: Int = if(AppGlobals.isInitialized()) 1 else 4

/**
 * 记录错误日志
 */
fun Any.logError(message: String?, throwable: Throwable) {
  // minLogLevel is only ever 1 or 4, so this check always passes.
  if(minLogLevel <= 5) {
    Log.e(this::class.java.simpleName, message.toString(), throwable)
  }
}

/**
 * 警告日志，不产生输出
 */
fun Any.logWarning(message: String?, throwable: Throwable? = null) {
  if(minLogLevel <= 4) {
    if(throwable != null) {
      javaClass
    } else {
      javaClass
    }
  }
}

/**
 * 调试日志，不产生输出
 */
fun Any.logDebug(message: String?) {
  if(minLogLevel <= 1) {
    javaClass
  }
}

/**
 * 详细日志，只拼接内容，不产生输出
 */
fun Any.logVerbose(message: String?) {
  // The built string is discarded.
  if(minLogLevel <= 2) {
    "${javaClass.simpleName}   $message"
  }
}

/**
 * 带标签的日志方法，不产生输出
 */
fun logWithTag(tag: String, message: String?) {
}

/**
 * 带标签的错误日志方法，不产生输出
 */
fun logWithTagAndError(tag: String, message: String?, throwable: Throwable?) {
}
