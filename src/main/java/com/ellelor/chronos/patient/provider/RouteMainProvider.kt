/*
 * Lets other modules open screens in the main module, and start CGM calibration, through the
 * IRouteMainProvider interface without referring to these activities directly. It is registered as
 * a routing provider under a fixed path. Most methods build an Intent with extras or call a static
 * launcher on the target activity. startDietAddAndEditRecordActivityRefactor picks one of two
 * screens depending on whether the diet record has a comment. calibratedCGM passes the glucose
 * value to CgmSdkWrapper, and CloudCalibrateCallback then reports the result to the caller and, on
 * success, uploads the calibration model.
 */
package com.ellelor.chronos.patient.provider

import app.http.NewApiOperator
import app.network.api.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor
import com.ellelor.chronos.patient.activity.diet.DietCommentDetailActivityRefactor
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity
import com.ellelor.chronos.patient.activity.finder.SliderWebViewActivity
import com.ellelor.chronos.patient.activity.finder.VideoViewActivity
import com.ellelor.chronos.patient.activity.main.MainActivity
import com.ellelor.chronos.patient.activity.measure.BGManualCalibrationActivity
import com.ellelor.chronos.patient.activity.measure.MeasureActivity
import com.ellelor.chronos.patient.activity.measure.MeasureResultAnalysisActivity
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity
import com.ellelor.chronos.patient.activity.measure.pressure.device.AddBloodPressureDeviceActivity
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity
import com.ellelor.chronos.patient.activity.myself.myinfo.PersonalInformationActivity
import com.ellelor.chronos.patient.activity.myself.set.CGMNotificationConfigActivity
import com.ellelor.chronos.patient.activity.myself.set.ExplainActivity
import com.ellelor.chronos.patient.activity.myself.set.ExplainBloodPressureActivity
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity
import com.ellelor.chronos.patient.activity.ui.activities.videoflow.VideoFlowActivity
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.common.MyApplication
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateModel
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.ellelor.chronos.patient.scale.ui.measure.Hs2sTutorialActivity
import com.umeng.analytics.MobclickAgent
import io.rong.callkit.R
import app.account2.UserSession
import app.cgm3.CgmSdkWrapper
import app.net.NetManager
import app.rx.ToastUtils2
import app.rx.addTo
import app.util2.EventBusHelper
import app.util2.ToastUtil
import diet.DietRouteParams
import glucose.event.BgAnalysisEvent
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Other modules look up this provider by this path string, so the path must match the one they
 * request.
 */
@Route(path = "/module_main/provider")
class RouteMainProvider: IRouteMainProvider {
    override fun init(context: Context?) {
    }

    override fun startShopList(context: BaseTransitionActivity) {

    }

    override fun startShopOrderList(context: BaseTransitionActivity, type: Int) {

    }

    /**
     * The caller's intent_type is passed to MainActivity under the "type" extra key.
     */
    override fun startMainActivity(context: Context, intent_type: String) {
        context.startActivity(Intent(context, MainActivity::class.java).also {
            it.putExtra("type", intent_type)
        })
    }
    override fun startBp3lTutorialActivity(activity: Activity) {
        activity.let {
            ExplainBloodPressureActivity.startBloodPressure(it)
        }
    }


    /**
     * 编辑完运动前往首页
     * */
    override fun startMainActivityFromSportEdit(context: BaseTransitionActivity) {
        // Uses the same "type" key as startMainActivity, fixed to MainActivity.addSportType.
        context.startActivity(Intent(context, MainActivity::class.java).also {
                it.putExtra("type", MainActivity.addSportType)
            })
    }

    override fun startMeasureAnalysis(
        context: BaseTransitionActivity,
        glucose: MeasureGlucoseModel
    ) {
        // The event carries the measurement and is posted both sticky and normally. Both posts
        // happen before the analysis activity is started.
        val analysisEvent = BgAnalysisEvent()
        analysisEvent.setGlucoseModel(glucose)
        EventBusHelper.postSticky(analysisEvent)
        EventBusHelper.post(analysisEvent)

       context.startActivity(Intent(context,MeasureResultAnalysisActivity::class.java))
    }

    override fun setMeasureMax(isMeasureMax: Boolean) {
        MyApplication.getInstance().setMeasureMax(isMeasureMax)
    }

