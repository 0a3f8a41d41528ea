/*
 * Wraps one glucose measurement result given to the constructor; with no setter, the reference
 * stays fixed for the object's lifetime.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

public class BgResultEvent {

    private MeasureGlucoseModel glucoseResult;

    public BgResultEvent(MeasureGlucoseModel glucoseResult){
        this.glucoseResult = glucoseResult;
    }

    public MeasureGlucoseModel getGlucoseResult() {
        return this.glucoseResult;
    }

    @Override
    public String toString() {
        // A null result prints as null.
        return "BgResultEvent{" +
                "glucoseResult=" + glucoseResult +
                '}';
    }
}
