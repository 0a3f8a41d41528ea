/*
 * Holds one collected-article record as a plain object: the collecting user, and the article's
 * title, image, author, category, video links, counts, delete and recommend flags and audit value.
 * Each getter and setter reads or writes its field directly, without realmGet$/realmSet$ methods
 * or a constructor hook, so no Realm proxy path runs through these accessors. It implements
 * Serializable and every field is a String, int or boolean, so an instance can pass through Java
 * serialization whole. AllCollectionArticleModel holds a page of these records.
 */
package com.ellelor.chronos.patient.module_business.model.myself;

import io.realm.RealmModel;

import java.io.Serializable;

public class CollectionArticleModel implements Serializable, RealmModel {

    /**
     * id is a String here, unlike the int id of the Realm article models, and no field in this
     * class is marked as a primary key.
     */
    private String id;
    private String user_id;
    private String article_id;
    private String article_title;
    private String article_img;
    private String author;
    private String author_name;
    private String video_img;
    /**
     * Counts and flags are primitives, so a value that was never set reads as 0 or false rather
     * than null.
     */
    private int article_click_count;
    private boolean is_delete;
    /**
     * The audit time is kept as a String, so this class does no date parsing.
     */
    private String article_audit_at;
    private boolean is_recommend;
    private String article_category;
    private String article_category_name;
    private String article_video_url;
    private String article_video_page_url;
    private int article_like_count;
    private String article_description;
    private String article_micro_video_url;

    public String getArticle_audit_at() {
        return article_audit_at;
    }

    public String getArticle_category() {
        return article_category;
    }

    public String getArticle_category_name() {
        return article_category_name;
    }

    public int getArticle_click_count() {
        return article_click_count;
    }

    public String getArticle_description() {
        return article_description;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_img() {
        return article_img;
    }

    public int getArticle_like_count() {
        return article_like_count;
    }

    public String getArticle_micro_video_url() {
        return article_micro_video_url;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_video_page_url() {
        return article_video_page_url;
    }

    public String getArticle_video_url() {
        return article_video_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_img() {
        return video_img;
    }

    /**
     * The getter adds an is prefix to the field's own is_ name; JavaBeans introspection therefore
     * reads these getters as the properties is_delete and is_recommend.
     */
    public boolean isIs_delete() {
        return is_delete;
    }

    public boolean isIs_recommend() {
        return is_recommend;
    }

    public void setArticle_audit_at(String article_audit_at) {
        this.article_audit_at = article_audit_at;
    }

    public void setArticle_category(String article_category) {
        this.article_category = article_category;
    }

    public void setArticle_category_name(String article_category_name) {
        this.article_category_name = article_category_name;
    }

    public void setArticle_click_count(int article_click_count) {
        this.article_click_count = article_click_count;
    }

    public void setArticle_description(String article_description) {
        this.article_description = article_description;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_img(String article_img) {
        this.article_img = article_img;
    }

    /**
     * The like count is kept apart from the click count; both are plain ints with no range check,
     * so negative numbers are accepted.
     */
    public void setArticle_like_count(int article_like_count) {
        this.article_like_count = article_like_count;
    }

    public void setArticle_micro_video_url(String article_micro_video_url) {
        this.article_micro_video_url = article_micro_video_url;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setArticle_video_page_url(String article_video_page_url) {
        this.article_video_page_url = article_video_page_url;
    }

    public void setArticle_video_url(String article_video_url) {
        this.article_video_url = article_video_url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setters assign directly with no checks; null strings are stored as given and toString prints
     * them as null.
     */
    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    /**
     * Prints the fields from id through article_video_page_url; article_like_count,
     * article_description and article_micro_video_url are not in the output, so read them through
     * their getters when logging.
     */
    @Override
    public String toString() {
        return "CollectionArticleModel{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", article_id='" + article_id + '\'' +
                ", article_title='" + article_title + '\'' +
                ", article_img='" + article_img + '\'' +
                ", author='" + author + '\'' +
                ", author_name='" + author_name + '\'' +
                ", video_img='" + video_img + '\'' +
                ", article_click_count=" + article_click_count +
                ", is_delete=" + is_delete +
                ", article_audit_at='" + article_audit_at + '\'' +
                ", is_recommend=" + is_recommend +
                ", article_category='" + article_category + '\'' +
                ", article_category_name='" + article_category_name + '\'' +
                ", article_video_url='" + article_video_url + '\'' +
                ", article_video_page_url='" + article_video_page_url + '\'' +
                '}';
    }
}
