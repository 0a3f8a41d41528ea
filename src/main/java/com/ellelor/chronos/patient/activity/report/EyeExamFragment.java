/*
 * Shows the eye examination for the current exam: visual acuity and fundus findings for each eye,
 * each with its measurement date. initData either shows the not-authorized notice for new users or
 * calls bindEyeData. That method reads the eye section from the host activity and builds one text
 * per eye and per test. A blind eye shows the blindness text for both tests whatever else is
 * recorded. The history button opens an EyeTabFragment in a child container, and onKeyDown pops
 * that child first when the back key is pressed.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.SightModel;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import report.EyeTabFragment;

/**
 * 本次检查-眼科检查：视力情况
 */
public class EyeExamFragment extends BaseLazyFragment {
    /**
     * Dates show as year/month/day separated by slashes, unlike the dotted format on the body
     * page.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    /**
     * Exam data taken from the host activity during binding; the history button reads its eye
     * history list.
     */
    private ExamInfoModel examInfo = null;
    /**
     * Eye section of examInfo; it stays null when no data was bound or the user is new, and that
     * blocks the history button.
     */
    private EyeModel eyeModel = null;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.content_eye_examination);
        // Makes the root container fill its parent so the trend fragment added into it covers the
        // whole page.
        findViewById(R.id.fl_eye_inspection).setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.eye_examination);

        TextView bloodHistory = findViewById(R.id.tv_include_title_blood_history);
        bloodHistory.setText(R.string.blood_historical_trend);

        findViewById(R.id.iv_include_title_back).setOnClickListener(this);
        findViewById(R.id.tv_include_title_blood_history).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 新用户：设置暂未授权文案
        if (AccountManager.getInstance().isNewUser()) {
            View view = findViewById(R.id.ll_no_data_view);
            ((TextView) view.findViewById(R.id.tv_body_inspection_account_not_authorized))
                    .setText(getString(R.string.service_center_to_access, "400-000-0000"));
            // New users get the not-authorized notice and no binding, leaving eyeModel null.
            findViewById(R.id.ll_no_data_view).setVisibility(View.VISIBLE);
            return;
        }

        bindEyeData();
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
            // The back icon goes through the activity's popFragment, so the activity's
            // current-fragment marker is cleared together with the back stack entry.
            case R.id.iv_include_title_back:
                ((MedicalExaminationsConductedActivity)activity).popFragment();
                break;
            case R.id.tv_include_title_blood_history:
                // The trend view opens only after eye data was bound and the exam has a non-empty
                // eye history; examInfo is non-null whenever eyeModel is set, because eyeModel is
                // only read from it.
                if (null == eyeModel || examInfo.getCH_eye_history() == null || examInfo.getCH_eye_history().isEmpty()) {
                    showToast(R.string.no_trend_record);
                    return;
                }

                // A new trend fragment is created on each tap, layered over the page and recorded
                // on the child back stack so onKeyDown can pop it.
                EyeTabFragment eyeTabFragment = new EyeTabFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // 设置fragment进出页面的动画
                transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);

                transaction.add(R.id.fl_eye_inspection_content, eyeTabFragment, EyeTabFragment.class.getName());
                transaction.addToBackStack(EyeTabFragment.class.getName());

                // 提交
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key down event pops an open trend fragment and reports the key as consumed; with
        // nothing on the child back stack the base class decides, and the host activity closes
        // this page on a false result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getChildFragmentManager().getBackStackEntryCount() != 0) {
                getChildFragmentManager().popBackStack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 绑定眼睛检查
     */
    private void bindEyeData() {
        // Reads whatever exam data the activity holds at bind time, whether it came from the cache
        // or from the network.
        examInfo = ((MedicalExaminationsConductedActivity) getActivity()).getExamInfo();
        if (examInfo != null) {
            eyeModel = examInfo.getCH_eye();
        }

        // Without an eye section the no-data view is shown and all six result views keep their
        // layout defaults.
        if (eyeModel == null) {
            findViewById(R.id.ll_no_data_view).setVisibility(View.VISIBLE);
            return;
        }

        findViewById(R.id.ll_no_data_view).setVisibility(View.GONE);

        TextView leftSight = findViewById(R.id.tv_eye_examination_left_sight);
        TextView rightSight = findViewById(R.id.tv_eye_examination_right_sight);
        TextView leftEyeground = findViewById(R.id.tv_eye_examination_left_eyeground);
        TextView rightEyeground = findViewById(R.id.tv_eye_examination_right_eyeground);
        TextView sightDate = findViewById(R.id.tv_eye_examination_sight_date);
        TextView eyeGroundDate = findViewById(R.id.tv_eye_examination_eyeground_date);

        // One sight record covers both eyes; it may be null while the per-eye blindness flags
        // still apply.
        SightModel sightModel = eyeModel.getCH_sight();

        // 视力情况时间
        if (sightModel != null && sightModel.getCH_date() != null) {
            sightDate.setText(dateFormat.format(sightModel.getCH_date()));
        }

        // 左眼视力
        StringBuilder leftSightSb = new StringBuilder("");
        // Blindness takes precedence and gives just 已失明 (blind). Otherwise the text is the acuity
        // value, then 裸眼 (uncorrected) or 矫正 (corrected) in full-width brackets, then 视物模糊
        // (blurred vision) on a new line when that flag is set.
        if (eyeModel.isCH_left_disability()) {
            leftSightSb.append("已失明");
        } else {
            if (sightModel != null) {
                leftSightSb.append(String.valueOf(sightModel.getCH_left()));
                leftSightSb.append(sightModel.isCH_left_naked() ? "（裸眼）" : "（矫正）");
                if (sightModel.isCH_left_blurred()) {
                    leftSightSb.append("\r\n视物模糊");
                }
            }
        }
        // An empty builder means the eye is not blind and there is no sight record, so a dash is
        // shown.
        leftSight.setText(TextUtils.isEmpty(leftSightSb) ? "-" : leftSightSb.toString());

        // 右眼视力
        StringBuilder rightSightSb = new StringBuilder("");
        // Same rules as the left eye, using the right-eye flag and values.
        if (eyeModel.isCH_right_disability()) {
            rightSightSb.append("已失明");
        } else {
            if (sightModel != null) {
                rightSightSb.append(String.valueOf(sightModel.getCH_right()));
                rightSightSb.append(sightModel.isCH_right_naked() ? "（裸眼）" : "（矫正）");
                if (sightModel.isCH_right_blurred()) {
                    rightSightSb.append("\r\n视物模糊");
                }
            }
        }
        rightSight.setText(TextUtils.isEmpty(rightSightSb) ? "-" : rightSightSb.toString());

        // Fundus record, also shared by both eyes and possibly null.
        EyegroundModel eyegroundModel = eyeModel.getCH_eyeground();

        // 眼底情况时间
        if (eyegroundModel != null && eyegroundModel.getCH_date() != null) {
            eyeGroundDate.setText(dateFormat.format(eyegroundModel.getCH_date()));
        }

        // 左眼眼底
        StringBuilder leftEyegroundSb = new StringBuilder("");
        // Blindness again comes first. Otherwise the none flag gives 眼底正常 (normal fundus). If it
        // is not set, the text starts with the SWM_VALUE entry chosen by getCH_swm, followed by
        // each flagged finding in a fixed order: macular lesion, photocoagulation treatment,
        // cataract, glaucoma.
        if (eyeModel.isCH_left_disability()) {
            leftEyegroundSb.append("已失明");
        } else {
            if (eyegroundModel != null) {
                EyegroundSingleModel eyegroundSingleModel = eyegroundModel.getCH_left();
                if (eyegroundSingleModel != null) {
                    if (eyegroundSingleModel.isCH_none()) {
                        leftEyegroundSb.append("眼底正常");
                    } else {
                        leftEyegroundSb.append(EyegroundSingleModel.SWM_VALUE[eyegroundSingleModel.getCH_swm()]);
                        // Each finding goes on its own line; the line break is left out only when
                        // the builder is still empty, so the text never starts with a break.
                        if (eyegroundSingleModel.isCH_hbb()) {
                            leftEyegroundSb.append(TextUtils.isEmpty(leftEyegroundSb)
                                    ? "黄斑部病变" : "\r\n黄斑部病变");
                        }
                        if (eyegroundSingleModel.isCH_gng()) {
                            leftEyegroundSb.append(TextUtils.isEmpty(leftEyegroundSb)
                                    ? "光凝固治疗" : "\r\n光凝固治疗");
                        }
                        if (eyegroundSingleModel.isCH_bnz()) {
                            leftEyegroundSb.append(TextUtils.isEmpty(leftEyegroundSb)
                                    ? "白内障" : "\r\n白内障");
                        }
                        if (eyegroundSingleModel.isCH_qgy()) {
                            leftEyegroundSb.append(TextUtils.isEmpty(leftEyegroundSb)
                                    ? "青光眼" : "\r\n青光眼");
                        }
                    }
                }
            }
        }
        // The dash shown for missing fundus data is centred, while real findings keep the gravity
        // set by the layout.
        if (TextUtils.isEmpty(leftEyegroundSb.toString())) {
            leftEyegroundSb.append("-");
            leftEyeground.setGravity(Gravity.CENTER);
        }
        leftEyeground.setText(leftEyegroundSb.toString());

        // 右眼眼底
        StringBuilder rightEyegroundSb = new StringBuilder("");
        // The right fundus follows the same order and rules as the left, using the right-eye
        // record.
        if (eyeModel.isCH_right_disability()) {
            rightEyegroundSb.append("已失明");
        } else {
            if (eyegroundModel != null) {
                EyegroundSingleModel eyegroundSingleModel = eyegroundModel.getCH_right();
                if (eyegroundSingleModel != null) {
                    if (eyegroundSingleModel.isCH_none()) {
                        rightEyegroundSb.append("眼底正常");
                    } else {
                        rightEyegroundSb.append(EyegroundSingleModel.SWM_VALUE[eyegroundSingleModel.getCH_swm()]);
                        if (eyegroundSingleModel.isCH_hbb()) {
                            rightEyegroundSb.append(TextUtils.isEmpty(rightEyegroundSb)
                                    ? "黄斑部病变" : "\r\n黄斑部病变");
                        }
                        if (eyegroundSingleModel.isCH_gng()) {
                            rightEyegroundSb.append(TextUtils.isEmpty(rightEyegroundSb)
                                    ? "光凝固治疗" : "\r\n光凝固治疗");
                        }
                        if (eyegroundSingleModel.isCH_bnz()) {
                            rightEyegroundSb.append(TextUtils.isEmpty(rightEyegroundSb)
                                    ? "白内障" : "\r\n白内障");
                        }
                        if (eyegroundSingleModel.isCH_qgy()) {
                            rightEyegroundSb.append(TextUtils.isEmpty(rightEyegroundSb)
                                    ? "青光眼" : "\r\n青光眼");
                        }
                    }
                }
            }
        }
        // Same dash-and-centre fallback as for the left eye.
        if (TextUtils.isEmpty(rightEyegroundSb.toString())) {
            rightEyegroundSb.append("-");
            rightEyeground.setGravity(Gravity.CENTER);
        }
        rightEyeground.setText(rightEyegroundSb.toString());
    }
}
