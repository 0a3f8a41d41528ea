/*
 * Loads OTA resource lists, checks whether the server holds newer OTA settings, and uploads OTA
 * result records, with results delivered through callbacks rather than return values.
 * checkOtaResource picks its source from a stored preference: it either requests the list from the
 * server and falls back to the caller's otaSetting on failure, or decrypts otaSetting directly.
 * Both paths turn a decrypted JSON array into OtaResourceEntity objects.
 * getOtaSettingLastUpdateTime compares the server's update time with the value stored under
 * "flag.ota.resource.version" and passes on only a newer one.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.Config
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object OtaServerApi {
    /**
     * Built from Config.baseUrl once, when the object is first initialized.
     */
    internal val CHECK_OTA_RESOURCE = "${Config.baseUrl}/getOtaSettingHistory"
    internal val OTA_SETTING_LAST_UPDATE_TIME = "${Config.baseUrl}/getOtaSettingLastUpdateTime"
    private val SAVE_OTA_RESULT = "${Config.baseUrl}/saveOtaUpdateRecord"
    suspend fun checkOtaResource(callback: (List<OtaResourceEntity>) -> Unit, otaSetting: String?) {
        // With the network preference set, the server response comes first and the otaSetting
        // string is only a fallback; otherwise only otaSetting is used.
        if (SharedPreferencesUtils.instance().getBooleanParam("is.use.network")) {
            withContext(Dispatchers.IO) {
                // The same list is filled by whichever callback branch runs, so an empty list is
                // delivered when there is nothing to parse.
                val otaResourceList: MutableList<OtaResourceEntity> = mutableListOf<OtaResourceEntity>()
                HttpUtil.getAsync(CHECK_OTA_RESOURCE, object : RequestCallback {
                    override fun onFailure(code: Int, msg: String?) {
                        LogUtil.eAiDEX("checkOtaResource fail $msg")
                        otaSetting?.let {
                            parseResource(it, otaResourceList)
                        }
                        callback(otaResourceList)
                    }

                    @Throws(JSONException::class)
                    override fun onSuccess(s: String?) {
                        s?.let {
                            val jsonObject = JSONObject(it)
                            val data = jsonObject.optJSONObject("data")
                            // The response nests an encrypted string under the "data" key inside
                            // the outer "data" object; that string is what parseResource decrypts.
                            val json = data?.optString("data")
                            parseResource(json, otaResourceList)
                        }
                        callback(otaResourceList)
                    }
                }, hashMapOf("isEncrypt" to true))
            }

        } else {
            // Offline with no local setting, the method returns without ever invoking the
            // callback.
            if(otaSetting==null){
                LogUtil.eAiDEX("checkOtaResource otaSetting null")
                return
            }
            withContext(Dispatchers.IO) {
                try {

                    val otaResourceList: MutableList<OtaResourceEntity> = mutableListOf<OtaResourceEntity>()
                    val json = AesUtil.decrypt(otaSetting)
                    val jsonArray = JSONArray(json)
                    val len = jsonArray.length()
                    for (i in 0 until len) {
                        val resource = OtaResourceEntity()
                        val item = jsonArray.getJSONObject(i)
                        resource.setSettingVersion(item.optString("settingVersion"))
                        resource.setSettingContent(item.optString("settingContent"))
                        resource.setSha256(item.optString("sha256"))
                        resource.setOssFileUrl(item.optString("ossFileUrl"))
                        resource.setSettingType(item.optString("settingType"))
                        resource.setAidexVersion(item.optString("aidexVersion"))
                        resource.setVersion(item.optString("version"))
                        // Unlike the optString fields, which fall back to an empty string, getInt
                        // throws when fileType is absent, which sends control to the catch below.
                        resource.setFileType(item.getInt("fileType"))
                        otaResourceList.add(resource)
                    }
                    callback(otaResourceList)
                } catch (ex: Exception) {
                    // Any decryption or parsing error is only logged, and the callback is not
                    // called.
                    LogUtil.eAiDEX("set config ${ex.stackTraceToString()}")
                }
            }
        }

    }

    /**
     * Sends the callback the server's update time only when it is newer than the stored one; in
     * every other case it sends null.
     */
    suspend fun getOtaSettingLastUpdateTime(callback: (String?) -> Unit) {
        withContext(Dispatchers.IO) {
            HttpUtil.getAsync(OTA_SETTING_LAST_UPDATE_TIME, object : RequestCallback {
                override fun onFailure(code: Int, msg: String?) {
                    callback(null)
                }

                @Throws(JSONException::class)
                override fun onSuccess(s: String?) {
                    if (s != null) {
                        val jsonObject = JSONObject(s)
                        val data = jsonObject.optJSONObject("data")
                        val lastOtaSettingUpdateTime = data?.optString("data")
                        lastOtaSettingUpdateTime?.let {
                            // optString returns an empty string for a missing key, so a missing
                            // value also ends here with null.
                            if (it.isEmpty()) {
                                callback(null)
                                return@let
                            }
                            val currUpdateTime =
                                SharedPreferencesUtils.instance().getStringParam("flag.ota.resource.version")
                            // Strings are compared character by character, so "0950" < "1000"
                            // passes "1000" on, while equal values give null. The values must
                            // share one fixed format to order correctly.
                            if (currUpdateTime.isNullOrEmpty() || currUpdateTime < it) callback(
                                it
                            )
                            else callback(null)
                        } ?: callback(null)
                    } else {
                        callback(null)
                    }

                }
            }, hashMapOf("aidexVersion" to "X"))
        }
    }

    /**
     * The object is sent as its JSON string. The callback runs only on success, and failures are
     * only logged. There is no withContext here, so the dispatcher is chosen by
     * HttpUtil.postAsync.
     */
    @Throws(JSONException::class)
    suspend fun saveOtaResultBatch(jsonObject: JSONObject, callback: () -> Unit) {
        val jsonString = jsonObject.toString()
        HttpUtil.postAsync(SAVE_OTA_RESULT, jsonString, object : RequestCallback {
            override fun onFailure(code: Int, msg: String?) {
                LogUtil.xLogE("ota 升级信息=$jsonObject 上传失败 c=$code msg=$msg")
            }

            override fun onSuccess(s: String?) {
                callback()
            }
        })
    }
}
