/*
 * Exercises TCPCommunicationActivity and GatewayActivity against a separate process started from
 * ModuleStandIn.java before each test and killed after it. Tests open the activity with the server
 * and port as extras. The connection is made off the main thread, so they poll the header title
 * until it shows the connected, disconnected or failed string. Views are read and clicked through
 * small extension helpers, and intents for started activities are read from the Robolectric
 * shadow.
 */
package com.brinovia.feasyblue.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.freePort
import com.brinovia.feasyblue.startStandIn
import com.brinovia.feasyblue.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TCPCommunicationActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own port and its own module
     * process.
     */
    private val port = freePort()
    private lateinit var module: Process

    @Before
    fun startModule() {
        module = startStandIn("ModuleStandIn.java", port)
    }

    @After
    fun stopModule() {
        // waitFor blocks until the process has exited, so no module process outlives its test.
        module.destroy()
        module.waitFor()
    }

    /**
     * The title lives inside the included header layout, so it is looked up under R.id.header
     * first.
     */
    private fun TCPCommunicationActivity.title() = findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text.toString()
    private fun TCPCommunicationActivity.received() = findViewById<EditText>(R.id.receive_data_et).text.toString()
    private fun TCPCommunicationActivity.enabled(id: Int) = findViewById<View>(id).isEnabled
    private fun TCPCommunicationActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The port is passed here as a string extra, while the upgrade intent checked later carries it
     * as an Int. Passing a port with no listener gives the failed-connect case.
     */
    private fun openConnected(port: Int = this.port): TCPCommunicationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TCPCommunicationActivity::class.java)
            .putExtra("tcpServer", "127.0.0.1").putExtra("tcpPort", port.toString())
        return Robolectric.buildActivity(TCPCommunicationActivity::class.java, intent).setup().get()
    }

    @Test
    fun tcpSettingsOpenTheTcpScreenWhichTalksToTheModule() {
        val gateway = Robolectric.buildActivity(GatewayActivity::class.java).setup().get()
        gateway.findViewById<EditText>(R.id.tcpServerEt).setText("127.0.0.1")
        gateway.findViewById<EditText>(R.id.tcpPortEt).setText(port.toString())
        gateway.findViewById<Button>(R.id.connectBtn).performClick()
        val next = shadowOf(gateway).nextStartedActivity
        assertEquals(TCPCommunicationActivity::class.java.name, next.component!!.className)

        // The intent that GatewayActivity started is fed into a real TCPCommunicationActivity, so
        // the connection uses exactly the extras the settings screen produced.
        val tcp = Robolectric.buildActivity(TCPCommunicationActivity::class.java, next).setup().get()
        waitUntil("connected") { tcp.title() == tcp.getString(R.string.tcp_client_connected) }
        tcp.findViewById<EditText>(R.id.send_data_et).setText("hello")
        tcp.click(R.id.send_data_acb)
        waitUntil("echo") { tcp.received() == "hello" }
    }

    @Test
    fun sendsShowsEchoClearsTogglesTheAtEngineAndUpgrades() {
        val activity = openConnected()
        waitUntil("connected") { activity.title() == activity.getString(R.string.tcp_client_connected) }
        assertTrue(activity.enabled(R.id.openAirCommandBtn))
        assertFalse(activity.enabled(R.id.upgradeButton))

        // The whitespace-only send comes first, and the wait that follows requires the received
        // field to equal exactly "AT".
        activity.findViewById<EditText>(R.id.send_data_et).setText("   ")
        activity.click(R.id.send_data_acb)
        activity.findViewById<EditText>(R.id.send_data_et).setText("AT")
        activity.click(R.id.send_data_acb)
        waitUntil("echo") { activity.received() == "AT" }

        activity.click(R.id.clearButton)
        assertEquals("", activity.received())
        assertEquals("", activity.findViewById<EditText>(R.id.send_data_et).text.toString())

        // Opening the AT engine completes asynchronously. The upgrade button becoming enabled is
        // the signal, and the received field then holds the module's reply.
        activity.click(R.id.openAirCommandBtn)
        waitUntil("AT engine open") { activity.enabled(R.id.upgradeButton) }
        assertEquals("\$OK,Opened\$", activity.received())
        assertTrue(activity.enabled(R.id.closeAirCommandBtn))
        assertFalse(activity.enabled(R.id.openAirCommandBtn))

        activity.click(R.id.closeAirCommandBtn)
        waitUntil("AT engine closed") { !activity.enabled(R.id.upgradeButton) }
        assertFalse(activity.enabled(R.id.closeAirCommandBtn))
        assertTrue(activity.enabled(R.id.openAirCommandBtn))

        // The engine is reopened because the upgrade button is enabled only while it is open.
        activity.click(R.id.openAirCommandBtn)
        waitUntil("AT engine open") { activity.enabled(R.id.upgradeButton) }
        activity.click(R.id.upgradeButton)
        val ota = shadowOf(activity).nextStartedActivity
        assertEquals(BW256BOtaActivity::class.java.name, ota.component!!.className)
        assertEquals("127.0.0.1", ota.getStringExtra("tcpServer"))
        // The port arrived as a string extra but is forwarded to the upgrade screen as an Int.
        assertEquals(port, ota.getIntExtra("tcpPort", -1))
        assertEquals(1, ota.getIntExtra("tcpType", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOrTheBackKeyDisconnectsAndAStoppedModuleShowsDisconnected() {
        val first = openConnected()
        waitUntil("connected") { first.title() == first.getString(R.string.tcp_client_connected) }
        // The back image sits in the same header include as the title.
        first.findViewById<View>(R.id.header).findViewById<View>(R.id.backImg).performClick()
        waitUntil("disconnected") { first.title() == first.getString(R.string.tcp_client_disconnected) }
        assertTrue(first.isFinishing)

        val viaKey = openConnected()
        waitUntil("connected") { viaKey.title() == viaKey.getString(R.string.tcp_client_connected) }
        // Both halves of a key press are dispatched. The back key must disconnect and finish the
        // activity just as the header's back image does.
        viaKey.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        viaKey.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil("disconnected") { viaKey.title() == viaKey.getString(R.string.tcp_client_disconnected) }
        assertTrue(viaKey.isFinishing)

        val second = openConnected()
        waitUntil("connected") { second.title() == second.getString(R.string.tcp_client_connected) }
        // Killing the module closes the socket from the far side. That alone must move the title
        // to disconnected and disable the send button.
        module.destroy()
        waitUntil("disconnected") { second.title() == second.getString(R.string.tcp_client_disconnected) }
        assertFalse(second.enabled(R.id.send_data_acb))
    }

    @Test
    fun nothingListeningShowsConnectFailed() {
        // A second port from freePort has nothing listening on it, so the connect is refused.
        val activity = openConnected(freePort())
        waitUntil("connect failed") { activity.title() == activity.getString(R.string.tcp_client_connect_failed) }
    }

    @Test
    fun blankSettingsToastAndOpenNothing() {
        val gateway = Robolectric.buildActivity(GatewayActivity::class.java).setup().get()
        // The first click has the server blank and the port filled, and the second has the
        // reverse. The first is checked by its toast. The null at the end shows that neither click
        // started an activity.
        gateway.findViewById<EditText>(R.id.tcpPortEt).setText("9100")
        gateway.findViewById<Button>(R.id.connectBtn).performClick()
        assertEquals(gateway.getString(R.string.tcp_settings_blank), ShadowToast.getTextOfLatestToast())
        gateway.findViewById<EditText>(R.id.tcpServerEt).setText("127.0.0.1")
        gateway.findViewById<EditText>(R.id.tcpPortEt).setText("")
        gateway.findViewById<Button>(R.id.connectBtn).performClick()
        assertEquals(null, shadowOf(gateway).nextStartedActivity)
    }
}
