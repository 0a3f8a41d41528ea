/*
 * Aggregates one patient's examination record as a Realm object. It holds an id, the patient id,
 * single links to body, eye, heart, blood-pressure and foot reports, and a RealmList history
 * beside each kind, with height/weight and hip/waist kept as two separate histories. The class
 * does no work of its own: callers fill it through setters, read it through getters, and Realm
 * persists the whole graph of linked objects. Every field starts null, so a record may carry any
 * subset of these reports.
 */
package com.ellelor.chronos.patient.module_business.model.report;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class ExamInfoModel implements  RealmModel, Serializable {
    private String _id;// 主键id
    private String CH_patient_id;// 病人id

    /**
     * Each single-report link sits beside a history list of the same type, and no code here copies
     * a report into its history. A caller that updates one must update the other itself.
     */
    private BodyModel CH_body;// 体格（身体）报告

    private EyeModel CH_eye;// 眼科报告

    private HeartModel CH_heart;// 心脏报告

    private BloodModel CH_blood;// 血压

    private FootModel CH_foot;// 足部

    /**
     * The two parts of BodyModel are kept as separate histories, as BmiHistory and HipWaistHistory
     * lists, rather than as one list of BodyModel.
     */
    private RealmList<BmiHistory> CH_height_weight_history;// 身高体重历史
    private RealmList<HipWaistHistory> CH_hip_waist_history;// 臀围腰围历史

    /**
     * RealmList fields are to-many links managed by Realm. While a list is null its getter returns
     * null rather than an empty list, so callers must check before iterating or adding.
     */
    private RealmList<BloodModel> CH_blood_history;// 血压历史
    private RealmList<EyeModel> CH_eye_history;// 眼科历史

    private RealmList<HeartModel> CH_heart_history;// 心脏历史
    private RealmList<FootModel> CH_foot_history;// 足部历史

    /**
     * Public no-argument constructor required by Realm. It leaves every link and every list null.
     */
    public ExamInfoModel(){
        _id = null;
        CH_patient_id = null;

        CH_body = null;
        CH_eye = null;
        CH_heart = null;
        CH_blood = null;
        CH_foot = null;
        CH_height_weight_history = null;
        CH_hip_waist_history = null;
        CH_blood_history = null;
        CH_eye_history = null;
        CH_heart_history = null;
        CH_foot_history = null;
    }





    public String get_id() {
        return _id;
    }



    public String getCH_patient_id() {
        return CH_patient_id;
    }


    public BodyModel getCH_body() {
        return CH_body;
    }

    public EyeModel getCH_eye() {
        return CH_eye;
    }

    public HeartModel getCH_heart() {
        return CH_heart;
    }

    public BloodModel getCH_blood() {
        return CH_blood;
    }

    public FootModel getCH_foot() {
        return CH_foot;
    }

    public RealmList<BmiHistory> getCH_height_weight_history() {
        return CH_height_weight_history;
    }

    public RealmList<HipWaistHistory> getCH_hip_waist_history() {
        return CH_hip_waist_history;
    }

    public RealmList<BloodModel> getCH_blood_history() {
        return CH_blood_history;
    }

    public RealmList<EyeModel> getCH_eye_history() {
        return CH_eye_history;
    }

    public RealmList<HeartModel> getCH_heart_history() {
        return CH_heart_history;
    }

    public RealmList<FootModel> getCH_foot_history() {
        return CH_foot_history;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setCH_patient_id(String CH_patient_id) {
        this.CH_patient_id = CH_patient_id;
    }

    public void setCH_body(BodyModel CH_body) {
        this.CH_body = CH_body;
    }

    public void setCH_eye(EyeModel CH_eye) {
        this.CH_eye = CH_eye;
    }

    public void setCH_heart(HeartModel CH_heart) {
        this.CH_heart = CH_heart;
    }

    public void setCH_blood(BloodModel CH_blood) {
        this.CH_blood = CH_blood;
    }

    public void setCH_foot(FootModel CH_foot) {
        this.CH_foot = CH_foot;
    }

    /**
     * Replaces the whole list reference rather than merging into it, so entries in the old list
     * are not carried over.
     */
    public void setCH_height_weight_history(RealmList<BmiHistory> CH_height_weight_history) {
        this.CH_height_weight_history = CH_height_weight_history;
    }

    public void setCH_hip_waist_history(RealmList<HipWaistHistory> CH_hip_waist_history) {
        this.CH_hip_waist_history = CH_hip_waist_history;
    }

    public void setCH_blood_history(RealmList<BloodModel> CH_blood_history) {
        this.CH_blood_history = CH_blood_history;
    }

    public void setCH_eye_history(RealmList<EyeModel> CH_eye_history) {
        this.CH_eye_history = CH_eye_history;
    }

    public void setCH_heart_history(RealmList<HeartModel> CH_heart_history) {
        this.CH_heart_history = CH_heart_history;
    }

    public void setCH_foot_history(RealmList<FootModel> CH_foot_history) {
        this.CH_foot_history = CH_foot_history;
    }


}
