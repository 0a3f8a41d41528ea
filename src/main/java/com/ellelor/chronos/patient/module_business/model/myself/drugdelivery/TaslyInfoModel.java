/*
 * Aggregates one patient's drug delivery profile as a Realm object keyed by the patient uuid:
 * contact fields, int status and sex, an audit string, an _id string, links to the address,
 * identity, social security and special outpatient objects, and a list of prescription entries.
 * Each public getter and setter delegates to a realmGet$/realmSet$ accessor, which on a plain
 * instance uses the field and which a Realm proxy subclass overrides to reach the stored row and
 * its linked objects. Copying this object into Realm copies the linked objects as well, so their
 * own primary keys apply to them too.
 */
package com.ellelor.chronos.patient.module_business.model.myself.drugdelivery;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing this interface obliges the class to provide every realmGet$/realmSet$ accessor the
 * interface declares, which is why each field has a pair below.
 */
public class TaslyInfoModel extends RealmObject implements com_ellelor_chronos_patient_module_business_model_myself_drugdelivery_TaslyInfoModelRealmProxyInterface {

    /**
     * Realm keeps the patient uuid unique per table; a plain insert with a uuid already stored is
     * rejected, while an update-style copy replaces that row.
     */
    @PrimaryKey
    private String CH_patient_uuid;
    /**
     * Status and sex are ints that start at 0 on a new instance; this class neither checks nor
     * names their values.
     */
    private int CH_status;
    private String CH_name;
    private int CH_sex;
    private String CH_phone;
    private String CH_phone_type;
    private String CH_family_phone;
    private String CH_family_phone_type;
    /**
     * These four links point to other Realm objects and each may be null, so callers must check
     * before reading nested fields.
     */
    private TaslyAddressModel CH_address;
    private IdentityInfoModel CH_identity_info;
    private SocialSecurityModel CH_social_security_info;
    private SpecialOutpatientInfoModel CH_special_outpatient_info;
    /**
     * Holds the prescription entries as an ordered RealmList; on an unmanaged instance it stays
     * null until a list is set, so one must be created before adding entries.
     */
    private RealmList<PrescriptionInfoModel> CH_prescription_info;
    /**
     * The _id string is separate from the primary key and carries no uniqueness rule here.
     */
    private String _id;
    private String CH_audit;

