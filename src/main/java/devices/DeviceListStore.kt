/*
 * Keeps a per-user list of DeviceInfoModel entries as JSON in PrefsStore, under the key user uuid
 * + "device_list", and offers helpers that pick devices by type from such lists. Each change to
 * the list reads the stored JSON, decodes it with Gson, edits the decoded list, sorts it
 * newest-first by updated_at and writes it back. Nothing is cached between calls. The filter and
 * find helpers work only on the list or JSON string they are given and do not touch storage,
 * except getHs2sDeviceNumber, which reads storage itself.
 */
package devices

import app.account2.UserSession
import app.util.PrefsStore
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import java.util.ArrayList

object DeviceListStore {

    /**
     * Appends without checking for an entry with the same device number, so calling it twice
     * stores two copies. Callers can check hasDevice first.
     */
    fun saveDevice(device: DeviceInfoModel) {
        // Every method builds Gson with this same date pattern, so Date fields are written and
        // read back in one format.
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        // The "[]" default decodes to an empty list, so the first save for a user starts from
        // nothing.
        val json = PrefsStore.getString2(
            UserSession.getUserUuid() + "device_list", "[]"
        )
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
            json, object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        )
        deviceList.add(device)
        // Comparing o2 to o1 gives descending order. Entries updated at times 5 and 9 end up as
        // [9, 5], so index 0 is always the most recent.
        java.util.Collections.sort(deviceList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        val updatedJson = gson.toJson(deviceList)
        PrefsStore.putString2(
            UserSession.getUserUuid() + "device_list", updatedJson
        )
    }

