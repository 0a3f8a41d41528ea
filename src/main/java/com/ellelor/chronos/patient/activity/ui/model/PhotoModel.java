/*
 * Wraps one photo URL, an optional video URL and the on-screen Rect of its thumbnail for the
 * preview library's IThumbViewInfo. It turns itself into a Parcel and back through writeToParcel,
 * the protected Parcel constructor and CREATOR.
 */
package com.ellelor.chronos.patient.activity.ui.model;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

@SuppressLint("ParcelCreator")
public class PhotoModel implements IThumbViewInfo {
    public static final Parcelable.Creator<PhotoModel> CREATOR = new Parcelable.Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
    private String photo_url = "";
    private String video_url = "";
    /**
     * Stays null until setmBounds is called; getBounds and getmBounds both return this same field.
     */
    private Rect mBounds; // 记录imageView在屏幕中位置和大小


    public PhotoModel(String imgUrl) {
        this.photo_url = imgUrl;
    }


    @Override
    public String getId() {
        // Always null, so the model carries no identifier.
        return null;
    }

    @Override
    public String getUrl() {
        return photo_url;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return video_url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public Rect getmBounds() {
        return mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the photo URL and the bounds are written, in this order; video_url is not part of
        // the parcel.
        dest.writeString(this.photo_url);
        dest.writeParcelable(this.mBounds, flags);
    }

    protected PhotoModel(Parcel in) {
        // Reads must follow the write order above; a copy read back keeps video_url at its initial
        // empty string.
        this.photo_url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
