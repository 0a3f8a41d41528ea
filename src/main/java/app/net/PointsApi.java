/*
 * Declares two parameterless GETs on relative paths: getPointTasks returns the tasks wrapped in
 * MyPoints, and getPoints returns a list of score-detail entries, each inside BasicModel.
 */
package app.net;

import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreDetailInfoModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;

import retrofit2.Call;

import java.util.List;

import retrofit2.http.GET;

public interface PointsApi {
    //获取所有的积分任务
    @GET("points_tasks")
    Call<BasicModel<MyPoints>> getPointTasks();

    //获取积分明细
    @GET("points")
    Call<BasicModel<List<ScoreDetailInfoModel>>> getPoints();

}
