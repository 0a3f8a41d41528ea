/*
 * Shows the results of two lab item codes, 1650 and 1657, for one test day, with value, unit and
 * status label for each, and the test date. The list comes from the "EXAM_URINE_BIO" argument in
 * onAttach, and the views are bound in initView. initData then fills them, so the two steps must
 * run in that order. For each code it picks the latest same-day entry and bolds the status when
 * ExamDataUtils marks it abnormal. The more row sends the full list to the common history screen.
 */
package app.health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.BaseFragment;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.LabTestHistoryCommonActivity;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

import util.ExamDataUtils;

public class UrineBiochemistryFragment extends BaseFragment {

    private TextView testDate = null;
    private TextView urineMicroalbuminValue = null;
    private TextView urineMicroalbuminUnit = null;
    private TextView urinaryCreatinineValue = null;
    private TextView urinaryCreatinineUnit = null;
    /**
     * status1 goes with code 1650 and status2 with 1657.
     */
    private TextView status1 = null;
    private TextView status2 = null;
    private LinearLayout moreRel = null;

    private ArrayList<ExamItemModel> examItems = new ArrayList<>();
    private Date examDate = null;

    /**
     * No items are stored, so onAttach gets null for "EXAM_URINE_BIO" and passes it to
     * toExamItems.
     */
    public static UrineBiochemistryFragment newInstance() {
        Bundle args = new Bundle();
        UrineBiochemistryFragment fragment = new UrineBiochemistryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UrineBiochemistryFragment newInstanceWithItems(ArrayList<ExamItemModel> items){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_URINE_BIO", items);
        UrineBiochemistryFragment fragment = new UrineBiochemistryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_health_view_urinary_biochemistry;
    }

    @Override
    public void initData() {
        if (examItems != null) {
            // The first item fixes the reference day. With an empty list it stays null and the
            // loop below does nothing.
            if (examItems.size() > 0) {
                examDate = examItems.get(0).getCH_jyrq();
                testDate.setText(ExamDataUtils.formatDate(examDate));
            }

            // Both start at 0, so the first matching entry for a code sets its row. For example,
            // 1657 entries at 700 then 900 end with 900 shown.
            long urineMicroalbuminDate = 0;
            long urinaryCreatinineDate = 0;
            for (int i = 0; i < examItems.size(); i++) {
                // Items whose date isSameDate does not match with the reference day never reach
                // the switch.
                if (ExamDataUtils.isSameDate(examItems.get(i).getCH_jyrq(), examDate)) {
                    // item codes of the lab test entries
                    switch (examItems.get(i).getCH_jyxmbm()) {
                        case 1650:
                            // A tie in timestamps keeps the entry that came first, since the test
                            // is strictly greater.
                            if (examItems.get(i).getCH_jyrq().getTime() > urineMicroalbuminDate) {
                                urineMicroalbuminDate = examItems.get(i).getCH_jyrq().getTime();
                                urineMicroalbuminValue.setText(examItems.get(i).getCH_shjg());
                                urineMicroalbuminUnit.setText(examItems.get(i).getCH_DW());
                                status1.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 1657:
                            if (examItems.get(i).getCH_jyrq().getTime() > urinaryCreatinineDate) {
                                urinaryCreatinineDate = examItems.get(i).getCH_jyrq().getTime();
                                urinaryCreatinineValue.setText(examItems.get(i).getCH_shjg());
                                urinaryCreatinineUnit.setText(examItems.get(i).getCH_DW());
                                status2.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        status1 = (TextView) findViewById(R.id.status1);
        status2 = (TextView) findViewById(R.id.status2);
        testDate = (TextView) findViewById(R.id.test_date);
        urineMicroalbuminValue = (TextView) findViewById(R.id.urine_microalbumin_value);
        urineMicroalbuminUnit = (TextView) findViewById(R.id.urine_microalbumin_unit);
        urinaryCreatinineValue = (TextView) findViewById(R.id.urinary_creatinine_value);
        urinaryCreatinineUnit = (TextView) findViewById(R.id.urinary_creatinine_unit);

        moreRel = (LinearLayout) findViewById(R.id.more_rel);
        moreRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs this screen's analytics event, then opens the history screen.
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_URINE_BIOCHEMISTRY");
                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                // Unlike the rows, the history screen gets every item, whatever its date.
                intent.putParcelableArrayListExtra("datas", examItems);
                intent.putExtra("name", R.string.module_health_urinary_biochemistry);
                launchActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);

        // The key must match newInstanceWithItems, and getArguments() must exist, which holds only
        // for factory-created fragments.
        examItems = ExamDataUtils.toExamItems(getArguments().getParcelableArrayList("EXAM_URINE_BIO"));
    }
}
