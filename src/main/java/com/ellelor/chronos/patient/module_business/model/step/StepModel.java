/*
 * Carries one step record: the distance as a float, the step count as an int, the record time as
 * unparsed text, and string ids for the record and the user, each with a plain getter and setter.
 */
package com.ellelor.chronos.patient.module_business.model.step;

public class StepModel {
    /**
     * distance : 10
     * id : string
     * record_at : 2020-05-14 11:00:00之类的
     * steps : 0
     * user_id : uuid
     */

    private float distance;
    private String id;
    /**
     * Kept as a String; nothing here parses the time or checks its format.
     */
    private String record_at;
    private int steps;
    private String user_id;

    public float getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getRecord_at() {
        return record_at;
    }

    public int getSteps() {
        return steps;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecord_at(String record_at) {
        this.record_at = record_at;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
