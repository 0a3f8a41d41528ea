/*
 * Shows the value, unit and status of four lab item codes, all taken from the day of the first
 * entry in the list that newInstanceWithExams puts in the fragment arguments. onAttach reads that
 * list back into exams, initView binds the views and the history click, and initData fills the
 * views. initData therefore needs initView to have run first. Each code keeps its own latest
 * timestamp, so an entry replaces what is shown only if it is strictly later. The more row opens
 * LabTestHistoryCommonActivity with the same list and a title string id.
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

public class BloodRoutineFragment extends BaseFragment {
    /**
     * Value and unit views for each item, found in initView and written only by initData.
     */
    private TextView testDateView = null;
    private TextView leukocyteValueView = null;
    private TextView leukocyteUnitView = null;
    private TextView redBloodCellsValueView = null;
    private TextView redBloodCellsUnitView = null;
    private TextView hemoglobinValueView = null;
    private TextView hemoglobinUnitView = null;
    private TextView plateletsValueView = null;
    private TextView plateletsUnitView = null;

    /**
     * Row that opens the full history; its click listener is set in initView.
     */
    private LinearLayout moreLayout = null;

    /**
     * Status views in case order: status1View for code 1250, status2View for 1261, status3View for
     * 1262, status4View for 1269. Each shows getCH_jgzt text.
     */
    private TextView status1View = null;
    private TextView status2View = null;
    private TextView status3View = null;
    private TextView status4View = null;

    /**
     * Date of entry 0, set in initData; entries on any other day are skipped.
     */
    private Date examDate = null;

    /**
     * Starts empty, but onAttach replaces it with the argument list, which is null when the
     * fragment came from newInstance.
     */
    private ArrayList<ExamItemModel> exams = new ArrayList<>();

    /**
     * Builds the fragment with an empty Bundle, so getParcelableArrayList finds no EXAM_BLOOD_TEST
     * key and returns null. exams is then null after onAttach, and initData fills nothing.
     */
    public static BloodRoutineFragment newInstance(){
        Bundle args = new Bundle();

        BloodRoutineFragment fragment = new BloodRoutineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the list under EXAM_BLOOD_TEST, the key onAttach reads back.
     */
    public static BloodRoutineFragment newInstanceWithExams(ArrayList<ExamItemModel> list){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_BLOOD_TEST", list);

        BloodRoutineFragment fragment = new BloodRoutineFragment();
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
        return R.layout.module_health_view_blood_routine;
    }

    @Override
    protected void initView(){
        status1View = (TextView)findViewById(R.id.status1);
        status2View = (TextView)findViewById(R.id.status2);
        status3View = (TextView)findViewById(R.id.status3);
        status4View = (TextView)findViewById(R.id.status4);
        testDateView = (TextView)findViewById(R.id.test_date);
        leukocyteValueView = (TextView)findViewById(R.id.leukocyte_value);
        leukocyteUnitView = (TextView)findViewById(R.id.leukocyte_unit);
        redBloodCellsValueView = (TextView)findViewById(R.id.red_blood_cells_value);
        redBloodCellsUnitView = (TextView)findViewById(R.id.red_blood_cells_unit);
        hemoglobinValueView = (TextView)findViewById(R.id.hemoglobin_value);
        hemoglobinUnitView = (TextView)findViewById(R.id.hemoglobin_unit);
        plateletsValueView = (TextView)findViewById(R.id.platelets_value);
        plateletsUnitView = (TextView)findViewById(R.id.platelets_unit);
        moreLayout = (LinearLayout)findViewById(R.id.more_rel);

        // Logs an analytics event, then hands the same exams list on as the datas extra and the
        // title as a string resource id under name.
        moreLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_COMPLETE_BLOOD_COUNT");

                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                intent.putParcelableArrayListExtra("datas", exams);
                intent.putExtra("name", R.string.module_health_blood_routine);
                startActivityWithAnimation(intent);
            }
        });
    }

    /**
     * The list is used as given, with no sort, so examDate in initData is the date of whichever
     * entry the caller put first. Relies on the arguments Bundle set by a factory method.
     */
    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        exams = getArguments().getParcelableArrayList("EXAM_BLOOD_TEST");
    }

    @Override
    public void initData() {
        // A null list, as from newInstance, leaves every view as the layout defines it.
        if(exams != null) {
            // There is one timestamp per code: leukocyteTime, redCellTime, hemoglobinTime,
            // plateletTime. An entry replaces the shown one only if its time is strictly later. Among
            // equal times the first in the list stays, and a date at or before 0 ms never shows.
            long leukocyteTime = 0;
            long redCellTime = 0;
            long hemoglobinTime = 0;
            long plateletTime = 0;
            // The date row and examDate come from entry 0; with an empty list both stay unset and
            // the loop below does not run.
            if (exams.size() > 0) {
                examDate = exams.get(0).getCH_jyrq();
                testDateView.setText(ExamDataUtils.formatDate(examDate));
            }
            for (int i = 0; i < exams.size(); i++) {

                // Only entries on the same day as entry 0 reach the switch; the day comparison is
                // done by ExamDataUtils.isSameDay.
                if (!ExamDataUtils.isSameDay(exams.get(i).getCH_jyrq(), examDate)) {
                    continue;
                }

                // Keep the latest result of each item code
                switch (exams.get(i).getCH_jyxmbm()) {
                    // Example: two 1250 entries that day, in list order with times 2000 and 1000
                    // ms. The first sets leukocyteTime to 2000, and the second fails 1000 > 2000,
                    // so the later reading shows whatever its list position.
                    case 1250: // leukocytes
                        if (exams.get(i).getCH_jyrq().getTime() > leukocyteTime) {
                            leukocyteTime = exams.get(i).getCH_jyrq().getTime();
                            leukocyteValueView.setText(exams.get(i).getCH_shjg());
                            leukocyteUnitView.setText(exams.get(i).getCH_DW());
                            status1View.setText(exams.get(i).getCH_jgzt());
                            // Bold marks an abnormal status. A normal status is set back to the
                            // normal typeface.
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                status1View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                status1View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    case 1261: // red blood cells
                        if (exams.get(i).getCH_jyrq().getTime() > redCellTime) {
                            redCellTime = exams.get(i).getCH_jyrq().getTime();
                            redBloodCellsValueView.setText(exams.get(i).getCH_shjg());
                            redBloodCellsUnitView.setText(exams.get(i).getCH_DW());
                            status2View.setText(exams.get(i).getCH_jgzt());
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                status2View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                status2View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    case 1262: // hemoglobin
                        if (exams.get(i).getCH_jyrq().getTime() > hemoglobinTime) {
                            hemoglobinTime = exams.get(i).getCH_jyrq().getTime();
                            hemoglobinValueView.setText(exams.get(i).getCH_shjg());
                            hemoglobinUnitView.setText(exams.get(i).getCH_DW());
                            status3View.setText(exams.get(i).getCH_jgzt());
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                status3View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                status3View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    case 1269: // platelets
                        if (exams.get(i).getCH_jyrq().getTime() > plateletTime) {
                            plateletTime = exams.get(i).getCH_jyrq().getTime();
                            plateletsValueView.setText(exams.get(i).getCH_shjg());
                            plateletsUnitView.setText(exams.get(i).getCH_DW());
                            status4View.setText(exams.get(i).getCH_jgzt());
                            if (ExamDataUtils.isAbnormal(exams.get(i).getCH_jgzt())) {
                                status4View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            } else {
                                status4View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                        break;
                    // continue moves to the next entry; nothing follows the switch in the loop
                    // body, so for other codes it has the same effect as break.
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
