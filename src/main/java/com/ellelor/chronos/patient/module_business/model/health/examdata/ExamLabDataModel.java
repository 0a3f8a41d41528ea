/*
 * Groups lab test results into nine lists of ExamItemModel, one for each test category: HbA1c,
 * glucose, blood fat, renal, liver, urine biochemistry, blood test, urine test and blood rheology.
 * The bundle can travel through an Android Parcel. Each list starts null and is read or replaced
 * through its accessor pair. writeToParcel and the Parcel constructor must visit the nine lists in
 * the same order, because the parcel carries no field names. CREATOR joins the two when Android
 * rebuilds an instance.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 实验室检测结果的数据集合
 */
public class ExamLabDataModel implements Parcelable {
    /**
     * All nine lists default to null rather than empty, so callers must expect null until a setter
     * or the parcel fills them in.
     */
    private ArrayList<ExamItemModel> hba1c = null;
    private ArrayList<ExamItemModel> glucose = null;
    private ArrayList<ExamItemModel> blood_fat = null;
    private ArrayList<ExamItemModel> renal = null;
    private ArrayList<ExamItemModel> liver = null;
    private ArrayList<ExamItemModel> urine_biochemistry = null;
    private ArrayList<ExamItemModel> blood_test = null;
    private ArrayList<ExamItemModel> urine_test = null;
    private ArrayList<ExamItemModel> blood_rheology = null;

    /**
     * Getters hand back the stored list itself, so a caller who adds or removes items through it
     * changes this model.
     */
    public ArrayList<ExamItemModel> getBlood_fat() {
        return blood_fat;
    }

    public ArrayList<ExamItemModel> getBlood_rheology() {
        return blood_rheology;
    }

    public ArrayList<ExamItemModel> getBlood_test() {
        return blood_test;
    }

    public ArrayList<ExamItemModel> getGlucose() {
        return glucose;
    }

    public ArrayList<ExamItemModel> getHba1c() {
        return hba1c;
    }

    public ArrayList<ExamItemModel> getLiver() {
        return liver;
    }

    public ArrayList<ExamItemModel> getRenal() {
        return renal;
    }

    public ArrayList<ExamItemModel> getUrine_biochemistry() {
        return urine_biochemistry;
    }

    public ArrayList<ExamItemModel> getUrine_test() {
        return urine_test;
    }

    /**
     * Setters keep the given reference as it is, null included, without copying it.
     */
    public void setBlood_fat(ArrayList<ExamItemModel> blood_fat) {
        this.blood_fat = blood_fat;
    }

    public void setBlood_rheology(ArrayList<ExamItemModel> blood_rheology) {
        this.blood_rheology = blood_rheology;
    }

    public void setBlood_test(ArrayList<ExamItemModel> blood_test) {
        this.blood_test = blood_test;
    }

    public void setGlucose(ArrayList<ExamItemModel> glucose) {
        this.glucose = glucose;
    }

    public void setHba1c(ArrayList<ExamItemModel> hba1c) {
        this.hba1c = hba1c;
    }

    public void setLiver(ArrayList<ExamItemModel> liver) {
        this.liver = liver;
    }

    public void setRenal(ArrayList<ExamItemModel> renal) {
        this.renal = renal;
    }

    public void setUrine_biochemistry(ArrayList<ExamItemModel> urine_biochemistry) {
        this.urine_biochemistry = urine_biochemistry;
    }

    public void setUrine_test(ArrayList<ExamItemModel> urine_test) {
        this.urine_test = urine_test;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null. So null survives the round trip as null, not as an empty list.
        dest.writeTypedList(this.hba1c);
        dest.writeTypedList(this.glucose);
        dest.writeTypedList(this.blood_fat);
        dest.writeTypedList(this.renal);
        dest.writeTypedList(this.liver);
        dest.writeTypedList(this.urine_biochemistry);
        dest.writeTypedList(this.blood_test);
        dest.writeTypedList(this.urine_test);
        dest.writeTypedList(this.blood_rheology);
    }

    /**
     * The no-arg constructor leaves every list null.
     */
    public ExamLabDataModel() {
    }

    protected ExamLabDataModel(Parcel in) {
        // Reads the lists back in exactly the write order, hba1c first and blood_rheology last.
        // Swapping two lines here would put, say, glucose items into the hba1c list without any
        // error.
        this.hba1c = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.glucose = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.blood_fat = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.renal = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.liver = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.urine_biochemistry = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.blood_test = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.urine_test = in.createTypedArrayList(ExamItemModel.CREATOR);
        this.blood_rheology = in.createTypedArrayList(ExamItemModel.CREATOR);
    }

    /**
     * Android uses CREATOR both to rebuild instances from a parcel and to allocate arrays of them.
     */
    public static final Creator<ExamLabDataModel> CREATOR = new Creator<ExamLabDataModel>() {
        @Override
        public ExamLabDataModel createFromParcel(Parcel source) {
            return new ExamLabDataModel(source);
        }

        @Override
        public ExamLabDataModel[] newArray(int size) {
            return new ExamLabDataModel[size];
        }
    };
}
