/*
 * Carries a list of selected MedicationAddEventModel entries as one serializable object, keeping
 * the exact list reference the caller passes rather than a copy.
 */
package com.ellelor.chronos.patient.module_business.model.event;

import java.io.Serializable;
import java.util.List;

public class MedicationSelectedEventModel implements Serializable{
    private List<MedicationAddEventModel> model;

    public MedicationSelectedEventModel(List<MedicationAddEventModel> model) {
        this.model = model;
    }

    public List<MedicationAddEventModel> getModel() {
        return model;
    }

    public void setModel(List<MedicationAddEventModel> model) {
        this.model = model;
    }

    /**
     * Prints only the list, whose entries render through their own toString.
     */
    @Override
    public String toString() {
        return "MedicationFilterModel{" +
                ", model=" + model +
                '}';
    }
}
