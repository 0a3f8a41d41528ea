/*
 * Shows the current target account's cached ECG history in a list. initViews sets the layout,
 * wires the title bar's back button and finds the list view, and initData2 then reads the cached
 * exam info and gives its heart history to an EcgAdapter. The request callbacks are empty, so what
 * the list shows comes from that cache lookup alone.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.HeartModel;

import app.account.AccountManager;
import adapter.EcgAdapter;
import io.realm.RealmList;
import io.rong.callkit.R;

/**
 * 心电历史记录
 */
public class MecHeartHistoryActivity extends BasicActivity {

    private ListView heartListView = null;

    @Override
    public void onHandleMessage(int what, int resultCode, int method, Object result, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mec_heart_history);
        findViewById(R.id.ly_include_title_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.heart_history);
        findViewById(R.id.ly_include_title_back).setOnClickListener(this);
        // loadHeartHistory sets its adapter on this view, so the lookup must have run before it.
        heartListView = findViewById(R.id.list_result_heart_ec);

    }

    @Override
    public void initData2() {
        loadHeartHistory();
    }

    @Override
    protected void onOfflineResult(int what, int method) {

    }

    @Override
    protected void onFailure(int what, int method) {

    }

    @Override
    protected void onSuccess2(int what, Object result) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_include_title_back:
                finish();
                break;
        }
    }

    private void loadHeartHistory(){
        // The cache is keyed by the exam info for the account's IM target id. When nothing is
        // cached, the method returns before an adapter is set, so the list stays empty.
        ExamInfoModel model = appContext.loadCachedData(userStore.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (model == null) {
            return;
        }
        RealmList<HeartModel> heartHistory = model.getCH_heart_history();
        // The RealmList goes to the adapter as it is; a null history reaches EcgAdapter unchecked.
        EcgAdapter ecgAdapter = new EcgAdapter(context, heartHistory);
        heartListView.setAdapter(ecgAdapter);

    }
}
