/*
 * Plain mutable profile record: each of the eleven private fields has a matching getter and setter
 * that pass values through unchanged, with no validation or derived values.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class SocialInfoModel {

    private String CH_photo;
    /**
     * The counts are primitive ints, so any count never set reads as 0; nothing here ties them to
     * one another or to list sizes elsewhere.
     */
    private int follows;
    private int fans;
    private int comment_count;
    private String profile;
    private int click_like;
    private String CH_name;
    private String identity;
    /**
     * Held as a raw int code with no mapping here; an unset value reads as 0.
     */
    private int sex;
    private String nickname;
    /**
     * Stored as a String rather than a boolean, matching the same field in ReplyCommentModel and
     * TopicListModel.
     */
    private String CH_is_vip;

    public String getCH_is_vip() {
        return CH_is_vip;
    }

    public void setCH_is_vip(String CH_is_vip) {
        this.CH_is_vip = CH_is_vip;
    }

    public String getCH_name() {
        return CH_name;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    public int getClick_like() {
        return click_like;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
