/*
 * Sends locally stored CGM history, calibration, blood glucose and sensor records to the server,
 * and records in the database which ones the server accepted. Each history upload runs on
 * Dispatchers.IO and reads pending rows through a private helper that wraps a HistoryDAO query. It
 * then builds a JSON body with a "list" array, passes per-record fields through AesUtil.encrypt
 * and posts the body with HttpUtil.postAsync. Replies are handled in a callback: only an outer
 * code 1 together with an inner data.code 200 leads to a DAO write, which is launched on
 * CGMManager.mainScope. A successful CGM upload chains into updateCgmHistory, so upload states are
 * written before the update query runs.
 */
package com.talmeria.xlib.service

import android.annotation.SuppressLint
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.Config
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DataUploadUtil {

    /**
     * This formatter is shared and ends with the offset pattern Z, which gives zones in a form
     * such as "+0800". Locale.ENGLISH keeps the digits and text the same whatever the device
     * locale is. SimpleDateFormat keeps internal state, so callers on different threads should not
     * format with it at the same time.
     */
    @SuppressLint("ConstantLocale")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH)

    /**
     * Returns null if reading the pending rows threw and Unit if there were none. Otherwise the
     * request is only queued here, and its outcome arrives later in the callback rather than in
     * the return value.
     */
    suspend fun uploadCgmHistory() = withContext(Dispatchers.IO) {
        val needUploadRawData = getNeedUploadCgmData() ?: return@withContext null
        // This empty check must stay before the log below, because that log indexes the first and
        // last rows.
        if (needUploadRawData.isEmpty()) return@withContext Unit
        val jsonObject = JSONObject()
        val array = JSONArray()
        try {
            for (cgmHistoryEntity in needUploadRawData) {
                val unit = JSONObject()
                val dataJson = JSONObject()
                dataJson.put("timeOffset", cgmHistoryEntity.timeOffset)
                // Measurement values such as glucose and the raw readings are sent as strings,
                // while the status and flag fields keep their own JSON types.
                dataJson.put("glucose", cgmHistoryEntity.glucose.toString())
                dataJson.put("status", cgmHistoryEntity.status)
                dataJson.put("quality", cgmHistoryEntity.quality)
                dataJson.put("glucoseIsValid", cgmHistoryEntity.glucoseIsValid)
                dataJson.put("rawOne", cgmHistoryEntity.rawOne.toString())
                dataJson.put("rawTwo", cgmHistoryEntity.rawTwo.toString())
                dataJson.put("rawVc", cgmHistoryEntity.rawVc.toString())
                dataJson.put("rawIsValid", cgmHistoryEntity.rawIsValid)
                dataJson.put("appTime", cgmHistoryEntity.appTime.toString())
                dataJson.put("appTimeZone", cgmHistoryEntity.appTimeZone.toString())
                dataJson.put("eventWarning", cgmHistoryEntity.eventWarning)
                dataJson.put("frontRecordId", cgmHistoryEntity.frontRecordId)
                dataJson.put("deviceStatus", cgmHistoryEntity.deviceStatus)
                dataJson.put("appCreateTime", cgmHistoryEntity.appCreateTime)
                dataJson.put("dstOffset", cgmHistoryEntity.dstOffset)
                dataJson.put("sensorId", cgmHistoryEntity.sensorId)
                // Only the fields put above go into the encrypted payload, and the outer entry
                // carries deviceSn and sensorId readable beside it. The encrypted string is also
                // stored on the entity, so the same objects later handed to the DAO carry it.
                val dataStr = dataJson.toString()
                cgmHistoryEntity.data = AesUtil.encrypt(dataStr.toByteArray())
                unit.put("deviceSn", cgmHistoryEntity.deviceSn)
                unit.put("data", cgmHistoryEntity.data)
                unit.put("sensorId", cgmHistoryEntity.sensorId)
                array.put(unit)
            }
            // Logs the span of the batch by time offset. For example, rows at offsets 10, 11 and
            // 12 give "timeOffset: 10 - 12".
            LogUtil.eAiDEX(
                "Upload history --> timeOffset: ${needUploadRawData[0].timeOffset} - " +
                        needUploadRawData[needUploadRawData.size - 1].timeOffset
            )
            jsonObject.putOpt("list", array)
            // postAsync returns before the server answers, so nothing is marked here; all
            // bookkeeping happens in onSuccess.
            HttpUtil.postAsync(
                Config.cgmUploadUrl,
                jsonObject.toString(),
                object : RequestCallback {
                    override fun onSuccess(data: String?) {
                        data?.let { json ->
                            val root = JSONObject(json)
                            // Acceptance needs both levels: an outer code of 1 and an inner "data"
                            // object whose code is 200. Any other combination, a null body or a
                            // missing data object leaves the rows untouched.
                            if (1 == root.optInt("code")) {
                                val dataObj = root.optJSONObject("data")
                                dataObj?.let { innerData ->
                                    if (200 == innerData.optInt("code")) {
                                        // The inner "data" array from the reply is handed to the
                                        // DAO together with the rows that were sent; if that array
                                        // is absent, nothing is marked.
                                        innerData.optJSONArray("data")?.let {
                                            // onSuccess is not a suspending context, so the DAO
                                            // write is launched on CGMManager.mainScope.
                                            // updateCgmHistory runs inside the same coroutine
                                            // after updateCgmUploadStates, so its query sees the
                                            // states just written.
                                            CGMManager.mainScope.launch {
                                                HistoryDAO.updateCgmUploadStates(
                                                    needUploadRawData,
                                                    it
                                                )
                                                //上传后进行新一轮历史数据更新请求
                                                if ("cn" == "cn") {
                                                    updateCgmHistory()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, so no row is marked and the database stays as it was.
                    override fun onFailure(code: Int, errMsg: String?) {
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a query exception into null so callers can tell a failed read (null) from an empty
     * result (an empty list); the inner return leaves the function directly.
     */
    private suspend fun getNeedUploadCgmData(): List<CGMHistoryEntity>? {
        return try {
            return HistoryDAO.queryNeedUploadCgmHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun getNeedUpdateCgmData(): List<CGMHistoryEntity>? {
        return try {
            return HistoryDAO.queryNeedUpdateCgmHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends smoothing results for the rows returned by queryNeedUpdateCgmHistory. Entries are
     * keyed by cgmRecordId and autoIncrementColumn rather than by device serial, and the null/Unit
     * return rule is the same as in uploadCgmHistory.
     */
    suspend fun updateCgmHistory() = withContext(Dispatchers.IO) {
        val needUploadRawData = getNeedUpdateCgmData() ?: return@withContext null
        if (needUploadRawData.isEmpty()) return@withContext Unit
        val jsonObject = JSONObject()
        val array = JSONArray()
        try {
            for (cgmHistoryEntity in needUploadRawData) {
                val unit = JSONObject()
                val dataJson = JSONObject()
                // The encrypted payload holds only timeOffset and the smoothing value and state.
                dataJson.put("timeOffset", cgmHistoryEntity.timeOffset)
                dataJson.put("smooth", cgmHistoryEntity.smooth)
                dataJson.put("smoothState", cgmHistoryEntity.smoothState)
                val dataStr = dataJson.toString()
                cgmHistoryEntity.data = AesUtil.encrypt(dataStr.toByteArray())
                unit.put("cgmRecordId", cgmHistoryEntity.cgmRecordId)
                unit.put("data", cgmHistoryEntity.data)
                unit.put("autoIncrementColumn", cgmHistoryEntity.autoIncrementColumn)
                array.put(unit)
            }
            LogUtil.eAiDEX(
                "Update history --> timeOffset: ${needUploadRawData[0].timeOffset} - " +
                        needUploadRawData[needUploadRawData.size - 1].timeOffset
            )
            jsonObject.putOpt("list", array)
            HttpUtil.postAsync(
                Config.cgmUpDateUrl,
                jsonObject.toString(),
                object : RequestCallback {
                    override fun onSuccess(data: String?) {
                        data?.let { json ->
                            val root = JSONObject(json)
                            if (1 == root.optInt("code")) {
                                val dataObj = root.optJSONObject("data")
                                dataObj?.let { innerData ->
                                    if (200 == innerData.optInt("code")) {
                                        // On acceptance the whole sent batch is marked through
                                        // updateCgmUpdateStates; unlike the CGM upload, no array
                                        // from the reply is passed on.
                                        CGMManager.mainScope.launch { HistoryDAO.updateCgmUpdateStates(needUploadRawData) }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int, errMsg: String?) {
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pending calibration rows follow the same null/Unit return rule. Their index range is logged
     * before the body is built, so the log appears even if building the body throws.
     */
    suspend fun uploadCalHistory() = withContext(Dispatchers.IO) {
        val needUploadCalData = getNeedUploadCalData() ?: return@withContext null
        if (needUploadCalData.isEmpty()) return@withContext Unit
        LogUtil.localAndInner(
            "Upload cal --> index: ${needUploadCalData[0].index} - " +
                    needUploadCalData[needUploadCalData.size - 1].index
        )
        val jsonObject = JSONObject()
        val array = JSONArray()
        try {
            for (calibrateEntity in needUploadCalData) {
                val history = JSONObject()
                history.put("index", calibrateEntity.index)
                history.put("timeOffset", calibrateEntity.timeOffset)
                history.put("cf", calibrateEntity.cf)
                history.put("offset", calibrateEntity.offset)
                history.put("referenceGlucose", calibrateEntity.referenceGlucose)
                history.put("isValid", calibrateEntity.isValid)
                history.put("index", calibrateEntity.index)
                history.put("appTime", calibrateEntity.appTime.toString())
                history.put("appTimeZone", calibrateEntity.appTimeZone.toString())

                // The string is taken before deviceSn, data and sensorId are added, so the
                // encrypted copy covers only the calibration fields. The posted entry then holds
                // those same fields in readable form alongside the encrypted one.
                val dataStr = history.toString()
                calibrateEntity.data = AesUtil.encrypt(dataStr.toByteArray())
                history.put("deviceSn", calibrateEntity.deviceSn)
                history.put("data", calibrateEntity.data)
                history.put("sensorId", calibrateEntity.sensorId)
                array.put(history)
            }
            jsonObject.putOpt("list", array)
            HttpUtil.postAsync(
                Config.calUploadUrl,
                jsonObject.toString(),
                object : RequestCallback {
                    override fun onSuccess(data: String?) {
                        data?.let { json ->
                            val root = JSONObject(json)
                            if (1 == root.optInt("code")) {
                                val dataObj = root.optJSONObject("data")
                                dataObj?.let { innerData ->
                                    if (200 == innerData.optInt("code")) {
                                        CGMManager.mainScope.launch {
                                            HistoryDAO.updateCalUploadStates(
                                                needUploadCalData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int, errMsg: String?) {
                    }
                })
        } catch (e: JSONException) {
            // A JSON error stops the batch before anything is posted, so no row is marked.
            LogUtil.eAiDEX("Upload cal error: ${e.stackTrace}")
        }
    }

    /**
     * Posts a single sensor record. Unlike the history uploads it has no try block and returns
     * nothing.
     */
    suspend fun uploadSensorInfo(
        entity: SensorEntity
    ) {
        withContext(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("startUpTimeZone", entity.timezone)
            // If the start time is null, put receives null and org.json drops the key, so the body
            // then has no "sensorStartUp" field.
            jsonObject.put("sensorStartUp", entity.sensorStartTime?.time)
            jsonObject.put("deviceSn", entity.deviceSn)
            if ("cn" == "cn") {
                jsonObject.put("smoothVersion", entity.smoothVersion)
            }
            jsonObject.put("sensorId", entity.sensorId)

            LogUtil.eAiDEX("Upload sensor info --> $jsonObject")

            HttpUtil.postAsync(
                Config.sensorUploadUrl,
                jsonObject.toString(),
                object : RequestCallback {
                    override fun onSuccess(data: String?) {
                        data?.let { json ->
                            val root = JSONObject(json)
                            if (1 == root.optInt("code")) {
                                val dataObj = root.optJSONObject("data")
                                dataObj?.let { innerData ->
                                    if (200 == innerData.optInt("code")) {
                                        CGMManager.mainScope.launch {
                                            // updateSensorUploadStates reports whether the row was
                                            // written. Only when it was is the in-memory entity of
                                            // the default transmitter set to 2, which keeps memory
                                            // in line with the database.
                                            val state =
                                                TransmitterDAO.updateSensorUploadStates(entity)
                                            if (state) {
                                                TransmitterManager.instance().default?.entity?.uploadState =
                                                    2
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int, errMsg: String?) {
                    }
                })
        }
    }

    /**
     * Pending blood glucose rows follow the same null/Unit return rule and are logged by their idx
     * range.
     */
    suspend fun uploadBgHistory() = withContext(Dispatchers.IO) {
        val needUploadCalData = getNeedUploadBgData() ?: return@withContext null
        if (needUploadCalData.isEmpty()) return@withContext Unit
        LogUtil.localAndInner(
            "Upload bg --> index: ${needUploadCalData[0].idx} - " +
                    needUploadCalData[needUploadCalData.size - 1].idx
        )
        val jsonObject = JSONObject()
        val array = JSONArray()
        try {
            for (bloodGlucoseEntity in needUploadCalData) {
                val unit = JSONObject()
                val encrypt = JSONObject()
                encrypt.put("appTime", bloodGlucoseEntity.appTime.toString())
                encrypt.put("appTimeZone", bloodGlucoseEntity.appTimeZone.toString())
                encrypt.put("dstOffset", bloodGlucoseEntity.dstOffset)
                encrypt.put("bloodGlucoseMg", bloodGlucoseEntity.bloodGlucoseMg)
                encrypt.put("testTag", bloodGlucoseEntity.testTag)
                val dataStr = encrypt.toString()
                // Unlike the CGM and calibration uploads, the encrypted string goes straight into
                // the entry and is not stored on the entity, and no device serial is sent.
                unit.put("data", AesUtil.encrypt(dataStr.toByteArray()))
                unit.put("sensorId", bloodGlucoseEntity.sensorId)
                array.put(unit)
            }
            jsonObject.putOpt("list", array)
            HttpUtil.postAsync(
                Config.bgUploadUrl,
                jsonObject.toString(),
                object : RequestCallback {
                    override fun onSuccess(data: String?) {
                        data?.let { json ->
                            val root = JSONObject(json)
                            if (1 == root.optInt("code")) {
                                val dataObj = root.optJSONObject("data")
                                dataObj?.let { innerData ->
                                    if (200 == innerData.optInt("code")) {
                                        // Marks the whole sent batch once the server accepts it.
                                        CGMManager.mainScope.launch {
                                            HistoryDAO.updateBgUploadStates(
                                                needUploadCalData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(code: Int, errMsg: String?) {
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the blood glucose query throws, so uploadBgHistory can stop before
     * building a body.
     */
    private suspend fun getNeedUploadBgData(): List<BloodGlucoseEntity>? {
        return try {
            return HistoryDAO.queryNeedUploadBgHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Follows the same null-on-exception rule as the other query helpers.
     */
    private suspend fun getNeedUploadCalData(): List<CalibrateEntity>? {
        return try {
            return HistoryDAO.queryNeedUploadCalHistory()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
