/*
 * Downloads the user's glucose measurements from the server and writes them into the local
 * measurement table. A flag on the application object keeps a second sync from starting while one
 * is running, and each path taken after the flag is set clears it again. The call runs
 * synchronously, so run must be on a background thread such as the one BasicTask provides.
 */
package com.ellelor.chronos.patient.control.measure;

import android.content.Context;
import android.os.Handler;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.model.measure.SynchronizationMeasureDataRootModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 同步测量数据
 */
public class SynchronizationMeasureDataTask extends CommonTask {

	private int what = 0;

	public SynchronizationMeasureDataTask(boolean is_return, int what) {
		super(is_return, what);
		this.what = what;
	}

	@Override
	public void run(final Context context, final Handler handler) {

		final MyApplication app = (MyApplication) context
				.getApplicationContext();
		if (app.is_synchronization_measure_data()) {
			return;
		}
		app.setIs_synchronization_measure_data(true);

		Call<BasicModel<SynchronizationMeasureDataRootModel>> call = NetManager
				.getInstance(app).getRequestApi()
				.getMeasureDatas(null, null, null, null);
		try {
			Response<BasicModel<SynchronizationMeasureDataRootModel>> response = call
					.execute();
			if (response != null && response.code() == 200) {
				List<MeasureInfoModle> datas = response.body().getData()
						.getGlucose().getData();
				if (datas == null || datas.isEmpty()) {
					app.setIs_synchronization_measure_data(false);
					return;
				} else {
					for (int i = 0, size = datas.size(); i < size; i++) {
						// Records are flagged as uploaded before saving, the same state the upload
						// task gives rows the server has confirmed.
						datas.get(i).setIs_updata(true);
					}
					MeasureDao dao = new MeasureDao(app);
					dao.updataServerMeasure(datas);
					dao.close();
					app.setIs_synchronization_measure_data(false);
				}
			} else {
				app.setIs_synchronization_measure_data(false);
			}
			// The message goes out after a save or a non-200 reply, but not after an empty list or
			// an exception.
			handler.sendEmptyMessage(what);
		} catch (Exception e) {
			app.setIs_synchronization_measure_data(false);
		}
	}
}
