/*
 * Shows the latest blood lipid results from a list of exam items passed in through fragment
 * arguments. onAttach converts the parcelled list into examItems, and initView finds the result
 * views and wires the row that opens the full history. initData then fills the four rows, so it
 * needs the views from initView. Only items measured on the same day as the first item are shown,
 * and for each item code the latest timestamp on that day wins, with abnormal statuses drawn in
 * bold.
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

public class BloodLipidsFragment extends BaseFragment {

    private TextView testDateView = null;
    private TextView totalCholesterolValue = null;
    private TextView highDensityLipoproteinValue = null;
    private TextView lowDensityLipoproteinValue = null;
    private TextView triglycerideValue = null;
    private TextView totalCholesterolStatus = null;
    private TextView highDensityLipoproteinStatus = null;
    private TextView lowDensityLipoproteinStatus = null;
    private TextView triglycerideStatus = null;
    private TextView totalCholesterolUnit = null;
    private TextView highDensityLipoproteinUnit = null;
    private TextView lowDensityLipoproteinUnit = null;
    private TextView triglycerideUnit = null;
    private LinearLayout moreLayout = null;

    /**
     * Date of the first item; it stays null when the list is empty.
     */
    private Date testDate = null;
    /**
     * Starts empty and is replaced in onAttach by the converted argument list, which also feeds
     * the history screen.
     */
    private ArrayList<ExamItemModel> examItems = new ArrayList<ExamItemModel>();

    /**
     * Sets an empty argument bundle, so onAttach finds no list under the item key.
     */
    public static BloodLipidsFragment newInstance() {
        Bundle args = new Bundle();

        BloodLipidsFragment fragment = new BloodLipidsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key must match the one onAttach reads; the list travels as parcelables inside the
     * arguments.
     */
    public static BloodLipidsFragment newInstanceWithItems(ArrayList<ExamItemModel> examItems) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXAM_BLOOD_FAT", examItems);
        BloodLipidsFragment fragment = new BloodLipidsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the activity and then replaces its default transition with the module's own enter and
     * exit animations, which only takes effect when called after startActivity.
     */
    public void startActivityWithTransition(Intent intent) {
        this.startActivity(intent);
        this.getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    /**
     * No status view is supplied for this page.
     */
    @Nullable
    @Override
    public MultipleStatusView initPageStateView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_health_view_blood_lipids;
    }

    @Override
    public void initData() {
        // Nothing is shown when the list is null; an empty list leaves testDate null and gives the
        // loop no items.
        if(examItems != null) {
            if(examItems.size() > 0) {
                // The first item's date picks the day, so the list order decides which day is
                // shown.
                testDate = examItems.get(0).getCH_jyrq();
                testDateView.setText(ExamDataUtils.formatDate(testDate));
            }

            // These hold the per-code timestamps of the values now shown. Starting at 0 lets the
            // first matching item win, and a later item replaces it only with a strictly later
            // time.
            long totalCholesterolDate = 0l;
            long highDensityLipoproteinDate = 0l;
            long lowDensityLipoproteinDate = 0l;
            long triglycerideDate = 0l;
            for(int i = 0; i < examItems.size(); i++) {
                // isSameDay filters out other days: with items from the 3rd followed by items from
                // the 1st, only the 3rd's items are shown.
                if(ExamDataUtils.isSameDay(examItems.get(i).getCH_jyrq(), testDate)) {
                    // Codes 202, 204, 205 and 184 fill the four rows; any other code is skipped.
                    switch (examItems.get(i).getCH_jyxmbm()) {
                        case 202:
                            // For example, two 202 items at 08:00 and 10:00 on the same day show
                            // the 10:00 one in either order, and equal times keep the earlier
                            // item.
                            if (examItems.get(i).getCH_jyrq().getTime() > totalCholesterolDate) {
                                totalCholesterolDate = examItems.get(i).getCH_jyrq().getTime();
                                totalCholesterolValue.setText(examItems.get(i).getCH_shjg());
                                totalCholesterolUnit.setText(examItems.get(i).getCH_DW());
                                totalCholesterolStatus.setText(examItems.get(i).getCH_jgzt());
                                // Bold marks an abnormal status; a normal status is set back to
                                // the normal typeface.
                                if(ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    totalCholesterolStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    totalCholesterolStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;
                        case 204:
                            // Same rule as the first case, writing to the high-density row.
                            if (examItems.get(i).getCH_jyrq().getTime() > highDensityLipoproteinDate) {
                                highDensityLipoproteinDate = examItems.get(i).getCH_jyrq().getTime();
                                highDensityLipoproteinValue.setText(examItems.get(i).getCH_shjg());
                                highDensityLipoproteinUnit.setText(examItems.get(i).getCH_DW());
                                highDensityLipoproteinStatus.setText(examItems.get(i).getCH_jgzt());
                                if(ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    highDensityLipoproteinStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    highDensityLipoproteinStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;
                        case 205:
                            // Same rule, for the low-density row.
                            if (examItems.get(i).getCH_jyrq().getTime() > lowDensityLipoproteinDate) {
                                lowDensityLipoproteinDate = examItems.get(i).getCH_jyrq().getTime();
                                lowDensityLipoproteinValue.setText(examItems.get(i).getCH_shjg());
                                lowDensityLipoproteinUnit.setText(examItems.get(i).getCH_DW());
                                lowDensityLipoproteinStatus.setText(examItems.get(i).getCH_jgzt());
                                if(ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    lowDensityLipoproteinStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    lowDensityLipoproteinStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                            }
                            break;
                        case 184:
                            // Same rule, for the triglyceride row.
                            if (examItems.get(i).getCH_jyrq().getTime() > triglycerideDate) {
                                triglycerideDate = examItems.get(i).getCH_jyrq().getTime();
                                triglycerideValue.setText(examItems.get(i).getCH_shjg());
                                triglycerideUnit.setText(examItems.get(i).getCH_DW());
                                triglycerideStatus.setText(examItems.get(i).getCH_jgzt());
                                if(ExamDataUtils.isAbnormal(examItems.get(i).getCH_jgzt())) {
                                    triglycerideStatus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    triglycerideStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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

    @Override
    protected void initView() {
        // Views are looked up once here and kept in fields that initData writes into.
        testDateView = findViewById(R.id.test_date);
        totalCholesterolValue = findViewById(R.id.total_cholesterol_value);
        highDensityLipoproteinValue = findViewById(R.id.high_density_lipoprotein_value);
        lowDensityLipoproteinValue = findViewById(R.id.low_density_lipoprotein_value);
        triglycerideValue = findViewById(R.id.triglyceride_value);
        totalCholesterolStatus = findViewById(R.id.total_cholesterol_status);
        highDensityLipoproteinStatus = findViewById(R.id.high_density_lipoprotein_status);
        lowDensityLipoproteinStatus = findViewById(R.id.low_density_lipoprotein_status);
        triglycerideStatus = findViewById(R.id.triglyceride_status);
        totalCholesterolUnit = findViewById(R.id.total_cholesterol_unit);
        highDensityLipoproteinUnit = findViewById(R.id.high_density_lipoprotein_unit);
        lowDensityLipoproteinUnit = findViewById(R.id.low_density_lipoprotein_unit);
        triglycerideUnit = findViewById(R.id.triglyceride_unit);
        moreLayout = findViewById(R.id.more_rel);
        // A tap logs an analytics event, then opens the history screen with every item, not only
        // the day shown.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_BLOOD_FAT");
                Intent intent = new Intent(getActivity(), LabTestHistoryCommonActivity.class);
                intent.putParcelableArrayListExtra("datas", examItems);
                // The title is sent as a string resource id, an int, for the history screen to
                // resolve.
                intent.putExtra("name", R.string.module_health_blood_lipids);
                startActivityWithTransition(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // getArguments is non-null for fragments from either factory method; the converted list
        // replaces the default empty one each time the fragment attaches.
        examItems = ExamDataUtils.toExamItems(getArguments().getParcelableArrayList("EXAM_BLOOD_FAT"));
    }
}
