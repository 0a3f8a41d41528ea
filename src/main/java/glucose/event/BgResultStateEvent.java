/*
 * Holds one glucose measurement result set in the constructor and exposed only through a getter,
 * so receivers get it under this event type.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

public class BgResultStateEvent {

    private MeasureGlucoseModel glucoseResult;

    public BgResultStateEvent(MeasureGlucoseModel glucoseResult){
        this.glucoseResult = glucoseResult;
    }

    public MeasureGlucoseModel getGlucoseResult() {
        return this.glucoseResult;
    }

    @Override
    public String toString() {
        return "BgResultStateEvent{" +
                "glucoseResult=" + glucoseResult +
                '}';
    }
}
