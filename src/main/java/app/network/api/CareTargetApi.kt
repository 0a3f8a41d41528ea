/*
 * Declares the Retrofit endpoints for the patient's own records (diets, exercise, common
 * medicines, steps, glucose knowledge) and for care plans and reports (glucose, diet and sport
 * tasks, prescriptions, assessment reports, check plans, guides), each returning an RxJava
 * Observable of a response envelope. Paths under "target/" handle self-recorded data; paths under
 * "care/" serve plans and reports. Writes take a ready-built okhttp RequestBody, so the caller
 * serializes the payload itself. Lists page either by a cursor id plus a limit or page size, or by
 * page number. In getDietList the nullable categories, after and hasPhoto queries are dropped from
 * the URL when null, so the server only sees filters the caller actually set.
 */
package app.network.api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.http.NewBaseResponse
import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import com.ellelor.chronos.patient.module_business.model.diet.NewDietListModel
import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet
import com.ellelor.chronos.patient.module_business.model.measure.MeasureKnowledgeModel
import com.ellelor.chronos.patient.module_business.model.medication.MedicieCommomUse
import com.ellelor.chronos.patient.module_business.model.medication.MedicionNewListModule
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel
import com.ellelor.chronos.patient.module_business.model.sport.NewSportListModel
import com.ellelor.chronos.patient.module_business.model.sport.SportCategoriesAll
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel
import com.ellelor.chronos.patient.module_business.model.step.StepModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AssessmentReportListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CheckPlanListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanDetailModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeDietPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeSporttPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.IsHasMedicionPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.MainStatusRemindModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportPlanModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds each call from the annotations alone. The methods share no state, so they can be
 * called in any order.
 */
interface CareTargetApi {

    /////////////////更新饮食
    @PUT("target/m/v1/diets/{id}")
    fun updateDiet(
        @Path("id") dietId: String,
        @Body reporter: RequestBody
    ): Observable<NewBaseResponse<NewPostReturnDiet>>


    //////////////////////////删除饮食接口
    @DELETE("target/m/v1/diets/{id}")
    fun deleteDiet(@Path("id") dietId: String): Observable<NewBaseResponse<String>>

    /**
     * The patient is chosen by the patient_uuid query value, whereas the plan and task getters
     * below send no patient id at all.
     */
    @GET("care/m/v1/ktzl/assess_report/remind")
    fun getMainStatusRemind(@Query("patient_uuid") patientUuid: String): Observable<NewBaseResponse<MainStatusRemindModel>>

    /**
     * The trailing slash is part of the URL that is sent, and unlike most care paths this one has
     * no "v1" segment. updatePrescription appends an id to this same prefix.
     */
    @GET("care/m/prescription/")
    fun getPrescriptionList(): Observable<NewBaseResponse<MutableList<PrescriptionListModel>>>

    /**
     * Same path and result type as getGlucoseTaskPlan, so both methods send an identical GET.
     */
    @GET("care/m/v1/ktzl/glucose/task")
    fun getGlucosePlan(): Observable<NewBaseResponse<GlucosePlanModel>>

    @GET("care/m/medicine_infos")
    fun getMedicineInfos(): Observable<NewBaseResponse<MedicionNewListModule>>

