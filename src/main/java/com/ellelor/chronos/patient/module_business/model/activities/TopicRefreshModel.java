package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Event posted when the topic feed must reload (a topic was posted, edited or deleted).
 */
public class TopicRefreshModel {
    private String topic_id;
    /** True when the topic list has entries newer than topic_id (the red dot on the tab). */
    private boolean fresh;

    public boolean isFresh() {
        return fresh;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

}
