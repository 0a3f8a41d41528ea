/*
 * Shows the latest blood pressure reading taken from the exam info held by the hosting
 * MedicalExaminationsConductedActivity, and opens a history panel on request. initData either
 * shows the empty layout for new users or calls bindBloodData, which uses the labels looked up in
 * initViews, so initViews must run first. bindBloodData stores examInfo and bloodModel in fields
 * that onClick later reads to decide whether history exists. The history panel is a child fragment
 * pushed onto the child back stack, and onKeyDown pops it before the back key reaches the base
 * class.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import report.BloodPressureFragment;
import report.BodyMetricsTabFragment;

import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

//血压
public class BloodPressureReportFragment extends BaseLazyFragment {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    /**
     * Created anew on each history click; the field only keeps the most recent instance.
     */
    private BloodPressureFragment bloodHistoryFragment = null;
    /**
     * Stays null for new users or when no reading exists, which makes the history button show a
     * toast instead of opening the panel.
     */
    private BloodModel bloodModel = null;
    private ExamInfoModel examInfo = null;
    private TextView lowPressureView = null;
    private TextView highPressureView = null;
    private TextView pressureLevelView = null;
    private TextView bloodDateView = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_blood_pressure_report);
        View outView = findViewById(R.id.out_blood_view);
        // Forces the outer container to fill its parent in both directions, replacing whatever
        // params the layout gave it.
        outView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleTextView = (TextView) findViewById(R.id.txt_include_title_title);
        titleTextView.setText(R.string.report_blood_title);

        TextView rightText = (TextView) findViewById(R.id.txt_action);
        rightText.setText(R.string.report_history);


        // The fragment itself handles both clicks; onClick tells them apart by view id.
        findViewById(R.id.include_title_back).setOnClickListener(this);
        rightText.setOnClickListener(this);

        lowPressureView = (TextView) findViewById(R.id.blood_pressure_low_label);
        highPressureView = (TextView) findViewById(R.id.blood_pressure_high_label);
        pressureLevelView = (TextView) findViewById(R.id.blood_level_label);
        bloodDateView = (TextView) findViewById(R.id.blood_date_label);


    }


    @Override
    public void initData() {
        // New users get only the empty layout with the service-center message formatted into the
        // string resource; nothing is bound, so bloodModel stays null.
        if (AccountManager.getInstance().isNewUser()) {
            TextView alertMessage = (TextView) findViewById(R.id.empty_layout).findViewById(R.id.txt_empty_alert_message);
            alertMessage.setText(getString(R.string.report_contact_service_center, "400-0000-000"));
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
        } else {
            bindBloodData();
        }
    }

    @Override
    protected void onSuccess6(int requestCode, Object object) {

    }

    @Override
    protected void onRequestFailed(int requestCode, int mStatue) {

    }

    @Override
    protected void onStatusError(int requestCode, int errorCode) {

    }

    /**
     * 绑定血压数据
     */
    private void bindBloodData() {
        // The cast requires the host to be MedicalExaminationsConductedActivity; any other host
        // throws ClassCastException.
        examInfo = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        if (examInfo != null) {
            bloodModel = examInfo.getCH_blood();
        }

        // Covers both a null examInfo and an exam without a blood reading.
        if (bloodModel == null) {
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.empty_layout).setVisibility(View.GONE);

        // Shows the date as year.month.day separated by dots.
        bloodDateView.setText(dateFormat.format(bloodModel.getCH_date()));

        float low = bloodModel.getCH_low_pressure();
        float high = bloodModel.getCH_high_pressure();
        // String.valueOf on a float always shows a decimal, so a reading of 120 displays as
        // "120.0".
        lowPressureView.setText(String.valueOf(low));
        highPressureView.setText(String.valueOf(high));

        // Labels and colors are parallel arrays ordered from lowest to highest category, so one
        // index from 0 to 5 selects both.
        String[] bloodLevelString = {"低血压", "正常血压", "正常高值血压", "一级高血压（轻度）", "二级高血压（中度）", "三级高血压（重度）"};
        int[] bloodLevelColor = {R.color.pressure_low, R.color.pressure_common, R.color.pressure_common_high, R.color.pressure_high1, R.color.pressure_high2, R.color.pressure_high3};
        int bigLevelPressure;
        // Systolic bucket: below 89 is 0, 89 up to 120 is 1, then each boundary at 140, 160 and
        // 180 raises the index by one, and 180 or more is 5.
        if (high < 89) {
            bigLevelPressure = 0;
        } else if (high < 120) {
            bigLevelPressure = 1;
        } else if (high < 140) {
            bigLevelPressure = 2;
        } else if (high < 160) {
            bigLevelPressure = 3;
        } else if (high < 180) {
            bigLevelPressure = 4;
        } else {
            bigLevelPressure = 5;
        }
        int minLevelPressure;
        // Diastolic bucket with boundaries 59, 80, 90, 100 and 110, using the same 0 to 5 scale.
        if (low < 59) {
            minLevelPressure = 0;
        } else if (low < 80) {
            minLevelPressure = 1;
        } else if (low < 90) {
            minLevelPressure = 2;
        } else if (low < 100) {
            minLevelPressure = 3;
        } else if (low < 110) {
            minLevelPressure = 4;
        } else {
            minLevelPressure = 5;
        }
        // The higher of the two buckets decides the category; e.g. high 135 gives 2 and low 95
        // gives 3, so index 3 picks the fourth label and pressure_high1.
        int levelPressure = bigLevelPressure > minLevelPressure ? bigLevelPressure : minLevelPressure;
        int levelColor = bigLevelPressure > minLevelPressure ? bigLevelPressure : minLevelPressure;
        pressureLevelView.setText(bloodLevelString[levelPressure]);
        // ContextCompat resolves the color resource into a color value using the context field
        // from the base class.
        pressureLevelView.setTextColor(ContextCompat.getColor(context, bloodLevelColor[levelColor]));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_title_back:
                ((MedicalExaminationsConductedActivity) activity).popFragment();
                break;
            case R.id.txt_action://历史信息
                // bloodModel is only set from a non-null examInfo, so once the first test passes
                // examInfo can be dereferenced without a null check.
                if (bloodModel == null || examInfo.getCH_blood_history() == null || examInfo.getCH_blood_history().isEmpty()) {
                    showToast(R.string.report_no_history);
                    return;
                }
                bloodHistoryFragment = new BloodPressureFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Enter uses in_top and pop-exit uses out_bottom; the other two transitions have
                // no animation.
                transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);
                // The panel is added over the report inside its frame rather than replacing it, so
                // the report stays underneath.
                transaction.add(R.id.frame_blood_report_fragment, bloodHistoryFragment, BodyMetricsTabFragment.class.getName());
                transaction.addToBackStack(BodyMetricsTabFragment.class.getName());
                // commitAllowingStateLoss lets the commit proceed even after state has been saved,
                // at the cost of losing this transaction if the state is restored.
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open history panel; only with an empty child back stack does the
        // key go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getChildFragmentManager().getBackStackEntryCount() != 0) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
