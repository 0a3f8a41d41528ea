/*
 * Parcelable pair of code and note strings, both null until set. writeToParcel and the protected
 * Parcel constructor must keep the same field order, and CREATOR hands parcels to that
 * constructor.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class AllergyModel implements Parcelable {
    private String CH_code=null;
    private String CH_note=null;
    public String getCH_code() {return CH_code;}
    public String getCH_note() {return CH_note;}
    public void setCH_code(String value) {
        this.CH_code = value;
    }

    public void setCH_note(String value) {
        this.CH_note = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code then note; the Parcel constructor reads them back in this same order, so
     * reordering one side without the other swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CH_code);
        dest.writeString(this.CH_note);
    }

    protected AllergyModel(Parcel in) {
        this.CH_code = in.readString();
        this.CH_note = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AllergyModel> CREATOR = new Creator<AllergyModel>() {
        @Override
        public AllergyModel createFromParcel(Parcel source) {
            return new AllergyModel(source);
        }

        @Override
        public AllergyModel[] newArray(int size) {
            return new AllergyModel[size];
        }
    };
}
