/*
 * Declares the client's HTTP API as a Retrofit service interface, so Retrofit.create builds the
 * calls from annotations alone. Each method maps one relative path, resolved against the Retrofit
 * base URL, to a Call whose response body is decoded into BasicModel wrapping the method's payload
 * type. Endpoints cover patient account and profile, blood glucose records, doctor teams and
 * reservations, treatment plans and targets, delivery addresses, and the tasly drug-delivery
 * forms. No request is sent until the caller runs execute or enqueue on the returned Call. A Call
 * runs only once; clone it to send the same request again.
 */
package com.ellelor.chronos.patient.control.network;

import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.docter.DoctorTeamsByDocter;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentRootMobile;
import com.ellelor.chronos.patient.module_business.model.inquiry.ronglian.RonglianGroupModel;
import com.ellelor.chronos.patient.module_business.model.account.LoginInfoModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.main.DoctorTeams;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.model.measure.RemindInfoModel;
import com.ellelor.chronos.patient.model.measure.PribeFenRangeModel;
import com.ellelor.chronos.patient.model.measure.SynchronizationMeasureDataRootModel;
import com.ellelor.chronos.patient.model.measure.UpdataMeasureModel;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.BaseInfoModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.model.myself.information.InformationArrayModel;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.RuleRootModel;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreRootInfoModel;
import com.ellelor.chronos.patient.model.order.DoctorOrderModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLOperateModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.DoctorAdviceDrugData;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;
import com.ellelor.chronos.patient.model.treatment.TargetGlucoseDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentDateDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TreatmentNoteDataModel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The annotations set how each method's arguments reach the server. FormUrlEncoded methods send
 * their Field arguments as an application/x-www-form-urlencoded body in parameter order. Multipart
 * methods send each Part as its own section. Body arguments are written out unchanged as the
 * caller's RequestBody. Query arguments are appended to the URL. Retrofit leaves out a Query or
 * Field whose value is null; int and double parameters are always sent. A Part name such as
 * photo\"; filename=\"image.jpg closes the quoted name early and adds a filename to that part's
 * Content-Disposition header, so the server receives the body as an uploaded file called
 * image.jpg. Overloads such as postUpdateInfo, addAddress, updateAddress, setBaseInfo and
 * updateGlucoseTarget share a name but differ in parameter types. Java picks the overload from the
 * argument types, which also decides whether the request is form, multipart or a raw body, and
 * which response type is decoded.
 */
public interface RequestApi {

    //我的
    @GET("user/patient/get_my_info")
    Call<BasicModel<MyInfoModel>> getMyInfo();

    //获取注册验证码
    @GET("user/patient/request_verify_code")
    Call<BasicModel<String>> getIdentifyingCode(@Query("phone") String mobile);

    //修改手机号时#提交数据
    @POST("user/patient/update_phone")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateMobile(@Field("code") String code, @Field("phone") String phone);

    //用户登录
    @GET("user/patient/login")
    Call<BasicModel<LoginInfoModel>> getLogin(@Query("phone") String phone,
                                              @Query("code") String code,
                                              @Query("version") String version,
                                              @Query("device_token") String device_token,
                                              @Query("device_type") String device_type,
                                              @Query("device_name") String device_name);

    //用户登录(微信)
    @GET("user/patient/login_by_weixin")
    Call<BasicModel<LoginInfoModel>> getWXLogin(@Query("usid") String usid,@Query("device_token") String device_token,
                                        @Query("device_name") String device_name);

    //签到
    @POST("user/patient/daily_sign")
    @FormUrlEncoded
    Call<BasicModel<String>> postSignIn(@Field("check") String check);

    //修改个人信息#提交数据
    @POST("user/patient/update_one_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateMyInfo(@Field("name") String name, @Field("sex") String sex,
                                              @Field("age") String age, @Field("diabetes_type") String diabetesType);

    //上传头像接口#提交数据
    @Multipart
    @POST("user/patient/upload_photo")
    Call<BasicModel<String>> saveHeadPhoto(@Part("photo\"; filename=\"image.jpg") RequestBody photo);

