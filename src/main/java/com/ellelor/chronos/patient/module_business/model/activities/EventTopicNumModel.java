package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Event posted when the number of topics of an activity changes (a topic was posted or deleted).
 */
public class EventTopicNumModel {
    private int topicNum;

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public EventTopicNumModel(int topicNum) {
        this.topicNum = topicNum;
    }
}
