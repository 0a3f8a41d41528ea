/*
 * Groups three lists of drug records delivered together, and defines that drug record as a nested
 * type that can be copied between Android components. The outer holder is a bare bean whose lists
 * stay null until their setters run, and it is neither Parcelable nor Serializable, so only
 * MedicationModel travels on its own. MedicationModel is flattened by writeToParcel and rebuilt by
 * its Parcel constructor, reached through CREATOR. The two must handle the same sixteen fields in
 * the same order.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class MedicionNewListModule {

    /**
     * Each list holds MedicationModel entries; the getters return the stored list, not a copy.
     */
    private List<MedicationModel>    medicine_infos;
    private List<MedicationModel>    prescription_infos;
    private List<MedicationModel>    half_year_infos;

    public List<MedicationModel> getHalf_year_infos() {
        return half_year_infos;
    }

    public List<MedicationModel> getMedicine_infos() {
        return medicine_infos;
    }

    public List<MedicationModel> getPrescription_infos() {
        return prescription_infos;
    }

    public void setHalf_year_infos(List<MedicationModel> half_year_infos) {
        this.half_year_infos = half_year_infos;
    }

    public void setMedicine_infos(List<MedicationModel> medicine_infos) {
        this.medicine_infos = medicine_infos;
    }

    public void setPrescription_infos(List<MedicationModel> prescription_infos) {
        this.prescription_infos = prescription_infos;
    }

    /**
     * Can travel two ways. Java serialization copies every field. The Parcel methods below copy
     * every field as well.
     */
    public static class MedicationModel implements Parcelable,Serializable {
        /**
         * The nested class is static, so a MedicationModel needs no enclosing
         * MedicionNewListModule and serializes without pulling one along.
         */
        private int    id;
        private String category;
        private String sub_category;
        private String serial_number;
        private String name;
        private String alias;
        private String specification;
        private String specification_unit;
        private String display_unit;
        private String manufacturer;
        private String full_name;
        private String letter;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        /**
         * The parcel methods carry this flag, so it survives a Parcel round trip.
         */
        public boolean isPrescription() {
            return prescription;
        }

        public void setPrescription(boolean prescription) {
            this.prescription = prescription;
        }

        private boolean prescription;

        /**
         * The "" defaults do not outlive a copy: the Parcel constructor overwrites unit and
         * search_name with what was read, which is null if null was written, and Java
         * deserialization skips field initializers entirely.
         */
        private String unit = "";
        private String specs;
        private String search_name = "";

        public String getSearch_name() {
            return search_name;
        }

        public void setSearch_name(String search_name) {
            this.search_name = search_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSub_category() {
            return sub_category;
        }

        public void setSub_category(String sub_category) {
            this.sub_category = sub_category;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSpecification_unit() {
            return specification_unit;
        }

        public void setSpecification_unit(String specification_unit) {
            this.specification_unit = specification_unit;
        }

        public String getDisplay_unit() {
            return display_unit;
        }

        public void setDisplay_unit(String display_unit) {
            this.display_unit = display_unit;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        /**
         * Returns 0 because no field is a file descriptor, the only case Android reports through
         * this bitmask.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract. The Parcel constructor must read the same types in
         * the same order, or every later field is misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is the only int and goes first, so the reader has to begin with readInt before
            // any readString.
            dest.writeInt(this.id);
            dest.writeString(this.category);
            dest.writeString(this.sub_category);
            dest.writeString(this.serial_number);
            dest.writeString(this.name);
            dest.writeString(this.alias);
            dest.writeString(this.specification);
            dest.writeString(this.specification_unit);
            dest.writeString(this.display_unit);
            dest.writeString(this.manufacturer);
            dest.writeString(this.full_name);
            dest.writeString(this.letter);
            // The boolean travels as one byte, 1 for true and 0 for false; the reader maps any
            // non-zero byte back to true.
            dest.writeByte(this.prescription ? (byte) 1 : (byte) 0);
            dest.writeString(this.unit);
            dest.writeString(this.specs);
            // search_name is written last, so a field added after it must also be read after
            // search_name in the Parcel constructor.
            dest.writeString(this.search_name);
        }

        /**
         * Field initializers run before this body. Every field is then read from the parcel.
         */
        protected MedicationModel(Parcel in) {
            // This is the only declared constructor, so Java adds no no-argument one; code in the
            // package or a subclass that uses new must supply a Parcel.
            this.id = in.readInt();
            this.category = in.readString();
            this.sub_category = in.readString();
            this.serial_number = in.readString();
            this.name = in.readString();
            this.alias = in.readString();
            this.specification = in.readString();
            this.specification_unit = in.readString();
            this.display_unit = in.readString();
            this.manufacturer = in.readString();
            this.full_name = in.readString();
            this.letter = in.readString();
            this.prescription = in.readByte() != 0;
            this.unit = in.readString();
            this.specs = in.readString();
            this.search_name = in.readString();
        }

        /**
         * Android finds this public static final field named CREATOR to rebuild records from a
         * Parcel; createFromParcel just delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<MedicationModel> CREATOR = new Parcelable.Creator<MedicationModel>() {
            @Override
            public MedicationModel createFromParcel(Parcel source) {
                return new MedicationModel(source);
            }

            @Override
            public MedicationModel[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel code to fill.
                return new MedicationModel[size];
            }
        };
    }
}
