/*
 * Collects the medication step of the delivery flow: diagnosis date, allergy history and
 * medication history, each chosen through a dialog rather than typed. logic prefills the three
 * fields from the user's stored TaslyInfoModel. Every change posts JUDGE_BUTTON_COLOR, so the next
 * button turns blue only when all three are filled. On next, checkDataChange compares the fields
 * with the stored record. Unchanged data advances the host DrugDeliveryDetailsActivity at once;
 * otherwise an UPDATE_SO request is sent, and networkResult saves the new values locally before
 * advancing. The back arrow steps the host back one page.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.weiget.ChooseDialog;
import com.ellelor.chronos.patient.weiget.ChooseTimeDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @描述     慢速通配送模块 用药情况
 */
public class MedicationSituationFragment extends BasicFragment {

    /**
     * Request id shared by requestNetwork, networkResult and networkError, so each can tell this
     * upload apart.
     */
    private static final int UPDATE_SO = 304;
    /**
     * Message id for re-evaluating the next-button color through the handler.
     */
    private static final int JUDGE_BUTTON_COLOR = 1;

    private TextView txt_include_title_title = null;
    private RelativeLayout rule_description = null;
    private ImageView img_include_title_back = null;
    private RelativeLayout rel_next_step = null;  //下一步

    private ChooseTimeDialog choose_time_dialog = null;
    private RelativeLayout rel_choose_time = null;
    private TextView text_choose_time = null;
    /**
     * Last date picked in the dialog, formatted as year.month.day.
     */
    private String prescription_time = null;

    private RelativeLayout rel_allergic_history = null;
    private String[] allergic_history_datas = {"有", "无"};
    private ChooseDialog choose_dialog = null;
    private TextView text_allergic_history = null;

    private RelativeLayout rel_medication = null;
    private TextView text_medication = null;
    private String[] medication_datas = {"常用", "用过", "无用药史"};

    /**
     * Stored record for the current user; it is null until one exists and is refreshed from the
     * database in logic and onResume.
     */
    private TaslyInfoModel taslyInfoModel = null;
    private RealmResults<TaslyInfoModel> taslyInfoResults = null;

    // 用药史在 medication_datas 中的选中位置
    private int select_position = 0;

