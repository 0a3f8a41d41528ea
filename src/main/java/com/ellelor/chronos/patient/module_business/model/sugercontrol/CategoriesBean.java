package com.ellelor.chronos.patient.module_business.model.sugercontrol;

/**
 * One meal or measuring category of today's plan task (breakfast, lunch, before_breakfast ...)
 * and whether it is done.
 */
public class CategoriesBean {

    private String category;
    private boolean completed;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** Same as isCompleted, for the Kotlin screens' completed property. */
    public boolean getCompleted() {
        return completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
