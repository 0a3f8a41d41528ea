/*
 * Declares the message-centre calls on relative paths. System and interactive messages follow the
 * same pattern: a paged GET on the path, and a DELETE and a PUT on that same path. Both the DELETE
 * and the PUT take id and status as query parameters, so the HTTP method alone separates deleting
 * from marking read.
 */
package app.net;

import com.ellelor.chronos.patient.model.myself.information.InterMessageArrayModel;
import com.ellelor.chronos.patient.model.myself.information.MessageNumModel;
import com.ellelor.chronos.patient.model.myself.information.SySMessageArrayModel;
import com.ellelor.chronos.patient.module_business.model.BasicModel;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paging and sort arguments are primitive ints, so they are always sent, zero included. status is
 * a boxed Boolean: when it is null, Retrofit omits it from the query and only id is sent. Results
 * come back inside BasicModel.
 */
public interface MessageApi {
    //获取未读消息数
    @GET("m/messages/unreaded_numbers")
    Call<BasicModel<MessageNumModel>> getUnreadCounts();

    //查询系统消息
    @GET("m/messages/system")
    Call<BasicModel<SySMessageArrayModel>> getSystemMessages(
            @Query("user_role") String userRole,
            @Query("page_size") int pageSize,
            @Query("page_no") int pageNo,
            @Query("sort_by_create_time") int sortByCreateTime);


    //删除某条系统消息通知
    @DELETE("m/messages/system")
    Call<BasicModel<Object>> deleteSystemMessage(
            @Query("id") String id,
            @Query("status") Boolean status);

    //标记系统消息通知已读
    @PUT("m/messages/system")
    Call<BasicModel<String>> markSystemMessageRead(
            @Query("id") String id,
            @Query("status") Boolean status);


    //查询互动消息数据
    @GET("m/messages/ineractive")
    Call<BasicModel<InterMessageArrayModel>> getInteractiveMessages(
            @Query("page_size") int pageSize,
            @Query("page_no") int pageNo,
            @Query("sort_by_create_time") int sortByCreateTime
    );

    //删除某条互动消息通知
    @DELETE("m/messages/ineractive")
    Call<BasicModel<Object>> deleteInteractiveMessage(
            @Query("id") String id,
            @Query("status") Boolean status);

    //标记互动消息通知已读
    @PUT("m/messages/ineractive")
    Call<BasicModel<String>> markInteractiveMessageRead(
            @Query("id") String id,
            @Query("status") Boolean status);
}
