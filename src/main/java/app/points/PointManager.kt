package app.points

import com.ellelor.chronos.patient.module_business.model.point.MyPoints
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel
import io.reactivex.Observable

/**
 * The points facade the screens call: my points (tasks, balance), the rules, and the points log
 * posts (with or without the "+n积分" toast). The work is IntegralProvider's.
 */
object PointManager {

    @JvmField
    val instance: PointManager = this

    @JvmField
    val Companion: PointManager = this

    /** The cached points (null until the first request answers); Java reads it as getMyPoints(). */
    val myPoints: MyPoints?
        get() = IntegralProvider.getMyPoints()

    fun fetchMyPoints(): Observable<MyPoints> = IntegralProvider.fetchMyPoints()

    fun getPointRules(): Observable<List<String>> = IntegralProvider.getPointRules()

    fun postPointLog(value: String): Observable<PointLogModel> = IntegralProvider.pointLog(value)

    fun postPointLogWithToast(value: String) = IntegralProvider.postPointLogWithToast(value)

    fun recordPointLog(content: String, value: String) = IntegralProvider.recordPointLog(content, value)

    fun recordUseIm() = IntegralProvider.recordUseIm()

    fun syncExercisePoints() = IntegralProvider.syncExercisePoints()
}
