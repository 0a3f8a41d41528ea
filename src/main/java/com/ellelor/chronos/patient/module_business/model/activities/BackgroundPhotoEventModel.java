/*
 * Carries an image reference, a nickname and a profile text, each starting as an empty string, so
 * getters return "" rather than null until a setter stores null.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class BackgroundPhotoEventModel {
    private String background_image = "";
    private String nickName="";
    private String profile = "";

    public String getBackground_image() {
        return background_image;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfile() {
        return profile;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Sets only background_image; nickName and profile keep their empty-string defaults.
     */
    public BackgroundPhotoEventModel(String background_image) {
        this.background_image = background_image;
    }

    public BackgroundPhotoEventModel() {
    }
}
