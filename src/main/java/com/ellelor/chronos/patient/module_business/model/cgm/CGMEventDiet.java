/*
 * Describes one meal event: an id, a category, the patient uuid, a description, the meal time
 * string, photo strings, and two lists of glucose readings taken before and after the meal. Each
 * reading is its own nested bean with a double value, a category, a has_drugs flag, an id, a
 * measured time and a target list. The before and after beans have identical fields but are
 * separate types, so a list of one cannot be assigned to a setter for the other.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

import java.util.List;

public class CGMEventDiet {

    private String id;
    private String category;
    private String patient_uuid;
    private String description;
    private String dined_at;
    /**
     * Null until setBefore_glucoses runs. The getter returns this same list, so edits to it reach
     * the model.
     */
    private List<BeforeGlucosesBean> before_glucoses;
    /**
     * Handled the same way as before_glucoses, but typed as AfterGlucosesBean.
     */
    private List<AfterGlucosesBean> after_glucoses;
    /**
     * Photos are held as plain strings. Nothing here checks their format or whether the list
     * contains duplicates.
     */
    private List<String> photos;




    public List<AfterGlucosesBean> getAfter_glucoses() {
        return after_glucoses;
    }

    public List<BeforeGlucosesBean> getBefore_glucoses() {
        return before_glucoses;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getDined_at() {
        // Returns the meal time exactly as it was stored, as an unparsed string.
        return dined_at;
    }

    public String getId() {
        return id;
    }

    public String getPatient_uuid() {
        return patient_uuid;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setAfter_glucoses(List<AfterGlucosesBean> after_glucoses) {
        this.after_glucoses = after_glucoses;
    }

    public void setBefore_glucoses(List<BeforeGlucosesBean> before_glucoses) {
        this.before_glucoses = before_glucoses;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDined_at(String dined_at) {
        this.dined_at = dined_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient_uuid(String patient_uuid) {
        this.patient_uuid = patient_uuid;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * Static nested class, so it can be created without a CGMEventDiet instance. Its fields match
     * AfterGlucosesBean one for one.
     */
    public static class BeforeGlucosesBean {
        private double bg;
        private String category;
        private boolean has_drugs;
        private String id;
        private String measured_at;
        /**
         * Stored by reference and null until set, like the target list in CGMEventBg.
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

        public boolean isHas_drugs() {
            return has_drugs;
        }

        public void setBg(double bg) {
            this.bg = bg;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHas_drugs(boolean has_drugs) {
            this.has_drugs = has_drugs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeasured_at(String measured_at) {
            this.measured_at = measured_at;
        }

        public void setTarget(List<Double> target) {
            this.target = target;
        }
    }

    /**
     * A separate type from BeforeGlucosesBean even though its fields are the same, so code that
     * handles both kinds of reading has to deal with each type on its own.
     */
    public static class AfterGlucosesBean {
        private double bg;
        private String category;
        private boolean has_drugs;
        private String id;
        private String measured_at;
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

        public boolean isHas_drugs() {
            return has_drugs;
        }

        public void setBg(double bg) {
            this.bg = bg;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setHas_drugs(boolean has_drugs) {
            this.has_drugs = has_drugs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeasured_at(String measured_at) {
            this.measured_at = measured_at;
        }

        public void setTarget(List<Double> target) {
            this.target = target;
        }
    }
}
