/*
 * Holds an image entry as a mutable Serializable bean with a string id, a url string and an int
 * values_id; these start as null, null and 0 until the setters fill them.
 */
package com.ellelor.chronos.patient.module_business.model.health;

import java.io.Serializable;

public class ImagePagerModel implements Serializable {

    private String id = null;
    private String url = null;
    private int values_id = 0;
    /**
     * Fixed stream version id, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -3460191143664294961L;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getValues_id() {
        return values_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValues_id(int values_id) {
        this.values_id = values_id;
    }

}
