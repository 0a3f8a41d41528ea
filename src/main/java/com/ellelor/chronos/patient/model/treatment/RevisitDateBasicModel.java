/*
 * Wraps a list of RevisitDateModel; getData returns null until setData stores a list.
 */
package com.ellelor.chronos.patient.model.treatment;

import java.util.List;

public class RevisitDateBasicModel {

    private List<RevisitDateModel> data = null;

    public List<RevisitDateModel> getData() {
        return data;
    }

    public void setData(List<RevisitDateModel> data) {
        this.data = data;
    }
}
