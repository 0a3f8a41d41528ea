/*
 * Shows the signed-in user's diagnosis from the local database as a read-only list of sections.
 * updataUI loads the first stored diagnosis for the user's uuid. If every field is zero or empty,
 * or no record exists, it shows the "no information" panel. Otherwise upDateUI1 reveals only the
 * sections whose values are set. Numeric codes are 1-based indexes into the label arrays below.
 * Comma-separated code lists fill list views through MultipleChoiceListAdapter. initLayout must
 * run first because it hides every section; logic then triggers the load. Network callbacks and
 * clicks are deliberately left empty.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.treatment.MultipleChoiceListAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.Treatment;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.weiget.ListViewHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * description：诊断信息
 */
public class DiagnosticInformationFragment extends BasicFragment {
    private final static String TAG = "DiagnosticInformationFragment";
    //糖尿病肾病类型
    private String[] diabetic_nephropathy_type = {"1", "2", "3a", "3b", "4", "5", "无"};
    private ArrayList<Treatment> treatmentmodel_list = null;
    /**
     * Retinopathy labels indexed by code minus one; code 5 maps to "无".
     */
    private String[] diabetic_retinopathy_types = {
            "非增值期 - 轻度", "非增值期 - 中度", "非增值期 - 重度", "增值期视网膜病变", "无"
    };
    /**
     * Macular edema labels; codes 1 to 4, where code 2 shows "中度".
     */
    private String[] dme_types = {"轻度", "中度", "重度", "无"};
    /**
     * Neuropathy labels looked up per item of the comma-separated neuropathy string, each code
     * minus one; codes 1 to 11 are valid.
     */
    private String[] diabetic_neuropathy_types = {"糖尿病中枢神经病变",
            "糖尿病周围神经病变",
            "远端对称性多发性神经病变",
            "近端运动神经病变",
            "（局灶性）单神经病变",
            "非对称性的多发局灶性神经病变",
            "多发神经根病变",
            "自主神经病变",
            "糖尿病周围神经病变",
            "非对称性的多发局灶性神经病变",
            "无"};
    /**
     * Fontaine stages: code 1 shows "I" and code 5 shows "IV".
     */
    private String[] lesions_types = {"I", "IIa", "IIb", "III", "IV", "无"};
    /**
     * Complication labels indexed by code minus one. Code 1 also gates the hypertension section in
     * upDateUI1.
     */
    private String[] complication_types = {"高血压", "血脂异常", "高尿酸血症", "无"};
    /**
     * Hypertension grade labels for codes 1 to 6; code 6 maps to a single space, so its row shows
     * blank text.
     */
    private String[] hypertension_types = {"正常高值血压 120-139/80-90", "一级高血压（轻度）140-159/90-99", "二级高血压（中度）160-179/100-109",
            "三级高血压（重度）>=180/>=110", "低血压<89/<59", " "};
    /**
     * Cardio-cerebrovascular labels for codes 1 to 5, looked up per item of the comma-separated
     * evaluation string.
     */
    private String[] cardio_evaluation_types = {"冠心病", "心肌梗塞", "脑血管病", "抗血小板治疗", "无"};

    //（1）	糖尿病肾病
    private TextView value_diabetic_nephropathy = null;
    private LinearLayout li_diabetic_nephropathy = null;
    //（2）	糖尿病视网膜病
    private TextView value_diabetic_retinopathy = null;
    private LinearLayout li_diabetic_retinopathy = null;
    //（3）	糖尿病黄斑水肿
    private TextView value_dme = null;
    private LinearLayout li_dme = null;
    //（4）	下肢动脉病变
    private TextView value_lesions = null;
    private LinearLayout li_lesions = null;
    //（5）	高血压病
    private TextView value_hypertension = null;
    private LinearLayout li_hypertension_selected = null;
    //（7）	合并症
    private ListView list_diabetic_neuropathy_values = null;//糖尿病神经病变
    private ListView list_complication_values = null;//合并症
    private ListView list_cardio_evaluation_values = null;//心脑血管评估

