/*
 * Shadows WifiP2pManager. Every discovery adds to discoveries and reports success, every peer
 * request returns the shared peers list, and connect hands over to Robolectric's own handling 500
 * ms later on the main looper. Both companion fields are static and outlive a single test, so
 * tests reset them.
 */
package com.brinovia.feasyblue

import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWifiP2pManager

/**
 * The host's Wi-Fi Direct, where Robolectric's WifiP2pManager falls short: peer discovery succeeds
 * and finds the peers a test sets, and a connect is answered a moment later, as the system does.
 */
@Implements(WifiP2pManager::class)
class ShadowWifiP2pSystem : ShadowWifiP2pManager() {

    @Implementation
    protected fun discoverPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) {
        discoveries++
        listener?.onSuccess()
    }

    @Implementation
    protected fun requestPeers(channel: WifiP2pManager.Channel, listener: WifiP2pManager.PeerListListener) {
        // WifiP2pDeviceList takes an ArrayList, so the current peers are copied into one each
        // time.
        listener.onPeersAvailable(WifiP2pDeviceList(ArrayList(peers)))
    }

    @Implementation
    override fun connect(channel: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener?) {
        // The listener hears nothing until the main looper is advanced past 500 ms, for example by
        // idleFor. Any failure set on Robolectric's shadow takes effect only then.
        Handler(Looper.getMainLooper()).postDelayed({ super.connect(channel, config, listener) }, 500)
    }

    companion object {
        var discoveries = 0
        var peers = listOf<WifiP2pDevice>()
    }
}
