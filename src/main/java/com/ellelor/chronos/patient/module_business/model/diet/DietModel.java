/*
 * Plain data holder for one meal record: its identifiers, times, category, text and photo list, an
 * optional doctor review in CommentBean (which nests a DoctorBean), and two lists of GlucosesBean
 * readings split into before and after. Every member is a private field with a getter and setter
 * that store or return the reference as is, with no validation, copying or conversion. Timestamps
 * therefore stay strings, and numbers keep whatever value was assigned. All three nested types are
 * static and Serializable, so a whole DietModel graph can pass through Java serialization;
 * toString is overridden on the outer class only.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping fields here or in the nested classes changes it and makes previously
 * serialized bytes unreadable.
 */
public class DietModel implements Serializable {

    private String id;
    /**
     * Stored as patient_uuid but exposed through getPatient_id and setPatient_id, so code that
     * works by field name and code that works by accessor name see different property names for
     * the same value.
     */
    private String patient_uuid;
    /**
     * Like created_at and updated_at, this is kept as a raw string; nothing in this class parses
     * or checks its format, so callers must parse it themselves.
     */
    private String dined_at;
    private String category;
    private String description;
    /**
     * Null when no review has been set.
     */
    private CommentBean comment;
    private String created_at;
    private String updated_at;
    /**
     * Defaults to false. Its accessors isShowDinedAt and setShowDinedAt describe a bean property
     * called showDinedAt, while the field itself is named isShowDinedAt.
     */
    private boolean isShowDinedAt;
    /**
     * The three list fields stay null until a setter is called, and the getters return the stored
     * list itself, so a caller that mutates the returned list changes this model.
     */
    private List<String> photos;
    private List<GlucosesBean> before_glucoses;
    private List<GlucosesBean> after_glucoses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatient_id() {
        return patient_uuid;
    }

    public void setPatient_id(String patient_id) {
        this.patient_uuid = patient_id;
    }

    public String getDined_at() {
        return dined_at;
    }

