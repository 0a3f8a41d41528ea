/*
 * Declares paired getters and setters for the stored fields of a doctor team model, one
 * realmGet$/realmSet$ pair per field. Code such as the proxy copy and insert methods reads and
 * writes model fields by casting an object to an interface of this kind and calling these pairs.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;

public interface DoctorTeamModelRealmProxyInterface {

    /**
     * CH_list is the only list-valued pair, holding DoctorInfoModel entries in a RealmList; every
     * other pair carries a single String.
     */
    public RealmList<DoctorInfoModel> realmGet$CH_list();
    public void realmSet$CH_list(RealmList<DoctorInfoModel> value);
    public String realmGet$CH_team_name();
    public void realmSet$CH_team_name(String value);
    public String realmGet$CH_introduction();
    public void realmSet$CH_introduction(String value);
    public String realmGet$CH_hospital_name();
    public void realmSet$CH_hospital_name(String value);
    public String realmGet$CH_hospital_id();
    public void realmSet$CH_hospital_id(String value);
    public String realmGet$CH_hospital_logo();
    public void realmSet$CH_hospital_logo(String value);
    public String realmGet$CH_hospital_type();
    public void realmSet$CH_hospital_type(String value);
    public String realmGet$CH_hospital_address();
    public void realmSet$CH_hospital_address(String value);

    public String realmGet$CH_team_id();
    public void realmSet$CH_team_id(String value);
    public String realmGet$CH_team_type();
    public void realmSet$CH_team_type(String value);
    public String realmGet$CH_doctor_id();
    public void realmSet$CH_doctor_id(String value);
}