    /**
     * 打开饮食记录添加/编辑页，已有评论时打开评论详情
     */
    override fun startDietAddAndEditRecordActivityRefactor(
        context: BaseTransitionActivity,
        data: DietRouteParams
    ) {
        // With a null dietModel, the safe call gives null, so the add/edit screen opens. In that
        // case the "type" extra is true, which marks a new record.
        if (data.dietModel?.comment != null) {
            startDietCommentDetailActivityRefactor(context, data.dietModel)
        } else {
            var intent = Intent(context, DietAddAndEditRecordActivityRefactor::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added, as in the other web and video launches here.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("/module_diet/activity/data", data.dietModel)
            intent.putExtra("/module_diet/activity/isfromlist", true)
            intent.putExtra("type", data.dietModel == null)
            intent.putExtra("extra_diet_period", data.period)
            intent.putExtra("extra_diet_time", data.time)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转到血糖血压页面
     */
    override fun startNewBgHistoryActivity(activity: Activity, type: Int) {
        // The type argument is passed to the activity as the "pageNum" extra.
        var intent = Intent(activity, NewBgHistoryActivity::class.java)
        intent.putExtra("pageNum", type)
        activity.startActivity(intent)
    }

    override fun intentHomePageActivity(context: Context, member_id: String) {
        context.startActivity(Intent(context, PersonalHomePageActivity::class.java).putExtra("member_id", member_id))
    }

    override fun startArticleDetailFindActivity(
        context: Context,
        articleId: String,
        fromChat: Boolean,
        fromwithchactivity: String
    ) {
        // Hands all four arguments straight to the activity's static launcher.
        ArticleDetailFindActivity.startFromChat(
            context,
            articleId,
            fromChat,
            fromwithchactivity
        )
    }

    /**
     * 饮食评论详情页面跳转
     */
    override fun startDietCommentDetailActivityRefactor(
        context: BaseTransitionActivity,
        model: DietModel?
    ) {
        DietCommentDetailActivityRefactor.startWithDiet(context, model)
    }

    override fun startBg1MeasureActivity(activity: Activity) {
        MeasureActivity.start(activity)
    }

    override fun startBg1TutorialActivity(activity: Activity) {
         ExplainActivity.startExplain(activity)
    }

    override fun startCGMNotificationActivity(activity: Activity) {
        activity.run {
            startActivity(Intent(this, CGMNotificationConfigActivity::class.java))
        }
    }

    override fun startPlayBG1SVideoActivity(activity: Activity) {
        // Without a network connection, a toast is shown and the method returns before the
        // analytics event is logged and before the video activity starts.
        if (!NetManager.isNetworkAvailable(activity)) {
            ToastUtil.showToastText(activity.getString(R.string.app_no_network))
            return
        }
        //友盟事件统计
        MobclickAgent.onEvent(activity, "EVENT_HOME_GLUCOSE_MEASURE_VIDEO")
        // The video link and the page title are fixed values. The caller cannot choose a different
        // video.
        val intent = Intent(activity, VideoViewActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("link", "https://cdn.example/discovery/7e18294548094d4181ed477668106535.mp4")
        intent.putExtra("title", "指导视频")
        activity.startActivity(intent)
    }

    override fun startIntroduceDetailActivity(
        context: BaseTransitionActivity,
        articleId: String,
        url: String,
        title: String
    ) {
        // Opens the given url in the web view with the given title.
        var intent = Intent(context, SliderWebViewActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("link", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    override fun startWalletActivity(activity: Activity) {
        activity.startActivity(Intent(activity, WalletActivity::class.java))
    }

    override fun startBGManualCalibrationActivity(activity: Activity) {
        activity.startActivity(Intent(activity, BGManualCalibrationActivity::class.java))
    }

    override fun calibratedCGM(
        glucoseValue: Float,
        compositeDisposable: CompositeDisposable,
        data: CGMCalibrateModel,
        callback: ((Boolean) -> Unit)?
    ) {
        // The wrapper reports the outcome through CloudCalibrateCallback, which holds the caller's
        // callback, the model to upload and the disposable container.
        CgmSdkWrapper.calibrate2(cal = glucoseValue, callback = CloudCalibrateCallback(callback, data, compositeDisposable))
    }

    override fun intentMyInfoActivity(context: BaseTransitionActivity) {
        context.startActivity(Intent(context, PersonalInformationActivity::class.java))
    }

    override fun intentMyMessagesActivity(context: BaseTransitionActivity, intent_type: String) {
        context.startActivity(Intent(context, MyMessagesActivity::class.java).also {
            it.putExtra("type",intent_type)
        })
    }

    override fun startAddBpDeviceActivity(activity: Activity) {
        AddBloodPressureDeviceActivity.launch(activity)
    }

    override fun startHs2sTutorialActivity(activity: Activity) {
        activity.apply {
            Hs2sTutorialActivity.launch(this)
        }
    }

    override fun intentVideoFlowActivity(
        context: Context,
        topic_id: String,
        isSingle: Boolean,
        url: String,
        width: Int,
        height: Int
    ) {
        VideoFlowActivity.start3(
            context,
            topic_id,
            isSingle,
            url,
            width,
            height
        )
    }
    /**
     * Turns the SDK's calibration result into the caller's Boolean callback, and on success also
     * sends the calibration model to the server.
     */
    class CloudCalibrateCallback(private val callback: ((Boolean) -> Unit)?, private val model: CGMCalibrateModel, private val compositeDisposable: CompositeDisposable): CgmSdkWrapper.CalibrateCallback {

        /**
         * The caller hears true before the upload starts. A later upload failure is only logged
         * and does not change that result.
         */
        override fun onSuccess() {
            callback?.invoke(true)
            // 本地校准成功后同步到云端
            val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), Gson().toJson(model))
            // The upload subscription is added to the caller's CompositeDisposable, so clearing
            // that container also drops the pending upload.
            NewApiOperator.commonApiOperate3(ApiClient.apiService().correctCgm(body)).subscribe({
                onCalibrateSuccess(it)
            }, {
                onCalibrateError(it)
            }).addTo(compositeDisposable)
        }

        /**
         * The user sees a fixed retry message, and the numeric code is not shown. The caller then
         * receives false.
         */
        override fun onFailure(code: Int) {
            "校准失败 code=$code".apply {

            }
            ToastUtils2.showToast("校准失败，请2小时后再试一次")
            callback?.invoke(false)
        }

        private fun onCalibrateSuccess(s: String) {

        }

        /**
         * An upload error is only written to the log. The caller has already received true from
         * onSuccess.
         */
        private fun onCalibrateError(e: Throwable) {
            Log.e("zw", "云端校准接口调用失败", e)
        }
    }

}
