/*
 * Wraps one glucose measurement result passed to the constructor and read back through a getter;
 * no setter can replace it.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

public class BgResultStatusEvent {
    private MeasureGlucoseModel glucoseResult;

    public BgResultStatusEvent(MeasureGlucoseModel glucoseResult){
        this.glucoseResult = glucoseResult;
    }

    public MeasureGlucoseModel getGlucoseResult() {
        return this.glucoseResult;
    }

    @Override
    public String toString() {
        // Tagged BgResultStateEvent in its text form, like that class.
        return "BgResultStateEvent{" +
                "glucoseResult=" + glucoseResult +
                '}';
    }
}
