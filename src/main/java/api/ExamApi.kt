/*
 * Reads a patient's exam records with one GET per exam kind, plus an all-in-one summary and past
 * info, and uploads files. Each call returns an RxJava Observable of BaseResponse. The declared
 * payload type tells the converter how to parse the body: a single model for the summary and past
 * info, and a list of item models for each exam kind.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.AllExamDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BloodPressItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BodyCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.EyeCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.FeetCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HeartCheckItemDataModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.PastInfoModel
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.RenalCheckItemDataModel

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ExamApi {

    @GET("m/patient/exam")
    fun getAllExams(): Observable<BaseResponse<AllExamDataModel>>

    @GET("m/patient/exam_kidney")
    fun getKidneyExams(): Observable<BaseResponse<List<RenalCheckItemDataModel>>>

    @GET("m/patient/exam_heart")
    fun getHeartExams(): Observable<BaseResponse<List<HeartCheckItemDataModel>>>

    @GET("m/patient/exam_eye")
    fun getEyeExams(): Observable<BaseResponse<List<EyeCheckItemDataModel>>>

    /**
     * The body exam list is declared as ArrayList rather than List, so callers receive a mutable
     * list type.
     */
    @GET("m/patient/exam_body")
    fun getBodyExams(): Observable<BaseResponse<ArrayList<BodyCheckItemDataModel>>>

    @GET("m/patient/exam_foot")
    fun getFootExams(): Observable<BaseResponse<List<FeetCheckItemDataModel>>>

    @GET("m/patient/past_info")
    fun getPastInfo(): Observable<BaseResponse<PastInfoModel>>

    @GET("m/patient/exam_bp")
    fun getBloodPressExams(): Observable<BaseResponse<List<BloodPressItemDataModel>>>

    /**
     * catalog is sent as a named text part, and each element of parts is added as its own part.
     * The caller must therefore give each file part its name when building it. The response
     * payload is a list of strings.
     */
    @Multipart
    @POST("m/file/uploads")
    fun uploadFiles(@Part("catalog") catalog: RequestBody,
                    @Part parts: ArrayList<MultipartBody.Part>): Observable<BaseResponse<List<String>>>

}
