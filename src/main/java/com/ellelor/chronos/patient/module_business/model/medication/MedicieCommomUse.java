/*
 * Describes a commonly used medication entry: the take_at and take_method strings, a dose with its
 * unit, prescription and editing flags, a data version, and the medicine itself in a nested
 * MedicineBean. It is a plain object with no Realm base class. Every field goes through a getter
 * and setter that only stores and returns it.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

public class MedicieCommomUse {


    private String id;
    private String take_at;
    private String take_method;
    /**
     * A double that reads 0.0 until set; unit holds its unit as a separate string.
     */
    private double dosing;
    private String unit;
    /**
     * medicine_id is separate from medicine.id; nothing in this class keeps the two equal or
     * checks that medicine is set.
     */
    private int medicine_id;
    /**
     * Both flags default to false for a new instance.
     */
    private boolean prescription;
    private boolean allow_edit;
    /**
     * May be null, so callers must check it before reading its fields.
     */
    private MedicineBean medicine;
    /**
     * 版本号
     */
    private String data_version;

    public String getData_version() {
        return data_version;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTake_at() {
        return take_at;
    }

    public void setTake_at(String take_at) {
        this.take_at = take_at;
    }

    public String getTake_method() {
        return take_method;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public double getDosing() {
        return dosing;
    }

    public void setDosing(double dosing) {
        this.dosing = dosing;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public boolean isPrescription() {
        return prescription;
    }

    public void setPrescription(boolean prescription) {
        this.prescription = prescription;
    }

    public boolean isAllow_edit() {
        return allow_edit;
    }

    public void setAllow_edit(boolean allow_edit) {
        this.allow_edit = allow_edit;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicineBean medicine) {
        this.medicine = medicine;
    }

    /**
     * A static nested class, so it can be created and filled without an instance of the outer
     * class; its id is an int, while the outer id is a String.
     */
    public static class MedicineBean {

        private int id;
        private String full_name;
        private String alias;
        private String specs;
        private String category;
        private String unit;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
