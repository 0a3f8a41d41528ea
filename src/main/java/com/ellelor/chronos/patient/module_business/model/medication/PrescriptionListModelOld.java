/*
 * Holds one prescription-list record (order and type numbers, category strings and a list of
 * medicine entries) and lets it travel through an Android Parcel. Two nested Parcelable types
 * carry each medicine entry and its medicine details. Each Parcelable type writes its fields in
 * writeToParcel and reads them back in a Parcel constructor in the same order, and its static
 * CREATOR calls that constructor, so both sequences must always change together. The outer type
 * parcels only its five scalar fields, and each entry leaves its medicine details out of its own
 * parcel form. All other members are plain getters and setters with no checks.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionListModelOld implements Parcelable {
    private int order_id;//订单号
    private int type_id;
    private String type_name;
    private String category;//分类类型
    private String sub_category;//子分类
    /**
     * writeToParcel and the Parcel constructor never touch this list, so a record rebuilt from a
     * Parcel has tags null until setTags is called.
     */
    private List<TagsBean> tags;

    /**
     * Reads type_id, type_name, category, sub_category and order_id, which is the order
     * writeToParcel writes them, not the order the fields are declared. Moving one read shifts
     * every later value into the wrong field. This is the only constructor and it is protected, so
     * code outside the package and its subclasses gets instances only through CREATOR.
     */
    protected PrescriptionListModelOld(Parcel in) {
        type_id = in.readInt();
        type_name = in.readString();
        category = in.readString();
        sub_category = in.readString();
        order_id = in.readInt();
    }

    /**
     * Parcel finds this static field by its name, CREATOR, when it rebuilds a record.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<PrescriptionListModelOld> CREATOR = new Creator<PrescriptionListModelOld>() {
        @Override
        public PrescriptionListModelOld createFromParcel(Parcel in) {
            return new PrescriptionListModelOld(in);
        }

        @Override
        public PrescriptionListModelOld[] newArray(int size) {
            return new PrescriptionListModelOld[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getSub_category() {
        return sub_category;
    }

    /**
     * Returns the stored list itself and not a copy, so a caller's changes to it show up in this
     * record.
     */
    public List<TagsBean> getTags() {
        return tags;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * One medicine entry in the tags list, with dose, schedule, reminder and timestamp values. Its
     * only constructor reads from a Parcel, so the field initializers below run first and are then
     * replaced by whatever the parcel holds.
     */
    public static class TagsBean implements Parcelable {

        private int id;
        private String patient_id;
        private int medicine_id;
        private String medicine_name;
        private String commodity_name;
        private String cat;//服用频率
        private float dose; //服药剂量
        /**
         * This empty default does not survive a parcel read: if null was written, readString
         * returns null, so getUnit can still return null.
         */
        private String unit = "";//药品单位
        private String old_dose_everytime;//服用规律
        /**
         * Starts as an empty list. The Parcel constructor replaces it with a new ArrayList, or
         * with null if a null list was written.
         */
        private List<Float> mutl_doses = new ArrayList<>();//多剂量服用规律的剂量
        private String frequency;
        private String take_method;
        /**
         * As with unit, a null written to the parcel replaces this empty default with null.
         */
        private String note = "";//备注
        private String alert;//是否需要提醒
        private String alert_time;//提醒时间
        private String specs;//药品规格
        private String created_at;//创建时间
        private String updated_at;//更新时间
        private boolean allow_edit;//是否允许修改
        private String data_version;
        private String dose_type;
        /**
         * Left out of writeToParcel and the Parcel constructor, so an entry rebuilt from a Parcel
         * has medicine_info null, even though MedicineInfoBean can be parceled by itself.
         */
        private MedicineInfoBean medicine_info;

        public String getAlert() {
            return alert;
        }

        public String getAlert_time() {
            return alert_time;
        }

        public String getCat() {
            return cat;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getData_version() {
            return data_version;
        }

        public float getDose() {
            return dose;
        }

        public String getDose_type() {
            return dose_type;
        }

        public String getFrequency() {
            return frequency;
        }

        public int getId() {
            return id;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        public MedicineInfoBean getMedicine_info() {
            return medicine_info;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public String getNote() {
            return note;
        }

        public String getOld_dose_everytime() {
            return old_dose_everytime;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getSpecs() {
            return specs;
        }

        public String getTake_method() {
            return take_method;
        }

        public String getUnit() {
            return unit;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isAllow_edit() {
            return allow_edit;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public void setAlert_time(String alert_time) {
            this.alert_time = alert_time;
        }

        public void setAllow_edit(boolean allow_edit) {
            this.allow_edit = allow_edit;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setData_version(String data_version) {
            this.data_version = data_version;
        }

        public void setDose(float dose) {
            this.dose = dose;
        }

        public void setDose_type(String dose_type) {
            this.dose_type = dose_type;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMedicine_id(int medicine_id) {
            this.medicine_id = medicine_id;
        }

        public void setMedicine_info(MedicineInfoBean medicine_info) {
            this.medicine_info = medicine_info;
        }

        public void setMedicine_name(String medicine_name) {
            this.medicine_name = medicine_name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Returns the stored list itself, so adding or removing doses through it changes this
         * entry.
         */
        public List<Float> getMutl_doses() {
            return mutl_doses;
        }

        public void setMutl_doses(List<Float> mutl_doses) {
            this.mutl_doses = mutl_doses;
        }

        public void setOld_dose_everytime(String old_dose_everytime) {
            this.old_dose_everytime = old_dose_everytime;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values is a file descriptor or other special
            // object.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 21 values in a fixed order that the Parcel constructor mirrors one for one. A
            // new field needs its write and its read inserted at the same position on both sides.
            dest.writeInt(this.id);
            dest.writeString(this.patient_id);
            dest.writeInt(this.medicine_id);
            dest.writeString(this.medicine_name);
            dest.writeString(this.commodity_name);
            dest.writeString(this.cat);
            dest.writeFloat(this.dose);
            dest.writeString(this.unit);
            dest.writeString(this.old_dose_everytime);
            dest.writeString(this.frequency);
            dest.writeString(this.take_method);
            dest.writeString(this.note);
            dest.writeString(this.alert);
            dest.writeString(this.alert_time);
            dest.writeString(this.specs);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
            // nonzero byte as true.
            dest.writeByte(this.allow_edit ? (byte) 1 : (byte) 0);
            dest.writeString(this.data_version);
            dest.writeString(this.dose_type);
            // writeList stores a type tag with each element, so each Float comes back as a Float.
            // A null list is written as a marker and read back as null.
            dest.writeList(this.mutl_doses);
        }

        /**
         * Reads in the exact order of writeToParcel. For example, dose is the seventh value, a
         * float between the cat and unit strings; reading it one slot early or late would misread
         * it and every value after it.
         */
        public TagsBean(Parcel in) {
            this.id = in.readInt();
            this.patient_id = in.readString();
            this.medicine_id = in.readInt();
            this.medicine_name = in.readString();
            this.commodity_name = in.readString();
            this.cat = in.readString();
            this.dose = in.readFloat();
            this.unit = in.readString();
            this.old_dose_everytime = in.readString();
            this.frequency = in.readString();
            this.take_method = in.readString();
            this.note = in.readString();
            this.alert = in.readString();
            this.alert_time = in.readString();
            this.specs = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.allow_edit = in.readByte() != 0;
            this.data_version = in.readString();
            this.dose_type = in.readString();
            // readArrayList builds a new ArrayList from the tagged elements; its raw result is
            // assigned to the List<Float> field without a checked cast.
            this.mutl_doses = in.readArrayList(ArrayList.class.getClassLoader());
        }

        /**
         * Same pattern as the outer CREATOR, here calling the public Parcel constructor of the
         * entry.
         */
        public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };

        /**
         * Descriptive details of one medicine, such as its names, alias, specification, units and
         * manufacturer. It has its own parcel form, and its only constructor is the protected
         * Parcel one.
         */
        public static class MedicineInfoBean implements Parcelable {

            private int id;
            private String category;
            private String sub_category;
            private String serial_number;
            private String name;
            private String full_name;
            /**
             * As with the entry's unit and note, a null read from a parcel replaces this empty
             * default.
             */
            private String alias = "";
            private String specification;
            private String specification_unit;
            private String display_unit;
            private String manufacturer;

            public String getAlias() {
                return alias;
            }

            public String getCategory() {
                return category;
            }

            public String getDisplay_unit() {
                return display_unit;
            }

            public String getFull_name() {
                return full_name;
            }

            public int getId() {
                return id;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public String getName() {
                return name;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public String getSpecification() {
                return specification;
            }

            public String getSpecification_unit() {
                return specification_unit;
            }

            public String getSub_category() {
                return sub_category;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setDisplay_unit(String display_unit) {
                this.display_unit = display_unit;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public void setSpecification_unit(String specification_unit) {
                this.specification_unit = specification_unit;
            }

            public void setSub_category(String sub_category) {
                this.sub_category = sub_category;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes eleven values, the int id followed by ten strings, in the order the
                // Parcel constructor below reads them.
                dest.writeInt(this.id);
                dest.writeString(this.category);
                dest.writeString(this.sub_category);
                dest.writeString(this.serial_number);
                dest.writeString(this.name);
                dest.writeString(this.full_name);
                dest.writeString(this.alias);
                dest.writeString(this.specification);
                dest.writeString(this.specification_unit);
                dest.writeString(this.display_unit);
                dest.writeString(this.manufacturer);
            }

            /**
             * Mirrors writeToParcel field for field. Adding a string in one place without the
             * other makes every later string land in the wrong field.
             */
            protected MedicineInfoBean(Parcel in) {
                this.id = in.readInt();
                this.category = in.readString();
                this.sub_category = in.readString();
                this.serial_number = in.readString();
                this.name = in.readString();
                this.full_name = in.readString();
                this.alias = in.readString();
                this.specification = in.readString();
                this.specification_unit = in.readString();
                this.display_unit = in.readString();
                this.manufacturer = in.readString();
            }

            public static final Creator<MedicineInfoBean> CREATOR = new Creator<MedicineInfoBean>() {
                @Override
                public MedicineInfoBean createFromParcel(Parcel source) {
                    return new MedicineInfoBean(source);
                }

                @Override
                public MedicineInfoBean[] newArray(int size) {
                    return new MedicineInfoBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        // As in the nested types, none of the five written values needs a contents flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type_id first and order_id last, even though order_id is declared first. Only the
        // match with the Parcel constructor's read order matters, and the tags list is not
        // written.
        dest.writeInt(this.type_id);
        dest.writeString(this.type_name);
        dest.writeString(this.category);
        dest.writeString(this.sub_category);
        dest.writeInt(this.order_id);
    }
}
