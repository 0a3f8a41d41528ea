/*
 * Plain request body of ten String fields, each with a getter and setter and no logic. There is
 * only the implicit no-argument constructor, so callers build the body one field at a time, and
 * any field never set stays null. Nothing checks that activity_id is present or that related
 * fields are filled together.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Request body of signing up for an activity (participate/agree|disagree): the activity, who
 * invited the user, and the topic the sign-up posts.
 */
public class SignUpPostModel {
    private String activity_id;
    /**
     * Set independently of member_id, and nothing here derives one value from the other.
     */
    private String inviter_uuid;
    private String member_id;
    private String message;
    /**
     * publish_type and the obj_ fields are free text. This class gives them no defaults and
     * accepts any value.
     */
    private String publish_type;
    private String obj_id;
    private String obj_title;
    private String obj_type;
    private String thumbnail;
    private String title;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getInviter_uuid() {
        return inviter_uuid;
    }

    public void setInviter_uuid(String inviter_uuid) {
        this.inviter_uuid = inviter_uuid;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
