/*
 * Pairs an activity id with a list of uuid strings. setUuid_list keeps the caller's ArrayList
 * itself, so later changes to that list appear here.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

import java.util.ArrayList;

public class PostInvitePatientsModel {
    private String activity_id;
    private ArrayList<String> uuid_list;

    public String getActivity_id() {
        return activity_id;
    }

    public ArrayList<String> getUuid_list() {
        return uuid_list;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setUuid_list(ArrayList<String> uuid_list) {
        this.uuid_list = uuid_list;
    }
}
