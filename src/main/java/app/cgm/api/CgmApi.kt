/*
 * Exposes CGM and medication endpoints as RxJava Observables for callers elsewhere in the app.
 * Each method passes its arguments unchanged to a service obtained from ApiClient. It then sends
 * the resulting call through NewApiOperator.commonApiOperate3, so every result comes back in the
 * same wrapped form. The two upload methods first turn their model into a JSON request body using
 * the shared Gson from AppGlobals. No state is kept between calls, and the methods can be called
 * in any order.
 */
package app.cgm.api

import app.core.AppGlobals
import app.http.NewApiOperator
import app.network.api.ApiClient
import app.network.api.businessApi
import com.ellelor.chronos.patient.module_business.model.cgm.CGMDataModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMEventModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMLastDataModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmReportModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmUsedListModel
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmAnalyzeModel
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel
import com.ellelor.chronos.patient.module_business.model.medication.StatusPostModel
import com.ellelor.chronos.patient.module_business.model.medication.StatusReturnModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object CgmApi {

    /**
     * start_time, end_time and device_id are passed on as strings with no parsing or checking
     * here, so the caller must supply them in the format the service expects.
     */
    fun getCgmAnalyze(start_time: String, end_time:String, device_id: String): Observable<MeasureCgmAnalyzeModel> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmAnalyze(start_time, end_time, device_id)
        )
    }

    fun getCgmData(start_time: String, end_time: String): Observable<MeasureCgmDataModel> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmData(start_time, end_time)
        )
    }


    fun getCgmTimeList(start_time: String, end_time: String): Observable<ArrayList<String>> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmTimeList(start_time, end_time)
        )
    }

    fun getCgmLastData(device_id: String): Observable<CGMLastDataModel> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmLastData(device_id)
        )
    }

    fun getCgmReport(start_time: String, end_time:String, device_id: String): Observable<CgmReportModel> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmReport(start_time, end_time, device_id)
        )
    }

    /**
     * Unlike the other reads, this goes through apiService() and its bind-history endpoint rather
     * than businessApi(), and it takes no time range or device.
     */
    fun getCgmUsedList(): Observable<ArrayList<CgmUsedListModel>> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.apiService().getCgmBindHistory()
        )
    }

    fun getCgmEvents(start_time: String, end_time: String): Observable<List<CGMEventModel>> {
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().getCgmEvents(start_time, end_time)
        )
    }

    /**
     * The whole list is serialized as one JSON array body, so an empty list is still sent as an
     * empty array.
     */
    fun uploadCgmData(datas: List<CGMDataModel>): Observable<String> {
        val cgmDataJson =
            RequestBody.create("application/json".toMediaTypeOrNull(), AppGlobals.getGson().toJson(datas))
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().uploadCgmData(cgmDataJson)
        )
    }

    /**
     * The body here holds the StatusPostModel, serialized with the same shared Gson and JSON media
     * type as uploadCgmData.
     */
    fun uploadMedicationStatus(data: StatusPostModel): Observable<StatusReturnModel> {
        val cgmDataJson =
            RequestBody.create("application/json".toMediaTypeOrNull(), AppGlobals.getGson().toJson(data))
        return NewApiOperator.commonApiOperate3(
            ApiClient.businessApi().uploadMedicationStatus(cgmDataJson)
        )
    }
}
