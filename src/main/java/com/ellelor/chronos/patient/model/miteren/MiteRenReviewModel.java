/*
 * Parcels one review item as three strings, title, image and url, which the protected Parcel
 * constructor reads back in the same order through CREATOR.
 */
package com.ellelor.chronos.patient.model.miteren;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One review (health-education article) parceled inside the review list of MiteRenModel: its
 * title, cover image and page url.
 */
public class MiteRenReviewModel implements Parcelable {
    /**
     * 标题
     */
    private String title;
    /**
     * 图片
     */
    private String image;
    /**
     * 链接
     */
    private String url;

    /**
     * Leaves all three fields null. There are no setters, so within this class only the Parcel
     * constructor fills them.
     */
    public MiteRenReviewModel() {

    }

    public static final Creator<MiteRenReviewModel> CREATOR = new Creator<MiteRenReviewModel>() {
        @Override
        public MiteRenReviewModel createFromParcel(Parcel source) {
            return new MiteRenReviewModel(source);
        }

        @Override
        public MiteRenReviewModel[] newArray(int size) {
            return new MiteRenReviewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so null fields survive a
        // round trip. This order must match the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.url);
    }

    protected MiteRenReviewModel(Parcel in) {
        this.title = in.readString();
        this.image = in.readString();
        this.url = in.readString();
    }
}
