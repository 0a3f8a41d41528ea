/*
 * Stores one saved medication plan in Realm, keyed by the string CH_uuid. Each plan holds patient
 * id, name, unit, specification unit, alert flag, note, category, type, creation and update dates,
 * and a RealmList of MedicineTimeAndCountModel entries giving each dose time and amount. As in the
 * other Realm models here, public accessors go through realmGet$ and realmSet$ so that a managed
 * proxy can serve them from the database. The constructor injects the object context only for such
 * a proxy. The class is also declared Serializable, and its Date, Boolean and list fields start as
 * null.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.MedicinePlanHistoryModelRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

@RealmClass
public class MedicinePlanHistoryModel extends RealmObject implements Serializable, MedicinePlanHistoryModelRealmProxyInterface {

    /**
     * A second identifier next to CH_uuid; since it is not the primary key, Realm does not enforce
     * that it is unique.
     */
    private String _id;

    private String CH_patient_id;           //"用户id",
    /**
     * As the String primary key, CH_uuid decides which stored plan a copy-or-update write
     * replaces, and two plans with the same uuid cannot coexist. It must be set before the object
     * is copied into a Realm, because Realm rejects later changes to a primary key.
     */
    @PrimaryKey
    private String CH_uuid;                   //"uuid",
    private Date CH_create_date;             //"Date类型",
    private String CH_name;                 //"服药计划名称.",
    private String CH_unit;                 //"单位",
    private String CH_specification_unit;   //"规格单位",
    /**
     * Boxed, so the stored value may be null as well as true or false. A caller that unboxes
     * getCH_alert() into a boolean throws NullPointerException when the value is null.
     */
    private Boolean CH_alert;               //"是否提醒",
    private String CH_note;                   //"服药计划备注",
    /**
     * On an unmanaged instance this is the list last passed to the setter, and null until then. On
     * a managed instance the proxy returns a live RealmList backed by the database, so adding to
     * it needs a write transaction.
     */
    private RealmList<MedicineTimeAndCountModel> CH_time_list;//"服药时间和剂量",
    private Date CH_update_date;            //"最后一次更新时间"
    private long version_model;             //"实体类的版本"

    /**
     * Plain ints, so a plan that never sets them reads 0 for both.
     */
    private int CH_category;                 //"分类",
    private int CH_type;                     //"服药类型",

    public MedicinePlanHistoryModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Boolean getCH_alert() {
        return realmGet$CH_alert();
    }

    public int getCH_category() {
        return realmGet$CH_category();
    }

    public Date getCH_create_date() {
        return realmGet$CH_create_date();
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public String getCH_note() {
        return realmGet$CH_note();
    }

    public String getCH_patient_id() {
        return realmGet$CH_patient_id();
    }

    public String getCH_specification_unit() {
        return realmGet$CH_specification_unit();
    }

    /**
     * The realmGet$ counterpart is declared with a raw RealmList, so the element type here rests
     * on what setCH_time_list stored.
     */
    public RealmList<MedicineTimeAndCountModel> getCH_time_list() {
        return realmGet$CH_time_list();
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    public String getCH_unit() {
        return realmGet$CH_unit();
    }

    public Date getCH_update_date() {
        return realmGet$CH_update_date();
    }

    public String getCH_uuid() {
        return realmGet$CH_uuid();
    }

    public long getVersion_model() {
        return realmGet$version_model();
    }

    public String get_id() {
        return realmGet$_id();
    }

    /**
     * Unmanaged path: these realmGet$ and realmSet$ bodies read and assign fields directly, and a
     * managed proxy overrides each of them.
     */
    @Override
    public Boolean realmGet$CH_alert() {
        return CH_alert;
    }

    @Override
    public int realmGet$CH_category() {
        return CH_category;
    }

    @Override
    public Date realmGet$CH_create_date() {
        return CH_create_date;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_note() {
        return CH_note;
    }

    @Override
    public String realmGet$CH_patient_id() {
        return CH_patient_id;
    }

    @Override
    public String realmGet$CH_specification_unit() {
        return CH_specification_unit;
    }

    @Override
    public RealmList realmGet$CH_time_list() {
        return CH_time_list;
    }

    @Override
    public int realmGet$CH_type() {
        return CH_type;
    }

    @Override
    public String realmGet$CH_unit() {
        return CH_unit;
    }

    @Override
    public Date realmGet$CH_update_date() {
        return CH_update_date;
    }

    @Override
    public String realmGet$CH_uuid() {
        return CH_uuid;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public long realmGet$version_model() {
        return version_model;
    }

    @Override
    public void realmSet$CH_alert(Boolean CH_alert) {
        this.CH_alert = CH_alert;
    }

    @Override
    public void realmSet$CH_category(int CH_category) {
        this.CH_category = CH_category;
    }

    @Override
    public void realmSet$CH_create_date(Date CH_create_date) {
        this.CH_create_date = CH_create_date;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_note(String CH_note) {
        this.CH_note = CH_note;
    }

    @Override
    public void realmSet$CH_patient_id(String CH_patient_id) {
        this.CH_patient_id = CH_patient_id;
    }

    @Override
    public void realmSet$CH_specification_unit(String CH_specification_unit) {
        this.CH_specification_unit = CH_specification_unit;
    }

    /**
     * Keeps the list reference itself rather than a copy, so while the object is unmanaged, later
     * changes to the caller's list show through it.
     */
    @Override
    public void realmSet$CH_time_list(RealmList CH_time_list) {
        this.CH_time_list = CH_time_list;
    }

    @Override
    public void realmSet$CH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    @Override
    public void realmSet$CH_unit(String CH_unit) {
        this.CH_unit = CH_unit;
    }

    @Override
    public void realmSet$CH_update_date(Date CH_update_date) {
        this.CH_update_date = CH_update_date;
    }

    @Override
    public void realmSet$CH_uuid(String CH_uuid) {
        this.CH_uuid = CH_uuid;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$version_model(long version_model) {
        this.version_model = version_model;
    }

    public void setCH_alert(Boolean CH_alert) {
        realmSet$CH_alert(CH_alert);
    }

    public void setCH_category(int CH_category) {
        realmSet$CH_category(CH_category);
    }

    public void setCH_create_date(Date CH_create_date) {
        realmSet$CH_create_date(CH_create_date);
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public void setCH_note(String CH_note) {
        realmSet$CH_note(CH_note);
    }

    public void setCH_patient_id(String CH_patient_id) {
        realmSet$CH_patient_id(CH_patient_id);
    }

    public void setCH_specification_unit(String CH_specification_unit) {
        realmSet$CH_specification_unit(CH_specification_unit);
    }

    public void setCH_time_list(RealmList<MedicineTimeAndCountModel> CH_time_list) {
        realmSet$CH_time_list(CH_time_list);
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    public void setCH_unit(String CH_unit) {
        realmSet$CH_unit(CH_unit);
    }

    public void setCH_update_date(Date CH_update_date) {
        realmSet$CH_update_date(CH_update_date);
    }

    /**
     * Realm rejects this change on a managed object because CH_uuid is the primary key.
     */
    public void setCH_uuid(String CH_uuid) {
        realmSet$CH_uuid(CH_uuid);
    }

    public void setVersion_model(long version_model) {
        realmSet$version_model(version_model);
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    /**
     * Prints the time list through the list's own toString and leaves out version_model; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "MedicinePlanHistoryModel{" +
                "_id='" + realmGet$_id() + '\'' +
                ", CH_patient_id='" + realmGet$CH_patient_id() + '\'' +
                ", CH_uuid='" + realmGet$CH_uuid() + '\'' +
                ", CH_create_date=" + realmGet$CH_create_date() +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_unit='" + realmGet$CH_unit() + '\'' +
                ", CH_specification_unit='" + realmGet$CH_specification_unit() + '\'' +
                ", CH_alert=" + realmGet$CH_alert() +
                ", CH_note='" + realmGet$CH_note() + '\'' +
                ", CH_time_list=" + realmGet$CH_time_list() +
                ", CH_update_date=" + realmGet$CH_update_date() +
                ", CH_category=" + realmGet$CH_category() +
                ", CH_type=" + realmGet$CH_type() +
                '}';
    }
}
