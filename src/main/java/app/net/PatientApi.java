/*
 * Declares the patient-side Retrofit service, covering addresses, teams and doctors, body
 * measurements, articles and collections, appointment orders and medication plans. Paths are
 * relative, span several prefixes such as user/, hcis/ and api/res, and all resolve against the
 * one base URL of the Retrofit instance that creates the service. Every response is wrapped in
 * BasicModel except openTryIm, which uses NewBasicModel. Most writes are @FormUrlEncoded fields.
 * Stats, photos, medication plans and orders go as a @Body, and orders use POST, GET, PUT and
 * DELETE on api/res.
 */
package app.net;

import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.module_business.model.health.measurementscheme.MeasurementSchemeModel;
import com.ellelor.chronos.patient.module_business.model.health.record.HealthRecordModel;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticles;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentRootMobile;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;
import com.ellelor.chronos.patient.model.docter.DoctorTeamsByDocter;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.PastHistoryModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderDetailModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderSaveModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeBasicModel;

import retrofit2.Call;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Six methods post to user/patient/update_body_info and differ only in which fields travel beside
 * category. Boxed Float and Boolean arguments may be null, in which case Retrofit leaves that
 * field out. The int arguments of updateBloodPressure are always sent, zero included. getOrder
 * fills the api/res path with a patient id, while updateOrder and deleteOrder fill it with the
 * order uuid. The part name in saveSocialNumber embeds a quote and a filename, so the picture
 * part's Content-Disposition header carries filename image.jpg.
 */
public interface PatientApi {
    //开通IM试用
    @POST("user/m/v1/patient/open_try_im")
    Call<NewBasicModel<OpenTryImModel>> openTryIm();

    //获取用户所有地址
    @GET("user/patient/get_addresses")
    Call<BasicModel<RealmList<AddressModel>>> getAddresses();

    //添加地址
    @FormUrlEncoded
    @POST("user/patient/add_address")
    Call<BasicModel<Integer>> addAddress(@Field("name") String name,
                                         @Field("phone") String phone,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("detail") String detail);

    //更新地址
    @FormUrlEncoded
    @POST("user/patient/update_address")
    Call<BasicModel<String>> updateAddress(@Field("name") String name,
                                           @Field("phone") String phone,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("detail") String detail,
                                           @Field("address_id") int address_id);

    //删除地址
    @FormUrlEncoded
    @POST("user/patient/delete_address")
    Call<BasicModel<String>> deleteAddress(@Field("address_id") int address_id);

    //设置默认地址
    @FormUrlEncoded
    @POST("user/patient/set_default_address")
    Call<BasicModel<String>> setDefaultAddress(@Field("address_id") int address_id);

    //保存用户统计数据
    @POST("user/system/save_user_stats")
    Call<BasicModel<String>> saveUserStats(@retrofit2.http.Body RequestBody data);

    //获取我的团队列表
    @GET("user/patient/get_team_members")
    Call<BasicModel<ArrayList<DoctorInfoModel>>> getTeamMembers(@Query("display_id") String display_id, @Query("hospital_id") String hospitalId);

    //获取具体的团队信息的接口
    @GET("user/patient/get_sub_teams")
    Call<BasicModel<List<HospitalTeamModel>>> getSubTeams(@Query("hospital_id") String hospitalId);

    //获取科室下的医生列表
    @GET("user/patient/get_doctors_in_team")
    Call<BasicModel<ArrayList<DoctorInfoModel>>> getDoctorsInTeam(@Query("team_id") String team_id);

    //获取主科室
    @GET("user/patient/get_main_teams")
    Call<BasicModel<ArrayList<HospitalTeamModel>>> getMainTeams(@Query("hospital_id") String hospital_id);

    //获取我的化验数据
    @GET("user/hcis/get_my_lab_data")
    Call<BasicModel<RealmList<AnalysisReportModel>>> getLabData(@Query("patient_id") String patientId);

    //首次发送血糖给医生的积分
    @POST("user/score/add_debut_send_glucose_to_doctor")
    Call<BasicModel<String>> addDebutGlucoseScore();

    //添加患者个人信息
    @FormUrlEncoded
    @POST("user/patient/update_info")
    Call<BasicModel<MyInfoModel>> updatePatientInfo(@Field("sex") int sex,
                                                    @Field("birthday") String birthday,
                                                    @Field("diabetes_type") int diabetes_type,
                                                    @Field("discover_date") String discover_date);

