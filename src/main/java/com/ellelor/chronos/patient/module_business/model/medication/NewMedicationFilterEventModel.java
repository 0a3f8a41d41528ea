/*
 * Bundles a list of drug items with one integer code as a Serializable event. The field is an
 * ArrayList, itself Serializable, and its NewMedicationtItemModel elements are Serializable too.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.io.Serializable;
import java.util.ArrayList;

public class NewMedicationFilterEventModel implements Serializable {
    private ArrayList<NewMedicationtItemModel> model;
    private int EventBusType;

    /**
     * Keeps the given list reference, so later edits by the sender show through in the event.
     */
    public NewMedicationFilterEventModel(int eventBusType, ArrayList<NewMedicationtItemModel> model) {
        EventBusType = eventBusType;
        this.model = model;
    }

    public int getEventBusType() {
        return EventBusType;
    }

    public ArrayList<NewMedicationtItemModel> getModel() {
        return model;
    }

    public void setEventBusType(int eventBusType) {
        EventBusType = eventBusType;
    }

    public void setModel(ArrayList<NewMedicationtItemModel> model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return "MedicationFilterModel{" +
                "EventBusType=" + EventBusType +
                ", model=" + model +
                '}';
    }
}
