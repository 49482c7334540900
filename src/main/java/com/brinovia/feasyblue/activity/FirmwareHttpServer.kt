/*
 * Serves a single firmware file from this device over HTTP, reading its bytes through the content
 * resolver. The caller sets the source Uri and then calls startServer, which stores the expected
 * file name, starts listening and returns a URL built from the Wi-Fi IPv4 address. serve answers
 * only paths ending in that name and returns 404 for anything else; stopServer shuts the listener
 * down.
 */
package com.brinovia.feasyblue.activity

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import com.brinovia.common.utils.MsgLogger
import fi.iki.elonen.NanoHTTPD
import java.io.IOException

class FirmwareHttpServer(private val context: Context, port: Int) : NanoHTTPD(port) {

    companion object {
        private const val TAG = "FirmwareHttpServer"
    }

    /**
     * Both fields are read on request threads, so they must be set before a client asks for the
     * file.
     */
    private var firmwareUri: Uri? = null
    private var firmwareName: String? = null

    fun setFirmwareUri(uri: Uri) {
        firmwareUri = uri
    }

    override fun serve(session: IHTTPSession?): Response {
        val uri = session?.uri
        MsgLogger.e(TAG, "uri => $uri")
        // Any path ending in "/<name>" matches, so "/a/fw.bin" serves the same file as "/fw.bin".
        return if (uri != null && uri.endsWith("/$firmwareName")) {
            serveFirmwareFile()
        } else {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }

    private fun serveFirmwareFile(): Response {
        MsgLogger.e(TAG, "firmware firmwareUri => $firmwareUri")
        return try {
            val contentResolver = context.contentResolver
            // If setFirmwareUri was never called, the assertion throws and the catch below turns
            // it into a 500 response.
            val input = contentResolver.openInputStream(firmwareUri!!)

            // A chunked response is used because the stream's length is not known in advance.
            newChunkedResponse(Response.Status.OK, "application/octet-stream", input)
        } catch (e: Exception) {
            MsgLogger.e(TAG, "Error serving firmware file", e)
            newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Error reading firmware file")
        }
    }

    fun startServer(fileName: String): String? {
        firmwareName = fileName
        return try {
            // The false argument means the listener thread is not a daemon thread.
            start(SOCKET_READ_TIMEOUT, false)
            val ipAddress = getDeviceIpAddress()
            // listeningPort gives the bound port, so a constructor port of 0 still yields a usable
            // URL.
            val serverUrl = "http://${ipAddress ?: "localhost"}:$listeningPort/$fileName"
            MsgLogger.d(TAG, "HTTP Server started at $serverUrl")
            serverUrl
        } catch (e: IOException) {
            MsgLogger.e(TAG, "Error starting server", e)
            null
        }
    }

    private fun getDeviceIpAddress(): String? {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipInt = wifiInfo.ipAddress
        // 0 means no Wi-Fi address; null lets startServer fall back to localhost.
        if (ipInt == 0) return null
        return String.format(
            "%d.%d.%d.%d",
            ipInt and 0xff,
            ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff,
            ipInt shr 24 and 0xff
        )
    }

    fun stopServer() {
        stop()
        MsgLogger.e(TAG, "HTTP Server stopped.")
    }
}
