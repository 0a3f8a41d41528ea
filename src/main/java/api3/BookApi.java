/*
 * Declares the revisit-booking endpoints as a Retrofit service. The library generates the
 * implementation, and each method only builds a Call, which runs once the caller executes or
 * enqueues it and decodes the reply into the shared NewBasicModel wrapper.
 */
package api3;

import com.ellelor.chronos.patient.model.treatment.OrderDetailModel;
import com.ellelor.chronos.patient.model.treatment.OrderListModel;
import com.ellelor.chronos.patient.model.treatment.OrderReturnModel;
import com.ellelor.chronos.patient.model.treatment.RevisitDateModel;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import retrofit2.Call;

/**
 * The same {id} path serves detail, delete and update, told apart only by the HTTP verb. Add and
 * update take a RequestBody the caller has already encoded, so the body format is set outside this
 * interface.
 */
public interface BookApi {

    /**
     * desc : 获取复诊预约列表
     * url : care/app/v1/book/list
     */
    @GET("care/app/v1/book/list")
    Call<NewBasicModel<List<OrderListModel>>> getBookList();

    /**
     * desc : 获取复诊预约详情
     * url : care/app/v1/book/{id}
     */
    @GET("care/app/v1/book/{id}")
    Call<NewBasicModel<OrderDetailModel>> getBookDetail(@Path("id") String id);

    /**
     * desc : 获取可预约日期
     * url : care/app/v1/book/dates
     */
    @GET("care/app/v1/book/dates")
    Call<NewBasicModel<List<RevisitDateModel>>> getRevisitDates();

    /**
     * desc : 添加复诊预约
     * url : care/app/v1/book/add
     */
    @POST("care/app/v1/book/add")
    Call<NewBasicModel<OrderReturnModel>> addBook(@Body RequestBody body);

    /**
     * desc : 删除复诊预约
     * url : care/app/v1/book/{id}
     */
    @DELETE("care/app/v1/book/{id}")
    Call<NewBasicModel<String>> deleteBook(@Path("id") String id);

    /**
     * desc : 修改复诊预约
     * url : care/app/v1/book/{id}
     */
    @PUT("care/app/v1/book/{id}")
    Call<NewBasicModel<OrderReturnModel>> updateBook(@Path("id") String id, @Body RequestBody body);

}
