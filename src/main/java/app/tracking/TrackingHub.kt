/*
 * Routes tracking and measurement-record calls to one TrackingService implementation installed
 * through setManager. Every override forwards its arguments unchanged to that manager. The four
 * activity-based overrides first ask isActivityTracked and return silently when it answers false.
 * setManager must run before any other call because the manager is lateinit. saveGlucoseMeasure
 * adds a filtered path that turns an out-of-range glucose reading into one saveMeasureRecord call.
 */
package app.tracking

import app.account2.UserSession
import android.app.Activity
import android.text.TextUtils
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import app.glucose.GlucoseUtils
import app.health2.GlucoseUtils as GlucoseLevelUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TrackingHub : TrackingService {
    /**
     * Reading this before setManager throws UninitializedPropertyAccessException, so every method
     * here fails until a manager is set.
     */
    private lateinit var manager: TrackingService

    override fun trackActivityStart(activity: Activity) {
        // The gate goes through this object's isActivityTracked, which itself asks the manager, so
        // an untracked activity produces no forwarded call at all.
        if (!isActivityTracked(activity)) {
            return
        }
        manager.trackActivityStart(activity)
    }

    override fun trackActivityEvent(activity: Activity, name: String) {
        if (!isActivityTracked(activity)) {
            return
        }
        manager.trackActivityEvent(activity, name)
    }

    override fun trackMessage(text: CharSequence) {
        // There is no activity gate here or in the record and model methods below; they always
        // reach the manager.
        manager.trackMessage(text)
    }

    override fun trackPageEvent(
        activity: Activity,
        isResume: Boolean,
        page: Int,
        totalPage: Int,
        name: String
    ) {
        if (!isActivityTracked(activity)) {
            return
        }
        manager.trackPageEvent(activity, isResume, page, totalPage, name)
    }

    override fun trackDailyRecord(uuid: String, heartRateId: Int, heartRate: Int, date: String) {
        manager.trackDailyRecord(uuid, heartRateId, heartRate, date)
    }

    override fun saveMeasureRecord(
        text: String,
        start: Date,
        end: Date,
        dataValue: Double,
        level: Int,
        type: String,
        measure_uuid: String,
        eating: Boolean,
        drug: Boolean,
        workout: Boolean,
        illness: Boolean,
        category: String
    ) {
        manager.saveMeasureRecord(
            text,
            start,
            end,
            dataValue,
            level,
            type,
            measure_uuid,
            eating,
            drug,
            workout,
            illness,
            category
        )
    }

    override fun updateMeasureRecord(
        text: String,
        start: Date,
        end: Date,
        dataValue: Double,
        level: Int,
        type: String,
        measure_uuid: String,
        eating: Boolean,
        drug: Boolean,
        workout: Boolean,
        illness: Boolean,
        category: String
    ) {
        manager.updateMeasureRecord(
            text,
            start,
            end,
            dataValue,
            level,
            type,
            measure_uuid,
            eating,
            drug,
            workout,
            illness,
            category
        )
    }

    override fun trackActivityState(
        activity: Activity,
        isResume: Boolean,
        page: Int,
        totalPage: Int
    ) {
        if (!isActivityTracked(activity)) {
            return
        }
        manager.trackActivityState(activity, isResume, page, totalPage)
    }

    override fun isEnabled(): Boolean {
        return manager.isEnabled()
    }

    override fun recordMeasurement(
        uuid: String,
        containResult: Int,
        valueEv: Float,
        kgEv: Float,
        date: String,
        bmiEv: Float
    ) {
        manager.recordMeasurement(uuid, containResult, valueEv, kgEv, date, bmiEv)
    }

    override fun trackActivityDetail(acticityDetailModel: ActicityDetailModel) {
        manager.trackActivityDetail(acticityDetailModel)
    }

    override fun trackVideoRecord(videoRecord: ShortVideoModel.RecordsBean?) {
        manager.trackVideoRecord(videoRecord)
    }

    override fun syncRecords(
        uuid: String,
        measureType: Int,
        startDate: String,
        endDate: String
    ) {
        manager.syncRecords(uuid, measureType, startDate, endDate)
    }

    override fun isActivityTracked(activity: Activity): Boolean {
        return manager.isActivityTracked(activity)
    }

    fun setManager(manager: TrackingService) {
        // Replaces any earlier manager without a check, so the last call wins for every later
        // forward.
        this.manager = manager
    }

    /**
     * Does nothing unless the model is non-null, has a non-empty id, UserSession.hasNoMainDoctor()
     * is false, the reading is out of range per app.glucose.GlucoseUtils and manager.isEnabled()
     * is false; only then is one record saved.
     */
    fun saveGlucoseMeasure(model: MeasureGlucoseModel?) {
        if (model == null) return
        if (TextUtils.isEmpty(model.id)) return
        if (UserSession.hasNoMainDoctor()) return
        if (GlucoseUtils.isOutOfRange(model.bg)) {
            if (!manager.isEnabled()) {
                val txModel = BloodSugarTxModel()
                // Only index 0 of the value and level arrays is filled, and those index-0 values
                // are what the saved record receives.
                val data = FloatArray(3) // 数据数组
                data[0] = model.bg
                val level = IntArray(3) // 异常等级级
                // GlucoseLevelUtils is app.health2.GlucoseUtils under an import alias, separate
                // from the app.glucose.GlucoseUtils used for the range check.
                level[0] = GlucoseLevelUtils.computeStatus(model)
                // The pattern yields a four-digit year, a two-digit month and a two-digit day
                // separated by slashes, in the device default locale; start and end are both
                // formatted from the same measured_at.
                val format: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                txModel.uuid = UserSession.getUserUuid()
                txModel.data = data
                txModel.level = level
                txModel.start = format.format(model.measured_at)
                txModel.end = format.format(model.measured_at)
                txModel.measure_uuid = model.id // 血糖记录ID
                try {
                    // Goes through this object's own saveMeasureRecord, so it reaches the manager
                    // with tag MESSAGE_TYPE_GLUCOSE_ONCE, equal start and end dates and an empty
                    // type.
                    saveMeasureRecord(
                        "MESSAGE_TYPE_GLUCOSE_ONCE",
                        model.measured_at,
                        model.measured_at,
                        data[0].toDouble(),
                        level[0],
                        "",
                        model.id,
                        model.isHas_diets,
                        model.isHas_drugs,
                        model.isHas_exercises,
                        model.isIs_poor_health,
                        model.category
                    )
                } catch (e: Exception) {
                    // Any exception from the manager is printed and swallowed, so the caller is
                    // not told that the save failed.
                    e.printStackTrace()
                }
            }
        }
    }
}
