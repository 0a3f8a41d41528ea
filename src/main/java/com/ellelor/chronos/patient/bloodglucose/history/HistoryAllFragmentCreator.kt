/*
 * Builds a new HistoryAllFragment on each call, as a no-argument factory.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import bloodglucose.history.HistoryAllFragment

internal object HistoryAllFragmentCreator : () -> HistoryAllFragment {
    override fun invoke() = HistoryAllFragment()
}
