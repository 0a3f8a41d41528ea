/*
 * Holds a suggestion record (a time string, titled SuggestModel groups, review entries, an is_old
 * flag and a list of old suggestion strings) and implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order: time, suggest, review, is_old, old_suggest. The platform rebuilds instances and
 * arrays through CREATOR.
 */
package com.ellelor.chronos.patient.model.miteren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MiteRenModel implements Parcelable {

    /**
     * 建议时间
     */
    private String time;
    /**
     * 建议内容
     */
    private ArrayList<SuggestModel> suggest;
    /**
     * 点评
     */
    private List<MiteRenReviewModel> review;
    /**
     * 该建议是否为以前的建议
     */
    private boolean is_old;
    /**
     * 旧的建议
     */
    private List<String> old_suggest;

    public boolean isIs_old() {
        return is_old;
    }

    public void setIs_old(boolean is_old) {
        this.is_old = is_old;
    }

    public List<String> getOld_suggest() {
        return old_suggest;
    }

    public void setOld_suggest(List<String> old_suggest) {
        this.old_suggest = old_suggest;
    }

    /**
     * Leaves every field null and is_old false; the Parcel path uses the protected constructor
     * instead.
     */
    public MiteRenModel(){

    }

    public static final Creator<MiteRenModel> CREATOR = new Creator<MiteRenModel>() {
        @Override
        public MiteRenModel createFromParcel(Parcel source) {
            return new MiteRenModel(source);
        }

        @Override
        public MiteRenModel[] newArray(int size) {
            return new MiteRenModel[size];
        }
    };

    protected MiteRenModel(Parcel in) {
        this.time = in.readString();
        // readArrayList returns an untyped ArrayList, so element types are not checked here; the
        // class loader is used to load the classes of any Parcelable elements.
        this.suggest = in.readArrayList(SuggestModel.class.getClassLoader());
        this.review = in.readArrayList(MiteRenReviewModel.class.getClassLoader());
        // Decodes the single byte written by writeToParcel, where any nonzero value reads as true.
        this.is_old = in.readByte()!=0;
        // A fresh list is assigned before it is filled, so old_suggest is never null after
        // unparceling.
        in.readStringList(old_suggest = new ArrayList<>());
    }


    public List<MiteRenReviewModel> getReview() {
        return review;
    }

    public void setReview(List<MiteRenReviewModel> review) {
        this.review = review;
    }

    public ArrayList<SuggestModel> getSuggest() {
        return suggest;
    }

    public void setSuggest(ArrayList<SuggestModel> suggest) {
        this.suggest = suggest;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeList(this.suggest);
        dest.writeList(this.review);
        // Encodes is_old as 1 or 0 in one byte, which the != 0 test in the constructor reverses.
        dest.writeByte((byte) (this.is_old?1:0));
        dest.writeStringList(this.old_suggest);
    }

}