    private List<Integer> choice_diabetic_neuropathy = new ArrayList<Integer>();//糖尿病神经病变多选
    private List<Integer> choices_complication = new ArrayList<Integer>();//合并症多选
    private List<Integer> choices_cardio_evaluation = new ArrayList<Integer>();//心脑血管评估多选
    /**
     * Rebuilt for each multi-select section that has data; each ListView keeps its own adapter,
     * and this field ends up holding the last one created.
     */
    private MultipleChoiceListAdapter multiplechoice_adapter = null;

    private LinearLayout li_course = null;//病程
    private TextView value_course = null;
    private LinearLayout li_egfr = null;//eGRF
    private TextView value_egfr = null;

    private LinearLayout re_egfr = null;//eGRF

    private LinearLayout li_abi = null;//ABI(左)
    private TextView value_abi = null;

    private LinearLayout re_abi = null;//ABI(左)

    private LinearLayout li_abi_right = null;//ABI(右)
    private TextView value_abi_right = null;

    private LinearLayout re_abi_right = null;//ABI(右)
    private LinearLayout li_hypertension = null;

    /**
     * Query result of diagnoses for the current user; only its first element is displayed.
     */
    private RealmResults<DiagnoseInfoModel> allDiagnoses = null;
    private DiagnoseInfoModel diagnose_info = null;

    private LinearLayout li_no_information = null;//暂无信息
    private LinearLayout li_has_information = null;//有信息

    private LinearLayout li_bingcheng = null;//病程
    private LinearLayout li_shenbing = null;//糖尿病肾病
    private LinearLayout egfr = null;//eGRF
    private LinearLayout shiwangmo = null;//视网膜病变
    private LinearLayout huangbanshuzhong = null;//黄班水肿
    private LinearLayout shenjingbingbian = null;//神经病变
    private LinearLayout xiazhixueguanbingbian = null;//下肢血管动脉病变（Fontaine分期）
    private LinearLayout abizuo = null;//踝肱指数ABI(左)
    private LinearLayout abiyou = null;//踝肱指数ABI(右)
    private LinearLayout hebingzheng = null;//合并症
    private LinearLayout xinnaoxueguanpinggu = null;//心脑血管评估
    private LinearLayout manxingbingfazheng = null;
    @Override
    public void handleMessage(int messagType, int data, int messageID, Object objectMessage, Message msgMessage) {

    }


