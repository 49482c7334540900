package com.brinovia.spp.bean

import com.brinovia.common.utils.MsgLogger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Reconnects the socket (releasing it and retrying once on failure), then starts the OTA.
 */
internal suspend fun BluetoothDeviceWrapper.packetReceived(scope: CoroutineScope) {
    delay(3000)
    initSocket()
    try {
        mSocket?.connect()
    } catch (e: IOException) {
        releaseSppSocket()
        delay(3000)
        initSocket()
        // A second connect failure propagates, skipping internalOTA and the scope cancel.
        mSocket?.connect()
    }
    MsgLogger.d("SPPBluetoothDevice", "SDK SPP internalVerifyOTA packetReceived.")
    internalOTA()
    // Stops the given scope once the OTA call returns.
    scope.cancel()
}
