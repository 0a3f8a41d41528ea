/*
 * Lists the ECG history in a ListView. initViews sets up the title bar and the list, and initData
 * hands the heart history from the host activity's exam info to an EcgAdapter. Unlike the
 * foot-history tables, this one reads from the host activity rather than the cache, and its back
 * arrow pops the fragment back stack.
 */
package report;

import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import adapter.EcgAdapter;
import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.activity.report.MedicalExaminationsConductedActivity;
import com.ellelor.chronos.patient.module_business.model.report.HeartModel;

import io.realm.RealmList;
import io.rong.callkit.R;

/**
 * 心电图的回溯记录
 */
public class HeartHistoryFragment extends BaseLazyFragment {

    private ListView heartList = null;

    /**
     * handle message
     *
     * @param type    type :view_what
     * @param reqType reqType :view request type
     * @param flag    flag
     * @param msg     msg
     * @param obj     obj
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {

        setContentLayout(R.layout.fragment_heart_list);
        // The back arrow is routed to onClick, which pops the back stack.
        findViewById(R.id.tv_title_back).setOnClickListener(this);

        TextView mTitleView = findViewById(R.id.txt_include_title_title);
        mTitleView.setText(R.string.str_heart_ecg_history);

        findViewById(R.id.tv_title_back).setOnClickListener(this);

        heartList = findViewById(R.id.listview_list_normal_test);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        loadHeartHistory();
    }

    private void loadHeartHistory() {
        // The host must be a MedicalExaminationsConductedActivity whose exam info is already set;
        // any other host makes this cast throw.
        MedicalExaminationsConductedActivity mExaminationsActivity = (MedicalExaminationsConductedActivity)getActivity();
        RealmList<HeartModel> mList = mExaminationsActivity.getExamInfo().getCH_heart_history();

        // The adapter receives the history list directly, with no null or empty check here.
        heartList.setAdapter(new EcgAdapter(context, mList));
    }

    @Override
    protected void onSuccess6(int tag, Object obj) {

    }

    @Override
    protected void onStatusError(int tag, int err) {

    }

    @Override
    protected void onRequestFailed(int tag, int err) {

    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; other clicks are ignored.
        switch (view.getId()) {
            case R.id.tv_title_back:
                this.getFragmentManager().popBackStack();
                break;
        }
    }
}
