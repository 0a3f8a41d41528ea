/*
 * Declares three Retrofit calls on relative paths. submitFeedback and reportPushCount send a
 * caller-built RequestBody unchanged as the POST body, while checkUpgrade passes version, system
 * and type as query parameters.
 */
package app.net;

import com.ellelor.chronos.patient.model.FeedBackGetModel;
import com.ellelor.chronos.patient.model.UpgradeVersionModel;
import com.ellelor.chronos.patient.module_business.model.BasicModel;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method yields a single-use Call whose result is wrapped in BasicModel.
 */
public interface FeedbackApi {
    //提交反馈信息
    @POST("m/user/feedback")
    Call<BasicModel<FeedBackGetModel>> submitFeedback(@retrofit2.http.Body RequestBody data);

    //检查升级接口（升级的弹窗）
    @GET("m/upgrade")
    Call<BasicModel<UpgradeVersionModel>> checkUpgrade(
            @Query("version") String version,
            @Query("system") String system,
            @Query("type") String type);

    //上报推送的个数
    @POST("m/user/push_count")
    Call<BasicModel<Object>> reportPushCount(@retrofit2.http.Body RequestBody data);
}
