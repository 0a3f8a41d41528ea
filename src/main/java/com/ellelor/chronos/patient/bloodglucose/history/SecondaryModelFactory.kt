/*
 * Returns a new StatisticsFragment on every call, for use wherever a no-argument fragment factory
 * is expected.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import statistics.StatisticsFragment

/**
 * lazy factory for creating [StatisticsFragment].
 */
internal object SecondaryModelFactory : () -> StatisticsFragment {

    override operator fun invoke(): StatisticsFragment {
        return StatisticsFragment()
    }

}
