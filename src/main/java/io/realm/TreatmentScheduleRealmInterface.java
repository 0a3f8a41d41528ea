/*
 * Declares getter and setter pairs for two string treatment-date fields and one int
 * treatment-frequency field.
 */
package io.realm;

public interface TreatmentScheduleRealmInterface {
    String realmGet$CH_last_treatment_date();

    void realmSet$CH_last_treatment_date(String val);

    String realmGet$CH_next_treatment_date();

    void realmSet$CH_next_treatment_date(String val);

    int realmGet$CH_treatment_frequency();

    void realmSet$CH_treatment_frequency(int val);
}
