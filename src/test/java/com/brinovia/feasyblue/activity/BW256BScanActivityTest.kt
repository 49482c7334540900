/*
 * Exercises BW256BScanActivity with ShadowWifiP2pSystem in place of the system's Wi-Fi Direct. It
 * covers discovery on open, the peer list filling and replacing the rows, a row tap that connects
 * behind a progress dialog, and the connection broadcast that opens BW256BCommTCPActivity. It also
 * covers the connect timeout, failure toasts, the saved connection flag, back buttons that remove
 * the group, and the module screen talking to ModuleStandIn. A connection is reported by setting
 * the shadow manager's connection info and sending WIFI_P2P_CONNECTION_CHANGED_ACTION, then idling
 * the main looper so receivers run.
 */
package com.brinovia.feasyblue.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.ShadowWifiP2pSystem
import com.brinovia.feasyblue.freePort
import com.brinovia.feasyblue.startStandIn
import com.brinovia.feasyblue.utils.getBoolean
import com.brinovia.feasyblue.utils.getStr
import com.brinovia.feasyblue.waitUntil
import java.net.InetAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWifiP2pSystem::class])
class BW256BScanActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun peer(name: String, mac: String) = WifiP2pDevice().apply { deviceName = name; deviceAddress = mac }

    @Before
    fun peers() {
        // The shadow's state is static and survives between tests, so each test starts with zero
        // discoveries and the same two peers.
        ShadowWifiP2pSystem.discoveries = 0
        ShadowWifiP2pSystem.peers = listOf(peer("BW256B-1", "02:00:00:00:00:01"), peer("BW256B-2", "02:00:00:00:00:02"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ActivityController<BW256BScanActivity> =
        Robolectric.buildActivity(BW256BScanActivity::class.java, Intent(context, BW256BScanActivity::class.java).putExtra("isUpgrade", -1))
            .setup().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }  // the refresh that discovers, and its close

    /** The rows, in MAC order: the peer list is a map. */
    private fun BW256BScanActivity.rows(): List<Pair<String, String>> {
        val recycler = findViewById<RecyclerView>(R.id.device_recycler)
        // Measuring and laying out with fixed bounds makes the RecyclerView create its child
        // views. Without this, childCount would stay 0.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.device_name).text.toString() to it.findViewById<TextView>(R.id.device_mac).text.toString()
        }.sortedBy { it.second }
    }

    private fun broadcast(intent: Intent) {
        context.sendBroadcast(intent)
        idle()
    }

    /** The system's broadcast of a P2P connection, with the group owner at loopback. */
    private fun BW256BScanActivity.connected(connected: Boolean = true) {
        // The private channel field is read by reflection, because setConnectionInfo is keyed by
        // channel.
        val channel = BW256BScanActivity::class.java.getDeclaredField("channel").apply { isAccessible = true }.get(this) as WifiP2pManager.Channel
        shadowOf(getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager).setConnectionInfo(channel,
            WifiP2pInfo().apply { groupFormed = true; groupOwnerAddress = InetAddress.getLoopbackAddress() })
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The same broadcast with isConnected false reports a disconnection.
        broadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI_P2P, 0, true, connected)))
    }

    private fun BW256BScanActivity.connectDialog() = supportFragmentManager.findFragmentByTag("connect") as DialogFragment?

    private fun BW256BScanActivity.clickRow(mac: String) {
        // Lays the list out first, so the rows exist before one is looked up and clicked.
        rows()
        val recycler = findViewById<RecyclerView>(R.id.device_recycler)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.device_mac).text == mac }.performClick()
        idle()
    }

    /** Lets the system answer the connect. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun discoversPeersAndAConnectionOpensTheModuleScreen() {
        val scan = open().get()
        // Opening must start exactly one discovery.
        assertEquals(1, ShadowWifiP2pSystem.discoveries)
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        // Rows appear only once the peers-changed broadcast has asked for peers.
        assertEquals(listOf("BW256B-1" to "02:00:00:00:00:01", "BW256B-2" to "02:00:00:00:00:02"), scan.rows())

        scan.clickRow("02:00:00:00:00:02")
        // The tapped MAC is saved under macAddress before the connect is answered.
        assertEquals("02:00:00:00:00:02", context.getStr("macAddress"))
        later()
        // The dialog tagged "connect" must still show after a successful answer, until the
        // connection broadcast arrives.
        assertTrue(scan.connectDialog()!!.isVisible)

        scan.connected()
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(BW256BCommTCPActivity::class.java.name, next.component!!.className)
        assertEquals("127.0.0.1", next.getStringExtra("tcpServer"))
        // Host and port arrive as string extras, with the host taken from the group owner address.
        assertEquals("9100", next.getStringExtra("tcpPort"))
        // Opening the module screen also finishes the scan screen.
        assertTrue(scan.isFinishing)
    }

    @Test
    fun aNewPeerListReplacesTheRows() {
        val scan = open().get()
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        ShadowWifiP2pSystem.peers = listOf(peer("BW256B-3", "02:00:00:00:00:03"))
        // The second request returns only BW256B-3, and the old rows must be gone.
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        assertEquals(listOf("BW256B-3" to "02:00:00:00:00:03"), scan.rows())
    }

    @Test
    fun afterTheTimeoutAConnectionOpensNothingAndAFailureToastsItsReason() {
        val scan = open().get()
        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        scan.clickRow("02:00:00:00:00:01")
        // Five seconds pass the connect's timeout, so the dialog closes. A connection that arrives
        // later must neither open a screen nor finish the scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(scan.connectDialog()?.isVisible == true)
        scan.connected()
        assertNull(shadowOf(scan).nextStartedActivity)
        assertFalse(scan.isFinishing)

        // The next action from Robolectric's shadow fails with P2P_UNSUPPORTED, and the toast must
        // name that reason inside p2p_connect_fail.
        shadowOf(scan.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager).setNextActionFailure(WifiP2pManager.P2P_UNSUPPORTED)
        scan.clickRow("02:00:00:00:00:01")
        // The dialog shows at once on the tap, before the delayed answer.
        assertTrue(scan.connectDialog()!!.isVisible)
        later()
        assertFalse(scan.connectDialog()?.isVisible == true)
        assertEquals(scan.getString(R.string.p2p_connect_fail, scan.getString(R.string.p2p_not_supported)), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theConnectionFlagEnablesTheButtonsWhichRemoveTheGroupOrOpenTheModuleScreen() {
        val scan = open().get()
        assertFalse(scan.findViewById<Button>(R.id.cancel_p2p_connect).isEnabled)

        broadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        scan.clickRow("02:00:00:00:00:01")
        later()
        scan.connected()
        // A connection saves isP2pConnectStatus, and a newly opened screen reads it to enable its
        // buttons and show the success title.
        assertTrue(context.getBoolean("isP2pConnectStatus"))
        val reopened = open().get()
        val reopenedCancel = reopened.findViewById<Button>(R.id.cancel_p2p_connect)
        assertTrue(reopenedCancel.isEnabled)
        assertEquals(reopened.getString(R.string.p2p_connect_success), reopened.findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text)

        // The TCP button opens the module screen on port "9100" without a new connection
        // broadcast.
        reopened.findViewById<Button>(R.id.tcp_connect_btn).performClick()
        val next = shadowOf(reopened).nextStartedActivity
        assertEquals(BW256BCommTCPActivity::class.java.name, next.component!!.className)
        assertEquals("9100", next.getStringExtra("tcpPort"))

        val discoveries = ShadowWifiP2pSystem.discoveries
        // Removing the group toasts removed_group, disables both buttons, restores the title, and
        // must start exactly one new discovery.
        reopenedCancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowToast.showedToast(reopened.getString(R.string.removed_group)))
        assertFalse(reopenedCancel.isEnabled)
        assertFalse(reopened.findViewById<Button>(R.id.tcp_connect_btn).isEnabled)
        assertEquals(reopened.getString(R.string.wlan_direct_connection), reopened.findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text)
        assertEquals(discoveries + 1, ShadowWifiP2pSystem.discoveries)

        reopened.connected(false)
        // A disconnected broadcast clears the saved flag.
        assertFalse(context.getBoolean("isP2pConnectStatus"))
    }

    @Test
    fun backRemovesTheGroupAndFinishes() {
        for (back in listOf(R.id.backImg, R.id.back_tv)) {
            val scan = open().get()
            // Old toasts are cleared, so a removed_group toast from the previous round can't pass
            // this round's check.
            ShadowToast.reset()
            scan.findViewById<View>(R.id.header).findViewById<View>(back).performClick()
            idle()
            // Both back views must remove the group and finish the screen.
            assertTrue(ShadowToast.showedToast(scan.getString(R.string.removed_group)))
            assertTrue(scan.isFinishing)
        }
    }

    @Test
    fun theModuleScreenOverWifiDirectTalksToTheModuleAndUpgradesWithType2() {
        val port = freePort()
        val module = startStandIn("ModuleStandIn.java", port)
        try {
            val scan = open().get()
            // activityStart builds the intent, and the test reads it back from the shadow to build
            // the screen itself.
            BW256BCommTCPActivity.activityStart(scan, "127.0.0.1", port)
            val started = shadowOf(scan).nextStartedActivity
            val screen = Robolectric.buildActivity(BW256BCommTCPActivity::class.java, started).setup().get()
            // The send button being enabled is taken as the connection to ModuleStandIn being up.
            waitUntil("connected") { screen.findViewById<View>(R.id.send_data_acb).isEnabled }
            screen.findViewById<EditText>(R.id.send_data_et).setText("hello")
            screen.findViewById<View>(R.id.send_data_acb).performClick()
            // ModuleStandIn returns what it receives, so "hello" must show in the received field.
            waitUntil("echo") { screen.findViewById<EditText>(R.id.receive_data_et).text.toString() == "hello" }
            screen.findViewById<View>(R.id.openAirCommandBtn).performClick()
            waitUntil("AT engine open") { screen.findViewById<View>(R.id.upgradeButton).isEnabled }
            screen.findViewById<View>(R.id.upgradeButton).performClick()
            val ota = shadowOf(screen).nextStartedActivity
            assertEquals(BW256BOtaActivity::class.java.name, ota.component!!.className)
            assertEquals(port, ota.getIntExtra("tcpPort", -1))
            // Here the port travels as an Int extra, and a module screen reached over Wi-Fi Direct
            // passes tcpType 2.
            assertEquals(2, ota.getIntExtra("tcpType", -1))
        } finally {
            module.destroy()
            // The module process is ended even when an assertion failed, so no process outlives
            // the test.
            module.waitFor()
        }
    }
}