    @Override
    protected void initLayout() {
        // Inflates the layout before any lookup; every section container found here starts hidden
        // below.
        setContentView(R.layout.fragment_diagnosetic_information);
        manxingbingfazheng = (LinearLayout) findViewById(R.id.manxingbingfazheng);
        li_bingcheng = (LinearLayout) findViewById(R.id.bingcheng);
        li_shenbing = (LinearLayout) findViewById(R.id.li_shenbing);
        egfr = (LinearLayout) findViewById(R.id.egfr);
        shiwangmo = (LinearLayout) findViewById(R.id.shiwangmo);
        shiwangmo = (LinearLayout) findViewById(R.id.shiwangmo);
        huangbanshuzhong = (LinearLayout) findViewById(R.id.huangbanshuzhong);
        shenjingbingbian = (LinearLayout) findViewById(R.id.shenjingbingbian);
        xiazhixueguanbingbian = (LinearLayout) findViewById(R.id.xiazhixueguanbingbian);
        abizuo = (LinearLayout) findViewById(R.id.abizuo);
        abiyou = (LinearLayout) findViewById(R.id.abiyou);
        hebingzheng = (LinearLayout) findViewById(R.id.hebingzheng);
        xinnaoxueguanpinggu = (LinearLayout) findViewById(R.id.xinnaoxueguanpinggu);

        //（1）	糖尿病肾病
        value_diabetic_nephropathy = (TextView) findViewById(R.id.value_diabetic_nephropathy);
        li_diabetic_nephropathy = (LinearLayout) findViewById(R.id.li_diabetic_nephropathy);
        //（2）	糖尿病视网膜病
        value_diabetic_retinopathy = (TextView) findViewById(R.id.value_diabetic_retinopathy);
        li_diabetic_retinopathy = (LinearLayout) findViewById(R.id.li_diabetic_retinopathy);
        //（3）	糖尿病黄斑水肿
        value_dme = (TextView) findViewById(R.id.value_dme);
        li_dme = (LinearLayout) findViewById(R.id.li_dme);
        //（4）	下肢动脉病变
        value_lesions = (TextView) findViewById(R.id.value_lesions);
        li_lesions = (LinearLayout) findViewById(R.id.li_lesions);
        //（5）	高血压病
        li_hypertension = (LinearLayout) findViewById(R.id.li_hypertension);
        value_hypertension = (TextView) findViewById(R.id.value_hypertension);
        li_hypertension_selected = (LinearLayout) findViewById(R.id.li_hypertension_selected);
        //（7）	合并症
        list_diabetic_neuropathy_values = (ListView) findViewById(R.id.list_diabetic_neuropathy_values);//糖尿病神经病变
        list_complication_values = (ListView) findViewById(R.id.list_complication_values);//合并症
        list_cardio_evaluation_values = (ListView) findViewById(R.id.list_cardio_evaluation_values);//心脑血管评估

        li_course = (LinearLayout) findViewById(R.id.li_course);//病程
        value_course = (TextView) findViewById(R.id.value_course);
        li_egfr = (LinearLayout) findViewById(R.id.li_egfr);//eGRF
        value_egfr = (TextView) findViewById(R.id.value_egfr);

        // Looks up the same id as egfr, so both fields point to one view.
        re_egfr = (LinearLayout) findViewById(R.id.egfr);//eGRF

        li_abi = (LinearLayout) findViewById(R.id.li_abi);//ABI(左)
        value_abi = (TextView) findViewById(R.id.value_abi);

        re_abi = (LinearLayout) findViewById(R.id.abizuo);//ABI(左)
        li_no_information = (LinearLayout) findViewById(R.id.no_information);
        li_has_information = (LinearLayout) findViewById(R.id.li_has_information);
        // Hidden until updataUI decides which of the two panels to show.
        li_no_information.setVisibility(View.GONE);

        li_abi_right = (LinearLayout) findViewById(R.id.li_abi_right);//ABI(右)
        value_abi_right = (TextView) findViewById(R.id.value_abi_right);

        re_abi_right = (LinearLayout) findViewById(R.id.abiyou);//ABI(右)
        //是否隐藏
        li_bingcheng.setVisibility(View.GONE);
        li_shenbing.setVisibility(View.GONE);
        egfr.setVisibility(View.GONE);
        shiwangmo.setVisibility(View.GONE);
        huangbanshuzhong.setVisibility(View.GONE);
        shenjingbingbian.setVisibility(View.GONE);
        xiazhixueguanbingbian.setVisibility(View.GONE);
        abizuo.setVisibility(View.GONE);
        abiyou.setVisibility(View.GONE);
        hebingzheng.setVisibility(View.GONE);
        xinnaoxueguanpinggu.setVisibility(View.GONE);
        li_hypertension.setVisibility(View.GONE);

    }

    @Override
    public void logic() {
        // Loading runs after initLayout has bound and hidden the views that updataUI and upDateUI1
        // rely on.
        updataUI();
    }

    /**
     * 屏蔽 网络状态
     */
    @Override
    protected void networkDataBase(int what, int state_code) {

    }


    /**
     * 屏蔽 网络请求的日志数据
     */
    @Override
    protected void networkResult(int what, Object obj) {

    }


    /**
     * 屏蔽网络的错误Json数据
     */
    @Override
    protected void networkError(int what, int error_code) {

    }


    /**
     * 屏蔽 事件
     */
    @Override
    public void onClick(View v) {

    }

