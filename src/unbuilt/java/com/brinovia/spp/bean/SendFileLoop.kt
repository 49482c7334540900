/*
 * Streams the input to the socket in chunks of up to mMaximumPacketByte bytes, reporting each
 * chunk and the running percentage through the callbacks before writing it; cancelling the scope
 * stops the loop, and any IOException closes the socket.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.bytesToHex
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun BluetoothDeviceWrapper.sendFileLoop(
    scope: CoroutineScope,
    inputStream: InputStream
) {
    try {
        inputStream.use {
            var currentBytes = 0
            val totalBytes = it.available()
            val byteArray = ByteArray(mMaximumPacketByte)
            var readLength: Int
            while (it.read(byteArray).also { data ->
                    readLength = data
                } != -1) {
                if (!scope.isActive) break
                // delay(0) yields to other coroutines while paused, so cancelling the scope can
                // still end the wait.
                while (mPauseSend && scope.isActive) {
                    delay(0)
                }
                if (scope.isActive) {
                    currentBytes += readLength
                    delay(mSendInterval)
                    // Only the first readLength bytes are sent, because a short final read leaves
                    // bytes from the previous chunk in the rest of byteArray.
                    val tempByteArray = byteArray.sliceArray(0 until readLength)
                    mFscSppCentralCallbacks.packetSend(
                        mAddress, String(tempByteArray), tempByteArray.bytesToHex(), tempByteArray
                    )
                    mFscSppCentralCallbacks.sendPacketProgress(
                        mAddress, (currentBytes.toFloat() / totalBytes * 100), tempByteArray
                    )
                    mOutputStream?.write(tempByteArray) ?: throw IOException("OutputStream is null")
                    mOutputStream?.flush()
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        mSocket?.close()
    }
}
