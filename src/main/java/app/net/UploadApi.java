/*
 * Declares a multipart photo upload and two GETs that put a comment id or topic id into the path.
 * uploadPhoto targets the same path as PatientApi.uploadPhoto, but sends a multipart part instead
 * of a raw body.
 */
package app.net;

import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.activities.CommentExistModel;
import com.ellelor.chronos.patient.module_business.model.activities.TopicRefreshModel;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The part name embeds a quote and a filename, so the Content-Disposition header Retrofit builds
 * names the part photo with filename image.jpg.
 */
public interface UploadApi {
    //上传用户图片
    @Multipart
    @POST("user/patient/upload_photo")
    Call<BasicModel<String>> uploadPhoto(@Part("photo\"; filename=\"image.jpg") RequestBody file);

    //校验活动评论是否存在
    @GET("comment/{comment_id}")
    Call<BasicModel<CommentExistModel>> getCommentExist(@Path("comment_id") String comment_id);

    //刷新话题
    @GET("topic/fresh/{topic_id}")
    Call<BasicModel<TopicRefreshModel>> getTopicRefresh(@Path("topic_id") String topic_id);

}
