/*
 * Declares realmGet$ and realmSet$ accessor pairs for a drug information record, one pair per
 * field in declaration order.
 */
package io.realm;

public interface DrugInfoModelRealmProxyInterface {
	/**
	 * id is the only field without the CH_ prefix and the only int; every other field is a string.
	 */
	int realmGet$id();
	void realmSet$id(int value);
	String realmGet$CH_serial_number();
	void realmSet$CH_serial_number(String value);
	String realmGet$CH_name();
	void realmSet$CH_name(String value);
	String realmGet$CH_medicare_drug_name();
	void realmSet$CH_medicare_drug_name(String value);
	String realmGet$CH_pinyin();
	void realmSet$CH_pinyin(String value);
	String realmGet$CH_alias();
	void realmSet$CH_alias(String value);
	String realmGet$CH_dosage_form();
	void realmSet$CH_dosage_form(String value);
	/**
	 * Here the unit is a string, unlike the int unit in DrugDosageModelRealmProxyInterface.
	 */
	String realmGet$CH_unit();
	void realmSet$CH_unit(String value);
	String realmGet$CH_specification();
	void realmSet$CH_specification(String value);
	String realmGet$CH_specification_unit();
	void realmSet$CH_specification_unit(String value);
	String realmGet$CH_manufacturer();
	void realmSet$CH_manufacturer(String value);
	String realmGet$CH_approval_number();
	void realmSet$CH_approval_number(String value);
	String realmGet$CH_display_unit();
	void realmSet$CH_display_unit(String value);
}
