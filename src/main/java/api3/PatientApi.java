/*
 * Declares the patient-side endpoints as one Retrofit service, covering account and login, instant
 * messaging, family members, feedback, file upload, care plans, daily sign-in, doctor advice,
 * glucose measurement plans, medical record pictures, steps and exercises. Each method returns a
 * Call whose reply is decoded into the shared NewBasicModel wrapper, and no request is sent until
 * the caller executes or enqueues that Call. Write endpoints take a RequestBody the caller has
 * already built, so body encoding lives outside this interface, while reads pass their arguments
 * as query or path values.
 */
package api3;

import com.ellelor.chronos.patient.model.miteren.MiteRenModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.EncConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.LoginResponseModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;
import com.ellelor.chronos.patient.module_business.model.careplan.CarePlanNewModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.ellelor.chronos.patient.module_business.model.find.CheckSignInModel;
import com.ellelor.chronos.patient.module_business.model.find.SignInModel;
import com.ellelor.chronos.patient.module_business.model.main.GroupMemberModel;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;
import com.ellelor.chronos.patient.module_business.model.sport.SportNewModel;
import com.ellelor.chronos.patient.module_business.model.step.StepModel;
import com.ellelor.chronos.patient.module_business.model.treatment.GlucosePlanModel;
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * Several paths are shared: getMeasurePlan and getGlucosePlan issue the same GET but decode it
 * into different models, and uploadFile and uploadPhoto both post multipart data to the upload
 * path. In uploadFile the part name closes its own quote and appends a filename, so the
 * Content-Disposition header reads name="photo"; filename="uploadfile.jpg". uploadPhoto instead
 * receives a MultipartBody.Part that already carries its headers, so it needs no name. Retrofit
 * drops a query parameter passed as null, and in getSportsBatch it repeats the ids parameter once
 * per list element.
 */
public interface PatientApi {


    /********************************UserModule****************************************/

    /**
     * desc : 请求登录简单的短信验证码
     * url :   user/m/v1/sms/send_code
     */
    @POST("user/m/v1/sms/send_code")
    Call<NewBasicModel<String>> sendSmsCode(@Body RequestBody body);


    /**
     * desc :   请求通用的V2版短信验证码
     * url  :   user/m/v1/sms/send_code_v2
     */
    @POST("user/m/v1/sms/send_code_v2")
    Call<NewBasicModel<Object>> sendSmsCodeV2(@Body RequestBody body);

    /**
     * desc :   病人登录接口
     * url: user/m/v1/patient/login
     */
    @POST("user/m/v1/patient/login")
    Call<NewBasicModel<LoginResponseModel>> login(@Body RequestBody body);

    /**
     * desc : 加密配置获取
     * url ： /user/m/v1/enc_config
     */
    @GET("user/m/v1/enc_config")
    Call<NewBasicModel<EncConfigModel>> getEncConfig();

    /**
     * desc: 上传时间记录
     * url: user/m/v1/patient/time_record
     */
    @POST("user/m/v1/patient/time_record")
    Call<NewBasicModel<String>> uploadTimeRecord(@Body RequestBody body);


    /**
     * desc : 获取IM登录认证的token
     * url ：user/m/v1/im/get_token
     */
    @GET("user/m/v1/im/get_token")
    Call<NewBasicModel<String>> getImToken();

    /**
     * desc :   保存手机号
     * url  :   user/m/v1/patient/update_phone
     */
    @PUT("user/m/v1/patient/update_phone")
    Call<NewBasicModel<String>> updatePhone(@Body RequestBody body);


    /**
     * desc :   开通IM账号
     * url  :   /user/m/v1/patient/open_try_im
     */
    @POST("user/m/v1/patient/open_try_im")
    Call<NewBasicModel<OpenTryImModel>> openTryIm();

    /**
     * desc :   保存亲人信息
     * url  :   /user/m/v1/patient/save_family
     */
    @POST("user/m/v1/patient/save_family")
    Call<NewBasicModel<Object>> saveFamily(@Body RequestBody body);