    public void setDined_at(String dined_at) {
        this.dined_at = dined_at;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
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

    public boolean isShowDinedAt() {
        return isShowDinedAt;
    }

    public void setShowDinedAt(boolean showDinedAt) {
        isShowDinedAt = showDinedAt;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<GlucosesBean> getBefore_glucoses() {
        return before_glucoses;
    }

    public void setBefore_glucoses(List<GlucosesBean> before_glucoses) {
        this.before_glucoses = before_glucoses;
    }

    public List<GlucosesBean> getAfter_glucoses() {
        return after_glucoses;
    }

    public void setAfter_glucoses(List<GlucosesBean> after_glucoses) {
        this.after_glucoses = after_glucoses;
    }

    /**
     * Review attached to a meal. The five level fields and score are primitive ints that default
     * to 0, so a level that was never set reads the same as an explicit 0; the setters enforce no
     * range.
     */
    public static class CommentBean implements Serializable {

        private String id;
        private String description;
        private int staple_level;
        private int proteins_level;
        private int vegetable_level;
        private int oils_level;
        private int fruits_level;
        private int score;
        private String created_at;
        private String updated_at;
        /**
         * Kept as an unparsed string like the other timestamps, and null until set.
         */
        private String readed_at;
        /**
         * Null until set; this nested object is where the reviewer's identity and profile are kept
         * for a comment.
         */
        private DoctorBean doctor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStaple_level() {
            return staple_level;
        }

        public void setStaple_level(int staple_level) {
            this.staple_level = staple_level;
        }

        public int getProteins_level() {
            return proteins_level;
        }

        public void setProteins_level(int proteins_level) {
            this.proteins_level = proteins_level;
        }

        public int getVegetable_level() {
            return vegetable_level;
        }

        public void setVegetable_level(int vegetable_level) {
            this.vegetable_level = vegetable_level;
        }

        public int getOils_level() {
            return oils_level;
        }

        public void setOils_level(int oils_level) {
            this.oils_level = oils_level;
        }

        public int getFruits_level() {
            return fruits_level;
        }

        public void setFruits_level(int fruits_level) {
            this.fruits_level = fruits_level;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        public String getReaded_at() {
            return readed_at;
        }

        public void setReaded_at(String readed_at) {
            this.readed_at = readed_at;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        /**
         * Reviewer details nested inside CommentBean. The uuid field is read and written through
         * getUid and setUid rather than through accessors named after the field.
         */
        public static class DoctorBean implements Serializable{

            private String uuid;
            private String name;
            private String hospital;
            private String department;
            private String photo;
            /**
             * sex, master and display_id are ints that default to 0; this class gives their values
             * no meaning.
             */
            private int sex;
            private int master;
            private String skill;
            private String introduction;
            private int display_id;

            public String getUid() {
                return uuid;
            }

            public void setUid(String uid) {
                this.uuid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getMaster() {
                return master;
            }

            public void setMaster(int master) {
                this.master = master;
            }

            public String getSkill() {
                return skill;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getDisplay_id() {
                return display_id;
            }

            public void setDisplay_id(int display_id) {
                this.display_id = display_id;
            }
        }
    }

    /**
     * One glucose reading. bg is a float that defaults to 0f, and the five boolean flags default
     * to false, so an unset flag cannot be told apart from an explicit false.
     */
    public static class GlucosesBean implements Serializable{

        private String id;
        /**
         * Unlike the outer DietModel, this field is named patient_id and matches its accessors.
         */
        private String patient_id;
        private String category;
        private float bg;
        private String remark;
        private String measured_at;
        private boolean is_measure_plan;
        private boolean is_poor_health;
        private boolean has_drugs;
        private boolean has_diets;
        private boolean has_exercises;
        private String created_at;
        private String updated_at;
        /**
         * The element types are left open. For the object to serialize, the elements stored at
         * runtime must themselves be Serializable, or writing it throws NotSerializableException.
         */
        private List<?> feeling;
        private List<?> reasons;
        /**
         * Holds boxed Float values, so elements may be null; unboxing a null element into a float
         * throws NullPointerException.
         */
        private List<Float> target;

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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public float getBg() {
            return bg;
        }

        public void setBg(float bg) {
            this.bg = bg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMeasured_at() {
            return measured_at;
        }

        public void setMeasured_at(String measured_at) {
            this.measured_at = measured_at;
        }

        /**
         * The boolean "is" prefix is added in front of the whole field name, giving
         * isIs_measure_plan here and names like isHas_drugs for the has_ flags.
         */
        public boolean isIs_measure_plan() {
            return is_measure_plan;
        }

        public void setIs_measure_plan(boolean is_measure_plan) {
            this.is_measure_plan = is_measure_plan;
        }

        public boolean isIs_poor_health() {
            return is_poor_health;
        }

        public void setIs_poor_health(boolean is_poor_health) {
            this.is_poor_health = is_poor_health;
        }

        public boolean isHas_drugs() {
            return has_drugs;
        }

        public void setHas_drugs(boolean has_drugs) {
            this.has_drugs = has_drugs;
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

        public List<?> getFeeling() {
            return feeling;
        }

        public void setFeeling(List<?> feeling) {
            this.feeling = feeling;
        }

        public List<?> getReasons() {
            return reasons;
        }

        public void setReasons(List<?> reasons) {
            this.reasons = reasons;
        }

        public List<Float> getTarget() {
            return target;
        }

        public void setTarget(List<Float> target) {
            this.target = target;
        }
    }

    /**
     * Concatenates every outer field, moving isShowDinedAt to the end. CommentBean and
     * GlucosesBean do not override toString, so the comment and each list element print as
     * Object.toString's class name and hash code, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "DietModel{" +
                "id='" + id + '\'' +
                ", patient_uuid='" + patient_uuid + '\'' +
                ", dined_at='" + dined_at + '\'' +
                ", category='" + category + '\'' +
                ", description='" + description + '\'' +
                ", comment=" + comment +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", photos=" + photos +
                ", before_glucoses=" + before_glucoses +
                ", after_glucoses=" + after_glucoses +
                ", isShowDinedAt=" + isShowDinedAt +
                '}';
    }
}
