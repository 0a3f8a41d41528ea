/*
 * Carries a waistline record id and a boxed add flag between components.
 */
package com.ellelor.chronos.patient.module_business.model.waistlinModel;

public class EventWaistlineModel {
    private String id;
    /**
     * A Boxed Boolean can be null; unboxing a null getAdd() result into a boolean throws
     * NullPointerException.
     */
    private Boolean isAdd;

    public EventWaistlineModel(String id,Boolean isAdd){
        this.id = id;
        this.isAdd = isAdd;
    }
    public Boolean getAdd() {
        return isAdd;
    }

    public String getId() {
        return id;
    }

    public void setAdd(Boolean add) {
        isAdd = add;
    }

    public void setId(String id) {
        this.id = id;
    }
}
