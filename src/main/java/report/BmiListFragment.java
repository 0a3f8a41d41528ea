/*
 * Shows the cached BMI history for the id from AccountManager.getImTargetId() in a list. initViews
 * inflates the list layout and finds the ListView, then initData reads the cached exam info and
 * gives its height/weight history to a BmiAdapter. If loading throws, the error is printed and the
 * list keeps no adapter.
 */
package report;

import android.os.Message;
import android.view.View;
import android.widget.ListView;

import adapter.BmiAdapter;

import app.account.AccountManager;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.module_business.model.report.BmiHistory;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.realm.RealmList;
import io.rong.callkit.R;

/**
 * BMI
 */
public class BmiListFragment extends BaseLazyFragment {

    private ListView listView; // List

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_report_list);

        listView = (ListView) findViewById(R.id.lv);
    }

    @Override
    public void initData() {
        // Needs listView, so it relies on initViews having run first.
        loadBmiHistory();
    }

    @Override
    public synchronized void onClick(View view) {

    }

    @Override
    protected void onSuccess6(int what, Object o) {

    }

    @Override
    protected void onRequestFailed(int what, int resultCode) {

    }

    @Override
    protected void onStatusError(int what, int status) {

    }

    /**
     * 加载BMI历史
     */
    private void loadBmiHistory() {
        try {
            // If the cached lookup yields null, the chained getter throws, and the catch below
            // leaves the list without an adapter.
            RealmList<BmiHistory> itemList = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class)
                    .getCH_height_weight_history();
            listView.setAdapter(new BmiAdapter(context, itemList));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
