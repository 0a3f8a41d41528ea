/*
 * Bundles an ExamInfoModel and a BasicInfoModel into one Parcelable. Each is nested through
 * writeParcelable so that its own CREATOR rebuilds it. Both fields start null, and a null nested
 * model comes back from a round trip as null.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthFileModel implements Parcelable {

    private ExamInfoModel  exam_info = null;
    private BasicInfoModel basic_info = null;

    /**
     * Reads exam_info before basic_info, the same order writeToParcel writes them. Each call
     * passes the nested type's own class loader, which readParcelable uses to find that type's
     * CREATOR.
     */
    protected HealthFileModel(Parcel in) {
        exam_info = in.readParcelable(ExamInfoModel.class.getClassLoader());
        basic_info = in.readParcelable(BasicInfoModel.class.getClassLoader());
    }

    public static final Creator<HealthFileModel> CREATOR = new Creator<HealthFileModel>() {
        @Override
        public HealthFileModel createFromParcel(Parcel in) {
            return new HealthFileModel(in);
        }

        @Override
        public HealthFileModel[] newArray(int size) {
            return new HealthFileModel[size];
        }
    };

    public BasicInfoModel getBasic_info() {
        return basic_info;
    }

    public ExamInfoModel getExam_info() {
        return exam_info;
    }

    public void setBasic_info(BasicInfoModel basic_info) {
        this.basic_info = basic_info;
    }

    public void setExam_info(ExamInfoModel exam_info) {
        this.exam_info = exam_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(exam_info, flags);
        dest.writeParcelable(basic_info, flags);
    }
}
