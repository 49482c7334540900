/*
 * Checks the FscServerBwApiImp singleton as a TCP server. It listens on a port, reports a client's
 * connect and disconnect through its callback, and passes received bytes on as both text and raw
 * bytes. Bytes sent from the server go to the client. Callback events are put into blocking
 * queues, so the test thread can wait up to five seconds for each one.
 */
package com.brinovia.wifi.tcp

import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FscServerBwApiImpTest {

    @Test
    fun listensReportsTheClientAndTalksBothWays() {
        val events = LinkedBlockingQueue<String>()
        val received = LinkedBlockingQueue<Pair<String, ByteArray>>()
        // Binding to port 0 and closing again gives a port the system has just handed out, for the
        // server to listen on.
        val port = ServerSocket(0).use { it.localPort }
        val server = FscServerBwApiImp.getInstance()
        server.setCallback(object : FscServerBwCallback {
            override fun connected() { events.add("connected") }
            override fun disconnected() { events.add("disconnected") }
            override fun packetReceived(strValue: String, rawValue: ByteArray) { received.add(strValue to rawValue) }
        })
        // Here connect makes the server listen rather than dial. The client may try before the
        // port is bound, which is why connectWithRetry retries.
        server.connect(port)

        val client = connectWithRetry(port)
        assertEquals("connected", events.poll(5, TimeUnit.SECONDS))

        client.getOutputStream().write("AT+MAC".toByteArray())
        val (text, raw) = received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("AT+MAC", text)
        assertArrayEquals("AT+MAC".toByteArray(), raw)

        // The two-byte reply is read with a single read call.
        server.send("OK".toByteArray())
        val reply = ByteArray(2)
        client.getInputStream().read(reply)
        assertEquals("OK", String(reply))

        client.close()
        assertEquals("disconnected", events.poll(5, TimeUnit.SECONDS))
        server.disconnect()
    }

    private fun connectWithRetry(port: Int): Socket {
        // The loop makes up to 50 tries 100 ms apart, about five seconds in all. The last attempt,
        // outside the loop, lets its exception fail the test.
        repeat(50) {
            try {
                return Socket("127.0.0.1", port).apply { soTimeout = 5000 }
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        return Socket("127.0.0.1", port)
    }
}
