/*
 * Holds display and activity details for one check-in as plain fields with no logic: names, photo,
 * activity id, tag, title and a share value. Unset strings are null and has_share is 0 until set.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class CheckInModel {

    private String CH_name;
    private String nickname;
    private String CH_photo;
    private String activity_id;
    private String tag;
    private String title;
    /**
     * An int rather than a boolean, so its values are not limited to two here; 0 is what an unset
     * instance reports.
     */
    private int has_share;

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHas_share() {
        return has_share;
    }

    public void setHas_share(int has_share) {
        this.has_share = has_share;
    }
}
