/*
 * Wraps a list of drug items as a Serializable event; serialization succeeds only if the List
 * passed in is itself a Serializable implementation.
 */
package com.ellelor.chronos.patient.module_business.model.medication;

import java.io.Serializable;
import java.util.List;

public class NewMedicationSelectedEventModel implements Serializable {
    private List<NewMedicationtItemModel> model;

    public NewMedicationSelectedEventModel(List<NewMedicationtItemModel> model) {
        this.model = model;
    }

    public List<NewMedicationtItemModel> getModel() {
        return model;
    }

    public void setModel(List<NewMedicationtItemModel> model) {
        this.model = model;
    }

    /**
     * Prints the same MedicationFilterModel label as NewMedicationFilterEventModel, so the two
     * share a log prefix.
     */
    @Override
    public String toString() {
        return "MedicationFilterModel{" +
                ", model=" + model +
                '}';
    }
}
