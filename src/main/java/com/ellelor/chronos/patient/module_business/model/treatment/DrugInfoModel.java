/*
 * Stores one drug's descriptive text fields, an insulin flag and a numeric id as a Realm record
 * keyed by CH_serial_number. Every public getter and setter delegates to the matching realmGet$ or
 * realmSet$ accessor rather than touching the field. toString reads through those accessors too.
 * On a plain instance the accessors read and write the Java fields below. A Realm-managed instance
 * is a generated proxy subclass that overrides them to read and write the database, and the
 * constructor injects the object context only when the instance is such a proxy.
 */
package com.ellelor.chronos.patient.module_business.model.treatment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxyInterface;

public class DrugInfoModel extends RealmObject implements com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxyInterface {

    /**
     * Realm primary key, so two objects with the same serial number map to one stored row. Writing
     * a second one with copyToRealm fails, while copyToRealmOrUpdate overwrites the existing row.
     */
    @PrimaryKey
    private String CH_serial_number;
    private String CH_name;
    private String CH_alias;
    private String CH_specification;
    private String CH_specification_unit;
    private String CH_dosage_form;
    private String CH_unit;
    private String CH_display_unit;
    private String CH_approval_number;
    private String CH_manufacturer;
    private String CH_medicare_drug_name;
    private String CH_pinyin;
    /**
     * Kept as an int rather than a boolean, so callers test it numerically. Nothing in this class
     * gives meaning to particular values, and a new plain instance starts at 0.
     */
    private int CH_is_insulin;
    /**
     * A separate numeric id that is not the primary key, so Realm does not keep it unique; it
     * stays 0 until setId is called.
     */
    private int id;

