/*
 * Shows the latest heart check, an ECG text and its test date, taken from a
 * HeartCheckItemDataModel passed in the fragment arguments, plus a row that opens the heart
 * records page. newInstance stores the model under the key data, onAttach reads it back into
 * heartCheckData, and initData writes it into the views found in initView. The date is reformatted
 * from DATE_TIME_FORMAT to DOT_DATE_TIME_FORMAT and falls back to the raw string if parsing fails.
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
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.HeartCheckItemDataModel;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

import app.util.DateUtil;

public class HeartCheckFragment extends BaseMvcFragment {
    private TextView ecgText = null;//心电信息
    private TextView testDateText = null;//上次检查日期
    private LinearLayout moreLayout = null;//更多布局
    /**
     * The empty model is replaced in onAttach by the parcelled argument, so the views show only
     * what newInstance was given.
     */
    private HeartCheckItemDataModel heartCheckData = new HeartCheckItemDataModel();

    /**获取当前实例，初始化数据*/
    public static HeartCheckFragment newInstance(HeartCheckItemDataModel heartCheckData) {
        Bundle args = new Bundle();
        args.putParcelable("data",heartCheckData);
        HeartCheckFragment fragment = new HeartCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*跳转*/
    public void startActivityWithTransition(Intent intent){
        startActivity(intent);
        // The custom transition is applied right after startActivity, the point where
        // overridePendingTransition takes effect.
        getActivity().overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.module_health_fragment_heart_check;
    }

    @Override
    public void initData() {
        // Nothing is written unless the ECG text is present; in that case a model without a date
        // shows an empty date text.
        if (!TextUtils.isEmpty(heartCheckData.getEcg())) {
            String date = "";
            try {
                if(!TextUtils.isEmpty(heartCheckData.getDate())){
                    date = DateUtil.DOT_DATE_TIME_FORMAT.format(DateUtil.DATE_TIME_FORMAT.parse(heartCheckData.getDate()));
                }
            } catch (ParseException e) {
                // An unparsable date is shown as stored rather than dropped.
                date = heartCheckData.getDate();
                e.printStackTrace();
            }
            testDateText.setText(date);
            ecgText.setText(heartCheckData.getEcg());
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void initView() {
        ecgText = findViewById(R.id.ECG_txt);
        testDateText = findViewById(R.id.test_date);
        moreLayout = findViewById(R.id.more_rel);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the analytics event first, then opens the shared HealthRecordCommonActivity
                // with exam_type set to heart.
                MobclickAgent.onEvent(getActivity(),"HEALTH_DATA_RECORDS_HEART");
                Intent intent = new Intent(getActivity(), HealthRecordCommonActivity.class);
                intent.putExtra("exam_type","heart");
                startActivityWithTransition(intent);
            }
        });
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        Bundle mBundle = getArguments();
        // The key must match the one used in newInstance, because initData reads only this
        // restored model.
        heartCheckData = mBundle.getParcelable("data");
    }

}
