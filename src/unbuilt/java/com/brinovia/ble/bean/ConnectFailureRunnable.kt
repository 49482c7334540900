/*
 * When a connection attempt fails, reports the failure to the wrapper's connect callback and then
 * reports a disconnect carrying the GATT status.
 */
package com.brinovia.ble.bean

import android.bluetooth.BluetoothGatt

class ConnectFailureRunnable(private val wrapper: BluetoothDeviceWrapper,private val gatt: BluetoothGatt, private val status: Int) :
    Runnable {
    override fun run() {
        wrapper.connectCallback.failure(wrapper)
        wrapper.mFscBleCentralCallbacks.blePeripheralDisconnected(
            gatt,
            wrapper.mAddress,
            status
        )
    }
}
