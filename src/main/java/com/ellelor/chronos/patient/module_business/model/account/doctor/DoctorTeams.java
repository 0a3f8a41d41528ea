/*
 * Realm-stored wrapper that keeps a list of DoctorTeamModel under a primary key. The constructor
 * fixes id at 0 and the class has no id setter, so every instance it builds keys to the same
 * stored row.
 */
package com.ellelor.chronos.patient.module_business.model.account.doctor;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class DoctorTeams extends RealmObject implements Serializable {
    /**
     * Fixed version id for Java serialization, so serialized forms stay readable while it is
     * unchanged.
     */
    private static final long serialVersionUID = -4276837887350088921L;

    @PrimaryKey
    int id;

    private RealmList<DoctorTeamModel> teams;

    public DoctorTeams() {
        this.id = 0;
        this.teams = null;
    }

    public RealmList<DoctorTeamModel> getTeams() {
        return teams;
    }

    public void setTeams(RealmList<DoctorTeamModel> teams) {
        this.teams = teams;
    }
}
