package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * One member's head photo in an activity's lists (companions, people who joined, people to urge
 * or invite): the member's uuid and photo address.
 */
public class HeadPhotosModel {
    private String uid;
    private String photo;
    private String nickname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
