/*
 * Declares the Retrofit calls for self-measured glucose records and the knowledge card.
 * GlucoseServices builds each interface once, on first use, with the new-services client against
 * the gateway. The services extension on ApiClient returns the GlucoseServices object itself, so
 * ApiClient.services.glucoseApi() reaches the shared instance. Every call answers a
 * NewBaseResponse envelope. Request bodies are prebuilt RequestBody objects whose JSON the caller
 * serialises.
 */
package app.network.api

import api.ApiUrls
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.http.RetrofitManager
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseListModel
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.measure.MeasureKnowledgeModel
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Self-measured blood glucose records of the signed-in patient (GlucoseRepository's calls). */
interface GlucoseApi {

    /**
     * Saves one reading per call; batches of offline readings go through postMeasures.
     */
    @POST("target/m/v1/self-measure/glucose")
    fun postMeasure(@Body body: RequestBody): Observable<NewBaseResponse<MeasureGlucoseModel>>

    /** Uploads the records measured offline; answers with the saved records. */
    @POST("target/m/v1/self-measure/glucose-batch")
    fun postMeasures(@Body body: RequestBody): Observable<NewBaseResponse<ArrayList<MeasureGlucoseModel>>>

    /** Records between two days (yyyy-MM-dd, both included), newest first. */
    @GET("target/m/v1/self-measure/glucose")
    fun getRange(@Query("start") start: String, @Query("end") end: String): Observable<NewBaseResponse<ArrayList<MeasureGlucoseModel>>>

    /**
     * Sized by page_size and takes no cursor, so it returns the first page of the list.
     */
    @GET("target/m/v1/self-measure/glucose-list")
    fun getPageList(@Query("page_size") pageSize: Int): Observable<NewBaseResponse<MeasureGlucoseListModel>>

    /**
     * Same path as getPageList, with the glucose_id query parameter added.
     */
    @GET("target/m/v1/self-measure/glucose-list")
    fun getMeasureById(@Query("glucose_id") glucoseId: String, @Query("page_size") pageSize: Int): Observable<NewBaseResponse<MeasureGlucoseListModel>>

    /**
     * Retrofit places the id argument, URL-encoded, into the {id} part of the path.
     */
    @GET("target/m/v1/self-measure/glucose/{id}")
    fun getMeasure(@Path("id") id: String): Observable<NewBaseResponse<MeasureGlucoseModel>>

    /**
     * The same record path with /text appended; the answer is a plain string.
     */
    @GET("target/m/v1/self-measure/glucose/{id}/text")
    fun getText(@Path("id") id: String): Observable<NewBaseResponse<String>>

    /** Replaces the medications recorded with the reading glucoseId (a JSON list; "[]" clears them). */
    @POST("target/m/v1/self-measure/glucose/{glucose_id}/drug-batch")
    fun postGlucose(@Path("glucose_id") glucoseId: String, @Body body: RequestBody): Observable<NewBaseResponse<MutableList<NewMedicationResultModel>>>

    /** Records medications taken, without a reading (a JSON list). */
    @POST("target/m/v1/self-measure/drug-batch")
    fun postMedication(@Body body: RequestBody): Observable<NewBaseResponse<MutableList<NewMedicationResultModel>>>

    /**
     * PUT on the same path as getMeasure, so the id selects the record that the body updates.
     */
    @PUT("target/m/v1/self-measure/glucose/{id}")
    fun updateMeasure(@Path("id") id: String, @Body body: RequestBody): Observable<NewBaseResponse<MeasureGlucoseModel>>

    /**
     * Takes no parameters and answers with a NewMeasurePlanModel.
     */
    @GET("target/m/v1/self-measure/glucose-plan")
    fun getPlan(): Observable<NewBaseResponse<NewMeasurePlanModel>>
}

/** The glucose knowledge card. */
interface GlucoseKnowledgeApi {
    /**
     * Kept in its own interface but built on the same client and gateway as GlucoseApi.
     */
    @GET("target/m/v1/self-measure/glucose-knowledge")
    fun knowledge(): Observable<NewBaseResponse<MeasureKnowledgeModel>>
}

/** The glucose services on the gateway, built once each like ApiClient's. */
object GlucoseServices {
    /**
     * Each lazy delegate takes its own lock, so building one service never waits on the other.
     */
    private val glucose: GlucoseApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(GlucoseApi::class.java)
    }
    private val knowledge: GlucoseKnowledgeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RetrofitManager.retrofitBuilderNew.baseUrl(ApiUrls.gatewayUrl).build().create(GlucoseKnowledgeApi::class.java)
    }

    /**
     * These accessors build their service on the first call and return the same instance
     * afterwards.
     */
    fun glucoseApi(): GlucoseApi = glucose
    fun knowledgeApi(): GlucoseKnowledgeApi = knowledge
}

/** `ApiClient.services.glucoseApi()` as GlucoseRepository calls it. */
val ApiClient.services: GlucoseServices
    get() = GlucoseServices
