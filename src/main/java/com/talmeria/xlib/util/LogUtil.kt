/*
 * Routes SDK log messages to three sinks: Android's log under a fixed tag, an optional inner
 * lambda, and a registered LogListener that gets each message prefixed with a timestamp and '>'.
 * dAiDEX, eAiDEX and xLogE do nothing until setLogListener has been called.
 */
package com.talmeria.xlib.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogUtil {

    companion object {
        private const val COMMON = "AiDEX-X-SDK"

        var innerLogger: ((String) -> Unit)? = null

        private var outLogListener: LogListener? = null

        /**
         * SimpleDateFormat is not thread-safe, so every use locks on this shared instance.
         */
        private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.ENGLISH)

        @JvmStatic
        fun d(msg: String) {
            Log.e(COMMON, msg)
        }

        @JvmStatic
        fun dAiDEX(msg: String) {
            if (outLogListener != null) {
                outLogListener?.onLog(synchronized(format) { format.format(Date()) } + ">" + msg)
            }
        }

        @JvmStatic
        fun eAiDEX(msg: String) {
            if (outLogListener != null) {
                outLogListener?.onLog(synchronized(format) { format.format(Date()) } + ">" + msg)
            }
        }

        @JvmStatic
        fun inner(msg: String) {
            innerLogger?.invoke(msg)
        }

        @JvmStatic
        fun localAndInner(msg: String) {
            dAiDEX(msg)
            inner(msg)
        }

        /**
         * Splits the text into 3500-character chunks; for example, 8000 characters give i = 0..2
         * and the slices 0-3500, 3500-7000 and 7000-8000.
         */
        fun longLog(content: String) {
            val maxLogSize = 3500
            for (i in 0..content.length / maxLogSize) {
                val start = i * maxLogSize
                var end = (i + 1) * maxLogSize
                end = if (end > content.length) content.length else end
                d(content.substring(start, end))
            }
        }

        /**
         * Replaces any earlier listener, because only one is kept.
         */
        fun setLogListener(listener: LogListener) {
            outLogListener = listener
        }

        fun xLogE(msg: String) {
            if (outLogListener != null) {
                outLogListener?.onLog(synchronized(format) { format.format(Date()) } + ">" + msg)
            }
        }
    }
}
