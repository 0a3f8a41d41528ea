/*
 * Holds one saved medication entry: its own id, the drug id and full drug record, dose and unit,
 * an alias, an edit flag, a data version, and the intake time and method. It can be copied two
 * ways. Java serialization works because the nested MedicationModel is Serializable, and
 * writeToParcel paired with the Parcel constructor carries all ten fields in one fixed order
 * through CREATOR. The four-argument constructor fills only id, medicine_id, dosing and unit and
 * leaves the rest at their defaults.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewMedicationResultModel implements Parcelable,Serializable {
    private String id;
    private int medicine_id;
    private MedicionNewListModule.MedicationModel medicine;
    private float dosing;
    private String unit;
    /**
     * These empty-string defaults hold for objects built with either public constructor; the
     * Parcel constructor replaces them with what was read, which is null if null was written.
     */
    private String alias_name = "";
    private boolean allow_edit;//是否允许编辑
    private String data_version = "";/*数据版本*/
    private String take_at = "";/*服药时陈*/
    private String take_method = "";/*服药方式*/

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public MedicionNewListModule.MedicationModel getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicionNewListModule.MedicationModel medicine) {
        this.medicine = medicine;
    }

    public float getDosing() {
        return dosing;
    }

    public void setDosing(float dosing) {
        this.dosing = dosing;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    /**
     * An int argument picks this overload over setDosing(float) and is widened, so setDosing(2)
     * stores 2.0f just as setDosing(2f) does.
     */
    public void setDosing(int dosing) {
        this.dosing = dosing;
    }

    public boolean isAllow_edit() {
        return allow_edit;
    }

    public void setAllow_edit(boolean allow_edit) {
        this.allow_edit = allow_edit;
    }

    public String getData_version() {
        return data_version;
    }

    public void setData_version(String data_version) {
        this.data_version = data_version;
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

    public NewMedicationResultModel() {
    }

    public NewMedicationResultModel(String id, int medicine_id, float dosing, String unit) {
        this.id = id;
        this.medicine_id = medicine_id;
        this.dosing = dosing;
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.medicine_id);
        // writeParcelable records the object's class ahead of its fields, so the reader must use
        // readParcelable with a class loader that can find MedicationModel.
        dest.writeParcelable(this.medicine, flags);
        dest.writeFloat(this.dosing);
        dest.writeString(this.unit);
        dest.writeString(this.alias_name);
        dest.writeByte(this.allow_edit ? (byte) 1 : (byte) 0);
        dest.writeString(this.data_version);
        dest.writeString(this.take_at);
        dest.writeString(this.take_method);
    }

    protected NewMedicationResultModel(Parcel in) {
        // Reads in exactly the write order: String, int, Parcelable, float, two Strings, one byte,
        // then three Strings. A mismatch shifts every later field.
        this.id = in.readString();
        this.medicine_id = in.readInt();
        this.medicine = in.readParcelable(MedicionNewListModule.MedicationModel.class.getClassLoader());
        this.dosing = in.readFloat();
        this.unit = in.readString();
        this.alias_name = in.readString();
        // Any non-zero byte reads as true; the writer emits only 1 or 0.
        this.allow_edit = in.readByte() != 0;
        this.data_version = in.readString();
        this.take_at = in.readString();
        this.take_method = in.readString();
    }

    public static final Creator<NewMedicationResultModel> CREATOR = new Creator<NewMedicationResultModel>() {
        @Override
        public NewMedicationResultModel createFromParcel(Parcel source) {
            return new NewMedicationResultModel(source);
        }

        @Override
        public NewMedicationResultModel[] newArray(int size) {
            return new NewMedicationResultModel[size];
        }
    };
}
