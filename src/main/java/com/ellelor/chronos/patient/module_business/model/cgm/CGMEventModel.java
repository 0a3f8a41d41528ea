/*
 * Wraps one timeline event: a time string and a name, plus one slot each for blood glucose, diet,
 * drug, exercise and feeling details. Nothing here enforces that only one slot is filled, so
 * readers have to test each getter for null to find which kind of event they hold.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMEventModel {

    /**
     * Event time as a raw string, separate from any time field inside the detail objects.
     */
    private String at;
    private CGMEventBg bg;
    private CGMEventDiet diet;
    private CGMEventDrug drug;
    private CGMEventExercise exercise;
    private CGMEventFeeling feeling;
    private String name;

    public String getAt() {
        return at;
    }

    public CGMEventBg getBg() {
        return bg;
    }

    public CGMEventDiet getDiet() {
        return diet;
    }

    public CGMEventDrug getDrug() {
        return drug;
    }

    public CGMEventExercise getExercise() {
        return exercise;
    }

    public CGMEventFeeling getFeeling() {
        return feeling;
    }

    public String getName() {
        return name;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public void setBg(CGMEventBg bg) {
        this.bg = bg;
    }

    public void setDiet(CGMEventDiet diet) {
        this.diet = diet;
    }

    public void setDrug(CGMEventDrug drug) {
        this.drug = drug;
    }

    public void setExercise(CGMEventExercise exercise) {
        this.exercise = exercise;
    }

    public void setFeeling(CGMEventFeeling feeling) {
        this.feeling = feeling;
    }

    public void setName(String name) {
        this.name = name;
    }
}
