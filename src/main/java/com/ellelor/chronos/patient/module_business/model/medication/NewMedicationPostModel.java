/*
 * A plain bean for one medication entry: record and drug IDs, a float dose, unit, alias, and
 * intake time and method, plus a nested MedicineDetail holding the drug's descriptive fields. With
 * no constructors or initializers, the strings and medicine start null and dosing and medicine_id
 * start at 0 until set. It is not Serializable. Each of its field names also appears in
 * NewMedicationResultModel, which adds allow_edit and data_version and types medicine as
 * MedicationModel.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

public class NewMedicationPostModel {
    private String alias_name;
    private float dosing;
    private String id;
    private MedicineDetail medicine;
    /**
     * Kept apart from the nested medicine object; setting one does not change the other.
     */
    private int medicine_id;
    private String take_at;
    private String take_method;
    private String unit;

    public String getAlias_name() {
        return alias_name;
    }

    public float getDosing() {
        return dosing;
    }

    public String getId() {
        return id;
    }

    public MedicineDetail getMedicine() {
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

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public void setDosing(float dosing) {
        this.dosing = dosing;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicine(MedicineDetail medicine) {
        this.medicine = medicine;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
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
     * Not static, so each MedicineDetail is bound to an enclosing NewMedicationPostModel and must
     * be created as post.new MedicineDetail(). setMedicine still accepts one made from a different
     * post.
     */
    public class MedicineDetail{
        private String alias;
        private String category;
        private String full_name;
        private String name;
        private String specs;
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
