/*
 * Declares get and set accessors for an int id and a RealmList of DoctorTeamModel teams.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;

public interface DoctorTeamsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<DoctorTeamModel> realmGet$teams();
    public void realmSet$teams(RealmList<DoctorTeamModel> value);
}
