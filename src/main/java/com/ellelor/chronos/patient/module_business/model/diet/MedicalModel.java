/*
 * Holds one medical-history photo record for a patient; Realm stores it, and Android components
 * can pass it along as a Parcelable. Realm keeps every field except is_new, which is marked
 * @Ignore. The Parcel round trip carries only the five data fields. writeToParcel and the Parcel
 * constructor must read and write those fields in the same order. is_new and version_model are not
 * written to the Parcel.
 */
package com.ellelor.chronos.patient.module_business.model.diet;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/* 医疗历史的具体图片信息 例如：X线卡、CT卡、就诊卡、化验单等 */

@RealmClass
public class MedicalModel implements RealmModel, Parcelable {
    /**
     * _id : a2a9cd964262aaf3f2
     * CH_patient_uuid : string0
     * CH_create_time : 2017-12-11 18:31:57
     * CH_photos : ["http://xxx.jpg"]
     * CH_description : string
     */
    @PrimaryKey
    private String _id;
    private String CH_patient_uuid;
    private Date CH_create_time;
    private String CH_photos;
    private String CH_description;
    /**
     * 是否是新加的数据
     */
    @Ignore
    public boolean is_new;

    public int version_model;

    /**
     * Realm requires a public no-argument constructor; this one also makes sure is_new starts
     * false.
     */
    public MedicalModel() {
        this.is_new = false;
    }

    public Date getCH_create_time() {
        return CH_create_time;
    }

    public String getCH_description() {
        return CH_description;
    }

    public String getCH_patient_uuid() {
        return CH_patient_uuid;
    }

    public String getCH_photos() {
        return CH_photos;
    }

    public String get_id() {
        return _id;
    }

    public int getVersion_model() {
        return version_model;
    }

    public void setCH_create_time(Date CH_create_time) {
        this.CH_create_time = CH_create_time;
    }

    public void setCH_description(String CH_description) {
        this.CH_description = CH_description;
    }

    public void setCH_patient_uuid(String CH_patient_uuid) {
        this.CH_patient_uuid = CH_patient_uuid;
    }

    public void setCH_photos(String CH_photos) {
        this.CH_photos = CH_photos;
    }

    public void setVersion_model(int version_model) {
        this.version_model = version_model;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "MedicalModel{" +
                "_id='" + _id + '\'' +
                ", CH_patient_uuid='" + CH_patient_uuid + '\'' +
                ", CH_create_time=" + CH_create_time +
                ", CH_photos='" + CH_photos + '\'' +
                ", CH_description='" + CH_description + '\'' +
                ", is_new=" + is_new +
                ", version_model=" + version_model +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.CH_patient_uuid);
        // A null date is written as -1 so that the slot is always a long. A real date whose
        // getTime() is exactly -1 also reads back as null.
        dest.writeLong(this.CH_create_time != null ? this.CH_create_time.getTime() : -1);
        dest.writeString(this.CH_photos);
        dest.writeString(this.CH_description);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. It does not call the
     * no-argument constructor, so is_new and version_model keep their Java defaults of false and
     * 0.
     */
    protected MedicalModel(Parcel in) {
        this._id = in.readString();
        this.CH_patient_uuid = in.readString();
        long tmpCH_create_time = in.readLong();
        this.CH_create_time = tmpCH_create_time == -1 ? null : new Date(tmpCH_create_time);
        this.CH_photos = in.readString();
        this.CH_description = in.readString();
    }

    /**
     * Parcelable requires this field; Android uses it to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<MedicalModel> CREATOR = new Creator<MedicalModel>() {
        @Override
        public MedicalModel createFromParcel(Parcel source) {
            return new MedicalModel(source);
        }

        @Override
        public MedicalModel[] newArray(int size) {
            return new MedicalModel[size];
        }
    };
}
