/*
 * Holds one medicine record as a Realm object keyed by an integer id. Its text fields cover names,
 * units, specification, dosage form, manufacturer and pinyin abbreviation letters, and its int
 * fields cover category, type and the insulin flag. Each public getter and setter calls the
 * matching realmGet$ or realmSet$ method instead of touching the field. Realm returns managed
 * objects as proxy subclasses that override those methods, so on such an object reads and writes
 * go to the database, while on a plain unmanaged instance they read and write the Java fields. The
 * constructor injects the Realm object context only when the instance is such a proxy. toString
 * reads through the same accessors, so it shows stored values in both cases.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.MedicineModelRealmProxyInterface;

/**
 * Description:
 * {"CH_alias":"药品别名",
 * "CH_category":分类,
 * "CH_display_name":"展示名称",
 * "CH_display_unit":"显示的基本单位",
 * "CH_dosage_form":"剂型",
 * "CH_insulin_type":"胰岛素类型",
 * "CH_is_insulin":"是否是胰岛素",
 * "CH_manufacturer":"生产公司",
 * "CH_name":"名称",
 * "CH_serial_number":"流水号",
 * "CH_specification":"规格",
 * "CH_specification_unit":"规格单位",
 * "CH_type":"类型",
 * "CH_unit":"基本单位",
 * "Medication_AliasLetters":"拼音缩写",
 * "Medication_SortLetters":"拼音缩写",
 * "id",
 * "version_model"}
 */
@RealmClass
public class MedicineModel extends RealmObject implements MedicineModelRealmProxyInterface {
//    "CH_alias":"药品别名",
    private String  CH_alias;
//    "CH_category":分类,
    private int CH_category;
//    "CH_display_name":"展示名称",
    private String  CH_display_name;
//    "CH_display_unit":"显示的基本单位",
    private String  CH_display_unit;
//    "CH_dosage_form":"剂型",
    private String  CH_dosage_form;
//    "CH_insulin_type":"胰岛素类型",
    private String  CH_insulin_type;
//    "CH_is_insulin":"是否是胰岛素",
    private int CH_is_insulin;
//    "CH_manufacturer":"生产公司",
    private String  CH_manufacturer;
//    "CH_name":"名称",
    private String  CH_name;
//    "CH_serial_number":"流水号",
    private String CH_serial_number;
//    "CH_specification":"规格",
    private String  CH_specification;
//    "CH_specification_unit":"规格单位",
    private String  CH_specification_unit;
//    "CH_type":"类型",
    private int CH_type;
//    "CH_unit":"基本单位",
    private String  CH_unit;
//    "Medication_AliasLetters":"拼音缩写",
    private String  Medication_AliasLetters;
//    "Medication_SortLetters":"拼音缩写",
    private String  Medication_SortLetters;
    /**
     * Primary key, so Realm stores at most one MedicineModel per id value. copyToRealm rejects an
     * id that is already present, while copyToRealmOrUpdate overwrites the existing row. Because
     * the field is an int, an object whose setId is never called is stored under 0.
     */
    @PrimaryKey
    private int id;
    /**
     * Model version kept with each record; this class only stores and returns it, and toString
     * leaves it out.
     */
    private long version_model;

    /**
     * The instanceof check is true only when Realm builds a managed proxy. Injecting the object
     * context at that point lets the proxy's overridden accessors reach the Realm and row it
     * belongs to. A plain new MedicineModel() skips the call and starts unmanaged, with null
     * strings and zero ints.
     */
    public MedicineModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every public getter and setter goes through the realmGet$ or realmSet$ pair rather than the
     * field, because only those methods are overridden by a managed proxy. Reading the field
     * directly on a managed object would give the unmanaged default, not the stored value.
     */
    public String getCH_alias() {
        return realmGet$CH_alias();
    }

    public void setCH_alias(String CH_alias) {
        realmSet$CH_alias(CH_alias);
    }

    /**
     * Category and type are plain ints; this class gives their values no meaning and checks no
     * range.
     */
    public int getCH_category() {
        return realmGet$CH_category();
    }

    public void setCH_category(int CH_category) {
        realmSet$CH_category(CH_category);
    }

