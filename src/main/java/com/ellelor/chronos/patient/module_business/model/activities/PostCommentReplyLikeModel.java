/*
 * Has only a no-argument constructor, so comment_id stays null until setComment_id is called
 * before the body is sent.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Request body of a comment like (user/comment/like).
 */
public class PostCommentReplyLikeModel {
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public PostCommentReplyLikeModel() {
    }
}
