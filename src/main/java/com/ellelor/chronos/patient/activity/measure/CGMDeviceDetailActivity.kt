/*
 * Shows the user's current or last bound CGM sensor, and lets them open reminder settings, fetch a
 * PDF report, unbind the sensor or delete it. start() loads the bind status and fills deviceId,
 * startDate and endDate, which the report click and the unbind request read later. Unbinding goes
 * from the confirm dialog through UnbindDialogListener to the SDK unpair, then unbindDevice and
 * requestUnbind post JSON to the cloud. A cloud success clears local CGM state and finishes with
 * RESULT_OK. If the unpair fails, an UnbindDialog offers the delete path, and that path reaches
 * the same cloud unbind with a different unbind_way.
 */
package com.ellelor.chronos.patient.activity.measure

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.myself.set.CGMNotificationConfigActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.account.UnBindCGMReturnModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.UnBindCGMModel
import com.ellelor.chronos.patient.module_cgm.ReportPdfViewActivity
import app.account2.UserSession
import app.util.DateUtil
import app.util.DialogUtils
import app.util.PrefsStore
import app.rx.ToastUtils2
import io.reactivex.rxkotlin.addTo
import app.rx.showToastWithDuration
import app.cgm.api.CgmApi
import app.util2.CgmRealtimeStore
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.dialog3.CommonHintDialog
import app.dialog3.UnbindDialog
import app.cgm3.CgmMonitor
import app.cgm3.CgmNotificationManager
import app.cgm3.CgmSdkWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * CGM检测仪详情页面，显示设备信息、剩余时间，提供解绑和删除功能
 */
class CGMDeviceDetailActivity : BaseMvcActivity() {
    
    /**
     * Only the current-device branch of start() sets startDate, endDate and deviceId; they keep
     * the date part (text before the first space) of the server times.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Stays empty until a currently bound device is loaded, and the report click checks it to
     * refuse a request.
     */
    private var deviceId = ""
    
    override fun getLayoutId(savedInstance: Bundle?): Int = R.layout.activity_cgm_device_detail

    override fun initData() {
        // initView() runs first from BaseActivity.onCreate
    }

    override fun start() {
        // The bind status picks one of three displays: a current device, the last bound device, or
        // no card at all.
        val subscribe = UserSession.fetchCgmBindStatus().subscribe({ data: CGMBindStatusModel ->
            // 设备绑定状态加载成功
            if (data.device_id.isNotEmpty()) {
                deviceId = data.device_id
                // split(" ")[0] keeps a value with no space whole and turns an empty time into an
                // empty string, so the index cannot fail.
                startDate = data.start_time.split(" ")[0]
                endDate = data.end_time.split(" ")[0]
                findViewById<RelativeLayout>(R.id.devices_dynamics_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bg_dynamics_time).text = "开始时间：${DateUtil.toChineseDateTime(data.start_time)}"
                findViewById<TextView>(R.id.bg_dynamics_code).text = "设备SN码：${data.snCode}"
                findViewById<TextView>(R.id.bg_dynamics_day_left).text = "剩余时长：${data.remaining_time}"
                findViewById<ImageView>(R.id.image_wearing).setImageResource(R.mipmap.icon_with)
            } else if(data.last.device_id.isNotEmpty()){
                findViewById<RelativeLayout>(R.id.devices_dynamics_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bg_dynamics_time).text = "开始时间：${DateUtil.toChineseDateTime(data.last.bind_time)}"
                findViewById<TextView>(R.id.bg_dynamics_code).text = "设备SN码：${data.last.snCode}"
                findViewById<TextView>(R.id.bg_dynamics_day_left).visibility = View.GONE
                findViewById<ImageView>(R.id.image_wearing).setImageResource(io.rong.callkit.R.mipmap.icon_over)
            }else{
                // With neither a current nor a last device id, the card is hidden.
                findViewById<RelativeLayout>(R.id.devices_dynamics_bg).visibility = View.GONE
            }
        }, { throwable ->
            showToastWithDuration(throwable.message ?: "加载失败")
        }, {}) {}

        // The subscription is kept in the base activity's compositeDisposable along with the
        // report and unbind requests.
        subscribe.addTo(compositeDisposable)


    }

