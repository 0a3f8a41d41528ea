/*
 * Wraps a single EcgModel so it can travel in a Parcel. The nested model's own writeToParcel and
 * CREATOR do the field work, and a null CH_ecg is read back as null.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class HeartModel implements Parcelable {
    private EcgModel CH_ecg;

    /**
     * Uses EcgModel's class loader so that readParcelable can find EcgModel's CREATOR.
     */
    protected HeartModel(Parcel in) {
        CH_ecg = in.readParcelable(EcgModel.class.getClassLoader());
    }

    public static final Creator<HeartModel> CREATOR = new Creator<HeartModel>() {
        @Override
        public HeartModel createFromParcel(Parcel in) {
            return new HeartModel(in);
        }

        @Override
        public HeartModel[] newArray(int size) {
            return new HeartModel[size];
        }
    };

    public EcgModel getCH_ecg() {
        return CH_ecg;
    }

    public void setCH_ecg(EcgModel CH_ecg) {
        this.CH_ecg = CH_ecg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(CH_ecg, flags);
    }
}
