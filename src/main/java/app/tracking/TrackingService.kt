/*
 * Declares the tracking and measurement-record operations that TrackingHub forwards to; an
 * implementation is installed through TrackingHub.setManager.
 */
package app.tracking

import android.app.Activity
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.shortvideo.ShortVideoModel
import java.util.Date

interface TrackingService {
    fun trackActivityStart(activity: Activity)
    fun trackActivityEvent(activity: Activity, name: String)
    fun trackMessage(text: CharSequence)

    /**
     * TrackingHub calls this, trackActivityStart, trackActivityEvent and trackActivityState only
     * after isActivityTracked returns true for the activity.
     */
    fun trackPageEvent(
        activity: Activity,
        isResume: Boolean,
        page: Int,
        totalPage: Int,
        name: String
    )

    fun trackDailyRecord(uuid: String, heartRateId: Int, heartRate: Int, date: String)

    /**
     * Shares its twelve parameters with updateMeasureRecord; TrackingHub's glucose path calls it
     * with equal start and end dates and an empty type.
     */
    fun saveMeasureRecord(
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
    )

    fun updateMeasureRecord(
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
    )

    fun trackActivityState(
        activity: Activity,
        isResume: Boolean,
        page: Int,
        totalPage: Int
    )

    /**
     * TrackingHub.saveGlucoseMeasure saves a record only when this returns false.
     */
    fun isEnabled(): Boolean

    fun recordMeasurement(
        uuid: String,
        containResult: Int,
        valueEv: Float,
        kgEv: Float,
        date: String,
        bmiEv: Float
    )

    fun trackActivityDetail(acticityDetailModel: ActicityDetailModel)
    fun trackVideoRecord(videoRecord: ShortVideoModel.RecordsBean?)

    fun syncRecords(
        uuid: String,
        measureType: Int,
        startDate: String,
        endDate: String
    )

    /**
     * TrackingHub uses this to decide whether each activity-based call reaches the implementation
     * at all.
     */
    fun isActivityTracked(activity: Activity): Boolean
}
