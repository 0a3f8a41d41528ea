/*
 * Wraps the points endpoints of ApiRegistry.apiIntegral in Rx streams through commonApiOperate2,
 * and offers fire-and-forget helpers that post a point log and toast the points awarded. Logs are
 * JSON strings from Gson, posted by pointLog, and every subscription joins one shared
 * CompositeDisposable. getMyPoints may cache the MyPoints summary, and the glucose and exercise
 * helpers find a daily entry by label through findDailyInfo.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.points

import api.ApiRegistry
import app.core.AppGlobals
import app.http.ApiOperator as RxAdapter
import app.rx.LogUtils
import app.rx.ToastUtils2
import io.reactivex.rxkotlin.addTo
import app.util.EventBusUtils
import com.google.gson.Gson
import com.elvorio.chronos.patient.module_business.R
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.module_business.model.activities.EventGoodShareModel
import com.ellelor.chronos.patient.module_business.model.point.MyPoints
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType
import okhttp3.RequestBody

object IntegralProvider {

    /**
     * Every subscription started in this object is added here, and as a singleton field it lasts
     * as long as the process.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in getMyPoints' success callback and never cleared here, so once filled it is
     * returned without another request.
     */
    private var cachedPoints: MyPoints? = null

    fun fetchMyPoints(): Observable<MyPoints> {
        return RxAdapter.commonApiOperate2(ApiRegistry.apiIntegral.getPointsTasks())
    }

    /**
     * 获取规则
     */
    fun getPointRules(): Observable<List<String>> {
        return RxAdapter.commonApiOperate2(ApiRegistry.apiIntegral.getPointRules())
    }

    /**
     * Same request as fetchMyPoints, plus a verbose log of each emission.
     */
    private fun requestMyPoints(): Observable<MyPoints> {
        return RxAdapter.commonApiOperate2(
            ApiRegistry.apiIntegral.getPointsTasks()
        ).doOnNext {

            LogUtils.logVerbose(this, "IntegralProvider   requestMyPoints   doOnNext 调用数据库存储 $it")
        }
    }

    fun pointLog(value: String): Observable<PointLogModel> {
        // The caller's string is sent unchanged as an application/json body, for example the JSON
        // of PointLogItemModel("useim").
        return RxAdapter.commonApiOperate2(ApiRegistry.apiIntegral.addPointLog(RequestBody.create(MediaType.parse("application/json"), value)))
    }

    fun postPointLogWithToast(value: String) {
        pointLog(value).subscribe(
            {
                if (it != null) {
                    // With points 5 the toast reads "+5" followed by the common_integral string.
                    ToastUtils2.showToastWithDuration("+" + it.points + AppGlobals.getAppContext().resources.getString(
                        R.string.common_integral))
                }
            },
            {
            }
        ).addTo(compositeDisposable)
    }

    fun recordPointLog(content: String, value: String) {
        pointLog(value).subscribe(
            {
                if (it != null) {
                    ToastUtils2.showToastWithDuration(content + "+" + it.points + AppGlobals.getAppContext().resources.getString(R.string.common_integral))
                    // Only this content also posts EventGoodShareModel(true) on the event bus, and
                    // handleError skips its 409 toast.
                    if (content == "好物推荐") {
                        EventBusUtils.post(EventGoodShareModel(true))
                    }
                }
            },
            {
                handleError(it, content)
            }
        ).addTo(compositeDisposable)
    }

    fun handleError(it: Throwable, content: String) {
        // A 409 code shows the caller's content text as the toast; any other code shows nothing.
        if ((it as ApiException).code == 409 && content != "好物推荐") {
            ToastUtils2.showToastWithDuration(content)
        }
    }

    fun syncExercisePoints() {
        requestMyPoints().subscribe({
            val outcome = PointCategory.EXERCISE
            val lesson = findDailyInfo(it, outcome)
            if (lesson != null) {
                val outdoor = PointLogItemModel(PointCategory.EXERCISE.label)
                val data = Gson().toJson(outdoor)
                // On success the toast reads 保存成功, then "+", the points and the common_integral
                // text.
                recordPointLog("保存成功", data)
            }
        }, {
        }).addTo(compositeDisposable)
    }

    fun getMyPoints(): MyPoints? {
        if (cachedPoints == null) {
            // The cache is filled only when this subscription emits, so the value returned below
            // is whatever was cached when the method returns.
            requestMyPoints().subscribe(
                {
                    cachedPoints = it
                },
                {

                }
            ).addTo(compositeDisposable)
        }
        return cachedPoints
    }

    fun getGlucosePoints(): Int? {
        val points = getMyPoints()
        // Null when nothing is cached or no daily entry has the glucose label; otherwise that
        // entry's points.
        return points?.let {
            val lesson = findDailyInfo(getMyPoints(), PointCategory.GLUCOSE)
            if (lesson != null) {
                lesson.points
            } else {
                null
            }
        }
    }

    private fun findDailyInfo(itev: MyPoints?, outcome: PointCategory): MyPoints.FinishInfo.Daily? {
        if (itev == null) {
            return null
        }
        itev.finish_info.daily.forEach() { item ->
            if (item.category == outcome.label) {
                // This is a non-local return out of forEach, so the first daily item whose
                // category equals the label wins.
                return item
            }
        }
        return null
    }

    fun recordUseIm() {
        val dailyItemPostModel = Gson().toJson(PointLogItemModel("useim"))
        pointLog(dailyItemPostModel).subscribe(
            {
                if (it != null) {
                    ToastUtils2.showToastWithDuration("+" + it.points + AppGlobals.getAppContext().resources.getString(R.string.common_integral))
                }
            },
            {

            }
        ).addTo(compositeDisposable)
    }
}
