/*
 * Gathers the latest blood pressure, heart, body, eye and foot records, together with history
 * lists of them, and sends the whole bundle between components as one Parcelable. Each single
 * record is written with writeParcelable and each list with writeTypedList. The constructor reads
 * them back with readParcelable and createTypedArrayList in exactly the write order. Rebuilding
 * relies on each nested type's CREATOR.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExamInfoModel implements Parcelable {
    /**
     * The read sequence interleaves single records and lists (blood, blood history, body, heart,
     * eye, foot, then five histories) and differs from the field declaration order; only agreement
     * with writeToParcel matters. Height/weight and hip/waist histories are both BodyInfoModel
     * lists, so swapping their positions on one side would raise no error and would silently
     * exchange the two lists.
     */
    protected ExamInfoModel(Parcel in) {
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored, and BloodPressureModel's own loader is used here. A record that was null when
        // written comes back as null.
        CH_blood = in.readParcelable(BloodPressureModel.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, and an
        // empty ArrayList for an empty one. Null and empty histories therefore stay distinct after
        // the trip.
        CH_blood_history = in.createTypedArrayList(BloodPressureModel.CREATOR);
        CH_body = in.readParcelable(BodyModel.class.getClassLoader());
        CH_heart = in.readParcelable(HeartModel.class.getClassLoader());
        CH_eye = in.readParcelable(EyeModel.class.getClassLoader());
        CH_foot = in.readParcelable(FootModel.class.getClassLoader());
        CH_heart_history = in.createTypedArrayList(HeartModel.CREATOR);
        CH_height_weight_history = in.createTypedArrayList(BodyInfoModel.CREATOR);
        CH_hip_waist_history = in.createTypedArrayList(BodyInfoModel.CREATOR);
        CH_eye_history = in.createTypedArrayList(EyeModel.CREATOR);
        CH_foot_history = in.createTypedArrayList(FootModel.CREATOR);
    }

    public static final Creator<ExamInfoModel> CREATOR = new Creator<ExamInfoModel>() {
        @Override
        public ExamInfoModel createFromParcel(Parcel in) {
            return new ExamInfoModel(in);
        }

        @Override
        public ExamInfoModel[] newArray(int size) {
            return new ExamInfoModel[size];
        }
    };

    public BloodPressureModel getCH_blood() {
        return CH_blood;
    }

    public ArrayList<BloodPressureModel> getCH_blood_history() {
        return CH_blood_history;
    }

    public BodyModel getCH_body() {
        return CH_body;
    }

    public EyeModel getCH_eye() {
        return CH_eye;
    }

    public ArrayList<EyeModel> getCH_eye_history() {
        return CH_eye_history;
    }

    public FootModel getCH_foot() {
        return CH_foot;
    }

    public ArrayList<FootModel> getCH_foot_history() {
        return CH_foot_history;
    }

    public HeartModel getCH_heart() {
        return CH_heart;
    }

    public ArrayList<HeartModel> getCH_heart_history() {
        return CH_heart_history;
    }

    public ArrayList<BodyInfoModel> getCH_height_weight_history() {
        return CH_height_weight_history;
    }

    public ArrayList<BodyInfoModel> getCH_hip_waist_history() {
        return CH_hip_waist_history;
    }

    public void setCH_blood(BloodPressureModel CH_blood) {
        this.CH_blood = CH_blood;
    }

    public void setCH_blood_history(ArrayList<BloodPressureModel> CH_blood_history) {
        this.CH_blood_history = CH_blood_history;
    }

    public void setCH_body(BodyModel CH_body) {
        this.CH_body = CH_body;
    }

    public void setCH_eye(EyeModel CH_eye) {
        this.CH_eye = CH_eye;
    }

    public void setCH_eye_history(ArrayList<EyeModel> CH_eye_history) {
        this.CH_eye_history = CH_eye_history;
    }

    public void setCH_foot(FootModel CH_foot) {
        this.CH_foot = CH_foot;
    }

    public void setCH_foot_history(ArrayList<FootModel> CH_foot_history) {
        this.CH_foot_history = CH_foot_history;
    }

    public void setCH_heart(HeartModel CH_heart) {
        this.CH_heart = CH_heart;
    }

    public void setCH_heart_history(ArrayList<HeartModel> CH_heart_history) {
        this.CH_heart_history = CH_heart_history;
    }

    public void setCH_height_weight_history(ArrayList<BodyInfoModel> CH_height_weight_history) {
        this.CH_height_weight_history = CH_height_weight_history;
    }

    public void setCH_hip_waist_history(ArrayList<BodyInfoModel> CH_hip_waist_history) {
        this.CH_hip_waist_history = CH_hip_waist_history;
    }

    /**
     * Every field starts as null, and the constructor replaces each with whatever was parcelled.
     * Getters may therefore return null for both single records and history lists.
     */
    private BloodPressureModel CH_blood = null;//最新血压

    private HeartModel CH_heart = null;//最新心脏检查

    private BodyModel CH_body = null;//最新身体指标

    private EyeModel CH_eye = null;//最新眼科检查

    private FootModel CH_foot = null;//最新足部检查

    private ArrayList<BodyInfoModel> CH_height_weight_history = null;//身高体重历史记录

    private ArrayList<BloodPressureModel> CH_blood_history = null;//血压历史记录

    private ArrayList<BodyInfoModel> CH_hip_waist_history = null;//腰围臀围历史记录

    private ArrayList<HeartModel> CH_heart_history = null;//心脏历史检查

    private ArrayList<EyeModel> CH_eye_history = null;//眼科历史检查

    private ArrayList<FootModel> CH_foot_history = null;//足部历史检查

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is forwarded to the single records so that nested writes see the caller's flags, while
     * the typed lists go through the overload that takes no flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(CH_blood, flags);
        dest.writeTypedList(CH_blood_history);
        dest.writeParcelable(CH_body, flags);
        dest.writeParcelable(CH_heart, flags);
        dest.writeParcelable(CH_eye, flags);
        dest.writeParcelable(CH_foot, flags);
        dest.writeTypedList(CH_heart_history);
        dest.writeTypedList(CH_height_weight_history);
        dest.writeTypedList(CH_hip_waist_history);
        dest.writeTypedList(CH_eye_history);
        dest.writeTypedList(CH_foot_history);
    }
}
