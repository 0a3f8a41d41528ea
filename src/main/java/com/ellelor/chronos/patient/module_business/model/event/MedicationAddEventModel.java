/*
 * Holds one oral-medication entry as a serializable bean: category and type codes, dosage, serial
 * number, names, specification, units, manufacturer and letter keys for the alias and for sorting.
 * Callers build it with one of three constructors that fill progressively more fields, then read
 * or change values through plain getters and setters; nothing is validated or derived. Fields a
 * constructor does not take keep their declared defaults, so a new entry already has non-null
 * specification, unit, manufacturer and letter strings. Instances travel inside
 * MedicationAddTypeEventModel, MedicationFilterEventModel and MedicationSelectedEventModel.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import java.io.Serializable;

/**
 * 口服药搜索添加页面model
 *
 */
public class MedicationAddEventModel implements Serializable{

    /**
     * Every instance starts at this fixed value; no constructor takes it, so it changes only
     * through setVersion_model.
     */
    private long   version_model      = 12334; // 该数据的版本号
    /**
     * Left at 0 by every constructor; only setId assigns it.
     */
    private int    id;
    private int    CH_category; // 大分类
    private int    CH_type; // 类型
    /**
     * Kept as a float so both whole and fractional doses fit; no rounding or range check is
     * applied anywhere in the class.
     */
    private float  dosage; // 剂量 整数或者小数
    private String CH_serial_number; // 该大类下小分类的编号
    private String CH_display_name; // 实际显示名称
    /**
     * Name and alias stay at the empty string only with the no-argument constructor; every other
     * constructor overwrites both, with null if that is what it is passed.
     */
    private String CH_name           = "";
    private String CH_alias          = ""; // 别名
    /**
     * These specification defaults survive the eight-argument constructor, and the nine-argument
     * one keeps only the specification value, so an entry can report a default specification
     * beside a caller-supplied unit.
     */
    private String CH_specification  = "1g"; // 规格数值
    private String CH_specification_unit = "g"; // 规格单位
    private String CH_display_unit = "uu"; // 显示单位
    /**
     * No constructor sets the manufacturer or the two letter keys, so these defaults remain until
     * their setters run.
     */
    private String CH_manufacturer = ""; // 厂家
    private String Medication_AliasLetters = "yidaosu"; // 首字母缩写
    private String Medication_SortLetters  = "w"; // 首字母排序
    /**
     * Defaults to 1 and is not taken by any constructor; toString does not print it.
     */
    private int    type                    = 1;

    /**
     * Leaves id, category, type and dosage at zero, serial number and display name null, and every
     * other field at its declared default.
     */
    public MedicationAddEventModel() {
    }

    /**
     * Fills the eight fields a search result supplies; specification, specification unit,
     * manufacturer and the letter keys keep their defaults.
     */
    public MedicationAddEventModel(String CH_serial_number, int CH_category, int CH_type, String CH_alias, String CH_name, float dosage, String CH_display_unit, String CH_display_name) {
        this.CH_serial_number = CH_serial_number;
        this.CH_category = CH_category;
        this.CH_type = CH_type;
        this.dosage = dosage;
        this.CH_alias = CH_alias;
        this.CH_name = CH_name;
        this.CH_display_unit = CH_display_unit;
        this.CH_display_name = CH_display_name;
    }
    /**
     * Same as the eight-argument form plus the specification unit. The display unit comes before
     * the specification unit and both are Strings, so swapped arguments compile without complaint.
     */
    public MedicationAddEventModel(String CH_serial_number, int CH_category, int CH_type, String CH_alias, String CH_name, float dosage, String CH_display_unit, String CH_specification_unit,String CH_display_name) {
        this.CH_serial_number = CH_serial_number;
        this.CH_category = CH_category;
        this.CH_type = CH_type;
        this.dosage = dosage;
        this.CH_name = CH_name;
        this.CH_specification_unit = CH_specification_unit;
        this.CH_display_unit = CH_display_unit;
        this.CH_alias = CH_alias;
        this.CH_display_name = CH_display_name;
    }

