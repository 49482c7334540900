/*
 * Streams a file to the device over BLE in packets of at most mMaximumPacketByte bytes. Each write
 * is paced by mSendInterval, by optional packet credits and by the busy flag. Every packet is
 * reported through packetSend and sendPacketProgress before the GATT write.
 */
package com.brinovia.ble.bean

import android.bluetooth.BluetoothGattCharacteristic
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * Any exception, including a failed write or a cancellation, is printed and ends the transfer; the
 * stream is always closed. Returns true only when the whole stream was sent.
 */
internal suspend fun CoroutineScope.sendFileStream(
    inputStream: InputStream,
    wrapper: BluetoothDeviceWrapper,
    writeableCharacteristic: BluetoothGattCharacteristic
) = try {
    inputStream.use { bis ->
        val length = bis.available()
        var sum = 0
        // Each read fills this buffer, but only the first len bytes are sent, so a short final
        // chunk is not padded.
        val bytes = ByteArray(wrapper.mMaximumPacketByte)
        var len: Int
        while (bis.read(bytes).also { len = it } != -1 && isActive) {
            while (wrapper.mPauseSend && isActive) {
                delay(0)
            }
            // After cancellation, continue goes back to the loop test, which then stops on
            // isActive.
            if (!isActive) continue
            sum += len
            wrapper.mWriteCharacteristic?.value = bytes.sliceArray(0 until len)
            delay(wrapper.mSendInterval)
            // With FACP2 set, each packet uses one credit from mSendPacket, and the loop yields
            // until a credit is available.
            if (wrapper.FACP2) {
                while (wrapper.mSendPacket <= 0) {
                    yield()
                }
                wrapper.mSendPacket--
            }
            while (wrapper.mDeviceBusy) {
                yield()
            }
            wrapper.mFscBleCentralCallbacks.packetSend(
                wrapper.mAddress,
                writeableCharacteristic.value.toString(Charsets.UTF_8),
                writeableCharacteristic.value
            )
            // Progress is bytes sent over available() at the start, in percent; for example, 60 of
            // 1000 bytes gives 6.0.
            wrapper.mFscBleCentralCallbacks.sendPacketProgress(
                wrapper.mAddress, (sum.toFloat() / length * 100),
                writeableCharacteristic.value
            )
            // The flag is set before the write, so the next packet waits in the mDeviceBusy loop
            // until it is cleared.
            synchronized(wrapper.mDeviceBusyLock) {
                wrapper.mDeviceBusy = true
            }
            if (!wrapper.mBluetoothGatt.writeCharacteristic(
                    writeableCharacteristic
                )
            ) {
                throw IOException("SDK BLE writeCharacteristic failed")
            }
        }
        // If cancellation ended the loop, this is false even though every read succeeded.
        isActive
    }
} catch (e: Exception) {
    e.printStackTrace()
    false
}
