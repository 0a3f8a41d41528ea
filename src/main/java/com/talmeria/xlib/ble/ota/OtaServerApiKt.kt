/*
 * Decrypts an encrypted OTA settings payload and appends one OtaResourceEntity per JSON array
 * element to a list supplied by the caller. OtaServerApi uses it for both server responses and the
 * fallback setting string.
 */
@file:JvmName("OtaServerApiKt")

package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.service.AesUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * Appends to the list without clearing it. Malformed JSON or a missing fileType throws partway
 * through, leaving the earlier entries in the list.
 */
internal fun parseResource(s: String?, otaResourceList: MutableList<OtaResourceEntity>) {
    val json = AesUtil.decrypt(s)
    val jsonArray: JSONArray = JSONArray(json)
    val len: Int = jsonArray.length()
    for (i in 0 until len) {
        val resource = OtaResourceEntity()
        val item: JSONObject = jsonArray.getJSONObject(i)
        resource.setSettingVersion(item.optString("settingVersion"))
        resource.setSettingContent(item.optString("settingContent"))
        resource.setSha256(item.optString("sha256"))
        resource.setOssFileUrl(item.optString("ossFileUrl"))
        resource.setSettingType(item.optString("settingType"))
        resource.setAidexVersion(item.optString("aidexVersion"))
        resource.setVersion(item.optString("version"))
        resource.setFileType(item.getInt("fileType"))
        otaResourceList.add(resource)
    }
}
