/*
 * Plain mutable record for one comment entry: all seventeen fields are private, and each has one
 * getter and one setter that store or return the value as given. There are no checks, conversions
 * or defaults, so reading a field that was never set yields null, 0 or false.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class ReplyCommentModel {

    /**
     * Time values are kept as opaque Strings; nothing here parses or orders them.
     */
    private String create_time;
    private String message;
    private String update_time;
    private String CH_name;
    private String member_id;
    private String root;
    /**
     * Primitive int, so an unset Id reads as 0 rather than null; its capitalised name is why setId
     * can assign it without this.
     */
    private int Id;
    private String topic_id;
    private String CH_photo;
    private String to_uid;
    private String to_uname;
    /**
     * Counter held as a primitive int, so it reads as 0 when never set.
     */
    private int click_like;
    /**
     * Primitive booleans default to false, unlike the nullable Boolean flags in TopicListModel, so
     * a missing value cannot be told apart from an explicit false.
     */
    private boolean can_delete;
    /**
     * Kept as a String, not a boolean, so callers compare its text themselves.
     */
    private String CH_is_vip;
    private boolean is_like;
    private String city;
    private String comment_id;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getClick_like() {
        return click_like;
    }

    public void setClick_like(int click_like) {
        this.click_like = click_like;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getTo_uname() {
        return to_uname;
    }

    public void setTo_uname(String to_uname) {
        this.to_uname = to_uname;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Boolean getters put the is-prefix on the field name as it stands, giving isCan_delete and
     * isIs_like.
     */
    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }
}
