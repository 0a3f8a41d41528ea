/*
 * Holds one question record (id, category, sub_category and content) and implements Parcelable so
 * it can be passed between Android components. It has no public constructor, so instances come
 * from the Parcel constructor through CREATOR, or from code in this package or a subclass.
 */
package com.ellelor.chronos.patient.module_business.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionModel implements Parcelable {
    private int id;
    private String category;
    private String sub_category;
    private String content;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getSub_category() {
        return sub_category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is id, sub_category, content, category, which differs from the
        // declaration order. The Parcel constructor below mirrors this exact sequence.
        dest.writeInt(this.id);
        dest.writeString(this.sub_category);
        dest.writeString(this.content);
        dest.writeString(this.category);
    }

    /**
     * Reading category before sub_category here would silently swap the two strings, since both
     * are read with readString.
     */
    protected QuestionModel(Parcel in) {
        this.id = in.readInt();
        this.sub_category = in.readString();
        this.content = in.readString();
        this.category = in.readString();
    }

    public static final Parcelable.Creator<QuestionModel> CREATOR = new Parcelable.Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel source) {
            return new QuestionModel(source);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };
}
