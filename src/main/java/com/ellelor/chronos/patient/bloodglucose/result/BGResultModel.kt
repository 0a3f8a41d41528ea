/*
 * Holds the state of one blood glucose result screen: the reading, its time slot, the diet, drug,
 * exercise and health flags, the target ranges and the server record id. The upload methods turn
 * this state into JSON with the app's Gson and return Observables from GlucoseRepository. When a
 * result arrives, they keep the returned record and drop the offline copy. Once measureGlucoseId
 * is set, matchMeasureData fetches instead of uploading, and the update methods address that
 * record. Target bounds switch between the before and normal pairs according to the current tag.
 */
package com.ellelor.chronos.patient.bloodglucose.result

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.bloodglucose.R
import com.ellelor.chronos.patient.weiget.HorizontalNavigateView
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider

import app.core.AppGlobals
import app.glucose.GlucoseUtils
import app.rx.LogUtils

import data.glucose.GlucoseRepository

import io.reactivex.Observable

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmField

/**
 * 血糖结果Model
 *
 */
class BGResultModel : `BGResultContract$Model` {
    /**
     * Filled by the init block through the generated BGResultModel syringe, not by the
     * constructor.
     */
    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null
    var isSaving = false
    var isSynced = false
    /**
     * Key of the offline record that is deleted once an upload returns a result; it may stay null.
     */
    var lastRequestId: String? = null
    /**
     * Set from the upload response; while it is null, matchMeasureData uploads before it fetches.
     */
    var measureGlucoseId: String? = null
    /**
     * Only submitCalibratedMeasureData reads this field; getMatchDataCalibrated takes its own
     * argument instead.
     */
    var calibrate = false
    /**
     * Sent as bg on upload and classified against targetMin and targetMax.
     */
    var glucoseValue = 0f
    var hasDiets = false// 是否吃饭
    var hasDrugs = false// 是否吃药
    var hasExercises = false// 是否运动
    var isPoorHealth = false// 是否不舒服
    var glucoseModel: MeasureGlucoseModel? = null

    var isSubmitted = false
    /**
     * Formats with one decimal place, so 5.67 becomes "5.7".
     */
    val decimalFormat = DecimalFormat("0.0")
    private var isFirstTime = true

    /**
     * Defaults to the time the model was built, unless the caller overwrites it before upload.
     */
    var measuredAt: Date = Date()

    /**
     * The default pairs are 4 to 7 for meal-time tags and 5 to 10 for the rest; all four values go
     * into every upload.
     */
    var targetMaxNormal = 10f
    var targetMinNormal = 5f
    var targetMinBefore = 4f
    var targetMaxBefore = 7f

    var isReady = true
    var isEnabled = true

