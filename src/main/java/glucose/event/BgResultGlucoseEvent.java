/*
 * Carries one glucose measurement result that is fixed at construction and read through its
 * getter.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

public class BgResultGlucoseEvent {

    private MeasureGlucoseModel glucoseResult;

    public BgResultGlucoseEvent(MeasureGlucoseModel glucoseResult){
        this.glucoseResult = glucoseResult;
    }

    public MeasureGlucoseModel getGlucoseResult() {
        return this.glucoseResult;
    }

    @Override
    public String toString() {
        // The text form is tagged BgResultEvent, so its log lines look like that class's.
        return "BgResultEvent{" +
                "glucoseResult=" + glucoseResult +
                '}';
    }
}
