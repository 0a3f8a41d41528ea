/*
 * Declares the Retrofit calls for CGM data and one shared instance of them. CgmServices builds the
 * interface on first use against the gateway. The ApiClient extension returns that same instance,
 * so callers write ApiClient.businessApi() although ApiClient holds no field for it. Every call
 * answers the NewBaseResponse envelope that NewApiOperator.commonApiOperate3 accepts.
 */
package app.network.api

import api.ApiUrls
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.cgm.CGMEventModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMLastDataModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmReportModel
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmAnalyzeModel
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel
import com.ellelor.chronos.patient.module_business.model.medication.StatusReturnModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The CGM readings, their analysis and events on the business service (CgmApi's calls). */
interface CgmBusinessApi {

    /**
     * Analysis of one sensor's readings, selected by device_id, between start_time and end_time.
     */
    @GET("target/m/v1/cgm/analyze")
    fun getCgmAnalyze(@Query("start_time") startTime: String, @Query("end_time") endTime: String,
                      @Query("device_id") deviceId: String): Observable<NewBaseResponse<MeasureCgmAnalyzeModel>>

    /**
     * Unlike the analysis and the report, this query takes no device_id.
     */
    @GET("target/m/v1/cgm/data")
    fun getCgmData(@Query("start_time") startTime: String, @Query("end_time") endTime: String): Observable<NewBaseResponse<MeasureCgmDataModel>>

    /** The days (yyyy-MM-dd) in the range that have readings. */
    @GET("target/m/v1/cgm/time-list")
    fun getCgmTimeList(@Query("start_time") startTime: String, @Query("end_time") endTime: String): Observable<NewBaseResponse<ArrayList<String>>>

    /**
     * Takes only a device id and no time range.
     */
    @GET("target/m/v1/cgm/last")
    fun getCgmLastData(@Query("device_id") deviceId: String): Observable<NewBaseResponse<CGMLastDataModel>>

    @GET("target/m/v1/cgm/report")
    fun getCgmReport(@Query("start_time") startTime: String, @Query("end_time") endTime: String,
                     @Query("device_id") deviceId: String): Observable<NewBaseResponse<CgmReportModel>>

    /**
     * Events in the range; EventRecordConverter turns each one into a display row.
     */
    @GET("target/m/v1/cgm/events")
    fun getCgmEvents(@Query("start_time") startTime: String, @Query("end_time") endTime: String): Observable<NewBaseResponse<List<CGMEventModel>>>

    /**
     * Takes a prebuilt RequestBody, so the caller serialises the readings and chooses the media
     * type.
     */
    @POST("target/m/v1/cgm/data")
    fun uploadCgmData(@Body body: RequestBody): Observable<NewBaseResponse<String>>

    /**
     * The path is under medication rather than cgm, although the call is declared here.
     */
    @POST("target/m/v1/medication/status")
    fun uploadMedicationStatus(@Body body: RequestBody): Observable<NewBaseResponse<StatusReturnModel>>
}

/** The business service on the gateway, built once like ApiClient's services. */
object CgmServices {
    /**
     * With SYNCHRONIZED, the first caller builds the service while any others wait, so only one
     * instance is created.
     */
    val business: CgmBusinessApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(CgmBusinessApi::class.java)
    }
}

/** `ApiClient.businessApi()` as CgmApi calls it. */
fun ApiClient.businessApi(): CgmBusinessApi = CgmServices.business
