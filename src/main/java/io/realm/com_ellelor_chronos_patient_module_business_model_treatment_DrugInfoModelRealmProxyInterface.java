/*
 * Declares fourteen getter and setter pairs for a drug record, with the setters in the same order
 * as the getters and each taking its getter's type. Only id and CH_is_insulin are int; the other
 * twelve fields are strings.
 */
package io.realm;

public interface com_ellelor_chronos_patient_module_business_model_treatment_DrugInfoModelRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$CH_serial_number();
    public String realmGet$CH_alias();
    public String realmGet$CH_pinyin();
    public String realmGet$CH_name();
    public String realmGet$CH_specification();
    /**
     * CH_is_insulin is declared as an int rather than a boolean, and its setter at the matching
     * position takes an int as well.
     */
    public int realmGet$CH_is_insulin();
    public String realmGet$CH_medicare_drug_name();
    public String realmGet$CH_dosage_form();
    public String realmGet$CH_specification_unit();
    public String realmGet$CH_unit();
    public String realmGet$CH_display_unit();
    public String realmGet$CH_manufacturer();
    public String realmGet$CH_approval_number();

    public void realmSet$id(int value);
    public void realmSet$CH_serial_number(String value);
    public void realmSet$CH_alias(String value);
    public void realmSet$CH_pinyin(String value);
    public void realmSet$CH_name(String value);
    public void realmSet$CH_specification(String value);
    public void realmSet$CH_is_insulin(int value);
    public void realmSet$CH_medicare_drug_name(String value);
    public void realmSet$CH_dosage_form(String value);
    public void realmSet$CH_specification_unit(String value);
    public void realmSet$CH_unit(String value);
    public void realmSet$CH_display_unit(String value);
    public void realmSet$CH_manufacturer(String value);
    public void realmSet$CH_approval_number(String value);
}
