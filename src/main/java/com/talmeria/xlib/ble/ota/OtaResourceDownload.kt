package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.util.LogUtil
import java.io.File
import java.security.MessageDigest

/**
 * Prepares one OTA resource of a new set (resourceVersion = the set's time stamp). Only the newest
 * version of each kind (its key in maxVersionKeys) that has a download URL is fetched, into
 * folderPath, and must match its sha256 when one is given; the others are kept as they are.
 * Returns null when the download or the check fails.
 */
internal suspend fun downloadOtaResource(
    resource: OtaResourceEntity,
    folder: String,
    resourceVersion: String,
    maxVersionKeys: List<String>,
    folderPath: String,
): OtaResourceEntity? {
    resource.resourceVersion = resourceVersion
    resource.settingTypeVersionKey = resource.genEntityKey()
    val url = resource.ossFileUrl
    if (url.isNullOrEmpty() || !maxVersionKeys.contains(resource.genEntityKey())) {
        return resource
    }
    val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { resource.genEntityKey() }
    val file = HttpUtil.downloadFile(url, folderPath, name) ?: return null
    val expected = resource.sha256
    if (!expected.isNullOrEmpty() && !expected.equals(sha256Hex(file), ignoreCase = true)) {
        LogUtil.xLogE("OTA资源校验失败 $folder/$name")
        file.delete()
        return null
    }
    resource.localFilePath = file.absolutePath
    return resource
}

private fun sha256Hex(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buf = ByteArray(8192)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            digest.update(buf, 0, n)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
