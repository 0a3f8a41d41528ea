/*
 * Returns a new SportResultFragment on each call, as a no-argument fragment factory.
 */
package com.ellelor.chronos.patient.bloodglucose.result

import app.bloodglucose.sport.SportResultFragment

internal object BGResultActivitySportFactory : () -> SportResultFragment {
    override fun invoke(): SportResultFragment {
        return SportResultFragment.newInstance()
    }
}
