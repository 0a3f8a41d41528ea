/*
 * Pairs two BodyInfoModel values, one for height and weight and one for hip and waist, and parcels
 * them in that order. Reading back picks each value's class by the name stored in the parcel.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyModel implements Parcelable {
    private BodyInfoModel CH_height_weight;
    private BodyInfoModel CH_hip_waist;

    public BodyInfoModel getCH_height_weight() {return CH_height_weight;}

    public BodyInfoModel getCH_hip_waist() {return CH_hip_waist;}

    public void setCH_height_weight(BodyInfoModel CH_height_weight) {this.CH_height_weight = CH_height_weight;}

    public void setCH_hip_waist(BodyInfoModel CH_hip_waist) {this.CH_hip_waist = CH_hip_waist;}

    @Override
    public int describeContents() {return 0;}

    /**
     * Height/weight first, then hip/waist, matching the read order below; a null part is written
     * as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.CH_height_weight, flags);
        dest.writeParcelable(this.CH_hip_waist, flags);
    }

    /**
     * The loaders come from HeightWeightModel and WaistModel, but the object made is whatever
     * class name the parcel holds, and it is then stored in a BodyInfoModel field.
     */
    protected BodyModel(Parcel in) {
        this.CH_height_weight = in.readParcelable(HeightWeightModel.class.getClassLoader());
        this.CH_hip_waist = in.readParcelable(WaistModel.class.getClassLoader());
    }

    public static final Creator<BodyModel> CREATOR = new Creator<BodyModel>() {
        @Override
        public BodyModel createFromParcel(Parcel source) {
            return new BodyModel(source);
        }

        @Override
        public BodyModel[] newArray(int size) {return new BodyModel[size];}
    };
}
