/*
 * Lists the cached eye history for the id from AccountManager.getImTargetId(), sorted by
 * sight-check date with the newest first. initViews finds the ListView. initData reads the cached
 * exam info, sorts its eye history in place and gives it to an EyeAdapter. When no cached exam
 * info exists, the list gets no adapter.
 */
package report;

import android.os.Message;
import android.view.View;
import android.widget.ListView;

import adapter.EyeAdapter;

import app.account.AccountManager;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.util.Collections;
import java.util.Comparator;

/**
 * 视力检查
 */
public class EyeSightListFragment extends BaseLazyFragment {

    private ListView listView; // List

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_report_sight_list);

        listView = (ListView) findViewById(R.id.lv);
    }

    @Override
    public void initData() {
        loadData();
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
     * 根据视力检查日期排序
     *
     * @param eyeModels 记录
     */
    private static void sortBySightDate(RealmList<EyeModel> eyeModels) {
        // Sorts in descending order. If eye1 is dated 100ms and eye2 200ms, compare(eye1, eye2)
        // returns 1, so the 200ms record comes first.
        Collections.sort(eyeModels, new Comparator<EyeModel>() {
            @Override
            public int compare(EyeModel eye1, EyeModel eye2) {
                // A record with no sight entry or no date is placed after all dated records.
                try {
                    if (sightTime(eye2) > sightTime(eye1)) {
                        return 1;
                    }
                    if (sightTime(eye2) < sightTime(eye1)) {
                        return -1;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    private static long sightTime(EyeModel eye) {
        if (eye.getCH_sight() == null || eye.getCH_sight().getCH_date() == null) {
            // Long.MIN_VALUE is below every real time. Two undated records therefore compare as
            // equal and keep their relative order under the stable sort.
            return Long.MIN_VALUE;
        }
        return eye.getCH_sight().getCH_date().getTime();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ExamInfoModel model = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);
        if (model == null) {
            return;
        }
        RealmList<EyeModel> itemList = model.getCH_eye_history();
        // The list is sorted in place before the adapter receives it, so the rows appear in the
        // sorted order.
        sortBySightDate(itemList);
        listView.setAdapter(new EyeAdapter(context, itemList));
    }
}
