/*
 * Groups the latest item of six exam categories into one Parcelable, so the whole overview travels
 * through a Parcel as one object. writeToParcel writes the six nested items in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Each nested
 * item handles its own fields, so this class only decides the order. Any category may be null,
 * since writeParcelable accepts null and readParcelable then returns null.
 */
package com.ellelor.chronos.patient.module_business.model.health.newexamdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The latest exam of each category, as the exam overview shows them.
 */
public class AllExamDataModel implements Parcelable {

    private BodyCheckItemDataModel body;
    private BloodPressItemDataModel bp;
    private EyeCheckItemDataModel eye;
    private FeetCheckItemDataModel foot;
    private HeartCheckItemDataModel heart;
    private RenalCheckItemDataModel kidney;

    public AllExamDataModel() {
    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would hand one
     * category's bytes to another class's CREATOR and garble both.
     */
    protected AllExamDataModel(Parcel in) {
        // Passing the item class's own class loader lets readParcelable find that class's CREATOR.
        body = in.readParcelable(BodyCheckItemDataModel.class.getClassLoader());
        bp = in.readParcelable(BloodPressItemDataModel.class.getClassLoader());
        eye = in.readParcelable(EyeCheckItemDataModel.class.getClassLoader());
        foot = in.readParcelable(FeetCheckItemDataModel.class.getClassLoader());
        heart = in.readParcelable(HeartCheckItemDataModel.class.getClassLoader());
        kidney = in.readParcelable(RenalCheckItemDataModel.class.getClassLoader());
    }

    public BodyCheckItemDataModel getBody() {
        return body;
    }

    public void setBody(BodyCheckItemDataModel body) {
        this.body = body;
    }

    public BloodPressItemDataModel getBp() {
        return bp;
    }

    public void setBp(BloodPressItemDataModel bp) {
        this.bp = bp;
    }

    public EyeCheckItemDataModel getEye() {
        return eye;
    }

    public void setEye(EyeCheckItemDataModel eye) {
        this.eye = eye;
    }

    public FeetCheckItemDataModel getFoot() {
        return foot;
    }

    public void setFoot(FeetCheckItemDataModel foot) {
        this.foot = foot;
    }

    public HeartCheckItemDataModel getHeart() {
        return heart;
    }

    public void setHeart(HeartCheckItemDataModel heart) {
        this.heart = heart;
    }

    public RenalCheckItemDataModel getKidney() {
        return kidney;
    }

    public void setKidney(RenalCheckItemDataModel kidney) {
        this.kidney = kidney;
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a category means adding a write here and a matching read at the same position in
        // the Parcel constructor.
        dest.writeParcelable(body, flags);
        dest.writeParcelable(bp, flags);
        dest.writeParcelable(eye, flags);
        dest.writeParcelable(foot, flags);
        dest.writeParcelable(heart, flags);
        dest.writeParcelable(kidney, flags);
    }

    /**
     * Parcelable looks this field up by name, so it must stay public, static and called CREATOR;
     * newArray builds typed arrays of this class.
     */
    public static final Creator<AllExamDataModel> CREATOR = new Creator<AllExamDataModel>() {
        @Override
        public AllExamDataModel createFromParcel(Parcel in) {
            return new AllExamDataModel(in);
        }

        @Override
        public AllExamDataModel[] newArray(int size) {
            return new AllExamDataModel[size];
        }
    };
}
