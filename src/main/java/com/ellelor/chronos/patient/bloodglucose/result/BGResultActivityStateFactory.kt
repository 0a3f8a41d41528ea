/*
 * Returns a new BGResultStateFragment on each call, as a no-argument fragment factory.
 */
package com.ellelor.chronos.patient.bloodglucose.result

import app.bloodglucose.result.BGResultStateFragment

internal object BGResultActivityStateFactory : () -> BGResultStateFragment {
    override fun invoke(): BGResultStateFragment {
        return BGResultStateFragment.newInstance()
    }
}
