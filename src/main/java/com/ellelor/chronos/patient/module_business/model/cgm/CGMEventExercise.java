/*
 * Holds one exercise entry: calorie and duration counts, a category name, an end time string, an
 * id, a patient identifier and a nested category object with display fields and an intensity.
 * Every method is a plain getter or setter with no checks, so any value is stored and returned as
 * given, including null strings and zero or negative ints.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMEventExercise {

    private int calories;
    /**
     * Stays null until set, so callers reading alias, icon or intensity through it must check for
     * null first.
     */
    private CategoryBean category;
    /**
     * Kept apart from the nested category object, and nothing here keeps the two in agreement.
     */
    private String category_name;
    /**
     * Its unit is not fixed by this code, and a default of 0 cannot be told apart from a real
     * zero.
     */
    private int duration;
    /**
     * Kept as a raw string; no parsing or format check happens here.
     */
    private String ended_at;
    private String id;
    private String patient_uuid;

    public int getCalories() {
        return calories;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getDuration() {
        return duration;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public String getId() {
        return id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    /**
     * Static nested, so it can be created without an exercise instance and holds no link back to
     * one.
     */
    public static class CategoryBean {
        private String alias;
        private String category;
        private String d_icon;
        private String icon;
        /**
         * Stored as a double with no range check; it reads 0.0 when never set.
         */
        private double intensity;
        private String type;

        public String getAlias() {
            return alias;
        }

        public String getCategory() {
            return category;
        }

        public String getD_icon() {
            return d_icon;
        }

        public String getIcon() {
            return icon;
        }

        public double getIntensity() {
            return intensity;
        }

        public String getType() {
            return type;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setD_icon(String d_icon) {
            this.d_icon = d_icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIntensity(double intensity) {
            this.intensity = intensity;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
