/*
 * Holds an activity id, an inviter uuid and an int type. The uuid is null and the type is 0 until
 * set, and neither value is checked.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class PostJoinActivity {
    private String activity_id;
    private String inviter_uuid;
    private int type;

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
