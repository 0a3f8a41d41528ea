/*
 * Holds the details of a message's source: article, comment and topic ids, the sender's identity,
 * names, logo and ids, a VIP flag and an image string. It only gets and sets values and has a
 * toString that prints some of the fields, and it does not relate the overlapping sender fields to
 * one another.
 */
package com.ellelor.chronos.patient.model.myself.information;

public class MessageContentModel {
    private String article_id;
    private String comment_id;
    private String cur_comment_id;
    /**
     * from_identity, from_nickname, from_uid and from_user_id start as empty strings, while
     * from_logo, from_nick and the remaining string fields start as null, so an unset value reads
     * differently depending on the field.
     */
    private String from_identity = "";
    private String from_logo;
    private String from_nick;
    /**
     * Kept apart from from_nick; the two are set and read independently.
     */
    private String from_nickname = "";
    private String from_uid = "";
    private String from_user_id = "";
    /**
     * Boxed, so it is null when unset, and unboxing it directly throws NullPointerException.
     */
    private Boolean is_vip;
    private String lastest_image;
    private String topic_id;

    public String getArticle_id() {
        return article_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getCur_comment_id() {
        return cur_comment_id;
    }

    public String getFrom_identity() {
        return from_identity;
    }

    public String getFrom_logo() {
        return from_logo;
    }

    public String getFrom_nick() {
        return from_nick;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public Boolean getIs_vip() {
        return is_vip;
    }

    public String getLastest_image() {
        return lastest_image;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setCur_comment_id(String cur_comment_id) {
        this.cur_comment_id = cur_comment_id;
    }

    /**
     * Setters store whatever is passed, so passing null replaces an empty-string default with
     * null.
     */
    public void setFrom_identity(String from_identity) {
        this.from_identity = from_identity;
    }

    public void setFrom_logo(String from_logo) {
        this.from_logo = from_logo;
    }

    public void setFrom_nick(String from_nick) {
        this.from_nick = from_nick;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setIs_vip(Boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setLastest_image(String lastest_image) {
        this.lastest_image = lastest_image;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public String toString() {
        // Prints only article_id, comment_id, from_nick, from_logo and from_user_id and leaves out
        // the other seven fields, so two objects that differ only in those fields print the same.
        return "MessageContentModel{" +
                "article_id='" + article_id + '\'' +
                ", comment_id='" + comment_id + '\'' +
                ", from_nick='" + from_nick + '\'' +
                ", from_logo='" + from_logo + '\'' +
                ", from_user_id='" + from_user_id + '\'' +
                '}';
    }
}
