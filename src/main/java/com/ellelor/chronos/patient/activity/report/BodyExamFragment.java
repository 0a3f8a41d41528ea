/*
 * Shows the body measurements of the current examination (height, ideal weight, weight, BMI,
 * waist, hip and waist-to-hip ratio), taken from the exam data that
 * MedicalExaminationsConductedActivity holds. initViews finds the text views. initData then either
 * shows the not-authorized notice for a new user or calls bindBodyData, which derives the computed
 * values and writes each field or a dash. The title's history button opens a
 * BodyMetricsTabFragment in a child container, and onKeyDown lets the back key close that child
 * before the activity acts on the key.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.util2.FormatUtils;

import com.ellelor.chronos.patient.module_business.model.report.BodyModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import report.BodyMetricsTabFragment;

/**
 * 本次检查-身体信息
 */
public class BodyExamFragment extends BaseLazyFragment {
    // 身高
    private TextView heightText = null;
    // 理想体重
    private TextView idealWeightText = null;
    // 体重
    private TextView weightText = null;
    // BMI
    private TextView bmiText = null;
    // 腰围
    private TextView waistText = null;
    // 臀围
    private TextView hipText = null;
    // 腰臀比
    private TextView waistHipRatioText = null;
    // 身高修改日期
    private TextView heightDateText = null;
    // 腰围修改日期
    private TextView waistDateText = null;

    // 时间格式化
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    /**
     * Child fragment showing the trend history; a new instance is created on each accepted tap of
     * the history button.
     */
    private BodyMetricsTabFragment bloodHistoryFragment = null;

