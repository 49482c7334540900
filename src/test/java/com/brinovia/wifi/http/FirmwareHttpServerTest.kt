package com.brinovia.wifi.http

import android.net.Uri
import com.brinovia.wifi.tcp.FirmwareHttpServerManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirmwareHttpServerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun get(url: String): Pair<Int, ByteArray> {
        val connection = URL(url).openConnection() as HttpURLConnection
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to stream.use { it.readBytes() }
    }

    @Test
    fun servesTheChosenFileUnderItsNameWithoutTheCopyNumber() {
        val firmware = File(context.filesDir, "fw (2).bin").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        FirmwareHttpServerManager.init(context)
        FirmwareHttpServerManager.setFirmwareUri(Uri.fromFile(firmware))

        val url = FirmwareHttpServerManager.startServer(firmware.name, 1)!!
        try {
            assertTrue(url, url.endsWith(":8080/fw.bin"))
            val (code, body) = get("http://127.0.0.1:8080/fw.bin")
            assertEquals(200, code)
            assertArrayEquals(firmware.readBytes(), body)
            assertEquals(404, get("http://127.0.0.1:8080/other.bin").first)
        } finally {
            FirmwareHttpServerManager.stopServer()
        }
    }

    @Test
    fun answers500WhenNoFileIsSet() {
        val server = FirmwareHttpServer(context, 0)
        server.startServer("fw.bin", 1)
        try {
            assertEquals(500, get("http://127.0.0.1:${server.listeningPort}/fw.bin").first)
        } finally {
            server.stopServer()
        }
    }
}
