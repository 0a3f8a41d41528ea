/*
 * Runs the add-device and first-reading flow for a BG1S glucose meter. The activity shows a scan
 * fragment first, and showMeasureFragment swaps in a measurement fragment and moves currentStep
 * from scanStep to bloodStep. Bg1sManager posts its events to messageHandler, which dispatches on
 * msg.what and then on currentStep, so the same event drives whichever fragment is current. A
 * strip insertion while scanning stores and binds the meter; a result while measuring is
 * range-checked and handed to the glucose result screen. Both finish and onDestroy release the
 * manager and reset strip and fragment state.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteBGProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import app.bg1s.Bg1sCallback
import app.bg1s.Bg1sManager
import app.account2.UserSession
import app.measure.GlucoseUnits
import app.measure.scan.ScanMeasureFragment
import app.measure.scan.ScanMeasureFragment.ExitCallback
import app.rx.addTo
import devices.DeviceListStore
import provider.DeviceProvider
import kotlin.jvm.JvmField
import java.util.Date

class MyDeviceAddDeviceActivity : BaseMvcActivity(), ExitCallback {

    /**
     * Message code that, while scanning, stops the scan fragment's timers and animations.
     */
    private val readyWhat = 11
    /**
     * Starts at 0, equal to scanStep, so the activity opens in the scanning step. Only
     * showMeasureFragment changes it, which is what routes later messages to the measure fragment.
     */
    var currentStep = 0
        private set
    var scanStep = 0
        private set
    val bloodStep = 1
    /**
     * Set by message 2 and read on message 1 to pick which strip-removed dialog to show. Cleared
     * in finish and onDestroy.
     */
    private var stripInserted = false
    private lateinit var scanFragment: MyDeviceScanFragment
    private lateinit var measureFragment: ScanMeasureFragment
    private val fragmentManager: FragmentManager
    private var messageHandler: MessageHandler
    /**
     * disconnectDevice sets this to null. connectDevice and cancelConnection check for null first,
     * while startBleScan and stopScanning assume it is still set.
     */
    private var connectionManager: Bg1sManager? = Bg1sManager.Instance

    /**
     * Used as device_number when binding and as mac_id on results. While measuring, a message 8
     * carrying this same string triggers a reconnect.
     */
    var deviceMac = ""

    /**
     * mainProvider and bgProvider stay null until initData calls ARouter inject, so every call on
     * them uses a safe call.
     */
    @Autowired
    @JvmField
    var mainProvider: IRouteMainProvider? = null

    @Autowired
    @JvmField
    var bgProvider: IRouteBGProvider? = null

    /**
     * Both fragments are created once per activity instance and reused, so their state persists
     * across the swap from scanning to measuring.
     */
    init {
        scanFragment = MyDeviceScanFragment().newInstance()
        measureFragment = ScanMeasureFragment().newInstance()
        fragmentManager = supportFragmentManager
        messageHandler = MessageHandler()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread and can touch the fragments directly.
     */
    inner class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Empty step branches mean the event is ignored in that step.
            if (msg.what == readyWhat) {
                if (currentStep == scanStep) {
                    scanFragment.cancelAllTimersAndAnimations()
                } else if (currentStep == bloodStep) {
                }
            } else if (msg.what == 10) {
                if (currentStep == scanStep) {
                    if (!scanFragment.scanSuspended)
                        // A connection failure is shown only while the scan fragment has not
                        // suspended scanning.
                        scanFragment.showConnectFailure()
                } else if (currentStep == bloodStep) {
                }
            } else if (msg.what == 8) {
                if (currentStep == scanStep) {
                    scanFragment.onDeviceFound(msg)
                } else if (currentStep == bloodStep) {
                    //收到设备厂商返回的Mac地址进行设备的重连
                    if (deviceMac == msg.obj as String) {
                        connectDevice(deviceMac)
                    }
                }
            } else if (msg.what == 7) {
            } else if (msg.what == 0) {
                // test strip inserted
                MobclickAgent.onEvent(activity, "EVENT_MEASUREMENT_BG1S_INSERTSTRIP")
                // While scanning, a strip insertion counts as a successful add. The record is
                // built from deviceMac, stamped with the current time and typed BG1S.
                if (currentStep == scanStep) {
                    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    scanFragment.showAddSuccess()
                    val deviceInfoModel = DeviceInfoModel()
                    deviceInfoModel.device_type = "BG1S"
                    deviceInfoModel.hardware_version = ""
                    deviceInfoModel.device_number = deviceMac
                    deviceInfoModel.updated_at = Date()
                    val store = DeviceListStore
                    // An unknown device is saved and a known one only has its time updated; both
                    // paths then bind it.
                    if (!store.hasDevice(deviceInfoModel)) {
                        store.saveDevice(deviceInfoModel)
                        // The date format makes updated_at serialize as text such as "2020-01-02
                        // 03:04:05" inside the JSON sent to bindDevice.
                        val deviceName = gson.toJson(deviceInfoModel)
                        // All four callbacks are empty, so the outcome of the bind is not shown to
                        // the user. Adding the subscription to compositeDisposable ties it to the
                        // activity's disposables.
                        val disposable = DeviceProvider.bindDevice(deviceName).subscribe({}, {}, {}, {})
                        disposable.addTo(compositeDisposable)
                    } else {
                        store.updateDeviceTime(deviceInfoModel)
                        // A known device is bound again, so a bind that failed before is retried.
                        DeviceProvider.bindDevice(gson.toJson(deviceInfoModel)).subscribe({}, {}, {}, {}).addTo(compositeDisposable)
                    }
                } else if (currentStep == bloodStep) {
                    measureFragment.switchState(measureFragment.stepTwoState)
                }
            } else if (msg.what == 2) {
                // Recorded in both steps, so a strip seen during scanning still counts once the
                // measure fragment is shown.
                stripInserted = true
                if (currentStep == scanStep) {
                } else if (currentStep == bloodStep) {
                    measureFragment.switchState(measureFragment.stepThreeState)
                }
            } else if (msg.what == 5) {
                // Not gated on currentStep, so this reaches the measure fragment even during
                // scanning.
                measureFragment.setPendingState(msg.obj as Int)
            } else if (msg.what == 6) {
                if (currentStep == scanStep) {
                } else if (currentStep == bloodStep) {
                    measureFragment.switchState(measureFragment.stepOneState)
                }
            } else if (msg.what == 4) {
                // device error code
                val errorCode = msg.obj as Int
                MobclickAgent.onEvent(activity, "EVENT_MEASUREMENT_BG1S_ERROR")
                if (currentStep == scanStep) {
                } else if (currentStep == bloodStep) {
                    measureFragment.showErrorForCode(errorCode)
                }
            } else if (msg.what == 1) {
                // A removed strip ends the scan step by clearing the scan fragment and closing.
                // While measuring, the dialog text depends on whether a strip was seen.
                if (currentStep == scanStep) {
                    scanFragment.addSuccess = false
                    scanFragment.devices.clear()
                    scanFragment.scanSuspended = true
                    finish()
                } else if (currentStep == bloodStep) {
                    measureFragment.hideMeasureIcons()
                    if (stripInserted) {
                        measureFragment.showErrorDialog(getString(R.string.module_measure_strip_out_after_blood_tip), getString(R.string.module_measure_strip_out))
                    } else {
                        measureFragment.showErrorDialog(getString(R.string.module_measure_strip_out_before_blood_tip), getString(R.string.module_measure_strip_out))
                    }
                }
            } else if (msg.what == 3) {
                // measurement result
                if (currentStep == scanStep) {
                } else if (currentStep == bloodStep) {
                    // The class-wide lock together with resultShown lets only the first result
                    // act. A repeated result just closes the activity.
                    synchronized(Bg1sMeasureActivity::class.java) {
                        if (resultShown) {
                            finish()
                            return
                        }
                        resultShown = true
                        // For example, 180 mg/dL converts to about 10 mmol/L.
                        val result = GlucoseUnits.mgdlToMmol((msg.obj as Int).toFloat())
                        // Values from 1.1 to 33.3 inclusive go to the result screen. A value such
                        // as 0.9 or 40 shows the out-of-range dialog and keeps the activity open.
                        if (!(result < 1.1f) && !(result > 33.3f)) {
                            if (result > 33.3f) {
                                mainProvider?.setMeasureMax(true)
                                finish()
                                return
                            }
                            val measureGlucoseModel =
                                MeasureGlucoseModel() //TODO 这样保存的结果没有level，图标，相关建议数据
                            measureGlucoseModel.setBg(result)
                            measureGlucoseModel.setMeasured_at(Date())
                            measureGlucoseModel.setTarget(UserSession.getTargetGlucoseRange())
                            measureGlucoseModel.setDevice_type("BG1S")
                            measureGlucoseModel.setMac_id(deviceMac)
                            bgProvider?.startBGResultActivity(
                                this@MyDeviceAddDeviceActivity,
                                measureGlucoseModel,
                                true
                            )
                            finish()
                        } else {
                            measureFragment.showErrorDialog(getString(R.string.module_measure_result_out_of_range_tip), getString(R.string.module_measure_result_out_of_range))
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by the first result. Nothing here clears it, so later results for this instance only
     * call finish.
     */
    private var resultShown = false

    /**
     * currentStep is switched before the transaction so that messages arriving from now on are
     * routed to the measure fragment. The scan fragment's timers are then cancelled.
     */
    fun showMeasureFragment() {
        currentStep = bloodStep
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.module_measure_anim_measure_right_to_center,
            R.anim.module_measure_anim_measure_center_to_left
        )
        fragmentTransaction.replace(R.id.fragment_container, measureFragment)
        fragmentTransaction.commit()
        scanFragment.cancelAllTimersAndAnimations()
    }

    /**
     * Does nothing once disconnectDevice has released the manager.
     */
    fun connectDevice(mac: String) {
        if (connectionManager == null) {
            return
        }
        connectionManager!!.bindDevice(mac)
    }

    /**
     * Exit from ScanMeasureFragment returns to the main activity with the "add_bg1s" tag.
     */
    override fun onExit() {
        mainProvider?.startMainActivity(this, "add_bg1s")
    }

    /**
     * Handing messageHandler to the manager is how device events reach handleMessage.
     */
    public fun startBleScan() {
        connectionManager!!.connectDirect(this, messageHandler)
    }

    /**
     * Returns false, so onCreate applies the white status bar here and skips setStatusBar.
     */
    fun initStatusBarColor(): Boolean {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(this, R.color.white), 0
        )
        return false
    }

    /**
     * Calls stopScan through cancelConnection, then calls startScan on the manager.
     */
    fun stopScanning() {
        cancelConnection()
        connectionManager!!.startScan()
    }

    fun cancelConnection() {
        if (connectionManager == null) {
            return
        }
        connectionManager!!.stopScan()
    }

    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * Releases the device and resets the strip flag and fragment state before closing. On the
     * later onDestroy, the manager is already null, so only the callback update repeats.
     */
    override fun finish() {
        disconnectDevice()
        stripInserted = false
        measureFragment.state = 0
        super.finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_activity_my_device_add_device
    }

    /**
     * Injection must run before either provider is used. The scan fragment is placed without
     * animations, as the first screen.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, scanFragment)
        fragmentTransaction.commit()
    }

    /**
     * While measuring, back is delegated to the fragment instead of closing the activity.
     */
    override fun onBackPressed() {
        if (currentStep == scanStep) {
            scanFragment.devices.clear()
            finish()
        } else if (currentStep == bloodStep) {
            measureFragment.exitMeasure()
        }
    }

    //  添加保持屏幕常亮
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while a reading is in progress.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (initStatusBarColor())
            setStatusBar()
    }

    override fun start() {
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectDevice()
        stripInserted = false
        measureFragment.state = 0
    }

    /**
     * Acts only when the scan fragment reports Bluetooth enabled. Nulling the manager makes later
     * connect and cancel calls return early.
     */
    private fun disconnectDevice() {
        if (scanFragment.bluetoothEnabled) {
            if (connectionManager != null) {
                connectionManager!!.disconnect()
                connectionManager = null
            }
            Bg1sCallback.updateEnabled(true)
        }
    }
}
