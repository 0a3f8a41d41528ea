/*
 * Pairs an activity id with a list of patient uuid strings. setPatient_uuids stores the caller's
 * ArrayList itself, so the caller and this object share one list that either can change.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class PostUrgePatientsModel {
    private String activity_id;
    private ArrayList<String> patient_uuids;

    public String getActivity_id() {
        return activity_id;
    }

    public ArrayList<String> getPatient_uuids() {
        return patient_uuids;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setPatient_uuids(ArrayList<String> patient_uuids) {
        this.patient_uuids = patient_uuids;
    }
}
