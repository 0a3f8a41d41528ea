/*
 * Carries a topic id and a click_good number with plain accessors.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * 点赞评论
 */

public class EventCommentGoodModel {
    /**
     * "topic_id":"a62b54a4-034f-40f9-b78e-f6ab75ea4868"
     * "click_good":1
     */
    private String topic_id;
    /**
     * Starts at -1 rather than 0, so a reader can tell an unset value from a real count of 0.
     */
    private int click_good = -1;

    public int getClick_good() {
        return click_good;
    }

    public void setClick_good(int click_good) {
        this.click_good = click_good;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
