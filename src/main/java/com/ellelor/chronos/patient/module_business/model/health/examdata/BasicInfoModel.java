/*
 * Groups three nested Parcelable parts: a DiseaseModel, an AllergyModel and a ComplicationModel.
 * Writing and reading go part by part in that same order, and each part is written with its own
 * class name. Reading back uses each part's class loader to create it again through that part's
 * CREATOR.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicInfoModel implements Parcelable {
    private DiseaseModel CH_disease;
    private AllergyModel CH_allergy;
    private ComplicationModel CH_complication;

    public DiseaseModel getCH_disease() {return CH_disease;}

    public AllergyModel getCH_allergy() {return CH_allergy;}

    public ComplicationModel getCH_complication() {return CH_complication;}

    public void setCH_disease(DiseaseModel CH_disease) {this.CH_disease = CH_disease;}

    public void setCH_allergy(AllergyModel CH_allergy) {this.CH_allergy = CH_allergy;}

    public void setCH_complication(ComplicationModel CH_complication) {this.CH_complication = CH_complication;}

    @Override
    public int describeContents() {return 0;}

    /**
     * Order is disease, allergy, complication, and the Parcel constructor relies on it;
     * writeParcelable also accepts a null part, which is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.CH_disease, flags);
        dest.writeParcelable(this.CH_allergy, flags);
        dest.writeParcelable(this.CH_complication, flags);
    }

    /**
     * Each readParcelable call is given the loader of the type it expects, so the class name
     * stored in the parcel can be found.
     */
    protected BasicInfoModel(Parcel in) {
        this.CH_disease = in.readParcelable(DiseaseModel.class.getClassLoader());
        this.CH_allergy = in.readParcelable(AllergyModel.class.getClassLoader());
        this.CH_complication = in.readParcelable(ComplicationModel.class.getClassLoader());
    }

    public static final Creator<BasicInfoModel> CREATOR = new Creator<BasicInfoModel>() {
        @Override
        public BasicInfoModel createFromParcel(Parcel source) {return new BasicInfoModel(source);}

        @Override
        public BasicInfoModel[] newArray(int size) {return new BasicInfoModel[size];}
    };
}