    public String getCH_display_name() {
        return realmGet$CH_display_name();
    }

    public void setCH_display_name(String CH_display_name) {
        realmSet$CH_display_name(CH_display_name);
    }

    public String getCH_display_unit() {
        return realmGet$CH_display_unit();
    }

    public void setCH_display_unit(String CH_display_unit) {
        realmSet$CH_display_unit(CH_display_unit);
    }

    public String getCH_dosage_form() {
        return realmGet$CH_dosage_form();
    }

    public void setCH_dosage_form(String CH_dosage_form) {
        realmSet$CH_dosage_form(CH_dosage_form);
    }

    public String getCH_insulin_type() {
        return realmGet$CH_insulin_type();
    }

    public void setCH_insulin_type(String CH_insulin_type) {
        realmSet$CH_insulin_type(CH_insulin_type);
    }

    /**
     * The insulin flag is an int, not a boolean; any int passed to the setter is stored as given,
     * with no check that it is 0 or 1.
     */
    public int getCH_is_insulin() {
        return realmGet$CH_is_insulin();
    }

    public void setCH_is_insulin(int CH_is_insulin) {
        realmSet$CH_is_insulin(CH_is_insulin);
    }

    public String getCH_manufacturer() {
        return realmGet$CH_manufacturer();
    }

    public void setCH_manufacturer(String CH_manufacturer) {
        realmSet$CH_manufacturer(CH_manufacturer);
    }

    public String getCH_name() {
        return realmGet$CH_name();
    }

    public void setCH_name(String CH_name) {
        realmSet$CH_name(CH_name);
    }

    public String getCH_serial_number() {
        return realmGet$CH_serial_number();
    }

    public void setCH_serial_number(String CH_serial_number) {
        realmSet$CH_serial_number(CH_serial_number);
    }

    public String getCH_specification() {
        return realmGet$CH_specification();
    }

    public void setCH_specification(String CH_specification) {
        realmSet$CH_specification(CH_specification);
    }

    public String getCH_specification_unit() {
        return realmGet$CH_specification_unit();
    }

    public void setCH_specification_unit(String CH_specification_unit) {
        realmSet$CH_specification_unit(CH_specification_unit);
    }

    public int getCH_type() {
        return realmGet$CH_type();
    }

    public void setCH_type(int CH_type) {
        realmSet$CH_type(CH_type);
    }

    public String getCH_unit() {
        return realmGet$CH_unit();
    }

    public void setCH_unit(String CH_unit) {
        realmSet$CH_unit(CH_unit);
    }

    public String getMedication_AliasLetters() {
        return realmGet$Medication_AliasLetters();
    }

    public void setMedication_AliasLetters(String medication_AliasLetters) {
        realmSet$Medication_AliasLetters(medication_AliasLetters);
    }

    public String getMedication_SortLetters() {
        return realmGet$Medication_SortLetters();
    }

