/*
 * Declares the accessor contract for a doctor record held through Realm. Each stored field gets a
 * realmGet$ reader and a realmSet$ writer named after the field with its CH_ prefix, and the pairs
 * follow the field order. Most fields are strings or ints, one is a float, and two hold other
 * model objects.
 */
package io.realm;

import com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel;
import com.ellelor.chronos.patient.model.docter.DoctorWorkTimeModel;

public interface DoctorModelRealmProxyInterface {
	String realmGet$CH_uuid();
	void realmSet$CH_uuid(String value);
	int realmGet$CH_displayid();
	void realmSet$CH_displayid(int value);
	String realmGet$CH_name();
	void realmSet$CH_name(String value);
	String realmGet$CH_phone();
	void realmSet$CH_phone(String value);
	int realmGet$CH_sex();
	void realmSet$CH_sex(int value);
	String realmGet$CH_department();
	void realmSet$CH_department(String value);
	String realmGet$CH_introduction();
	void realmSet$CH_introduction(String value);
	String realmGet$CH_photo();
	void realmSet$CH_photo(String value);
	int realmGet$CH_is_valid();
	void realmSet$CH_is_valid(int value);
	int realmGet$CH_title();
	void realmSet$CH_title(int value);
	String realmGet$CH_hospital();
	void realmSet$CH_hospital(String value);
	String realmGet$CH_team_name();
	void realmSet$CH_team_name(String value);
	String realmGet$CH_team_introduction();
	void realmSet$CH_team_introduction(String value);
	int realmGet$CH_is_master();
	void realmSet$CH_is_master(int value);
	float realmGet$CH_phone_cost();
	void realmSet$CH_phone_cost(float value);
	int realmGet$CH_is_activate();
	void realmSet$CH_is_activate(int value);
	String realmGet$CH_team_hospital();
	void realmSet$CH_team_hospital(String value);
	String realmGet$CH_care_team();
	void realmSet$CH_care_team(String value);
	String realmGet$CH_skill();
	void realmSet$CH_skill(String value);
	/**
	 * The telephone-time and work-time accessors take and return whole model objects rather than
	 * primitive values. This means a doctor links to one DoctorTelTimeModel and one
	 * DoctorWorkTimeModel.
	 */
	DoctorTelTimeModel realmGet$CH_telephone_time();
	void realmSet$CH_telephone_time(DoctorTelTimeModel value);
	DoctorWorkTimeModel realmGet$CH_work_time();
	void realmSet$CH_work_time(DoctorWorkTimeModel value);
	String realmGet$CH_hospital_id();
	void realmSet$CH_hospital_id(String value);
}
