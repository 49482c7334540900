/*
 * Restarts the OTA connection using the callbacks, firmware file, reset flag and module version
 * stored on the wrapper.
 */
package com.brinovia.ble.bean

class ConnectToOtaRunnable(private val wrapper: BluetoothDeviceWrapper):Runnable {
    override fun run() {
        wrapper.connectToOTAWithFactory(wrapper.mFscBleCentralCallbacks, wrapper.mDfuFile,wrapper.mReset, wrapper.mModuleVersion)
    }
}
