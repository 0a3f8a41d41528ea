package com.talmeria.xlib.util

import java.io.File

object FileUtils {
    /** Deletes a file or a folder with what it holds; true when nothing is left. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val f = File(path)
        return !f.exists() || f.deleteRecursively()
    }
}
