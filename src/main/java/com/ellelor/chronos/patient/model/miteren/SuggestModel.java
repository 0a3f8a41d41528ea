/*
 * Pairs a title string with a list of suggestion strings and implements Parcelable, writing title
 * and then suggests, and reading them back in that same order in the protected constructor.
 * CREATOR rebuilds instances for MiteRenModel's readArrayList call.
 */
package com.ellelor.chronos.patient.model.miteren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One titled group of suggestion texts, parceled inside the suggest list of MiteRenModel.
 */
public class SuggestModel implements Parcelable {
    /**
     * 类型
     */
    private String title;
    /**
     * 内容
     */
    private List<String> suggests;

    /**
     * Lets code build an instance and fill it with setters; both fields start null.
     */
    public SuggestModel() {

    }


    public static final Creator<SuggestModel> CREATOR = new Creator<SuggestModel>() {
        @Override
        public SuggestModel createFromParcel(Parcel source) {
            return new SuggestModel(source);
        }

        @Override
        public SuggestModel[] newArray(int size) {
            return new SuggestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<String> suggests) {
        this.suggests = suggests;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeList(this.suggests);
    }

    protected SuggestModel(Parcel in) {
        this.title = in.readString();
        // The list comes back as an untyped ArrayList; String elements need no class loader, so
        // the one passed only matters for Parcelable elements.
        this.suggests = in.readArrayList(SuggestModel.class.getClassLoader());
    }
}
