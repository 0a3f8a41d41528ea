/*
 * Builds a new StatisticsFragment on each call, as a no-argument factory.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import statistics.StatisticsFragment

internal object StatisticsFragmentCreator : () -> StatisticsFragment {
    override fun invoke() = StatisticsFragment()
}
