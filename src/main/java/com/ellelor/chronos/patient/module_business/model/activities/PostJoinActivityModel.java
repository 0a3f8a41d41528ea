/*
 * Holds the same three values as PostJoinActivity, and type reads 0 until set.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class PostJoinActivityModel {
    private String activity_id;
    private int type;
    /**
     * inviter_uuid starts as an empty string instead of null, so getInviter_uuid returns a
     * non-null value unless setInviter_uuid(null) is called.
     */
    private String inviter_uuid = "";

    public String getActivity_id() {
        return activity_id;
    }

    public String getInviter_uuid() {
        return inviter_uuid;
    }

    public int getType() {
        return type;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setInviter_uuid(String inviter_uuid) {
        this.inviter_uuid = inviter_uuid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
