/*
 * Holds a measure_plan string and a medication string array, both null until set; the setter keeps
 * the array reference it is given.
 */
package com.ellelor.chronos.patient.module_business.model.myself.information;

public class DrugExplainModel {
    private String measure_plan = null;
    private String[] medication = null;

    public String getMeasure_plan() {
        return measure_plan;
    }

    public String[] getMedication() {
        return medication;
    }

    public void setMeasure_plan(String measure_plan) {
        this.measure_plan = measure_plan;
    }

    public void setMedication(String[] medication) {
        this.medication = medication;
    }
}
