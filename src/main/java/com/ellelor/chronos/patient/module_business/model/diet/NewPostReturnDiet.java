/*
 * Models a diet entry: its description, photo URLs, meal category, text timestamps, an optional
 * voice clip with its length, and the glucose readings taken before and after the meal. Equality
 * and hashing depend on id alone, so two instances with the same id count as one in sets and maps
 * even if their other fields differ. The nested GlucosesBean describes one glucose reading, with
 * its value, measurement time and health flags, plus a deltaTime field that is set and read on its
 * own.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class NewPostReturnDiet {


    /**
     * id : fb58499799
     * patient_id : xxxxx
     * description : bcdbcdbc
     * photos : []
     * category : breakfast
     * dined_at : 2019-07-20 11:26:00
     * created_at : 2019-07-20 11:26:34
     * updated_at : 2019-07-20 11:26:34
     * voice : http://xxx.mp3
     * voice_time : 18
     * before_glucoses : []
     * after_glucoses : [{"id":"c4fcecddac","patient_id":"xxxxx","measured_in":"after_meal","bg":4.41,"measured_at":"2019-07-20 20:14:00","is_measure_plan":false,"has_diets":true,"has_exercises":true,"has_drugs":true,"is_poor_health":false,"created_at":"2019-07-20 20:15:37","updated_at":"2019-07-20 20:15:37","category":"Any Time","bgStatus":"low"}]
     */

    private String id;
    private String patient_id;
    private String description;
    private String category;
    private String dined_at;
    /**
     * created_at, updated_at and dined_at are text, not Date, so sorting or comparing by them
     * needs parsing or a fixed format.
     */
    private String created_at;
    private String updated_at;
    private String voice;
    private int voice_time;
    /**
     * Stays null until set; in the sample payload above, an entry with no photos arrives as an
     * empty array.
     */
    private List<String> photos;
    /**
     * These lists hold DietModel.GlucosesBean, a different type from the GlucosesBean nested in
     * this class, so instances of the nested type cannot be added to them.
     */
    private List<DietModel.GlucosesBean> before_glucoses;
    private List<DietModel.GlucosesBean> after_glucoses;

    /**
     * Compares ids with id.equals. If this instance's id is null, the call throws
     * NullPointerException unless the argument is the same object; if only the argument's id is
     * null, the result is false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewPostReturnDiet modelEntity = (NewPostReturnDiet) o;
        return id.equals(modelEntity.id);
    }

    public List<DietModel.GlucosesBean> getAfter_glucoses() {
        return after_glucoses;
    }

    public List<DietModel.GlucosesBean> getBefore_glucoses() {
        return before_glucoses;
    }

    public String getCategory() {
        return category;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getDined_at() {
        return dined_at;
    }

    public String getId() {
        return id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVoice() {
        return voice;
    }

    /**
     * Returns 0 when no length has been set.
     */
    public int getVoice_time() {
        return voice_time;
    }

    /**
     * Hashes id alone to match equals; Objects.hash accepts a null id, so hashCode still works
     * when id is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setAfter_glucoses(List<DietModel.GlucosesBean> after_glucoses) {
        this.after_glucoses = after_glucoses;
    }

    public void setBefore_glucoses(List<DietModel.GlucosesBean> before_glucoses) {
        this.before_glucoses = before_glucoses;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }

    /**
     * Holds one glucose reading. All of its fields are strings and primitives, so it can go
     * through Java serialization.
     */
    public static class GlucosesBean implements Serializable {

        /**
         * id : c4fcecddac
         * patient_id : xxxxx
         * measured_in : after_meal
         * bg : 4.41
         * measured_at : 2019-07-20 20:14:00
         * is_measure_plan : false
         * has_diets : true
         * has_exercises : true
         * has_drugs : true
         * is_poor_health : false
         * created_at : 2019-07-20 20:15:37
         * updated_at : 2019-07-20 20:15:37
         * category : Any Time
         * bgStatus : low
         */

        private String id;
        private String patient_id;
        /**
         * The reading is a float, so a value such as 4.41 is stored as the nearest float.
         */
        private float bg;
        /**
         * The measurement time is plain text in the sample's year-month-day hour:minute:second
         * form and must be parsed before any comparison or arithmetic.
         */
        private String measured_at;
        /**
         * This flag and the four below default to false when not set.
         */
        private boolean is_measure_plan;
        private boolean has_diets;
        private boolean has_exercises;
        private boolean has_drugs;
        private boolean is_poor_health;
        private String created_at;
        private String updated_at;
        /**
         * The sample's measured_in and bgStatus keys have no field in this class, so they are not
         * held here.
         */
        private String category;

        /**
         * Not part of the sample payload; it starts at 0 and changes only through setDeltaTime.
         */
        private long deltaTime;

        public long getDeltaTime() {
            return deltaTime;
        }

        public void setDeltaTime(long deltaTime) {
            this.deltaTime = deltaTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public float getBg() {
            return bg;
        }

        public void setBg(float bg) {
            this.bg = bg;
        }

        public String getMeasured_at() {
            return measured_at;
        }

        public void setMeasured_at(String measured_at) {
            this.measured_at = measured_at;
        }

        public boolean isIs_measure_plan() {
            return is_measure_plan;
        }

        public void setIs_measure_plan(boolean is_measure_plan) {
            this.is_measure_plan = is_measure_plan;
        }

        public boolean isHas_diets() {
            return has_diets;
        }

        public void setHas_diets(boolean has_diets) {
            this.has_diets = has_diets;
        }

        public boolean isHas_exercises() {
            return has_exercises;
        }

        public void setHas_exercises(boolean has_exercises) {
            this.has_exercises = has_exercises;
        }

        public boolean isHas_drugs() {
            return has_drugs;
        }

        public void setHas_drugs(boolean has_drugs) {
            this.has_drugs = has_drugs;
        }

        public boolean isIs_poor_health() {
            return is_poor_health;
        }

        public void setIs_poor_health(boolean is_poor_health) {
            this.is_poor_health = is_poor_health;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
