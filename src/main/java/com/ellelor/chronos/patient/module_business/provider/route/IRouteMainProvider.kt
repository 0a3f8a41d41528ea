/*
 * Gives the other modules one ARouter provider for navigation into screens they cannot reference
 * directly, such as main, shop, wallet, device tutorials, CGM, messages, articles, video and diet
 * screens. Most members take the caller's Activity or Context as the starting point. The companion
 * holds the provider path and the keys for diet-screen arguments.
 */
package com.ellelor.chronos.patient.module_business.provider.route

import android.app.Activity
import android.content.Context

import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateModel
import com.ellelor.chronos.patient.module_business.model.diet.DietModel

import com.alibaba.android.arouter.facade.template.IProvider as c_2

import diet.DietRouteParams

import io.reactivex.disposables.CompositeDisposable
interface IRouteMainProvider : c_2 {
    companion object {
        /**
         * Callers look up the provider at this path. The diet keys below are argument names, not
         * provider paths.
         */
        const val RouteMainProvider = "/module_main/provider"
        const val DietAddAndEditRecordActivityRefactor_diet = "/module_diet/activity/data" //饮食code
        const val DietAddAndEditRecordActivityRefactor_isfromlist = "/module_diet/activity/isfromlist"//饮食code
        /**
         * This key has the same value as DietAddAndEditRecordActivityRefactor_diet, so data stored
         * under either name is read under both.
         */
        const val DietCommentDetailActivityRefactor_diet = "/module_diet/activity/data" //饮食code
        /**
         * This key has the same value as DietAddAndEditRecordActivityRefactor_isfromlist, so the
         * two keys cannot tell the two screens apart.
         */
        const val DietCommentDetailActivityRefactor_isfromlist = "/module_diet/activity/isfromlist"//饮食code
    }

    override fun init(context: Context?)

    fun startMainActivity(activity: Context, from: String)

    fun setMeasureMax(isMax: Boolean)

    fun startShopList(context: BaseTransitionActivity)

    fun startNewBgHistoryActivity(activity: Activity, position: Int)

    /** A member's personal home page (social). */
    fun intentHomePageActivity(context: Context, member_id: String)

    fun startShopOrderList(activity: BaseTransitionActivity, from: Int)

    fun startWalletActivity(activity: Activity)

    fun startHs2sTutorialActivity(activity: Activity)

    fun startAddBpDeviceActivity(activity: Activity)

    fun startBp3lTutorialActivity(activity: Activity)

    /**
     * The caller supplies the CompositeDisposable, so any Rx subscriptions made here can be
     * cleared with the caller's lifecycle. The result arrives through the optional callback as a
     * Boolean instead of a return value, and passing null discards it.
     */
    fun calibratedCGM(cgmValue: Float, disposables: CompositeDisposable, model: CGMCalibrateModel, call: ((Boolean) -> Unit)?)

    fun intentMyInfoActivity(context: BaseTransitionActivity)

    fun startBGManualCalibrationActivity(activity: Activity)

    fun startBg1MeasureActivity(activity: Activity)

    fun startCGMNotificationActivity(activity: Activity)

    fun intentMyMessagesActivity(context: BaseTransitionActivity, uid: String)

    fun startMeasureAnalysis(context: BaseTransitionActivity, model: MeasureGlucoseModel)

    fun startMainActivityFromSportEdit(context: BaseTransitionActivity)

    /**
     * The width and height travel with the url, and isSingle is a flag passed alongside the topic
     * id.
     */
    fun intentVideoFlowActivity(context: Context, topic_id: String, isSingle: Boolean, url: String, width: Int, height: Int)

    fun startBg1TutorialActivity(activity: Activity)

    fun startPlayBG1SVideoActivity(activity: Activity)

    fun startArticleDetailFindActivity(context: Context, articleID: String, isVideo: Boolean, videoId: String)

    fun startIntroduceDetailActivity(context: BaseTransitionActivity, articleId: String, url: String, title: String)

    /**
     * mItem is nullable, so an implementation must handle opening this screen with no DietModel.
     */
    fun startDietCommentDetailActivityRefactor(activity: BaseTransitionActivity, mItem: DietModel?) //饮食code

    /**
     * The diet arguments arrive bundled in one DietRouteParams instead of separate parameters.
     */
    fun startDietAddAndEditRecordActivityRefactor(activity: BaseTransitionActivity, params: DietRouteParams) //饮食code
}
