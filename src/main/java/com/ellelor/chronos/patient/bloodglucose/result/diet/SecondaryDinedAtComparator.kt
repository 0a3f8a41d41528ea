/*
 * Sorts diet records with the earliest dined_at first; compareValues puts a null dined_at ahead of
 * every other value.
 */
package com.ellelor.chronos.patient.bloodglucose.result.diet

import com.ellelor.chronos.patient.module_business.model.diet.DietModel
import java.util.Comparator

class SecondaryDinedAtComparator : Comparator<DietModel> {
    override fun compare(o1: DietModel, o2: DietModel): Int {
        return compareValues(o1.dined_at, o2.dined_at)
    }
}
