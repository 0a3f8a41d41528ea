/*
 * Holds strings for names, photos, city, identity, member id, profile text and timestamps, and
 * ints for age, sex, an id, several counters and a relationship code. All fields are set and read
 * directly through matching accessors with no validation or conversion; int fields read 0 and
 * String fields read null when never set.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class PersonalHomePageModel {
    private int age;
    private String background_image;
    /**
     * CH_is_vip is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    private String CH_is_vip;
    private String CH_name;
    private String CH_photo;
    private String city;
    private int click_like;
    /**
     * The field is named Id with a capital letter while its accessors are getId and setId. setId
     * can assign Id without this because Java names are case-sensitive, so the parameter id does
     * not shadow it.
     */
    private int Id;
    /**
     * create_time and update_time are kept as raw strings; no parsing is done and their order is
     * not checked.
     */
    private String create_time;
    private int fans;
    private int follows;
    /**
     * sex and relationship are bare ints whose codes are not defined in this class, and an unset
     * value reads 0, the same as a real code 0.
     */
    private int sex;
    private String update_time;
    private int comment_count;
    private int relationship;
    private String nickname;
    private String profile;
    private String identity;
    /**
     * member_id is a String while Id is an int; the two are stored separately and nothing keeps
     * them in step.
     */
    private String member_id;

    public int getAge() {
        return age;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getCH_is_vip() {
        return CH_is_vip;
    }

    public String getCH_name() {
        return CH_name;
    }

    public String getCH_photo() {
        return CH_photo;
    }

    public String getCity() {
        return city;
    }

    public int getClick_like() {
        return click_like;
    }

    public  int getComment_count() {
        return comment_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFans() {
        return fans;
    }

    public int getFollows() {
        return follows;
    }

    public int getId() {
        return Id;
    }

    public int getRelationship() {
        return relationship;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile() {
        return profile;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setCH_is_vip(String CH_is_vip) {
        this.CH_is_vip = CH_is_vip;
    }

    public void setCH_name(String CH_name) {
        this.CH_name = CH_name;
    }

    public void setCH_photo(String CH_photo) {
        this.CH_photo = CH_photo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
