/*
 * Asks the model for the histories to take from a broadcast, given its next event index, and
 * returns them through a Ref holder.
 */
package com.talmeria.xlib.ble.device

import com.microtechmd.solsalio.parser.AidexXHistoryEntity
import kotlin.jvm.internal.Ref

fun fetchHistoriesFromBroadcast(
    historiesFromBroadcast: Ref.ObjectRef<List<AidexXHistoryEntity?>>,
    model: TransmitterModel,
    adHistories: List<AidexXHistoryEntity?>
) {
    // The index is read before the call, so the model receives its current value.
    val nextEventIndex = model.nextEventIndex
    historiesFromBroadcast.element = model.getHistoriesFromBroadcast(nextEventIndex,adHistories)
}
