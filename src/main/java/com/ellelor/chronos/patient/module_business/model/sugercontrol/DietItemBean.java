package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * One row of a diet plan group: either a title row (a food class, whose key the items of that
 * class carry as their status) or a food item with its weight and unit.
 */
public class DietItemBean {

    private String name;
    private boolean title;
    private String weight;
    private String unit;
    private String key;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getWeight() {
        return weight;
    }

    public String getUnit() {
        return unit;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }
}
