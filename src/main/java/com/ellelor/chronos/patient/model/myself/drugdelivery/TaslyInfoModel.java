/*
 * Stores one patient's drug-delivery profile in the local Realm database: plain fields for name,
 * sex, review status and its reason, and two phone numbers with their types, plus links to
 * separate social security, identity, address and special-outpatient records and a list of
 * prescriptions. Extending RealmObject lets Realm persist it, with the patient uuid as the primary
 * key, so there is one row per uuid. The accessors only read and write fields, with no checks. On
 * an object Realm already manages, each setter must run inside a write transaction.
 */
package com.ellelor.chronos.patient.model.myself.drugdelivery;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.IdentityInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.PrescriptionInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SocialSecurityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.SpecialOutpatientInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.TaslyAddressModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** 从天士力的信息模型，已获得数据存放到本地数据库 */
public class TaslyInfoModel extends RealmObject{

    /**
     * Unique per row: copyToRealm fails on a second object with the same uuid, while
     * copyToRealmOrUpdate replaces the stored one.
     */
    @PrimaryKey
    private String CH_patient_uuid; // 用户uuid
    private String CH_name; // 姓名
    /**
     * Both this and the status below read 0 until set, because int fields cannot be null.
     */
    private int CH_sex; // 性别
    private int CH_status; // 审核状态
    private String CH_audit; // 审核原因

    private String CH_phone; // 手机号码
    private String CH_phone_type; // 类型
    private String CH_family_phone; // 联系人号码
    private String CH_family_phone_type; // 联系人号码类型

    /**
     * Null until a setter links a record, and Realm keeps each linked object as its own row, so
     * these link getters may return null and callers must check.
     */
    private SocialSecurityModel CH_social_security_info=null; // 社保信息

    private IdentityInfoModel CH_identity_info=null; // 证件信息

    private TaslyAddressModel CH_address=null; // 地址信息

    private SpecialOutpatientInfoModel CH_special_outpatient_info=null; // 特殊门诊信息

    /**
     * On an unmanaged instance this stays null until set, so code that iterates it must check
     * first.
     */
    private RealmList<PrescriptionInfoModel> CH_prescription_info=null; // 处方信息

    /**
     * Kept apart from the primary key, so Realm does not enforce that it is unique.
     */
    private String _id; // 当前患者的Id值


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set this
     * before the object is first saved.
     */
    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public int getCH_sex() {
        return CH_sex;
    }

    public void setCH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    public int getCH_status() {
        return CH_status;
    }

    public void setCH_status(int CH_status) {
        this.CH_status = CH_status;
    }

    public String getCH_phone() {
        return CH_phone;
    }

    public void setCH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    public String getCH_phone_type() {
        return CH_phone_type;
    }

    public void setCH_phone_type(String CH_phone_type) {
        this.CH_phone_type = CH_phone_type;
    }

    public String getCH_family_phone() {
        return CH_family_phone;
    }

    public void setCH_family_phone(String CH_family_phone) {
        this.CH_family_phone = CH_family_phone;
    }

    public String getCH_family_phone_type() {
        return CH_family_phone_type;
    }

    public void setCH_family_phone_type(String CH_family_phone_type) {
        this.CH_family_phone_type = CH_family_phone_type;
    }

    public SocialSecurityModel getCH_social_security_info() {
        return CH_social_security_info;
    }

    public void setCH_social_security_info(SocialSecurityModel CH_social_security_info) {
        this.CH_social_security_info = CH_social_security_info;
    }

    public IdentityInfoModel getCH_identity_info() {
        return CH_identity_info;
    }

    public void setCH_identity_info(IdentityInfoModel CH_identity_info) {
        this.CH_identity_info = CH_identity_info;
    }

    public TaslyAddressModel getCH_address() {
        return CH_address;
    }

    public void setCH_address(TaslyAddressModel CH_address) {
        this.CH_address = CH_address;
    }

    public SpecialOutpatientInfoModel getCH_special_outpatient_info() {
        return CH_special_outpatient_info;
    }

    public void setCH_special_outpatient_info(SpecialOutpatientInfoModel CH_special_outpatient_info) {
        this.CH_special_outpatient_info = CH_special_outpatient_info;
    }

    public String getCH_audit() {
        return CH_audit;
    }

    public void setCH_audit(String CH_audit) {
        this.CH_audit = CH_audit;
    }

    public RealmList<PrescriptionInfoModel> getCH_prescription_info() {
        return CH_prescription_info;
    }

    /**
     * Replaces the whole list reference rather than adding to the current list.
     */
    public void setCH_prescription_info(RealmList<PrescriptionInfoModel> CH_prescription_info) {
        this.CH_prescription_info = CH_prescription_info;
    }
}
