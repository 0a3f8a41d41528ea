/*
 * Builds a new BloodGlucoseTrendFragment on each call, as a no-argument factory.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import app.bloodglucose.trend.BloodGlucoseTrendFragment

internal object TrendFragmentCreator : () -> BloodGlucoseTrendFragment {
    override fun invoke() = BloodGlucoseTrendFragment()
}
