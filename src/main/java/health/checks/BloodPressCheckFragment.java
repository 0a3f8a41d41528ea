/*
 * Shows one blood pressure reading passed in as a fragment argument, and links to the full record
 * list. newInstance stores the model under the "data" key, onAttach reads it back into dataModel,
 * initView looks up the views and wires the more row, and initData formats the date and splits the
 * result into two numbers. initData writes into views that initView assigns, so initView must run
 * first.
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
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BloodPressItemDataModel;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

import app.util.DateUtil;

/**
 * 血压
 */
public class BloodPressCheckFragment extends BaseMvcFragment {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_health_fragment_bloodpress_check;
    }

    private LinearLayout moreLayout = null;
    /**
     * Placeholder only; onAttach replaces it with the model from the arguments.
     */
    private BloodPressItemDataModel dataModel = new BloodPressItemDataModel();
    private TextView dateText;
    private TextView systolicText;
    private TextView diastolicText;
    private TextView systolicUnitText;
    private TextView diastolicUnitText;

    @Override
    public void initData() {

        String timeStr;
        // Parses with DATE_FORMAT and re-renders with DOT_DATE_FORMAT. An empty date shows as
        // empty text, and a date that fails to parse is shown as received.
        try {
            timeStr = TextUtils.isEmpty(dataModel.getDate()) ? "" : DateUtil.DOT_DATE_FORMAT.format(DateUtil.DATE_FORMAT.parse(dataModel.getDate()));
        } catch (ParseException e) {
            timeStr = dataModel.getDate();
            e.printStackTrace();
        }
        dateText.setText(timeStr);

        String result = dataModel.getResult();
        // For "120/80", results[0] is "120" and results[1] is "80". A part that is empty or
        // exactly "0" leaves its number and unit views as the layout set them.
        String[] results = result.split("/");
        if (!TextUtils.isEmpty(results[0]) && !results[0].equals("0")) {
            systolicText.setText(results[0]);
            systolicUnitText.setVisibility(View.VISIBLE);
        }
        // split drops trailing empty parts, so "120/" yields a single element
        if (results.length > 1 && !TextUtils.isEmpty(results[1]) && !results[1].equals("0")) {
            diastolicText.setText(results[1]);
            diastolicUnitText.setVisibility(View.VISIBLE);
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
        dateText = findViewById(R.id.test_date);
        moreLayout = (LinearLayout) findViewById(R.id.more_rel);
        systolicText = findViewById(R.id.shousuo_txt);
        systolicUnitText = findViewById(R.id.shousuo_unit_txt);
        diastolicText = findViewById(R.id.shuzhang_txt);
        diastolicUnitText = findViewById(R.id.shuzhang_unit_txt);
        // Logs an analytics event, then opens the shared record list with exam_type "bp".
        moreLayout.setOnClickListener(view -> {
            MobclickAgent.onEvent(getActivity(), "HEALTH_DATA_RECORDS_PRESSURE");
            Intent intent = new Intent(getActivity(), HealthRecordCommonActivity.class);
            intent.putExtra("exam_type", "bp");
            startWithTransition(intent);
        });
    }

    public void startWithTransition(Intent intent) {
        startActivity(intent);
        // Must follow startActivity, because overridePendingTransition sets the animation for the
        // transition just started.
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    public void onAttach(@org.jetbrains.annotations.Nullable Context context) {
        super.onAttach(context);
        // Needs the arguments set by newInstance. The parcelable under "data" replaces the
        // placeholder model before initData reads it.
        dataModel = getArguments().getParcelable("data");
    }

    public static BloodPressCheckFragment newInstance(BloodPressItemDataModel dataModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataModel);
        BloodPressCheckFragment fragment = new BloodPressCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
