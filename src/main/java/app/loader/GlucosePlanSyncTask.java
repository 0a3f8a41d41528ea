/*
 * Fetches the glucose measurement plan and spreads it across three local stores. If today's daily
 * task has not yet loaded a measure plan, the server plan is saved through DailyTaskManager, or a
 * built-in default when the server plan is empty, and the Handler is notified. The current plan
 * and its change history are then saved to Realm through GlucoseDao, and the plan's CGM targets
 * are applied. When there is no task for today, none of the steps after the daily-task check run.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.main.TaskModel;
import com.ellelor.chronos.patient.module_business.model.treatment.GlucosePlanModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanRealmModel;

import app.account2.CgmTargetUtil;
import app.base.RequestTask;
import app.net.NetManager;
import dao.DailyTaskManager;
import data.realm.GlucoseDao;

import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Async task to sync glucose measurement plan from server to local DAO and Realm.
 * <p>
 * 同步血糖计划
 */
public class GlucosePlanSyncTask extends RequestTask {

    public GlucosePlanSyncTask(boolean enabled, int priority) {
        super(enabled, priority);
    }

    @Override
    public void load(Context context, Handler handler) {
        NetManager.getInstance(context).getTagService().getGlucosePlan()
                .enqueue(new Callback<NewBasicModel<GlucosePlanModel>>() {
                    @Override
                    public void onResponse(Call<NewBasicModel<GlucosePlanModel>> call,
                                  Response<NewBasicModel<GlucosePlanModel>> response) {
                        // The raw call and response go to the base task's requestCached before any
                        // checks, so it runs even when the body or data is empty.
                        GlucosePlanSyncTask.this.requestCached(call, response);
                        if (null == response.body() || null == response.body().getData()) {
                            return;
                        }

                        GlucosePlanModel planModel = response.body().getData();
                        TaskModel taskModel = DailyTaskManager.getInstance().getTodayTask();
                        // Without a task for today, the Realm copy and the CGM targets are skipped
                        // as well, not just the daily plan.
                        if (taskModel == null) {
                            DailyTaskManager.getInstance().close();
                            return;
                        }

                        // Only the first sync for a task writes the daily plan and notifies the
                        // Handler. Once the task reports its plan loaded, later syncs leave it
                        // alone.
                        if (!taskModel.is_load_measure_plan()) {
                            String plan = planModel.getBg_plan();
                            // An empty server plan falls back to the fixed default string for the
                            // daily task only. The Realm copy below stores the server value
                            // exactly as received.
                            if (TextUtils.isEmpty(plan)) {
                                DailyTaskManager.getInstance().saveMeasurePlan(
                                        "1:1,1:2,2:3,2:4,3:5,3:6,6:1,6:2,6:3,6:4,6:5,6:6,6:7");
                            } else {
                                DailyTaskManager.getInstance().saveMeasurePlan(plan);
                            }
                            if (isEnabled()) {
                                handler.sendEmptyMessage(getPriority());
                            }
                        }
                        // Closed here on the normal path; the early return above closes it
                        // separately.
                        DailyTaskManager.getInstance().close();

                        MeasurePlanRealmModel model = new MeasurePlanRealmModel();
                        model.setCH_measure_plan_content(planModel.getBg_plan());

                        // A change time is copied only when both the string form and the Date are
                        // present. A plan with just one of them is saved without a time.
                        if (!TextUtils.isEmpty(planModel.getBg_plan_change_time_string())
                                && planModel.getBg_plan_change_time() != null) {
                            model.setCH_change_time(planModel.getBg_plan_change_time());
                        }

                        RealmList<MeasurePlanRealmModel> list = new RealmList<>();

                        // A null or empty history produces an empty list, so the saved model
                        // always carries a non-null history list.
                        if (planModel.getBg_plan_history() != null
                                && planModel.getBg_plan_history().size() > 0) {
                            for (int i = 0; i < planModel.getBg_plan_history().size(); i++) {
                                MeasurePlanRealmModel m = new MeasurePlanRealmModel();
                                m.setCH_doctor_uuid(
                                        planModel.getBg_plan_history().get(i).getDoctor_uuid());
                                m.setCH_measure_plan_content(
                                        planModel.getBg_plan_history().get(i).getBg_plan());

                                if (!TextUtils.isEmpty(
                                        planModel.getBg_plan_history().get(i)
                                                .getBg_plan_change_time_String())
                                        && planModel.getBg_plan_history().get(i)
                                        .getBg_plan_change_time() != null) {
                                    m.setCH_change_time(
                                            planModel.getBg_plan_history().get(i)
                                                    .getBg_plan_change_time());
                                }
                                list.add(m);
                            }
                        }

                        model.setCH_change_history(list);
                        GlucoseDao.INSTANCE.saveMeasurePlan(model);

                        // CGM targets are applied last, after the Realm save, from the same
                        // response.
                        CgmTargetUtil.applyTargetList(planModel.getCgm());
                    }

                    @Override
                    public void onFailure(Call<NewBasicModel<GlucosePlanModel>> call,
                                  Throwable throwable) {
                    }
                });
    }
}
