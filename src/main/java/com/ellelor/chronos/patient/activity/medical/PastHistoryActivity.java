/*
 * Shows the user's past medical history as four text lines: other diseases, allergies, diabetes
 * type and duration, and diabetes complications. When the account service is unavailable, only the
 * empty view with a contact number is shown and nothing is requested. Otherwise the cached
 * PastHistoryModel is shown at once, and request 1 then fetches fresh data, which onSuccess2
 * caches under the same basic-info key and renders again through showHistory. showHistory turns
 * the model's 0/1 flags and codes into Chinese text, using "无" for none and "未填写" for not filled
 * in.
 */
package com.ellelor.chronos.patient.activity.medical;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import app.account.AccountManager;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.module_business.model.pasthistory.ComplicationModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.DiabetesModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.DiseaseModel;
import com.ellelor.chronos.patient.module_business.model.pasthistory.PastHistoryModel;

import java.util.Calendar;
import java.util.Date;

/**
 * Function：既往史
 */
public class PastHistoryActivity extends BasicActivity {

    private TextView diseaseView = null;
    private TextView allergyView = null;
    private TextView diabetesView = null;
    private TextView complicationView = null;
    private View emptyView = null;
    /**
     * Model being rendered; null means no history was cached or fetched, and showHistory shows
     * that as the empty view.
     */
    private PastHistoryModel pastHistory = null;

    //网络返回数据
    @Override
    protected void onSuccess2(int networkWhat, Object obj) {
        if (networkWhat == 1) {
            // Stored under the same basic-info key that initViews reads, so the next visit can
            // render it before its own request returns.
            pastHistory = (PastHistoryModel) obj;
            LogUtil.v("状态： ", appContext.saveCachedData(userStore.getBasicInfo(), pastHistory));
            showHistory();
        }
    }

    @Override
    protected void onHandleMessage(int networkIndex, int networkWhat, int networkResId, Object networkObj, Message msg) {

    }

    @Override
    protected void onFailure(int networkIndex, int networkWhat) {
    }

    @Override
    protected void onOfflineResult(int networkWhat, int networkOperate) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                finish();
                break;
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initViews() {
        setContentView(R.layout.aty_past_history_disease_layout);

        TextView title_tv = findViewById(R.id.title_bar_title_tv);
        title_tv.setText(R.string.past_history_title);

        findViewById(R.id.title_bar_left_iv).setOnClickListener(this);


        diseaseView = findViewById(R.id.past_disease_tv);
        allergyView = findViewById(R.id.past_allergy_tv);
        diabetesView = findViewById(R.id.past_diabetes_tv);
        complicationView = findViewById(R.id.past_complication_tv);
        emptyView = findViewById(R.id.included_empty_view);


        // In this branch the screen shows only the empty view with the contact line; no cached
        // data is read and no request is sent.
        if (AccountManager.getInstance().isServiceUnavailable()) {

            TextView tv = (TextView) findViewById(R.id.phone_number_tv);
            tv.setText(getString(R.string.measure_plan_empty_content2, "400-0000-000"));

            emptyView.setVisibility(View.VISIBLE);
        } else {
            // The cached history is rendered right away, and the request below replaces it when
            // onSuccess2 receives networkWhat 1.
            pastHistory = appContext.loadCachedData(userStore.getBasicInfo(), PastHistoryModel.class);
            showHistory();

            requestWithCache(1, userStore.getBasicInfo(), false);
        }

    }

    //展示数据
    private void showHistory() {
        // Returns early, so text set by an earlier call stays as it was.
        if (null == pastHistory) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        DiseaseModel diseaseModel = pastHistory.getCH_disease();
        // Stays empty when there is no disease model, which leaves the disease line blank.
        StringBuffer temp = new StringBuffer("");
        if (null != diseaseModel) {
            // An is_none flag of 1 wins over every other disease flag and gives "无".
            if (diseaseModel.getCH_is_none() == 1) {
                temp.append("无");
            } else {
                temp.append("");
                // Each flagged disease is appended in a fixed order, with a full-width comma only
                // when text already exists; for example, is_gxy and is_tf both set to 1 give
                // "高血压，痛风".
                if (diseaseModel.getCH_is_gxy() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "高血压" : "，高血压");
                }

                if (diseaseModel.getCH_is_gbjb() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "肝部疾病" : "，肝部疾病");
                }

                if (diseaseModel.getCH_is_szb() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "肾脏病" : "，肾脏病");
                }

