/*
 * Shows the results of seven lab item codes for one test day, each row with a value, a unit and a
 * status label, plus that day's date at the top. The item list travels in the fragment arguments
 * and is read in onAttach. initView binds the views and initData writes to them, so initView has
 * to run before initData. initData uses the first item's date as the reference day; for each item
 * code found on that day it shows the entry with the largest timestamp and bolds the status when
 * ExamDataUtils marks it abnormal. Tapping the more row opens the common history screen with the
 * whole list.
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

public class LiverFunctionFragment extends BaseFragment {

    private TextView totalProteinValue = null;
    private TextView totalProteinUnit = null;
    private TextView albuminValue = null;
    private TextView albuminUnit = null;
    private TextView alanineAminotransferaseValue = null;
    private TextView alanineAminotransferaseUnit = null;
    private TextView directBilirubinValue = null;
    private TextView directBilirubinUnit = null;
    private TextView gammaGlutamylTranspeptidaseValue = null;
    private TextView gammaGlutamylTranspeptidaseUnit = null;
    private TextView totalBilirubinValue = null;
    private TextView totalBilirubinUnit = null;
    private TextView aspartateAminotransferaseValue = null;
    private TextView aspartateAminotransferaseUnit = null;
    private LinearLayout moreRel = null;
    /**
     * The status labels pair with item codes in switch order, not in field order: status1 179,
     * status2 1605, status3 176, status4 216, status5 178, status6 185, status7 177. Swapping one
     * here without changing the matching case puts a status on the wrong row.
     */
    private TextView status1 = null;
    private TextView status2 = null;
    private TextView status3 = null;
    private TextView status4 = null;
    private TextView status5 = null;
    private TextView status6 = null;
    private TextView status7 = null;

    private TextView testDate;
    /**
     * Stays null until initData sees a non-empty list; it then holds the first item's date, and
     * every other item is compared against it.
     */
    private Date examDate = null;



    /**
     * The empty list is only the starting value; onAttach replaces it with whatever
     * ExamDataUtils.toExamItems returns, and initData checks for null before reading it.
     */
    private ArrayList<ExamItemModel> examItems = new ArrayList<>();

    /**
     * The arguments bundle is empty, so onAttach finds no "EXAM_LIVER" entry and
     * getParcelableArrayList gives null, which is what it then hands to toExamItems. Create the
     * fragment through one of the two factories: onAttach reads getArguments() without a check.
     */
    public static LiverFunctionFragment newInstance() {
        Bundle args = new Bundle();
        LiverFunctionFragment fragment = new LiverFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key must match the one onAttach reads; the items must be Parcelable to fit into the
     * bundle.
     */
    public static LiverFunctionFragment newInstanceWithItems(ArrayList<ExamItemModel> items){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_LIVER", items);
        LiverFunctionFragment fragment = new LiverFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * overridePendingTransition has to come right after startActivity so that the slide-in and
     * half-fade animations apply to this launch and not the default one.
     */
    public void launchActivity(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        // Returning null means the fragment supplies no multi-state (loading, empty, error) view
        // to the base class.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_health_view_liver_function;
    }

    @Override
    public void initData() {
        // With a null list, every row keeps the text from the layout and the date is not set.
        if (examItems != null) {
            // For an empty list, examDate stays null and the loop below runs zero times, so the
            // views keep their layout text.
            if (examItems.size() > 0) {
                examDate = examItems.get(0).getCH_jyrq();
                testDate.setText(ExamDataUtils.formatDate(examDate));
            }

            // One tracker per row holds the timestamp of the entry currently shown. Because each
            // starts at 0, the first matching entry sets its row. For example, two code-179
            // entries on the reference day at times 1000 and 2000 show the 2000 one in either
            // order: 1000 then 2000 overwrites, 2000 then 1000 is skipped.
            long totalProteinDate = 0;
            long albuminDate = 0;
            long alanineAminotransferaseDate = 0;
            long directBilirubinDate = 0;
            long gammaGlutamylTranspeptidaseDate = 0;
            long totalBilirubinDate = 0;
            long aspartateAminotransferaseDate = 0;

            for (int i = 0; i < examItems.size(); i++) {
                // Only items that ExamDataUtils.isSameDate matches with the reference day reach
                // the switch, so older results in the list never appear in the rows. They do still
                // go to the history screen.
                if (ExamDataUtils.isSameDate(examItems.get(i).getCH_jyrq(), examDate)) {
                    // item codes of the lab test entries
                    switch (examItems.get(i).getCH_jyxmbm()) {
                        case 179:
                            // The comparison is strict, so when two entries for the same code have
                            // equal timestamps, the one earlier in the list stays on screen.
                            if (examItems.get(i).getCH_jyrq().getTime() > totalProteinDate) {
                                totalProteinDate = examItems.get(i).getCH_jyrq().getTime();
                                totalProteinValue.setText(examItems.get(i).getCH_shjg());
                                totalProteinUnit.setText(examItems.get(i).getCH_DW());
                                status1.setText(examItems.get(i).getCH_jgzt());
                                // Both branches set the typeface. A row that was bold from an
                                // earlier abnormal entry goes back to normal when a later normal
                                // entry replaces it.
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 1605:
                            if (examItems.get(i).getCH_jyrq().getTime() > albuminDate) {
                                albuminDate = examItems.get(i).getCH_jyrq().getTime();
                                albuminValue.setText(examItems.get(i).getCH_shjg());
                                albuminUnit.setText(examItems.get(i).getCH_DW());
                                status2.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 176:
                            if (examItems.get(i).getCH_jyrq().getTime() > alanineAminotransferaseDate) {
                                alanineAminotransferaseDate = examItems.get(i).getCH_jyrq().getTime();
                                alanineAminotransferaseValue.setText(examItems.get(i).getCH_shjg());
                                alanineAminotransferaseUnit.setText(examItems.get(i).getCH_DW());
                                status3.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 216:
                            // This code fills the row declared last among the value fields, yet it
                            // uses status4.
                            if (examItems.get(i).getCH_jyrq().getTime() > aspartateAminotransferaseDate) {
                                aspartateAminotransferaseDate = examItems.get(i).getCH_jyrq().getTime();
                                aspartateAminotransferaseValue.setText(examItems.get(i).getCH_shjg());
                                aspartateAminotransferaseUnit.setText(examItems.get(i).getCH_DW());
                                status4.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 178:
                            if (examItems.get(i).getCH_jyrq().getTime() > directBilirubinDate) {
                                directBilirubinDate = examItems.get(i).getCH_jyrq().getTime();
                                directBilirubinValue.setText(examItems.get(i).getCH_shjg());
                                directBilirubinUnit.setText(examItems.get(i).getCH_DW());
                                status5.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 185:
                            if (examItems.get(i).getCH_jyrq().getTime() > gammaGlutamylTranspeptidaseDate) {
                                gammaGlutamylTranspeptidaseDate = examItems.get(i).getCH_jyrq().getTime();
                                gammaGlutamylTranspeptidaseValue.setText(examItems.get(i).getCH_shjg());
                                gammaGlutamylTranspeptidaseUnit.setText(examItems.get(i).getCH_DW());
                                status6.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;

                        case 177:
                            if (examItems.get(i).getCH_jyrq().getTime() > totalBilirubinDate) {
                                totalBilirubinDate = examItems.get(i).getCH_jyrq().getTime();
                                totalBilirubinValue.setText(examItems.get(i).getCH_shjg());
                                totalBilirubinUnit.setText(examItems.get(i).getCH_DW());
                                status7.setText(examItems.get(i).getCH_jgzt());
                                if (ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    status7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    status7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
        // Every field written by initData is assigned here. Any new row needs its findViewById
        // line added here as well, or initData will write to a null field.
        testDate = (TextView) findViewById(R.id.test_date);
        totalProteinValue = (TextView) findViewById(R.id.total_protein_value);
        totalProteinUnit = (TextView) findViewById(R.id.total_protein_unit);
        albuminValue = (TextView) findViewById(R.id.albumin_value);
        albuminUnit = (TextView) findViewById(R.id.albumin_unit);
        alanineAminotransferaseValue = (TextView) findViewById(R.id.alanine_aminotransferase_value);
        alanineAminotransferaseUnit = (TextView) findViewById(R.id.alanine_aminotransferase_unit);
        directBilirubinValue = (TextView) findViewById(R.id.direct_bilirubin_value);
        directBilirubinUnit = (TextView) findViewById(R.id.direct_bilirubin_unit);
        gammaGlutamylTranspeptidaseValue = (TextView) findViewById(R.id.gamma_glutamyl_transpeptidase_value);
        gammaGlutamylTranspeptidaseUnit = (TextView) findViewById(R.id.gamma_glutamyl_transpeptidase_unit);
        totalBilirubinValue = (TextView) findViewById(R.id.total_bilirubin_value);
        totalBilirubinUnit = (TextView) findViewById(R.id.total_bilirubin_unit);
        aspartateAminotransferaseValue = (TextView) findViewById(R.id.aspartate_aminotransferase_value);
        aspartateAminotransferaseUnit = (TextView) findViewById(R.id.aspartate_aminotransferase_unit);
        status1 = (TextView) findViewById(R.id.status1);
        status2 = (TextView) findViewById(R.id.status2);
        status3 = (TextView) findViewById(R.id.status3);
        status4 = (TextView) findViewById(R.id.status4);
        status5 = (TextView) findViewById(R.id.status5);
        status6 = (TextView) findViewById(R.id.status6);
        status7 = (TextView) findViewById(R.id.status7);

        moreRel = (LinearLayout) findViewById(R.id.more_rel);
        moreRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An analytics event is logged on each tap before the history screen opens. The
                // event key separates this screen from the renal and urine ones.
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_LIVER_FUNCTION");
                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                // The full list goes under "datas", including entries from days other than the
                // reference day, which initData left out of the rows.
                intent.putParcelableArrayListExtra("datas", examItems);
                // The string resource id goes in as an int, not as resolved text, so the receiver
                // has to read it as an int extra.
                intent.putExtra("name", R.string.module_health_liver_function);
                launchActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);

        // This runs before initView and initData, so the list is ready by the time the rows are
        // filled. The key must match the one in newInstanceWithItems.
        examItems = ExamDataUtils.toExamItems(getArguments().getParcelableArrayList("EXAM_LIVER"));
    }
}
