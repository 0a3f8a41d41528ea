/*
 * Declares eighteen realmGet$/realmSet$ accessor pairs, and each getter returns the type that its
 * setter takes. Thirteen fields are Strings, four are ints and one is a long.
 */
package io.realm;

public interface MedicationRealmProxyInterface {
    /**
     * id is a primitive int, so like the other int fields it cannot hold null, unlike the String
     * fields.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$CH_name();
    public void realmSet$CH_name(String value);
    public String realmGet$CH_alias();
    public void realmSet$CH_alias(String value);
    public String realmGet$CH_manufacturer();
    public void realmSet$CH_manufacturer(String value);
    public String realmGet$CH_dosage_form();
    public void realmSet$CH_dosage_form(String value);
    public String realmGet$CH_specification();
    public void realmSet$CH_specification(String value);
    public String realmGet$CH_unit();
    public void realmSet$CH_unit(String value);
    public int realmGet$CH_category();
    public void realmSet$CH_category(int value);
    public String realmGet$CH_insulin_type();
    public void realmSet$CH_insulin_type(String value);
    /**
     * CH_is_insulin is declared as an int, not a boolean, so any value an int can hold is
     * accepted.
     */
    public int realmGet$CH_is_insulin();
    public void realmSet$CH_is_insulin(int value);
    /**
     * Medication_SortLetters and Medication_AliasLetters are plain String fields like the rest,
     * with no different type or extra parameters.
     */
    public String realmGet$Medication_SortLetters();
    public void realmSet$Medication_SortLetters(String value);
    public String realmGet$Medication_AliasLetters();
    public void realmSet$Medication_AliasLetters(String value);
    public String realmGet$CH_display_name();
    public void realmSet$CH_display_name(String value);
    public String realmGet$CH_display_unit();
    public void realmSet$CH_display_unit(String value);
    public String realmGet$CH_serial_number();
    public void realmSet$CH_serial_number(String value);
    public int realmGet$CH_type();
    public void realmSet$CH_type(int value);
    public String realmGet$CH_specification_unit();
    public void realmSet$CH_specification_unit(String value);
    /**
     * version_model is the only long field in this interface.
     */
    public long realmGet$version_model();
    public void realmSet$version_model(long value);
}
