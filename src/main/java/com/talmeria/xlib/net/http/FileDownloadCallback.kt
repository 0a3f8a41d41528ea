/*
 * Suspending callbacks for a file download: the finished file, or a failure message that may be
 * null.
 */
package com.talmeria.xlib.net.http

import java.io.File

interface FileDownloadCallback {
    suspend fun onSuccess(file: File)
    suspend fun onFailure(msg: String?)
}