                if (diseaseModel.getCH_is_gxz() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "高血脂" : "，高血脂");
                }

                if (diseaseModel.getCH_is_xc() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "哮喘" : "，哮喘");
                }

                if (diseaseModel.getCH_is_tf() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "痛风" : "，痛风");
                }

                if (diseaseModel.getCH_is_fjh() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "肺结核" : "，肺结核");
                }

                if (diseaseModel.getCH_is_jzxjb() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "甲状腺疾病" : "，甲状腺疾病");
                }

                if (diseaseModel.getCH_is_zl() == 1) {
                    temp.append(TextUtils.isEmpty(temp) ? "肿瘤" : "，肿瘤");
                }

                // The free-text disease is added only when its flag is 1 and its text is not
                // empty.
                if (diseaseModel.getCH_is_other() == 1) {
                    String other = diseaseModel.getCH_other();
                    if (!TextUtils.isEmpty(other)) {
                        temp.append(TextUtils.isEmpty(temp) ? other : "，" + other);
                    }
                }

                // No flag matched, so the line reads "未填写" instead of staying blank.
                if (TextUtils.isEmpty(temp)) {
                    temp.append("未填写");
                }
            }
        }
        diseaseView.setText(temp);

        String allergy_content = null;
        // A missing allergy object or code counts as not filled in; code "0" means none, and any
        // other code shows the note, which may itself be empty and then leaves the line blank.
        if (null != pastHistory.getCH_allergy() && null != pastHistory.getCH_allergy().getCH_code()) {
            if ("0".equals(pastHistory.getCH_allergy().getCH_code())) {
                allergy_content = "无";
            } else {
                allergy_content = pastHistory.getCH_allergy().getCH_note();
            }
        } else {
            allergy_content = "未填写";
        }
        allergyView.setText(TextUtils.isEmpty(allergy_content) ? "" : allergy_content);


        String diabetes_create_year = null;
        String diabetes_type = null;
        String duration_year = null;

        DiabetesModel diabetesModel = pastHistory.getCH_diabetes();
        if (null != diabetesModel) {

            diabetes_type = diabetesModel.getCH_type();
            // A filled type wins: "3" shows "其他" and any other value gets " 型" appended, so "2"
            // becomes "2 型". Without a type the code decides: "0" gives undiagnosed, "1" gives not
            // filled in, and anything else gives "--".
            if (!TextUtils.isEmpty(diabetes_type)) {
                diabetes_type = "3".equals(diabetes_type) ? "其他" : (diabetes_type + " 型");
            } else {
                if ("0".equals(diabetesModel.getCH_code())) {
                    diabetes_type = "未确诊";
                } else if ("1".equals(diabetesModel.getCH_code())) {
                    diabetes_type = "未填写";
                } else {
                    diabetes_type = "--";
                }
            }

            diabetes_create_year = diabetesModel.getCH_start();
            // Duration is the current year minus the start year, so a start ten years back gives
            // "10年"; a start that is not an integer gives "--".
            if (!TextUtils.isEmpty(diabetes_create_year)) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                int now_year = calendar.get(Calendar.YEAR);
                try {
                    duration_year = (now_year - Integer.valueOf(diabetes_create_year)) + "年";
                } catch (Exception e) {
                    duration_year = "--";
                }


            } else {
                // With no start year, code "1" shows "0年" and any other code shows "--".
                if ("1".equals(diabetesModel.getCH_code())) {
                    duration_year = "0年";
                } else {
                    duration_year = "--";
                }
            }

        }

        // Joins type and duration, so type "2" with duration "10年" gives "2 型, 病程10年"; with no
        // diabetes model the line is "未填写".
        String title = null == diabetesModel ? "未填写"
                : (TextUtils.isEmpty(diabetes_type) ? "" : (diabetes_type + ", ")) + "病程" + duration_year;
        diabetesView.setText(title);


        String complication_content;
        ComplicationModel complicationModel = pastHistory.getCH_complication();
        if (null != complicationModel) {
            StringBuffer complications = new StringBuffer("");

            // Each group collects its flagged items joined by "、", is wrapped as "label (items)",
            // and is added only when it holds at least one item.
            String acute_title = ""; //急性并发症
            if (complicationModel.getCH_is_acute_1() == 1) {
                // This is the first item of its group, so it needs no separator check.
                acute_title = acute_title + "酮症";
            }

            if (complicationModel.getCH_is_acute_2() == 1) {
                acute_title = acute_title + (TextUtils.isEmpty(acute_title) ? "高渗性昏迷" : "、高渗性昏迷");
            }

            if (complicationModel.getCH_is_acute_3() == 1) {
                acute_title = acute_title + (TextUtils.isEmpty(acute_title) ? "低血糖昏迷" : "、低血糖昏迷");
            }

            if (!TextUtils.isEmpty(acute_title)) {
                acute_title = "急性并发症 (" + acute_title + ")";
                complications.append(acute_title);
            }

            String stroke_title = ""; //脑卒中
            if (complicationModel.getCH_is_stroke_1() == 1) {
                stroke_title = stroke_title + "脑出血";
            }
            if (complicationModel.getCH_is_stroke_2() == 1) {
                stroke_title = stroke_title + (TextUtils.isEmpty(stroke_title) ? "脑梗塞" : "、脑梗塞");
            }

            if (!TextUtils.isEmpty(stroke_title)) {
                stroke_title = "脑卒中 (" + stroke_title + ")";
                // Groups after the first are joined by "， ", so ketosis plus cerebral haemorrhage
                // gives "急性并发症 (酮症)， 脑卒中 (脑出血)".
                complications.append(TextUtils.isEmpty(complications) ? stroke_title : "， " + stroke_title);
            }

            String cardiac_title = ""; //心血管疾病
            if (complicationModel.getCH_is_cardiac_1() == 1) {
                cardiac_title = cardiac_title + "心绞痛";
            }
            if (complicationModel.getCH_is_cardiac_2() == 1) {
                cardiac_title = cardiac_title + (TextUtils.isEmpty(cardiac_title) ? "心肌梗塞" : "、心肌梗塞");
            }
            if (complicationModel.getCH_is_cardiac_3() == 1) {
                cardiac_title = cardiac_title + (TextUtils.isEmpty(cardiac_title) ? "心脏衰竭" : "、心脏衰竭");
            }
            if (complicationModel.getCH_is_cardiac_4() == 1) {
                cardiac_title = cardiac_title + (TextUtils.isEmpty(cardiac_title) ? "介入手术" : "、介入手术");
            }

            if (!TextUtils.isEmpty(cardiac_title)) {
                cardiac_title = "心血管疾病 (" + cardiac_title + ")";
                complications.append(TextUtils.isEmpty(complications) ? cardiac_title : "， " + cardiac_title);
            }

            String eye_title = ""; //视网膜病变
            if (complicationModel.getCH_is_eye_1() == 1) {
                eye_title = eye_title + "视网膜小量出血";
            }
            if (complicationModel.getCH_is_eye_2() == 1) {
                eye_title = eye_title + (TextUtils.isEmpty(eye_title) ? "视网膜大量出血" : "、视网膜大量出血");
            }
            if (complicationModel.getCH_is_eye_3() == 1) {
                eye_title = eye_title + (TextUtils.isEmpty(eye_title) ? "视网膜脱落" : "、视网膜脱落");
            }
            if (complicationModel.getCH_is_eye_4() == 1) {
                eye_title = eye_title + (TextUtils.isEmpty(eye_title) ? "失明" : "、失明");
            }

            if (!TextUtils.isEmpty(eye_title)) {
                eye_title = "视网膜病变 (" + eye_title + ")";
                complications.append(TextUtils.isEmpty(complications) ? eye_title : "， " + eye_title);
            }

            String other_title = ""; //其他病症
            if (complicationModel.getCH_is_other_1() == 1) {
                other_title = other_title + (TextUtils.isEmpty(other_title) ? "糖尿病足" : "、糖尿病足");
            }
            if (complicationModel.getCH_is_other_2() == 1) {
                other_title = other_title + (TextUtils.isEmpty(other_title) ? "神经病变" : "、神经病变");
            }
            if (complicationModel.getCH_is_other_3() == 1) {
                other_title = other_title + (TextUtils.isEmpty(other_title) ? "性功能障碍" : "、性功能障碍");
            }

            if (!TextUtils.isEmpty(other_title)) {
                other_title = "其他 (" + other_title + ")";
                complications.append(TextUtils.isEmpty(complications) ? other_title : "， " + other_title);
            }

            // With no item flagged, any of the five group _99 flags gives "无"; otherwise the line
            // is "未填写".
            if (!TextUtils.isEmpty(complications)) {
                complication_content = complications.toString();
            } else {
                if (complicationModel.getCH_is_acute_99() == 1 || complicationModel.getCH_is_stroke_99() == 1
                        || complicationModel.getCH_is_cardiac_99() == 1 || complicationModel.getCH_is_eye_99() == 1
                        || complicationModel.getCH_is_other_99() == 1) {
                    complication_content = "无";
                } else {
                    complication_content = "未填写";
                }
            }

        } else {
            // Used when the history has no complication model.
            complication_content = "未填写";
        }

        complicationView.setText(TextUtils.isEmpty(complication_content) ? "" : complication_content);



        // The diabetes line is never empty, so whenever history data exists this branch
        // hides the empty view.
        if (TextUtils.isEmpty(diseaseView.getText()) && TextUtils.isEmpty(allergyView.getText())
                && TextUtils.isEmpty(diabetesView.getText()) && TextUtils.isEmpty(complicationView.getText())) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