    /**
     * Body section of examInfo; it stays null when there is no exam data or the user is new, and
     * both bindBodyData and the history button check it.
     */
    private BodyModel bodyModel = null;
    /**
     * Exam data taken from the host activity when data is bound; the history button reads its
     * blood history list.
     */
    private ExamInfoModel examInfo = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.content_body_examination);
        // Makes the root container fill its parent so the trend fragment added into it covers the
        // whole page.
        findViewById(R.id.fl_body_inspection).setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.bbc_body_situation);

        TextView bloodHistory = findViewById(R.id.tv_include_title_blood_history);
        bloodHistory.setText(R.string.blood_historical_trend);

        findViewById(R.id.iv_include_title_back).setOnClickListener(this);

        // 历史趋势
        findViewById(R.id.tv_include_title_blood_history).setOnClickListener(this);

        heightText = findViewById(R.id.tv_body_examination_height);
        idealWeightText = findViewById(R.id.tv_body_examination_ideal_weight);
        weightText = findViewById(R.id.tv_body_examination_weight);
        bmiText = findViewById(R.id.tv_body_examination_bmi);
        waistText = findViewById(R.id.tv_body_examination_waist);
        hipText = findViewById(R.id.tv_body_examination_hip);
        waistHipRatioText = findViewById(R.id.tv_body_examination_waist_hip_ratio);
        heightDateText = findViewById(R.id.tv_body_examination_height_date);
        waistDateText = findViewById(R.id.tv_body_examination_waist_date);
    }

    @Override
    public void initData() {
        // 新用户：设置暂未授权文案
        if (AccountManager.getInstance().isNewUser()) {
            View view = findViewById(R.id.ll_no_data_view);
            ((TextView) view.findViewById(R.id.tv_body_inspection_account_not_authorized))
                    .setText(getString(R.string.service_center_to_access, "400-000-0000"));
            // The no-data view doubles as the notice for new users; returning here skips binding,
            // so bodyModel stays null and the history button only shows a toast.
            findViewById(R.id.ll_no_data_view).setVisibility(View.VISIBLE);
            return;
        }

        bindBodyData();
    }

    @Override
    protected void onRequestFailed(int cmd, int arg1) {

    }

    @Override
    protected void onStatusError(int cmd, int arg1) {

    }

    @Override
    protected void onSuccess6(int cmd, Object obj) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon removes this fragment through the activity's popFragment, which also
            // clears the activity's current-fragment marker so another report can be opened.
            case R.id.iv_include_title_back:
                ((MedicalExaminationsConductedActivity)activity).popFragment();
                break;
            // The trend view opens only when body data was bound and the exam has a non-empty
            // blood history; examInfo is non-null whenever bodyModel is set, because bodyModel is
            // only read from it.
            case R.id.tv_include_title_blood_history:
                // 历史趋势
                if (null == bodyModel || examInfo.getCH_blood_history() == null || examInfo.getCH_blood_history().isEmpty()) {
                    showToast(R.string.no_trend_record);
                    return;
                }

                bloodHistoryFragment = new BodyMetricsTabFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // 设置fragment进出页面的动画
                transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);

                // Added on top of the existing content rather than replacing it, and recorded on
                // the child back stack so onKeyDown can pop it.
                transaction.add(R.id.fl_body_inspection_content, bloodHistoryFragment, BodyMetricsTabFragment.class.getName());
                transaction.addToBackStack(BodyMetricsTabFragment.class.getName());

                // 提交
                transaction.commitAllowingStateLoss();
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled: if a trend fragment is on the child back
        // stack it is popped and true reports the key as consumed; otherwise the base class
        // decides, and the host activity closes this page on a false result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getChildFragmentManager().getBackStackEntryCount() != 0) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 绑定身体信息
     */
    private void bindBodyData() {
        // Reads whatever exam data the activity holds at bind time, whether it came from the cache
        // or from the network.
        examInfo = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        if (examInfo != null) {
            bodyModel = examInfo.getCH_body();
        }

        // Without a body section the no-data view is shown and every field keeps its layout
        // default.
        if (bodyModel == null) {
            findViewById(R.id.ll_no_data_view).setVisibility(View.VISIBLE);
            return;
        }

        findViewById(R.id.ll_no_data_view).setVisibility(View.GONE);
        // A missing height/weight or hip/waist block yields 0 for its values, and every check
        // below treats a value at or below 0 as absent.
        float height = bodyModel.getCH_height_weight() == null ? 0 : bodyModel.getCH_height_weight().getCH_height();
        float weight = bodyModel.getCH_height_weight() == null ? 0 : bodyModel.getCH_height_weight().getCH_weight();
        float waist = bodyModel.getCH_hip_waist() == null ? 0 : bodyModel.getCH_hip_waist().getCH_waist();
        float hip = bodyModel.getCH_hip_waist() == null ? 0 : bodyModel.getCH_hip_waist().getCH_hip();

        // Ideal weight is height minus 105, so a height of 170 gives 65; it is displayed only when
        // height is positive.
        float idealWeight = height <= 0 ? 0 : (height - 105);
        // BMI is weight divided by the square of height over 100 (height in metres): 65 and 170
        // give 65 / 1.7² = 65 / 2.89 ≈ 22.49, which is then formatted to one decimal.
        float bmi = (height <= 0 || weight <= 0) ? 0 : (float) (weight / Math.pow(height / 100F, 2));

        // Each measurement date is written only when present; otherwise the view keeps its layout
        // text.
        if (bodyModel.getCH_height_weight() != null && bodyModel.getCH_height_weight().getCH_date() != null) {
            heightDateText.setText(dateFormat.format(bodyModel.getCH_height_weight().getCH_date()));
        }
        if (bodyModel.getCH_hip_waist() != null && bodyModel.getCH_hip_waist().getCH_date() != null) {
            waistDateText.setText(dateFormat.format(bodyModel.getCH_hip_waist().getCH_date()));
        }

        if (height > 0) {
            heightText.setText(FormatUtils.formatOneDecimal(height));
            idealWeightText.setText(FormatUtils.formatOneDecimal(idealWeight));
        } else {
            heightText.setText("-");
            idealWeightText.setText("-");
        }

        if (weight > 0) {
            weightText.setText(FormatUtils.formatOneDecimal(weight));
        } else {
            weightText.setText("-");
        }

        if (height > 0 && weight > 0) {
            // The label is looked up from the formatted string, so the category is judged on the
            // rounded value that is displayed.
            String bmiStr = FormatUtils.formatOneDecimal(bmi);
            bmiText.setText(String.format(Locale.getDefault(), "%s %s", bmiStr, FormatUtils.getBmiLabel(bmiStr)));
        } else {
            bmiText.setText("-");
        }

        if (waist > 0) {
            waistText.setText(FormatUtils.formatOneDecimal(waist));
        } else {
            waistText.setText("-");
        }

        if (hip > 0) {
            hipText.setText(FormatUtils.formatOneDecimal(hip));
        } else {
            hipText.setText("-");
        }

        if (waist > 0 && hip > 0) {
            // The ratio uses the raw waist and hip values: 80 and 95 give about 0.842, which is
            // formatted to two decimals before it is judged.
            String waistHipRatio = FormatUtils.formatTwoDecimals(waist / hip);
            // 获取性别，使用评判函数
            boolean isMale = AccountManager.getInstance().getMyInfo().getCH_sex() == 1;
            // A sex code of 1 is passed as male and any other code as not male; the label is
            // chosen from the formatted ratio string.
            String abdominalObesityStatus = FormatUtils.getAbdominalObesityLabel(isMale, waistHipRatio);
            waistHipRatioText.setText(String.format("%s %s", waistHipRatio, abdominalObesityStatus));
        } else {
            waistHipRatioText.setText("-");
        }
    }

    @Override
    public void onResume() {
        // The date format is rebuilt on every resume so that dates bound afterwards follow the
        // current default locale.
        super.onResume();
        // 重新创建日期格式
        dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    }
}
