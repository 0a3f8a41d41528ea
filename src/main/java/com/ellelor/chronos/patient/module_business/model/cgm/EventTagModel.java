package com.ellelor.chronos.patient.module_business.model.cgm;

/**
 * One event tag shown on the CGM chart marker: the event's name and when it happened.
 */
public class EventTagModel {
    private String event_name;
    private String event_time;

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }
}
