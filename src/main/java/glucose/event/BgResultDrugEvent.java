/*
 * Pairs a glucose record id with its medication results; both are fixed in the constructor and
 * only read back through getters.
 */
package glucose.event;

import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel;

import java.util.ArrayList;

public class BgResultDrugEvent {

    /**
     * The passed list itself is kept, not copied, so sender and receivers share it; null arguments
     * are stored unchecked.
     */
    public BgResultDrugEvent(String glucoseId, ArrayList<NewMedicationResultModel> medicationResultModels){
        this.glucoseId = glucoseId;
        this.medicationResultModels = medicationResultModels;
    }

    public String getGlucoseId() {
        return glucoseId;
    }

    public ArrayList<NewMedicationResultModel> getMedicationResultModels() {
        return medicationResultModels;
    }

    private String glucoseId;

    private ArrayList<NewMedicationResultModel> medicationResultModels;

    @Override
    public String toString() {
        return "BgResultDrugEvent{" +
                "glucoseId='" + glucoseId + '\'' +
                ", medicationResultModels=" + medicationResultModels +
                '}';
    }
}