    /**
     * Only a Realm proxy subclass passes the instanceof test, so a plain instance skips context
     * injection and goes straight to the null assignments.
     */
    public TaslyInfoModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These calls are virtual, so on a proxy subclass the overriding accessors run; on a plain
        // instance they leave the links and the list null, matching the field defaults.
        realmSet$CH_social_security_info(null);
        realmSet$CH_identity_info(null);
        realmSet$CH_address(null);
        realmSet$CH_special_outpatient_info(null);
        realmSet$CH_prescription_info(null);
    }


    public TaslyAddressModel getCH_address() {
        return realmGet$CH_address();
    }

    public void setCH_address(TaslyAddressModel CH_address) {
        realmSet$CH_address(CH_address);
    }

    public String getCH_audit() {
        return realmGet$CH_audit();
    }

    public void setCH_audit(String CH_audit) {
        realmSet$CH_audit(CH_audit);
    }

    public String getCH_family_phone() {
        return realmGet$CH_family_phone();
    }

    public void setCH_family_phone(String CH_family_phone) {
        realmSet$CH_family_phone(CH_family_phone);
    }

    public String getCH_family_phone_type() {
        return realmGet$CH_family_phone_type();
    }

    public void setCH_family_phone_type(String CH_family_phone_type) {
        realmSet$CH_family_phone_type(CH_family_phone_type);
    }

    public IdentityInfoModel getCH_identity_info() {
        return realmGet$CH_identity_info();
    }

    public void setCH_identity_info(IdentityInfoModel CH_identity_info) {
        realmSet$CH_identity_info(CH_identity_info);
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public String getCH_patient_uuid() {
        return realmGet$CH_patient_uuid();
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        realmSet$CH_patient_uuid(CH_patient_uuid);
    }

    public String getCH_phone() {
        return realmGet$CH_phone();
    }

    public void setCH_phone(String CH_phone) {
        realmSet$CH_phone(CH_phone);
    }

    public String getCH_phone_type() {
        return realmGet$CH_phone_type();
    }

    public void setCH_phone_type(String CH_phone_type) {
        realmSet$CH_phone_type(CH_phone_type);
    }

    /**
     * Returns the raw RealmList from the accessor as RealmList<PrescriptionInfoModel>, an
     * unchecked conversion, so nothing here enforces the element type of what was stored.
     */
    public RealmList<PrescriptionInfoModel> getCH_prescription_info() {
        return realmGet$CH_prescription_info();
    }

    public void setCH_prescription_info(RealmList<PrescriptionInfoModel> CH_prescription_info) {
        realmSet$CH_prescription_info(CH_prescription_info);
    }

    public int getCH_sex() {
        return realmGet$CH_sex();
    }

    public void setCH_sex(int CH_sex) {
        realmSet$CH_sex(CH_sex);
    }

    public SocialSecurityModel getCH_social_security_info() {
        return realmGet$CH_social_security_info();
    }

    public void setCH_social_security_info(SocialSecurityModel CH_social_security_info) {
        realmSet$CH_social_security_info(CH_social_security_info);
    }

    public SpecialOutpatientInfoModel getCH_special_outpatient_info() {
        return realmGet$CH_special_outpatient_info();
    }

    public void setCH_special_outpatient_info(SpecialOutpatientInfoModel CH_special_outpatient_info) {
        realmSet$CH_special_outpatient_info(CH_special_outpatient_info);
    }

    public int getCH_status() {
        return realmGet$CH_status();
    }

    public void setCH_status(int CH_status) {
        realmSet$CH_status(CH_status);
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public TaslyAddressModel realmGet$CH_address() {
        return CH_address;
    }

    @Override
    public String realmGet$CH_audit() {
        return CH_audit;
    }

    @Override
    public String realmGet$CH_family_phone() {
        return CH_family_phone;
    }

    @Override
    public String realmGet$CH_family_phone_type() {
        return CH_family_phone_type;
    }

    @Override
    public IdentityInfoModel realmGet$CH_identity_info() {
        return CH_identity_info;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_patient_uuid() {
        return CH_patient_uuid;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public String realmGet$CH_phone_type() {
        return CH_phone_type;
    }

    @Override
    public RealmList realmGet$CH_prescription_info() {
        return CH_prescription_info;
    }

    @Override
    public int realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public SocialSecurityModel realmGet$CH_social_security_info() {
        return CH_social_security_info;
    }

    @Override
    public SpecialOutpatientInfoModel realmGet$CH_special_outpatient_info() {
        return CH_special_outpatient_info;
    }

    @Override
    public int realmGet$CH_status() {
        return CH_status;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    /**
     * On a plain instance the link is stored as given, so the same address object may be shared by
     * several parents until they are copied into Realm.
     */
    @Override
    public void realmSet$CH_address(TaslyAddressModel CH_address) {
        this.CH_address = CH_address;
    }

    @Override
    public void realmSet$CH_audit(String CH_audit) {
        this.CH_audit = CH_audit;
    }

    @Override
    public void realmSet$CH_family_phone(String CH_family_phone) {
        this.CH_family_phone = CH_family_phone;
    }

    @Override
    public void realmSet$CH_family_phone_type(String CH_family_phone_type) {
        this.CH_family_phone_type = CH_family_phone_type;
    }

    @Override
    public void realmSet$CH_identity_info(IdentityInfoModel CH_identity_info) {
        this.CH_identity_info = CH_identity_info;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    @Override
    public void realmSet$CH_phone_type(String CH_phone_type) {
        this.CH_phone_type = CH_phone_type;
    }

    /**
     * Stores whatever list is passed, including null, by reference, so on a plain instance later
     * changes to the caller's list show through this object.
     */
    @Override
    public void realmSet$CH_prescription_info(RealmList CH_prescription_info) {
        this.CH_prescription_info = CH_prescription_info;
    }

    @Override
    public void realmSet$CH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_social_security_info(SocialSecurityModel CH_social_security_info) {
        this.CH_social_security_info = CH_social_security_info;
    }

    @Override
    public void realmSet$CH_special_outpatient_info(SpecialOutpatientInfoModel CH_special_outpatient_info) {
        this.CH_special_outpatient_info = CH_special_outpatient_info;
    }

    @Override
    public void realmSet$CH_status(int CH_status) {
        this.CH_status = CH_status;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }
}
