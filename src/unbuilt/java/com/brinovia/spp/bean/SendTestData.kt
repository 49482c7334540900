/*
 * Puts the index, converted by intToAsciiHex and FileUtil.hexToByte, in front of the test data
 * from createTestData1 and sends the combined bytes through sendFile as an in-memory stream.
 */
package com.brinovia.spp.bean

import com.brinovia.common.utils.createTestData1
import com.brinovia.ota.utils.FileUtil
import java.io.ByteArrayInputStream

internal suspend fun BluetoothDeviceWrapper.sendTestData(size: Int, index: Int) {
    val bytes = createTestData1(size)
    val indexBytes = FileUtil.hexToByte(index.intToAsciiHex())
    val result = ByteArray(indexBytes.size + bytes.size)
    System.arraycopy(indexBytes, 0, result, 0, indexBytes.size)
    System.arraycopy(bytes, 0, result, indexBytes.size, bytes.size)
    val inputStream = ByteArrayInputStream(result)
    sendFile(inputStream)
}