    /**
     * The path ends in a slash, and the response lists SportNewModel entries, the same type that
     * addGlucoseExerciseBatch returns.
     */
    @POST("target/m/v1/exercise/")
    fun addExercise(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<List<SportNewModel>>>

    /**
     * The Int is written in decimal, so id 3 becomes "?id=3". getSportResourceList uses the same
     * query key.
     */
    @GET("care/m/v1/ktzl/sports/plan")
    fun getSportPlan(@Query("id") id: Int): Observable<NewBaseResponse<SportPlanModel>>

    @GET("target/m/v1/diets/new-comment")
    fun getDietComments(): Observable<NewBaseResponse<ArrayList<DietModel>>>

    /**
     * The medicine is identified by a query value rather than a path segment, on the same path
     * that getCommonMedicineList reads with GET.
     */
    @DELETE("target/m/v1/drug/common-use")
    fun deleteCommonMedicine(@Query("medicine_id") medicineId: Int): Observable<NewBaseResponse<String>>

    /**
     * The only call here under "user/" and the only one unwrapped with BaseResponse instead of
     * NewBaseResponse, so its result must be read through that other envelope type.
     */
    @PUT("user/m/v1/switch/set")
    fun setSwitch(@Body reporter: okhttp3.RequestBody): Observable<BaseResponse<String>>

    /**
     * Sends a cursor id and a page number together; all four values are non-null Ints and so
     * always appear in the query string.
     */
    @GET("care/m/v1/ktzl/assess_report/list")
    fun getAssessmentReportList(
        @Query("patient_uuid") patientUuid: String,
        @Query("cursor_id") cursorId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Observable<NewBaseResponse<AssessmentReportListModel>>

    @GET("care/m/v1/ktzl/medplan")
    fun getIsHasMedicionPlan(): Observable<NewBaseResponse<IsHasMedicionPlanModel>>

    /**
     * Identical request to getGlucosePlan: same GET path, no parameters, same model.
     */
    @GET("care/m/v1/ktzl/glucose/task")
    fun getGlucoseTaskPlan(): Observable<NewBaseResponse<GlucosePlanModel>>

    /**
     * The id is URL-encoded as a path value, so "a/b" is sent as "a%2Fb" and stays one segment.
     */
    @PUT("care/m/prescription/{prescription_id}")
    fun updatePrescription(
        @Path("prescription_id") prescriptionId: String,
        @Body reporter: RequestBody
    ): Observable<NewBaseResponse<String>>

    /**
     * The Kotlin name dietId is sent under the query key ktzl_diet_id.
     */
    @GET("care/m/v1/ktzl/diet/info")
    fun getDietPlanInfo(@Query("ktzl_diet_id") dietId: Int): Observable<NewBaseResponse<DietPlanInfoModel>>

    @GET("care/m/v1/ktzl/assess_report/daily_life")
    fun getDailyLifeSchedule(@Query("patient_uuid") patientUuid: String): Observable<NewBaseResponse<LifeScheduleModel>>

    /**
     * Reads glucose/plan, while getGlucosePlan and getGlucoseTaskPlan read glucose/task.
     */
    @GET("care/m/v1/ktzl/glucose/plan")
    fun getGlucosePlanDetail(): Observable<NewBaseResponse<GlucosePlanDetailModel>>

    /**
     * The sport counterpart of getHomeDietPlan, but it takes no is_week filter.
     */
    @GET("care/m/v1/ktzl/sports/task")
    fun getHomeSportPlan(): Observable<NewBaseResponse<HomeSporttPlanModel>>


    ////////添加饮食数据
    @POST("target/m/v1/diets/")
    fun addDiet(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<NewPostReturnDiet>>

    /////////////////////////// 饮食列表
    @GET("target/m/v1/diets")
    fun getDietList(
        @Query("diet_id") page: String,
        @Query("limit") pageLimit: Int,
        @Query("categories") categories: String?,
        @Query("after") after: String?,
        @Query("has_photo") hasPhoto: Boolean?
    ): Observable<NewBaseResponse<NewDietListModel>>

    @GET("target/m/v1/drug/common-use")
    fun getCommonMedicineList(): Observable<NewBaseResponse<MutableList<MedicieCommomUse>>>

    /**
     * Shares one resource path with updateDiet and deleteDiet; the HTTP verb alone selects read,
     * update or delete.
     */
    @GET("target/m/v1/diets/{id}")
    fun getDietDetail(@Path("id") dietId: String): Observable<NewBaseResponse<DietModel>>

    /**
     * The glucose record id is placed in the path, and the whole batch goes in one body. The
     * result type matches addExercise.
     */
    @POST("target/m/v1/self-measure/glucose/{glucose_id}/exercise-batch")
    fun addGlucoseExerciseBatch(
        @Path("glucose_id") glucoseId: String,
        @Body reporter: okhttp3.RequestBody
    ): Observable<NewBaseResponse<List<SportNewModel>>>

    /**
     * is_week is a String, so it goes out exactly as the caller formats it, not as a Kotlin
     * Boolean's "true" or "false".
     */
    @GET("care/m/v1/ktzl/diet/task")
    fun getHomeDietPlan(@Query("is_week") isWeek: String): Observable<NewBaseResponse<HomeDietPlanModel>>

    /**
     * exercise_id acts as the paging cursor and limit as the page size; both are required.
     */
    @GET("target/m/v1/exercise/list")
    fun getExerciseList(
        @Query("exercise_id") exerciseId: String,
        @Query(
            "limit"
        ) limit: Int
    ):
            Observable<NewBaseResponse<NewSportListModel>>

    @DELETE("target/m/v1/exercise/{id}")
    fun deleteExercise(@Path("id") id: String): Observable<NewBaseResponse<String>>

    @GET("target/m/v1/exercise/categories")
    fun getSportCategories(): Observable<NewBaseResponse<SportCategoriesAll>>

    /**
     * Takes the same id query as getSportPlan but returns an ArrayList of SportListModel.
     */
    @GET("care/m/v1/ktzl/sports/resource_list")
    fun getSportResourceList(@Query("id") id: Int): Observable<NewBaseResponse<ArrayList<SportListModel>>>

    @PUT("care/app/v1/book/{id}/confirm")
    fun confirmBooking(
        @Path("id") id: String,
        @Query("confirm") confirm: Int
    ): Observable<NewBaseResponse<Any>>

    /**
     * Both dates are passed through as given apart from URL encoding, so the caller controls the
     * date format. type is sent as a decimal Int.
     */
    @GET("target/m/v1/exercise/period-steps")
    fun getPeriodSteps(
        @Query("patient_uuid") patientUuid: String,
        @Query("type") type: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<NewBaseResponse<List<StepModel>>>

    /**检查计划列表*/
    @GET("care/m/v1/ktzl/programme")
    fun getCheckPlanList(@Query("patient_uuid") patientUuid: String): Observable<NewBaseResponse<CheckPlanListModel>>

    /**VIP单项指导列表*/
    @GET("care/m/v1/ktzl/vip_guide")
    fun getVipGuideList(
        @Query("patient_uuid") patientUuid: String,
        @Query("cursor_id") cursorId: Int,
        @Query("page_size") pageSize: Int
    ): Observable<NewBaseResponse<SingleGuideListModel>>

    /**血糖测量知识*/
    @GET("target/m/v1/self-measure/glucose-knowledge")
    fun getGlucoseKnowledge(): Observable<NewBaseResponse<MeasureKnowledgeModel>>

    /**评估报告标记已读*/
    @POST("care/m/v1/ktzl/assess_report/read")
    fun markAssessReportRead(@Body reporter: okhttp3.RequestBody): Observable<NewBaseResponse<Any>>
}
