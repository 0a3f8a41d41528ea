/*
 * Carries a measured glucose model through a setter and getter, alongside an analysis model and an
 * id string that appear in its text form.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import com.ellelor.chronos.patient.module_business.model.measure.MeasureAnalysisModel;

public class BgAnalysisEvent {

    public void setGlucoseModel(MeasureGlucoseModel glucoseModel) {
        this.glucoseModel = glucoseModel;
    }

    public MeasureGlucoseModel getGlucoseModel() {
        return glucoseModel;
    }



    private String BgId;

    private MeasureGlucoseModel glucoseModel;

    private MeasureAnalysisModel glucose_analysis;

    @Override
    public String toString() {
        // Fields that were never assigned print as the word null rather than failing.
        return "BgAnalysisEvent{" +
                "BgId='" + BgId + '\'' +
                ", glucose_analysis=" + glucose_analysis +
                ", glucoseModel=" + glucoseModel +
                '}';
    }
}
