package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * Body that marks a plan reminder as read: the reminder id and where it was read from.
 */
public class PutSetReadMode {

    private int id;
    private int source;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
