/*
 * Forwards client operations to the FscClientBwApiImp instance stored by initClient. Until
 * initClient runs, every call is a no-op except ping, which throws.
 */
package com.brinovia.wifi.tcp

import com.brinovia.common.utils.createTestData

import java.io.InputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TCPClientManager {
    private var tcpClient: FscClientBwApiImp? = null

    /**
     * Sets the callback on whatever getInstance returns and stores that object for all later
     * calls.
     */
    fun initClient(callback: FscClientBwCallback) {
        FscClientBwApiImp.getInstance().let {
            it.setCallback(callback)
            tcpClient = it
        }
    }

    /**
     * 连接指定地址和端口。
     *
     * @param host 主机地址，不能为空。
     * @param port 端口号，用于指定连接的端口。
     */
    fun connect(host: String, port: Int) {
        tcpClient?.connect(host, port)
    }

    /**
     * 发送消息。
     *
     * @param message 要发送的消息字符串。
     */
    fun sendMessage(message: String) {
        // toByteArray encodes the string as UTF-8.
        tcpClient?.send(message.toByteArray(), false)
    }

    fun sendMessage(byteArray: ByteArray) {
        tcpClient?.send(byteArray, false)
    }

    /**
     * 发送文件到服务器。
     *
     * @param inputStream 输入流，包含要发送的文件数据。
     * @param isWifiMode 是否为WiFi模式。
     */
    fun sendFile(inputStream: InputStream, isWifiMode: Boolean) {
        tcpClient?.sendFile(inputStream, isWifiMode)
    }

    fun sendFile(size: Int,  isWifiMode: Boolean) {
        // Runs on GlobalScope, so this returns at once and the send is tied to no lifecycle. The
        // data comes from createTestData(size) inside that coroutine.
        GlobalScope.launch {
            val message = createTestData(size)
            tcpClient?.sendFile(message, isWifiMode)
        }
    }

    fun ping(ip: String) : Boolean {
        // With no client, the safe call yields null and the !! throws NullPointerException.
        return tcpClient?.ping(ip)!!
    }

    /**
     * 断开当前的连接。
     * 此函数不接受任何参数，也不返回任何值。
     */
    fun disconnect() {
        tcpClient?.disconnect()
    }

    /**
     * 暂停发送数据。
     *
     * 此函数不接受任何参数，也不返回任何值。
     * 在调用此函数后，它将暂停当前正在进行的数据发送操作。
     */
    fun pauseSend() {
        // Like the other send controls, this only forwards to the client and is skipped when none
        // is set.
        tcpClient?.pauseSend()
    }

    /**
     * 继续发送数据。
     *
     * 此函数不接受任何参数，也不返回任何值。
     * 调用此函数后，将继续之前暂停的发送操作。
     */
    fun continueSend() {
        tcpClient?.continueSend()
    }

    /**
     * 停止发送数据。
     *
     * 此函数没有参数，也不返回任何值。
     * 一旦调用，它将立即停止当前正在进行的数据发送操作。
     */
    fun stopSend() {
        tcpClient?.stopSend()
    }
}
