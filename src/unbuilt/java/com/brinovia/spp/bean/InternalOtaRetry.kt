package com.brinovia.spp.bean

import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Reconnects the SPP socket and rebinds the service; one more attempt is made
 * before the OTA is reported as failed and the device is disconnected.
 */
internal suspend fun BluetoothDeviceWrapper.internalOtaRetry() {
    try {
        delay(3000)
        // A socket that is still connected is closed first and given 3 s before a new one is made.
        if (mSocket?.isConnected == true) {
            mSocket?.close()
            delay(3000)
        }
        initSocket()
        mSocket?.connect()
        MsgLogger.d("SPPBluetoothDevice", "SDK SPP internalOTA1 => ${mSocket?.isConnected}")
        if (mSocket?.isConnected == true) {
            bindService()
        }
        // Success skips the second attempt, which runs only after an IOException here.
        return
    } catch (e: IOException) {
        e.printStackTrace()
        delay(3000)
    }
    try {
        initSocket()
        mSocket?.connect()
        MsgLogger.d("SPPBluetoothDevice", "SDK SPP internalOTA2 => ${mSocket?.isConnected}")
        if (mSocket?.isConnected == true) {
            bindService()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // A second failure reports 0% with failed status, then disconnects.
        mFscSppCentralCallbacks.otaProgressUpdate(mAddress, 0f, XmodemUtils.OTA_STATUS_FAILED)
        MsgLogger.e("SPPBluetoothDevice", "SDK SPP internalOTA => 升级失败断开连接")
        disconnect()
    }
}
