package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Event posted when the topic feed must reload (a topic was posted, edited or deleted).
 */
public class TopicRefreshModel {
    private String topic_id;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

}
