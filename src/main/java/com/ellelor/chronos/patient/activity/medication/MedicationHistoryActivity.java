/*
 * Shows a patient's medication plans in a vertical list and lets the user add a plan, delete one
 * or switch a plan's reminder. Each onResume requests the plans from the server under loadRequest,
 * and onSuccess2 or onFailure route the result by that id. A successful load is saved to the
 * MedicationDataManager store and shown directly; a failure falls back to whatever the store
 * already holds. updateList is the single place that picks between the empty view and the list,
 * rebuilds the adapter and swaps the item decoration. Reminder changes are written to the store
 * only after the server replies, and the list is then redrawn from the store.
 */
package com.ellelor.chronos.patient.activity.medication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.BasicModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicinePlanHistoryModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndCountModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineUpdatePlanModle;

import adapters.MedicationAdapter;

import decoration.MedicationItemDecoration;


import io.realm.RealmList;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import data.MedicationDataManager;

import ui.ToastUtil;
import com.ellelor.chronos.patient.util.LogUtil;

public class MedicationHistoryActivity extends BasicActivity {
    private TextView titleView, addButton;
    private  MedicationDataManager planStore;//数据库
    private RecyclerView recyclerView;
    private MedicationAdapter adapter;
    private LinearLayout contentView, emptyView;
    // 计划数据/缓存数据
    private List<MedicinePlanHistoryModel> plans;
    /**
     * Last list returned by a successful load; updateList(false) displays it instead of re-reading
     * the store.
     */
    private RealmList<MedicinePlanHistoryModel> cachedPlans;
    /**
     * Request ids that tie each request to its case in onSuccess2 and onFailure; onFailure also
     * handles id 3, which has no constant here.
     */
    private final int loadRequest = 1, saveRequest = 2;
    private MedicationItemDecoration itemDecoration;
    /**
     * Remembered by requestHistory so the saveRequest success branch can pass it to
     * planStore.removePlan.
     */
    private String patientId;
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_medication_history);
        this.findViewById(R.id.ll_include_title_return).setOnClickListener(this);//返回
        titleView = findViewById(R.id.txt_include_title_title);
        titleView.setText(this.getString(R.string.medication_record));
        addButton = findViewById(R.id.txt_include_title_right);
        addButton.setText(getString(R.string.medication_add));
        addButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_activity_medication_list);
        // Vertical, not reversed, so plans appear top to bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = findViewById(R.id.ll_activity_medication_empty);
        contentView = findViewById(R.id.ll_activity_medication_content);
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object data, Message msg) {

    }

    @Override
    protected void initData2() {
        // planStore is first set here, so any callback that reaches updateList or savePlans
        // depends on this having run.
        planStore = MedicationDataManager.getInstance(context);
    }

    @Override
    protected void onOfflineResult(int what, int msgWhat) {

    }

    @Override
    protected void onFailure(int what, int msgWhat) {
        // Only the ids handled here show a toast; any other id just falls through to the list
        // refresh.
        switch (what) {
            case loadRequest:
                ToastUtil.show(R.string.system_query_med_error);
                break;
            case saveRequest:
                ToastUtil.show(R.string.med_save_fail);
                break;
            case 3:
                ToastUtil.show(R.string.network_no_because);
                break;
        }
        // On any failure the page still shows the last plans kept in the local store, or the empty
        // view if there are none.
        updateList(true);
    }

    @Override
    protected void onSuccess2(int what, Object data) {
        switch (what) {
            case loadRequest:
                // 同步到本地
               cachedPlans = (RealmList<MedicinePlanHistoryModel>) data;
                // An empty or null result is not saved, so it never overwrites the store, yet
                // updateList(false) below still shows the empty view for it.
                if (cachedPlans!=null&&cachedPlans.size()!= 0) {
                    planStore.savePlans(cachedPlans);
                }
                updateList(false);
                break;
            case saveRequest:
                // After a delete succeeds, the full list is fetched again; its result arrives
                // later in the loadRequest case.
                requestWithLoading(true, loadRequest, userStore.getPlans());
                planStore.removePlan(patientId);
                break;
        }


    }

    /**
     * 根据条件更新页面
     * fromPlans: true 时使用本地计划，false 时使用缓存数据；
     * 没有数据时显示空界面
     */
    private void updateList(Boolean fromPlans) {
        dismissLoadingDialog();
        // 更新服药计划列表
        plans = planStore.getPlans();
        if (fromPlans) {// 通过获取计划更新
            plans = planStore.getPlans();
            // Returning early on an empty list also skips the decoration step, so the old
            // decoration and tag stay on the RecyclerView.
            if (plans == null || plans.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                return;
            } else {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                // A new adapter is built on every refresh instead of updating the existing one.
                adapter = new MedicationAdapter(this, R.layout.item_medication, plans);
                recyclerView.setAdapter(adapter);
            }
        } else {// 通过获取缓存更新数据
            if (cachedPlans == null || cachedPlans.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                return;
            } else {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                adapter = new MedicationAdapter(this, R.layout.item_medication, cachedPlans);
                recyclerView.setAdapter(adapter);
            }
        }

        // 已设置过适配器时先移除旧的装饰
        if (recyclerView.getTag() != null && recyclerView.getTag() instanceof MedicationAdapter) {
            this.recyclerView.removeItemDecoration(itemDecoration);
            itemDecoration = new MedicationItemDecoration(adapter);
            this.recyclerView.addItemDecoration(itemDecoration);
        } else {
            itemDecoration = new MedicationItemDecoration(adapter);
            this.recyclerView.addItemDecoration(itemDecoration);

        }
        // Marks that a decoration is now attached, for the check above on the next refresh.
        this.recyclerView.setTag(adapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        LogUtil.e("MedicationHistory_onActivityResult");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_include_title_return:
                finish();
                break;
            case R.id.txt_include_title_right:
                Intent intent = new Intent(this, AddMedicationActivity.class);
                Bundle b = new Bundle();
                // The "entry" extra tells AddMedicationActivity that it was opened from this
                // screen.
                b.putString("entry", "MedicationHistoryActivity");
                intent.putExtras(b);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("Medication_onActivityResult_onResume");

        // Runs on every return to the screen, including coming back from AddMedicationActivity, so
        // new or changed plans show up without any result handling.
        requestWithLoading(true, loadRequest, userStore.getPlans());
    }

    public void requestHistory(String patientId) {
        this.patientId = patientId;
        // The result is handled under saveRequest, whose success branch reloads the list and
        // removes the plan from the store using this patientId.
        requestCached(saveRequest, userStore.removePlan(patientId));
    }


    /**
     * 更新用药计划的提醒状态
     * @param model     当前服药计划
     * @param alert     提醒状态
     */
    public void updatePlanAlert(MedicinePlanHistoryModel model, boolean alert) {
        // Captured before the call, because the callbacks below need it after the request returns.
        String planUuid = model.getCH_uuid();
        List<MedicineTimeAndCountModel> list = new ArrayList<>();
        MedicineUpdatePlanModle p = new MedicineUpdatePlanModle();
        p.setCH_name(model.getCH_name());
        p.setCH_alert(alert);
        p.setCH_specification_unit(model.getCH_specification_unit());
        p.setCH_category(model.getCH_category());
        p.setCH_type(model.getCH_type());
        // 按时间逐个拷贝
        RealmList<MedicineTimeAndCountModel> temp = model.getCH_time_list();
        for (int i = 0; i < temp.size(); i++) {
            MedicineTimeAndCountModel time = temp.get(i), copyTime = new MedicineTimeAndCountModel();
            copyTime.setCH_time(time.getCH_time());
            if (model.getCH_category() == 2) {
                copyTime.setCH_count(time.getCH_count());
                p.setCH_unit(model.getCH_unit());
            }else {
                copyTime.setCH_count(time.getCH_count());
                p.setCH_unit(model.getCH_unit());
            }
            list.add(copyTime);
        }
        p.setCH_time_list(list);
        p.setCH_note(model.getCH_note());
        p.setCH_patient_id(model.getCH_patient_id());
        p.setCH_uuid(model.getCH_uuid());

        // Dates are written with milliseconds and a time-zone offset; every other field goes out
        // exactly as copied above.
        String strEntity = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z")
                .create().toJson(p);
        LogUtil.ee("AddMedicationActivity_提交修改 ：  ", strEntity);


        // The JSON string is sent as a text/plain body, and the callback runs asynchronously after
        // this method has already returned.
        userStore.updateMedicationPlan(RequestBody.create(MediaType.parse("text/plain"), strEntity)).enqueue(new Callback<BasicModel<String>>() {
            @Override
            public void onResponse(Call<BasicModel<String>> call, Response<BasicModel<String>> response) {
                try {
                    // Only HTTP 200 stores the requested state; any other code, or an exception
                    // while storing it, stores the opposite value, e.g. alert=true followed by a
                    // 500 response saves false.
                    if (response.code() == 200) {
                        // The application instance is used instead of this activity, so the store
                        // is still updated even if the activity has finished.
                        MedicationDataManager.getInstance(MyApplication.getInstance()).setPlanAlert(planUuid, alert);
                    } else {
                        MedicationDataManager.getInstance(MyApplication.getInstance()).setPlanAlert(planUuid, !alert);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    MedicationDataManager.getInstance(MyApplication.getInstance()).setPlanAlert(planUuid, !alert);
                }
                // The list is only redrawn while the activity is alive, because updateList touches
                // its views.
                if (!isFinishing()) {
                    updateList(true);
                }
            }

            @Override
            public void onFailure(Call<BasicModel<String>> call, Throwable t) {
                LogUtil.e("同步血糖值范围失败");
                // A network failure also stores the opposite of the requested alert, so the
                // redrawn list shows that state.
                MedicationDataManager.getInstance(MyApplication.getInstance()).setPlanAlert(planUuid, !alert);
                if (!isFinishing()) {
                    updateList(true);
                }
            }
        });

    }

}
