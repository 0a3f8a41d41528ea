/*
 * Shows a patient's health record card: profile details plus the latest body, blood pressure, eye,
 * foot and ECG exam results, each card with its own record date. A creation argument decides
 * whether any of it is shown. When it is false, initViews shows only an empty view with a contact
 * tip, and both initViews and initData stop early. Otherwise initData reads the account's profile,
 * fills the profile fields and requests exam info as request type 0; a non-null success result is
 * saved to a cache, and a status error falls back to whatever that cache holds. bindExamInfo reads
 * the exam model from that cache on each call and fills every card, and onClick later uses the
 * models it stored to decide whether a history screen may open.
 */
package analysisreport;

import com.ellelor.chronos.patient.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.util2.LogUtils;
import app.util2.FormatUtils;

import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecBodyHistoryActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecEyeHistoryActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecFoodHistoryActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecHeartHistoryActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecPressureHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.BloodModel;
import com.ellelor.chronos.patient.module_business.model.report.BodyModel;
import com.ellelor.chronos.patient.module_business.model.report.EcgModel;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;
import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundModel;
import com.ellelor.chronos.patient.module_business.model.report.EyegroundSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodFeelSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchModel;
import com.ellelor.chronos.patient.module_business.model.report.FoodTouchSingleModel;
import com.ellelor.chronos.patient.module_business.model.report.FootABIModel;
import com.ellelor.chronos.patient.module_business.model.report.FootModel;
import com.ellelor.chronos.patient.module_business.model.report.SightModel;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class HealthRecordFragment extends BaseLazyFragment {

    /**
     * Found in both branches of initViews, but made visible only when acceptance is false.
     */
    private View emptyView = null;
    /**
     * These and the other view fields below are looked up only when acceptance is true, so they
     * stay null on the empty-view path; every method that writes to them first checks acceptance
     * or is reached only through initData's check.
     */
    private TextView date, weight, weightUnit, heightUnit, height, waistUnit, hipUnit, bmi;
    private TextView waist, hip, waistHipRatio;

    private TextView rightSight, leftSight, leftSightState, rightSightState, eyeDate;
    private TextView leftEyeground, rightEyeground;

    private TextView highPressure, lowPressure,lowPressureUnit, highPressureUnit, bloodDate;

    private TextView diabetesType, sex, age, diseaseHistory,ageUnit;
    private RelativeLayout footLayout, heartLayout, bodyLayout, bloodLayout, eyeLayout;
    /**
     * Gate for the whole screen. It is false unless the creation arguments set it. onCreate fills
     * it in, and initViews and initData both test it, so they rely on onCreate having run first.
     */
    private Boolean acceptance = false;


    /**
     * Factory that stores the flag under the "is_acceptance" key, the same key onCreate reads
     * back; creating the fragment any other way leaves the flag false.
     */
    public static HealthRecordFragment newInstance(Boolean acceptance) {
        HealthRecordFragment fragment = new HealthRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_acceptance", acceptance);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overrides the base handler with an empty body, so messages delivered to this fragment have
     * no effect.
     */
    @Override
    public void onHandleMessage(int msgId, int msg1, int msg2, Object msgObj, Message msg) {

    }

    /**
     * Foot and ECG views; filled in initViews only on the acceptance path, like the fields above.
     */
    private TextView footDate, leftFootTouch, rightFootTouch;
    private TextView leftFootFeel, rightFootFeel;
    private TextView leftAbi, rightAbi;
    private TextView ecgDate, ecgValue;

    @Override
    protected void initViews() {
        // The layout must be set before any findViewById call below, since all of them search this
        // content.
        setContentLayout(R.layout.fragment_health_record);
        emptyView = findViewById(R.id.empty_view);
        // Without acceptance, only the tip text is set and the empty view is shown. The early
        // return skips every other lookup and click listener, so none of the cards can be tapped.
        if (!acceptance) {
            TextView tipsView = findViewById(R.id.all_empty_tips);
            // The tip is built from a formatted string resource with a phone number passed as its
            // argument.
            tipsView.setText(getString(R.string.member_service_tel, "400-000-0000"));
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Profile fields, filled by updateUserInfo.
        diseaseHistory = findViewById(R.id.disease_history);
        age = findViewById(R.id.age);
        sex = findViewById(R.id.sex);
        diabetesType = findViewById(R.id.diabetes_type);
        ageUnit = findViewById(R.id.age_unit);

        //bodyModel
        bodyLayout = findViewById(R.id.body_layout);
        // The fragment itself handles clicks; onClick tells the cards apart by view id, so each id
        // set here must match a branch there.
        bodyLayout.setOnClickListener(this);
        // Height, weight and BMI views, plus the shared record date of the body card.
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        bmi = findViewById(R.id.bmi);
        weightUnit = findViewById(R.id.weight_unit);
        heightUnit = findViewById(R.id.height_unit);
        date = findViewById(R.id.date);

        // hipAndWaist
        waistUnit = findViewById(R.id.waist_unit);
        // Waist, hip and ratio views; they share the body card's date view.
        hipUnit = findViewById(R.id.hip_unit);
        waist = findViewById(R.id.waist);
        waistHipRatio = findViewById(R.id.waist_height_ratio);
        hip = findViewById(R.id.hip);


        bloodLayout = findViewById(R.id.blood_layout);
        // Blood pressure card; tapping it opens the pressure history only when history data
        // exists.
        bloodLayout.setOnClickListener(this);

        lowPressure = findViewById(R.id.low_pressure);
        highPressure = findViewById(R.id.high_pressure);
        lowPressureUnit = findViewById(R.id.low_pressure_unit);
        highPressureUnit = findViewById(R.id.high_pressure_unit);
        bloodDate = findViewById(R.id.blood_date);

        //视力
        eyeLayout = findViewById(R.id.eye_layout);
        // Eye card, which holds both the sight and the eyeground results under one date view.
        eyeLayout.setOnClickListener(this);

        leftSight = findViewById(R.id.left_sight);
        rightSight = findViewById(R.id.right_sight);
        rightSightState = findViewById(R.id.right_sight_state);
        leftSightState = findViewById(R.id.left_sight_state);
        eyeDate = findViewById(R.id.eye_date);


        //眼底
        leftEyeground = findViewById(R.id.left_eyeground);
        rightEyeground = findViewById(R.id.right_eyeground);

        //足部
        footLayout = findViewById(R.id.food_layout);
        // The foot card's view id is food_layout, and onClick tests for that same id.
        footLayout.setOnClickListener(this);

        footDate = findViewById(R.id.foot_date);

        leftFootTouch = findViewById(R.id.left_foot_touch);
        rightFootTouch = findViewById(R.id.right_foot_touch);

        leftFootFeel = findViewById(R.id.left_foot_feel);
        rightFootFeel = findViewById(R.id.right_foot_feel);

        leftAbi = findViewById(R.id.left_abi);
        rightAbi = findViewById(R.id.right_abi);



        //心电
        heartLayout = findViewById(R.id.heart_layout);
        // ECG card.
        heartLayout.setOnClickListener(this);

        ecgDate = findViewById(R.id.ecg_date);
        ecgValue = findViewById(R.id.ecg_value);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance; acceptance then
        // keeps its false default.
        Bundle args = getArguments();
        if (args != null) {
            // getBoolean returns false when the key is missing, so a bundle without the flag also
            // hides the screen.
            acceptance = args.getBoolean("is_acceptance");
        }
    }

    @Override
    public void initData() {
        // Mirrors the check in initViews: on the empty-view path the profile and exam views were
        // never looked up, so nothing here may run.
        if (!acceptance) {
            return;
        }
        // The profile comes from the account manager. When it is null, updateUserInfo returns
        // before sending the exam request.
        myInfo = AccountManager.getInstance().getMyInfo();
        updateUserInfo();
    }

    private final int firstIndex = 0;
    private final int secondIndex = 1;
    private MyInfoModel myInfo = null;
    /**
     * The exam model and its sub-models are kept as fields because onClick reads them to decide
     * whether a history screen can open. They stay null until bindExamInfo runs.
     */
    private ExamInfoModel examInfo = null;
    private BodyModel bodyModel = null;
    private BloodModel bloodModel = null;
    private EyeModel eyeModel = null;
    private FootModel footModel = null;
    private EcgModel ecgModel = null;
    /**
     * Formats every record date as year.month.day with zero-padded month and day, for example four
     * digits, a dot, two digits, a dot, two digits.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    /**
     * Reads the exam model from the cache entry keyed by the device manager's exam-info key for
     * the account's target id, so it shows whatever onSuccess last saved. It then fills each card
     * in turn: body, blood pressure, eye, foot and ECG. A null model or a missing record date
     * shows the placeholder string and hides the unit label. A null cached model sends every view
     * to the placeholder state.
     */
    private void bindExamInfo() {
        // 绑定体检信息
        examInfo = userManager.loadCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()),
                ExamInfoModel.class);
        if (examInfo != null) {
            // 体重
            bodyModel = examInfo.getCH_body();
            if (bodyModel != null) {
                // A missing height-weight or hip-waist record is read as 0, which the checks below
                // treat the same as no measurement.
                float height = bodyModel.getCH_height_weight() == null ? 0F: bodyModel.getCH_height_weight().getCH_height();
                float weight = bodyModel.getCH_height_weight() == null ? 0F : bodyModel.getCH_height_weight().getCH_weight();
                float waist = bodyModel.getCH_hip_waist() == null ? 0F: bodyModel.getCH_hip_waist().getCH_waist();
                float hip = bodyModel.getCH_hip_waist() == null ? 0F: bodyModel.getCH_hip_waist().getCH_hip();

                // BMI is weight divided by the square of height in metres. For example, 170 cm and
                // 65 kg give 65 / 1.7² = 65 / 2.89 ≈ 22.49 before formatting. Non-positive inputs
                // give 0 instead of dividing by zero.
                float bmi = height <= 0F || weight <= 0F ? 0F : (float) (weight / Math.pow(height / 100f, 2f));
                // Waist divided by hip. For example, 80 and 100 give 0.8, shown with two decimals.
                // It is 0 when either value is non-positive.
                float heightWaistRatio = waist <= 0F || hip <= 0f ? 0F : waist / hip;


                // 更新身高体重信息
                if (bodyModel.getCH_height_weight() != null && bodyModel.getCH_height_weight().getCH_date() != null) {
                    // The height-weight date is written first; the hip-waist block below may
                    // overwrite it, and the final block decides which date stays.
                    date.setText(dateFormat.format(bodyModel.getCH_height_weight().getCH_date()));
                    // Only a positive height is shown; zero or negative shows the placeholder and
                    // hides the unit so no unit follows the dash.
                    if (height > 0f) {
                        this.height.setText(FormatUtils.formatOneDecimal(height));
                    } else {
                        this.height.setText(getString(R.string.placeholder));
                        heightUnit.setVisibility(View.GONE);
                    }
                    if (weight > 0f) {
                        this.weight.setText(FormatUtils.formatOneDecimal(weight));
                    } else {
                        this.weight.setText(getString(R.string.placeholder));
                        weightUnit.setVisibility(View.GONE);
                    }
                    // BMI is shown only when both inputs are positive; otherwise the computed 0
                    // would be misleading, so the placeholder is used.
                    if (height > 0f && weight > 0f) {
                        String bmiStr = FormatUtils.formatOneDecimal(bmi);
                        this.bmi.setText(bmiStr);
                    } else {
                        this.bmi.setText(getString(R.string.placeholder));
                    }
                } else {
                    // An undated or missing height-weight record clears the date and puts
                    // placeholders in all three values.
                    date.setText("");
                    heightUnit.setVisibility(View.GONE);
                    weightUnit.setVisibility(View.GONE);

                    this.height.setText(getString(R.string.placeholder));
                    this.weight.setText(getString(R.string.placeholder));
                    this.bmi.setText(getString(R.string.placeholder));
                }


                // 更新腰臀围信息
                if (bodyModel.getCH_hip_waist() != null && bodyModel.getCH_hip_waist().getCH_date() != null) {
                    // Overwrites any height-weight date just written; when both records are dated,
                    // the block below puts the height-weight date back.
                    date.setText(dateFormat.format(bodyModel.getCH_hip_waist().getCH_date()));
                    if (waist > 0f) {
                        this.waist.setText(FormatUtils.formatOneDecimal(waist));
                    } else {
                        this.waist.setText(getString(R.string.placeholder));
                        waistUnit.setVisibility(View.GONE);
                    }
                    if (hip > 0f) {
                        this.hip.setText(FormatUtils.formatOneDecimal(hip));
                    } else {
                        this.hip.setText(getString(R.string.placeholder));
                        hipUnit.setVisibility(View.GONE);
                    }
                    // Same rule as BMI: the ratio is shown only when both waist and hip are
                    // positive.
                    if (waist > 0f && hip > 0f) {
                        String heightWaistRatioStr = FormatUtils.formatTwoDecimals(heightWaistRatio);
                        this.waistHipRatio.setText(heightWaistRatioStr);
                    } else {
                        this.waistHipRatio.setText(getString(R.string.placeholder));
                    }
                } else {
                    // An undated or missing hip-waist record hides both units and puts
                    // placeholders in waist, hip and ratio; it does not touch the date.
                    waistUnit.setVisibility(View.GONE);
                    hipUnit.setVisibility(View.GONE);

                    this.waist.setText(getString(R.string.placeholder));
                    this.hip.setText(getString(R.string.placeholder));
                    this.waistHipRatio.setText(getString(R.string.placeholder));
                }

                // the blocks above already set the date when only one of the two records exists
                if (bodyModel.getCH_hip_waist() != null && bodyModel.getCH_height_weight() != null) {
                    // When both records exist and are dated, the height-weight date wins over the
                    // hip-waist date written just above.
                    if (bodyModel.getCH_hip_waist().getCH_date() != null && bodyModel.getCH_height_weight().getCH_date() != null) {
                        date.setText(dateFormat.format(bodyModel.getCH_height_weight().getCH_date()));
                    }
                    // Only the hip-waist record is dated, so its date is shown.
                    if (bodyModel.getCH_hip_waist().getCH_date() != null && bodyModel.getCH_height_weight().getCH_date() == null) {
                        date.setText(dateFormat.format(bodyModel.getCH_hip_waist().getCH_date()));
                    }

                    // Only the height-weight record is dated; this rewrites the value the
                    // hip-waist else branch left in place.
                    if (bodyModel.getCH_hip_waist().getCH_date() == null && bodyModel.getCH_height_weight().getCH_date() != null) {
                        date.setText(dateFormat.format(bodyModel.getCH_height_weight().getCH_date()));
                    }
                }


            } else {
                // No body section at all: clear the date, hide all four units and put placeholders
                // in all six values.
                date.setText("");
                heightUnit.setVisibility(View.GONE);
                weightUnit.setVisibility(View.GONE);
                waistUnit.setVisibility(View.GONE);
                hipUnit.setVisibility(View.GONE);

                height.setText(getString(R.string.placeholder));
                weight.setText(getString(R.string.placeholder));
                bmi.setText(getString(R.string.placeholder));

                waist.setText(getString(R.string.placeholder));
                hip.setText(getString(R.string.placeholder));
                waistHipRatio.setText(getString(R.string.placeholder));
            }

            // 血压
            bloodModel = examInfo.getCH_blood();
            // Blood pressure is shown only when the record has a date; a record without one is
            // treated like a missing record.
            if (bloodModel != null) {
                if (bloodModel.getCH_date() != null) {
                    bloodDate.setText(dateFormat.format(bloodModel.getCH_date()));
                    float lowP = bloodModel.getCH_low_pressure();
                    float highP = bloodModel.getCH_high_pressure();
                    // Values are printed with String.valueOf on a float, so a reading of 120
                    // appears as "120.0".
                    lowPressure.setText(String.valueOf(lowP));
                    highPressure.setText(String.valueOf(highP));
                } else {
                    bloodDate.setText("");
                    lowPressure.setText(getString(R.string.placeholder));
                    highPressure.setText(getString(R.string.placeholder));
                    // Units are hidden so no unit is left next to the placeholder dash.
                    lowPressureUnit.setVisibility(View.GONE);
                    highPressureUnit.setVisibility(View.GONE);
                }
            } else {
                bloodDate.setText("");
                lowPressure.setText(getString(R.string.placeholder));
                highPressure.setText(getString(R.string.placeholder));
                lowPressureUnit.setVisibility(View.GONE);
                highPressureUnit.setVisibility(View.GONE);
            }

            // 眼部
            eyeModel = examInfo.getCH_eye();
            if (eyeModel != null) {
                // Sight and eyeground share eyeDate; sight writes it first here.
                SightModel sightModel = eyeModel.getCH_sight();
                if (sightModel != null && sightModel.getCH_date() != null) {
                    eyeDate.setText(dateFormat.format(sightModel.getCH_date()));
                    // A blindness flag on the eye model replaces that side's sight value with the
                    // blind label, and that side's naked/corrected state view is not set.
                    if (eyeModel.isCH_left_disability()) {
                        leftSight.setText("已失明");
                    } else {
                        leftSight.setText(String.valueOf(sightModel.getCH_left()));
                        // The state text is chosen by the naked flag: true gives the naked-eye
                        // label, false gives the corrected label.
                        leftSightState.setText(sightModel.isCH_left_naked() ? "裸眼" : "矫正");
                    }

                    if (eyeModel.isCH_right_disability()) {
                        rightSight.setText("已失明");
                    } else {
                        rightSight.setText(String.valueOf(sightModel.getCH_right()));
                        rightSightState.setText(sightModel.isCH_right_naked() ? "裸眼" : "矫正");
                    }
                } else {
                    eyeDate.setText("");

                    // Uses a literal "--" rather than the placeholder resource, and hides both
                    // state views.
                    leftSight.setText("--");
                    rightSight.setText("--");
                    rightSightState.setVisibility(View.GONE);
                    leftSightState.setVisibility(View.GONE);
                }

                EyegroundModel eyegroundModel = eyeModel.getCH_eyeground();
                // A dated eyeground record overwrites the sight date just written; the final block
                // below settles which date stays.
                if (eyegroundModel != null && eyegroundModel.getCH_date() != null) {
                    eyeDate.setText(dateFormat.format(eyegroundModel.getCH_date()));
                    // The text for one eye is built line by line, with "\r\n" between entries.
                    StringBuilder leftS = new StringBuilder("");
                    if (eyeModel.isCH_left_disability()) {
                        leftS.append("已失明");
                    } else {
                        EyegroundSingleModel lEm = eyegroundModel.getCH_left();
                        if (lEm != null) {
                            // The "none" flag short-circuits to the normal-fundus label and skips
                            // every finding below.
                            if (lEm.isCH_none()) {
                                leftS.append("眼底正常");
                            } else {
                                // The first entry is the SWM_VALUE table entry chosen by the swm
                                // code, so the code must be a valid index into that table.
                                leftS.append(EyegroundSingleModel.SWM_VALUE[lEm.getCH_swm()]);
                                if (lEm.isCH_hbb()) {
                                    // A separator is added only when the builder already holds
                                    // text. For example, an empty table entry with the macula and
                                    // cataract flags set gives those two labels on two lines, with
                                    // no leading blank line.
                                    leftS.append(TextUtils.isEmpty(leftS) ? "黄斑部病变" : "\r\n" + "黄斑部病变");
                                }
                                if (lEm.isCH_gng()) {
                                    leftS.append(TextUtils.isEmpty(leftS) ? "光凝固治疗" : "\r\n" + "光凝固治疗");
                                }
                                if (lEm.isCH_bnz()) {
                                    leftS.append(TextUtils.isEmpty(leftS) ? "白内障" : "\r\n" + "白内障");
                                }
                                if (lEm.isCH_qgy()) {
                                    leftS.append(TextUtils.isEmpty(leftS) ? "青光眼" : "\r\n" + "青光眼");
                                }
                            }
                        }
                    }

                    // An empty result (no eyeground data for this side and no blindness) shows the
                    // placeholder rather than a blank.
                    if (TextUtils.isEmpty(leftS.toString())) {
                        leftEyeground.setText(getString(R.string.placeholder));
                    } else {
                        leftEyeground.setText(leftS.toString());
                    }


                    StringBuilder rightS = new StringBuilder("");
                    // The right eye follows exactly the same rules as the left, using the
                    // right-side blindness flag and right-side eyeground data.
                    if (eyeModel.isCH_right_disability()) {
                        rightS.append("已失明");
                    } else {
                        EyegroundSingleModel rEm = eyegroundModel.getCH_right();
                        if (rEm != null) {
                            if (rEm.isCH_none()) {
                                rightS.append("眼底正常");
                            } else {
                                rightS.append(EyegroundSingleModel.SWM_VALUE[rEm.getCH_swm()]);
                                if (rEm.isCH_hbb()) {
                                    rightS.append(TextUtils.isEmpty(rightS) ? "黄斑部病变" : "\r\n" + "黄斑部病变");
                                }
                                if (rEm.isCH_gng()) {
                                    rightS.append(TextUtils.isEmpty(rightS) ? "光凝固治疗" : "\r\n" + "光凝固治疗");
                                }
                                if (rEm.isCH_bnz()) {
                                    rightS.append(TextUtils.isEmpty(rightS) ? "白内障" : "\r\n" + "白内障");
                                }
                                if (rEm.isCH_qgy()) {
                                    rightS.append(TextUtils.isEmpty(rightS) ? "青光眼" : "\r\n" + "青光眼");
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(rightS.toString())) {
                        rightEyeground.setText(getString(R.string.placeholder));
                    } else {
                        rightEyeground.setText(rightS.toString());
                    }


                } else {
                    // A missing or undated eyeground record shows placeholders for both sides but
                    // leaves eyeDate as the sight block set it.
                    leftEyeground.setText(getString(R.string.placeholder));
                    rightEyeground.setText(getString(R.string.placeholder));
                }
                // the blocks above already set the date when only one of the two records exists
                if (eyegroundModel != null && sightModel != null) {
                    // When both eye records are dated, the sight date wins over the eyeground date
                    // written above.
                    if (eyegroundModel.getCH_date() != null && sightModel.getCH_date() != null) {
                        eyeDate.setText(dateFormat.format(sightModel.getCH_date()));
                    }
                    // Only the eyeground record is dated, so its date is shown.
                    if (eyegroundModel.getCH_date() != null && sightModel.getCH_date() == null) {
                        eyeDate.setText(dateFormat.format(eyegroundModel.getCH_date()));
                    }

                    // Only the sight record is dated, so its date replaces any eyeground date.
                    if (eyegroundModel.getCH_date() == null && sightModel.getCH_date() != null) {
                        eyeDate.setText(dateFormat.format(sightModel.getCH_date()));
                    }
                }




            } else {
                // No eye section: clear the date and put placeholders in both sight and both
                // eyeground views. The naked/corrected state views are left as they are.
                eyeDate.setText("");
                leftSight.setText(getString(R.string.placeholder));
                rightSight.setText(getString(R.string.placeholder));
                leftEyeground.setText(getString(R.string.placeholder));
                rightEyeground.setText(getString(R.string.placeholder));
            }


            // 足部检查
            footModel = examInfo.getCH_foot();
            if (footModel != null) {
                // Amputation flags are read now but applied only after the touch, feel and ABI
                // blocks, so they override whatever those blocks wrote.
                boolean isLeftAmputation = footModel.isCH_left_disability();
                boolean isRightAmputation = footModel.isCH_right_disability();

                FoodTouchModel foodTouchModel = footModel.getCH_view_touch();
                // A missing touch record is treated like one without a date.
                if (foodTouchModel != null && foodTouchModel.getCH_date() != null) {
                    // A null side shows the placeholder; a present side builds its text from the
                    // pulse fields and the free-text note.
                    if (foodTouchModel.getCH_left() != null) {
                        StringBuilder leftS = new StringBuilder("");
                        FoodTouchSingleModel leftModel = foodTouchModel.getCH_left();
                        // The first entry is the KY_VALUE table entry chosen by the ky code, which
                        // must be a valid index into that table.
                        leftS.append(FoodTouchSingleModel.KY_VALUE[leftModel.getCH_ky()]);
                        if (!TextUtils.isEmpty(leftModel.getCH_ky_info())) {
                            // Same separator rule as the eyeground text: "\r\n" only when earlier
                            // text exists.
                            leftS.append(TextUtils.isEmpty(leftS) ? "" : "\r\n");
                            leftS.append(leftModel.getCH_ky_info());
                        }
                        // A pulse code of 0 is skipped. Any other code prints the pulse label
                        // followed by the STATUS_VALUE entry it indexes.
                        if (leftModel.getCH_zbdmbd() != 0) {
                            leftS.append(TextUtils.isEmpty(leftS) ? "" : "\r\n");
                            leftS.append("足背动脉搏动");
                            leftS.append(FoodTouchSingleModel.STATUS_VALUE[leftModel.getCH_zbdmbd()]);
                        }
                        if (leftModel.getCH_jhdmbd() != 0) {
                            leftS.append(TextUtils.isEmpty(leftS) ? "" : "\r\n");
                            leftS.append("胫后动脉搏动");
                            leftS.append(FoodTouchSingleModel.STATUS_VALUE[leftModel.getCH_jhdmbd()]);
                        }

                        // When every part came out empty, setText is skipped and the view keeps
                        // its previous text.
                        if (!TextUtils.isEmpty(leftS)) {
                            leftFootTouch.setText(leftS.toString());
                        }
                    } else {
                        leftFootTouch.setText(getString(R.string.placeholder));
                    }

                    // Right-side touch text follows the same rules as the left side.
                    if (foodTouchModel.getCH_right() != null) {
                        StringBuilder rightS = new StringBuilder("");
                        FoodTouchSingleModel rightModel = foodTouchModel.getCH_right();
                        rightS.append(FoodTouchSingleModel.KY_VALUE[rightModel.getCH_ky()]);
                        if (!TextUtils.isEmpty(rightModel.getCH_ky_info())) {
                            rightS.append(TextUtils.isEmpty(rightS) ? "" : "\r\n");
                            rightS.append(rightModel.getCH_ky_info());
                        }
                        if (rightModel.getCH_zbdmbd() != 0) {
                            rightS.append(TextUtils.isEmpty(rightS) ? "" : "\r\n");
                            rightS.append("足背动脉搏动");
                            rightS.append(FoodTouchSingleModel.STATUS_VALUE[rightModel.getCH_zbdmbd()]);
                        }
                        if (rightModel.getCH_jhdmbd() != 0) {
                            rightS.append(TextUtils.isEmpty(rightS) ? "" : "\r\n");
                            rightS.append("胫后动脉搏动");
                            rightS.append(FoodTouchSingleModel.STATUS_VALUE[rightModel.getCH_jhdmbd()]);
                        }

                        if (!TextUtils.isEmpty(rightS)) {
                            rightFootTouch.setText(rightS.toString());
                        }
                    } else {
                        rightFootTouch.setText(getString(R.string.placeholder));
                    }
                } else {
                    // Clearing footDate here is not final: the date writes after the amputation
                    // checks set it again from whichever foot record is dated.
                    footDate.setText("");
                    leftFootTouch.setText(getString(R.string.placeholder));
                    rightFootTouch.setText(getString(R.string.placeholder));
                }


                FoodFeelModel feelModel = footModel.getCH_feel();
                // A missing feel record is treated like one without a date.
                if (feelModel != null && feelModel.getCH_date() != null) {
                    if (feelModel.getCH_left() != null) {
                        FoodFeelSingleModel local_folder = feelModel.getCH_left();
                        // All six sensation codes are turned into labels through the touch model's
                        // STATUS_VALUE table, so each code must be a valid index there.
                        String stateyc = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_yc()];
                        String stateYzc = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_zc()];
                        String stateXws = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_xws()];
                        String stateWd = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_wd()];
                        String stateXfs = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_xfs()];
                        String stateZfs = FoodTouchSingleModel.STATUS_VALUE[local_folder.getCH_zfs()];

                        // Six labelled lines joined with "\r\n", one line for each sensation test,
                        // in a fixed order.
                        leftFootFeel.setText("音叉: " + stateyc + "\r\n" + "针刺: " + stateYzc + "\r\n" + "纤维丝: " + stateXws + "\r\n" + "温度: " + stateWd + "\r\n" + "膝反射: " + stateXfs + "\r\n" + "足部反射: " + stateZfs);
                    } else {
                        leftFootFeel.setText(getString(R.string.placeholder));
                    }


                    if (feelModel.getCH_right() != null) {
                        // Right-side sensation text is built exactly like the left.
                        FoodFeelSingleModel rightFolder = feelModel.getCH_right();
                        String stateYc = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_yc()];
                        String stateYzc = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_zc()];
                        String stateXws = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_xws()];
                        String stateWd = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_wd()];
                        String stateXfs = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_xfs()];
                        String stateZfs = FoodTouchSingleModel.STATUS_VALUE[rightFolder.getCH_zfs()];

                        rightFootFeel.setText("音叉: " + stateYc + "\r\n" + "针刺: " + stateYzc + "\r\n" + "纤维丝: " + stateXws + "\r\n" + "温度: " + stateWd + "\r\n" + "膝反射: " + stateXfs + "\r\n" + "足部反射: " + stateZfs);
                    } else {
                        rightFootFeel.setText(getString(R.string.placeholder));
                    }
                } else {
                    // A missing or undated feel record puts placeholders in both sides; the
                    // footDate reset is again subject to the writes after the ABI block.
                    footDate.setText("");
                    leftFootFeel.setText(getString(R.string.placeholder));
                    rightFootFeel.setText(getString(R.string.placeholder));
                }

                StringBuilder leftA = new StringBuilder();
                StringBuilder rightA = new StringBuilder();
                FootABIModel footABIModel = footModel.getCH_abi();
                // ABI is shown only for a dated record. Each side prints its number with the
                // matching label, if any, appended directly after it.
                if (footABIModel != null && footABIModel.getCH_date() != null) {
                    leftA.append(footABIModel.getCH_left());
                    // At or below 0.9 the ischemia label is appended, above 1.3 the calcification
                    // label, and values in between show only the number. For example, 0.85 gets
                    // the ischemia label and 1.1 gets none.
                    if (footABIModel.getCH_left() <= 0.9) {
                        leftA.append("明显缺血");
                    } else if (footABIModel.getCH_left() > 1.3) {
                        leftA.append("动脉钙化");
                    }
                    this.leftAbi.setText(leftA.toString());


                    rightA.append(footABIModel.getCH_right());
                    if (footABIModel.getCH_right() <= 0.9) {
                        rightA.append("明显缺血");
                    } else if (footABIModel.getCH_right() > 1.3) {
                        rightA.append("动脉钙化");
                    }
                    this.rightAbi.setText(rightA.toString());


                } else {
                    // Without ABI data both sides show placeholders.
                    footDate.setText("");
                    leftAbi.setText(getString(R.string.placeholder));
                    rightAbi.setText(getString(R.string.placeholder));
                }

                // An amputated side shows the amputation label in all three foot views, whatever
                // data was bound above.
                if (isRightAmputation) {
                    rightFootTouch.setText("已截肢");
                    rightFootFeel.setText("已截肢");
                    rightAbi.setText("已截肢");
                }
                if (isLeftAmputation) {
                    leftFootTouch.setText("已截肢");
                    leftFootFeel.setText("已截肢");
                    leftAbi.setText("已截肢");
                }

                // Later writes win, so the foot date comes from the touch record if it is dated,
                // otherwise from the feel record, otherwise from the ABI record. When none is
                // dated, the earlier resets leave it empty.
                if (footABIModel != null && footABIModel.getCH_date() != null) {
                    footDate.setText(dateFormat.format(footABIModel.getCH_date()));
                }
                if (feelModel != null && feelModel.getCH_date() != null) {
                    footDate.setText(dateFormat.format(feelModel.getCH_date()));
                }
                if (foodTouchModel != null && foodTouchModel.getCH_date() != null) {
                    footDate.setText(dateFormat.format(foodTouchModel.getCH_date()));
                }


            } else {
                // No foot section: clear the date and put placeholders in all six foot views.
                footDate.setText("");
                leftFootTouch.setText(getString(R.string.placeholder));
                leftFootFeel.setText(getString(R.string.placeholder));
                leftAbi.setText(getString(R.string.placeholder));
                rightFootTouch.setText(getString(R.string.placeholder));
                rightFootFeel.setText(getString(R.string.placeholder));
                rightAbi.setText(getString(R.string.placeholder));
            }


            // 心电
            ecgModel = examInfo.getCH_heart() == null ? null : examInfo.getCH_heart().getCH_ecg();
            // A missing heart section is handled like a missing ECG record, so both give
            // placeholders.
            if (ecgModel != null) {
                if (ecgModel.getCH_date() == null) {
                    ecgDate.setText("");
                    ecgValue.setText(getString(R.string.placeholder));
                } else {
                    ecgDate.setText(dateFormat.format(ecgModel.getCH_date()));
                    // A dated ECG with an empty value shows empty text, not the placeholder.
                    String ch_value = !TextUtils.isEmpty(ecgModel.getCH_value()) ? ecgModel.getCH_value() : "";
                    ecgValue.setText(ch_value);
                }
            } else {
                ecgDate.setText("");
                ecgValue.setText(getString(R.string.placeholder));
            }
        } else {
            // No cached exam model at all: every card gets a cleared date, hidden units and
            // placeholders, the same as each card's own missing-data branch.
            date.setText("");
            heightUnit.setVisibility(View.GONE);
            weightUnit.setVisibility(View.GONE);
            waistUnit.setVisibility(View.GONE);
            hipUnit.setVisibility(View.GONE);

            height.setText(getString(R.string.placeholder));
            weight.setText(getString(R.string.placeholder));
            bmi.setText(getString(R.string.placeholder));

            waist.setText(getString(R.string.placeholder));
            hip.setText(getString(R.string.placeholder));
            waistHipRatio.setText(getString(R.string.placeholder));


            bloodDate.setText("");
            lowPressure.setText(getString(R.string.placeholder));
            highPressure.setText(getString(R.string.placeholder));
            lowPressureUnit.setVisibility(View.GONE);
            highPressureUnit.setVisibility(View.GONE);


            eyeDate.setText("");
            leftSight.setText(getString(R.string.placeholder));
            rightSight.setText(getString(R.string.placeholder));
            leftEyeground.setText(getString(R.string.placeholder));
            rightEyeground.setText(getString(R.string.placeholder));


            footDate.setText("");
            leftFootTouch.setText(getString(R.string.placeholder));
            leftFootFeel.setText(getString(R.string.placeholder));
            leftAbi.setText(getString(R.string.placeholder));
            rightFootTouch.setText(getString(R.string.placeholder));
            rightFootFeel.setText(getString(R.string.placeholder));
            rightAbi.setText(getString(R.string.placeholder));

            ecgDate.setText("");
            ecgValue.setText(getString(R.string.placeholder));
        }
    }

    /**
     * Request type 0 is the exam-info request sent from updateUserInfo. Other types are ignored.
     */
    @Override
    protected void onSuccess(int requestType, Object resultObj) {
        switch (requestType) {
            case 0:
                // A null result leaves the cache and the views as they are.
                examInfo = (ExamInfoModel) resultObj;
                if (examInfo != null) {
                    // The result is saved under the same key bindExamInfo reads, and saving must
                    // come first because bindExamInfo reloads from the cache rather than using
                    // this object. The save result is only logged.
                    LogUtils.logQuaternary("状态： ", userManager.saveCachedData(deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), examInfo));
                    bindExamInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStatusError(int requestType, int statusCode) {
        switch (requestType) {
            case 0:
                // 体检信息
                bindExamInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Failed requests are not handled, so the views keep their current state.
     */
    @Override
    protected void onRequestFailed(int requestType, int requestCode) {
    }

    /**
     * Each card opens its history screen only when bindExamInfo stored that card's model and the
     * exam model has a non-empty history list for it; otherwise a "no history" toast is shown.
     * This relies on bindExamInfo having run at least once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.body_layout) {
            // The body card checks only that the body section exists; it has no history list
            // check.
            if (bodyModel == null || examInfo.getCH_body() == null) {
                showToast(R.string.no_history_data);
                return;
            }
            startActivityWithAnimation(new Intent(getContext(), MecBodyHistoryActivity.class));

        } else if (v.getId() == R.id.blood_layout) {
            // Blood pressure needs both the bound blood model and a non-empty pressure history
            // list.
            if (bloodModel == null || examInfo.getCH_blood_history()==null || examInfo.getCH_blood_history().isEmpty()) {
                showToast(R.string.no_history_data);
                return;
            }
            startActivityWithAnimation(new Intent(getContext(), MecPressureHistoryActivity.class));
        } else if (v.getId() == R.id.eye_layout) {
            // Eye needs the bound eye model and a non-empty eye history list.
            if (eyeModel == null || examInfo.getCH_eye_history()==null || examInfo.getCH_eye_history().isEmpty()) {
                showToast(R.string.no_history_data);
                return;
            }
            startActivityWithAnimation(new Intent(getContext(), MecEyeHistoryActivity.class));
        } else if (v.getId() == R.id.food_layout) {

            // Foot, matched by the food_layout id, needs the bound foot model and a non-empty foot
            // history list.
            if (footModel == null || examInfo.getCH_foot_history()==null || examInfo.getCH_foot_history().isEmpty()) {
                showToast(R.string.no_history_data);
                return;
            }
            startActivityWithAnimation(new Intent(getContext(), MecFoodHistoryActivity.class));
        } else if (v.getId() == R.id.heart_layout) {
            // ECG needs an ECG model, so a heart section without an ECG record also shows the
            // toast.
            if (ecgModel == null ||examInfo.getCH_heart_history()==null || examInfo.getCH_heart_history().isEmpty()) {
                showToast(R.string.no_history_data);
                return;
            }
            startActivityWithAnimation(new Intent(getContext(), MecHeartHistoryActivity.class));
        }
    }

    @Override
    public void onResume() {
        // Starts analytics page timing; it is paired with the matching end call in onPause under
        // the same page name.
        super.onResume();
        MobclickAgent.onPageStart("我的钱包");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume; the two names must stay identical for the pair
        // to match.
        MobclickAgent.onPageEnd("我的钱包");
    }

    /**
     * Fills the profile fields from myInfo and then sends the exam-info request. Because the
     * request comes last, the cards are filled later by the request callbacks, not here.
     */
    public void updateUserInfo() {
        // Without a profile, nothing is shown and the exam request is never sent, so the cards
        // keep their layout defaults.
        if (myInfo == null) {
            return;
        }
        try {
            // The age is turned into text by string concatenation.
            age.setText(myInfo.getCH_age() + "");
            // A non-empty disease history is shown with the unit text set. When it is null or
            // empty, "0" is shown instead. The unit view is made visible in both cases.
            if (myInfo.getCH_disease_history() != null && !myInfo.getCH_disease_history().equals("")) {
                diseaseHistory.setText(myInfo.getCH_disease_history());
                ageUnit.setText("年");
                ageUnit.setVisibility(View.VISIBLE);
            } else {
                diseaseHistory.setText("0");
                ageUnit.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sex label comes from FormatUtils.getDeviceTypeLabel for the profile's sex code.
        sex.setText(FormatUtils.getDeviceTypeLabel(context, myInfo.getCH_sex()));
        String diabetes = FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type());
        // When the level label contains that character, its last character is dropped; for
        // example, a three-character label is cut to its first two. Any other label is shown as it
        // is.
        if (diabetes.contains("型")) {
            diabetesType.setText(diabetes.substring(0, diabetes.length() - 1));
        } else {
            diabetesType.setText(diabetes);
        }

        // Sends request type 0 for the exam-info key, the same key bindExamInfo and onSuccess use
        // for the cache; its result arrives in onSuccess or onStatusError.
        getWithCache(0, deviceManager.getExamInfo(AccountManager.getInstance().getImTargetId()), false);
    }
}
