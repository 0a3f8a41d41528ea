/*
 * Builds a new BloodGlucoseTrendFragment each time it is invoked, as a no-argument function
 * object.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import app.bloodglucose.trend.BloodGlucoseTrendFragment

internal object TertiaryModelFactory : () -> BloodGlucoseTrendFragment {

    override fun invoke(): BloodGlucoseTrendFragment {
        return BloodGlucoseTrendFragment()
    }

}
