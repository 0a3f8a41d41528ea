/*
 * Wraps a single boolean, med_plan, which stays false until setMed_plan changes it.
 */
package com.ellelor.chronos.patient.module_business.model.sugercontrol;

public class IsHasMedicionPlanModel {

    private boolean med_plan;

    public boolean isMed_plan() {
        return med_plan;
    }

    public void setMed_plan(boolean med_plan) {
        this.med_plan = med_plan;
    }
}
