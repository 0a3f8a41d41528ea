/*
 * Holds a prescription-list entry and its nested medication tags as Android Parcelable objects, so
 * they can be passed between components through a Parcel. The outer model has type, category and
 * order fields plus a list of TagsBean. Each TagsBean can also hold a MedicineInfoBean and a list
 * of ImageBean. Every class writes its fields in writeToParcel and reads them back in a Parcel
 * constructor that its CREATOR calls, so both methods must keep the same field order and types.
 * The tags, medicine_info and part_image references do not survive a parcel round trip and come
 * back null.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionListModel implements Parcelable {

    private int type_id;
    private String type_name;
    private String category;
    private String sub_category;
    private int order_id;
    /**
     * Only reachable through getTags and setTags. It stays null until setTags is called, including
     * on an instance rebuilt from a parcel.
     */
    private List<TagsBean> tags;

    // tags are not written to the parcel
    protected PrescriptionListModel(Parcel in) {
        // Reads int, string, string, string, int, the same sequence writeToParcel writes. Moving
        // one read without the matching write shifts every later value, for example turning
        // order_id into the bytes of sub_category.
        type_id = in.readInt();
        type_name = in.readString();
        category = in.readString();
        sub_category = in.readString();
        order_id = in.readInt();
    }

    /**
     * The framework looks this field up by the exact name CREATOR when unparceling.
     * createFromParcel hands the Parcel to the protected constructor, and newArray supplies typed
     * arrays for array reads.
     */
    public static final Creator<PrescriptionListModel> CREATOR = new Creator<PrescriptionListModel>() {
        @Override
        public PrescriptionListModel createFromParcel(Parcel in) {
            return new PrescriptionListModel(in);
        }

        @Override
        public PrescriptionListModel[] newArray(int size) {
            return new PrescriptionListModel[size];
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
     * Returns the stored list itself, not a copy, so a caller's edits change this model. It is
     * null when setTags was never called.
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
     * One medication entry with prescriber, medicine, dose, schedule and alert fields. Its scalar
     * fields, the boolean flags and the mutl_doses list are parceled, but the nested medicine
     * details and images are not.
     */
    public static class TagsBean implements Parcelable {

        private int id;
        private String patient_uuid;
        private String doctor_uuid;
        private String doctor_name;
        private String tag_id;
        private int medicine_id;
        private String medicine_name;
        private String commodity_name;
        private String cat;
        private float dose;
        /**
         * The Parcel constructor runs after this initializer and replaces the value with the
         * string it reads. If null was written, the field comes back as null, not "".
         */
        private String unit = "";
        private String old_dose_everytime;
        private String frequency;
        private String take_method;
        /**
         * Same as unit: the "" default is overwritten by whatever the Parcel constructor reads,
         * null included.
         */
        private String note = "";
        private String alert;
        private String alert_time;
        private String specs;
        private String created_at;
        private String updated_at;
        private boolean allow_edit;
        private String data_version;
        private String dose_type;
        private String danger;
        private String effect;
        private MedicineInfoBean medicine_info;
        /**
         * Boxed, so it can hold null after setHave_card(null). After the Parcel constructor it is
         * always TRUE or FALSE.
         */
        private Boolean have_card;
        /**
         * Starts as an empty list, but the Parcel constructor replaces it with the list read from
         * the parcel. Any list passed to setMutl_doses is stored as the same reference.
         */
        private List<Float> mutl_doses = new ArrayList<>();
        private ArrayList<ImageBean> part_image;

        // medicine_info and part_image are not written to the parcel
        public TagsBean(Parcel in) {
            // Reads each slot in exactly the order writeToParcel writes it: int, strings, int,
            // strings, float, strings, byte, strings, list, strings, byte. A new field must go at
            // the same position in both methods, or every later field is misread.
            id = in.readInt();
            patient_uuid = in.readString();
            doctor_uuid = in.readString();
            doctor_name = in.readString();
            tag_id = in.readString();
            medicine_id = in.readInt();
            medicine_name = in.readString();
            commodity_name = in.readString();
            cat = in.readString();
            dose = in.readFloat();
            unit = in.readString();
            old_dose_everytime = in.readString();
            frequency = in.readString();
            take_method = in.readString();
            note = in.readString();
            alert = in.readString();
            alert_time = in.readString();
            specs = in.readString();
            created_at = in.readString();
            updated_at = in.readString();
            // allow_edit travels as one byte. writeToParcel sends 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            allow_edit = in.readByte() != 0;
            data_version = in.readString();
            dose_type = in.readString();
            // Reads the Float elements that writeList tagged one by one. A null list written on
            // the other side comes back here as null, replacing the empty-list default.
            mutl_doses =in.readArrayList(ArrayList.class.getClassLoader());
            danger = in.readString();
            effect = in.readString();
            // A byte of 1 gives TRUE and 0 gives FALSE, so have_card is never null once this
            // constructor finishes.
            have_card = in.readByte() != 0;
        }

        /**
         * Used when a TagsBean is read from a parcel. Because the constructor is public, code can
         * also build one directly from a Parcel positioned at its first field.
         */
        public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel in) {
                return new TagsBean(in);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };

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

        public String getDanger() {
            return danger;
        }

        public String getData_version() {
            return data_version;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctor_uuid() {
            return doctor_uuid;
        }

        public float getDose() {
            return dose;
        }

        public String getDose_type() {
            return dose_type;
        }

        public String getEffect() {
            return effect;
        }

        public String getFrequency() {
            return frequency;
        }

        /**
         * Returns the boxed value. Unboxing it into a boolean throws NullPointerException if
         * have_card was set to null.
         */
        public Boolean getHave_card() {
            return have_card;
        }

        public int getId() {
            return id;
        }

        public int getMedicine_id() {
            return medicine_id;
        }

        /**
         * On any TagsBean rebuilt from a parcel this returns null until setMedicine_info is
         * called.
         */
        public MedicineInfoBean getMedicine_info() {
            return medicine_info;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        /**
         * Returns the stored list, not a copy, so edits by the caller change this entry. It can be
         * null after setMutl_doses(null) or after reading a parcel that carried a null list.
         */
        public List<Float> getMutl_doses() {
            return mutl_doses;
        }

        public String getNote() {
            return note;
        }

        public String getOld_dose_everytime() {
            return old_dose_everytime;
        }

        /**
         * Null on any instance rebuilt from a parcel until setPart_image is called. The returned
         * list is the stored reference.
         */
        public ArrayList<ImageBean> getPart_image() {
            return part_image;
        }

        public String getPatient_uuid() {
            return patient_uuid;
        }

        public String getSpecs() {
            return specs;
        }

        public String getTag_id() {
            return tag_id;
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

        public void setDanger(String danger) {
            this.danger = danger;
        }

        public void setData_version(String data_version) {
            this.data_version = data_version;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setDoctor_uuid(String doctor_uuid) {
            this.doctor_uuid = doctor_uuid;
        }

        public void setDose(float dose) {
            this.dose = dose;
        }

        public void setDose_type(String dose_type) {
            this.dose_type = dose_type;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setHave_card(Boolean have_card) {
            this.have_card = have_card;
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

        /**
         * Stores the reference as given. writeToParcel later sends whatever list, or null, is held
         * here.
         */
        public void setMutl_doses(List<Float> mutl_doses) {
            this.mutl_doses = mutl_doses;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOld_dose_everytime(String old_dose_everytime) {
            this.old_dose_everytime = old_dose_everytime;
        }

        public void setPart_image(ArrayList<ImageBean> part_image) {
            this.part_image = part_image;
        }

        public void setPatient_uuid(String patient_uuid) {
            this.patient_uuid = patient_uuid;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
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

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the TagsBean(Parcel) constructor reads. If, for example,
            // dose and unit were swapped here alone, the reader would take the bytes of unit as
            // the float dose and shift every later field.
            dest.writeInt(id);
            dest.writeString(patient_uuid);
            dest.writeString(doctor_uuid);
            dest.writeString(doctor_name);
            dest.writeString(tag_id);
            dest.writeInt(medicine_id);
            dest.writeString(medicine_name);
            dest.writeString(commodity_name);
            dest.writeString(cat);
            dest.writeFloat(dose);
            dest.writeString(unit);
            dest.writeString(old_dose_everytime);
            dest.writeString(frequency);
            dest.writeString(take_method);
            dest.writeString(note);
            dest.writeString(alert);
            dest.writeString(alert_time);
            dest.writeString(specs);
            dest.writeString(created_at);
            dest.writeString(updated_at);
            dest.writeByte((byte) (allow_edit ? 1 : 0));
            dest.writeString(data_version);
            dest.writeString(dose_type);
            // writeList records each Float with a type tag and writes a null list as a marker,
            // which readArrayList turns back into null.
            dest.writeList(mutl_doses);
            dest.writeString(danger);
            dest.writeString(effect);
            // A null have_card is written as 0, so it is read back as FALSE.
            dest.writeByte((byte) (Boolean.TRUE.equals(have_card) ? 1 : 0));
        }

        /**
         * Parcelable on its own through its own writeToParcel and CREATOR. A MedicineInfoBean is
         * not carried inside a parceled TagsBean, so it must be parceled separately to reach the
         * other side.
         */
        public static class MedicineInfoBean implements Parcelable {

            private int id;
            private String category;
            private String sub_category;
            private String serial_number;
            private String name;
            private String full_name;
            /**
             * As with TagsBean.unit, the Parcel constructor overwrites this "" default with the
             * value read, which may be null.
             */
            private String alias = "";
            private String specification;
            private String specification_unit;
            private String display_unit;
            private String manufacturer;
            private String letter;

            /**
             * Reads the int id first, then eleven strings, in the order writeToParcel below writes
             * them.
             */
            protected MedicineInfoBean(Parcel in) {
                id = in.readInt();
                category = in.readString();
                sub_category = in.readString();
                serial_number = in.readString();
                name = in.readString();
                full_name = in.readString();
                alias = in.readString();
                specification = in.readString();
                specification_unit = in.readString();
                display_unit = in.readString();
                manufacturer = in.readString();
                letter = in.readString();
            }

            /**
             * Gives the framework access to the protected constructor when a MedicineInfoBean is
             * read from a parcel.
             */
            public static final Creator<MedicineInfoBean> CREATOR = new Creator<MedicineInfoBean>() {
                @Override
                public MedicineInfoBean createFromParcel(Parcel in) {
                    return new MedicineInfoBean(in);
                }

                @Override
                public MedicineInfoBean[] newArray(int size) {
                    return new MedicineInfoBean[size];
                }
            };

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

            public String getLetter() {
                return letter;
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

            public void setLetter(String letter) {
                this.letter = letter;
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
                // Mirrors the constructor: id as an int, then the eleven strings in the same
                // sequence. A null string is written so that readString returns null for it.
                dest.writeInt(id);
                dest.writeString(category);
                dest.writeString(sub_category);
                dest.writeString(serial_number);
                dest.writeString(name);
                dest.writeString(full_name);
                dest.writeString(alias);
                dest.writeString(specification);
                dest.writeString(specification_unit);
                dest.writeString(display_unit);
                dest.writeString(manufacturer);
                dest.writeString(letter);
            }
        }

        /**
         * A pair of strings, part and img_path, parceled in that order. TagsBean keeps a list of
         * these in part_image but leaves them out of its own parcel.
         */
        public static class ImageBean implements Parcelable {

            private String part;
            private String img_path;

            /**
             * Reads part before img_path. Swapping either side alone would exchange the two values
             * on the receiving end.
             */
            protected ImageBean(Parcel in) {
                part = in.readString();
                img_path = in.readString();
            }

            /**
             * Lets a single ImageBean, or a typed list of them, be rebuilt from a parcel through
             * the protected constructor.
             */
            public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
                @Override
                public ImageBean createFromParcel(Parcel in) {
                    return new ImageBean(in);
                }

                @Override
                public ImageBean[] newArray(int size) {
                    return new ImageBean[size];
                }
            };

            public String getImg_path() {
                return img_path;
            }

            public String getPart() {
                return part;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }

            public void setPart(String part) {
                this.part = part;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(part);
                dest.writeString(img_path);
            }
        }
    }

    /**
     * Returns 0 because none of the five written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type_id, type_name, category, sub_category, order_id as int, string, string,
        // string, int, the exact sequence the protected constructor reads. A receiver therefore
        // gets a model whose getTags() returns null.
        dest.writeInt(type_id);
        dest.writeString(type_name);
        dest.writeString(category);
        dest.writeString(sub_category);
        dest.writeInt(order_id);
    }
}
