/*
 * Pairs a photo-type code with a list of ImageItem objects so a set of photos can be passed as one
 * event; unlike the medication events it does not implement Serializable.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.util.ArrayList;

public class PhotoEventModel {

    private int photoType;

    private ArrayList<ImageItem> photos;

    /**
     * Keeps the list reference the caller passes, so sender and receiver share one list object.
     */
    public PhotoEventModel(int photoType, ArrayList<ImageItem> photos) {
        this.photoType = photoType;
        this.photos = photos;
    }

    public int getPhotoType() {
        return photoType;
    }

    public ArrayList<ImageItem> getPhotos() {
        return photos;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhotos(ArrayList<ImageItem> photos) {
        this.photos = photos;
    }

    @Override
    public String toString() {
        return "PhotoEventModel{" +
                "photoType=" + photoType +
                ", photos=" + photos +
                '}';
    }
}
