package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Request body of a follow: the member to follow.
 */
public class PostAddFollowModel {
    private String member_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public PostAddFollowModel(String member_id) {
        this.member_id = member_id;
    }

    public PostAddFollowModel() {
    }
}
