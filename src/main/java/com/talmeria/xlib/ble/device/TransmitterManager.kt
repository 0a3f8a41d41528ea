/*
 * Keeps one shared manager for the active transmitter model (the default) and a separate model for
 * a device being paired. loadTransmitter reads the stored paired record, prepares the BLE adapter
 * and hands a new model to set. set moves controller registration to the new model, copies
 * CGMManager's listeners onto it, initialises its status, notifies change listeners and finally
 * preloads recent history into the model's smoothing buffer. clear and removeDb drop the model and
 * the stored records, and buildModel creates pairing candidates.
 */
package com.talmeria.xlib.ble.device

import android.content.Context

import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.controller.AidexXController
import com.microtechmd.solsalio.controller.BleController
import com.microtechmd.solsalio.controller.BleControllerProxy

/**
 * Instances come only from the synchronized instance() in the companion.
 */
class TransmitterManager private constructor() {
    private var defaultModel: DeviceModel? = null
    private var pairModel: DeviceModel? = null

    val default: DeviceModel?
        get() = defaultModel

    val pair: DeviceModel?
        get() = pairModel

    fun removeDefault() {
        defaultModel = null
        // Listeners get null so they learn there is no default any more; removePair sends no
        // notification.
        notifyTransmitterChange(null)
    }

    private fun notifyTransmitterChange(model: DeviceModel?) {
        for (listener in listenerList) {
            // Null entries in the list are skipped by the safe call.
            listener?.invoke(model)
        }
    }

    fun removePair() {
        pairModel = null
    }

    suspend fun set(defaultModel: DeviceModel) {
        // The previous controller is unregistered before the swap; if the same model is passed
        // again it is unregistered, then re-registered when paired.
        this.defaultModel?.controller?.unregister()
        this.defaultModel = defaultModel

        defaultModel.observerMessage()
        // Only a paired model gets its controller registered; an unpaired one stays unregistered.
        if (this.defaultModel?.isPaired == true) {
            this.defaultModel?.controller?.register()
        }
        // Each listener is copied only when CGMManager has one, so a missing listener never
        // overwrites the model's existing one with null.
        if (CGMManager.instance().dataChangeListener != null) {
            this.defaultModel?.onDataChangeListener = CGMManager.instance().dataChangeListener
        }
        if (CGMManager.instance().onDataChangeListenerList.isNotEmpty()) {
            this.defaultModel?.addDataChangeListenerAll(CGMManager.instance().onDataChangeListenerList)
        }
        if (CGMManager.instance().engineeringDataChangeListener != null) {
            this.defaultModel?.engineeringDataChangeListener = CGMManager.instance().engineeringDataChangeListener
        }
        if (CGMManager.instance().engineeringDataChangeListenerList.isNotEmpty()) {
            this.defaultModel?.addOnEngineeringDataChangeListenerAll(CGMManager.instance().engineeringDataChangeListenerList)
        }
        if (CGMManager.instance().calibrationDataChangeListener != null) {
            this.defaultModel?.calibrationDataChangeListener = CGMManager.instance().calibrationDataChangeListener
        }
        if (CGMManager.instance().calibrationDataChangeListenerList.isNotEmpty()) {
            this.defaultModel?.addOnCalibrationDataChangeListenerAll(CGMManager.instance().calibrationDataChangeListenerList)
        }
        // Status is initialised before listeners are notified, so they receive an initialised
        // model.
        DeviceInitializationTool.initDeviceStatus(defaultModel)
        notifyTransmitterChange(this.defaultModel)
        // 引导平滑算法加载数据
        val sensorId = defaultModel.entity.sensorId ?: return
        val loadingLength = SmoothGlucose.loadingLength()
        LogUtil.dAiDEX("loadingLength:$loadingLength")
        // The query fetches at most loadingLength records for this SN and sensor, newest first.
        val historyEntities = HistoryDAO.queryHistoryBySnDesc(
            defaultModel.entity.deviceSn,
            sensorId,
            loadingLength
        )
        LogUtil.eAiDEX("发射器"+defaultModel.entity.deviceSn+",sensorid:"+sensorId+",数据长度 : "+historyEntities.size + " , 平滑算法预加载数据,"+historyEntities.contentToString())
        if (historyEntities.isNotEmpty()) {
            // The smoothing buffer is only appended to when there is history.
            defaultModel.retroGlucose.append(historyEntities, Float.NaN)
        }
    }

    suspend fun loadTransmitter(listener: ((Boolean) -> Unit)? = null) {
        val entity = TransmitterDAO.getPairedTransmitter(0)
        // With no stored record, the state becomes not-exist and the callback gets false; any
        // current default model is left as it is.
        if (entity == null) {
            StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_NOT_EXIST, null, null, null, null, null))
            listener?.invoke(false)
            return
        }
        // Adapter setup runs only when a context is available; the model is built and set either
        // way.
        CGMManager.getContext()?.let {
            AidexBleAdapter.init(it, CGMManager.instance().getBleNameList())
            BleController.setBleAdapter(AidexBleAdapter.instance)
            AidexBleAdapter.instance?.setDiscoverCallback()
        }

        val model = TransmitterModel.instance(entity, AidexXController.getInstance())

        set(model)
        listener?.invoke(true)
    }

    suspend fun queryTransmitter(): SensorEntity? {
        return TransmitterDAO.getPairedTransmitter(1)
    }

    suspend fun clear() {
        // The controller is unregistered and detached before the reference and the stored records
        // are dropped; no change listener is notified here.
        defaultModel?.controller?.unregister()
        defaultModel?.controller = null
        defaultModel = null
        removeDb()
    }

    suspend fun removeDb(listener: ((Boolean) -> Unit)? = null) {
        val b = TransmitterDAO.removeAllTransmitter()
        // The callback receives the removal result as returned by the DAO.
        listener?.invoke(b)
    }

    // build a model for specified Transmitter by SN
    fun buildModel(sn: String): DeviceModel? {
        val controller = AidexXController.getInstance()
        // Returns null for the current default SN only while it is paired; otherwise any earlier
        // pairModel is replaced.
        if (sn == defaultModel?.entity?.deviceSn && defaultModel?.isPaired == true) {
            LogUtil.eAiDEX("Device already paired")
            return null
        }
        val entity = SensorEntity(sn)
        pairModel = TransmitterModel.instance(entity, controller)
        return pairModel
    }

    fun buildModel(bleControllerProxy: BleControllerProxy): DeviceModel? {
        // Unlike the SN variant, this one has no already-paired check, and it also records the MAC
        // from the proxy.
        val entity = SensorEntity(bleControllerProxy.sn)
        entity.deviceMac = bleControllerProxy.mac
        pairModel = TransmitterModel.instance(entity, bleControllerProxy)
        return pairModel
    }

    companion object {
        private var INSTANCE: TransmitterManager? = null
        /**
         * Listeners live in the companion, so they are kept across clear() and removeDefault().
         */
        private val listenerList: MutableList<((DeviceModel?) -> Unit)?> = mutableListOf()
        fun clearOnTransmitterChangeListener() {
            listenerList.clear()
        }
        fun removeOnTransmitterChangeListener(listener: ((DeviceModel) -> Unit)?) {
            listenerList.remove(listener)
        }

        fun setOnTransmitterChangeListener(listener: ((DeviceModel?) -> Unit)?) {
            listenerList.add(listener)
        }

        /**
         * The synchronized check creates the instance once; after the first call INSTANCE is never
         * null.
         */
        @Synchronized
        fun instance(): TransmitterManager {
            if (INSTANCE == null)
                INSTANCE = TransmitterManager()
            return INSTANCE!!
        }
    }

}