    private void upDateUI1() {
        // Each numeric field counts as present only when it is greater than 0, and each string
        // field only when it is non-empty. A 0 code or an empty string leaves its section hidden.
        if (diagnose_info != null) {
            //（1）	病程
            if (diagnose_info.getCH_disease_history() > 0) {
                li_bingcheng.setVisibility(View.VISIBLE);
                value_course.setText(diagnose_info.getCH_disease_history() + "年");
            }

            // Records whether any complication section became visible; it decides the heading's
            // visibility at the end.
            boolean is_show_layout = false;//是否有选择信息,来决定是否显示 "慢性并发症 标题
            //（2）	eGRF 肾功能估算
            if (diagnose_info.getCH_egrf() > 0) {
                egfr.setVisibility(View.VISIBLE);
                value_egfr.setText(diagnose_info.getCH_egrf() + "ml/min");
                is_show_layout = true;
            }

            //（3）  踝肱指数ABI(左)
            if (diagnose_info.getCH_abi_left() > 0) {
                abizuo.setVisibility(View.VISIBLE);
                value_abi.setText(diagnose_info.getCH_abi_left() + "");
                is_show_layout = true;
            }

            //（4）	踝肱指数abi(右);
            if (diagnose_info.getCH_abi_right() > 0) {
                abiyou.setVisibility(View.VISIBLE);
                value_abi_right.setText(diagnose_info.getCH_abi_right() + "");
                is_show_layout = true;
            }

            //（5）	糖尿病肾病
            if (diagnose_info.getCH_diabetic_nephropathy() > 0) {
                li_shenbing.setVisibility(View.VISIBLE);
                // Code 4 reads index 3 and shows "3b"; a code above 7 would fall outside the
                // array.
                value_diabetic_nephropathy.setText(diabetic_nephropathy_type[diagnose_info.getCH_diabetic_nephropathy() - 1]);
                is_show_layout = true;
            }

            //（6）	糖尿病视网膜病变
            if (diagnose_info.getCH_diabetic_retinopathy() > 0) {
                shiwangmo.setVisibility(View.VISIBLE);
                // Code 1 shows "非增值期 - 轻度"; valid codes are 1 to 5.
                value_diabetic_retinopathy.setText(diabetic_retinopathy_types[diagnose_info.getCH_diabetic_retinopathy() - 1]);
                is_show_layout = true;
            }

            //（7）	糖尿病黄斑水肿
            if (diagnose_info.getCH_diabetic_macular_edema() > 0) {
                huangbanshuzhong.setVisibility(View.VISIBLE);
                value_dme.setText(dme_types[diagnose_info.getCH_diabetic_macular_edema() - 1]);
                is_show_layout = true;
            }

            //（8）	下肢动脉病变
            if (diagnose_info.getCH_llap() > 0) {
                xiazhixueguanbingbian.setVisibility(View.VISIBLE);
                // Code 2 shows "IIa"; valid codes are 1 to 6.
                value_lesions.setText(lesions_types[diagnose_info.getCH_llap() - 1]);
                is_show_layout = true;
            }

            //（9）	高血压
            if (diagnose_info.getCH_complication().startsWith("1")) {
                if (diagnose_info.getCH_hypertension() > 0) {
                    li_hypertension.setVisibility(View.VISIBLE);
                    li_hypertension_selected.setVisibility(View.VISIBLE);
                    // Code 3 shows "二级高血压（中度）160-179/100-109".
                    value_hypertension.setText(hypertension_types[diagnose_info.getCH_hypertension() - 1]);


                    is_show_layout = true;
                }
            } else {
                li_hypertension.setVisibility(View.GONE);
            }


            //（10）	神经病变
            if (!diagnose_info.getCH_diabetic_neuropathy().equals("")) {
                shenjingbingbian.setVisibility(View.VISIBLE);
                // This local list shadows the field of the same name; a fresh list is built for
                // each section.
                ArrayList<Treatment> treatmentmodel_list = new ArrayList<Treatment>();
                for (int i = 0; i < diagnose_info.getCH_diabetic_neuropathy().split(",").length; i++) {
                    // Logs each resolved label before adding it as a row.
                    LogUtil.e(diabetic_neuropathy_types[Integer.valueOf(diagnose_info.getCH_diabetic_neuropathy().split(",")[i]) - 1]);
                    Treatment treatmentModel = new Treatment();
                    treatmentModel.setContent(diabetic_neuropathy_types[Integer.valueOf(diagnose_info.getCH_diabetic_neuropathy().split(",")[i]) - 1]);
                    treatmentmodel_list.add(treatmentModel);
                }
                multiplechoice_adapter = new MultipleChoiceListAdapter(getActivity(), treatmentmodel_list);
                list_diabetic_neuropathy_values.setAdapter(multiplechoice_adapter);
                // The height is recomputed after setAdapter, so the helper works from the rows
                // just attached.
                ListViewHelper.setListViewHeight(list_diabetic_neuropathy_values);
                is_show_layout = true;
            }

            //（11）	合并症
            if (!diagnose_info.getCH_complication().equals("")) {
                hebingzheng.setVisibility(View.VISIBLE);
                ArrayList<Treatment> treatmentmodel_list = new ArrayList<Treatment>();
                for (int i = 0; i < diagnose_info.getCH_complication().split(",").length; i++) {
                    LogUtil.e(complication_types[Integer.valueOf(diagnose_info.getCH_complication().split(",")[i]) - 1]);
                    Treatment treatmentModel = new Treatment();
                    treatmentModel.setContent(complication_types[Integer.valueOf(diagnose_info.getCH_complication().split(",")[i]) - 1]);
                    treatmentmodel_list.add(treatmentModel);
                }
                multiplechoice_adapter = new MultipleChoiceListAdapter(getActivity(), treatmentmodel_list);
                list_complication_values.setAdapter(multiplechoice_adapter);
                ListViewHelper.setListViewHeight(list_complication_values);
                is_show_layout = true;
            }

            //（12）	心脑血管病评估
            if (!diagnose_info.getCH_cardiovascular_evaluation().equals("")) {
                xinnaoxueguanpinggu.setVisibility(View.VISIBLE);
                ArrayList<Treatment> treatmentmodel_list = new ArrayList<Treatment>();
                for (int i = 0; i < diagnose_info.getCH_cardiovascular_evaluation().split(",").length; i++) {
                    LogUtil.e(cardio_evaluation_types[Integer.valueOf(diagnose_info.getCH_cardiovascular_evaluation().split(",")[i]) - 1]);
                    Treatment treatmentModel = new Treatment();
                    treatmentModel.setContent(cardio_evaluation_types[Integer.valueOf(diagnose_info.getCH_cardiovascular_evaluation().split(",")[i]) - 1]);
                    treatmentmodel_list.add(treatmentModel);
                }
                multiplechoice_adapter = new MultipleChoiceListAdapter(getActivity(), treatmentmodel_list);
                list_cardio_evaluation_values.setAdapter(multiplechoice_adapter);
                ListViewHelper.setListViewHeight(list_cardio_evaluation_values);
                is_show_layout = true;
            }
            // The heading disappears only when none of the complication sections above set the
            // flag.
            if (!is_show_layout)
                manxingbingfazheng.setVisibility(View.GONE);//以上数据都没有 隐藏 "慢性并发症 标题


        }
    }