    //修改老人信息#提交数据
    @POST("user/patient/update_family")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateRelativesInfo(@Field("name") String name, @Field("relation") String relation,
                                                     @Field("phone") String phone, @Field("message_alert") int message_alert);

    //获取我的老人信息
    @GET("user/patient/get_family")
    Call<BasicModel<MyRelativesModel>> getRelativeInfo();

    //读取测血糖数据
    @GET("glucose/patient/get_list")
    Call<BasicModel<SynchronizationMeasureDataRootModel>> getMeasureDatas(@Query("start_time") String startTime, @Query("end_time") String end_time,
                                                                          @Query("page_no") String page_no, @Query("nums_per_page") String nums_per_page);

    //上传测血糖数据
    @POST("glucose/patient/add_many")
    Call<BasicModel<UpdataMeasureModel>> postPutMeasures(@Body() RequestBody requestBody);

    //删除单个测血糖记录
    @GET("glucose/patient/delete")
    Call<BasicModel<String>> getDeleteSingleRecord(@Query("data_uuid") String data_uuid);

    //修改数据
    @POST("glucose/patient/update")
    Call<BasicModel<MeasureInfoModle>> updateMeasureInfo(@Body() RequestBody requestBody);

    //修改用户活跃状态
    @POST("user/patient/update_active_state")
    Call<BasicModel<String>> postUpdateActive();

    //读取健康数据 –analysis_report
    @GET("user/hcis/get_patient_lab_data")
    Call<BasicModel<RealmList<AnalysisReportModel>>> getPatientAnalysisReport(@Query("patient_id") String patientId);

    //获取消息通知
    @GET("user/system/get_system_message")
    Call<BasicModel<InformationArrayModel>> getNotification(@Query("user_role") String userRole);

    //获取推送设置数据
    @GET("user/system/get_notice_switch")
    Call<BasicModel<List<RemindInfoModel>>> getNoticeSwitch(@Query("user_role") String user_role);

    //推送提醒设置
    @POST("user/system/set_notice_switch")
    @FormUrlEncoded
    Call<BasicModel<String>> postSettingNoticeSwitch(@Field("user_role") String userRole, @Field("operation_type") String operation_type, @Field("msg_switch") int msg_switch);

    //获取我收藏的文章
    @GET("user/article/get_my_collect_articles")
    Call<BasicModel<List<MyArticlesModel>>> getMyCollectArticles();

    //取消文章收藏
    @POST("user/article/uncollect")
    @FormUrlEncoded
    Call<BasicModel<Boolean>> postUncollectionArticle(@Field("article_id") String articleId);

    //收藏文章
    @POST("user/article/collect")
    @FormUrlEncoded
    Call<BasicModel<Boolean>> postCollectionArticle(@Field("article_id") String articleId);

    //查询文章是否被收藏
    @GET("user/article/is_collect_article")
    Call<BasicModel<Boolean>> getCollectionArticle(@Query("article_id") String articleId);

    //获取绑定医生团队
    @GET("user/patient/get_teams")
    Call<BasicModel<DoctorTeams>> getBindTeams();

    //获取绑定医生团队 优化
    @GET("user/patient/get_teams")
    Call<BasicModel<DoctorTeamsByDocter>> getBindTeamsByDocter();

    //绑定病人团队绑定接口
    @POST("user/patient/bind_teams")
    @FormUrlEncoded
    Call<BasicModel<String>> postAlteZo(@Field("doctor_id") String doctorId, @Field("sub_id") String subId);

    //用户提交意见反馈(修改)
    @POST("user/patient/add_feedback")
    @Multipart
    Call<BasicModel<String>> addFeedback(@Part("content") RequestBody content, @Part("device_type") int device_type,
                                         @Part("picture1\"; filename=\"image.jpg") RequestBody photo1,
                                         @Part("picture2\"; filename=\"image.jpg") RequestBody photo2,
                                         @Part("picture3\"; filename=\"image.jpg") RequestBody photo3);

    //积分规则
    @GET("user/score/get_rules")
    Call<BasicModel<RuleRootModel>> getRules();

    //获取我的积分
    @GET("user/score/get_my_score")
    Call<BasicModel<ScoreRootInfoModel>> getMyScore();