    /**
     * desc :   获取亲人列表
     * url  :   /user/m/v1/patient/family
     */
    @GET("user/m/v1/patient/family")
    Call<NewBasicModel<MyRelativesModel>> getFamily(@Query("patient_uuid") String patient_uuid);


    /**
     * desc :   IM群组成员获取
     * url  :   /user/m/v1/im/group_members
     */
    @GET("user/m/v1/im/group_members")
    Call<NewBasicModel<ArrayList<GroupMemberModel>>> getGroupMembers(@Query("group_uuid") String group_uuid, @Query("type") String type);

    /**
     * desc :   定制化
     * url  :   /user/m/v1/config
     */
    @GET("user/m/v1/config")
    Call<NewBasicModel<UserConfigModel>> getUserConfig();


    /**
     * desc : 发送反馈
     * url  : user/m/v1/patient/feedback
     */
    @POST("user/m/v1/patient/feedback")
    Call<NewBasicModel<Object>> sendFeedback(@Body RequestBody body);


    /**
     * desc : 获取CustomerService
     * url  : user/m/v1/customer_srv_config
     */
    @GET("user/m/v1/customer_srv_config")
    Call<NewBasicModel<CustomerServiceConfigModel>> getCustomerServiceConfig();


    /**
     * desc: 日志上传
     * url: user/m/v1/patient/device/log
     */
    @POST("user/m/v1/patient/device/log")
    Call<NewBasicModel<String>> uploadDeviceLog(@Body RequestBody body);


    /**
     * desc : 上传文件普通二进制上传
     * url  : file/upload
     */
    @Multipart
    @POST("file/upload")
    Call<NewBasicModel<ArrayList<String>>> uploadFile(@Part(value = "is_secret") RequestBody is_secret, @Part(value = "catalog") RequestBody catalog, @Part(value = "photo\"; filename=\"uploadfile.jpg") RequestBody body);

    /**
     * desc : 上传文件普通二进制上传
     * url  : file/upload
     */
    @Multipart
    @POST("file/upload")
    Call<NewBasicModel<ArrayList<String>>> uploadPhoto(@Part(value = "is_secret") RequestBody is_secret, @Part(value = "catalog") RequestBody catalog, @Part MultipartBody.Part body);


    /**
     * desc : 更新登录的token
     * url : user/m/v1/auth/refresh_token
     */
    @POST("user/m/v1/auth/refresh_token")
    Call<NewBasicModel<String>> refreshToken(@Body RequestBody body);


    /**
     * desc : 更新App的通知设置
     * url : user/m/v1/patient/sign_notification
     */
    @PUT("user/m/v1/patient/sign_notification")
    Call<NewBasicModel<String>> updateSignNotification(@Body RequestBody body);


    /********************************ProjectModule****************************************/

    /**
     * desc : 获取当前病人的计划接口
     * url: care/m/v2/care_plan
     */
    @GET("care/m/v2/care_plan")
    Call<NewBasicModel<CarePlanNewModel>> getCarePlan();


    /**
     * desc : 获取当前的电子病历档案
     * url : /care/m/v1/emr/info
     */
    @GET("care/m/v1/emr/info")
    Call<NewBasicModel<NewMedicalModel>> getEmrInfo(@Query("id") int id);


    /********************************HomeModule****************************************/


    /**
     * desc :   签到
     * url  :   care/m/v1/sign/daily_sign
     */
    @POST("care/m/v1/sign/daily_sign")
    Call<NewBasicModel<SignInModel>> dailySign(@Body RequestBody body);

    /**
     * desc :   检查今天是否签到
     * url  :   care/m/v1/sign/check_daily_sign
     */
    @GET("care/m/v1/sign/check_daily_sign")
    Call<NewBasicModel<CheckSignInModel>> checkDailySign();


    /********************************DoctorModule****************************************/