    /**
     * 当前是什么时间段
     */
    var currentTag: TimeTag =
        TimeTag(
            AppGlobals.getContext().getString(R.string.blood_glucose_limosis),
            "before_breakfast",
            0
        )
    /**
     * Built on first access, so AppGlobals.getContext() must be ready by then. The order values 0 to 7
     * follow list position and are what the navigate view reads as values.
     */
    val tagList: ArrayList<TimeTag> by lazy {
        val tagList = ArrayList<TimeTag>()
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_limosis),
                "before_breakfast",
                0
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_after_breakfast),
                "after_breakfast",
                1
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_ante_prandium),
                "before_lunch",
                2
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_after_lunch),
                "after_lunch",
                3
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_before_dinner),
                "before_dinner",
                4
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_after_dinner),
                "after_dinner",
                5
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_at_bedtime),
                "at_midnight",
                6
            )
        )
        tagList.add(
            TimeTag(
                AppGlobals.getContext().getString(R.string.blood_glucose_wee_hours),
                "at_dawn",
                7
            )
        )
        tagList
    }
    /**
     * Empty until set; copied as-is into device_type, mac_id and phone_id on upload.
     */
    var deviceType = ""
    var macId = ""
    var phoneId = ""

    /**
     * The label is the localized text shown in the navigate view, and the value is the order
     * index.
     */
    class TimeTag(
        private val content: String,
        val id: String,
        val order: Int
    ) : HorizontalNavigateView.LabelValueItem {
        override fun getLabel(): String {
            return content
        }

        override fun getValue(): Int {
            return order
        }
    }

    /**
     * Runs during construction, so routeMainProvider is already filled when any method runs.
     */
    init {
        ARouter.getInstance().inject(this)
    }


    /**
     * 更新结果
     */
    private fun updateFromSavedMeasure(bgModel: BGResultModel, y: MeasureGlucoseModel?) {
        GlucoseRepository.deleteOfflineRecord(bgModel.lastRequestId)
        bgModel.measureGlucoseId = y!!.id
        bgModel.glucoseModel = y
    }

    /**
     * 更新结果
     */
    private fun updateFromNewMeasure(
        bgModel: BGResultModel,
        y: MeasureGlucoseModel
    ) {
        GlucoseRepository.deleteOfflineRecord(bgModel.lastRequestId)
        bgModel.measureGlucoseId = y.id
        bgModel.glucoseModel = y
    }

    /**
     * 获取血糖
     */
    private fun fetchMeasureById(measure: MeasureGlucoseModel): Observable<MeasureGlucoseModel> {
        return GlucoseRepository.fetchMeasure(measure.id)
    }

    // 提交血糖的数据1
    fun submitMeasureData2(): Observable<MeasureGlucoseModel> {
        val map = mapOf(
            "category" to currentTag.id,
            "has_drugs" to hasDrugs,
            "has_diets" to hasDiets,
            "has_exercises" to hasExercises,
            "is_poor_health" to isPoorHealth,
            "calibrate" to true
        )
        val requestBody = AppGlobals.getGson().toJson(map)
        return GlucoseRepository.updateMeasure(measureGlucoseId ?: "", requestBody)
    }

    // 提交血糖的数据2
    fun submitCalibratedMeasureData(): Observable<MeasureGlucoseModel> {
        val map = mapOf(
            "category" to currentTag.id,
            "has_drugs" to hasDrugs,
            "has_diets" to hasDiets,
            "has_exercises" to hasExercises,
            "is_poor_health" to isPoorHealth,
            "calibrate" to calibrate
        )
        val requestBody = AppGlobals.getGson().toJson(map)
        return GlucoseRepository.updateMeasure(
            measureGlucoseId ?: "",
            requestBody
        )
    }

    /**
     * 目标值详情
     */
    val targetDiffer: Int
        get() = GlucoseUtils.classify(glucoseValue, targetMin, targetMax)

    /**
     * 是否第一次进入该页面
     */
    fun consumeFirstTime(): Boolean {
        // Returns true on the first call only; every later call returns false.
        val currentTime = isFirstTime
        if (currentTime) isFirstTime = false
        return currentTime
    }

    /**
     * Both bounds change with currentTag, so switching the tag reclassifies the same reading.
     */
    val targetMin: Float
        get() = if (GlucoseUtils.isMealTime(currentTag.id)) targetMinBefore else targetMinNormal

    val targetMax: Float
        get() = if (GlucoseUtils.isMealTime(currentTag.id)) targetMaxBefore else targetMaxNormal


    /**
     * 上传血糖数据
     */
    fun submitMeasureData(): Observable<MeasureGlucoseModel> {
        LogUtils.logVerbose(this, "BGResultModel getMatchData ")
        val glucoseModel = MeasureGlucoseModel().apply {
            this.bg = this@BGResultModel.glucoseValue
            this.category = this@BGResultModel.currentTag.id
            this.target = floatArrayOf(
                this@BGResultModel.targetMinBefore,
                this@BGResultModel.targetMaxBefore,
                this@BGResultModel.targetMinNormal,
                this@BGResultModel.targetMaxNormal
            )
            this.measured_at = this@BGResultModel.measuredAt
            this.mac_id = this@BGResultModel.macId
            this.device_type = this@BGResultModel.deviceType
            this.phone_id = this@BGResultModel.phoneId
        }
        return GlucoseRepository.uploadMeasure(AppGlobals.getGson().toJson(glucoseModel))
            .doOnNext { y: MeasureGlucoseModel -> this.updateFromNewMeasure(this, y) }
    }

    /**
     * Unlike submitMeasureData, it sets isCalibrate from the argument and stores the reply through
     * updateFromSavedMeasure.
     */
    fun getMatchDataCalibrated(calibrate: Boolean): Observable<MeasureGlucoseModel> {
        LogUtils.logVerbose(this, "BGResultModel getMatchData ")
        val glucoseModel = MeasureGlucoseModel().apply {
            this.bg = this@BGResultModel.glucoseValue
            this.category = this@BGResultModel.currentTag.id
            this.target = floatArrayOf(
                this@BGResultModel.targetMinBefore,
                this@BGResultModel.targetMaxBefore,
                this@BGResultModel.targetMinNormal,
                this@BGResultModel.targetMaxNormal
            )
            this.measured_at = this@BGResultModel.measuredAt
            this.mac_id = this@BGResultModel.macId
            this.device_type = this@BGResultModel.deviceType
            this.phone_id = this@BGResultModel.phoneId
            this.isCalibrate = calibrate
        }
        return GlucoseRepository.uploadMeasure(AppGlobals.getGson().toJson(glucoseModel))
            .doOnNext { y: MeasureGlucoseModel -> this.updateFromSavedMeasure(this, y) }
    }

    /**
     * 获取匹配的血糖数据
     */
    val matchMeasureData: Observable<MeasureGlucoseModel>
        get() {
            LogUtils.logVerbose(this, "BGResultModel getMatchMeasureData ")
            return if (measureGlucoseId != null) {
                GlucoseRepository.fetchMeasure(measureGlucoseId!!)
            } else {
                // Uploads first, then reloads the stored record by the id that the upload
                // returned.
                this.submitMeasureData().flatMap { y: MeasureGlucoseModel -> fetchMeasureById(y) }
            }
        }

    /**
     * The model holds no subscriptions, so there is nothing to release.
     */
    override fun onDestroy() {

    }

}
