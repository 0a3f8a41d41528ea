/*
 * Suspending wrapper that passes its arguments unchanged to AidexBleAdapter.deviceAuth.
 */
package com.talmeria.xlib.ble

import com.talmeria.xlib.ble.operation.OperationCallback

internal suspend fun AidexBleAdapter.deviceAuthCoroutine(
    sn: String, deviceSubName: String, callback: OperationCallback
) {
    deviceAuth(sn, deviceSubName, callback)
}
