/*
 * Shows a patient's past medical history as four text lines (diseases, allergy, diabetes type and
 * course, complications), or an empty-state view instead. The acceptance flag travels from
 * newInstance through the fragment arguments to onCreate, and both initViews and initData branch
 * on it. When accepted, initData first shows any cached PastHistoryModel and then issues request
 * 1. onSuccess stores the fresh result in the cache and rebuilds the same text views. The history
 * field and the four TextViews are the state shared between loading and bindHistory.
 */
package analysisreport;

import com.ellelor.chronos.patient.R;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.diet.base.BaseLazyFragment;
import app.util2.LogUtils;
import com.ellelor.chronos.patient.module_business.model.pasthistory.ComplicationModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.DiabetesModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.DiseaseModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.PastHistoryModel;

import java.util.Calendar;
import java.util.Date;

public class PastHistoryFragment extends BaseLazyFragment {

    //是否已经验收
    private Boolean isAcceptance = false;

    private final int sourceType = 1;

    private TextView tvDiseases = null;
    private TextView tvAllergy = null;
    private TextView tvDiabetes = null;
    private TextView tvComplication = null;

    private View emptyView = null;

    private PastHistoryModel history = null;


    /**
     * Use this factory rather than the constructor, so the flag is in the arguments under the key
     * that onCreate reads back.
     */
    public static PastHistoryFragment newInstance(Boolean is_acceptance) {
        PastHistoryFragment f = new PastHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_acceptance", is_acceptance);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here because initViews and initData both decide their whole path from isAcceptance.
        // If arguments exist but lack the key, getBoolean yields false.
        Bundle arg = getArguments();
        if (null != arg) {
            isAcceptance = arg.getBoolean("is_acceptance");
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void onStatusError(int type, int action) {

    }

    @Override
    protected void onRequestFailed(int what, int action) {

    }

    /**
     * Only request id 1, the one issued in initData, is handled. Any other id is ignored.
     */
    @Override
    protected void onSuccess(int what, Object result) {
        if (what == 1) {
            history = (PastHistoryModel) result;
            // Caches the result under the same basic-info key that initData loads from, so the
            // next open shows this data before the network returns. The save call's return value
            // is only logged.
            LogUtils.logQuaternary("状态： ", userManager.saveCachedData(deviceManager.getBasicInfo(), history));

            bindHistory();
        }
    }

    /**
     * Needs the four TextViews and emptyView from initViews, which are looked up only in accepted
     * mode. Calling this when not accepted would dereference null views. A null history just shows
     * the empty view and leaves the texts untouched.
     */
    private void bindHistory() {

        if (null == history) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        DiseaseModel diseaseModel = history.getCH_disease();
        StringBuffer sbDisease = new StringBuffer("");
        // With no disease model the line stays an empty string rather than "未填写". That empty text
        // counts toward the all-empty check at the end.
        if (null != diseaseModel) {
            //无
            if (diseaseModel.getCH_is_none() == 1) {
                sbDisease.append("无");
            } else {
                sbDisease.append("");
                //高血压
                if (diseaseModel.getCH_is_gxy() == 1) {
                    // Each flag appends its label, prefixed with a full-width comma unless the
                    // buffer is still empty. For example, hypertension and gout set gives
                    // "高血压，痛风".
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "高血压" : "，高血压");
                }
                //肝部疾病
                if (diseaseModel.getCH_is_gbjb() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "肝部疾病" : "，肝部疾病");
                }
                //肾脏病
                if (diseaseModel.getCH_is_szb() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "肾脏病" : "，肾脏病");
                }
                //高血脂
                if (diseaseModel.getCH_is_gxz() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "高血脂" : "，高血脂");
                }
                //哮喘
                if (diseaseModel.getCH_is_xc() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "哮喘" : "，哮喘");
                }
                //痛风
                if (diseaseModel.getCH_is_tf() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "痛风" : "，痛风");
                }
                //肺结核
                if (diseaseModel.getCH_is_fjh() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "肺结核" : "，肺结核");
                }
                //甲状腺疾病
                if (diseaseModel.getCH_is_jzxjb() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "甲状腺疾病" : "，甲状腺疾病");
                }
                //肿瘤
                if (diseaseModel.getCH_is_zl() == 1) {
                    sbDisease.append(TextUtils.isEmpty(sbDisease) ? "肿瘤" : "，肿瘤");
                }
                //其他
                if (diseaseModel.getCH_is_other() == 1) {
                    String other = diseaseModel.getCH_other();
                    // The "other" flag adds text only when free text is present. A flag with a
                    // blank note adds nothing.
                    if (!TextUtils.isEmpty(other)) {
                        sbDisease.append(TextUtils.isEmpty(sbDisease) ? other : "，" + other);
                    }
                }

                // Distinguishes "flags present but none ticked" (未填写) from the explicit none case
                // above.
                if (TextUtils.isEmpty(sbDisease)) {
                    sbDisease.append("未填写");
                }
            }

        }
        tvDiseases.setText(sbDisease);

        ///////////////

        String allergy = "未填写";
        // Code "0" means no allergy. Any other non-null code shows the note, which may be blank. A
        // missing allergy model or code keeps "未填写".
        if (null != history.getCH_allergy() && null != history.getCH_allergy().getCH_code()) {
            if ("0".equals(history.getCH_allergy().getCH_code())) {
                allergy = "无";
            } else {
                allergy = history.getCH_allergy().getCH_note();
            }
        }
        tvAllergy.setText(TextUtils.isEmpty(allergy) ? "" : allergy);

        ///////////////

        DiabetesModel diabetesModel = history.getCH_diabetes();
        String type = null;
        String course = null;
        if (null != diabetesModel) {

            type = diabetesModel.getCH_type();
            if (!TextUtils.isEmpty(type)) {

                // Type "3" reads as "其他". Any other non-empty type gets " 型" appended, so "2"
                // becomes "2 型".
                if ("3".equals(type)) {
                    type = "其他";
                } else {
                    type += " 型";
                }

            } else {
                // Without a type, the diagnosis code picks the label: "0" gives "未确诊", "1" gives
                // "未填写", and anything else gives "--".
                if ("0".equals(diabetesModel.getCH_code())) {
                    type = "未确诊";
                } else if ("1".equals(diabetesModel.getCH_code())) {
                    type = "未填写";
                } else {
                    type = "--";
                }
            }

            // Course is the current calendar year minus the start year. A start five years back
            // gives "5年", and a start in the current year gives "0年".
            if (!TextUtils.isEmpty(diabetesModel.getCH_start())) {
                //计算当前年
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                int year = c.get(Calendar.YEAR);
                try {
                    int since = Integer.valueOf(diabetesModel.getCH_start());
                    course =  (year - since) + "年";
                } catch (Exception e) {
                    course = "--";
                }
            } else {
                // With no start year, code "1" reports "0年" and any other code reports "--".
                if ("1".equals(diabetesModel.getCH_code())) {
                    course = "0年";
                } else {
                    course = "--";
                }
            }
        }

        // In the non-null case, type is always set to some non-empty label above, so the normal
        // output is like "2 型, 病程5年".
        String diabetes = null == diabetesModel ? "未填写"
                : (TextUtils.isEmpty(type) ? ("病程" + course) : (type + ", 病程" + course));
        tvDiabetes.setText(diabetes);

        ///////////////
        ComplicationModel complicationModel = history.getCH_complication();
        String complication = "未填写";
        if (null != complicationModel) {

            // Each complication group collects its ticked items joined with "、". Groups are then
            // joined below.
            String acute = "";

            if (complicationModel.getCH_is_acute_1() == 1) {
                acute = "酮症";
            }
            if (complicationModel.getCH_is_acute_2() == 1) {
                acute += TextUtils.isEmpty(acute) ? "高渗性昏迷" : "、高渗性昏迷";
            }
            if (complicationModel.getCH_is_acute_3() == 1) {
                acute += TextUtils.isEmpty(acute) ? "低血糖昏迷" : "、低血糖昏迷";
            }

            String stroke = "";

            if (complicationModel.getCH_is_stroke_1() == 1) {
                stroke = "脑出血";
            }
            if (complicationModel.getCH_is_stroke_2() == 1) {
                stroke += TextUtils.isEmpty(stroke) ? "脑梗塞" : "、脑梗塞";
            }

            String cardiac = "";

            if (complicationModel.getCH_is_cardiac_1() == 1) {
                cardiac = "心绞痛";
            }
            if (complicationModel.getCH_is_cardiac_2() == 1) {
                cardiac += TextUtils.isEmpty(cardiac) ? "心肌梗塞" : "、心肌梗塞";
            }
            if (complicationModel.getCH_is_cardiac_3() == 1) {
                cardiac += TextUtils.isEmpty(cardiac) ? "心脏衰竭" : "、心脏衰竭";
            }
            if (complicationModel.getCH_is_cardiac_4() == 1) {
                cardiac += TextUtils.isEmpty(cardiac) ? "介入手术" : "、介入手术";
            }

            String eye = "";
            if (complicationModel.getCH_is_eye_1() == 1) {
                eye = "视网膜小量出血";
            }
            if (complicationModel.getCH_is_eye_2() == 1) {
                eye += TextUtils.isEmpty(eye) ? "视网膜大量出血" : "、视网膜大量出血";
            }
            if (complicationModel.getCH_is_eye_3() == 1) {
                eye += TextUtils.isEmpty(eye) ? "视网膜脱落" : "、视网膜脱落";
            }
            if (complicationModel.getCH_is_eye_4() == 1) {
                eye += TextUtils.isEmpty(eye) ? "失明" : "、失明";
            }

            String other = "";
            if (complicationModel.getCH_is_other_1() == 1) {
                other = "";
                other += TextUtils.isEmpty(other) ? "糖尿病足" : "、糖尿病足";
            }
            if (complicationModel.getCH_is_other_2() == 1) {
                other += TextUtils.isEmpty(other) ? "神经病变" : "、神经病变";
            }
            if (complicationModel.getCH_is_other_3() == 1) {
                other += TextUtils.isEmpty(other) ? "性功能障碍" : "、性功能障碍";
            }

            // Each non-empty group is wrapped as "name (items)" and separated by "， ". For
            // example, ketosis plus myocardial infarction gives "急性并发症 (酮症)， 心血管疾病 (心肌梗塞)".
            complication = "";
            if (!TextUtils.isEmpty(acute)) {
                complication += "急性并发症 (" + acute + ")";
            }
            if (!TextUtils.isEmpty(stroke)) {
                String name = "脑卒中 (" + stroke + ")";
                complication += TextUtils.isEmpty(complication) ? name : "， " + name;
            }
            if (!TextUtils.isEmpty(cardiac)) {
                String name = "心血管疾病 (" + cardiac + ")";
                complication += TextUtils.isEmpty(complication) ? name : "， " + name;
            }
            if (!TextUtils.isEmpty(eye)) {
                String name = "视网膜病变 (" + eye + ")";
                complication += TextUtils.isEmpty(complication) ? name : "， " + name;
            }
            if (!TextUtils.isEmpty(other)) {
                String name = "其他 (" + other + ")";
                complication += TextUtils.isEmpty(complication) ? name : "， " + name;
            }

            // Nothing ticked in any group: a "none" choice in any one group shows 无, otherwise the
            // section counts as not filled in.
            if (TextUtils.isEmpty(complication)) {
                // an explicit "none" choice in any group shows 无
                if (complicationModel.getCH_is_acute_99() == 1 || complicationModel.getCH_is_stroke_99() == 1 ||
                        complicationModel.getCH_is_cardiac_99() == 1 || complicationModel.getCH_is_eye_99() == 1 ||
                        complicationModel.getCH_is_other_99() == 1
                ) {
                    complication = "无";
                } else {
                    complication = "未填写";
                }
            }

        }

        tvComplication.setText(TextUtils.isEmpty(complication) ? "" : complication);

        // The empty view is shown only when all four lines came out empty. Any single non-empty
        // line hides it.
        if (TextUtils.isEmpty(tvDiseases.getText()) &&
                TextUtils.isEmpty(tvAllergy.getText()) &&
                TextUtils.isEmpty(tvDiabetes.getText()) &&
                TextUtils.isEmpty(tvComplication.getText())) {

            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_past_history);

        emptyView = findViewById(R.id.emptyView);

        // Not accepted: the layout shows the contact message and the empty view, and the history
        // TextViews are never looked up.
        if (!isAcceptance) {
            TextView no_acceptance = findViewById(R.id.no_acceptance);

            String tel = "400-000-0000";
            // The number is substituted into the string resource's format placeholder.
            no_acceptance.setText(getString(R.string.no_acceptance_txt, tel));

            emptyView.setVisibility(View.VISIBLE);
        } else {
            tvDiseases = findViewById(R.id.tv_diseases);
            tvAllergy = findViewById(R.id.tv_allergy);
            tvDiabetes = findViewById(R.id.tv_diabetes);
            tvComplication = findViewById(R.id.tv_complication);
        }

    }

    @Override
    protected void initData() {
        // Skips both the cache read and the network request in not-accepted mode, matching the
        // views that initViews left unbound.
        if (!isAcceptance) {
            return;
        }

        // Binding cached data first gives an immediate display. A cache miss presumably yields
        // null, which shows the empty view until onSuccess arrives.
        history = userManager.loadCachedData(deviceManager.getBasicInfo(), PastHistoryModel.class);
        bindHistory();

        // Request id 1 is the id onSuccess checks for, so the two must change together.
        getWithCache(1, deviceManager.getBasicInfo(), false);
    }

    @Override
    public void onClick(View v) {
    }
}
