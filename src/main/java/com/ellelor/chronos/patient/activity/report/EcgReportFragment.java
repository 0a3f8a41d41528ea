/*
 * Shows the latest ECG result, its value text and date, from the exam info held by the hosting
 * MedicalExaminationsConductedActivity, and opens a heart history panel on request. initData
 * either shows the empty layout for new users or calls bindEcgData, which writes to the labels
 * looked up in initViews, so initViews must run first. bindEcgData fills the examInfo and ecgModel
 * fields that onClick checks before opening history. The history panel goes onto the child back
 * stack, which onKeyDown pops on back before deferring to the base class.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import report.HeartHistoryFragment;

import com.ellelor.chronos.patient.module_business.model.report.EcgModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

//心电
public class EcgReportFragment extends BaseLazyFragment {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private HeartHistoryFragment heartHistoryFragment = null;
    /**
     * Remains null when the exam has no ECG entry, which blocks the history button.
     */
    private EcgModel ecgModel = null;
    private ExamInfoModel examInfo = null;
    private TextView ecgValueView = null;
    private TextView ecgDateView = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_ecg_report);
        View outView = findViewById(R.id.out_ecg_view);
        // Makes the outer container fill its parent, replacing its layout params.
        outView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleTextView = (TextView) findViewById(R.id.txt_include_title_title);
        titleTextView.setText(R.string.report_ecg_title);

        TextView rightText = (TextView) findViewById(R.id.txt_action);
        rightText.setText(R.string.report_history);

        findViewById(R.id.include_title_back).setOnClickListener(this);
        rightText.setOnClickListener(this);

        ecgValueView = (TextView) findViewById(R.id.ecg_label);
        ecgDateView = (TextView) findViewById(R.id.ecg_date_label);

    }


    @Override
    public void initData() {
        // New users see only the service-center message and no data is bound, so ecgModel stays
        // null.
        if (AccountManager.getInstance().isNewUser()) {
            TextView alertMessage = (TextView) findViewById(R.id.empty_layout).findViewById(R.id.txt_empty_alert_message);
            alertMessage.setText(getString(R.string.report_contact_service_center, "400-0000-000"));
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
        } else {
            bindEcgData();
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
     * 绑定心电数据
     */
    private void bindEcgData() {
        // The cast requires the host to be MedicalExaminationsConductedActivity.
        examInfo = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        // The ECG sits inside the heart entry, so both levels must be present before anything is
        // shown.
        if (examInfo == null || examInfo.getCH_heart() == null || (examInfo.getCH_heart()).getCH_ecg() == null) {
            findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
            return;
        }

        findViewById(R.id.empty_layout).setVisibility(View.GONE);
        // Any exception while filling the labels, such as formatting a null date, is caught and
        // printed; ecgModel is already assigned by then, so the history button still works.
        try {
            ecgModel = (examInfo.getCH_heart()).getCH_ecg();

            ecgDateView.setText(dateFormat.format(ecgModel.getCH_date()));
            // A null or empty value shows as an empty string.
            ecgValueView.setText(TextUtils.isEmpty(ecgModel.getCH_value()) ? "" : ecgModel.getCH_value());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_title_back:
                ((MedicalExaminationsConductedActivity) activity).popFragment();
                break;
            case R.id.txt_action://历史信息
                // ecgModel non-null implies examInfo was non-null when it was set, so examInfo is
                // safe to dereference after the first test.
                if (ecgModel == null || examInfo.getCH_heart_history() == null || examInfo.getCH_heart_history().isEmpty()) {
                    showToast(R.string.report_no_history);
                    return;
                }
                heartHistoryFragment = new HeartHistoryFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Enter animates with in_top and pop-exit with out_bottom; exit and pop-enter have
                // none.
                transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);
                transaction.add(R.id.frame_ecg_report_fragment, heartHistoryFragment, HeartHistoryFragment.class.getName());
                transaction.addToBackStack(HeartHistoryFragment.class.getName());
                // commitAllowingStateLoss commits even after state is saved, so the transaction
                // can be lost on restore.
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back press closes the history panel first, and only with an empty child back stack
        // passes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getChildFragmentManager().getBackStackEntryCount() != 0) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
