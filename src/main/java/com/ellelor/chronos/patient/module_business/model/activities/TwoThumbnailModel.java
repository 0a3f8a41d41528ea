/*
 * Pairs a thumbnail string with an activity_id string through plain getters and setters; both
 * start null and are stored unchanged.
 */
package com.ellelor.chronos.patient.module_business.model.activities;

public class TwoThumbnailModel {
    private String thumbnail;
    private String activity_id;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
