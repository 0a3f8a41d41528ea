/*
 * Declares getter and setter pairs for six fields: three String, two int, and CH_drug_info, the
 * only one typed as another model class, DrugInfoModel.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DrugInfoModel;

public interface com_ellelor_chronos_patient_module_business_model_treatment_DrugDosageModelRealmProxyInterface {
    public String realmGet$CH_drug_serial_number();
    public void realmSet$CH_drug_serial_number(String value);
    public DrugInfoModel realmGet$CH_drug_info();
    public void realmSet$CH_drug_info(DrugInfoModel value);
    public String realmGet$CH_frequency();
    public void realmSet$CH_frequency(String value);
    /**
     * Primitive ints, so these getters can never return null.
     */
    public int realmGet$CH_method();
    public void realmSet$CH_method(int value);
    public int realmGet$CH_unit();
    public void realmSet$CH_unit(int value);
    public String realmGet$CH_dosing();
    public void realmSet$CH_dosing(String value);
}
