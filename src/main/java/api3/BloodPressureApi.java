package api3;

import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BpDataModel;
import com.ellelor.chronos.patient.module_business.model.measure.BloodPressure.BpDatasModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * @Description: 血压相关的网络请求接口
 */
public interface BloodPressureApi {


    /**
     * desc :   添加血压 - 批量发送血压值
     * url  :   target/m/v1/self-measure/bp-batch
     */
    @POST("target/m/v1/self-measure/bp-batch")
    Call<NewBasicModel<ArrayList<BpDataModel>>> addBpBatch(@Body RequestBody body);


    /**
     * desc :   获取血压数据列表
     *          limit： 单页返回的条数
     * url  :   /target/m/v1/self-measure/bp-list
     */
    @GET("target/m/v1/self-measure/bp-list")
    Call<NewBasicModel<BpDatasModel>> getBpList(@Query("limit") int limit);


    /**
     * desc :   删除血压项目
     * url  :   target/m/v1/self-measure/bp/{id}
     */
    @DELETE("target/m/v1/self-measure/bp/{id}")
    Call<NewBasicModel<String>> deleteBp(@Path("id") String id);


}
