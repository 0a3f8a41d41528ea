/*
 * Plain holder of one comment's fields, nine values in all, each with a getter and setter and no
 * logic. When the answer leaves a field out, Strings stay null, like_count stays 0 and is_like
 * stays false.
 */
package com.ellelor.chronos.patient.module_business.model.find;

/**
 * One comment under an article as a comment page lists it.
 */
public class ArticleCommentDetailModel {
    private String id;
    /**
     * Ties the comment to its article, while id identifies the comment itself.
     */
    private String article_id;
    private String content;
    private String user_id;
    private String user_name;
    private String user_photo;
    /**
     * Creation time kept as text; nothing here parses it.
     */
    private String create_at;
    /**
     * like_count and is_like are separate fields, so a local like has to set both. For example,
     * is_like becomes true and like_count goes from 4 to 5.
     */
    private int like_count;
    private boolean is_like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

}
