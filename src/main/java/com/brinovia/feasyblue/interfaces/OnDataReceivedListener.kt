/*
 * Receives the host and port of a module to talk to.
 */
package com.brinovia.feasyblue.interfaces

/**
 * Told the host and port of a module once a Wi-Fi Direct connection stands.
 */
interface OnDataReceivedListener {
    fun onDataReceived(host: String, port: Int)
}
