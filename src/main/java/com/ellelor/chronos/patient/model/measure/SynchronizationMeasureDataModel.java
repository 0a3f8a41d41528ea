package com.ellelor.chronos.patient.model.measure;

import java.util.List;

/** The glucose measurements of one synchronisation answer (SynchronizationMeasureDataRootModel). */
public class SynchronizationMeasureDataModel {
    private List<MeasureInfoModle> data;

    public List<MeasureInfoModle> getData() {
        return data;
    }

    public void setData(List<MeasureInfoModle> data) {
        this.data = data;
    }
}
