package com.ellelor.chronos.patient.module_business.model.image;

import java.io.Serializable;

/**
 * One picture of the phone's gallery or of the camera. Two items are the same picture when their
 * paths match, so a picked picture is found again in the selected list.
 */
public class ImageItem implements Serializable {

    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The picture's file name: the last segment of its path. */
    public String getName() {
        if (path == null) return null;
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return path == null ? other.path == null : path.equalsIgnoreCase(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
