package com.ellelor.chronos.patient.module_business.model.image;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Two folders are equal when both path and name match ignoring case; cover and images are not
 * compared.
 */
public class ImageFolder implements Serializable{

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder)o;
            return this.path.equalsIgnoreCase(other.path)&&this.name.equalsIgnoreCase(other.name);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