    //更新身高体重
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateBodyHeightWeight(@Field("category") String category,
                                                    @Field("height") Float height,
                                                    @Field("weight") Float weight);

    //更新血脂数据
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateLipidInfo(@Field("category") String category,
                                             @Field("TG") Float TG,
                                             @Field("TC") Float TC,
                                             @Field("LDL") Float LDL,
                                             @Field("HDL") Float HDL);

    //更新血压数据
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateBloodPressure(@Field("category") String category,
                                                 @Field("high") int high,
                                                 @Field("low") int low,
                                                 @Field("heart_rate") int heart_rate);

    //删除体征上传数据
    @FormUrlEncoded
    @POST("user/patient/remove_body_info")
    Call<BasicModel<String>> removeBodyInfo(@Field("category") String category,@Field("date") String date);

    //更新身体胖瘦数据
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateWaistHip(@Field("category") String category,
                                            @Field("waist") Float waist,
                                            @Field("hip") Float hip);

    //更新单个体征数据
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateBodyInfoValue(@Field("category") String category,
                                                      @Field("value") Float value);

    //更新双侧体征数据接口
    @FormUrlEncoded
    @POST("user/patient/update_body_info")
    Call<BasicModel<String>> updateBodyInfoSides(@Field("category") String category,
                                                 @Field("left") Float left,
                                                 @Field("right") Float right,
                                                 @Field("left_naked") Boolean leftNaked,
                                                 @Field("right_naked") Boolean rightNaked,
                                                 @Field("left_blurred") Boolean leftBlurred,
                                                 @Field("right_blurred") Boolean rightBlurred);

    //查询日常病况数据接口
    @GET("user/patient/get_body_info")
    Call<BasicModel<HealthRecordModel>> getBodyInfo();

    //获取全部的文章标签
    @GET("user/article/get_article_types")
    Call<BasicModel<RealmList<ArticleTypeModel>>> getArticleTypes();

    //获取相应id的文章的列表
    @GET("user/article/get_articles_by_type")
    Call<BasicModel<AllArticles>> getArticlesByType(@Query("type_id") String type_id,
                                                    @Query("page_no") int page_no,
                                                    @Query("num_per_page") int num_per_page);

    //查询是否收藏了的文章
    @GET("user/article/is_collect_article")
    Call<BasicModel<Boolean>> isArticleCollected(@Query("article_id") String article_id);

    //收藏文章
    @FormUrlEncoded
    @POST("user/article/collect")
    Call<BasicModel<Boolean>> collectArticle(@Field("article_id") String article_id);

    //取消收藏文章
    @FormUrlEncoded
    @POST("user/article/uncollect")
    Call<BasicModel<Boolean>> uncollectArticle(@Field("article_id") String article_id);

    //删除系统消息接口
    @FormUrlEncoded
    @POST("user/system/delete_system_message")
    Call<BasicModel<String>> deleteSystemMessage(@Field("uuid") String uuid);

    //分页获取医生的评价列表
    @GET("user/patient/get_comment_list_by_page")
    Call<BasicModel<CommentRootMobile>> getCommentsByPage(@Query("doctor_uuid") String doctor_uuid,
                                                          @Query("nums_per_page") int nums_per_page,
                                                          @Query("page_no") int page_no);

    //绑定团队
    @FormUrlEncoded
    @POST("user/patient/bind_teams")
    Call<BasicModel<String>> bindTeams(@Field("doctor_id") String doctor_id,
                                       @Field("sub_id") String sub_id);

    //查询既往史数据
    @GET("hcis/patient/get_my_basic_info")
    Call<BasicModel<PastHistoryModel>> getBasicInfo();


    //获取个人检查资料
    @GET("hcis/exam/get_exam_info")
    Call<BasicModel<ExamInfoModel>> getExamInfo(@Query("patient_id") String patient_id);

    //新增订单接口
    @POST("api/res")
    Call<BasicModel<SubsequentOrderDetailModel>> createOrder(@retrofit2.http.Body SubsequentOrderSaveModel saveModel);

    //获取订单接口
    @GET("api/res/{patient_id}")
    Call<BasicModel<SubsequentOrderDetailModel>> getOrder(@Path(value = "patient_id") String patient_id);

    //编辑订单接口
    @PUT("api/res/{uuid}")
    Call<BasicModel<SubsequentOrderDetailModel>> updateOrder(@Path(value = "uuid") String uuid,
                                                             @retrofit2.http.Body SubsequentOrderSaveModel saveModel);


