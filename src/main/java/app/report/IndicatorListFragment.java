/*
 * Shows a fixed list of eight lab indicator categories and opens the matching detail fragment when
 * one is tapped. initViews sets up the list and its click routing. initData takes the patient's
 * uuid from the account info and requests lab data through getCached, and the callbacks below
 * handle the outcome by matching on REQUEST_TYPE. A successful result is synced into the local
 * Realm store. StringList then fills the list and reports whether that store is still empty, which
 * decides whether an empty view or a network-error view is shown.
 */
package app.report;

import io.realm.RealmList;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import io.realm.RealmResults;
import io.realm.RealmResults;
import io.rong.callkit.R;

import app.account.AccountManager;
import app.analysis.report.StringListAdapter;
import app.util2.LogUtils;
import dao.PatientRealmDao;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;

public class IndicatorListFragment extends BaseLoadingFragment {

    /**
     * Request id passed to getCached and matched as `what` in the callbacks.
     */
    private final int REQUEST_TYPE = 1;//获取分析报告

    private ListView listView = null;
    /**
     * Display names in list order. The click handler maps positions against this order, so
     * reordering the names changes which fragment and classify_type each row opens.
     */
    private String[] typeNames = {"糖化血红蛋白", "空腹/餐后血糖", "血脂", "尿生化", "肾功能", "肝功能", "血常规", "尿常规"};

    private String patientUuid = null;

    public static IndicatorListFragment newInstance() {
        return new IndicatorListFragment();
    }

    /**
     * Installs the category-name adapter whatever the store holds, then returns true when the
     * local store has no reports (null or empty), so callers can overlay an empty or error state
     * on the list.
     */
    private boolean StringList() {

        RealmResults<AnalysisReportModel> models = PatientRealmDao.init(MyApplication.getInstance()).getAnalysisReports();
        listView.setAdapter(new StringListAdapter(getActivity(), typeNames));
        if (models == null || models.size() == 0) {

            return true;
        } else {

            return false;
        }

    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object msgObj, Message msg) {
    }

    /**
     * for init view display,init toolbar,findViewById and other.
     */
    @Override
    protected void initViews() {
        this.setContentLayout(R.layout.analysis_list_layout);
        initViews2();
        TextView titleTextView = (TextView) findViewById(R.id.center_title);
        titleTextView.setText(R.string.str_tv_my_depth_analysis_analysis);

        View leftBack = findViewById(R.id.img_title_left);
        leftBack.setVisibility(View.VISIBLE);
        leftBack.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.analysis_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 opens the trend fragment with classify_type 0, and position 1 opens
                // the glucose chart with classify_type 7. Every other position opens the generic
                // report fragment with the position minus one, so item 2 gets type 1 and item 7
                // gets type 6.
                if (i == 0 || i == 1) {

                    if (i == 0) {


                        Fragment fragment = HbA1cTrendFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("classify_type", i);
                        bundle.putString("patient_uuid", patientUuid);
                        fragment.setArguments(bundle);
                        addFragment(fragment, R.id.content_frame, true, true);
                    } else {

                        //血糖
                        Fragment fragment = GlucoseChartFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("classify_type", 7);
                        bundle.putString("patient_uuid", patientUuid);
                        fragment.setArguments(bundle);
                        addFragment(fragment, R.id.content_frame, true, true);


                    }

                } else {

                    Fragment fragment = AnalysisReportFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putInt("classify_type", i - 1);
                    bundle.putString("patient_uuid", patientUuid);
                    fragment.setArguments(bundle);
                    addFragment(fragment, R.id.content_frame, true, true);
                }

            }
        });

    }

    @Override
    public void initData() {
        // Assumes getMyInfo returns non-null; the uuid is kept for the bundles built on item
        // clicks.
        patientUuid = AccountManager.getInstance().getMyInfo().getCH_uuid();
        getCached(REQUEST_TYPE, deviceManager.getLabData(patientUuid));

    }

    @Override
    protected void onRequestFailed(int what, int error_status) {
        // Status -1002 shows the empty view and -1001 is handled as a no-network error. Statuses
        // 200 and 2001 still show the list and fall back to the empty view or the network error
        // only when the store has no reports. Any other status does nothing.
        switch (what) {
            case REQUEST_TYPE:

                switch (error_status) {

                    case -1002:
                        //数据为空
                        showEmptyView();
                        break;
                    case -1001:
                        onStatusError(what, NET_ERROR_NOT_NETWROK);
                        break;
                    case 200:
                        showContent();
                        if (StringList()) {

                            showEmptyView();
                        }
                        break;
                    case 2001:

                        showContent();
                        if (StringList()) {

                            onStatusError(what, NET_ERROR_NOT_NETWROK);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onSuccess(int what, Object msgObj) {

        switch (what) {

            case REQUEST_TYPE:

                showContent();
                // The payload is cast to a RealmList and synced before StringList re-reads the
                // store.
                RealmList models = (RealmList) msgObj;
                PatientRealmDao.init(MyApplication.getInstance()).syncAnalysisReports(models);

                StringList();
                break;

        }

    }

    /** No reports at all: the no-data message in place of the list. */
    private void showEmptyView() {
        showErrorState(200, R.string.my_text_say_22_8, R.mipmap.icon_empty_no_data, null);
    }

    @Override
    protected void onStatusError(int what, int error_status) {
        LogUtils.logQuaternary("get analysisData networkError " +
                " --> what = " + what, "  error_code = ", error_status);
        // Even on a network error the category names are shown; StringList's result is ignored
        // here.
        showContent();
        StringList();

    }

    @Override
    public void onClick(View arg0) {

        switch (arg0.getId()) {
            case R.id.img_title_left:
            case R.id.txt_title_right:

                // Back closes the whole hosting activity rather than only this fragment.
                getActivity().finish();
                this.hideKeyboard();
                break;
        }
    }

}
