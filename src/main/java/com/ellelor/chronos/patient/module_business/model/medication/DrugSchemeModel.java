/*
 * Defines a medication plan record that Realm persists as a RealmObject, keyed by the integer id.
 * It is a flat holder: each field has its own getter and setter with no logic between them, and
 * toString renders most fields for logging. Instances are also held in the data list of
 * MedicationPageModel, so a page and its records can be stored together. The constructor only puts
 * an empty string into mutl_doses; every other field keeps its Java default until set.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * 用药方案
 */

public class DrugSchemeModel extends RealmObject {

    /**
     * Realm keys objects on this id. copyToRealm throws when another stored object already has the
     * same id, while copyToRealmOrUpdate replaces that object instead. Because it is an int, an
     * object whose id was never set is keyed as 0.
     */
    @PrimaryKey

    private int id;
    /**就诊ID*/
    private String CH_mzh;
    /**病历号码*/
    private String CH_icno;
    /**身份证号*/
    private String CH_sfzh;
    /**诊断描述 */
    private String CH_lczd;
    /**处方号*/
    private String CH_cfh;
    private String CH_bm;
    private String CH_pm;
    private String CH_gg;
    /**
     * CH_hl, CH_ypyl and CH_ts are ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int CH_hl;
    private String CH_hldw;
    private int CH_ypyl;
    private String CH_mcyl_dy;
    private String CH_yfyl;
    private int CH_ts;
    private String CH_fsbm;
    private String CH_dw;
    private String CH_bxbs;
    private String CH_yzzs;
    private String CH_ff;
    /**
     * May be null; toString then prints the text null for it, as string concatenation does.
     */
    private Date CH_fyrq;
    private int CH_source;
    /**
     * Held as an int, so any integer is accepted; nothing in this class limits it to particular
     * values. The same holds for CH_is_delete, CH_is_imlonghao, CH_source and CH_alert.
     */
    private int CH_is_overdue;
    private String CH_commodity_name;
    private int CH_is_delete;
    private int CH_is_imlonghao;
    private String CH_doctor_uuid;
    private String CH_doctor_name;
    private String CH_patient_uuid;
    /**
     * The alert time is kept as free text in a String, separate from the int CH_alert; no code
     * here checks its format or keeps the two consistent.
     */
    private String CH_alert_time;
    private int CH_alert;
    /**
     * 药品类型
     */
    private String category;

    /**
     *剂量（如：每日两颗、初始一片等等）*1(次)
     */
    private float dose;
    /**
     * 剂量单位
     */
    private String dose_type;
    /**数据版本*/
    private String data_version;

    /**
     *剂量（如：每日两颗、初始一片等等）*2(次)
     */
    private String mutl_doses;

    /**
     * Returns the unit that goes with dose; the two are kept in separate fields, and nothing ties
     * a dose value to a unit.
     */
    public String getDose_type() {
        return dose_type;
    }

    public void setDose_type(String dose_type) {
        this.dose_type = dose_type;
    }

