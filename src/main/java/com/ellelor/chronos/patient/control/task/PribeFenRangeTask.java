/*
 * Syncs the blood-glucose target range (minimum and maximum, before and after meals) into the
 * patient_info preferences. A 200 reply caches the model in NetManager for later 304 replies,
 * stores it in the local database and writes the four floats. A 304 reply reads the stored model
 * from the database, or from the NetManager cache when the database has none, and writes the same
 * floats. run casts the context it receives to MyApplication, and no Handler message is ever sent.
 */
package com.ellelor.chronos.patient.control.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.common.task.CommonTask;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.model.treatment.TargetGlucoseDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PribeFenRangeTask extends CommonTask {
    public PribeFenRangeTask() {
        // is_return is false, so the -1 code is never delivered.
        super(false, -1);
    }

    @Override
    public void run(final Context context, Handler handler) {
        // The context itself is cast, not its application context, so run must be given the
        // application object. This cast sits outside the try below.
        final MyApplication application = (MyApplication) context;
        Call<BasicModel<TargetGlucoseDataModel>> call = NetManager.getInstance(context).getRequestApi()
                .getTreatmentTarget(1);
        call.enqueue(new Callback<BasicModel<TargetGlucoseDataModel>>() {
            @Override
            public void onResponse(Call<BasicModel<TargetGlucoseDataModel>> call, Response<BasicModel<TargetGlucoseDataModel>> response) {
                // Any exception here is caught and logged. Preferences written only at
                // apply() keep their earlier values if it is thrown first.
                try {
                    // 根据返回的数据，同步血糖控制范围
                    if (response != null && (response.code() == 200 || response.code() == 304)) {
                        TargetGlucoseDataModel model = null;
                        MyApplication app = (MyApplication) context;
                        // 如果是被更改了的信息
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getData() != null) {
                                model = response.body().getData();
                                // 缓存数据，供304时使用
                                NetManager.getInstance(context).setData(call, model);

                                TargetGlucoseModel cH_data = model.getCH_data();
                                // Returning here skips the database insert and all preference
                                // writes, so the previously stored range stays in place.
                                if (cH_data == null)
                                    return;

                                DBDoctorsManager.getInstance(app).insertGlucoseTarget(model);

                                float meals_before_min, meals_before_max, meals_after_min, meals_after_max;
                                meals_before_min = cH_data.getCH_before_meals_min();
                                meals_before_max = cH_data.getCH_before_meals_max();
                                meals_after_min = cH_data.getCH_after_meals_min();
                                meals_after_max = cH_data.getCH_after_meals_max();

                                SharedPreferences preferences = context.getSharedPreferences("patient_info", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();
                                edit.putFloat("before_meals_min", meals_before_min);
                                edit.putFloat("before_meals_max", meals_before_max);
                                edit.putFloat("after_meals_min", meals_after_min);
                                edit.putFloat("after_meals_max", meals_after_max);
                                edit.apply();
                            } else {
                                return;
                            }
                        } else {
                            // The database copy for the current user's uuid is preferred, and its
                            // first row is used; the NetManager cache is consulted only when that
                            // query is empty.
                            RealmResults<TargetGlucoseDataModel> glucoseTarget = DBDoctorsManager.getInstance(app).getGlucoseTarget(app.getUser_uuid());
                            if (glucoseTarget == null || glucoseTarget.size() <= 0)
                                model =
                                        NetManager.getInstance(context).getData(call, TargetGlucoseDataModel.class);
                            else
                                model = glucoseTarget.get(0);

                            float meals_before_min, meals_before_max, meals_after_min, meals_after_max;
                            // If neither source yields a model with range data, the exception
                            // thrown here is caught below and no preference changes.
                            meals_before_min = model.getCH_data().getCH_before_meals_min();
                            meals_before_max = model.getCH_data().getCH_before_meals_max();
                            meals_after_min = model.getCH_data().getCH_after_meals_min();
                            meals_after_max = model.getCH_data().getCH_after_meals_max();

                            SharedPreferences preferences = context.getSharedPreferences("patient_info", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putFloat("before_meals_min", meals_before_min);
                            edit.putFloat("before_meals_max", meals_before_max);
                            edit.putFloat("after_meals_min", meals_after_min);
                            edit.putFloat("after_meals_max", meals_after_max);
                            edit.apply();
                        }
                        // Early returns in the 200 branch skip this log line.
                        LogUtil.v("同步血糖值范围成功");
                    }
                } catch (Exception e) {
                    LogUtil.v("同步血糖值范围失败: " + e);

                }
            }

            @Override
            public void onFailure(Call<BasicModel<TargetGlucoseDataModel>> call, Throwable t) {
                // A transport failure only logs, and the preferences keep their previous range.
                LogUtil.v("同步血糖值范围失败");
            }
        });
    }
}
