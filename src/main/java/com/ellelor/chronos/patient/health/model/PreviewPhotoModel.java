/*
 * Carries one photo URL and an optional Rect of on-screen bounds to the preview library through
 * IThumbViewInfo, and can be sent between components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step: the URL string goes first, then the Rect.
 */
package com.ellelor.chronos.patient.health.model;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

@SuppressLint("ParcelCreator")
public class PreviewPhotoModel implements IThumbViewInfo {

    private String photo_url = "";

    private String video_url = "";
    /**
     * Set only through setmBounds or unparceling; getBounds returns null until one of them runs.
     */
    private Rect mBounds;

    public PreviewPhotoModel(String url) {
        this.photo_url = url;
    }

    @Override
    public String getUrl() {
        return photo_url;
    }

    @Override
    @Nullable
    public String getVideoUrl() {
        return video_url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getId() {
        // No id is kept, so every instance reports null.
        return null;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public Rect getmBounds() {
        return mBounds;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PreviewPhotoModel> CREATOR = new Parcelable.Creator<PreviewPhotoModel>() {
        @Override
        public PreviewPhotoModel createFromParcel(Parcel p) {
            return new PreviewPhotoModel(p);
        }

        @Override
        public PreviewPhotoModel[] newArray(int size) {
            return new PreviewPhotoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // video_url is not written, so an instance rebuilt by CREATOR keeps that field's
        // initializer value.
        dest.writeString(this.photo_url);
        dest.writeParcelable(this.mBounds, flags);
    }

    protected PreviewPhotoModel(Parcel in) {
        this.photo_url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
    }
}
