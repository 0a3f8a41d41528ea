/*
 * Shows one body measurement record from the fragment argument: the date, height, weight, BMI,
 * waist, hip and waist-to-hip ratio, with a row that opens the full record list. newInstance
 * stores the model under "data", onAttach reads it back, initView binds the views and wires the
 * row, and initData fills them, so initView must run first. Each number is shown only when it is
 * above zero.
 */
package health.checks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.health.R;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordCommonActivity;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BodyCheckItemDataModel;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

import app.util.DateUtil;

/**
 * 体检
 */
public class PhysicalExamCheckFragment extends BaseMvcFragment {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_fragment_physical_examination;
    }

    private LinearLayout moreLayout;
    private TextView heightText;
    private TextView weightText;
    private TextView bmiText;
    private TextView waistText;
    private TextView hipText;
    private TextView waistHipRatioText;
    private TextView heightUnitText;
    private TextView weightUnitText;
    private TextView waistUnitText;
    private TextView hipUnitText;
    private TextView dateText;
    /**
     * Placeholder only; onAttach replaces it with the argument model.
     */
    private BodyCheckItemDataModel dataModel = new BodyCheckItemDataModel();

    @Override
    public void initData() {
        String timeStr;
        try {
            // Reformatted from DATE_FORMAT to DOT_DATE_FORMAT when it parses, shown raw when it
            // does not, and empty when missing.
            timeStr = TextUtils.isEmpty(dataModel.getDate()) ? "" : DateUtil.DOT_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(dataModel.getDate()));
        } catch (ParseException e) {
            timeStr = dataModel.getDate();
            e.printStackTrace();
        }
        dateText.setText(timeStr);
        // A value of zero or below leaves both the number and its unit view as the layout set
        // them. For example, height 170 shows "170" and makes its unit visible, while height 0
        // changes neither view.
        if (dataModel.getHeight() > 0) {
            heightText.setText(String.valueOf(dataModel.getHeight()));
            heightUnitText.setVisibility(View.VISIBLE);
        }
        if (dataModel.getWeight() > 0) {
            weightText.setText(String.valueOf(dataModel.getWeight()));
            weightUnitText.setVisibility(View.VISIBLE);
        }
        // BMI has no unit view, so only its number is set.
        if (dataModel.getBmi() > 0) {
            bmiText.setText(String.valueOf(dataModel.getBmi()));
        }
        if (dataModel.getWaist() > 0) {
            waistText.setText(String.valueOf(dataModel.getWaist()));
            waistUnitText.setVisibility(View.VISIBLE);
        }
        if (dataModel.getHip() > 0) {
            hipText.setText(String.valueOf(dataModel.getHip()));
            hipUnitText.setVisibility(View.VISIBLE);
        }
        // The waist-to-hip ratio also has no unit view, and it follows the same above-zero rule.
        if (dataModel.getWh() > 0) {
            waistHipRatioText.setText(String.valueOf(dataModel.getWh()));
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        heightText = findViewById(R.id.height_txt);
        heightUnitText = findViewById(R.id.height_unit_txt);
        weightText = findViewById(R.id.weight_txt);
        weightUnitText = findViewById(R.id.weight_unit_txt);
        bmiText = findViewById(R.id.bmi_txt);
        waistText = findViewById(R.id.waistline_txt);
        waistUnitText = findViewById(R.id.waistline_unit_txt);
        hipText = findViewById(R.id.hips_txt);
        hipUnitText = findViewById(R.id.hips_unit_txt);
        waistHipRatioText = findViewById(R.id.waist_to_hip_ratio_txt);
        dateText = findViewById(R.id.test_date);

        moreLayout = (LinearLayout) findViewById(R.id.more_rel);
        // Logs the body-records analytics event, then opens the shared record list with exam_type
        // "body".
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_RECORDS_BODY");
                Intent intent = new Intent(getActivity(), HealthRecordCommonActivity.class);
                intent.putExtra("exam_type", "body");
                startWithTransition(intent);
            }
        });
    }

    public void startWithTransition(Intent intent) {
        startActivity(intent);
        // Must follow startActivity, since overridePendingTransition applies to the transition
        // just started.
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    public void onAttach(@org.jetbrains.annotations.Nullable Context context) {
        super.onAttach(context);
        // Needs the arguments set by newInstance; without them, getArguments() has no "data" to
        // read before initData uses the model.
        dataModel = getArguments().getParcelable("data");
    }

    public static PhysicalExamCheckFragment newInstance(BodyCheckItemDataModel bodyCheckDataModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bodyCheckDataModel);
        PhysicalExamCheckFragment fragment = new PhysicalExamCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
