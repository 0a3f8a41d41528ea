/*
 * Shows three glucose tiles, each with the latest value and unit of one item code (600, 1645,
 * 1646) from the day of the first dated entry. Each tile is coloured low, high or normal against
 * the target range held in UserSession. onAttach passes the argument list through
 * ExamDataUtils.sortExams, initView binds the views and the history click, and initData writes the
 * tiles, so initData needs initView to have run first. parseGlucoseValue turns getCH_shjg text
 * into a float for the range check, and the more row opens GlucoseHistoryActivity with the same
 * list.
 */
package app.health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.BaseFragment;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.GlucoseHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.ellelor.chronos.patient.module_business.model.treatment.TargetGlucoseModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

import app.account2.UserSession;
import util.ExamDataUtils;

public class GlucoseFragment extends BaseFragment {
    /**
     * Set in onAttach from the sorted argument list; initData skips all work when it is null.
     */
    private ArrayList<ExamItemModel> exams = new ArrayList<>();

    private TextView testDateView = null;
    /**
     * Each tile has a value view, a unit view and a RelativeLayout whose background shows the low,
     * high or normal state. The value view is re-centred in that layout each time its tile is
     * filled.
     */
    private TextView beforeMealsValueView = null;
    private TextView afterMealsValueView = null;
    private TextView fastingValueView = null;
    private TextView beforeMealsUnitView = null;
    private TextView afterMealsUnitView = null;
    private TextView fastingUnitView = null;
    private RelativeLayout beforeMealsBackgroundView = null;
    private RelativeLayout afterMealsBackgroundView = null;
    private RelativeLayout fastingBackgroundView = null;
    private LinearLayout moreLayout = null;

    /**
     * Date of entry 0 when entry 0 has one; only entries on that day are shown.
     */
    private Date examDate = null;

