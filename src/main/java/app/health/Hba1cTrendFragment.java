/*
 * Plots up to four readings from the argument list on a Hba1cTrendView, or shows a no-data layout
 * when the list is empty. onAttach sorts the list with ExamDataUtils.sortExams, and initView picks
 * which views are visible and wires the history click. initData turns getCH_shjg text into clamped
 * floats for the chart. The more button opens Hba1cHistoryActivity with the same list.
 */
package app.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.widget.Hba1cTrendView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.Hba1cHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import util.ExamDataUtils;

public class Hba1cTrendFragment extends BaseMvcFragment {
    private Hba1cTrendView trendView;
    private LinearLayout moreLayout = null;
    private TextView trendTitleView = null;
    /**
     * Chart points; initData appends to this list and then passes it to trendView.
     */
    private List<Float> yValues = new ArrayList<Float>();
    private RelativeLayout noDataView = null;
    private ArrayList<ExamItemModel> exams = new ArrayList<>();

    /**
     * The only factory here; the list goes under the HBA1C key that onAttach reads.
     */
    public static Hba1cTrendFragment newInstanceWithExams(ArrayList<ExamItemModel> exams){
        Bundle args = new Bundle();
        args.putParcelableArrayList("HBA1C", exams);

        Hba1cTrendFragment fragment = new Hba1cTrendFragment();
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
        return R.layout.module_health_view_hba1c_trend;
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        exams = ExamDataUtils.sortExams(getArguments().getParcelableArrayList("HBA1C"));
    }

    @Override
    protected void initView(){
        super.initView();

        moreLayout = (LinearLayout)findViewById(R.id.more_btn);
        trendTitleView = (TextView)findViewById(R.id.hba1c_trend);
        trendView = (Hba1cTrendView)findViewById(R.id.trend);
        noDataView = (RelativeLayout)findViewById(R.id.no_hba1c);

        // An empty list hides the chart and its title and shows the no-data layout; any other size
        // does the reverse.
        if(exams.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            trendView.setVisibility(View.GONE);
            trendTitleView.setVisibility(View.GONE);
        }
        else {
            noDataView.setVisibility(View.GONE);
            trendView.setVisibility(View.VISIBLE);
            trendTitleView.setVisibility(View.VISIBLE);
        }

        moreLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_TEST_HBA1C");
                Intent intent = new Intent(getActivity(), Hba1cHistoryActivity.class);
                intent.putParcelableArrayListExtra("datas", exams);
                startActivityWithAnimation(intent);
            }
        });
    }


    @Override
    public void initData() {
        float value;
        // Plot at most four values, oldest first, clamped to the range 4..16
        if(exams.size() < 5) {
            // With fewer than five entries every one is used, from the last index down to 0.
            // Example: three entries give indices 2, 1, 0 in that order, and an empty list adds
            // nothing, so the chart gets an empty list.
            for (int i = exams.size() - 1; i >= 0; i--) {
                value = Float.valueOf(exams.get(i).getCH_shjg());
                // Clamping example: 17.3 is plotted as 16 and 3.5 as 4, while 6.8 is plotted as
                // 6.8, parsed again from the same text.
                if (value > 16) {
                    yValues.add(16f);
                } else if (value < 4) {
                    yValues.add(4f);
                } else {
                    yValues.add(Float.valueOf(exams.get(i).getCH_shjg()));
                }
            }
        }else{
            // With five or more entries only indices 3 down to 0 are read; with six entries, for
            // example, entries 4 and 5 are not plotted.
            for (int i = 3; i >= 0; i--) {
                value = Float.valueOf(exams.get(i).getCH_shjg());
                if (value > 16) {
                    yValues.add(16f);
                } else if (value < 4) {
                    yValues.add(4f);
                } else {
                    yValues.add(Float.valueOf(exams.get(i).getCH_shjg()));
                }
            }
        }
        trendView.setYValues(yValues);
        // invalidate asks the view to redraw with the new values.
        trendView.invalidate();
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