    //获取主治医生列表
    @GET("user/patient/get_doctors_in_team")
    Call<BasicModel<ArrayList<DoctorInfoModel>>> getNurseTeam(@Query("team_id") String team_id);

    //获取用户所在医院护士团队
    @GET("user/patient/get_sub_teams")
    Call<BasicModel<List<HospitalTeamModel>>> getHospitalNurseTeam(@Query("hospital_id")String hospital_id);

    //获取用户所在医院护士组下成员
    @GET("user/patient/get_team_members")
    Call<BasicModel<ArrayList<DoctorInfoModel>>> getTeamMembers(@Query("display_id")String displayId, @Query("hospital_id") String hospitalId);

    //获取所在医院主团队
    @GET("user/patient/get_main_teams")
    Call<BasicModel<ArrayList<HospitalTeamModel>>> getMainTeams(@Query("hospital_id") String hospital_id);

    //获取某医院下医生列表
    @GET("user/patient/get_doctors_in_hospital")
    Call<BasicModel<ArrayList<DoctorInfoModel>>> getHospitalDoctors(@Query("hospital_id") String hsptId, @Query("min_title") int min_title);

    //分页获取医生评价
    @GET("user/patient/get_comment_list_by_page")
    Call<BasicModel<CommentRootMobile>> getDoctorComment(@Query("doctor_uuid") String doctor_uuid,
                                                         @Query("nums_per_page") int nums_per_page,
                                                         @Query("page_no") int page_no);

    //获取医生预约挂号剩余号数
    @GET("reserve/patient/get_doctor_reservation")
    Call<BasicModel<ArrayList<DoctorOrderModel>>> getDocterReservationValidTime(@Query("doctor_uuid") String doctor_uuid,
                                                                                 @Query("date") String date, @Query("segment") String segment, @Query("type") String type);

    //提交预约挂号数据
    @POST("reserve/patient/add_telephone_reservation")
    @FormUrlEncoded
    Call<BasicModel<String>> postDocterReservation(@Field("doctor_uuid") String doctor_uuid,
                                                                      @Field("reason") String reason,
                                                                      @Field("date") String date,
                                                                      @Field("time") String time,
                                                                      @Field("segment") String segment,
                                                                      @Field("doctor_name") String doctor_name);

    //查询我预约的挂号记录
    @GET("reserve/patient/get_telephone_reservation_list")
    Call<BasicModel<RealmList<ScheduleOrderTeLModel>>> getReservation();

    //取消预约->电话预约
    @POST("reserve/patient/cancel_reservation")
    @FormUrlEncoded
    Call<BasicModel<ScheduleOrderTeLOperateModel>> cancelSchedulePhoneOrderTime(@Field("res_id") String res_id, @Field("message") String message);

    //预约挂号结果详情
    @GET("reserve/patient/get_reservation_detail")
    Call<BasicModel<ScheduleOrderTeLModel>> getTelReservationDetail(@Query("res_id") String res_id);

    //用户绑定医生团队解绑
    @POST("user/patient/unbind_teams")
    Call<BasicModel<String>> unbindTeams();

    //患者更新地址
    @POST("user/patient/update_my_address")
    @FormUrlEncoded
    Call<BasicModel<String>> postMyAddress(@Field("area") String area, @Field("detail") String detail);

    //融联群信息提交
    @POST("user/patient/update_im_group")
    Call<BasicModel<RonglianGroupModel>> postRonglianGroupInfo();