    /**
     * Adds the specification value to what the nine-argument form sets, so only manufacturer,
     * letter keys, id, type and version keep defaults.
     */
    public MedicationAddEventModel(String CH_serial_number, int CH_category, int CH_type, String CH_alias, String CH_name, float dosage, String CH_display_unit, String CH_specification, String CH_specification_unit, String CH_display_name) {
        this.CH_serial_number = CH_serial_number;
        this.CH_category = CH_category;
        this.CH_type = CH_type;
        this.dosage = dosage;
        this.CH_alias = CH_alias;
        this.CH_name = CH_name;
        this.CH_specification = CH_specification;
        this.CH_specification_unit = CH_specification_unit;
        this.CH_display_unit = CH_display_unit;
        this.CH_display_name = CH_display_name;
    }

    public String getCH_alias() {
        return CH_alias;
    }

    public int getCH_category() {
        return CH_category;
    }

    public String getCH_display_name() {
        return CH_display_name;
    }

    public String getCH_display_unit() {
        return CH_display_unit;
    }

    public String getCH_manufacturer() {
        return CH_manufacturer;
    }

    public String getCH_name() {
        return CH_name;
    }

    public String getCH_serial_number() {
        return CH_serial_number;
    }

    public String getCH_specification() {
        return CH_specification;
    }

    public String getCH_specification_unit() {
        return CH_specification_unit;
    }

    public int getCH_type() {
        return CH_type;
    }

    public float getDosage() {
        return dosage;
    }

    public int getId() {
        return id;
    }

    public String getMedication_AliasLetters() {
        return Medication_AliasLetters;
    }

    public String getMedication_SortLetters() {
        return Medication_SortLetters;
    }

    public int getType() {
        return type;
    }

    public long getVersion_model() {
        return version_model;
    }

    public void setCH_alias(String CH_alias) {
        this.CH_alias = CH_alias;
    }

    public void setCH_category(int CH_category) {
        this.CH_category = CH_category;
    }

    public void setCH_display_name(String CH_display_name) {
        this.CH_display_name = CH_display_name;
    }

    public void setCH_display_unit(String CH_display_unit) {
        this.CH_display_unit = CH_display_unit;
    }

    public void setCH_manufacturer(String CH_manufacturer) {
        this.CH_manufacturer = CH_manufacturer;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public void setCH_serial_number(String CH_serial_number) {
        this.CH_serial_number = CH_serial_number;
    }

    public void setCH_specification(String CH_specification) {
        this.CH_specification = CH_specification;
    }

    public void setCH_specification_unit(String CH_specification_unit) {
        this.CH_specification_unit = CH_specification_unit;
    }

    public void setCH_type(int CH_type) {
        this.CH_type = CH_type;
    }

    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedication_AliasLetters(String medication_AliasLetters) {
        Medication_AliasLetters = medication_AliasLetters;
    }

    public void setMedication_SortLetters(String medication_SortLetters) {
        Medication_SortLetters = medication_SortLetters;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_model(long version_model) {
        this.version_model = version_model;
    }

    /**
     * Lists every field except type under the label MedicationAddModel; the list-carrying event
     * classes print their entries through this method.
     */
    @Override
    public String toString() {
        return "MedicationAddModel{" +
                "id=" + id +
                ", CH_category=" + CH_category +
                ", CH_type=" + CH_type +
                ", dosage=" + dosage +
                ", CH_serial_number='" + CH_serial_number + '\'' +
                ", CH_display_name='" + CH_display_name + '\'' +
                ", CH_name='" + CH_name + '\'' +
                ", CH_alias='" + CH_alias + '\'' +
                ", CH_specification='" + CH_specification + '\'' +
                ", CH_specification_unit='" + CH_specification_unit + '\'' +
                ", CH_display_unit='" + CH_display_unit + '\'' +
                ", CH_manufacturer='" + CH_manufacturer + '\'' +
                ", Medication_AliasLetters='" + Medication_AliasLetters + '\'' +
                ", Medication_SortLetters='" + Medication_SortLetters + '\'' +
                ", version_model=" + version_model +
                '}';
    }
}
