/*
 * Wraps one MedicationAddEventModel with two integer codes, an event-bus type and an add type, so
 * a medication entry and the way it was added travel as one serializable object. All three values
 * come from the single constructor and can later be replaced through setters; the codes are stored
 * as given with no check.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import java.io.Serializable;

/**
 * 口服药添加类型model  自定义添加和 搜索添加
 *
 */
public class MedicationAddTypeEventModel implements Serializable{
    private int EventBusType;
    private int    addType;
    private MedicationAddEventModel model;

    public MedicationAddTypeEventModel(int EventBusType, int addType, MedicationAddEventModel model) {
        this.EventBusType = EventBusType;
        this.addType = addType;
        this.model = model;
    }

    public int getAddType() {
        return addType;
    }

    public int getEventBusType() {
        return EventBusType;
    }

    public MedicationAddEventModel getModel() {
        return model;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setEventBusType(int EventBusType) {
        this.EventBusType = EventBusType;
    }

    public void setModel(MedicationAddEventModel model) {
        this.model = model;
    }

    /**
     * Embeds the wrapped entry's own toString, so a null model simply prints as null.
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
