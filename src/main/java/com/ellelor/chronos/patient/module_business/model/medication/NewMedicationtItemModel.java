/*
 * Describes one drug item picked or entered on the device. It holds identifying and packaging
 * fields and a float dose, plus locally used fields for alias letters, sorting, search, data
 * source type, intake time and method, and a prescription flag. Two constructors fill the drug
 * fields from their arguments; everything else is set through setters or keeps the default
 * declared on its field. All fields are primitives or Strings, so Java serialization carries the
 * whole item when it rides inside the event models.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.io.Serializable;

public class NewMedicationtItemModel implements Serializable {
    /*-----------------------------这部分是传给服务器的数据---------------------------*/
    /**
     * 这几个一个药物需要的数据，服务器会从共有药物库中查询
     * category 药物类别
     * type 是中药还是西药
     * dosage 药物的规格单位
     * alias 药物编号
     * id = serial_number
     */

    private int CH_category;/*药物分类 1 中药；2 化学；0 未确定*/
    private String CH_display_name;/*药物名称*/
    private String CH_display_unit;/*展示给用户的包装数量单位--片、对、盒、瓶,传话*/
    private String CH_manufacturer;/*药物生产商*/
    private String CH_serial_number;/*药物序列号*/
    private String CH_specification;/*包装规格*/
    private String CH_specification_unit;/*包装规格单位--片、盒、粒,传化*/
    /**
     * The no-argument constructor leaves this at 0, which is not among the values listed in its
     * comment.
     */
    private int CH_type;/*计量单位类型--1：质量，2：体积，3：无，-1：-1*/
    private String full_name;/*药物全称*/
    /**
     * A float, so fractional doses are kept; starts at 0, and both multi-argument constructors
     * overwrite it.
     */
    private float dosage = 0;/*用药数量*/
    /**
     * getId returns -1 until a multi-argument constructor or setId assigns it.
     */
    private int id = -1;/*为药物编号,本地没有--16，本次临时使用id字段代表药物数量*/

    /*-----------------------------这部分是否本地使用的数据---------------------------*/
    private String CH_alias = "";/*药物别名*/
    /**
     * Stored as given; nothing here derives it from CH_alias, so callers fill it through
     * setMedication_AliasLetters.
     */
    private String Medication_AliasLetters;/*药物别名首字母*/
    private String Medication_SortLetters;/*药物排序*/
    private int searchType;/*查询方式*/
    /**
     * Starts at 12334 for every new item; only setVersion_model changes it, since neither
     * constructor touches it.
     */
    private long version_model = 12334;/*本地的数据版本*/
    /**
     * Starts at 1 for every item; neither constructor sets it.
     */
    private int type = 1;/*1:手机列表数据，2：电子处方数据，3：服药历史数据，4：个人使用数据*/

    private String search_name = "";/*搜索名称*/

    /*服药方式和时间*/
    private String take_at = "";
    private String take_method = "";
    /*是否是处方加载的药品 true：原处方里面加载的药品，false:他人添加的药品*/
    private boolean prescription = false;


    /**
     * Leaves every field at its declared default. Strings without an initializer are null, and
     * CH_alias, search_name, take_at and take_method are empty. Ints are 0 except id at -1 and
     * type at 1, dosage is 0, version_model is 12334 and prescription is false.
     */
    public NewMedicationtItemModel() {
    }

    /**
     * Nine of the thirteen parameters are Strings, so swapping neighbours such as displayUnit and
     * specification compiles unnoticed. Passing null for alias, take_at or take_method replaces
     * their empty-string defaults with null. CH_manufacturer and the local sort and search fields
     * are left unset.
     */
    public NewMedicationtItemModel(int id, String serialNumber, int category, int type, String alias, float dosage,
                                   String displayUnit, String specification, String specificationUnit, String full_name, String displayName,
                                   String take_at, String take_method) {
        this.CH_serial_number = serialNumber;
        this.CH_category = category;
        this.CH_type = type;
        this.dosage = dosage;
        this.CH_alias = alias;
        this.full_name = full_name;
        this.CH_specification = specification;
        this.CH_specification_unit = specificationUnit;
        this.CH_display_unit = displayUnit;
        this.id = id;
        this.CH_display_name = displayName;
        this.take_at = take_at;
        this.take_method = take_method;
    }

    /**
     * The specification argument is stored in CH_specification_unit, while CH_specification,
     * CH_display_unit and CH_manufacturer stay null, so getCH_specification() on an item built
     * here returns null.
     */
    public NewMedicationtItemModel(int id, String serialNumber, int category, int type, String alias,float dosage,
                                   String specification,  String full_name, String displayName,   String take_at, String take_method){
        this.CH_serial_number = serialNumber;
        this.CH_category = category;
        this.CH_type = type;
        this.dosage = dosage;
        this.CH_alias = alias;
        this.id = id;
        this.full_name = full_name;
        this.CH_display_name = displayName;
        this.CH_specification_unit = specification;
        this.take_at = take_at;
        this.take_method = take_method;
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

    public String getFull_name() {
        return full_name;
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

    public int getSearchType() {
        return searchType;
    }

    public String getSearch_name() {
        return search_name;
    }

    public String getTake_at() {
        return take_at;
    }

    public String getTake_method() {
        return take_method;
    }

    public boolean isPrescription() {
        return prescription;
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

    public void setFull_name(String full_name) {
        this.full_name = full_name;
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

    /**
     * Only this setter changes prescription; both multi-argument constructors leave it false.
     */
    public void setPrescription(boolean prescription) {
        this.prescription = prescription;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public void setTake_at(String take_at) {
        this.take_at = take_at;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getVersion_model() {
        return version_model;
    }

    public void setVersion_model(long version_model) {
        this.version_model = version_model;
    }

    /**
     * Prints id first and leaves out full_name, type, searchType, search_name, take_at,
     * take_method and prescription, so log lines never show those values; the label is
     * MedicationAddModel.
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
