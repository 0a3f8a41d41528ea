/*
 * Holds two string identifiers, article_id and comment_id, with plain getters and setters; both
 * start null and no other logic touches them.
 */
package com.ellelor.chronos.patient.module_business.model.shortvideo;

public class upload {
    private String article_id;
    private String comment_id;

    public String getArticle_id() {
        return article_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
