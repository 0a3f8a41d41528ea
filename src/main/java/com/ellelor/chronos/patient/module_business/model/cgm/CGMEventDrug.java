/*
 * Describes one medication event: an id, a data version, the dose as a double with its unit, the
 * take method and time strings, a medicine id, prescription and allow-edit flags, and a nested
 * MedicineBean with the medicine's names, category, specs and unit. medicine_id and medicine.id
 * are separate fields. This class does not check that they agree.
 */
package com.ellelor.chronos.patient.module_business.model.cgm;

public class CGMEventDrug  {

    private String data_version;
    private String unit;
    private String id;
    /**
     * A double, so fractional doses such as 0.5 are kept without rounding.
     */
    private double dosing;
    private String take_method;
    private String take_at;
    /**
     * A primitive int, so a missing id reads 0.
     */
    private int medicine_id;
    private boolean prescription;
    /**
     * May be null when no medicine detail was set, so callers need a null check before reading its
     * fields.
     */
    private MedicineBean medicine;
    /**
     * A primitive boolean, so when it was never set it reads false.
     */
    private boolean allow_edit;

    public String getData_version() {
        return data_version;
    }

    public double getDosing() {
        return dosing;
    }

    public String getId() {
        return id;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public String getTake_at() {
        return take_at;
    }

    public String getTake_method() {
        return take_method;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isAllow_edit() {
        return allow_edit;
    }

    public boolean isPrescription() {
        return prescription;
    }

    public void setAllow_edit(boolean allow_edit) {
        this.allow_edit = allow_edit;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }

    public void setDosing(double dosing) {
        this.dosing = dosing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicine(MedicineBean medicine) {
        this.medicine = medicine;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public void setPrescription(boolean prescription) {
        this.prescription = prescription;
    }

    public void setTake_at(String take_at) {
        this.take_at = take_at;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Static nested class holding the medicine's catalog details. Its field meanings are listed in
     * the comment below.
     */
    public static class MedicineBean {
        /**
         * name : 药品通用名
         * alias : 药品别名
         * category : 属性
         * full_name : 药品商品名
         * specs : 药品规格
         */

        private int id;
        private String name;
        private String alias;
        private String category;
        private String full_name;
        private String specs;
        /**
         * Independent of the outer event's unit field. Setting one does not change the other.
         */
        private String unit;



        public String getAlias() {
            return alias;
        }

        public String getCategory() {
            return category;
        }

        public String getFull_name() {
            return full_name;
        }

        public int getId() {
            // Returns the medicine's own int id, which is not linked to the outer medicine_id
            // field.
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpecs() {
            return specs;
        }

        public String getUnit() {
            return unit;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
