/*
 * Lists eight lab-test categories for the signed-in patient and opens the matching detail screen
 * when a row is tapped. logic requests the patient's reports. networkDataBase reacts to the
 * response code, and networkResult stores the returned reports in the local database. Most of
 * these paths rebuild the category list through updateUiByDataBaseAndNoData, whose result only
 * decides whether a progress state or an error is shown. A tapped row passes a type code and the
 * patient uuid to its detail fragment under CLASSIFY_TYPE and EXTRA_PATIENT_UUID.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisClassifyAdapter;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;

public class AnalysisDataFragment extends BaseInnerProgressFragment {
    /**
     * Request id; networkDataBase and networkResult act only when what equals this value.
     */
    private final int NET_ANALYSIS_LIST = 1;
    private ListView lv_analysis_data = null;
    /**
     * Row labels in display order; a row's position picks both the detail screen and the type code
     * that screen receives.
     */
    private String[] arr = new String[]{"糖化血红蛋白", "空腹/餐后血糖", "血脂", "尿生化", "肾功能", "肝功能", "血常规", "尿常规"};
    private String uuid = null;
    /**
     * Argument keys that the detail fragments read back in their logic methods.
     */
    public static final String CLASSIFY_TYPE = "classify_type";
    public static final String EXTRA_PATIENT_UUID = "patient_uuid";

    public static AnalysisDataFragment newInstance() {
        AnalysisDataFragment fragment = new AnalysisDataFragment();
        return fragment;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_analysis_data);
        initInnerProgress();

        ((TextView) findViewById(R.id.txt_title)).setText(R.string.txt_activity_analysis_report);

        View img_title_left = findViewById(R.id.img_title_left);
        img_title_left.setVisibility(View.VISIBLE);
        img_title_left.setOnClickListener(this);

        lv_analysis_data = (ListView) findViewById(R.id.lv_analysis_data);
        lv_analysis_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 opens AnalysisDataDetailFragment with type 0, and row 1 opens
                // AnalysisDataDetailStateFragment with type 7. Any later row opens
                // AnalysisDataDetail2Fragment with its position minus one, so row 2 passes type 1
                // and row 7 passes type 6.
                if (position != 0 && position != 1) {
                    AnalysisDataDetail2Fragment analysisDataDetail2Fragment = AnalysisDataDetail2Fragment.newInstance();
                    Bundle b = new Bundle();
                    b.putInt(CLASSIFY_TYPE, position - 1);
                    b.putString(EXTRA_PATIENT_UUID, uuid);
                    analysisDataDetail2Fragment.setArguments(b);
                    startFragment(analysisDataDetail2Fragment, R.id.analysis_report_inner_body, true, true);
                } else if (position == 0) {

                    AnalysisDataDetailFragment fragment = AnalysisDataDetailFragment.newInstance();
                    Bundle b = new Bundle();
                    b.putInt(CLASSIFY_TYPE, position);
                    b.putString(EXTRA_PATIENT_UUID, uuid);
                    fragment.setArguments(b);
                    startFragment(fragment, R.id.analysis_report_inner_body, true, true);

                } else {
                    AnalysisDataDetailStateFragment fragment = AnalysisDataDetailStateFragment.newInstance();
                    Bundle b = new Bundle();
                    b.putInt(CLASSIFY_TYPE, 7);
                    b.putString(EXTRA_PATIENT_UUID, uuid);
                    fragment.setArguments(b);
                    startFragment(fragment, R.id.analysis_report_inner_body, true, true);
                }
            }
        });

    }

    @Override
    public void handleMessage(int what, int showProgress, int isCancel, Object obj, Message msg) {

    }

    @Override
    public void logic() {
        // The uuid comes from the signed-in user's model; the same id is used for the request and
        // passed on to every detail screen.
        uuid = app.getMy_info_model().getCH_uuid();
        requestNetwork(NET_ANALYSIS_LIST, request.getPatientAnalysisReport(uuid));
    }

    /**
     * 设置分类列表，并返回数据库中是否没有分析报告
     */
    private boolean updateUiByDataBaseAndNoData() {
        // Both branches install the same adapter over arr; only the return value differs, and it
        // is true when the query returns null or an empty result.
        RealmResults<AnalysisReportModel> allAnalysisReport = DBDoctorsManager.getInstance(MyApplication.getInstance()).getAllAnalysisReport();
        AnalysisClassifyAdapter adapter_list;
        if (null != allAnalysisReport && (allAnalysisReport.size() != 0)) {
            adapter_list = new AnalysisClassifyAdapter(getActivity(), arr);
            lv_analysis_data.setAdapter(adapter_list);
            return false;
        } else {
            adapter_list = new AnalysisClassifyAdapter(getActivity(), arr);
            lv_analysis_data.setAdapter(adapter_list);
            return true;
        }

    }

    @Override
    protected void networkDataBase(int what, int responseCode) {
        // Responses for any other request id or response code are ignored.
        switch (what) {
            case NET_ANALYSIS_LIST:
                switch (responseCode) {
                    // For 200, requesting() is called only when the database still holds no
                    // reports; otherwise the list just rebuilt is left as it is.
                    case 200://请求成功
                        if (updateUiByDataBaseAndNoData()) {
                            requesting();
                        }
                        break;
                    // For 2001, an error is raised only when nothing is stored; with stored
                    // reports the list shows and no error is raised.
                    case 2001:
                        if (updateUiByDataBaseAndNoData()) {
                            networkError(what, NET_ERROR_NOT_NETWROK);
                        }
                        break;
                    // -1001 always goes to networkError, which still rebuilds the list from the
                    // database; -1002 only calls requesting() and does not rebuild the list.
                    case -1001:
                        networkError(what, NET_ERROR_NOT_NETWROK);

                        break;
                    case -1002:
                        requesting();
                        break;
                }
                break;
        }
    }

    @Override
    protected void networkResult(int what, Object obj) {
        switch (what) {
            case NET_ANALYSIS_LIST:

                requestComplete();
                // Unchecked cast: for this request id obj must be a RealmList of reports, or a
                // ClassCastException is thrown.
                RealmList<AnalysisReportModel> data = (RealmList<AnalysisReportModel>) obj;
                //将data数据存储到数据库中
                DBDoctorsManager.getInstance(MyApplication.getInstance()).insertPatientAnalysisReport(data);
                if (updateUiByDataBaseAndNoData()) {

                }

                break;
        }
    }

    @Override
    protected void networkError(int what, int errorCode) {
        // Any network error ends the progress state and still rebuilds the list from whatever the
        // database holds.
        LogUtil.v("get orderList networkError  --> what = " + what, "  error_code = ", errorCode);
        requestComplete();
        updateUiByDataBaseAndNoData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:
                // Back here finishes the whole activity rather than closing a single fragment.
                getActivity().finish();
                hideSoftKeyboard();
                break;
        }
    }
}
