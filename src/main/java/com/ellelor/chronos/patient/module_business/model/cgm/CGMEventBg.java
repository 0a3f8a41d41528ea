/*
 * Describes one blood-glucose event: the reading as a double, a category, an id, the measured time
 * string, flags that say whether diet, drug, exercise or poor-health records are attached, and a
 * list of target values. It has plain accessors, and each boolean getter uses the is-prefix over a
 * field that already starts with has_ or is_.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class CGMEventBg {
    /**
     * A double here, while CGMDataModel and the calibrate models use float for their glucose
     * value.
     */
    private double bg;
    private String category;
    /**
     * A primitive boolean, so a missing flag reads false.
     */
    private boolean has_diets;
    private boolean has_drugs;
    private boolean has_exercises;
    private String id;
    private boolean is_poor_health;
    private String measured_at;
    /**
     * Stored and returned by reference and null until set. This class gives no meaning to the
     * list's size or order.
     */
    private List<Double> target;

    public double getBg() {
        return bg;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getMeasured_at() {
        return measured_at;
    }

    public List<Double> getTarget() {
        return target;
    }

    public boolean isHas_diets() {
        return has_diets;
    }

    public boolean isHas_drugs() {
        return has_drugs;
    }

    public boolean isHas_exercises() {
        return has_exercises;
    }

    /**
     * Named isIs_poor_health because the is-prefix getter wraps a field that itself starts with
     * is_.
     */
    public boolean isIs_poor_health() {
        return is_poor_health;
    }

    public void setBg(double bg) {
        this.bg = bg;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHas_diets(boolean has_diets) {
        this.has_diets = has_diets;
    }

    public void setHas_drugs(boolean has_drugs) {
        this.has_drugs = has_drugs;
    }

    public void setHas_exercises(boolean has_exercises) {
        this.has_exercises = has_exercises;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_poor_health(boolean is_poor_health) {
        this.is_poor_health = is_poor_health;
    }

    public void setMeasured_at(String measured_at) {
        this.measured_at = measured_at;
    }

    public void setTarget(List<Double> target) {
        this.target = target;
    }
}