    override fun initPageStateView(): IPageStateView? = null

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    /**
     * 初始化视图并绑定点击事件
     */
    override fun initView() {
        // 返回按钮点击事件
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            onBackPressed()
        }
        // 设置提醒按钮点击事件
        findViewById<RelativeLayout>(R.id.rel_set_remind).setOnClickListener {
            val intent = Intent(this, CGMNotificationConfigActivity::class.java)
            intent.putExtra("key_name", "value_data")
            startActivity(intent)
        }

        //结束测量 - 调用解绑
        findViewById<TextView>(R.id.txt_end_test).setOnClickListener {
            showUnbindDialog()
        }

        findViewById<TextView>(R.id.txt_delete_cgm).setOnClickListener {
            showDeleteDialog()
        }

        //获取报告
        findViewById<RelativeLayout>(R.id.rel_set_report).setOnClickListener {
            if(DateUtil.isFutureDate(endDate.split(" ")[0])){
                endDate = DateUtil.getCurrentDate_Time()
            }
            if(deviceId.isEmpty()){
                ToastUtils2.showToast("暂无数据")
                return@setOnClickListener
            }
            // The loading dialog is shown before the request, and both the success and error
            // callbacks dismiss it, so it never stays open after a response.
            DialogUtils.showLoading(activity)
            val subscribe = CgmApi.getCgmReport(startDate.split(" ")[0], endDate.split(" ")[0], deviceId).subscribe(
                { data ->
                    DialogUtils.dismissLoading()
                    val intent = Intent(
                        this@CGMDeviceDetailActivity,
                        ReportPdfViewActivity::class.java
                    )
                    // The returned report url is handed to ReportPdfViewActivity under the "url"
                    // extra.
                    intent.putExtra("url",data.url)
                    startActivity(intent)
                },
                { throwable ->
                    DialogUtils.dismissLoading()
                    showToastWithDuration(throwable.message ?: "获取报告失败")
                },
                {}
            ) {}
            compositeDisposable.add(subscribe)
        }

    }
    /**
     * The confirm dialog with no content text for deleting a sensor; its buttons are handled by
     * DeleteDialogListener.
     */
    private fun showDeleteDialog(){
        val dialog = CommonHintDialog(
            this,
            0,
            false
        )

        dialog.setTitle("请注意，删除设备前请确认设备已故障，如不清楚请联系客服，删除后无法更换手机连接设备")
            .boldTitle()
            .hideContent()
            .setRightText("确认删除")
            .setRightTextColor(Color.parseColor("#156EC9"))
            .setLeftText("取消")
            .setLeftTextColor(Color.parseColor("#666666"))
            .withListenerAdapter(DeleteDialogListener(dialog,this))
            .show()
    }

    /**
     * The confirm dialog for a normal unbind, with a hint about re-pairing over Bluetooth; its
     * buttons are handled by UnbindDialogListener.
     */
    private fun showUnbindDialog(){
        val dialog = CommonHintDialog(
            this,
            0,
            false
        )

        dialog.setTitle("设备未摘除的情况下，解绑后可重新绑定或更换手机绑定。")
            .boldTitle()
            .setContentText("（解绑后继续使用当前手机连接设备，建议在手机设置-蓝牙中删除当前设备后重新连接）")
            .centerContent()
            .setLineSpacing(1f, 1.1f)
            .setRightText("确认解绑")
            .setRightTextColor(Color.parseColor("#156EC9"))
            .setLeftText("取消")
            .setLeftTextColor(Color.parseColor("#666666"))
            .withListenerAdapter(UnbindDialogListener(dialog,this))
            .show()
    }

    /**
     * 构造解绑参数并请求云端解绑
     */
    private fun unbindDevice(unbindType: String, unbindReason: String, unbindWay: String, unbindPosition: String) {
        // The payload carries the device id loaded in start() plus the caller's type, reason, way
        // and position labels; the two listeners differ only in way ("normal" or "delete") and
        // position.
        val params = UnBindCGMModel().apply {
            this.device_id = this@CGMDeviceDetailActivity.deviceId
            this.unbind_type = unbindType
            this.unbind_reason = unbindReason
            this.unbind_way = unbindWay
            this.unbind_position = unbindPosition
        }

        requestUnbind(params)
    }

    private fun requestUnbind(params: UnBindCGMModel?) {
        // A null model sends nothing, so no callback runs and the activity stays open.
        if (params == null) return
        val gson = Gson()
        // Gson serializes the model's fields to the JSON string that becomes the request body.
        val jsonStr = gson.toJson(params)
        val mediaType = "application/json".toMediaTypeOrNull()
        // If the media type cannot be parsed, the request is dropped after logging, with no
        // message to the user.
        if (mediaType == null) {
            Log.e("zw", "MediaType 解析失败，无法构造请求体")
            return
        }
        val body = RequestBody.create(mediaType, jsonStr)
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can toast and finish the activity.
        val disposable = UserSession.unbindCgm(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data -> onUnbindSuccess(data) },
                { t -> onUnbindError(t) }
            )
        compositeDisposable.add(disposable)
    }

    private fun onUnbindSuccess(data: UnBindCGMReturnModel?) {
        // Only isIs_success == true counts as success. A null model or false does nothing: no
        // toast, and the page stays open.
        if (data?.isIs_success == true) {
            clearCgmState()
            // RESULT_OK with an empty Intent tells the caller that the unbind completed.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun onUnbindError(t: Throwable) {
        Log.e("zw", "云端解绑失败", t)
        showToastWithDuration(t.message ?: "解绑失败")
    }

    private fun clearCgmState() {
        // Resets the connected flag and the stored SN, stops notification monitoring and polling,
        // and clears the cached realtime reading and sensor state.
        PrefsStore.putBoolean2("SPK_IS_CGM_CONNECTED", false)
        CgmNotificationManager.stopMonitoring(this)
        PrefsStore.putStringOrNull("SPK_CGM_SN","")
        CgmRealtimeStore.clearRealtimeCgm()
        CgmMonitor.stopPolling()
        CgmMonitor.clearSensorState(this)
    }
    /**
     * Runs the delete flow. Cancel only dismisses the dialog, while confirm asks the SDK to delete
     * the sensor and then requests the cloud unbind with way "delete".
     */
    private class DeleteDialogListener(private val dialog: CommonHintDialog,private val activity: CGMDeviceDetailActivity): CommonHintDialog.ClickListenerAdapter(){
        override fun onLeftClick() {
            super.onLeftClick()
            dialog.dismiss()
        }

        override fun onRightClick() {
            super.onRightClick()
            // 删除传感器失败时同样执行强制删除
            CgmSdkWrapper.deleteSensor(
                object : CgmSdkWrapper.DeleteCallback {
                    override fun onSuccess() {
                        // unbindDevice only starts the asynchronous request, so the dialog is
                        // dismissed before the cloud answers.
                        activity.unbindDevice("manual","manual","delete","CGM设备详情强制删除")
                        dialog.dismiss()
                    }

                    override fun onFailure(errorCode: Int) {
                        onSuccess()
                    }
                }
            )
        }
    }

    /**
     * Runs the unbind flow. Confirm shows a connecting indicator, asks the SDK to unpair, and on
     * success sends the cloud unbind with way "normal".
     */
    private class UnbindDialogListener(private val dialog: CommonHintDialog,private val activity: CGMDeviceDetailActivity): CommonHintDialog.ClickListenerAdapter(){
        override fun onLeftClick() {
            super.onLeftClick()
            dialog.dismiss()
        }

        override fun onRightClick() {
            super.onRightClick()
            // The connecting indicator is dismissed through DialogUtils.dismissLoading in both
            // callbacks.
            DialogUtils.showConnecting(activity.activity, "正在解绑")
            CgmSdkWrapper.unpairSensor(
                object : CgmSdkWrapper.UnpairCallback {
                    override fun onSuccess() {
                        activity.unbindDevice("manual","manual","normal","CGM设备详情解绑")
                        DialogUtils.dismissLoading()
                        dialog.dismiss()
                    }

                    override fun onFailure(errorCode: Int) {
                        // A dialog needs a live window, so the failure path shows UI only while
                        // the activity is neither finishing nor destroyed; otherwise the callback
                        // does nothing.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            dialog.dismiss()
                            DialogUtils.dismissLoading()
                            // After a failed unpair, the UnbindDialog's action opens the delete
                            // confirmation as the fallback route to the cloud unbind.
                            UnbindDialog(activity) {
                                activity.showDeleteDialog()
                            }.show()
                        }
                    }
                }
            )
        }
    }
}
