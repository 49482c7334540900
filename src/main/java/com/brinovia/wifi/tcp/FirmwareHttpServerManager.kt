/*
 * Holds one shared FirmwareHttpServer and forwards calls to it. init creates the server only once
 * and keeps the first Context; before init, every call does nothing and startServer returns null.
 */
package com.brinovia.wifi.tcp

import android.content.Context
import android.net.Uri

import com.brinovia.wifi.http.FirmwareHttpServer

object FirmwareHttpServerManager {
    private var httpServer: FirmwareHttpServer? = null

    fun init(context: Context) {
        if (null == httpServer) {
            httpServer = FirmwareHttpServer(context)
        }
    }

    fun setFirmwareUri(uri: Uri) {
        httpServer?.setFirmwareUri(uri)
    }

    fun startServer(fileName: String, type: Int) : String? {
        return httpServer?.startServer(fileName, type)
    }

    fun stopServer() {
        httpServer?.stopServer()
    }

}
