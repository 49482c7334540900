/*
 * Event hooks for a TCP link: connection state, packets sent and received, send progress and read
 * responses. Every method has an empty default, so implementers override only what they need.
 */
package com.brinovia.wifi.tcp

interface FscBwCallback {

    /**
     *  TCP连接
     */
    fun connected(){}

    /**
     *  TCP断开连接
     */
    fun disconnected(){}

    /**
     *  TCP连接失败
     */
    fun connectFailed(){}

    fun packetSend(strValue: String, data: ByteArray){}

    fun packetReceived(strValue: String, rawValue: ByteArray){}

    fun sendPacketProgress(percentage: Float, data: ByteArray){}

    fun sendPacketProgress(percentage: Int, data: ByteArray){}

    fun readResponse(strValue: String?, hexString: String?, rawValue: ByteArray?, timestamp: String?){}

}
