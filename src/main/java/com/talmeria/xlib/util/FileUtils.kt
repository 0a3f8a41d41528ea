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

    /** Deletes what the folder holds except the entries named in keep; true when all went. */
    @JvmStatic
    fun delete(folder: String?, keep: List<String>): Boolean {
        if (folder.isNullOrEmpty()) return false
        val children = File(folder).listFiles() ?: return true
        var ok = true
        for (c in children) {
            if (c.name !in keep) ok = c.deleteRecursively() && ok
        }
        return ok
    }
}