    //删除订单接口
    @DELETE("api/res/{uuid}")
    Call<BasicModel<Integer>> deleteOrder(@Path(value = "uuid") String uuid);

    //获取可用改期接口
    @GET("api/res_dates")
    Call<BasicModel<SubsequentOrderTimeBasicModel>> getOrderDates();

    //修改性别（1 男，2 女）
    @FormUrlEncoded
    @POST("user/patient/update_sex")
    Call<BasicModel<String>> updateSex(@Field("sex") int sex);

    //修改年龄
    @FormUrlEncoded
    @POST("user/patient/update_age")
    Call<BasicModel<String>> updateAge(@Field("age") int age);

    //修改糖尿病类型
    @FormUrlEncoded
    @POST("user/patient/update_diabetes_type")
    Call<BasicModel<String>> updateDiabetesType(@Field("diabetes_type") int diabetesType);

    //上传头像，返回头像地址
    @POST("user/patient/upload_photo")
    Call<BasicModel<String>> uploadPhoto(@retrofit2.http.Body RequestBody image);

    //获取我收藏的文章
    @GET("user/article/get_my_collect_articles")
    Call<BasicModel<List<MyArticlesModel>>> getMyCollectArticles();

    //患者更新地址
    @FormUrlEncoded
    @POST("user/patient/update_my_address")
    Call<BasicModel<String>> postMyAddress(@Field("area") String area, @Field("detail") String detail);

    //保存社保号
    @Multipart
    @POST("tasly/index/save_social_security_number")
    Call<BasicModel<String>> saveSocialNumber(@Part("social_security_number") RequestBody social_security_number,
                                              @Part("social_security_picture\"; filename=\"image.jpg") RequestBody photo1);

    //获取绑定医生团队
    @GET("user/patient/get_teams")
    Call<BasicModel<DoctorTeamsByDocter>> getBindTeamsByDocter();

    //电话预约详情
    @GET("reserve/patient/get_reservation_detail")
    Call<BasicModel<ScheduleOrderTeLModel>> getTelReservationDetail(@Query("res_id") String res_id);

    //获取测量方案列表
    @GET("user/patient/get_measure_plans")
    Call<BasicModel<RealmList<MeasurementSchemeModel>>> measurePlans();

    //变更测量方案（方案ID，是否开启测量提醒）
    @FormUrlEncoded
    @POST("user/patient/change_measure_plan")
    Call<BasicModel<String>> changeMeasurePlan(@Field("measure_plan_uuid") String measurePlanUuid,
                                               @Field("measure_plan_alert") boolean measurePlanAlert);

    // 用药计划 (medication plans of the medication screens; body: the plan as JSON text)
    @GET("user/medicine/get_medicine_list")
    Call<BasicModel<RealmList<com.ellelor.chronos.patient.module_business.model.medication.MedicineModel>>> getMedicineList();

    /**
     * Plan history comes back as a RealmList of MedicinePlanHistoryModel, the same type
     * addMedicationPlan returns for a single plan. getMedicineList, by contrast, lists
     * MedicineModel entries.
     */
    @GET("user/medicine/get_plans")
    Call<BasicModel<RealmList<com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel>>> getPlans();

    /**
     * The caller builds the RequestBody, media type included, and Retrofit sends it unchanged. The
     * reply carries one MedicinePlanHistoryModel instead of a plain status string. Like every Call
     * here, it can be executed only once.
     */
    @POST("user/medicine/add_plan")
    Call<BasicModel<com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel>> addMedicationPlan(@retrofit2.http.Body RequestBody plan);

    /**
     * Takes the same kind of caller-built body as addMedicationPlan but is typed to return only a
     * String, so no plan model comes back from an update.
     */
    @POST("user/medicine/update_plan")
    Call<BasicModel<String>> updateMedicationPlan(@retrofit2.http.Body RequestBody plan);

    @FormUrlEncoded
    @POST("user/medicine/delete_plan")
    Call<BasicModel<String>> deleteMedicationPlan(@Field("CH_uuid") String uuid);

    /**
     * Unlike deleteMedicationPlan, which names one plan by CH_uuid, this call posts only a patient
     * id in CH_patient_id to remove_plans.
     */
    @FormUrlEncoded
    @POST("user/medicine/remove_plans")
    Call<BasicModel<String>> removePlan(@Field("CH_patient_id") String patientId);
}