    //修改性别
    @POST("user/patient/update_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateSex(@Field("sex") int sex);

    //修改糖尿病类型
    @POST("user/patient/update_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateDiabetesType(@Field("diabetes_type") int diabetes_type);

    //修改年龄
    @POST("user/patient/update_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateAge(@Field("age") int age);

    //修改身份证号
    @POST("user/patient/update_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateInfo(@Field("ssnum") String ssnum);

    //修改全部个人信息
    @POST("user/patient/update_info")
    @FormUrlEncoded
    Call<BasicModel<String>> postUpdateInfo(@Field("name") String name,
                                            @Field("sex") int sex,
                                            @Field("age") int age,
                                            @Field("weight") int weight,
                                            @Field("height") int height,
                                            @Field("diabetes_type") int diabetes_type);

    //由医生端配置查询版块
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<MeasurePlanDataModel>> getTreatmentPlan(@Query("type") int type);

    /**
     * Uses the same get_treatment path as getTreatmentPlan, but the response is decoded into
     * TreatmentDateDataModel. The type query is the only difference in the request. Retrofit does
     * not check that the type value matches the model chosen, so the caller must pass the value
     * whose payload fits this model. Otherwise the converter decodes whatever JSON comes back into
     * the wrong shape.
     */
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<TreatmentDateDataModel>> getTreatmentReferra(@Query("type") int type);

    /**
     * Same get_treatment request again, with type sent as a decimal string such as type=3 for 3.
     * Here the body is decoded into DoctorAdviceDrugData, so the caller must pair this method with
     * the type whose server payload has that shape.
     */
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<DoctorAdviceDrugData>> getTreatmentDosage(@Query("type") int type);

    /**
     * Another view of get_treatment, decoded into TreatmentNoteDataModel. Because the method
     * signatures differ only in name and return type, choosing the method is what chooses the
     * model. The int type only picks the server-side section, and nothing in the request says
     * which model the caller expects.
     */
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<TreatmentNoteDataModel>> getTreatmentNote(@Query("type") int type);

    /**
     * Same get_treatment path, decoded as TargetGlucoseDataModel. getTreatment further down also
     * hits this path, but it sends type as a String and decodes into PribeFenRangeModel.
     */
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<TargetGlucoseDataModel>> getTreatmentTarget(@Query("type") int type);

    //获取测量方案
    @GET("treatment/patient/get_measure_plan")
    Call<BasicModel<MeasurePlanRealmModel>> getMeasurePlan();

    //获取诊断信息
    @GET("treatment/patient/get_diagnostic_info")
    Call<BasicModel<DiagnoseInfoModel>> getDiagnoseInfo();

    //获取控糖目标
    @GET("treatment/patient/get_treatment")
    Call<BasicModel<PribeFenRangeModel>> getTreatment(@Query("type") String type);

    /**
     * Posts the four glucose bounds as a form together with patient_uuid. Each double is turned
     * into text by Retrofit's default string conversion, so whole numbers keep a trailing .0. For
     * example, updateGlucoseTarget("p1", 4.4, 7.0, 4.4, 10.0) sends
     * patient_uuid=p1&before_meals_min=4.4&before_meals_max=7.0&after_meals_min=4.4&after_meals_max=10.0.
     * The primitive doubles are always present, so a bound can't be left out through this
     * overload. A null patient_uuid is dropped from the body. The overload below posts to the same
     * path with a body the caller builds, leaving its encoding and fields to the caller.
     */
    @POST("treatment/doctor/set_glucose_target")
    @FormUrlEncoded
    Call<BasicModel<String>> updateGlucoseTarget(@Field("patient_uuid") String patient_uuid,
                                                @Field("before_meals_min") double before_meals_min,
                                                @Field("before_meals_max") double before_meals_max,
                                                @Field("after_meals_min") double after_meals_min,
                                                @Field("after_meals_max") double after_meals_max);
    //修改目标
    @POST("treatment/doctor/set_glucose_target")
    Call<BasicModel<String>> updateGlucoseTarget(@Body() RequestBody requestBody);

    //修改餐前餐后目标
    @FormUrlEncoded
    @POST("user/doctor/set_meals")
    Call<BasicModel<String>> updateAnalysisDataTarget(@Field("patient_id") String patient_id,
                                                      @Field("before_meals") String before_meals,
                                                      @Field("after_meals") String after_meals);

    //添加地址
    @FormUrlEncoded
    @POST("user/patient/add_address")
    Call<BasicModel<Integer>> addAddress(@Field("name") String name,
                                         @Field("phone") String phone,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("detail") String detail);

    /**
     * Form version of the address update. It sends the six text fields followed by address_id,
     * which is an int like the ids taken by deleteAddress and setDefaultAddress, so it is always
     * included. A null name, phone, province, city, area or detail is omitted rather than sent
     * empty. The server then receives fewer fields, and how it treats a missing field is up to the
     * server. The form addAddress above decodes its response as an Integer, while this method and
     * the RequestBody overloads decode a String. Callers must read the result with the type of the
     * overload they call.
     */
    @FormUrlEncoded
    @POST("user/patient/update_address")
    Call<BasicModel<String>> updateAddress(@Field("name") String name,
                                           @Field("phone") String phone,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("detail") String detail,
                                           @Field("address_id") int address_id);

    //添加地址
    @POST("user/patient/add_address")
    Call<BasicModel<String>> addAddress(@Body() RequestBody requestBody);

    //更新地址
    @POST("user/patient/update_address")
    Call<BasicModel<String>> updateAddress(@Body() RequestBody requestBody);

    //删除地址
    @FormUrlEncoded
    @POST("user/patient/delete_address")
    Call<BasicModel<String>> deleteAddress(@Field("address_id") int address_id);

    //获取地址列表
    @GET("user/patient/get_addresses")
    Call<BasicModel<RealmList<AddressModel>>> getAddresses();

    //添加默认地址
    @FormUrlEncoded
    @POST("user/patient/set_default_address")
    Call<BasicModel<String>> setDefaultAddress(@Field("address_id") int address_id);


    //更改HbA1C目标
    @FormUrlEncoded
    @POST("user/doctor/set_hba1c_target")
    Call<BasicModel<String>> setHab1c(@Field("patient_id") String patient_id,
                               @Field("hba1c_target") String hba1c_target);


    //获取相关信息，审核状态，身份证信息，处方信息
    @GET("tasly/index/get_tasly_info")
    Call<BasicModel<TaslyInfoModel>> getTaslyInfo();

    //获取审核状态
    @GET("tasly/index/get_audit_status")
    Call<BasicModel<AuditStatusModel>> getTaslyStatues();

    //确认基本信息
    @POST("tasly/index/set_base_info")
    Call<BasicModel<BaseInfoModel>> setBaseInfo(@Body() RequestBody requestBody);

    //添加基本信息1
    @Multipart
    @POST("tasly/index/set_base_info")
    Call<BasicModel<String>> setBaseInfo(@Part("name") RequestBody name,
                                         @Part("phone") RequestBody phone,
                                         @Part("family_phone") RequestBody family_phone,
                                         @Part("identity_number") RequestBody identity_number,
                                         @Part("address") RequestBody address);


    //添加身份证信息
    @Multipart
    @POST("tasly/index/set_identity_info")
    Call<BasicModel<String>> setIdentityInfo(@Part("identity_number") RequestBody identity_number,
                                             @Part("identity_card_picture\"; filename=\"image.jpg") RequestBody photo1,
                                             @Part("identity_card_reverse_picture\"; filename=\"image.jpg") RequestBody photo2);

    //添加处方信息
    @Multipart
    @POST("tasly/index/set_prescription_info")
    Call<BasicModel<String>> setPrescriptionInfo(@Part("hospital") RequestBody hospital,
                                                 @Part("doctor") RequestBody doctor,
                                                 @Part("time") RequestBody time,
                                                 @Part("description") RequestBody description,
                                                 @Part("prescription_picture\"; filename=\"image.jpg") RequestBody photo1);


    //保存社保号
    @Multipart
    @POST("tasly/index/save_social_security_number")
    Call<BasicModel<String>> saveSocialNumber(@Part("social_security_number") RequestBody social_security_number,
                                             @Part("social_security_picture\"; filename=\"image.jpg") RequestBody photo1);

    //保存门诊专业信息

    @Multipart
    @POST("tasly/index/update_so")
    Call<BasicModel<String>> updateSo(@Part("diagnose_time") RequestBody diagnose_time,
                                      @Part("allergy_history") RequestBody allergy_history,
                                      @Part("medicine_history") RequestBody medicine_history);

    //上传门诊图片
    @Multipart
    @POST("tasly/index/set_so_picture")
    Call<BasicModel<String>> setSoPicture(@Part("special_outpatient_picture\"; filename=\"image.jpg") RequestBody photo1,
                                          @Part("special_outpatient_type") RequestBody special_outpatient_type);
}
