/*
 * Persists one follow-up visit as a Realm object keyed by its date string. It holds visit and
 * education flags, the doctor, a total, a completed count, and two lists of item results stored as
 * PatientInspectSonModel rows. As in the other models here, public accessors forward to
 * realmGet$/realmSet$, so the same calls work on unmanaged instances and on Realm-managed proxies.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmModel;

/**
 * 主页 - 就诊 - 复诊（包含body）
 */
@RealmClass
public class PatientInspectBodyModel implements RealmModel, com_ellelor_chronos_patient_module_business_model_main_record_PatientInspectBodyModelRealmProxyInterface {

    //就诊日期（主键）
    @PrimaryKey
    private String date;
    //是否就诊
    private boolean visit;
    //是否教育
    private boolean education;
    //复诊医生
    private String doctor;
    //检查
    private int total;
    //完成个数
    private int count;
    //实验室
    private RealmList<PatientInspectSonModel> lab_result;
    //外评结果
    private RealmList<PatientInspectSonModel> exam_result;

    /**
     * For a Realm-made proxy this binds the object to its Realm. A plain new instance stays
     * unmanaged, with both lists null until set and the date key null.
     */
    public PatientInspectBodyModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getDoctor() {
        return realmGet$doctor();
    }

    /**
     * On a managed object the returned list is live: adding or removing items writes to the
     * database and needs a write transaction.
     */
    public RealmList<PatientInspectSonModel> getExam_result() {
        return realmGet$exam_result();
    }

    /**
     * Same live-list behaviour as exam_result; on an unmanaged object it may be null.
     */
    public RealmList<PatientInspectSonModel> getLab_result() {
        return realmGet$lab_result();
    }

    public int getTotal() {
        return realmGet$total();
    }

    public boolean isEducation() {
        return realmGet$education();
    }

    public boolean isVisit() {
        return realmGet$visit();
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$doctor() {
        return doctor;
    }

    @Override
    public boolean realmGet$education() {
        return education;
    }

    /**
     * Raw RealmList here. The typed getters are where the element type is fixed, so callers should
     * use those.
     */
    @Override
    public RealmList realmGet$exam_result() {
        return exam_result;
    }

    @Override
    public RealmList realmGet$lab_result() {
        return lab_result;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public boolean realmGet$visit() {
        return visit;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$doctor(String doctor) {
        this.doctor = doctor;
    }

    @Override
    public void realmSet$education(boolean education) {
        this.education = education;
    }

    /**
     * For an unmanaged object this keeps the caller's list itself, so later changes to that list
     * show here.
     */
    @Override
    public void realmSet$exam_result(RealmList exam_result) {
        this.exam_result = exam_result;
    }

    @Override
    public void realmSet$lab_result(RealmList lab_result) {
        this.lab_result = lab_result;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$visit(boolean visit) {
        this.visit = visit;
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setDoctor(String doctor) {
        realmSet$doctor(doctor);
    }

    public void setEducation(boolean education) {
        realmSet$education(education);
    }

    public void setExam_result(RealmList<PatientInspectSonModel> exam_result) {
        realmSet$exam_result(exam_result);
    }

    public void setLab_result(RealmList<PatientInspectSonModel> lab_result) {
        realmSet$lab_result(lab_result);
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public void setVisit(boolean visit) {
        realmSet$visit(visit);
    }

    /**
     * Printing includes both lists, and each element is rendered by
     * PatientInspectSonModel.toString, so the text grows with the number of items.
     */
    @Override
    public String toString() {
        return "PatientInspectBodyModel{" +
                "date='" + realmGet$date() + '\'' +
                ", visit=" + realmGet$visit() +
                ", education=" + realmGet$education() +
                ", doctor='" + realmGet$doctor() + '\'' +
                ", total=" + realmGet$total() +
                ", count=" + realmGet$count() +
                ", lab_result=" + realmGet$lab_result() +
                ", exam_result=" + realmGet$exam_result() +
                '}';
    }
}
