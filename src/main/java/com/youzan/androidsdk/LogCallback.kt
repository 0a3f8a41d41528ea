/*
 * Declares a callback that receives a log entry's type and message, neither of them null.
 */
package com.youzan.androidsdk

import org.jetbrains.annotations.NotNull

interface LogCallback {
    fun onLog(@NotNull type: String, @NotNull msg: String)
}
