/*
 * Serializable holder for one glucose measurement result plus two flags, newMeasure and saved,
 * each set and read through plain accessors.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

import java.io.Serializable;

public class BgNewMeasureResultEvent implements Serializable {

    public MeasureGlucoseModel getGlucoseResult() {
        return glucoseResult;
    }

    public Boolean getNewMeasure() {
        return newMeasure;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setGlucoseResult(MeasureGlucoseModel glucoseResult) {
        this.glucoseResult = glucoseResult;
    }

    public void setNewMeasure(Boolean newMeasure) {
        this.newMeasure = newMeasure;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    /**
     * Serializing succeeds only if this model is null or is itself Serializable.
     */
    private MeasureGlucoseModel glucoseResult;
    /**
     * Boolean wrappers default to null, so unboxing an unset flag in a condition throws
     * NullPointerException.
     */
    private Boolean newMeasure;
    private Boolean saved;

    @Override
    public String toString() {
        return "BgResultEvent{" +
                "glucoseResult=" + glucoseResult +
                ", newMeasure=" + newMeasure +
                '}';
    }
}
