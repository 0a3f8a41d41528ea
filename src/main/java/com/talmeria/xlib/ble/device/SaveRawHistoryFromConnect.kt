/*
 * Parses raw history records from a connection packet and logs them. It saves the batch only when
 * its first offset equals the model's next full event index; otherwise it logs both values and
 * drops the batch.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.parser.AidexXParser
import com.microtechmd.solsalio.parser.AidexXRawHistoryEntity

suspend fun saveRawHistoryFromConnect(model: TransmitterModel, data: ByteArray){

    val histories: List<AidexXRawHistoryEntity> = AidexXParser.getRawHistory(data)
    LogUtil.eAiDEX("saveRawHistoryFromConnect: $histories")
    // Returning on an empty list keeps the first() calls below from throwing.
    if (histories.isEmpty()) {
        return
    }

    if (histories.first().timeOffset == model.nextFullEventIndex) {
        LogUtil.eAiDEX("histories.first().timeOffset == nextFullEventIndex ${histories.first().timeOffset}")
        model.saveRawHistory(histories)

    } else {
        LogUtil.eAiDEX("histories.first().timeOffset != nextFullEventIndex, ${histories.first().timeOffset}, ${model.nextFullEventIndex}")
    }

}