    /**
     * 初始化界面。作用：用于初始化界面上的控件;
     */

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_medicine_situation);

        txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
        rule_description = (RelativeLayout) findViewById(R.id.rule_description);
        img_include_title_back = (ImageView) findViewById(R.id.img_include_title_back);
        rel_next_step = (RelativeLayout) findViewById(R.id.rel_next_step);

        rel_choose_time = (RelativeLayout) findViewById(R.id.edit_number);
        text_choose_time = (TextView) findViewById(R.id.text_options);

        rel_allergic_history = (RelativeLayout) findViewById(R.id.edit_number2);
        text_allergic_history = (TextView) findViewById(R.id.text_options2);

        rel_medication = (RelativeLayout) findViewById(R.id.edit_number3);
        text_medication = (TextView) findViewById(R.id.text_options3);

        // Starts gray; handleMessage turns it blue once all three fields have text.
        rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);

        txt_include_title_title.setText(getString(R.string.drug_delivery));
        rule_description.setOnClickListener(this);
        img_include_title_back.setOnClickListener(this);
        rel_next_step.setOnClickListener(this);
        rel_choose_time.setOnClickListener(this);
        rel_allergic_history.setOnClickListener(this);
        rel_medication.setOnClickListener(this);


        // Both dialogs are created once and reused, and their click listeners are replaced each
        // time they are shown.
        choose_time_dialog = new ChooseTimeDialog(getActivity());
        choose_dialog = new ChooseDialog(getActivity());
    }

    /**
     * 初如化数据;
     */
    @Override
    public void logic() {

        //用药情况
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        // Prefill happens only when the stored medicine history is non-empty; a record with an
        // empty history leaves all three fields blank.
        if (taslyInfoResults != null && taslyInfoResults.size() > 0) {
            taslyInfoModel = taslyInfoResults.first();

            if (taslyInfoModel != null && taslyInfoModel.getCH_special_outpatient_info() != null &&
                    taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history() != null &&
                    !taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history().equals("")) {

                text_choose_time.setText(taslyInfoModel.getCH_special_outpatient_info().getCH_diagnose_time());
                text_allergic_history.setText(taslyInfoModel.getCH_special_outpatient_info().getCH_allergy_history());
                text_medication.setText(taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history());
                // Restores select_position from the saved text: a saved "用过" sets it to 1, and a
                // saved value matching no entry leaves it at 0.
                for (int i = 0; i < medication_datas.length; i++) {
                    if (medication_datas[i].equals(taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history())) {
                        select_position = i;
                    }
                }
                // Colors the button for the prefilled values, which would otherwise stay gray.
                handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
            }
        }
    }

    /**
     * 网络请求;
     */
    @Override
    protected void networkDataBase(int what, int state_code) {
    }

    /**
     * 网络请求;
     */
    @Override
    protected void networkResult(int what, Object obj) {

        //更新用药信息
        switch (what) {
            // Reached after a successful upload from the next button; local storage is then
            // updated with the values that were sent.
            case UPDATE_SO:
                if (taslyInfoModel == null) {
                    // With no stored record yet, a fresh one is built from the three fields, tied
                    // to the current user uuid and inserted.
                    taslyInfoModel = new TaslyInfoModel();
                    SpecialOutpatientInfoModel specialOutpatient = new SpecialOutpatientInfoModel();
                    specialOutpatient.setCH_diagnose_time(text_choose_time.getText().toString());
                    specialOutpatient.setCH_allergy_history(text_allergic_history.getText().toString());
                    // The medicine history comes from medication_datas by index, not from the text
                    // view, so it always matches one of the three fixed options.
                    specialOutpatient.setCH_medicine_history(medication_datas[select_position]);

                    taslyInfoModel.setCH_patient_uuid(app.getUser_uuid());
                    taslyInfoModel.setCH_special_outpatient_info(specialOutpatient);
                    DBDoctorsManager.getInstance(app).insertTaslyInfo(taslyInfoModel);

                    LogUtil.e("---- taslyInfoModel == null");
                } else {
                    SpecialOutpatientInfoModel specialOutpatient = taslyInfoModel.getCH_special_outpatient_info();
                    SpecialOutpatientInfoModel specialOutpatientTemp = new SpecialOutpatientInfoModel();

                    if (specialOutpatient == null) {
                        LogUtil.e("taslyInfoModel != null   specialOutpatient == null ");
                    } else {
                        LogUtil.e("taslyInfoModel != null   socialSecurity != null ");
                    }

                    specialOutpatientTemp.setCH_diagnose_time(text_choose_time.getText().toString());
                    specialOutpatientTemp.setCH_allergy_history(text_allergic_history.getText().toString());
                    specialOutpatientTemp.setCH_medicine_history(medication_datas[select_position]);
                    // The stored model is managed by Realm, so it is copied into a detached object
                    // through a short-lived Realm instance; the copy can then take a new
                    // outpatient info without a write transaction.
                    Realm realm = Realm.getInstance(app.getRealm_config());
                    TaslyInfoModel tempTasly = realm.copyFromRealm(taslyInfoModel);
                    realm.close();
                    // The whole outpatient info is replaced with a new object holding the three
                    // current values, whatever the old one held.
                    tempTasly.setCH_special_outpatient_info(specialOutpatientTemp);

                    DBDoctorsManager.getInstance(app).insertTaslyInfo(tempTasly);
                }

                // Once saved, these logs record the stored values and the host moves one page
                // forward.
                LogUtil.e("medicine after = " + taslyInfoModel.getCH_special_outpatient_info().getCH_diagnose_time());
                LogUtil.e("medicine after = " + taslyInfoModel.getCH_special_outpatient_info().getCH_allergy_history());
                LogUtil.e("medicine after = " + taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history());

                ((DrugDeliveryDetailsActivity) getActivity()).switchPage(true);

                break;
        }
    }

    /**
     * 网络请求;
     */
    @Override
    protected void networkError(int what, int error_code) {
        switch (what) {
            case UPDATE_SO:
                // On failure nothing is saved and the page stays put, so the user can press next
                // again.
                shortToast(R.string.update_data_faild);
                break;
        }
    }

    /**
     * 消息处理;
     */
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        switch (what) {
            case JUDGE_BUTTON_COLOR:
                // All three fields must be non-empty; choosing any value in the dialogs is enough
                // to fill one.
                if (!text_choose_time.getText().toString().equals("")
                        && !text_allergic_history.getText().toString().equals("")
                        && !text_medication.getText().toString().equals("")
                        ) {
                    rel_next_step.setBackgroundResource(R.drawable.btn_arc_blue);
                } else {
                    rel_next_step.setBackgroundResource(R.mipmap.btn_arc_gray);
                }
                break;
        }
    }

    /**
     * 获取点击事件;*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule_description: // 规则说明
                Intent intent = new Intent(getActivity(), RuleDescriptionActivity.class);
                animActivity(intent);
                break;
            // The back arrow steps the host flow back instead of finishing the activity.
            case R.id.img_include_title_back: // 返回按钮
                ((DrugDeliveryDetailsActivity)getActivity()).switchPage(false);
                break;
            case R.id.rel_next_step: // 下一步
                // Same three-field check as the button color, so pressing a gray button only shows
                // a toast.
                if (!text_choose_time.getText().toString().equals("")
                        && !text_allergic_history.getText().toString().equals("")
                        && !text_medication.getText().toString().equals("")
                        ) {
                    // Unchanged prefilled values give -1 and skip the request. A first entry gives
                    // 1 and a changed allergy answer gives 2, and both of those upload.
                    int data_status = checkDataChange();
                    LogUtil.e("data_status = " + data_status);
                    switch (data_status) {
                        case -1:
                            ((DrugDeliveryDetailsActivity)getActivity()).switchPage(true);
                            break;
                        case 1:
                        case 2:
                            // The three values are sent as text/plain parts in the order date,
                            // allergy, medication; the result comes back to networkResult or
                            // networkError under UPDATE_SO.
                            requestNetwork(UPDATE_SO, request.updateSo(RequestBody.create(MediaType.parse("text/plain"), text_choose_time.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),text_allergic_history.getText().toString()),
                                    RequestBody.create(MediaType.parse("text/plain"),medication_datas[select_position])),false);
                            break;
                    }

                } else {
                    Toast.makeText(getActivity(), "请补全信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_number: // 日期选择器
                choose_time_dialog.show();
                // The listener is set again on every opening of the shared dialog, replacing the
                // one from the previous opening.
                choose_time_dialog.getSet_rel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Month is shifted by one, so a picker month of 0 with day 5 yields the
                        // year followed by .1.5, without zero padding.
                        prescription_time = choose_time_dialog.getmBirthDay().getYear() + "."
                                + (choose_time_dialog.getmBirthDay().getMonth() + 1) + "."
                                + choose_time_dialog.getmBirthDay().getDayOfMonth();
                        choose_time_dialog.cancel();
                        // Switches the text to black once a picked date is shown.
                        text_choose_time.setTextColor(getResources().getColor(R.color.black));
                        text_choose_time.setText(prescription_time);
                        handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
                    }
                });
                break;
            case R.id.edit_number2: // 选择是否有过敏史
                dialogShow(allergic_history_datas, text_allergic_history, getString(R.string.ishasallergichistory));
                break;
            case R.id.edit_number3: // 用药史
                dialogShow(medication_datas, text_medication, getString(R.string.drug_used));
                break;
        }
    }

    // 1：本地无用药信息；-1：与本地一致；2：已修改
    private int checkDataChange() {

        int result;

        // A missing record, or one without outpatient info or with an empty medicine history,
        // counts as having no local data.
        if (taslyInfoModel == null) {
            result = 1;
        } else if (taslyInfoModel.getCH_special_outpatient_info() == null ||
                taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history() == null ||
                taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history().equals("")) {
            result = 1;
        } else if (text_choose_time.getText().toString().
                equals(taslyInfoModel.getCH_special_outpatient_info().getCH_diagnose_time()) &&
                text_allergic_history.getText().toString().equals(taslyInfoModel.getCH_special_outpatient_info().getCH_allergy_history())
                && medication_datas[select_position].equals(taslyInfoModel.getCH_special_outpatient_info().getCH_medicine_history())
                ) {
            // All three fields equal to the stored ones means nothing changed; the medicine
            // history is compared through select_position, as in the upload.
            result = -1;
        } else {
            result = 2;
        }

        return result;
    }

    private void dialogShow(final String[] datas, final TextView textView, String title) {
        choose_dialog.show();
        choose_dialog.getTxt_title().setText(title);
        // SimpleAdapter needs one map per row; each map holds the option under the key "value",
        // which the adapter binds to R.id.text.
        ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < datas.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("value", datas[i]);
            mylist.add(map);
        }
        SimpleAdapter listAdapter = new SimpleAdapter(getActivity(), mylist, R.layout.simple_list_item, new String[]{"value"}, new int[]{R.id.text});
        choose_dialog.getChoose_list().setAdapter(listAdapter);
        choose_dialog.getChoose_list().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(datas[position]);
                // A reference comparison picks out the medication list, so choosing an allergy
                // answer never moves select_position.
                if (datas == medication_datas) {
                    select_position = position;
                }
                choose_dialog.dismiss();
                // Re-colors the next button after any choice.
                handler.sendEmptyMessage(JUDGE_BUTTON_COLOR);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the stored record whenever the page comes back into view, so checkDataChange
        // compares against the latest saved data; if none is found, the previous taslyInfoModel is
        // kept.
        taslyInfoResults = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
        if (taslyInfoResults != null && taslyInfoResults.size() > 0) {
            taslyInfoModel = taslyInfoResults.first();
        }
    }
}
