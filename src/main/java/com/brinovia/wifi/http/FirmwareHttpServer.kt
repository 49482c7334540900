/*
 * Serves one firmware file over HTTP with NanoHTTPD so another device on the local network can
 * download it. setFirmwareUri stores the content Uri. startServer cleans the file name, restarts
 * the listener and returns a URL built from a local IPv4 address, the bound port and that name. A
 * request whose path ends in the name gets the whole file, read through the ContentResolver; any
 * other path gets 404.
 */
package com.brinovia.wifi.http

import android.content.Context
import android.net.Uri

import com.brinovia.common.utils.MsgLogger

import fi.iki.elonen.NanoHTTPD

import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface

class FirmwareHttpServer(private val context: Context, port: Int = 8080) : NanoHTTPD(port) {
    /**
     * Read on each request, so a new Uri set while the server runs applies to the next download.
     */
    private var firmwareUri: Uri? = null
    private var firmwareName: String? = null
    companion object {
        private const val TAG = "FirmwareHttpServer"
    }

    fun setFirmwareUri(uri: Uri) {
        this.firmwareUri = uri
    }

/**
 * 启动HTTP服务器。
 *
 * @param fileName 文件名，用于提供服务的文件名。
 * @param type 选择本地IP地址的方式。
 * @return 返回服务器的URL，如果启动失败则返回null。
 */
fun startServer(fileName: String, type: Int): String? {
        // 使用正则表达式移除文件名中类似 (1) 的模式

        firmwareName = fileName.replace(Regex(" \\(\\d+\\)"), "")

        // The regex strips a space followed by parenthesised digits, e.g. 'fw (1).bin' becomes
        // 'fw.bin'; serve() matches request paths against this cleaned name.
        MsgLogger.d(TAG, "SDK WIFI HTTP startServer firmwareName => $firmwareName")
        // 确保服务器初始为停止状态
        if (isAlive) {
            MsgLogger.d(TAG, "SDK WIFI HTTP startServer 服务器已在运行，先停止服务器再重启")
            stopServer()
            Thread.sleep(500) // 给服务器一些时间来完全停止
        }

        return try {
            // The second argument, false, runs the listener on a non-daemon thread.
            start(SOCKET_READ_TIMEOUT, false)
            val serverUrl = "http://${getLocalIpAddress(type)}:$listeningPort/$firmwareName"
            MsgLogger.d(TAG, "SDK WIFI HTTP startServer HTTP Server started at $serverUrl")
            serverUrl
        } catch (ioe: IOException) {
            MsgLogger.e(TAG, "SDK WIFI HTTP Error starting HTTP server: ${ioe.message}")
            null
        }
    }

    /**
     * 停止HTTP服务。
     *
     * 该函数用于停止当前运行的HTTP服务，并记录日志以反映服务已停止。
     * 它不接受任何参数，也不返回任何值。
     */
    fun stopServer() {
        MsgLogger.e(TAG, "SDK WIFI HTTP stopServer http server stopped")
        stop()
    }

    /**
     * 重写serve方法以处理HTTP请求。
     *
     * @param session HTTP会话对象，包含了请求的相关信息。
     * @return 返回一个Response对象，表示对HTTP请求的响应。
     */
    override fun serve(session: IHTTPSession?): Response {
        val uri = session?.uri
        MsgLogger.d(TAG, "SDK WIFI HTTP serve uri => $uri")
        // Only the suffix is checked, so '/fw.bin' and '/dir/fw.bin' both match; a null session
        // gives a null uri and falls through to 404.
        return if (uri?.endsWith("/$firmwareName") == true) {
            serveFirmwareFile()
        } else {
            newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not Found")
        }
    }

/**
 * 提供固件文件的服务。
 *
 * @return Response 返回一个HTTP响应，包含固件文件内容或错误信息。
 */
private fun serveFirmwareFile(): Response {
        MsgLogger.d(TAG, "SDK WIFI HTTP serveFirmwareFile firmwareUri => $firmwareUri")
        // If no Uri was set, the !! throws; that and any read failure are caught below and
        // answered with a 500 response.
        return try {
            // The file is read whole, so available() is its exact length; a provider's stream may
            // report less. A null stream is sent with length 0.
            val inputStream = context.contentResolver.openInputStream(firmwareUri!!)?.use { it.readBytes() }?.inputStream()
            // 获取文件大小
            val fileSize = inputStream?.available() ?: 0

            MsgLogger.d(TAG, "SDK WIFI HTTP serveFirmwareFile 文件大小 => $fileSize")
            newFixedLengthResponse(Response.Status.OK, "application/octet-stream", inputStream, fileSize.toLong())
        } catch (e: Exception) {
            newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Error reading firmware file")
        }
    }

/**
 * 获取本地IP地址。
 *
 * @param type 1 返回第一个非回环的IPv4地址，2 只返回以 192.168.1. 开头的IPv4地址。
 * @return 返回符合条件的本地IPv4地址字符串，如果未找到，则返回"127.0.0.1"。
 *
 * @throws SocketException 如果访问网络接口时发生错误，则抛出此异常。
 */
private fun getLocalIpAddress(type: Int): String {
    val interfaces = NetworkInterface.getNetworkInterfaces()
    while (interfaces.hasMoreElements()) {
        val networkInterface = interfaces.nextElement()
        val addresses = networkInterface.inetAddresses
        while (addresses.hasMoreElements()) {
            val address = addresses.nextElement()
            if (!address.isLoopbackAddress && address is Inet4Address) {
                val ip = address.hostAddress
                MsgLogger.d(TAG, "SDK WIFI HTTP getLocalIpAddress ip => $ip  type => $type")
                when(type) {
                    1 -> return ip
                    2 -> if (ip.startsWith("192.168.1.")) {
                        return ip
                    }
                }

            }
        }
    }
    return "127.0.0.1"
}

}
