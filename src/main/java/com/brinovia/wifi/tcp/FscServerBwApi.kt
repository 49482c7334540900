/*
 * Server-side operations; connect takes a port that defaults to 8080.
 */
package com.brinovia.wifi.tcp

interface FscServerBwApi {

    fun connect(port: Int = 8080)

    fun disconnect()

    fun send(data: ByteArray)
}