    public void setMedication_SortLetters(String medication_SortLetters) {
        realmSet$Medication_SortLetters(medication_SortLetters);
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * On a managed object Realm rejects any change to the primary key, so the id has to be set
     * before the object is copied into a Realm.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public long getVersion_model() {
        return realmGet$version_model();
    }

    public void setVersion_model(long version_model) {
        realmSet$version_model(version_model);
    }

    /**
     * These realmGet$ bodies are the unmanaged path: each returns its Java field, and a managed
     * proxy replaces each one with a read from its database row.
     */
    @Override
    public String realmGet$CH_alias() {
        return CH_alias;
    }

    @Override
    public int realmGet$CH_category() {
        return CH_category;
    }

    @Override
    public String realmGet$CH_display_name() {
        return CH_display_name;
    }

    @Override
    public String realmGet$CH_display_unit() {
        return CH_display_unit;
    }

    @Override
    public String realmGet$CH_dosage_form() {
        return CH_dosage_form;
    }

    @Override
    public String realmGet$CH_insulin_type() {
        return CH_insulin_type;
    }

    @Override
    public int realmGet$CH_is_insulin() {
        return CH_is_insulin;
    }

    @Override
    public String realmGet$CH_manufacturer() {
        return CH_manufacturer;
    }

    @Override
    public String realmGet$CH_name() {
        return CH_name;
    }

    @Override
    public String realmGet$CH_serial_number() {
        return CH_serial_number;
    }

    @Override
    public String realmGet$CH_specification() {
        return CH_specification;
    }

    @Override
    public String realmGet$CH_specification_unit() {
        return CH_specification_unit;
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
    public String realmGet$Medication_AliasLetters() {
        return Medication_AliasLetters;
    }

    @Override
    public String realmGet$Medication_SortLetters() {
        return Medication_SortLetters;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$version_model() {
        return version_model;
    }

    /**
     * The realmSet$ bodies only assign the field; on a managed proxy the override writes to the
     * row instead, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$CH_alias(String CH_alias) {
        this.CH_alias = CH_alias;
    }

    @Override
    public void realmSet$CH_category(int CH_category) {
        this.CH_category = CH_category;
    }

    @Override
    public void realmSet$CH_display_name(String CH_display_name) {
        this.CH_display_name = CH_display_name;
    }

    @Override
    public void realmSet$CH_display_unit(String CH_display_unit) {
        this.CH_display_unit = CH_display_unit;
    }

    @Override
    public void realmSet$CH_dosage_form(String CH_dosage_form) {
        this.CH_dosage_form = CH_dosage_form;
    }

    @Override
    public void realmSet$CH_insulin_type(String CH_insulin_type) {
        this.CH_insulin_type = CH_insulin_type;
    }

    @Override
    public void realmSet$CH_is_insulin(int CH_is_insulin) {
        this.CH_is_insulin = CH_is_insulin;
    }

    @Override
    public void realmSet$CH_manufacturer(String CH_manufacturer) {
        this.CH_manufacturer = CH_manufacturer;
    }

    @Override
    public void realmSet$CH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    @Override
    public void realmSet$CH_serial_number(String CH_serial_number) {
        this.CH_serial_number = CH_serial_number;
    }

    @Override
    public void realmSet$CH_specification(String CH_specification) {
        this.CH_specification = CH_specification;
    }

    @Override
    public void realmSet$CH_specification_unit(String CH_specification_unit) {
        this.CH_specification_unit = CH_specification_unit;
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
    public void realmSet$Medication_AliasLetters(String medication_AliasLetters) {
        this.Medication_AliasLetters = medication_AliasLetters;
    }

    @Override
    public void realmSet$Medication_SortLetters(String medication_SortLetters) {
        this.Medication_SortLetters = medication_SortLetters;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$version_model(long version_model) {
        this.version_model = version_model;
    }


    /**
     * Reads through realmGet$ rather than the fields so that a managed proxy prints its stored
     * values. A null string prints as the text null inside the quotes, as in CH_alias='null'.
     */
    @Override
    public String toString() {
        return "MedicineModel{" +
                "id=" + realmGet$id() +
                ", CH_category=" + realmGet$CH_category() +
                ", CH_type=" + realmGet$CH_type() +
                ", CH_serial_number='" + realmGet$CH_serial_number() + '\'' +
                ", CH_display_name='" + realmGet$CH_display_name() + '\'' +
                ", CH_name='" + realmGet$CH_name() + '\'' +
                ", CH_alias='" + realmGet$CH_alias() + '\'' +
                ", CH_specification='" + realmGet$CH_specification() + '\'' +
                ", CH_specification_unit='" + realmGet$CH_specification_unit() + '\'' +
                ", CH_dosage_form='" + realmGet$CH_dosage_form() + '\'' +
                ", CH_display_unit='" + realmGet$CH_display_unit() + '\'' +
                ", CH_unit='" + realmGet$CH_unit() + '\'' +
                ", CH_manufacturer='" + realmGet$CH_manufacturer() + '\'' +
                ", CH_is_insulin=" + realmGet$CH_is_insulin() +
                ", CH_insulin_type='" + realmGet$CH_insulin_type() + '\'' +
                ", Medication_SortLetters='" + realmGet$Medication_SortLetters() + '\'' +
                ", Medication_AliasLetters='" + realmGet$Medication_AliasLetters() + '\'' +
                '}';
    }
}
