/*
 * Exercises the TCPClientManager singleton and FscClientBwApiImp as TCP clients against a
 * ServerSocket the test owns on a system-chosen port. Recorder is installed through initClient
 * before each test and puts every callback into blocking queues. The test accepts the client's
 * socket itself, so it can read what is sent and write what should be received. Tests cover
 * traffic both ways, how received bytes are trimmed, file sends with progress, pausing and
 * stopping sends, reconnecting, failed connects and ping.
 */
package com.brinovia.wifi.tcp

import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TCPClientManagerTest {

    /**
     * Each callback only enqueues, so the assertions run on the test thread and wait with a
     * timeout.
     */
    private class Recorder : FscClientBwCallback {
        val events = LinkedBlockingQueue<String>()
        val received = LinkedBlockingQueue<Pair<String, ByteArray>>()
        val progress = LinkedBlockingQueue<Float>()
        override fun connected() { events.add("connected") }
        override fun disconnected() { events.add("disconnected") }
        override fun connectFailed() { events.add("connectFailed") }
        override fun packetReceived(strValue: String, rawValue: ByteArray) { received.add(strValue to rawValue) }
        override fun sendPacketProgress(percentage: Float, data: ByteArray) { progress.add(percentage) }
    }

    private val recorder = Recorder()
    private lateinit var server: ServerSocket

    @Before
    fun setUp() {
        server = ServerSocket(0)
        TCPClientManager.initClient(recorder)
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun connect(): Socket {
        TCPClientManager.connect("127.0.0.1", server.localPort)
        // accept returns once the client has connected, and the connected event must then follow
        // within five seconds.
        val socket = server.accept().apply { soTimeout = 5000 }
        assertEquals("connected", recorder.events.poll(5, TimeUnit.SECONDS))
        return socket
    }

    /**
     * A single read may return fewer bytes than asked for, so this loops until count bytes have
     * arrived or the stream ends. On an early end it returns only what arrived.
     */
    private fun InputStream.readText(count: Int): String {
        val bytes = ByteArray(count)
        var read = 0
        while (read < count) {
            val n = read(bytes, read, count - read)
            if (n < 0) break
            read += n
        }
        return String(bytes, 0, read)
    }

    @Test
    fun connectsAndTalksBothWaysThenDisconnects() {
        val socket = connect()

        socket.getOutputStream().write("hello".toByteArray())
        val (text, raw) = recorder.received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("hello", text)
        assertArrayEquals("hello".toByteArray(), raw)

        TCPClientManager.sendMessage("AT+VER")
        assertEquals("AT+VER", socket.getInputStream().readText(6))

        TCPClientManager.disconnect()
        assertEquals("disconnected", recorder.events.poll(5, TimeUnit.SECONDS))
        socket.close()
    }

    @Test
    fun receivedBytesStopAtTheFirstZeroByteOrAreTheFirst20OfAnAuthFrame() {
        val socket = connect()

        // Bytes from the first zero onward are dropped, so 41 42 00 43 arrives as "AB".
        socket.getOutputStream().write(byteArrayOf(0x41, 0x42, 0x00, 0x43))
        assertArrayEquals("AB".toByteArray(), recorder.received.poll(5, TimeUnit.SECONDS)!!.second)

        // The frame is 4 plus 24, or 28 characters. The text keeps all 28 characters, but the raw
        // array holds only the first 20 bytes.
        val auth = "AUTH" + "0123456789ABCDEFGHIJKLMN"
        socket.getOutputStream().write(auth.toByteArray())
        val (text, raw) = recorder.received.poll(5, TimeUnit.SECONDS)!!
        assertEquals(auth, text)
        assertArrayEquals(auth.toByteArray().copyOf(20), raw)

        TCPClientManager.disconnect()
        socket.close()
    }

    @Test
    fun sendFileOfASizeSendsTestDataAndReportsProgress() {
        val socket = connect()

        // The 12288 bytes sent are test data beginning with digits. Progress is reported at 50 and
        // then 100 percent, so the send is reported in two halves.
        TCPClientManager.sendFile(12288, true)

        val data = socket.getInputStream().readText(12288)
        assertEquals(12288, data.length)
        assertTrue(data.startsWith("0123456789012"))
        assertEquals(50f, recorder.progress.poll(5, TimeUnit.SECONDS))
        assertEquals(100f, recorder.progress.poll(5, TimeUnit.SECONDS))

        TCPClientManager.disconnect()
        socket.close()
    }

    @Test
    fun pausedSendWaitsForContinueAndStopDropsTheJob() {
        val socket = connect()
        val input = socket.getInputStream()

        // While paused, the message is held back, so a read with a 300 ms timeout must time out.
        // After continueSend the message arrives.
        TCPClientManager.pauseSend()
        TCPClientManager.sendMessage("first")
        socket.soTimeout = 300
        assertThrows(SocketTimeoutException::class.java) { input.read() }
        TCPClientManager.continueSend()
        socket.soTimeout = 5000
        assertEquals("first", input.readText(5))

        TCPClientManager.pauseSend()
        // A file queued while paused is discarded by stopSend. The next message still gets
        // through, so the next bytes read are "second", not "dropped".
        TCPClientManager.sendFile("dropped".byteInputStream(), true)
        TCPClientManager.stopSend()
        TCPClientManager.sendMessage("second")
        assertEquals("second", input.readText(6))

        TCPClientManager.disconnect()
        socket.close()
    }

    @Test
    fun connectingAgainClosesTheEarlierConnectionAndTalksOnTheNewOne() {
        val first = connect()
        val second = connect()
        // A read of -1 shows that the client closed the first connection when it connected again.
        assertEquals(-1, first.getInputStream().read())

        TCPClientManager.sendMessage("AT")
        assertEquals("AT", second.getInputStream().readText(2))
        // Replacing the connection must raise no disconnected event for the old socket.
        assertNull(recorder.events.poll(200, TimeUnit.MILLISECONDS))

        TCPClientManager.disconnect()
        assertEquals("disconnected", recorder.events.poll(5, TimeUnit.SECONDS))
        second.close()
    }

    @Test
    fun aFailedConnectEndsItsThreadAndDisconnectBeforeAnyConnectDoesNothing() {
        // disconnect on an instance that never connected must return without throwing.
        FscClientBwApiImp().disconnect()
        val port = server.localPort
        // Closing the listener leaves the port with nothing listening, so the connect is refused.
        server.close()
        val failedOn = LinkedBlockingQueue<Thread>()
        FscClientBwApiImp().apply {
            setCallback(object : FscClientBwCallback {
                // The callback records the thread it runs on, so the test can join that thread.
                override fun connectFailed() { failedOn.add(Thread.currentThread()) }
            })
        }.connect("127.0.0.1", port)
        val loop = failedOn.poll(5, TimeUnit.SECONDS)!!
        // The thread must end within ten seconds instead of staying alive after the failure.
        loop.join(10_000)
        assertTrue(!loop.isAlive)
    }

    @Test
    fun blankHostAndPortZeroReportConnectFailed() {
        // A whitespace-only host and port 0 must each give one connectFailed within a second, and
        // no further event may follow.
        TCPClientManager.connect(" ", server.localPort)
        assertEquals("connectFailed", recorder.events.poll(1, TimeUnit.SECONDS))
        TCPClientManager.connect("127.0.0.1", 0)
        assertEquals("connectFailed", recorder.events.poll(1, TimeUnit.SECONDS))
        assertNull(recorder.events.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun pingAnswersForLoopback() {
        assertTrue(TCPClientManager.ping("127.0.0.1"))
    }
}