    /**
     * 更新UI
     */
    private void updataUI() {
        // Reads diagnoses stored locally for the current user uuid.
        allDiagnoses = DBDoctorsManager.getInstance(app).getAllDiagnoses(app.getUser_uuid());
        // A null result or an empty result both lead to the "no information" panel.
        if (allDiagnoses != null && allDiagnoses.size() > 0) {
            // Only the first record is used, even when several exist.
            diagnose_info = allDiagnoses.first();
            //诊断中没有任何评估信息时显示"暂无信息"
            if (diagnose_info.getCH_disease_history() == 0 &&
                    diagnose_info.getCH_abi_left() == 0 &&
                    diagnose_info.getCH_abi_right() == 0 &&
                    diagnose_info.getCH_cardiovascular_evaluation().equals("") &&
                    diagnose_info.getCH_complication().equals("") &&
                    diagnose_info.getCH_diabetic_macular_edema() == 0 &&
                    diagnose_info.getCH_diabetic_nephropathy() == 0 &&
                    diagnose_info.getCH_diabetic_neuropathy().equals("") &&
                    diagnose_info.getCH_diabetic_retinopathy() == 0 &&
                    diagnose_info.getCH_egrf() == 0 &&
                    diagnose_info.getCH_hypertension() == 0 &&
                    diagnose_info.getCH_llap() == 0 &&
                    diagnose_info.getCH_finish() == 0) {
                // Every checked field is zero or empty, so the information panel stays hidden.
                // Because CH_finish is part of this check but never displayed, a record whose only
                // non-zero field is CH_finish takes the else branch and shows an information panel
                // with no sections.
                li_no_information.setVisibility(View.VISIBLE);
                li_has_information.setVisibility(View.GONE);
            } else {
                // Sections are revealed before the information panel is made visible; the panel
                // appears already populated.
                upDateUI1();
                li_no_information.setVisibility(View.GONE);
                li_has_information.setVisibility(View.VISIBLE);
            }

        } else {
            // Without any stored diagnosis, the screen shows only the "no information" panel.
            li_no_information.setVisibility(View.VISIBLE);
            li_has_information.setVisibility(View.GONE);
        }
    }

}
