/*
 * Holds the distance, step count and record time of a step reading, the same three values as
 * StepModel but without its id and user_id fields.
 */
package com.ellelor.chronos.patient.module_business.model.step;

public class StepPost {
    /**
     * distance : 10
     * record_at : 2020-05-14 11:00:00之类的
     * steps : 0
     */

    private float distance;
    /**
     * The time is kept as text with no format check.
     */
    private String record_at;
    private int steps;

    public float getDistance() {
        return distance;
    }

    public String getRecord_at() {
        return record_at;
    }

    public int getSteps() {
        return steps;
    }


    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setRecord_at(String record_at) {
        this.record_at = record_at;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

}
