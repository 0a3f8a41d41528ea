/*
 * Declares realmGet$ and realmSet$ accessor pairs for a drug dosage record: one linked
 * DrugInfoModel, the serial number, frequency and dosing as strings, and the unit and method as
 * ints.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.treatment.DrugInfoModel;

public interface DrugDosageModelRealmProxyInterface {
	DrugInfoModel realmGet$CH_drug_info();
	void realmSet$CH_drug_info(DrugInfoModel value);
	String realmGet$CH_drug_serial_number();
	void realmSet$CH_drug_serial_number(String value);
	String realmGet$CH_frequency();
	void realmSet$CH_frequency(String value);
	String realmGet$CH_dosing();
	void realmSet$CH_dosing(String value);
	int realmGet$CH_unit();
	void realmSet$CH_unit(int value);
	int realmGet$CH_method();
	void realmSet$CH_method(int value);
}
