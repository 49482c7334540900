/*
 * Serves firmware over HTTP in two ways: through the FirmwareHttpServerManager singleton on port
 * 8080, and as a FirmwareHttpServer on a port the system picks. The tests fetch the file over
 * loopback with HttpURLConnection. The server is given a file or content URI plus the name it
 * serves under. The tests compare the body bytes with the file on disk and check the status codes
 * for a wrong path and for no URI. Every started server is stopped in a finally block, so a failed
 * assertion cannot leave the port bound.
 */
package com.brinovia.wifi.http

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.brinovia.wifi.tcp.FirmwareHttpServerManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirmwareHttpServerTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * HttpURLConnection throws from inputStream on error statuses, so codes of 400 and up are read
     * from errorStream instead.
     */
    private fun get(url: String): Pair<Int, ByteArray> {
        val connection = URL(url).openConnection() as HttpURLConnection
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to stream.use { it.readBytes() }
    }

    @Test
    fun servesTheChosenFileUnderItsNameWithoutTheCopyNumber() {
        // The name carries a copy number, " (2)", which the served path must drop: "fw (2).bin" is
        // served as "fw.bin". The bytes wrap as signed, so 200 becomes -56.
        val firmware = File(context.filesDir, "fw (2).bin").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        FirmwareHttpServerManager.init(context)
        FirmwareHttpServerManager.setFirmwareUri(Uri.fromFile(firmware))

        // Only the suffix of the returned URL is checked, and the fetch itself goes to 127.0.0.1.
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
    fun servesAWholeFileThatAProviderStreamsThroughAPipe() {
        // 251 is prime, so the pattern never lines up with a power-of-two buffer, and a dropped or
        // repeated chunk changes the bytes.
        val firmware = File(context.filesDir, "big.bin").apply { writeBytes(ByteArray(200_000) { (it % 251).toByte() }) }
        Robolectric.setupContentProvider(PipeProvider::class.java, "pipe")
        val server = FirmwareHttpServer(context, 0)
        // The authority matches the provider registered as "pipe", and the path is the file's own
        // path, which PipeProvider opens.
        server.setFirmwareUri(Uri.parse("content://pipe" + firmware.path))
        server.startServer("big.bin", 1)
        try {
            assertArrayEquals(firmware.readBytes(), get("http://127.0.0.1:${server.listeningPort}/big.bin").second)
        } finally {
            server.stopServer()
        }
    }

    /** A provider that streams each file through a pipe as it fetches it, so available() tells little. */
    class PipeProvider : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // A fifo left by an earlier call is deleted first, because mkfifo fails when the path
            // already exists.
            val pipe = File(context!!.cacheDir, "pipe").apply { delete() }
            ProcessBuilder("mkfifo", pipe.path).start().waitFor()
            // Opening a fifo for writing blocks until a reader opens it, so the copy runs on its
            // own thread while the read end is opened below.
            thread { pipe.outputStream().use { File(uri.path!!).inputStream().copyTo(it) } }
            return ParcelFileDescriptor.open(pipe, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun answers500WhenNoFileIsSet() {
        // No firmware URI is set, so a request for the served name must get 500 rather than 404.
        val server = FirmwareHttpServer(context, 0)
        server.startServer("fw.bin", 1)
        try {
            assertEquals(500, get("http://127.0.0.1:${server.listeningPort}/fw.bin").first)
        } finally {
            server.stopServer()
        }
    }
}
