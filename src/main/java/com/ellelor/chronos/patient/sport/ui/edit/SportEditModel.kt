/*
 * Holds the sport-edit screen's state and wraps the SportApi calls for categories, new sport
 * records and sports tied to a glucose id. Both save calls hook their follow-up into doOnNext, so
 * it runs only after the server returns a list and before downstream subscribers receive it. That
 * follow-up syncs exercise points and posts an IM message listing the returned sport ids through
 * UserSession.postRecord. addOrEditSports posts for every returned list. submitSports posts only
 * when a returned sport is missing from originalSports, so that list has to be filled before
 * submitting.
 */
package com.ellelor.chronos.patient.sport.ui.edit

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.text.TextUtils
import app.account2.UserSession
import app.event.MeasureInfoModleColumnInfo
import app.points.PointManager
import app.util.EventBusUtils
import app.util.ToastUtils2
import com.google.gson.Gson
import com.ellelor.chronos.patient.module_business.model.chat.SendIMMessage
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoriesAll
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoryModel
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import sport.SportApi

class SportEditModel: SportEditContract.Model {

    var glucoseId: String? = null
    /**
     * notifyNewSports compares each returned sport against this list with contains, so its
     * contents decide whether a message is sent.
     */
    val originalSports: ArrayList<SportNewModel> = arrayListOf()
    val selectedSports: ArrayList<SportNewModel> = arrayListOf()
    val removedSports: ArrayList<SportNewModel> = arrayListOf()
    val categories: ArrayList<SportCategoryModel> = arrayListOf()
    var startDate: Date? = null
    var endDate: Date? = null
    var currentSport: SportNewModel? = null
    var modified = false
    var categoriesAll: SportCategoriesAll? = null

    /**
     * 加载运动类型列表
     */
    fun loadCategories(): Observable<SportCategoriesAll> {
        return SportApi.getSportCategories()
    }

    /**
     * from picks the message target: "im" sends to team, anything else, including null, sends to
     * doctors.
     */
    fun addOrEditSports(jsonString: String, from: String?): Observable<List<SportNewModel>> {
        return SportApi.postSportRecords(jsonString)
                .doOnNext {
                    // If this throws, for example on a null list, RxJava delivers the exception to
                    // the subscriber as an error instead of the list.
                    sendSportMessage(from, it)
                }

    }

    fun submitSports(glucoseId: String, jsonString: String, from: String?): Observable<List<SportNewModel>> {
        return SportApi.updateGlucoseRecord(glucoseId, jsonString)
                .doOnNext {
                    // Only this model is passed on, because the new-sport check needs
                    // originalSports.
                    notifyNewSports(this, it)
                }


    }

    companion object {

        /**
         * 添加或编辑运动记录后发送消息，from 为 "im" 时发给 team，否则发给 doctors
         */
        private fun sendSportMessage(from: String?, list: List<SportNewModel>?) {
            EventBusUtils.post(MeasureInfoModleColumnInfo("记录运动"))
            PointManager.instance.syncExercisePoints()
            // A null list throws here before any message is built, although the event and the
            // point sync above have already run.
            val finalSports = list!!
            val ids = arrayListOf<String>()
            // Sports without an id are skipped, so ids can be shorter than the list; ids "a" and
            // "b" join to "a,b".
            finalSports.forEachIndexed { index, sportNewModel ->
                sportNewModel.id?.let { ids.add(it) }
            }
            val response = SendIMMessage()
            response.type = "motion"
            val message = SendIMMessage.IMMessage()
            message.setCH_patient_uuid(UserSession.getUserUuid())
            message.sportIdList = TextUtils.join(",", ids)
            // The inner message is serialized to a JSON string and then embedded in the outer
            // JSON, so the receiver has to decode twice.
            response.setMessage(Gson().toJson(message))
            response.target = if (from == "im") "team" else "doctors"
            val json = Gson().toJson(response)
            val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), json)
            body.let {
                // Errors and completion are ignored. The only visible result is a toast when the
                // server emits a response.
                UserSession.postRecord(it).subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(likenum: String) {
                        ToastUtils2.showToast("发送成功")
                    }
                })
            }
        }

        /**
         * 通知选中新增的情况下，通知 im
         */
        private fun notifyNewSports(model: SportEditModel, list: List<SportNewModel>?) {
            var hasNew = false
            PointManager.instance.syncExercisePoints()
            val finalSports = list!!
            // A single returned sport that is not in originalSports is enough to trigger the
            // message.
            finalSports.forEach { sportNewModel ->
                if (model.originalSports.contains(sportNewModel).not()) {
                    hasNew = true
                }
            }
            // The ids cover every returned sport, not just the new ones.
            val ids = arrayListOf<String>()
            finalSports.forEachIndexed { index, sportNewModel ->
                sportNewModel.id?.let { ids.add(it) }
            }
            if (hasNew) {
                val response = SendIMMessage()
                response.type = "motion"
                val message = SendIMMessage.IMMessage()
                message.setCH_patient_uuid(UserSession.getUserUuid())
                message.sportIdList = TextUtils.join(",", ids)
                response.setMessage(Gson().toJson(message))
                // Unlike sendSportMessage, the target here is always doctors.
                response.target = "doctors"
                val json = Gson().toJson(response)
                val body: RequestBody = RequestBody.create(
                    ("application/json").toMediaTypeOrNull(),
                    json
                )
                body.let {
                    UserSession.postRecord(it).subscribe(object : Observer<String> {
                        override fun onComplete() {}

                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {}

                        override fun onNext(t: String) {
                            ToastUtils2.showToast("发送成功")
                        }
                    })
                }
            }
        }
    }

    /**
     * The model holds no subscriptions, so there is nothing to release.
     */
    override fun onDestroy() {

    }
}
