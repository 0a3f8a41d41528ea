/*
 * Drives one HS2S body-fat scale session by reacting to connection and device callbacks and
 * reporting to the UI through Messages with numeric what codes posted to the given Handler. After
 * connecting, it asks for device info and then the scale's user list. Next it makes room for the
 * current user and writes it, sets the unit, and pulls and uploads offline records. Finally it
 * selects that user for online measuring. Each step starts from the callback of the one before, so
 * the scale's replies set the order. The control object, chosen mac and date format are shared
 * across these callbacks.
 */
package app.scale.hs2s

import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.bodyfat.AppContextProvider
import app.bodyfat.DeviceCallbackAdapter
import app.bodyfat.ProductModel
import app.scale.BodyCompositionIndicators
import app.upgrade.Hs2sControl
import app.util.ImageFileUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleMeasureResultModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleOfflineDataModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleUserInfo
import com.umeng.analytics.MobclickAgent
import devices.DeviceListStore
import app.core.AppGlobals
import app.healthdata.ScaleRepository
import upload.DataUploader
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * HS2S体脂秤处理器
 */
internal class Hs2sScaleHandler(
    private var handler: Handler,
    private var userInfo: ScaleUserInfo,
) : DeviceCallbackAdapter() {
    /**
     * Assigned only when a connected status arrives for an HS2S. startMeasure, stopMeasure and the
     * setup-chain branches use it directly, so they throw UninitializedPropertyAccessException if
     * reached before that; stopScan checks first.
     */
    private lateinit var hs2sControl: Hs2sControl
    /**
     * Mac chosen through selectDevice. An empty string means none was chosen, which lets onAction
     * bind any HS2S it finds and makes the specify-users step record the device.
     */
    private var mac = ""
    /**
     * One pattern for every timestamp this class builds, for both live results and offline
     * records, using the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @Override
    override fun onDeviceStatus(mac: String?, name: String?, status: Int, errorCode: Int) {
        super.onDeviceStatus(mac, name, status, errorCode)
        // Statuses 0, 2 and 3 are only passed on to the UI as what 1, 4 and 3, while status 1
        // starts the setup chain. Any other status is ignored.
        when (status) {
            0 -> {
                val message: Message = Message()
                message.what = 1
                handler.sendMessage(message)
            }

            1 -> {
                // The control is fetched only for an HS2S connection, so the lateinit field stays
                // unset for other names. The reply to getDeviceInfo arrives as
                // action_get_device_info.
                if (name.equals("HS2S")) {
                    hs2sControl = AppContextProvider.getInstance().getHs2sControl(mac)
                    hs2sControl.getDeviceInfo()
                }
            }

            2 -> {
                val message2: Message = Message()
                message2.what = 4
                handler.sendMessage(message2)
            }

            3 -> {
                val message3: Message = Message()
                message3.what = 3
                handler.sendMessage(message3)
            }
        }
    }

    @Override
    override fun onDeviceInfo(id: String?, name: String?, action: String?, info: String?) {
        super.onDeviceInfo(id, name, action, info)
        // A null action is dropped before dispatch.
        if (action == null) return
        when (action) {
            //在线测量结果，不用处理
            "action_online_result" -> {}
            "action_online_real_time_weight" -> {
                val realTimeData = JSONObject(info)
                // The real-time weight arrives as a string. toFloat throws NumberFormatException
                // if it is not numeric, and otherwise the float goes out as what 5.
                val realWeight = realTimeData.getString("weight")
                val realWeightInt = realWeight.toFloat()
                val msg = Message()
                msg.what = 5
                msg.obj = realWeightInt
                handler.sendMessage(msg)
            }
            "action_specify_users" -> {
                // The device record is saved, or its time refreshed if already stored, and then
                // uploaded. This happens only when no mac was chosen through selectDevice.
                if (mac == "") {
                    // This Gson writes updated_at in the same yyyy-MM-dd HH:mm:ss pattern as
                    // dateFormat.
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create() // 转换为JSON数据
                    val deviceModel = DeviceInfoModel()
                    deviceModel.device_type = "HS2S"
                    deviceModel.hardware_version = ""
                    deviceModel.device_number = id
                    deviceModel.updated_at = Date()
                    if (!DeviceListStore.instance.hasDevice(deviceModel)) {
                        DeviceListStore.instance.saveDevice(deviceModel)
                    } else {
                        DeviceListStore.instance.updateDeviceTime(deviceModel)
                    }
                    val deviceInfoJson = gson.toJson(deviceModel)
                    // The upload is started and not awaited, so the specify result below is
                    // reported whether or not it succeeds.
                    DataUploader.uploadDeviceInfo(deviceInfoJson).subscribe()
                }
                val specifyInfo = JSONObject(info)
                val specifyResult = specifyInfo.getString("describe")
                // Last step of the setup chain: success hands the device id to the UI as what 2,
                // and anything else reports what 3.
                if (specifyResult == "Successful") {
                    val message = Message()
                    message.what = 2
                    message.obj = id
                    handler.sendMessage(message)
                } else {
                    val message = Message()
                    message.what = 3
                    handler.sendMessage(message)
                }
            }
            "action_delete_user_info" -> {
                val deleteInfo = JSONObject(info)
                val deleteResult = deleteInfo.getString("describe")
                // Reached after an old user was removed to free a slot. On success the current
                // user is written, which leads to action_create_or_update_user_info.
                if (deleteResult == "Successful") {
                    hs2sControl.createOrUpdateUserInfo(
                        userInfo.user_id,
                        userInfo.weight.toFloat(),
                        userInfo.gender,
                        userInfo.age,
                        userInfo.height,
                        1,
                        0
                    )
                } else {
                    val message = Message()
                    message.what = 3
                    handler.sendMessage(message)
                }
            }
            "action_create_or_update_user_info" -> {
                val updateInfo = JSONObject(info)
                val updateResult = updateInfo.getString("describe")
                // A successful write moves on to setUnit(1), whose success callback starts the
                // offline download.
                if (updateResult == "Successful") hs2sControl.setUnit(1) else {
                    val message = Message()
                    message.what = 3
                    handler.sendMessage(message)
                }
            }
            "action_body_fat_result" -> {
                val measureResultModel = ScaleMeasureResultModel()
                val bodyFatInfo = JSONObject(info)
                val describe = bodyFatInfo.getString("describe")
                val bodyFatComposition = bodyFatInfo.getJSONObject("data_body_fat_result")
                val infoBundle = Bundle()
                infoBundle.putString("describe", describe)
                measureResultModel.age = userInfo.age
                measureResultModel.weight = ImageFileUtils.roundToOneDecimal(bodyFatComposition.getString("weight").toFloat())
                // A live weight outside 20 to 300 drops the whole result. No Message is sent, so
                // the UI hears nothing for that reading.
                if (!isValidWeight(measureResultModel.weight)) {
                    logInvalidData("online", measureResultModel.weight)
                    return
                }
                measureResultModel.measured_at =
                    dateFormat.format(Date())
                // BMI is computed from weight alone here, for both full and partial results.
                measureResultModel.bmi =
                    BodyCompositionIndicators.calculateBmi(measureResultModel.weight)
                // Only a full measurement fills the composition fields. Any other describe still
                // sends weight, time and BMI, with describe in the bundle so the UI can tell the
                // two cases apart.
                if (describe == "Measure Successful") {
                    measureResultModel.body_water =
                        bodyFatComposition.getString("body_water_rate").toFloat()
                    measureResultModel.muscle =
                        bodyFatComposition.getString("muscle_mas").toFloat()
                    measureResultModel.protein =
                        bodyFatComposition.getString("protein_rate").toFloat()
                    measureResultModel.body_fat =
                        bodyFatComposition.getString("body_fit_percentage").toFloat()
                    measureResultModel.bone_salts =
                        bodyFatComposition.getString("bone_salt_content").toFloat()
                    measureResultModel.visceral_fat_level =
                        bodyFatComposition.getInt("visceral_fat_grade")
                    measureResultModel.metabolic_age = bodyFatComposition.getInt("physical_age")
                    // Lean mass comes from weight and the fat percentage, and BMR comes from lean
                    // mass, so these two steps must stay in this order.
                    measureResultModel.weight_except_fat =
                        BodyCompositionIndicators.calculateLeanMass(
                            measureResultModel.weight,
                            measureResultModel.body_fat
                        )
                    measureResultModel.basal_metabolic_rate =
                        BodyCompositionIndicators.calculateBmr(measureResultModel.weight_except_fat)
                }
                infoBundle.putParcelable("result", measureResultModel)
                val message = Message()
                message.what = 6
                message.obj = infoBundle
                handler.sendMessage(message)
            }
            "action_start_heartrate_measure" -> {
                val heartRateMsg = Message()
                heartRateMsg.what = 8
                handler.sendMessage(heartRateMsg)
            }
            "action_get_device_info" -> hs2sControl.getUserInfo()
            "action_set_unit_success" -> hs2sControl.getOfflineData(userInfo.user_id)
            "action_history_data" -> {
                // The info string is parsed as a JSON array through OfflineDataListType.
                val offlineDataList: ArrayList<ScaleOfflineDataModel> = Gson().fromJson(
                    info,
                    OfflineDataListType().getType()
                )
                if (!offlineDataList.isEmpty()) {
                    val offlineScaleDataArray = ArrayList<ScaleDataModel>()
                    for (offlineDataModel in offlineDataList) {
                        // Records with a bad weight or time are skipped one at a time rather than
                        // failing the batch.
                        if (!isValidWeight(offlineDataModel.weight)) {
                            logInvalidData("offline", offlineDataModel.weight, offlineDataModel.measure_time)
                            continue
                        }
                        val measuredAt = formatMeasureTime(offlineDataModel.measure_time)
                        if (measuredAt == null) {
                            logInvalidData("offline", offlineDataModel.weight, offlineDataModel.measure_time)
                            continue
                        }
                        val offlineScaleData = ScaleDataModel()
                        offlineScaleData.age = offlineDataModel.age
                        offlineScaleData.weight = offlineDataModel.weight
                        offlineScaleData.measured_at = measuredAt
                        offlineScaleData.bmi = BodyCompositionIndicators.calculateBmi(offlineScaleData.weight)
                        offlineScaleData.body_water = offlineDataModel.body_water_rate
                        offlineScaleData.muscle = offlineDataModel.muscle_mas
                        offlineScaleData.protein = offlineDataModel.protein_rate
                        offlineScaleData.body_fat = offlineDataModel.body_fit_percentage
                        offlineScaleData.bone_salts = offlineDataModel.bone_salt_content
                        offlineScaleData.visceral_fat_level = offlineDataModel.visceral_fat_grade
                        offlineScaleData.metabolic_age = offlineDataModel.physical_age
                        offlineScaleData.weight_except_fat =
                            BodyCompositionIndicators.calculateLeanMass(offlineScaleData.weight, offlineScaleData.body_fat)
                        offlineScaleData.basal_metabolic_rate =
                            BodyCompositionIndicators.calculateBmr(offlineScaleData.weight_except_fat)
                        // A metabolic age above 200 is stored as 0 and reported to analytics,
                        // while the record itself is kept.
                        if (offlineScaleData.metabolic_age > 200) {
                            offlineScaleData.metabolic_age = 0
                            MobclickAgent.onEvent(
                                AppGlobals.getAppContext(),
                                "EVENT_HEART_DATA_DELETE"
                            )
                        }
                        offlineScaleDataArray.add(offlineScaleData)
                    }
                    // Offline data on the scale is deleted only after the upload emits a value.
                    // Upload errors are swallowed, so the records stay on the scale for the next
                    // sync. If every record was skipped, the scale is cleared straight away.
                    if (!offlineScaleDataArray.isEmpty()) {
                        val offlineScaleDataJson = Gson().toJson(offlineScaleDataArray)
                        ScaleRepository
                            .uploadScaleRecords(offlineScaleDataJson)
                            .subscribe(
                                { hs2sControl.deleteOfflineData(userInfo.user_id) },
                                {},
                                {}
                            )
                    } else hs2sControl.deleteOfflineData(userInfo.user_id)
                }
                // Runs even when there was no offline data or the upload is still pending, and
                // selects the current user for online measuring. Its reply is
                // action_specify_users.
                hs2sControl.specifyOnlineUsers(
                    userInfo.user_id,
                    userInfo.weight.toFloat(),
                    userInfo.gender,
                    userInfo.age,
                    userInfo.height,
                    1,
                    0
                )
            }
            "action_get_user_info" -> {
                val userInfoResult = JSONObject(info)
                val userCount = userInfoResult.getInt("user_info_count")
                // Example: with 8 users stored and the current user_id not among them, the first
                // stored user is deleted, and the current user is added from the delete callback.
                // With fewer than 8 users, or with the user already present, the user is written
                // directly.
                if (userCount > 0) {
                    val userJsonArray = userInfoResult.getString("user_info_array")
                    val userArray =
                        Gson().fromJson(userJsonArray, Array<ScaleUserInfo>::class.java)
                    val users = userArray.toList()
                    // Below 8 users a slot is free, so the list is not searched.
                    if (userCount < 8) {
                        hs2sControl.createOrUpdateUserInfo(
                            userInfo.user_id,
                            userInfo.weight.toFloat(),
                            userInfo.gender,
                            userInfo.age,
                            userInfo.height,
                            1,
                            0
                        )
                    } else {
                        var isAdded = false
                        for (tmpUserInfo in users) {
                            if (tmpUserInfo.user_id == userInfo.user_id) {
                                isAdded = true
                            }
                        }
                        if (isAdded) {
                            hs2sControl.createOrUpdateUserInfo(
                                userInfo.user_id,
                                userInfo.weight.toFloat(),
                                userInfo.gender,
                                userInfo.age,
                                userInfo.height,
                                1,
                                0
                            )
                        } else hs2sControl.deleteUserInfo(users[0].user_id)
                    }
                } else {
                    hs2sControl.createOrUpdateUserInfo(
                        userInfo.user_id,
                        userInfo.weight.toFloat(),
                        userInfo.gender,
                        userInfo.age,
                        userInfo.height,
                        1,
                        0
                    )
                }
            }
            "action_heartrate_measure_status" -> {
                val heartRateStatusJson = JSONObject(info)
                val status = heartRateStatusJson.getInt("status")
                val heartRateStatusMsg = Message()
                heartRateStatusMsg.obj = status
                heartRateStatusMsg.what = 10
                handler.sendMessage(heartRateStatusMsg)
            }
            "action_stop_heartrate_result" -> {
                val heartRateInfo = JSONObject(info)
                val heartStatus = heartRateInfo.getInt("status")
                val heartRate = heartRateInfo.getInt("heartrate")
                // Status 0 carries a heart rate (what 11) and status 1 reports what 12. Other
                // statuses send nothing.
                if (heartStatus == 0) {
                    val heartRateMsg = Message()
                    heartRateMsg.obj = heartRate
                    heartRateMsg.what = 11
                    handler.sendMessage(heartRateMsg)
                } else if (heartStatus == 1) {
                    val heartRateMsg = Message()
                    heartRateMsg.what = 12
                    handler.sendMessage(heartRateMsg)
                }
            }
            "action_stop_heartrate_measure" -> {
                val stopHeartRateMsg = Message()
                stopHeartRateMsg.what = 9
                handler.sendMessage(stopHeartRateMsg)
            }
            "action_error" -> {
                val warnInfo = JSONObject(info)
                // The scale's error number goes to the UI unchanged as what 7.
                val errorNumber = warnInfo.getInt("error_num")
                val warnMessage = Message()
                warnMessage.what = 7
                warnMessage.obj = errorNumber
                handler.sendMessage(warnMessage)
            }
            else -> {}
        }
    }

    /**
     * Offline times are in seconds. Example: 0 or a negative value gives null, and so does a value
     * whose milliseconds lie more than 600000 ms (ten minutes) past the current clock, so that
     * record is skipped.
     */
    private fun formatMeasureTime(measureTime: Long): String? {
        if (measureTime <= 0L) {
            return null
        }
        val timestampMillis = measureTime * 1000L
        if (timestampMillis > System.currentTimeMillis() + 600000L) {
            return null
        }
        return dateFormat.format(Date(timestampMillis))
    }

    private fun isValidWeight(weight: Float): Boolean {
        // The range is inclusive: for example, 19.9 and 300.1 are rejected, while 20 and 300 pass.
        return weight in 20f..300f
    }

    private fun logInvalidData(source: String, weight: Float, measureTime: Long? = null) {
        // 只拼接消息文本，不输出
        "Ignore invalid $source scale data, weight=$weight, measure_time=$measureTime"
    }

    @Override
    override fun onAction(mac: String?, name: String?, action: Int) {
        super.onAction(mac, name, action)
        // When no mac was chosen, any discovered HS2S is connected; otherwise only the chosen mac
        // is. mac!! throws if the callback passes a null mac.
        if (name == "HS2S") {
            if (this.mac == "") {
                bindDevice(mac!!)
            } else if (mac.equals(this.mac)) {
                bindDevice(mac!!)
            }
        }
    }

    /**
     * 绑定设备
     */
    fun bindDevice(mac: String) {
        // scanEnabled lives in the companion, so this clears it for every instance, not just this
        // one.
        scanEnabled = false
        // Connection progress comes back through onDeviceStatus, where status 1 starts the setup
        // chain.
        AppContextProvider.getInstance().connectDevice("", mac, "HS2S")
    }

    fun stopScan() {
        // Does nothing if no HS2S connection has set the control yet.
        if (::hs2sControl.isInitialized) {
            hs2sControl.disconnect()
        }
    }

    /**
     * 选择连接的设备
     */
    fun selectDevice(mac: String) {
        // Stored before discovery starts, so onAction can match the found device against it.
        this.mac = mac
        AppContextProvider.getInstance().startDiscovery(ProductModel.HS2S)
    }

    /**
     * 开始测量
     */
    fun startMeasure() {
        // Needs a prior HS2S connection, since hs2sControl is lateinit.
        hs2sControl.startMeasure()
    }

    /**
     * 停止测量
     */
    fun stopMeasure() {
        hs2sControl.stopMeasure()
    }

    companion object {
        /**
         * Shared by all instances; bindDevice sets it false, and setScanEnabled lets callers
         * change it.
         */
        private var scanEnabled = true

        /**
         * 设置是否可搜索设备
         */
        fun setScanEnabled(enabled: Boolean) {
            scanEnabled = enabled
        }
    }
}
