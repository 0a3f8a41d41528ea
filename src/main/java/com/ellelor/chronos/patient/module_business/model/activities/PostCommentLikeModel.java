/*
 * Holds one topic id, set through the constructor or the setter. The no-argument constructor
 * leaves it null until setTopic_id is called.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Request body of a topic like (user/topic/like).
 */
public class PostCommentLikeModel {
    private String topic_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public PostCommentLikeModel(String topic_id) {
        this.topic_id = topic_id;
    }

    public PostCommentLikeModel() {
    }
}
