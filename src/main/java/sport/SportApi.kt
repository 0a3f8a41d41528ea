/*
 * Exposes the exercise, step and glucose-linked exercise endpoints as Observables. Each method
 * calls one endpoint on ApiClient.getApiService() and passes the result through
 * RxAdapterNew.commonApiOperate3. Methods that take a value string send it verbatim as an
 * application/json body. The object keeps no state, so calls are independent.
 */
package sport

import app.http.RxAdapterNew
import app.network.api.ApiClient
import com.ellelor.chronos.patient.module_business.model.sport.NewSportListModel
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoriesAll
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.model.step.StepModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object SportApi {

    fun postSportRecords(value: String) : Observable<List<SportNewModel>> {
         // value must already be JSON text; nothing here encodes or checks it.
         val body: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            value)

        val observable = ApiClient.getApiService().addExercise(body)
        return RxAdapterNew.commonApiOperate3(observable)
    }

    fun getSportCategories(): Observable<SportCategoriesAll>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getSportCategories())
    }

    /**
     * date is an Int and is forwarded unchanged along with exercise_id.
     */
    fun getSportDetail(exercise_id: String, date: Int): Observable<NewSportListModel>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getExerciseList(exercise_id, date))
    }

    /**
     * start_time and end_time are strings passed through unchanged. period selects the grouping on
     * the endpoint side.
     */
    fun getStepList(uuid: String, period: Int, start_time: String,end_time: String): Observable<List<StepModel>>{
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().getPeriodSteps(uuid, period, start_time, end_time))
    }

    fun deleteRecord(id: String):  Observable<String>{
        // The empty doOnNext leaves emitted values unchanged.
        return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().deleteExercise(id)).doOnNext { }
    }

     fun updateGlucoseRecord(glucoseId: String, value: String) : Observable<List<SportNewModel>> {
        val body: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            value)
       // glucoseId is a separate argument, and the batch payload is the JSON body built from
       // value.
       return RxAdapterNew.commonApiOperate3(ApiClient.getApiService().addGlucoseExerciseBatch(glucoseId, body))
     }
}
