/*
 * Parses brief history records from a connection packet and saves them only when they continue
 * where the model expects.
 */
package com.talmeria.xlib.ble.device

import com.microtechmd.solsalio.parser.AidexXHistoryEntity
import com.microtechmd.solsalio.parser.AidexXParser

suspend fun saveBriefHistoryFromConnect(model: TransmitterModel, data: ByteArray) {
    val histories: List<AidexXHistoryEntity?>? = AidexXParser.getHistories(data)
    if (histories == null || histories.isEmpty()) {
        return
    }

    // A batch starting at any other offset is dropped, e.g. first offset 12 when nextEventIndex is
    // 10.
    if (histories.first()!!.timeOffset == model.nextEventIndex) {
        model.saveBriefHistory(histories)
    }
}
