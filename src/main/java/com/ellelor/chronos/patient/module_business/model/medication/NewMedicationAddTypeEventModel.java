/*
 * Bundles one selected drug item with two integer codes as a Serializable event object. The
 * constructor sets all three fields and the setters let a receiver overwrite them.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.io.Serializable;

public class NewMedicationAddTypeEventModel implements Serializable {
    private int addType;
    private NewMedicationtItemModel model;
    /*0：未知，1：主动添加，2：医嘱添加，3：续方*/
    private int EventBusType;

    /**
     * Both codes are ints, so passing addType first and eventBusType second still compiles and
     * quietly swaps them.
     */
    public NewMedicationAddTypeEventModel(int eventBusType, int addType, NewMedicationtItemModel model) {
        EventBusType = eventBusType;
        this.addType = addType;
        this.model = model;
    }

    public int getAddType() {
        return addType;
    }

    public int getEventBusType() {
        return EventBusType;
    }

    public NewMedicationtItemModel getModel() {
        return model;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setEventBusType(int eventBusType) {
        EventBusType = eventBusType;
    }

    public void setModel(NewMedicationtItemModel model) {
        this.model = model;
    }

    /**
     * Labels the output MedicationAddTypeModel rather than the class name, so log searches need
     * that text.
     */
    @Override
    public String toString() {
        return "MedicationAddTypeModel{" +
                "EventBusType=" + EventBusType +
                ", addType=" + addType +
                ", model=" + model +
                '}';
    }
}
