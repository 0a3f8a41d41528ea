/*
 * Groups four lists of ExamItemModel results with one ExamInfoModel and carries them through a
 * Parcel. Each list goes out through writeTypedList and comes back through createTypedArrayList
 * with ExamItemModel.CREATOR, so its elements are rebuilt as new objects in the same order. The
 * constructor and writeToParcel share one fixed order: hba1c, ldl, tg, serum_creatinine, then
 * exam_info. A change to either one must be copied to the other.
 */
package com.ellelor.chronos.patient.module_business.model.health.examdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HealthCardModel implements Parcelable {
    private ArrayList<ExamItemModel> hba1c;//糖化血红蛋白
    private ArrayList<ExamItemModel> ldl;
    private ArrayList<ExamItemModel> tg;
    private ArrayList<ExamItemModel> serum_creatinine;

    private ExamInfoModel exam_info;

    /**
     * A list written as null is marked by a length of -1 and read back as null, while an empty
     * list comes back as an empty ArrayList. Callers must still check each list getter for null.
     */
    protected HealthCardModel(Parcel in) {
        hba1c = in.createTypedArrayList(ExamItemModel.CREATOR);
        ldl = in.createTypedArrayList(ExamItemModel.CREATOR);
        tg = in.createTypedArrayList(ExamItemModel.CREATOR);
        serum_creatinine = in.createTypedArrayList(ExamItemModel.CREATOR);
        exam_info = in.readParcelable(ExamInfoModel.class.getClassLoader());
    }

    public static final Creator<HealthCardModel> CREATOR = new Creator<HealthCardModel>() {
        @Override
        public HealthCardModel createFromParcel(Parcel in) {
            return new HealthCardModel(in);
        }

        @Override
        public HealthCardModel[] newArray(int size) {
            return new HealthCardModel[size];
        }
    };

    public ExamInfoModel getExam_info() {
        return exam_info;
    }

    public ArrayList<ExamItemModel> getHba1c() {
        return hba1c;
    }

    public ArrayList<ExamItemModel> getLdl() {
        return ldl;
    }

    public ArrayList<ExamItemModel> getSerum_creatinine() {
        return serum_creatinine;
    }

    public ArrayList<ExamItemModel> getTg() {
        return tg;
    }

    public void setExam_info(ExamInfoModel exam_info) {
        this.exam_info = exam_info;
    }

    public void setHba1c(ArrayList<ExamItemModel> hba1c) {
        this.hba1c = hba1c;
    }

    public void setLdl(ArrayList<ExamItemModel> ldl) {
        this.ldl = ldl;
    }

    public void setSerum_creatinine(ArrayList<ExamItemModel> serum_creatinine) {
        this.serum_creatinine = serum_creatinine;
    }

    public void setTg(ArrayList<ExamItemModel> tg) {
        this.tg = tg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor. Reading the lists out of order would hand
        // ExamItemModel.CREATOR bytes meant for another list.
        dest.writeTypedList(hba1c);
        dest.writeTypedList(ldl);
        dest.writeTypedList(tg);
        dest.writeTypedList(serum_creatinine);
        dest.writeParcelable(exam_info, flags);
    }
}
