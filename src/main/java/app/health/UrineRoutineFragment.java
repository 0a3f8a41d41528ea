/*
 * Shows one day's urine test results in five rows (leukocyte, red blood cells, ketone body,
 * protein, specific gravity), each with value, unit and status, and opens a history screen on tap.
 * onAttach builds examItems from the list that newInstanceWithExamItems put in the arguments.
 * initView binds the views and the click handler. initData then fills them, so the views must be
 * bound first. The day shown is taken from the first item. Each row shows the latest same-day item
 * with its code.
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

public class UrineRoutineFragment extends BaseFragment {

    /**
     * All view fields stay null until initView binds them.
     */
    private TextView dateView = null;
    private TextView leukocyteValueView = null;
    private TextView leukocyteUnitView = null;
    private TextView redBloodCellsValueView = null;
    private TextView redBloodCellsUnitView = null;
    private TextView ketoneBodyValueView = null;
    private TextView ketoneBodyUnitView = null;
    private TextView proteinValueView = null;
    private TextView proteinUnitView = null;
    private TextView specificGravityValueView = null;
    private TextView specificGravityUnitView = null;
    private LinearLayout moreLayout = null;

    private TextView leukocyteStatusView = null;
    private TextView redBloodCellStatusView = null;
    private TextView ketoneStatusView = null;
    private TextView proteinStatusView = null;
    private TextView specificGravityStatusView = null;

    /**
     * Replaced in onAttach; the same list is passed to the history screen on click.
     */
    private ArrayList<ExamItemModel> examItems = new ArrayList<>();

    /**
     * Set only from the first item, and only when that item has a date; later items are kept only
     * if they fall on this day.
     */
    private Date testDate = null;

    /**
     * Puts no list under "EXAM_URINE_TEST", so onAttach finds none under that key.
     */
    public static UrineRoutineFragment newInstance() {
        Bundle args = new Bundle();
        UrineRoutineFragment fragment = new UrineRoutineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is stored under "EXAM_URINE_TEST", the key onAttach reads back.
     */
    public static UrineRoutineFragment newInstanceWithExamItems(ArrayList<ExamItemModel> examItems) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_URINE_TEST",examItems);
        UrineRoutineFragment fragment = new UrineRoutineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        // Supplies no status view for this page.
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up.
        return R.layout.module_health_view_urine_routine;
    }

    @Override
    public void initData() {
        if (examItems!=null) {
            // One timestamp per row records the time of the item shown so far. An item overwrites
            // its row only if its time is strictly later. For example, protein items at 08:00 and
            // 10:00 on the same day show the 10:00 result in either order, while two items with
            // the same time keep the earlier one in the list.
            long leukocyteTime = 0l;
            long redBloodCellTime = 0l;
            long ketoneTime = 0l;
            long proteinTime = 0l;
            long specificGravityTime = 0l;

            for (int i=0;i< examItems.size();i++) {
                // Items without a date are skipped entirely, including for the date label.
                if (examItems.get(i).getCH_jyrq()!=null) {
                    // Only index 0 sets the date label and testDate; if that item has no date,
                    // both stay unset.
                    if (i==0) {
                        testDate = examItems.get(0).getCH_jyrq();
                        dateView.setText(ExamDataUtils.formatDate(testDate));
                    }

                    //判断同一天
                    if (ExamDataUtils.isSameDay(examItems.get(i).getCH_jyrq(),testDate)) {
                        // The item code picks the row it fills: 1635 ketone, 1638 leukocyte, 1640
                        // protein, 1641 specific gravity, 1644 red blood cells. Any other code is
                        // ignored.
                        switch (examItems.get(i).getCH_jyxmbm()) {

                            case 1635:
                                if (examItems.get(i).getCH_jyrq().getTime() > ketoneTime) {
                                    ketoneTime = examItems.get(i).getCH_jyrq().getTime();

                                    ketoneBodyValueView.setText(examItems.get(i).getCH_shjg());
                                    ketoneBodyUnitView.setText(examItems.get(i).getCH_DW());
                                    ketoneStatusView.setText(examItems.get(i).getCH_jgzt());
                                    // The typeface is set in both branches, so a row overwritten
                                    // by a later normal result is not left bold from an earlier
                                    // abnormal one.
                                    if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                        ketoneStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        ketoneStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                }
                                break;
                            case 1638:
                                if (examItems.get(i).getCH_jyrq().getTime() > leukocyteTime) {
                                    leukocyteTime = examItems.get(i).getCH_jyrq().getTime();

                                    leukocyteValueView.setText(examItems.get(i).getCH_shjg());
                                    leukocyteUnitView.setText(examItems.get(i).getCH_DW());
                                    leukocyteStatusView.setText(examItems.get(i).getCH_jgzt());
                                    if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                        leukocyteStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        leukocyteStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                }
                                break;
                            case 1640:
                                if (examItems.get(i).getCH_jyrq().getTime() > proteinTime) {
                                    proteinTime = examItems.get(i).getCH_jyrq().getTime();

                                    proteinValueView.setText(examItems.get(i).getCH_shjg());
                                    proteinUnitView.setText(examItems.get(i).getCH_DW());
                                    proteinStatusView.setText(examItems.get(i).getCH_jgzt());
                                    if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                        proteinStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        proteinStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                }
                                break;
                            case 1641:
                                if (examItems.get(i).getCH_jyrq().getTime() > specificGravityTime) {
                                    specificGravityTime = examItems.get(i).getCH_jyrq().getTime();

                                    specificGravityValueView.setText(examItems.get(i).getCH_shjg());
                                    specificGravityUnitView.setText(examItems.get(i).getCH_DW());
                                    specificGravityStatusView.setText(examItems.get(i).getCH_jgzt());
                                    if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                        specificGravityStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        specificGravityStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                }
                                break;
                            case 1644:
                                if (examItems.get(i).getCH_jyrq().getTime() > redBloodCellTime) {
                                    redBloodCellTime = examItems.get(i).getCH_jyrq().getTime();

                                    redBloodCellsValueView.setText(examItems.get(i).getCH_shjg());
                                    redBloodCellsUnitView.setText(examItems.get(i).getCH_DW());
                                    redBloodCellStatusView.setText(examItems.get(i).getCH_jgzt());
                                    if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                        redBloodCellStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    } else {
                                        redBloodCellStatusView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        dateView = findViewById(R.id.test_date);
        leukocyteValueView = findViewById(R.id.urine_leukocyte_value);
        leukocyteUnitView = findViewById(R.id.urine_leukocyte_unit);
        redBloodCellsValueView = findViewById(R.id.urine_red_blood_cells_value);
        redBloodCellsUnitView = findViewById(R.id.urine_red_blood_cells_unit);
        ketoneBodyValueView = findViewById(R.id.ketone_body_value);
        ketoneBodyUnitView = findViewById(R.id.ketone_body_unit);
        proteinValueView = findViewById(R.id.urine_protein_value);
        proteinUnitView = findViewById(R.id.urine_protein_unit);
        specificGravityValueView = findViewById(R.id.urine_specific_gravity_value);
        specificGravityUnitView = findViewById(R.id.urine_specific_gravity_unit);

        // The status ids are numbered by row: status1 leukocyte, status2 red blood cells, status3
        // ketone, status4 protein, status5 specific gravity.
        leukocyteStatusView = findViewById(R.id.status1);
        redBloodCellStatusView = findViewById(R.id.status2);
        ketoneStatusView = findViewById(R.id.status3);
        proteinStatusView = findViewById(R.id.status4);
        specificGravityStatusView = findViewById(R.id.status5);

        moreLayout = findViewById(R.id.more_rel);

        // A tap records an analytics event, then opens the history screen with the full list, not
        // only the same-day items shown here.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_URINARY_ROUTINE");

                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                intent.putParcelableArrayListExtra("datas", examItems);
                // Passes the string resource id as an int, not the text itself.
                intent.putExtra("name", com.ellelor.chronos.patient.health.R.string.module_health_urine_routine);
                startActivityWithTransition(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);

        // Needs the arguments Bundle that both factory methods set. A fragment built without one
        // would fail here.
        examItems = ExamDataUtils.toExamItems(getArguments().getParcelableArrayList("EXAM_URINE_TEST"));
    }

    /**
     * Starts the activity first, then sets the slide-in and fade-out animations for that
     * transition.
     */
    public void startActivityWithTransition(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }
}
