package com.ellelor.chronos.patient.module_business.model.activities;

/**
 * Event posted when a picked photo is removed from the grid of a post being written; id is the
 * photo's place in the grid.
 */
public class EventDeleteId {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EventDeleteId(int id) {
        this.id = id;
    }

    public EventDeleteId() {
    }
}
