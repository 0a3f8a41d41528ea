/*
 * Shows the results of three lab item codes for one test day, each with a value, a unit and a
 * status label, plus the date. It follows the same flow as the liver screen. onAttach reads the
 * list from the "EXAM_RENAL" argument, initView binds views, and initData writes the same-day
 * entry with the latest timestamp for each code. initView must therefore run before initData. The
 * more row opens the common history screen with all items.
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

public class RenalFunctionFragment extends BaseFragment {

    private TextView testDate = null;
    private TextView serumCreatinineValue = null;
    private TextView serumCreatinineUnit = null;
    private TextView ureaValue = null;
    private TextView ureaUnit = null;
    private TextView uricAcidValue = null;
    private TextView uricAcidUnit = null;
    private LinearLayout moreRel = null;

    /**
     * status1 goes with code 175, status2 with 778 and status3 with 183, matching the switch in
     * initData.
     */
    private TextView status1 = null;
    private TextView status2 = null;
    private TextView status3 = null;


    private ArrayList<ExamItemModel> examItems = new ArrayList<>();
    /**
     * Set from the first item in initData; it is the day that every other item is checked against.
     */
    private Date examDate = null;

    /**
     * The empty bundle leaves "EXAM_RENAL" absent, so onAttach passes null from
     * getParcelableArrayList into toExamItems.
     */
    public static RenalFunctionFragment newInstance() {
        Bundle args = new Bundle();
        RenalFunctionFragment fragment = new RenalFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static RenalFunctionFragment newInstanceWithItems(ArrayList<ExamItemModel> items){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_RENAL", items);
        RenalFunctionFragment fragment = new RenalFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The transition override must directly follow startActivity to take effect for this launch.
     */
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
        return R.layout.module_health_view_renal_function;
    }

    @Override
    public void initData() {
        if (examItems != null) {
            // An empty list leaves examDate null and skips the loop, so the rows and the date keep
            // their layout text.
            if (examItems.size() > 0) {
                examDate = examItems.get(0).getCH_jyrq();
                testDate.setText(ExamDataUtils.formatDate(examDate));
            }

            // Each tracker starts at 0 and keeps the timestamp shown in its row. For example,
            // code-778 entries at 500 and then 300 on the same day show the 500 one, because 300
            // is not greater than 500.
            long serumCreatinineDate = 0;
            long ureaDate = 0;
            long uricAcidDate = 0;
            for (int i = 0; i < examItems.size(); i++) {
                // Entries that isSameDate does not match with the first item's date are ignored
                // for display.
                if (ExamDataUtils.isSameDate(examItems.get(i).getCH_jyrq(), examDate)) {
                    // item codes of the lab test entries
                    switch (examItems.get(i).getCH_jyxmbm()) {
                        case 175:
                            // The strict greater-than keeps the earlier entry in the list when two
                            // timestamps are equal.
                            if (examItems.get(i).getCH_jyrq().getTime() > serumCreatinineDate) {
                                serumCreatinineDate = examItems.get(i).getCH_jyrq().getTime();
                                serumCreatinineValue.setText(examItems.get(i).getCH_shjg());
                                serumCreatinineUnit.setText(examItems.get(i).getCH_DW());
                                status1.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 778:
                            if (examItems.get(i).getCH_jyrq().getTime() > ureaDate) {
                                ureaDate = examItems.get(i).getCH_jyrq().getTime();
                                ureaValue.setText(examItems.get(i).getCH_shjg());
                                ureaUnit.setText(examItems.get(i).getCH_DW());
                                status2.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 183:
                            if (examItems.get(i).getCH_jyrq().getTime() > uricAcidDate) {
                                uricAcidDate = examItems.get(i).getCH_jyrq().getTime();
                                uricAcidValue.setText(examItems.get(i).getCH_shjg());
                                uricAcidUnit.setText(examItems.get(i).getCH_DW());
                                status3.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
        // Every view that initData writes is bound here, so this has to run first.
        status1 = (TextView) findViewById(R.id.status1);
        status2 = (TextView) findViewById(R.id.status2);
        status3 = (TextView) findViewById(R.id.status3);
        testDate = (TextView) findViewById(R.id.test_date);
        serumCreatinineValue = (TextView) findViewById(R.id.serum_creatinine_value);
        serumCreatinineUnit = (TextView) findViewById(R.id.serum_creatinine_unit);
        ureaValue = (TextView) findViewById(R.id.urea_value);
        ureaUnit = (TextView) findViewById(R.id.urea_unit);
        uricAcidValue = (TextView) findViewById(R.id.uric_acid_value);
        uricAcidUnit = (TextView) findViewById(R.id.uric_acid_unit);

        moreRel = (LinearLayout) findViewById(R.id.more_rel);
        moreRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before navigation, with a key unique to this
                // screen.
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_RENAL_FUNCTION");
                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                // All items are sent, not just those of the reference day.
                intent.putParcelableArrayListExtra("datas", examItems);
                intent.putExtra("name", R.string.module_health_renal_function);
                launchActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);

        // The argument key must match the one newInstanceWithItems uses. getArguments() must be
        // non-null, which holds when a factory created the fragment.
        examItems = ExamDataUtils.toExamItems(getArguments().getParcelableArrayList("EXAM_RENAL"));
    }
}