    /**
     * desc : 获取当前登录病人的指导计划接口
     * url:   care/m/v1/suggest
     */
    @GET("care/m/v1/suggest")
    Call<NewBasicModel<ArrayList<MiteRenModel>>> getCareAdvices();

    /**
     * desc : 获取当前医嘱信息的详情
     * url: /care/m/v1/suggest_info
     */
    @GET("care/m/v1/suggest_info")
    Call<NewBasicModel<MiteRenModel>> getMiteRen(@Query("id") String id);


    /**
     * desc : 获取医生信息
     * url  : user/m/v1/doctor/info
     */
    @GET("user/m/v1/doctor/info")
    Call<NewBasicModel<NewDoctorInfoRyModel>> getDoctorInfo(@Query("doctor_uuid") String doctor_uuid, @Query("type") String type);


    /**
     * desc : 使用处方
     * url  : care/m/prescription/{prescription_id}
     */
    @PUT("care/m/prescription/{prescription_id}")
    Call<NewBasicModel<String>> updatePrescription(@Path("prescription_id") int prescription_id, @Body RequestBody body);


    /********************************TreatMentModule****************************************/
    /**
     * desc: 获取血糖计划
     * url:  target/m/v1/self-measure/glucose-plan
     */
    @GET("target/m/v1/self-measure/glucose-plan")
    Call<NewBasicModel<NewMeasurePlanModel>> getMeasurePlan();

    /**
     * desc :   更新最新的提醒时间
     * url  :   target/m/v1/self-measure/glucose-remind
     */
    @PUT("target/m/v1/self-measure/glucose-remind")
    Call<NewBasicModel<String>> updateGlucoseRemind(@Body RequestBody body);
    /**
     * desc :   获取血糖的提醒时间
     * url  :   target/m/v1/self-measure/glucose-plan
     */
    @GET("target/m/v1/self-measure/glucose-plan")
    Call<NewBasicModel<GlucosePlanModel>> getGlucosePlan();


    /********************************DietRecordModule****************************************/

    /**
     * desc : 添加病历图片
     * url : care/m/v2/emr/picture_add
     */
    @POST("care/m/v2/emr/picture_add")
    Call<NewBasicModel<NewMedicalModel>> addEmrPicture(@Body RequestBody body);

    /**
     * desc : 删除病历图片
     * url : care/m/v1/emr/picture_delete
     */
    @DELETE("care/m/v1/emr/picture_delete")
    Call<NewBasicModel<String>> deleteEmrPicture(@Query("id") int id);

    /**
     * desc : 修改病历图片
     * url : care/m/v1/emr/picture_update
     */
    @PUT("care/m/v1/emr/picture_update")
    Call<NewBasicModel<String>> updateEmrPicture(@Body RequestBody body);

    /**
     * desc : 获取病历图片列表
     * url : care/m/v1/emr/picture_list
     */
    @GET("care/m/v1/emr/picture_list")
    Call<NewBasicModel<ArrayList<NewMedicalModel>>> getEmrPictureList(@Query("patient_uuid") String patient_uuid);


    /**
     * desc : 获取时间段内的步数数据
     * url : target/m/v1/exercise/period-steps
     */
    @GET("target/m/v1/exercise/period-steps")
    Call<NewBasicModel<List<StepModel>>> getPeriodSteps(
            @Query("patient_uuid") String patient_uuid,
            @Query("type") int type,
            @Query("start_date") String type_start,
            @Query("end_date") String type_end);

    /**
     * desc : 上传步数
     * url : /target/m/v1/exercise/steps
     */
    @POST("target/m/v1/exercise/steps")
    Call<NewBasicModel<List<StepModel>>> uploadSteps(@Body RequestBody body);


    /**
     * desc :   根据运动列表的 ids 数组，获取所有的运动列表
     * url  :   target/m/v1/exercise/batch_list
     */
    @GET("target/m/v1/exercise/batch_list")
    Call<NewBasicModel<ArrayList<SportNewModel>>> getSportsBatch(@Query("ids") ArrayList<String> ids);


}
