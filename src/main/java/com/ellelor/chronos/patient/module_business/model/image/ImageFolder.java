/*
 * Describes one image folder by its name and path, a cover image and the list of its images. Two
 * folders count as equal when both path and name match ignoring case, and hashCode is built to
 * agree with that.
 */
package com.ellelor.chronos.patient.module_business.model.image;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable{

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    /**
     * A null argument returns false. A non-ImageFolder argument throws on the cast, is logged, and
     * then falls back to Object identity, which gives false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder)o;
            if (other == null) return false;
            return (path == null ? other.path == null : path.equalsIgnoreCase(other.path))
                    && (name == null ? other.name == null : name.equalsIgnoreCase(other.name));
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * ignoreCaseHash(path) + ignoreCaseHash(name);
    }

    private static int ignoreCaseHash(String s) {
        if (s == null) return 0;
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Upper-casing and then lower-casing each char follows how equalsIgnoreCase compares
            // chars, so strings that differ only in case hash alike: "Ab" and "AB" both give
            // 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }
}
