/*
 * Serializable group of images with a name and folder, where equality and hashing both ignore the
 * case of name and folder.
 */
package image2;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageGroup implements Serializable {
    public ArrayList<ImageItem> images;
    public ImageItem image;
    public String name;
    public String folder;

    @Override
    public boolean equals(Object obj) {
        try {
            // A non-ImageGroup throws ClassCastException here and falls back to identity equals,
            // which is false; a null field only equals null.
            ImageGroup o = (ImageGroup) obj;
            if (o == null) {
                return false;
            }
            return sameIgnoreCase(this.name, o.name) && sameIgnoreCase(this.folder, o.folder);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return 31 * foldHash(name) + foldHash(folder);
    }

    private static boolean sameIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static int foldHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Folding each char through upper then lower case mirrors how equalsIgnoreCase
            // compares, so "ABC" and "abc" hash alike and equal groups share a hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }
}
