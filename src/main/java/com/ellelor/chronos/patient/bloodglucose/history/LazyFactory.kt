/*
 * Returns a new HistoryAllFragment on every call, for use wherever a no-argument fragment factory
 * is expected.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import bloodglucose.history.HistoryAllFragment

/**
 * lazy factory for creating [HistoryAllFragment].
 */
internal object LazyFactory : () -> HistoryAllFragment {

    override operator fun invoke(): HistoryAllFragment {
        return HistoryAllFragment()
    }
}
