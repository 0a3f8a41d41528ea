/*
 * Wraps a single SynchronizationMeasureDataModel in the field glucose, which stays null until
 * setGlucose is called. The field is package-private, so code in the same package can also reach
 * it directly.
 */
package com.ellelor.chronos.patient.model.measure;

/*----------------Description---------------同步测量数据的根结构 -----------------------
 */

public class SynchronizationMeasureDataRootModel {
    SynchronizationMeasureDataModel glucose = null;
    public SynchronizationMeasureDataRootModel()
    {

    }

    public SynchronizationMeasureDataModel getGlucose() {
        return glucose;
    }

    public void setGlucose(SynchronizationMeasureDataModel glucose) {
        this.glucose = glucose;
    }
}