    /**
     * Returns whatever version string was last set; the class never compares or updates it by
     * itself.
     */
    public String getData_version() {
        return data_version;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses. mutl_doses starts as
     * an empty string, so a new unmanaged instance returns a non-null value from getMutl_doses
     * before any setter runs.
     */
    public DrugSchemeModel(){
        mutl_doses = "";
    }

    public String getMutl_doses() {
        return mutl_doses;
    }

    /**
     * Accepts null, which replaces the empty string set by the constructor.
     */
    public void setMutl_doses(String mutl_doses) {
        this.mutl_doses = mutl_doses;
    }

    /**
     * A float, so fractional doses such as 0.5 fit; an instance whose dose was never set returns
     * 0.0.
     */
    public float getDose() {
        return dose;
    }

    public void setDose(float dose) {
        this.dose = dose;
    }

    public int getId() {
        return id;
    }

    /**
     * Realm does not allow the primary key of an object already stored in a Realm to change, so
     * set id before the object is copied in.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCH_mzh() {
        return CH_mzh;
    }

    public void setCH_mzh(String CH_mzh) {
        this.CH_mzh = CH_mzh;
    }

    public String getCH_icno() {
        return CH_icno;
    }

    public void setCH_icno(String CH_icno) {
        this.CH_icno = CH_icno;
    }

    public String getCH_sfzh() {
        return CH_sfzh;
    }

    public void setCH_sfzh(String CH_sfzh) {
        this.CH_sfzh = CH_sfzh;
    }

    public String getCH_lczd() {
        return CH_lczd;
    }

    public void setCH_lczd(String CH_lczd) {
        this.CH_lczd = CH_lczd;
    }

    public String getCH_cfh() {
        return CH_cfh;
    }

    public void setCH_cfh(String CH_cfh) {
        this.CH_cfh = CH_cfh;
    }

    public String getCH_bm() {
        return CH_bm;
    }

    public void setCH_bm(String CH_bm) {
        this.CH_bm = CH_bm;
    }

    public String getCH_pm() {
        return CH_pm;
    }

    public void setCH_pm(String CH_pm) {
        this.CH_pm = CH_pm;
    }

    public String getCH_gg() {
        return CH_gg;
    }

    public void setCH_gg(String CH_gg) {
        this.CH_gg = CH_gg;
    }

    public int getCH_hl() {
        return CH_hl;
    }

    public void setCH_hl(int CH_hl) {
        this.CH_hl = CH_hl;
    }

    public String getCH_hldw() {
        return CH_hldw;
    }

    public void setCH_hldw(String CH_hldw) {
        this.CH_hldw = CH_hldw;
    }

    public int getCH_ypyl() {
        return CH_ypyl;
    }

    public void setCH_ypyl(int CH_ypyl) {
        this.CH_ypyl = CH_ypyl;
    }

    public String getCH_mcyl_dy() {
        return CH_mcyl_dy;
    }

    public void setCH_mcyl_dy(String CH_mcyl_dy) {
        this.CH_mcyl_dy = CH_mcyl_dy;
    }

    public String getCH_yfyl() {
        return CH_yfyl;
    }

    public void setCH_yfyl(String CH_yfyl) {
        this.CH_yfyl = CH_yfyl;
    }

    public int getCH_ts() {
        return CH_ts;
    }

    public void setCH_ts(int CH_ts) {
        this.CH_ts = CH_ts;
    }

    public String getCH_fsbm() {
        return CH_fsbm;
    }

    public void setCH_fsbm(String CH_fsbm) {
        this.CH_fsbm = CH_fsbm;
    }

    public String getCH_dw() {
        return CH_dw;
    }

    public void setCH_dw(String CH_dw) {
        this.CH_dw = CH_dw;
    }

    public String getCH_bxbs() {
        return CH_bxbs;
    }

    public void setCH_bxbs(String CH_bxbs) {
        this.CH_bxbs = CH_bxbs;
    }

    public String getCH_yzzs() {
        return CH_yzzs;
    }

    public void setCH_yzzs(String CH_yzzs) {
        this.CH_yzzs = CH_yzzs;
    }

    public String getCH_ff() {
        return CH_ff;
    }

    public void setCH_ff(String CH_ff) {
        this.CH_ff = CH_ff;
    }

    /**
     * Returns the stored Date, or null when none was set.
     */
    public Date getCH_fyrq() {
        return CH_fyrq;
    }

    public void setCH_fyrq(Date CH_fyrq) {
        this.CH_fyrq = CH_fyrq;
    }

    public int getCH_source() {
        return CH_source;
    }

    public void setCH_source(int CH_source) {
        this.CH_source = CH_source;
    }

    public int getCH_is_overdue() {
        return CH_is_overdue;
    }

    public void setCH_is_overdue(int CH_is_overdue) {
        this.CH_is_overdue = CH_is_overdue;
    }

    public String getCH_commodity_name() {
        return CH_commodity_name;
    }

    public void setCH_commodity_name(String CH_commodity_name) {
        this.CH_commodity_name = CH_commodity_name;
    }

    public int getCH_is_delete() {
        return CH_is_delete;
    }

    public void setCH_is_delete(int CH_is_delete) {
        this.CH_is_delete = CH_is_delete;
    }

    public int getCH_is_imlonghao() {
        return CH_is_imlonghao;
    }

    public void setCH_is_imlonghao(int CH_is_imlonghao) {
        this.CH_is_imlonghao = CH_is_imlonghao;
    }

    public String getCH_doctor_uuid() {
        return CH_doctor_uuid;
    }

    public void setCH_doctor_uuid(String CH_doctor_uuid) {
        this.CH_doctor_uuid = CH_doctor_uuid;
    }

    public String getCH_doctor_name() {
        return CH_doctor_name;
    }

    public void setCH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public String getCH_alert_time() {
        return CH_alert_time;
    }

    public void setCH_alert_time(String CH_alert_time) {
        this.CH_alert_time = CH_alert_time;
    }

    public int getCH_alert() {
        return CH_alert;
    }

    public void setCH_alert(int CH_alert) {
        this.CH_alert = CH_alert;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        // Builds a one-line dump that starts with DrugSchemeModel{. It includes id and every CH_
        // field, printing CH_alert before CH_alert_time, but leaves out category, dose, dose_type,
        // data_version and mutl_doses. String fields are wrapped in single quotes while numbers
        // and the date are not, so a null string shows as 'null' and a null date as null.
        return "DrugSchemeModel{" +
                "id=" + id +
                ", CH_mzh='" + CH_mzh + '\'' +
                ", CH_icno='" + CH_icno + '\'' +
                ", CH_sfzh='" + CH_sfzh + '\'' +
                ", CH_lczd='" + CH_lczd + '\'' +
                ", CH_cfh='" + CH_cfh + '\'' +
                ", CH_bm='" + CH_bm + '\'' +
                ", CH_pm='" + CH_pm + '\'' +
                ", CH_gg='" + CH_gg + '\'' +
                ", CH_hl=" + CH_hl +
                ", CH_hldw='" + CH_hldw + '\'' +
                ", CH_ypyl=" + CH_ypyl +
                ", CH_mcyl_dy='" + CH_mcyl_dy + '\'' +
                ", CH_yfyl='" + CH_yfyl + '\'' +
                ", CH_ts=" + CH_ts +
                ", CH_fsbm='" + CH_fsbm + '\'' +
                ", CH_dw='" + CH_dw + '\'' +
                ", CH_bxbs='" + CH_bxbs + '\'' +
                ", CH_yzzs='" + CH_yzzs + '\'' +
                ", CH_ff='" + CH_ff + '\'' +
                ", CH_fyrq=" + CH_fyrq +
                ", CH_source=" + CH_source +
                ", CH_is_overdue=" + CH_is_overdue +
                ", CH_commodity_name='" + CH_commodity_name + '\'' +
                ", CH_is_delete=" + CH_is_delete +
                ", CH_is_imlonghao=" + CH_is_imlonghao +
                ", CH_doctor_uuid='" + CH_doctor_uuid + '\'' +
                ", CH_doctor_name='" + CH_doctor_name + '\'' +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                ", CH_alert=" + CH_alert +
                ", CH_alert_time='" + CH_alert_time + '\'' +
                '}';
    }

}
