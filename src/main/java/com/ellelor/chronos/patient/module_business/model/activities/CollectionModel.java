/*
 * Pairs a topic id with a source label; the only constructor requires both, so there is no empty
 * instance, though either value may still be null or be replaced later through the setters.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class CollectionModel  {
    /**
     *  "topic_id":"a62b54a4-034f-40f9-b78e-f6ab75ea4868"
     *  "source":"patient"
     */
     private String topic_id;
     private String source;

    public CollectionModel(String topic_id, String source) {
        this.topic_id = topic_id;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
