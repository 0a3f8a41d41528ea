/*
 * Describes one user in a follow or fan list: ids, names and photo, sex, profile text, two counts,
 * identity, a relationship value and a CH_is_vip string. Every accessor reads or writes one field
 * with no checks; unset ints read 0 and unset strings read null.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class FollowsAndFansModel {

    private int Id;
    private String member_id;
    private String nickname;
    private String CH_name;
    private String CH_photo;
    /**
     * Held as an int with no allowed range set here, so the meaning of its values is not defined
     * by this class.
     */
    private int sex;
    private String profile;
    private int actions;
    private int fans;
    private String identity;
    /**
     * An int that nothing here updates in response to other fields; changing fans or actions
     * leaves it as it was.
     */
    private int relationship;
    private String CH_is_vip;

    public int getActions() {
        return actions;
    }

    public void setActions(int actions) {
        this.actions = actions;
    }

    public String getCH_is_vip() {
        return CH_is_vip;
    }

    public void setCH_is_vip(String CH_is_vip) {
        this.CH_is_vip = CH_is_vip;
    }

    public String getCH_name() {
        return CH_name;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    /**
     * The setters for CH_name and CH_photo sit at the end, apart from their getters near the top.
     */
    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }
}
