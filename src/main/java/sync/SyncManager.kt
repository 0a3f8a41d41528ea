package sync

import data.glucose.GlucoseRepository

/**
 * Sends what was recorded without a network to the server when the main screen opens: the blood
 * glucose measurements kept offline. A failed upload leaves them stored for the next start.
 */
object SyncManager {
    fun syncAll() {
        GlucoseRepository.syncOfflineRecords().subscribe({ }, { })
    }
}
