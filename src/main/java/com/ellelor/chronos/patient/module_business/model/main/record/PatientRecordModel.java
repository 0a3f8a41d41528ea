/*
 * Keeps one patient record as a Realm-persisted object: many scalar columns (strings, ints, a
 * boolean and dates) plus a list of PatientNodeModel links, keyed by CH_uuid. Each public getter
 * and setter forwards to a matching realmGet$ or realmSet$ method, and in this class those only
 * read or write the private field. When the instance is a Realm proxy subclass, those accessor
 * methods are overridden to use the stored row instead, so all access to managed data has to go
 * through the public methods and not the fields. The constructor prepares the proxy before any
 * accessor runs.
 */
package com.ellelor.chronos.patient.module_business.model.main.record;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RecordRealmInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class PatientRecordModel implements RealmModel, RecordRealmInterface {

    /**
     * Getters never read their field directly: each calls realmGet$..., so on a managed proxy it
     * returns the value stored in the Realm, while on a plain instance it returns the field.
     */
    public String getCH_age() {
        return realmGet$CH_age();
    }

    /**
     * The private fields hold the data only for an unmanaged instance; a managed proxy keeps its
     * values in the Realm row and reads them through its overridden accessors.
     */
    private String CH_age;
    public String getCH_birthday() {
        return realmGet$CH_birthday();
    }
    private String CH_birthday;
    public Date getCH_create_date() {
        return realmGet$CH_create_date();
    }
    private Date CH_create_date;
    public String getCH_create_doctor() {
        return realmGet$CH_create_doctor();
    }
    private String CH_create_doctor;
    public String getCH_device_token() {
        return realmGet$CH_device_token();
    }
    private String CH_device_token;
    /**
     * Primitive int columns such as this one read as 0 until set, so an unset value cannot be told
     * apart from an explicit 0; String and Date fields start as null instead.
     */
    public int getCH_device_type() {
        return realmGet$CH_device_type();
    }
    private int CH_device_type;
    public String getCH_diabetes_type() {
        return realmGet$CH_diabetes_type();
    }
    private String CH_diabetes_type;
    public String getCH_diabetes_year() {
        return realmGet$CH_diabetes_year();
    }
    private String CH_diabetes_year;
    public String getCH_diagnosis_info() {
        return realmGet$CH_diagnosis_info();
    }
    private String CH_diagnosis_info;
    public int getCH_displayid() {
        return realmGet$CH_displayid();
    }
    private int CH_displayid;
    public String getCH_doctor_name() {
        return realmGet$CH_doctor_name();
    }
    private String CH_doctor_name;
    public int getCH_height() {
        return realmGet$CH_height();
    }
    private int CH_height;
    public String getCH_hospital() {
        return realmGet$CH_hospital();
    }
    private String CH_hospital;
    private int CH_is_valid;
    public int getCH_is_valid() {
        return realmGet$CH_is_valid();
    }
    /**
     * Boolean column that reads as false on a fresh unmanaged instance; its setter keeps the
     * field's prefix and is named setIs_deliver_medicine.
     */
    public boolean is_deliver_medicine() {
        return realmGet$is_deliver_medicine();
    }
    private boolean is_deliver_medicine;
    public String getCH_main_doctor() {
        return realmGet$CH_main_doctor();
    }
    private String CH_main_doctor;
    public String getCH_main_doctor_name() {
        return realmGet$CH_main_doctor_name();
    }
    private String CH_main_doctor_name;
    public String getCH_main_hospital() {
        return realmGet$CH_main_hospital();
    }
    private String CH_main_hospital;
    public String getCH_name() {
        return realmGet$CH_name();
    }
    private String CH_name;
    public Date getCH_next_date() {
        return realmGet$CH_next_date();
    }
    private Date CH_next_date;
    public Date getSystem_date() {
        return realmGet$system_date();
    }
    private Date system_date;
    public String getCH_phone() {
        return realmGet$CH_phone();
    }
    private String CH_phone;
    public int getCH_referral_status() {
        return realmGet$CH_referral_status();
    }
    private int CH_referral_status;
    public int getCH_sex() {
        return realmGet$CH_sex();
    }
    private int CH_sex;
    public String getCH_ssnum() {
        return realmGet$CH_ssnum();
    }
    private String CH_ssnum;
    public String getCH_stage() {
        return realmGet$CH_stage();
    }
    private String CH_stage;
    public Date getCH_stage_date() {
        return realmGet$CH_stage_date();
    }
    private Date CH_stage_date;
    public String getCH_status() {
        return realmGet$CH_status();
    }
    private String CH_status;
    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }
    @PrimaryKey
    private String CH_uuid;
    public int getCH_weight() {
        return realmGet$CH_weight();
    }
    private int CH_weight;
    public int getId() {
        return realmGet$id();
    }
    /**
     * id has no key or index annotation, so Realm does not reject duplicate ids; only CH_uuid
     * identifies a row.
     */
    private int id;
    public RealmList<PatientNodeModel> getNodes() {
        return realmGet$nodes();
    }
    /**
     * To-many link to PatientNodeModel objects; on an unmanaged instance it stays null until
     * setNodes is called, so getNodes can return null there.
     */
    private RealmList<PatientNodeModel> nodes;

    /**
     * Like every other getter, this goes through realmGet$CH_is_full so that a proxy can supply
     * the stored value.
     */
    public int getCH_is_full() {
        return realmGet$CH_is_full();
    }

    private int CH_is_full;

    @Override
    public String toString() {
        // Builds the text by calling each public getter rather than reading fields, so on a
        // managed object every column and the whole nodes list are read from the Realm; that needs
        // the object to still be valid and to be used on its Realm's thread.
        return "PatientRecordModel{" +
                "CH_age='" + getCH_age() + '\'' +
                ", CH_birthday='" + getCH_birthday() + '\'' +
                ", CH_create_date=" + getCH_create_date() +
                ", CH_create_doctor='" + getCH_create_doctor() + '\'' +
                ", CH_device_token='" + getCH_device_token() + '\'' +
                ", CH_device_type=" + getCH_device_type() +
                ", CH_diabetes_type='" + getCH_diabetes_type() + '\'' +
                ", CH_diabetes_year='" + getCH_diabetes_year() + '\'' +
                ", CH_diagnosis_info='" + getCH_diagnosis_info() + '\'' +
                ", CH_displayid=" + getCH_displayid() +
                ", CH_doctor_name='" + getCH_doctor_name() + '\'' +
                ", CH_height=" + getCH_height() +
                ", CH_hospital='" + getCH_hospital() + '\'' +
                ", CH_is_valid=" + getCH_is_valid() +
                ", is_deliver_medicine=" + is_deliver_medicine() +
                ", CH_main_doctor='" + getCH_main_doctor() + '\'' +
                ", CH_main_doctor_name='" + getCH_main_doctor_name() + '\'' +
                ", CH_main_hospital='" + getCH_main_hospital() + '\'' +
                ", CH_name='" + getCH_name() + '\'' +
                ", CH_next_date=" + getCH_next_date() +
                ", system_date=" + getSystem_date() +
                ", CH_phone='" + getCH_phone() + '\'' +
                ", CH_referral_status=" + getCH_referral_status() +
                ", CH_sex=" + getCH_sex() +
                ", CH_ssnum='" + getCH_ssnum() + '\'' +
                ", CH_stage='" + getCH_stage() + '\'' +
                ", CH_stage_date=" + getCH_stage_date() +
                ", CH_status='" + getCH_status() + '\'' +
                ", CH_uuid='" + getCH_uuid() + '\'' +
                ", CH_weight=" + getCH_weight() +
                ", id=" + getId() +
                ", nodes=" + getNodes() +
                ", CH_is_full=" + getCH_is_full() +
                '}';
    }


    /**
     * The instanceof test is false for objects made with new, which keep plain default field
     * values; only a proxy instance runs the injection, and running it in this constructor means
     * it is done before any accessor is called on the new object.
     */
    public PatientRecordModel(){
        // a Realm proxy subclass sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Setters forward to realmSet$...; on an unmanaged instance this only assigns the field, while
     * on a managed proxy the value is written to the Realm and must be set inside a write
     * transaction.
     */
    public void setCH_age(String CH_age) {
        this.realmSet$CH_age(CH_age);
    }


    public void setCH_birthday(String CH_birthday) {
        this.realmSet$CH_birthday(CH_birthday);
    }


    public void setCH_create_date(Date CH_create_date) {
        this.realmSet$CH_create_date(CH_create_date);
    }


    public void setCH_create_doctor(String CH_create_doctor) {
        this.realmSet$CH_create_doctor(CH_create_doctor);
    }


    public void setCH_device_token(String CH_device_token) {
        this.realmSet$CH_device_token(CH_device_token);
    }


    /**
     * Takes any int with no range check; the value is stored exactly as given.
     */
    public void setCH_device_type(int CH_device_type) {
        this.realmSet$CH_device_type(CH_device_type);
    }


    public void setCH_diabetes_type(String CH_diabetes_type) {
        this.realmSet$CH_diabetes_type(CH_diabetes_type);
    }


    public void setCH_diabetes_year(String CH_diabetes_year) {
        this.realmSet$CH_diabetes_year(CH_diabetes_year);
    }


    public void setCH_diagnosis_info(String CH_diagnosis_info) {
        this.realmSet$CH_diagnosis_info(CH_diagnosis_info);
    }


    public void setCH_displayid(int CH_displayid) {
        this.realmSet$CH_displayid(CH_displayid);
    }


    public void setCH_doctor_name(String CH_doctor_name) {
        this.realmSet$CH_doctor_name(CH_doctor_name);
    }


    public void setCH_height(int CH_height) {
        this.realmSet$CH_height(CH_height);
    }


    public void setCH_hospital(String CH_hospital) {
        this.realmSet$CH_hospital(CH_hospital);
    }


    /**
     * Pairs with the getter is_deliver_medicine(); together they keep the boolean column's name
     * with its is_ prefix.
     */
    public void setIs_deliver_medicine(boolean is_deliver_medicine) {
        this.realmSet$is_deliver_medicine(is_deliver_medicine);
    }


    public void setCH_main_doctor(String CH_main_doctor) {
        this.realmSet$CH_main_doctor(CH_main_doctor);
    }


    public void setCH_main_doctor_name(String CH_main_doctor_name) {
        this.realmSet$CH_main_doctor_name(CH_main_doctor_name);
    }


    public void setCH_main_hospital(String CH_main_hospital) {
        this.realmSet$CH_main_hospital(CH_main_hospital);
    }


    public void setCH_name(String CH_name) {
        this.realmSet$CH_name(CH_name);
    }


    public void setCH_next_date(Date CH_next_date) {
        this.realmSet$CH_next_date(CH_next_date);
    }


    /**
     * system_date is written like the CH_ dates; a null argument simply clears it on an unmanaged
     * instance.
     */
    public void setSystem_date(Date system_date) {
        this.realmSet$system_date(system_date);
    }


    public void setCH_phone(String CH_phone) {
        this.realmSet$CH_phone(CH_phone);
    }


    public void setCH_referral_status(int CH_referral_status) {
        this.realmSet$CH_referral_status(CH_referral_status);
    }


    public void setCH_sex(int CH_sex) {
        this.realmSet$CH_sex(CH_sex);
    }


    public void setCH_ssnum(String CH_ssnum) {
        this.realmSet$CH_ssnum(CH_ssnum);
    }


    public void setCH_stage(String CH_stage) {
        this.realmSet$CH_stage(CH_stage);
    }


    public void setCH_stage_date(Date CH_stage_date) {
        this.realmSet$CH_stage_date(CH_stage_date);
    }


    public void setCH_status(String CH_status) {
        this.realmSet$CH_status(CH_status);
    }


    /**
     * Setting the key this way only takes effect as a key once Realm stores the object; Realm
     * refuses to change the primary key of an object it already manages.
     */
    public void setCH_uuid(String CH_uuid) {
        this.realmSet$CH_uuid(CH_uuid);
    }


    public void setCH_weight(int CH_weight) {
        this.realmSet$CH_weight(CH_weight);
    }


    public void setId(int id) {
        this.realmSet$id(id);
    }

    /**
     * On an unmanaged instance realmSet$nodes keeps the same list object, so later changes to the
     * caller's list are seen through getNodes.
     */
    public void setNodes(RealmList<PatientNodeModel> nodes) {
        this.realmSet$nodes(nodes);
    }


    /**
     * CH_is_valid is a plain int column, and nothing in this class limits it to 0 or 1.
     */
    public void setCH_is_valid(int CH_is_valid) {
        this.realmSet$CH_is_valid(CH_is_valid);
    }


    public void setCH_is_full(int CH_is_full) {
        this.realmSet$CH_is_full(CH_is_full);
    }

    /**
     * The realmGet$ methods are the only read path the public getters use, which is what lets a
     * proxy subclass take over every read; here each one just returns its field.
     */
    @Override
    public String realmGet$CH_age() {
        return CH_age;
    }

    @Override
    public String realmGet$CH_birthday() {
        return CH_birthday;
    }

    @Override
    public Date realmGet$CH_create_date() {
        return CH_create_date;
    }

    @Override
    public String realmGet$CH_create_doctor() {
        return CH_create_doctor;
    }

    @Override
    public String realmGet$CH_device_token() {
        return CH_device_token;
    }

    @Override
    public int realmGet$CH_device_type() {
        return CH_device_type;
    }

    @Override
    public String realmGet$CH_diabetes_type() {
        return CH_diabetes_type;
    }

    @Override
    public String realmGet$CH_diabetes_year() {
        return CH_diabetes_year;
    }

    @Override
    public String realmGet$CH_diagnosis_info() {
        return CH_diagnosis_info;
    }

    @Override
    public int realmGet$CH_displayid() {
        return CH_displayid;
    }

    @Override
    public String realmGet$CH_doctor_name() {
        return CH_doctor_name;
    }

    @Override
    public int realmGet$CH_height() {
        return CH_height;
    }

    @Override
    public String realmGet$CH_hospital() {
        return CH_hospital;
    }

    /**
     * Returns the int field as it is; a value never set reads as 0.
     */
    @Override
    public int realmGet$CH_is_valid() {
        return CH_is_valid;
    }

    @Override
    public boolean realmGet$is_deliver_medicine() {
        return is_deliver_medicine;
    }

    @Override
    public String realmGet$CH_main_doctor() {
        return CH_main_doctor;
    }

    @Override
    public String realmGet$CH_main_doctor_name() {
        return CH_main_doctor_name;
    }

    @Override
    public String realmGet$CH_main_hospital() {
        return CH_main_hospital;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public Date realmGet$CH_next_date() {
        return CH_next_date;
    }

    @Override
    public Date realmGet$system_date() {
        return system_date;
    }

    @Override
    public String realmGet$CH_phone() {
        return CH_phone;
    }

    @Override
    public int realmGet$CH_referral_status() {
        return CH_referral_status;
    }

    @Override
    public int realmGet$CH_sex() {
        return CH_sex;
    }

    @Override
    public String realmGet$CH_ssnum() {
        return CH_ssnum;
    }

    @Override
    public String realmGet$CH_stage() {
        return CH_stage;
    }

    @Override
    public Date realmGet$CH_stage_date() {
        return CH_stage_date;
    }

    @Override
    public String realmGet$CH_status() {
        return CH_status;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public int realmGet$CH_weight() {
        return CH_weight;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Returns a raw RealmList; getNodes hands it back as RealmList<PatientNodeModel> through an
     * unchecked conversion, so its elements are assumed to be PatientNodeModel objects.
     */
    @Override
    public RealmList realmGet$nodes() {
        return nodes;
    }

    @Override
    public int realmGet$CH_is_full() {
        return CH_is_full;
    }

    /**
     * The realmSet$ methods are the only write path behind the public setters; here each one
     * assigns its field with no check, so null strings and dates are stored as given.
     */
    @Override
    public void realmSet$CH_age(String CH_age) {
        this.CH_age = CH_age;
    }

    @Override
    public void realmSet$CH_birthday(String CH_birthday) {
        this.CH_birthday = CH_birthday;
    }

    @Override
    public void realmSet$CH_create_date(Date CH_create_date) {
        this.CH_create_date = CH_create_date;
    }

    @Override
    public void realmSet$CH_create_doctor(String CH_create_doctor) {
        this.CH_create_doctor = CH_create_doctor;
    }

    @Override
    public void realmSet$CH_device_token(String CH_device_token) {
        this.CH_device_token = CH_device_token;
    }

    @Override
    public void realmSet$CH_device_type(int CH_device_type) {
        this.CH_device_type = CH_device_type;
    }

    @Override
    public void realmSet$CH_diabetes_type(String CH_diabetes_type) {
        this.CH_diabetes_type = CH_diabetes_type;
    }

    @Override
    public void realmSet$CH_diabetes_year(String CH_diabetes_year) {
        this.CH_diabetes_year = CH_diabetes_year;
    }

    @Override
    public void realmSet$CH_diagnosis_info(String CH_diagnosis_info) {
        this.CH_diagnosis_info = CH_diagnosis_info;
    }

    @Override
    public void realmSet$CH_displayid(int CH_displayid) {
        this.CH_displayid = CH_displayid;
    }

    @Override
    public void realmSet$CH_doctor_name(String CH_doctor_name) {
        this.CH_doctor_name = CH_doctor_name;
    }

    @Override
    public void realmSet$CH_height(int CH_height) {
        this.CH_height = CH_height;
    }

    @Override
    public void realmSet$CH_hospital(String CH_hospital) {
        this.CH_hospital = CH_hospital;
    }

    @Override
    public void realmSet$CH_is_valid(int CH_is_valid) {
        this.CH_is_valid = CH_is_valid;
    }

    /**
     * Stores the boolean as given; there is no null case because the parameter is a primitive.
     */
    @Override
    public void realmSet$is_deliver_medicine(boolean is_deliver_medicine) {
        this.is_deliver_medicine = is_deliver_medicine;
    }

    @Override
    public void realmSet$CH_main_doctor(String CH_main_doctor) {
        this.CH_main_doctor = CH_main_doctor;
    }

    @Override
    public void realmSet$CH_main_doctor_name(String CH_main_doctor_name) {
        this.CH_main_doctor_name = CH_main_doctor_name;
    }

    @Override
    public void realmSet$CH_main_hospital(String CH_main_hospital) {
        this.CH_main_hospital = CH_main_hospital;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_next_date(Date CH_next_date) {
        this.CH_next_date = CH_next_date;
    }

    @Override
    public void realmSet$system_date(Date system_date) {
        this.system_date = system_date;
    }

    @Override
    public void realmSet$CH_phone(String CH_phone) {
        this.CH_phone = CH_phone;
    }

    @Override
    public void realmSet$CH_referral_status(int CH_referral_status) {
        this.CH_referral_status = CH_referral_status;
    }

    @Override
    public void realmSet$CH_sex(int CH_sex) {
        this.CH_sex = CH_sex;
    }

    @Override
    public void realmSet$CH_ssnum(String CH_ssnum) {
        this.CH_ssnum = CH_ssnum;
    }

    @Override
    public void realmSet$CH_stage(String CH_stage) {
        this.CH_stage = CH_stage;
    }

    @Override
    public void realmSet$CH_stage_date(Date CH_stage_date) {
        this.CH_stage_date = CH_stage_date;
    }

    @Override
    public void realmSet$CH_status(String CH_status) {
        this.CH_status = CH_status;
    }

    /**
     * Assigns the key field without a null or duplicate check; uniqueness is checked only when
     * Realm stores the object.
     */
    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$CH_weight(int CH_weight) {
        this.CH_weight = CH_weight;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Accepts a raw RealmList, so the element type is not checked here; setNodes is the typed way
     * in.
     */
    @Override
    public void realmSet$nodes(RealmList nodes) {
        this.nodes = nodes;
    }

    /**
     * CH_is_full is written like the other int columns, with no limit on its range.
     */
    @Override
    public void realmSet$CH_is_full(int CH_is_full) {
        this.CH_is_full = CH_is_full;
    }
}
