/*
 * Stores one diagnosis record in Realm: onset time, complication flags and scores, ankle readings
 * on both sides, kidney filtration rate, change time, doctor and patient identifiers and a finish
 * marker, keyed by an int id. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method, and only those methods touch the fields. On a plain instance they read and
 * write the fields directly; when Realm supplies a proxy subclass, its overrides of those methods
 * work against the stored row, so the public accessors must not read the fields themselves.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.DiagnoseInfoModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DiagnoseInfoModel extends RealmObject implements DiagnoseInfoModelRealmProxyInterface {
    /**
     * Realm keeps one stored row per id value, so saving a second object with an existing id
     * either conflicts with or replaces that row, depending on the save call used.
     */
    @PrimaryKey
    private int id;
    private int CH_disease_history; //患病时间
    private int CH_hypertension;  //高血压
    private int CH_diabetic_retinopathy; //糖尿病视网膜病变
    private int CH_diabetic_macular_edema; //糖尿病黄斑水肿
    private String CH_diabetic_neuropathy;  //糖尿病神经痛
    private double CH_abi_right; //右脚脚腕
    private double CH_abi_left;  //左脚脚腕
    private String CH_cardiovascular_evaluation;
    private int CH_diabetic_nephropathy;    //糖尿病肾病
    private float CH_egrf;  //肾小球滤过率（eGRF)
    private String CH_complication;
    private int CH_llap;    //下肢动脉病
    /**
     * Kept as text; nothing here parses or orders it as a date.
     */
    private String CH_change_date; //变更时间
    /**
     * Stored as a plain string with no format check; neither identifier is part of the primary
     * key, so several records may share a doctor or a patient.
     */
    private String CH_doctor_uuid;
    private String CH_patient_uuid;
    /**
     * An int marker rather than a boolean, so any value round-trips unchanged; this class gives no
     * meaning to particular values.
     */
    private int CH_finish;

    /**
     * A proxy created by Realm gets its object context injected here, before any accessor runs, so
     * its overridden realmGet$ and realmSet$ calls can reach the database; a plain instance built
     * with new fails the check and keeps its values in the fields.
     */
    public DiagnoseInfoModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegates to realmGet$ rather than reading the field so the same call works on plain and
     * managed instances; every public accessor in the class follows this pattern.
     */
    public String getCH_doctor_uuid() {
        return realmGet$CH_doctor_uuid();
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        realmSet$CH_doctor_uuid(CH_doctor_uuid);
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getCH_disease_history() {
        return realmGet$CH_disease_history();
    }

    public void setCH_disease_history(int CH_disease_history) {
        realmSet$CH_disease_history(CH_disease_history);
    }

    public int getCH_hypertension() {
        return realmGet$CH_hypertension();
    }

    public void setCH_hypertension(int CH_hypertension) {
        realmSet$CH_hypertension(CH_hypertension);
    }

    public int getCH_diabetic_retinopathy() {
        return realmGet$CH_diabetic_retinopathy();
    }

    public void setCH_diabetic_retinopathy(int CH_diabetic_retinopathy) {
        realmSet$CH_diabetic_retinopathy(CH_diabetic_retinopathy);
    }

    public int getCH_diabetic_macular_edema() {
        return realmGet$CH_diabetic_macular_edema();
    }

    public void setCH_diabetic_macular_edema(int CH_diabetic_macular_edema) {
        realmSet$CH_diabetic_macular_edema(CH_diabetic_macular_edema);
    }

    public String getCH_diabetic_neuropathy() {
        return realmGet$CH_diabetic_neuropathy();
    }

    public void setCH_diabetic_neuropathy(String CH_diabetic_neuropathy) {
        realmSet$CH_diabetic_neuropathy(CH_diabetic_neuropathy);
    }

    public double getCH_abi_right() {
        return realmGet$CH_abi_right();
    }

    public void setCH_abi_right(double CH_abi_right) {
        realmSet$CH_abi_right(CH_abi_right);
    }

    public double getCH_abi_left() {
        return realmGet$CH_abi_left();
    }

    public void setCH_abi_left(double CH_abi_left) {
        realmSet$CH_abi_left(CH_abi_left);
    }

    public String getCH_cardiovascular_evaluation() {
        return realmGet$CH_cardiovascular_evaluation();
    }

    public void setCH_cardiovascular_evaluation(String CH_cardiovascular_evaluation) {
        realmSet$CH_cardiovascular_evaluation(CH_cardiovascular_evaluation);
    }

    public int getCH_diabetic_nephropathy() {
        return realmGet$CH_diabetic_nephropathy();
    }

    public void setCH_diabetic_nephropathy(int CH_diabetic_nephropathy) {
        realmSet$CH_diabetic_nephropathy(CH_diabetic_nephropathy);
    }

    public float getCH_egrf() {
        return realmGet$CH_egrf();
    }

    /**
     * Widens the int to float before storing, so 90 is kept as 90.0; a float holds only 24 bits of
     * precision, so ints larger than 16777216 can round, for example 16777217 is stored as
     * 16777216.
     */
    public void setCH_egrf(int CH_egrf) {
        realmSet$CH_egrf(CH_egrf);
    }

    /**
     * Chosen over the int overload when the argument is already a float; both versions store
     * through the same realmSet$ call, so there is one field with two entry points.
     */
    public void setCH_egrf(float CH_egrf) {
        realmSet$CH_egrf(CH_egrf);
    }

    public String getCH_complication() {
        return realmGet$CH_complication();
    }

    public void setCH_complication(String CH_complication) {
        realmSet$CH_complication(CH_complication);
    }

    public int getCH_llap() {
        return realmGet$CH_llap();
    }

    public void setCH_llap(int CH_llap) {
        realmSet$CH_llap(CH_llap);
    }



    public String getCH_change_date() {
        return realmGet$CH_change_date();
    }

    public void setCH_change_date(String CH_change_date) {
        realmSet$CH_change_date(CH_change_date);
    }

    public int getCH_finish() {
        return realmGet$CH_finish();
    }

    public void setCH_finish(int CH_finish) {
        realmSet$CH_finish(CH_finish);
    }

    /**
     * On a plain instance this returns the field; a managed proxy overrides it to read the id
     * column instead, and the same holds for every realmGet$ and realmSet$ pair that follows.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so this is meant for
     * objects that are not yet saved.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$CH_disease_history() {
        return CH_disease_history;
    }

    @Override
    public void realmSet$CH_disease_history(int CH_disease_history) {
        this.CH_disease_history = CH_disease_history;
    }

    @Override
    public int realmGet$CH_hypertension() {
        return CH_hypertension;
    }

    @Override
    public void realmSet$CH_hypertension(int CH_hypertension) {
        this.CH_hypertension = CH_hypertension;
    }

    @Override
    public int realmGet$CH_diabetic_retinopathy() {
        return CH_diabetic_retinopathy;
    }

    @Override
    public void realmSet$CH_diabetic_retinopathy(int CH_diabetic_retinopathy) {
        this.CH_diabetic_retinopathy = CH_diabetic_retinopathy;
    }

    @Override
    public int realmGet$CH_diabetic_macular_edema() {
        return CH_diabetic_macular_edema;
    }

    @Override
    public void realmSet$CH_diabetic_macular_edema(int CH_diabetic_macular_edema) {
        this.CH_diabetic_macular_edema = CH_diabetic_macular_edema;
    }

    @Override
    public String realmGet$CH_diabetic_neuropathy() {
        return CH_diabetic_neuropathy;
    }

    @Override
    public void realmSet$CH_diabetic_neuropathy(String CH_diabetic_neuropathy) {
        this.CH_diabetic_neuropathy = CH_diabetic_neuropathy;
    }

    @Override
    public double realmGet$CH_abi_right() {
        return CH_abi_right;
    }

    @Override
    public void realmSet$CH_abi_right(double CH_abi_right) {
        this.CH_abi_right = CH_abi_right;
    }

    @Override
    public double realmGet$CH_abi_left() {
        return CH_abi_left;
    }

    @Override
    public void realmSet$CH_abi_left(double CH_abi_left) {
        this.CH_abi_left = CH_abi_left;
    }

    @Override
    public String realmGet$CH_cardiovascular_evaluation() {
        return CH_cardiovascular_evaluation;
    }

    @Override
    public void realmSet$CH_cardiovascular_evaluation(String CH_cardiovascular_evaluation) {
        this.CH_cardiovascular_evaluation = CH_cardiovascular_evaluation;
    }

    @Override
    public int realmGet$CH_diabetic_nephropathy() {
        return CH_diabetic_nephropathy;
    }

    @Override
    public void realmSet$CH_diabetic_nephropathy(int CH_diabetic_nephropathy) {
        this.CH_diabetic_nephropathy = CH_diabetic_nephropathy;
    }

    @Override
    public float realmGet$CH_egrf() {
        return CH_egrf;
    }

    @Override
    public void realmSet$CH_egrf(float CH_egrf) {
        this.CH_egrf = CH_egrf;
    }

    @Override
    public String realmGet$CH_complication() {
        return CH_complication;
    }

    @Override
    public void realmSet$CH_complication(String CH_complication) {
        this.CH_complication = CH_complication;
    }

    @Override
    public int realmGet$CH_llap() {
        return CH_llap;
    }

    @Override
    public void realmSet$CH_llap(int CH_llap) {
        this.CH_llap = CH_llap;
    }


    @Override
    public String realmGet$CH_change_date() {
        return CH_change_date;
    }

    @Override
    public void realmSet$CH_change_date(String CH_change_date) {
        this.CH_change_date = CH_change_date;
    }

    @Override
    public String realmGet$CH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    @Override
    public void realmSet$CH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }


    @Override
    public int realmGet$CH_finish() {
        return CH_finish;
    }

    /**
     * Like the other setters, this only assigns the field; a write reaches Realm only when the
     * call lands on a managed proxy inside a write transaction.
     */
    @Override
    public void realmSet$CH_finish(int CH_finish) {
        this.CH_finish = CH_finish;

    }
}
