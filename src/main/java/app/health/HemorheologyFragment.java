/*
 * Shows the value, unit and status of two lab item codes, 979 and 1680, from the day of the first
 * entry in the sorted argument list. onAttach reads the list under EXAM_BLOOD_RHEOLOGY and sorts
 * it with ExamDataUtils.sortExams. initView binds the views and the history click, and initData
 * fills them, so initData needs initView to have run first. Each code keeps its own latest
 * timestamp, and a status turns bold when ExamDataUtils.isAbnormal reports it. The more row opens
 * LabTestHistoryCommonActivity with the list and this card's title resource.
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

public class HemorheologyFragment extends BaseFragment {
    /**
     * Views for fibrinogen (code 1680) and ESR (code 979), written only by initData.
     */
    private TextView fibrinogenValueView = null;
    private TextView fibrinogenUnitView = null;
    private TextView fibrinogenStatusView = null;
    private TextView esrValueView = null;
    private TextView esrUnitView = null;
    private TextView esrStatusView = null;
    private TextView testDateView = null;
    private LinearLayout moreLayout = null;

    private ArrayList<ExamItemModel> exams = new ArrayList<>();
    /**
     * Date of entry 0; entries on other days are skipped.
     */
    private Date examDate = null;

    /**
     * Stores no EXAM_BLOOD_RHEOLOGY key, so onAttach hands null to sortExams.
     */
    public static HemorheologyFragment newInstance(){
        Bundle args = new Bundle();

        HemorheologyFragment fragment = new HemorheologyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the list under EXAM_BLOOD_RHEOLOGY, the key read back in onAttach.
     */
    public static HemorheologyFragment newInstanceWithExams(ArrayList<ExamItemModel> list){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_BLOOD_RHEOLOGY", list);

        HemorheologyFragment fragment = new HemorheologyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_health_view_hemorheology;
    }

    @Override
    protected void initView(){
        fibrinogenValueView = (TextView)findViewById(R.id.fibrinogen_value);
        fibrinogenUnitView = (TextView)findViewById(R.id.fibrinogen_unit);
        fibrinogenStatusView = (TextView)findViewById(R.id.fibrinogen_status);
        esrValueView = (TextView)findViewById(R.id.ESR_value);
        esrUnitView = (TextView)findViewById(R.id.ESR_unit);
        esrStatusView = (TextView)findViewById(R.id.ESR_status);
        testDateView = (TextView)findViewById(R.id.test_date);
        moreLayout = (LinearLayout)findViewById(R.id.more_rel);

        // Logs an analytics event, then passes exams as the datas extra and the title as a string
        // resource id under name.
        moreLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_BLOOD_RHEOLOGY");

                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                intent.putParcelableArrayListExtra("datas", exams);
                intent.putExtra("name", R.string.module_health_hemorheology);
                startActivityWithAnimation(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // Sorting here, before initData runs, decides which entry is index 0 and so which day is
        // shown.
        exams = ExamDataUtils.sortExams(getArguments().getParcelableArrayList("EXAM_BLOOD_RHEOLOGY"));
    }

    @Override
    public void initData() {
        // A null list leaves every view as the layout defines it.
        if(exams != null) {
            // esrTime tracks ESR and fibrinogenTime fibrinogen. Only a strictly later entry
            // replaces the shown one, so among equal times the first stays.
            long esrTime = 0;
            long fibrinogenTime = 0;
            // The date row comes from entry 0; an empty list leaves it and examDate unset, and the
            // loop below does nothing.
            if (exams.size() > 0) {
                examDate = exams.get(0).getCH_jyrq();
                testDateView.setText(ExamDataUtils.formatDate(examDate));
            }
            for (int i = 0; i < exams.size(); i++) {
                // Entries on a different day from entry 0 are skipped, with the day comparison
                // done by ExamDataUtils.isSameDay.
                if (!ExamDataUtils.isSameDay(exams.get(i).getCH_jyrq(), examDate)) {
                    continue;
                }
                // Keep the latest result of each item code
                switch (exams.get(i).getCH_jyxmbm()) {
                    case 979: // ESR
                        // Example: two 979 entries that day, in list order with times 5000 and
                        // 3000 ms. The first sets esrTime to 5000, and the second fails 3000 >
                        // 5000, so the reading at 5000 stays shown.
                        if (exams.get(i).getCH_jyrq().getTime() > esrTime) {
                            esrTime = exams.get(i).getCH_jyrq().getTime();
                            esrValueView.setText(exams.get(i).getCH_shjg());
                            esrUnitView.setText(exams.get(i).getCH_DW());
                            esrStatusView.setText(exams.get(i).getCH_jgzt());
                            // Bold marks an abnormal status. A normal status is set back to the
                            // normal typeface.
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                esrStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                esrStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    case 1680: // fibrinogen
                        if (exams.get(i).getCH_jyrq().getTime() > fibrinogenTime) {
                            fibrinogenTime = exams.get(i).getCH_jyrq().getTime();
                            fibrinogenValueView.setText(exams.get(i).getCH_shjg());
                            fibrinogenUnitView.setText(exams.get(i).getCH_DW());
                            fibrinogenStatusView.setText(exams.get(i).getCH_jgzt());
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                fibrinogenStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                fibrinogenStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    // continue goes to the next entry; nothing follows the switch, so it has the
                    // same effect as break.
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * overridePendingTransition is called straight after startActivity so that the slide-in and
     * half fade apply to this launch.
     */
    public void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center,
                R.anim.common_fade_out_half);
    }
}