    /**
     * Stores no EXAM_BG key, so getParcelableArrayList gives null and that null is what onAttach
     * hands to sortExams.
     */
    public static GlucoseFragment newInstance(){
        Bundle args = new Bundle();

        GlucoseFragment fragment = new GlucoseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the list under EXAM_BG, the key read back in onAttach.
     */
    public static GlucoseFragment newInstanceWithExams(ArrayList<ExamItemModel> list){
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_BG", list);

        GlucoseFragment fragment = new GlucoseFragment();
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
        return R.layout.module_health_view_glucose;
    }

    @Override
    protected void initView(){
        testDateView = (TextView)findViewById(R.id.test_date);
        beforeMealsValueView = (TextView)findViewById(R.id.glucose_value_1);
        afterMealsValueView = (TextView)findViewById(R.id.glucose_value_2);
        fastingValueView = (TextView)findViewById(R.id.glucose_value_3);
        beforeMealsUnitView = (TextView)findViewById(R.id.unit1);
        afterMealsUnitView = (TextView)findViewById(R.id.unit2);
        fastingUnitView = (TextView)findViewById(R.id.unit3);
        beforeMealsBackgroundView = (RelativeLayout)findViewById(R.id.glucose_bg_1);
        afterMealsBackgroundView = (RelativeLayout)findViewById(R.id.glucose_bg_2);
        fastingBackgroundView = (RelativeLayout)findViewById(R.id.glucose_bg_3);
        moreLayout = (LinearLayout)findViewById(R.id.more_rel);

        // Logs an analytics event, then passes exams to GlucoseHistoryActivity as the datas extra;
        // no title extra is added here.
        moreLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_BLOOD_GLUCOSE");
                Intent intent = new Intent(getActivity(), GlucoseHistoryActivity.class);
                intent.putParcelableArrayListExtra("datas", exams);
                startActivityWithAnimation(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // The list is sorted before initData uses it, so entry 0, whose date picks the day shown,
        // is whichever entry sortExams puts first.
        exams = ExamDataUtils.sortExams(getArguments().getParcelableArrayList("EXAM_BG"));
    }

    @Override
    public void initData() {
        if(exams != null) {
            // The target range is read once per initData call. The fasting and before-meals tiles
            // compare against the before-meals bounds, and the after-meals tile against the
            // after-meals bounds.
            TargetGlucoseModel targetGlucoseModel = UserSession.INSTANCE.getTargetGlucose();
            // Each tile keeps its latest timestamp: fastingTime (code 600), beforeMealsTime (1645),
            // afterMealsTime (1646). Only a strictly later entry replaces the shown one, so among
            // equal times the first wins.
            long fastingTime = 0;
            long beforeMealsTime = 0;
            long afterMealsTime = 0;
            for (int i = 0; i < exams.size(); i++) {
                // Entries with no date are skipped before anything reads their time, so the
                // getTime() calls below are never made on a null date.
                if (exams.get(i).getCH_jyrq() == null) {
                    continue;
                }
                // Only index 0 can set examDate and the date row. If entry 0 has no date, the
                // continue above runs first, so examDate stays null for every later comparison.
                if (i == 0) {
                    examDate = exams.get(0).getCH_jyrq();
                    testDateView.setText(ExamDataUtils.formatDate(examDate));
                }
                if (!ExamDataUtils.isSameDay(exams.get(i).getCH_jyrq(), examDate)) {
                    continue;
                }
                float value = 0;
                // Keep the latest result of each item code, coloured against the target range
                switch (exams.get(i).getCH_jyxmbm()) {
                    case 600:
                        if (exams.get(i).getCH_jyrq().getTime() > fastingTime) {
                            fastingTime = exams.get(i).getCH_jyrq().getTime();
                            // A getCH_shjg that is not a number parses to NaN, which matches
                            // neither bound and so shows the normal background.
                            value = parseGlucoseValue(exams.get(i).getCH_shjg());
                            // Example: text "3.9" against a before-meals minimum of 4.4 gives 3.9
                            // < 4.4 and the low background, and "8.2" against a maximum of 7.0
                            // gives high. A value equal to a bound counts as normal because both
                            // tests are strict.
                            if (value < targetGlucoseModel.getCH_before_meals_min()) {
                                fastingBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_low_bg));
                                fastingValueView.setTextColor(Color.WHITE);
                            } else if (value > targetGlucoseModel.getCH_before_meals_max()) {
                                fastingBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_high_bg));
                                fastingValueView.setTextColor(Color.WHITE);
                            } else {
                                fastingBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_normal_bg));
                                fastingValueView.setTextColor(Color.WHITE);
                            }
                            // The raw text is shown rather than the parsed float, so "5.60" stays
                            // "5.60" on screen.
                            fastingValueView.setText(exams.get(i).getCH_shjg());
                            fastingUnitView.setText(exams.get(i).getCH_DW());
                            // New RelativeLayout params built from the view's current ones get the
                            // CENTER_IN_PARENT rule, which centres the value inside its background
                            // tile.
                            LayoutParams mParams1 = new LayoutParams(fastingValueView.getLayoutParams());
                            mParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                            fastingValueView.setLayoutParams(mParams1);
                        }
                        break;
                    case 1645:
                        if (exams.get(i).getCH_jyrq().getTime() > beforeMealsTime) {
                            beforeMealsTime = exams.get(i).getCH_jyrq().getTime();
                            value = parseGlucoseValue(exams.get(i).getCH_shjg());
                            if (value < targetGlucoseModel.getCH_before_meals_min()) {
                                beforeMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_low_bg));
                                beforeMealsValueView.setTextColor(Color.WHITE);
                            } else if (value > targetGlucoseModel.getCH_before_meals_max()) {
                                beforeMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_high_bg));
                                beforeMealsValueView.setTextColor(Color.WHITE);
                            } else {
                                beforeMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_normal_bg));
                                beforeMealsValueView.setTextColor(Color.WHITE);
                            }
                            beforeMealsValueView.setText(exams.get(i).getCH_shjg());
                            beforeMealsUnitView.setText(exams.get(i).getCH_DW());
                            LayoutParams mParams2 = new LayoutParams(beforeMealsValueView.getLayoutParams());
                            mParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                            beforeMealsValueView.setLayoutParams(mParams2);
                        }
                        break;
                    case 1646:
                        if (exams.get(i).getCH_jyrq().getTime() > afterMealsTime) {
                            afterMealsTime = exams.get(i).getCH_jyrq().getTime();
                            value = parseGlucoseValue(exams.get(i).getCH_shjg());
                            // The after-meals tile uses its own pair of bounds from the same
                            // target model.
                            if (value < targetGlucoseModel.getCH_after_meals_min()) {
                                afterMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_low_bg));
                                afterMealsValueView.setTextColor(Color.WHITE);
                            } else if (value > targetGlucoseModel.getCH_after_meals_max()) {
                                afterMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_high_bg));
                                afterMealsValueView.setTextColor(Color.WHITE);
                            } else {
                                afterMealsBackgroundView.setBackground(getResources().getDrawable(R.drawable.module_health_normal_bg));
                                afterMealsValueView.setTextColor(Color.WHITE);
                            }
                            afterMealsValueView.setText(exams.get(i).getCH_shjg());
                            afterMealsUnitView.setText(exams.get(i).getCH_DW());
                            LayoutParams mParams3 = new LayoutParams(afterMealsValueView.getLayoutParams());
                            mParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
                            afterMealsValueView.setLayoutParams(mParams3);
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
     * Returns the parsed float, or NaN when Float.parseFloat throws NumberFormatException. For
     * example, "6.1" gives 6.1f and "n/a" gives NaN. The callers depend on NaN failing both their
     * < and > tests.
     */
    private static float parseGlucoseValue(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    /**
     * The transition override follows startActivity directly so that it applies to this launch.
     */
    public void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center,
                R.anim.common_fade_out_half);
    }
}
