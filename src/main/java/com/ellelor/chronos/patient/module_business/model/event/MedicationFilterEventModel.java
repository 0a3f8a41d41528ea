/*
 * Pairs an event-bus type code with a list of MedicationAddEventModel entries so a filtered
 * medication list can be passed as one serializable object. The constructor and setter store the
 * list reference as given without copying, so later changes made through that list show through
 * getModel.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicationFilterEventModel implements Serializable{
    private int EventBusType;
    private ArrayList<MedicationAddEventModel> model;

    public MedicationFilterEventModel(int EventBusType,ArrayList<MedicationAddEventModel> model) {
        this.EventBusType = EventBusType;
        this.model = model;
    }

    public int getEventBusType() {
        return EventBusType;
    }

    public ArrayList<MedicationAddEventModel> getModel() {
        return model;
    }

    public void setEventBusType(int EventBusType) {
        this.EventBusType = EventBusType;
    }

    public void setModel(ArrayList<MedicationAddEventModel> model) {
        this.model = model;
    }

    /**
     * Prints the list through ArrayList's toString, which calls each entry's own toString.
     */
    @Override
    public String toString() {
        return "MedicationFilterModel{" +
                "EventBusType=" + EventBusType +
                ", model=" + model +
                '}';
    }
}