    /**
     * Removes only the first entry whose device number equals mac. If no entry matches, the list
     * is written back unchanged.
     */
    fun removeDevice(mac: String) {
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val json = PrefsStore.getString2(
            UserSession.getUserUuid() + "device_list", "[]"
        )
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
            json, object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        )
        for (deviceInfo in deviceList) {
            if (deviceInfo.getDevice_number().equals(mac)) {
                // The break right after the removal stops the for-each iterator from advancing
                // over a list that has just been changed, which would throw
                // ConcurrentModificationException.
                deviceList.remove(deviceInfo)
                break
            }
        }
        if (deviceList.size == 0) {
            PrefsStore.putString2(
                UserSession.getUserUuid() + "device_list", "[]"
            )
        } else {
            val updatedJson = gson.toJson(deviceList)
            PrefsStore.putString2(
                UserSession.getUserUuid() + "device_list", updatedJson
            )
        }
    }

    /**
     * Returns a new list holding the entries whose type is exactly "BG1", newest first. The input
     * list keeps its order.
     */
    fun filterBg1Devices(deviceList: ArrayList<DeviceInfoModel>): ArrayList<DeviceInfoModel> {
        val bg1List = ArrayList<DeviceInfoModel>()
        for (deviceInfo in deviceList) {
            if (deviceInfo.getDevice_type().equals("BG1")) {
                bg1List.add(deviceInfo)
            }
        }
        java.util.Collections.sort(bg1List) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        return bg1List
    }

    /**
     * Same as filterBg1Devices, but for type "BG1S".
     */
    fun filterBg1sDevices(deviceList: ArrayList<DeviceInfoModel>): ArrayList<DeviceInfoModel> {
        val bg1sList = ArrayList<DeviceInfoModel>()
        for (deviceInfo in deviceList) {
            if (deviceInfo.getDevice_type().equals("BG1S")) {
                bg1sList.add(deviceInfo)
            }
        }
        java.util.Collections.sort(bg1sList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        return bg1sList
    }

    /**
     * Same as filterBg1Devices, but for type "BP3L".
     */
    fun filterBp3lDevices(deviceList: ArrayList<DeviceInfoModel>): ArrayList<DeviceInfoModel> {
        val bp3lList = ArrayList<DeviceInfoModel>()
        for (deviceInfo in deviceList) {
            if (deviceInfo.getDevice_type().equals("BP3L")) {
                bp3lList.add(deviceInfo)
            }
        }
        java.util.Collections.sort(bp3lList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        return bp3lList
    }

    /**
     * Same as filterBg1Devices, but for type "HS2S". getHs2sDeviceNumber relies on index 0 being
     * the newest.
     */
    fun filterHs2sDevices(deviceList: ArrayList<DeviceInfoModel>): ArrayList<DeviceInfoModel> {
        val hs2sList = ArrayList<DeviceInfoModel>()
        for (deviceInfo in deviceList) {
            if (deviceInfo.getDevice_type().equals("HS2S")) {
                hs2sList.add(deviceInfo)
            }
        }
        java.util.Collections.sort(hs2sList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        return hs2sList
    }

    /**
     * Decodes the given JSON rather than stored preferences, sorts it newest first and returns the
     * first BG1 entry. It returns null for an empty list or when no BG1 entry is present.
     */
    fun findFirstBg1Device(deviceListJson: String): DeviceInfoModel? {
        val defaultModel: DeviceInfoModel? = null
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val deviceList = gson.fromJson<MutableList<DeviceInfoModel>>(
            deviceListJson,
            object : com.google.gson.reflect.TypeToken<List<DeviceInfoModel>>() {}.type
        )
        if (deviceList.size > 0) {
            // Sort by update time, then find first BG1
            java.util.Collections.sort(deviceList) { o1, o2 ->
                o2.getUpdated_at().compareTo(o1.getUpdated_at())
            }
            for (deviceInfo in deviceList) {
                if (deviceInfo.getDevice_type().equals("BG1")) {
                    return deviceInfo
                }
            }
        }
        return defaultModel
    }

    /**
     * Same as findFirstBg1Device, but for type "BG1S". The match is kept in defaultModel and the
     * loop is broken off, instead of returning from inside the loop.
     */
    fun findFirstBg1sDevice(deviceListJson: String): DeviceInfoModel? {
        var defaultModel: DeviceInfoModel? = null
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val deviceList = gson.fromJson<MutableList<DeviceInfoModel>>(
            deviceListJson,
            object : com.google.gson.reflect.TypeToken<List<DeviceInfoModel>>() {}.type
        )
        if (deviceList.size > 0) {
            java.util.Collections.sort(deviceList) { o1, o2 ->
                o2.getUpdated_at().compareTo(o1.getUpdated_at())
            }
            for (deviceInfo in deviceList) {
                if (deviceInfo.getDevice_type().equals("BG1S")) {
                    defaultModel = deviceInfo
                    break
                }
            }
        }
        return defaultModel
    }

    /**
     * Returns the newest entry whose type is BG1S or BG1, whichever comes first after sorting. For
     * [HS2S@9, BG1@7, BG1S@5] it returns BG1@7. It never returns null: with no match, a fresh
     * model is returned.
     */
    fun findLatestDevice(deviceListJson: String): DeviceInfoModel {
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
            deviceListJson,
            object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        )
        java.util.Collections.sort(deviceList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        var result = DeviceInfoModel()
        for (deviceInfo in deviceList) {
            when {
                deviceInfo.getDevice_type().equals("BG1S") -> {
                    result = deviceInfo
                    break
                }
                deviceInfo.getDevice_type().equals("BG1") -> {
                    result = deviceInfo
                    break
                }
                else -> result.setDevice_type("")
            }
        }
        return result
    }

    /**
     * Reads storage with an "" default, so a user with nothing stored gets "". Otherwise it
     * returns the device number of the newest HS2S entry, or "" if there is none.
     */
    fun getHs2sDeviceNumber(): String {
        var number = ""
        val deviceListJson = PrefsStore.getString2(
            UserSession.getUserUuid() + "device_list", ""
        )
        if (!android.text.TextUtils.isEmpty(deviceListJson)) {
            val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
                deviceListJson,
                object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
            )
            val hs2sList = DeviceListStore.instance.filterHs2sDevices(deviceList)
            if (hs2sList.size > 0) {
                number = hs2sList[0].getDevice_number()
            }
        }
        return number
    }

    /**
     * Matches on device number alone; other fields of deviceInfo are not compared.
     */
    fun hasDevice(deviceInfo: DeviceInfoModel): Boolean {
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val deviceListJson = PrefsStore.getString2(
            UserSession.getUserUuid() + "device_list", "[]"
        )
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
            deviceListJson,
            object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        )
        if (deviceList.isEmpty()) {
            return false
        }
        for (device in deviceList) {
            if (device.getDevice_number().equals(deviceInfo.getDevice_number())) {
                return true
            }
        }
        return false
    }

    /**
     * Copies updated_at onto the first entry with the same device number and then re-sorts, so
     * that entry moves to its new place by time. An unknown device is not added, but the list is
     * still re-sorted and written back.
     */
    fun updateDeviceTime(deviceInfo: DeviceInfoModel) {
        val gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val deviceListJson = PrefsStore.getString2(
            UserSession.getUserUuid() + "device_list", "[]"
        )
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(
            deviceListJson,
            object : com.google.gson.reflect.TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        )
        for (device in deviceList) {
            if (device.getDevice_number().equals(deviceInfo.getDevice_number())) {
                device.setUpdated_at(deviceInfo.getUpdated_at())
                break
            }
        }
        // Sort by update time descending
        java.util.Collections.sort(deviceList) { o1, o2 ->
            o2.getUpdated_at().compareTo(o1.getUpdated_at())
        }
        val updatedJson = gson.toJson(deviceList)
        PrefsStore.putString2(
            UserSession.getUserUuid() + "device_list", updatedJson
        )
    }

    @JvmField
    val instance: DeviceListStore = this
}
