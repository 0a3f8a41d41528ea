/*
 * Shows the current user's medication advice. updateUI() asks DBDoctorsManager for the user's
 * patient drug dosage records, gives the dosage list of the first record to an
 * AdviceMedicineAdapter on the list view, and switches between the has-information and
 * no-information panels. initLayout() has to run before logic(), because updateUI() uses the views
 * that initLayout() looks up.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.treatment.AdviceMedicineAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.treatment.DrugDosageModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientDrugDosageModel;

import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * 诊所治疗建议
 */

public class DoctorAdviceFragment extends BasicFragment {
    private AdviceMedicineAdapter advice_medicine_adapter = null;
    private ListView list_add_medicions = null;
    private RealmResults<PatientDrugDosageModel> patient_drug_dosages = null;
    private RealmList<DrugDosageModel> drug_dosage_list = null;
    private LinearLayout li_no_information = null;
    private LinearLayout li_has_information = null;

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_doctor_device);
        list_add_medicions = (ListView) findViewById(R.id.list_add_medicions);
        li_no_information = (LinearLayout) findViewById(R.id.li_no_information);
        li_has_information = (LinearLayout) findViewById(R.id.li_has_information);
        // The empty-state panel starts hidden, and updateUI() shows it only when no dosage record
        // is found.
        li_no_information.setVisibility(View.GONE);
    }

    @Override
    public void logic() {
        updateUI();
    }


    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    @Override
    protected void networkResult(int what, Object obj) {

    }

    @Override
    protected void networkError(int what, int error_code) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 更新界面
     */
    private void updateUI() {
        patient_drug_dosages = DBDoctorsManager.getInstance(app).getPatientDrugDosages(app.getUser_uuid());
        // A null or empty result goes to the else branch. Otherwise only the first record is
        // shown, even if several records match the user.
        if(patient_drug_dosages!=null&&patient_drug_dosages.size()>0){
            drug_dosage_list = patient_drug_dosages.first().getDosages();
            // The adapter is rebuilt on each call, so a repeated logic() shows the latest query
            // result.
            advice_medicine_adapter = new AdviceMedicineAdapter(getActivity(), drug_dosage_list);
            list_add_medicions.setAdapter(advice_medicine_adapter);
            li_has_information.setVisibility(View.VISIBLE);
            li_no_information.setVisibility(View.GONE);
        }else{
            li_has_information.setVisibility(View.GONE);
            li_no_information.setVisibility(View.VISIBLE);
        }
    }
}
