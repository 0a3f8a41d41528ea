/*
 * Accessor pairs of a stored medicine entry: naming, form, maker and unit Strings, int category,
 * type and insulin markers, an int id, a long version_model, and the two letter Strings
 * Medication_AliasLetters and Medication_SortLetters.
 */
package io.realm;

/**
 * Accessors of the stored fields of MedicineModel, as Realm's annotation processor declares them.
 */
public interface MedicineModelRealmProxyInterface {

    String realmGet$CH_alias();

    /**
     * CH_category and CH_type are plain ints, and their allowed values are not fixed here.
     */
    int realmGet$CH_category();

    String realmGet$CH_display_name();

    String realmGet$CH_display_unit();

    String realmGet$CH_dosage_form();

    /**
     * CH_insulin_type is a String and CH_is_insulin is a separate int, so the two can disagree;
     * nothing here links them.
     */
    String realmGet$CH_insulin_type();

    int realmGet$CH_is_insulin();

    String realmGet$CH_manufacturer();

    /**
     * The name, display name and alias are three separate Strings, so setting one leaves the other
     * two unchanged.
     */
    String realmGet$CH_name();

    String realmGet$CH_serial_number();

    String realmGet$CH_specification();

    String realmGet$CH_specification_unit();

    int realmGet$CH_type();

    String realmGet$CH_unit();

    /**
     * The two letter fields begin with a capital M, and their accessor names carry that spelling
     * after the $. Renaming a field renames both of its accessors.
     */
    String realmGet$Medication_AliasLetters();

    String realmGet$Medication_SortLetters();

    int realmGet$id();

    /**
     * version_model is a long here but an int in MedicalModelRealmProxyInterface, so code shared
     * between the two must not assume one type.
     */
    long realmGet$version_model();

    void realmSet$CH_alias(String CH_alias);

    void realmSet$CH_category(int CH_category);

    void realmSet$CH_display_name(String CH_display_name);

    void realmSet$CH_display_unit(String CH_display_unit);

    void realmSet$CH_dosage_form(String CH_dosage_form);

    void realmSet$CH_insulin_type(String CH_insulin_type);

    void realmSet$CH_is_insulin(int CH_is_insulin);

    void realmSet$CH_manufacturer(String CH_manufacturer);

    void realmSet$CH_name(String CH_name);

    void realmSet$CH_serial_number(String CH_serial_number);

    void realmSet$CH_specification(String CH_specification);

    void realmSet$CH_specification_unit(String CH_specification_unit);

    void realmSet$CH_type(int CH_type);

    void realmSet$CH_unit(String CH_unit);

    void realmSet$Medication_AliasLetters(String medication_AliasLetters);

    void realmSet$Medication_SortLetters(String medication_SortLetters);

    void realmSet$id(int id);

    void realmSet$version_model(long version_model);
}
