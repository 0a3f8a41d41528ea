/*
 * Uploads locally recorded glucose measurements and reconciles the local database with the
 * server's answer. run serializes the list and posts it asynchronously. On a successful reply the
 * callback stores each record's server data id and marks the record uploaded. It then starts a
 * full download through SynchronizationMeasureDataTask when the local row count is below the
 * server's total. Nothing is sent when the API or the list is missing or empty, and a failed call
 * is ignored.
 */
package com.ellelor.chronos.patient.control.measure;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.common.task.BasicTask;
import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.model.measure.UpdataMeasureModel;
import com.ellelor.chronos.patient.util.LogUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传服务器血糖情况任务
 */
public class PutServerMeasureTask extends CommonTask {

	private RequestApi request = null;
	private List<MeasureInfoModle> datas = null;

	public PutServerMeasureTask(boolean is_return, int what,
			List<MeasureInfoModle> datas, RequestApi request) {
		super(is_return, what);
		this.request = request;
		this.datas = datas;
	}

	@Override
	public void run(final Context context, final Handler handler) {
		if (request != null && datas != null && !datas.isEmpty()) {
			Gson gson = new GsonBuilder().setDateFormat(
					"yyyy-MM-dd HH:mm:ss.SSS Z").create();
			// Removing every "CH_" substring turns the local field names into the server's, so a
			// field CH_client_uuid is posted as client_uuid; the replacement runs over the whole
			// JSON text, values included.
			String vlaue = gson.toJson(datas).replace("CH_", "");
			RequestBody requestBody = RequestBody.create(
					MediaType.parse("text/plain"), vlaue);

			Call<BasicModel<UpdataMeasureModel>> call = request
					.postPutMeasures(requestBody);
			call.enqueue(new Callback<BasicModel<UpdataMeasureModel>>() {

				@Override
				public void onResponse(Call<BasicModel<UpdataMeasureModel>> call,
						Response<BasicModel<UpdataMeasureModel>> response) {
					if (response != null && response.code() == 200
							&& response.body() != null
							&& response.body().getData() != null) {
						String code = response.body().getErrno();
						// Only errno "0" counts as success; any other code, a non-200 status or an
						// empty body leaves the local records unchanged.
						if (NetManager.NET_SUCCESS.equals(code)) {
							LogUtil.v("测量数据提交成功");
							// 提交服务器成功, 获取服务器返回的结果集合
							UpdataMeasureModel server_info = response.body()
									.getData();
							// 服务器总条数
							int server_size = server_info.getTotal_count();
							// 结果集map
							HashMap<String, String> server_keys = server_info.getMap_data();

							MeasureDao dao = new MeasureDao(
									(MyApplication) context
											.getApplicationContext());
							// 将服务器返回的唯一数据ID写入对应的本地测量数据对象中
							for (MeasureInfoModle info : datas) {
								if (info != null) {
									// Each record is updated in its own try, so one failing row
									// does not stop the rest from being marked.
									try {
										// 以CH_client_uuid为键取服务器返回的数据ID
										String key = info
												.getCH_client_uuid();
										if (key != null) {
											info.setCH_data_uuid(server_keys
													.get(key));
											info.setIs_updata(true);
											boolean status = dao
													.updateSaveStatus(info);
											LogUtil.v("测量数据更新状态:   ",
													status ? "成功" : "失败");
										}
									} catch (Exception e) {
										LogUtil.v("测量数据更新状态:   异常");
									}
								}
							}

							int local_size = dao.getDatas();
							dao.close();
							// 本地条数少于服务器总条数时, 从服务器同步
							if (local_size < server_size) {
								CommonTask t = new SynchronizationMeasureDataTask(
										false, 0);
								BasicTask task = new BasicTask(context,
										handler, t);
								((MyApplication) context).runTask(task);
							}
						}
					}
				}

				@Override
				public void onFailure(Call<BasicModel<UpdataMeasureModel>> call,
						Throwable t) {
				}
			});
		}
	}

}
