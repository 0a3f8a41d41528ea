/*
 * Supplies a new MedicationResultFragment on each call, as a no-argument fragment factory.
 */
package com.ellelor.chronos.patient.bloodglucose.result

import ui.medication.MedicationResultFragment

internal object BGResultActivityMedicationFactory : () -> MedicationResultFragment {
    override fun invoke(): MedicationResultFragment {
        return MedicationResultFragment.newInstance()
    }
}