    public DrugInfoModel() {
        // a managed proxy sets up its realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ instead of the field so that, on a managed proxy, the value comes
     * from the database; the proxy's own Java field is not filled in. Each getter below follows
     * the same pattern.
     */
    public String getCH_alias() {
        return realmGet$CH_alias();
    }

    public String getCH_approval_number() {
        return realmGet$CH_approval_number();
    }

    public String getCH_display_unit() {
        return realmGet$CH_display_unit();
    }

    public String getCH_dosage_form() {
        return realmGet$CH_dosage_form();
    }

    public int getCH_is_insulin() {
        return realmGet$CH_is_insulin();
    }

    public String getCH_manufacturer() {
        return realmGet$CH_manufacturer();
    }

    public String getCH_medicare_drug_name() {
        return realmGet$CH_medicare_drug_name();
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public String getCH_pinyin() {
        return realmGet$CH_pinyin();
    }

    public String getCH_serial_number() {
        return realmGet$CH_serial_number();
    }

    public String getCH_specification() {
        return realmGet$CH_specification();
    }

    public String getCH_specification_unit() {
        return realmGet$CH_specification_unit();
    }

    public String getCH_unit() {
        return realmGet$CH_unit();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$ so a managed object updates its stored row, which Realm only allows
     * inside a write transaction; on a plain instance it is a simple assignment. Each setter below
     * follows the same pattern.
     */
    public void setCH_alias(String CH_alias) {
        realmSet$CH_alias(CH_alias);
    }

    public void setCH_approval_number(String CH_approval_number) {
        realmSet$CH_approval_number(CH_approval_number);
    }

    public void setCH_display_unit(String CH_display_unit) {
        realmSet$CH_display_unit(CH_display_unit);
    }

    public void setCH_dosage_form(String CH_dosage_form) {
        realmSet$CH_dosage_form(CH_dosage_form);
    }

    public void setCH_is_insulin(int CH_is_insulin) {
        realmSet$CH_is_insulin(CH_is_insulin);
    }

    public void setCH_manufacturer(String CH_manufacturer) {
        realmSet$CH_manufacturer(CH_manufacturer);
    }

    public void setCH_medicare_drug_name(String CH_medicare_drug_name) {
        realmSet$CH_medicare_drug_name(CH_medicare_drug_name);
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public void setCH_pinyin(String CH_pinyin) {
        realmSet$CH_pinyin(CH_pinyin);
    }

    /**
     * Changes the primary key. On an unmanaged object this is a plain assignment, but Realm
     * rejects changing the primary key of an object it already manages.
     */
    public void setCH_serial_number(String CH_serial_number) {
        realmSet$CH_serial_number(CH_serial_number);
    }

    public void setCH_specification(String CH_specification) {
        realmSet$CH_specification(CH_specification);
    }

    public void setCH_specification_unit(String CH_specification_unit) {
        realmSet$CH_specification_unit(CH_specification_unit);
    }

    public void setCH_unit(String CH_unit) {
        realmSet$CH_unit(CH_unit);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public String toString() {
        // Builds the text from the accessors so managed objects print their stored values. id
        // comes first even though it is declared last, and String fields are wrapped in quotes.
        // For example, a null name prints as CH_name='null' and an empty one prints as CH_name=''.
        return "DrugInfoModel{" +
                "id=" + realmGet$id() +
                ", CH_serial_number='" + realmGet$CH_serial_number() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_alias='" + realmGet$CH_alias() + '\'' +
                ", CH_specification='" + realmGet$CH_specification() + '\'' +
                ", CH_specification_unit='" + realmGet$CH_specification_unit() + '\'' +
                ", CH_dosage_form='" + realmGet$CH_dosage_form() + '\'' +
                ", CH_unit='" + realmGet$CH_unit() + '\'' +
                ", CH_display_unit='" + realmGet$CH_display_unit() + '\'' +
                ", CH_approval_number='" + realmGet$CH_approval_number() + '\'' +
                ", CH_manufacturer='" + realmGet$CH_manufacturer() + '\'' +
                ", CH_medicare_drug_name='" + realmGet$CH_medicare_drug_name() + '\'' +
                ", CH_pinyin='" + realmGet$CH_pinyin() + '\'' +
                ", CH_is_insulin=" + realmGet$CH_is_insulin() +
                '}';
    }

    /**
     * Backing accessor for a plain instance, returning the field unchanged. A managed proxy
     * overrides each of these pairs, so logic added here would not run for stored objects.
     */
    @Override
    public String realmGet$CH_serial_number() {
        return this.CH_serial_number;
    }

    @Override
    public void realmSet$CH_serial_number(String CH_serial_number) {
        this.CH_serial_number = CH_serial_number;
    }

    @Override
    public String realmGet$CH_name() {
        return this.CH_name;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public String realmGet$CH_alias() {
        return this.CH_alias;
    }

    @Override
    public void realmSet$CH_alias(String CH_alias) {
        this.CH_alias = CH_alias;
    }

    @Override
    public String realmGet$CH_specification() {
        return this.CH_specification;
    }

    @Override
    public void realmSet$CH_specification(String CH_specification) {
        this.CH_specification = CH_specification;
    }

    @Override
    public String realmGet$CH_specification_unit() {
        return this.CH_specification_unit;
    }

    @Override
    public void realmSet$CH_specification_unit(String CH_specification_unit) {
        this.CH_specification_unit = CH_specification_unit;
    }

    @Override
    public String realmGet$CH_dosage_form() {
        return this.CH_dosage_form;
    }

    @Override
    public void realmSet$CH_dosage_form(String CH_dosage_form) {
        this.CH_dosage_form = CH_dosage_form;
    }

    @Override
    public String realmGet$CH_unit() {
        return this.CH_unit;
    }

    @Override
    public void realmSet$CH_unit(String CH_unit) {
        this.CH_unit = CH_unit;
    }

    @Override
    public String realmGet$CH_display_unit() {
        return this.CH_display_unit;
    }

    @Override
    public void realmSet$CH_display_unit(String CH_display_unit) {
        this.CH_display_unit = CH_display_unit;
    }

    @Override
    public String realmGet$CH_approval_number() {
        return this.CH_approval_number;
    }

    @Override
    public void realmSet$CH_approval_number(String CH_approval_number) {
        this.CH_approval_number = CH_approval_number;
    }

    @Override
    public String realmGet$CH_manufacturer() {
        return this.CH_manufacturer;
    }

    @Override
    public void realmSet$CH_manufacturer(String CH_manufacturer) {
        this.CH_manufacturer = CH_manufacturer;
    }

    @Override
    public String realmGet$CH_medicare_drug_name() {
        return this.CH_medicare_drug_name;
    }

    @Override
    public void realmSet$CH_medicare_drug_name(String CH_medicare_drug_name) {
        this.CH_medicare_drug_name = CH_medicare_drug_name;
    }

    @Override
    public String realmGet$CH_pinyin() {
        return this.CH_pinyin;
    }

    @Override
    public void realmSet$CH_pinyin(String CH_pinyin) {
        this.CH_pinyin = CH_pinyin;
    }

    /**
     * Accessor pair for the insulin flag. It passes the value through with no range check, so any
     * int can be stored.
     */
    @Override
    public int realmGet$CH_is_insulin() {
        return this.CH_is_insulin;
    }

    @Override
    public void realmSet$CH_is_insulin(int CH_is_insulin) {
        this.CH_is_insulin = CH_is_insulin;
    }

    /**
     * Accessor pair for id, also unchecked, so negative or repeated values are kept as given.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
