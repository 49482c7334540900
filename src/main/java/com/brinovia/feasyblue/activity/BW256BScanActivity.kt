/*
 * Scans for Wi-Fi Direct peers, lets the user connect to one, and passes the group owner's address
 * to the TCP screen. Each pull-to-refresh registers a fresh broadcast receiver and, when Wi-Fi is
 * on, starts peer discovery. Peer broadcasts refill the adapter. A connection broadcast fetches
 * the group owner IP and reports it with port 9100 to a listener, which stores host and port and
 * opens BW256BCommTCPActivity. Connection state also flows through mConnectStateLiveData into a
 * stored boolean, which onResume reads to set the title and enable the cancel and TCP buttons.
 */
package com.brinovia.feasyblue.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.adapter.BW256BAdapter
import com.brinovia.feasyblue.dialog.LoadDialogFragment
import com.brinovia.feasyblue.interfaces.OnDataReceivedListener
import com.brinovia.feasyblue.utils.getBoolean
import com.brinovia.feasyblue.utils.getInt
import com.brinovia.feasyblue.utils.getStr
import com.brinovia.feasyblue.utils.putBoolean
import com.brinovia.feasyblue.utils.putInt
import com.brinovia.feasyblue.utils.putStr
import com.brinovia.wifi.utils.BwNetUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every P2P call here uses wifiP2pManager and channel, which are lateinit and set in initView, so
 * initView must run before any of them.
 */
class BW256BScanActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_scan_bw256b

    private lateinit var wifiP2pManager: WifiP2pManager
    private lateinit var channel: WifiP2pManager.Channel
    /**
     * Posts only the connect timeout; it is bound to the main looper, so the timeout touches the
     * dialog on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the first refresh, is replaced on each later refresh, and is unregistered
     * in onDestroy.
     */
    private var receiver: BroadcastReceiver? = null

    private lateinit var bW256BAdapter: BW256BAdapter

    private val cancelP2pConnect by lazy { findViewById<Button>(R.id.cancel_p2p_connect) }
    private val tcpConnectBtn by lazy { findViewById<Button>(R.id.tcp_connect_btn) }
    private val refreshableView by lazy { findViewById<SmartRefreshLayout>(R.id.refreshable_view) }
    private val deviceRecycler by lazy { findViewById<RecyclerView>(R.id.device_recycler) }

    /**
     * Receives true or false from P2P state broadcasts; other P2P states leave it unchanged.
     */
    private val mWifiStateLiveData = MutableLiveData<Boolean>()
    /**
     * The receiver posts true once the group owner address is known, and false on a disconnect
     * broadcast.
     */
    private val mConnectStateLiveData = MutableLiveData<Boolean>()
    /**
     * Set when a device is tapped; the timeout, a connect failure or the data listener dismisses
     * it. Its visibility is what lets the data listener navigate.
     */
    private var mWaitDialog: LoadDialogFragment? = null

    @SuppressLint("MissingPermission")
    override fun initView() {
        // The feature check only logs; setup goes on whether or not Wi-Fi Direct is supported.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            LogUtils.d(TAG, "APP WIFI P2P Device does not support Wi-Fi Direct")
        } else {
            LogUtils.d(TAG, "APP WIFI P2P Device does support Wi-Fi Direct")
        }
        wifiP2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
        // Passing the main looper makes the ActionListener and request callbacks run on the UI
        // thread; the null argument registers no listener for a lost channel.
        channel = wifiP2pManager.initialize(this, Looper.getMainLooper(), null)

        setupViews()
        // autoRefresh fires the refresh listener set in setupViews, so the first scan starts as
        // soon as the screen opens.
        refreshableView?.autoRefresh()
    }

    private fun setupViews() {
        // -1 means the extra was absent; any other value first tears down an existing P2P group.
        val isUpgrade = intent.getIntExtra("isUpgrade", -1)
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text = getString(R.string.wlan_direct_connection)
        findViewById<View>(R.id.header).findViewById<Group>(R.id.back_group).visibility = View.VISIBLE
        LogUtils.d(TAG, "APP WIFI P2P isUpgrade => $isUpgrade")

        if (isUpgrade != -1) {
            disconnectP2PGroup()
        }

        // Both back controls remove the group before finishing, so no P2P link outlives this
        // screen through them.
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.back_tv).setOnClickListener {
            disconnectP2PGroup()
            finish()
        }

        findViewById<View>(R.id.header).findViewById<ImageView>(R.id.backImg).setOnClickListener {
            disconnectP2PGroup()
            finish()
        }

        // The stored flag follows the P2P connection, and the two buttons it enables act on that connection.
        mConnectStateLiveData.observe(this) { putBoolean("isP2pConnectStatus", it) }
        cancelP2pConnect?.setOnClickListener { disconnectP2PGroup() }
        // Uses the host and port stored by the data listener, so it only has real values after a
        // connection has been reported.
        tcpConnectBtn?.setOnClickListener { BW256BCommTCPActivity.activityStart(this, getStr("host"), getInt("port")) }

        // The header closes straight away; discovery results arrive later through broadcasts, not
        // through this callback.
        refreshableView?.setOnRefreshListener { refreshLayout ->
            initializeWifiP2p()
            refreshLayout.closeHeaderOrFooter()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        bW256BAdapter = BW256BAdapter(mutableListOf(), object : BW256BAdapter.OnDeviceClickListener {
            override fun onDeviceClick(device: WifiP2pDevice) {
            val macAddress = device.deviceAddress
            LogUtils.d(TAG, "APP WIFI P2P setupRecyclerView macAddress => $macAddress")
            putStr("macAddress", macAddress)

            // The 5-second timeout only closes the wait dialog; it does not cancel the connect
            // request.
            handler.postDelayed(mConnectTimeout, 5000)
            mWaitDialog = LoadDialogFragment(getString(R.string.start_connect)).also {
                it.show(supportFragmentManager, "connect")
            }
            BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.click_device, device.deviceName))
            connectToDevice(device)
            }
        })

        // The !! requires that the layout contains device_recycler.
        deviceRecycler!!.apply {
            layoutManager = LinearLayoutManager(this@BW256BScanActivity)
            adapter = bW256BAdapter
        }
    }

    @SuppressLint("MissingPermission")
    private fun connectToDevice(device: WifiP2pDevice) {
        val config = WifiP2pConfig().apply {
            deviceAddress = device.deviceAddress
        }

        // onSuccess only means the request was accepted; the actual link is reported by
        // WIFI_P2P_CONNECTION_CHANGED_ACTION in the receiver.
        wifiP2pManager.connect(channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.connect_to, device.deviceName))
            }

            override fun onFailure(reason: Int) {
                // The timeout stays posted after this; when it runs, it finds the dialog not
                // visible and does nothing.
                mWaitDialog?.let { if (it.isVisible) it.dismiss() }
                BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.p2p_connect_fail, getFailureReason(reason)))
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun disconnectP2PGroup() {
        // Success resets the title and buttons and starts a new scan; the stored connect flag
        // changes only when the receiver posts false on the disconnect broadcast.
        wifiP2pManager.removeGroup(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.removed_group))
                updateHeaderText(getString(R.string.wlan_direct_connection))
                refreshableView?.autoRefresh()
                cancelP2pConnect?.isEnabled = false
                tcpConnectBtn?.isEnabled = false
            }

            override fun onFailure(reason: Int) {
                BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.removed_group_failed, reason.toString()))
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Defaults to false, so a first launch shows the plain title with both buttons disabled.
        if (getBoolean("isP2pConnectStatus", false)) {
            findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text = getString(R.string.p2p_connect_success)
            cancelP2pConnect?.isEnabled = true
            tcpConnectBtn?.isEnabled = true
        } else {
            findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text = getString(R.string.wlan_direct_connection)
            cancelP2pConnect?.isEnabled = false
            tcpConnectBtn?.isEnabled = false
        }
    }

    /**
     * The receiver is registered even when Wi-Fi is off; discovery starts only when it is on, and
     * otherwise the system Wi-Fi settings open.
     */
    private fun initializeWifiP2p() {
        setupReceiver()
        if (!isWifiEnabled()) {
            openWifiSettings()
        } else {
            findAndConnectToServices()
        }
    }

    private fun setupReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        }

        val mOnDataReceivedListener = object : OnDataReceivedListener {
            override fun onDataReceived(host: String, port: Int) {
                // Acts only while the wait dialog is showing, that is, while a tapped connection
                // is still pending. A report that comes after the 5-second timeout has closed the
                // dialog stores nothing and does not navigate.
                if (mWaitDialog != null && mWaitDialog?.isVisible == true) {
                    mWaitDialog?.dismiss()
                    runOnUiThread {
                        LogUtils.d(TAG, "APP WIFI P2P setupReceiver host => $host  port => $port")
                        putStr("host", host)
                        putInt("port", port)
                        // The receiver always passes 9100, so this guard only blocks a -1 port
                        // from other callers of the listener.
                        if (port != -1){
                            BW256BCommTCPActivity.activityStart(this@BW256BScanActivity, host, port)
                            finish()
                        }
                    }
                }

            }
        }

        // A refresh sets up a new receiver, so the previous one is released first
        receiver?.let { unregisterReceiver(it) }
        // A bound reference to onPeersAvailable lets the static receiver update this activity's
        // adapter.
        receiver = WifiDirectBroadcastReceiver(
            wifiP2pManager,
            channel,
            ::onPeersAvailable,
            mOnDataReceivedListener,
            mWifiStateLiveData,
            mConnectStateLiveData
        )

        registerReceiver(receiver, intentFilter)
    }

    @SuppressLint("MissingPermission")
    private fun findAndConnectToServices() {
        // Success only means discovery has started; the peers themselves come through
        // WIFI_P2P_PEERS_CHANGED_ACTION.
        wifiP2pManager.discoverPeers(channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.discovery_success))
            }

            override fun onFailure(reasonCode: Int) {
                // The else branch reuses the busy message for any other code.
                when (reasonCode) {
                    WifiP2pManager.P2P_UNSUPPORTED -> BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.p2p_unsupported, reasonCode.toString()))
                    WifiP2pManager.BUSY -> BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.busy, reasonCode.toString()))
                    WifiP2pManager.ERROR -> BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.p2p_error, reasonCode.toString()))
                    else -> BwNetUtils.showToast(this@BW256BScanActivity, getString(R.string.busy, reasonCode.toString()))
                }
            }
        })
    }

    /**
     * Public and shared by every tap; it is never removed, so several quick taps leave several
     * pending dismissals.
     */
    val mConnectTimeout = Runnable {
        mWaitDialog?.let { if (it.isVisible) it.dismiss() }
    }


    private fun isWifiEnabled(): Boolean {
        val wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        // Opens the system Wi-Fi settings with REQUEST_ENABLE_WIFI as the request code.
        startActivityForResult(intent, REQUEST_ENABLE_WIFI)
    }

    private fun onPeersAvailable(peerList: WifiP2pDeviceList) {
        // Passes the whole current peer list each time, not just the changes.
        bW256BAdapter.updateDeviceList(peerList.deviceList)
    }

    /**
     * Only P2P_UNSUPPORTED gets its own text; BUSY, ERROR and any other code fall through to the
     * generic message with the number.
     */
    private fun getFailureReason(reason: Int): String {
        return if (reason == WifiP2pManager.P2P_UNSUPPORTED) {
            getString(R.string.p2p_not_supported)
        } else {
            getString(R.string.unknown_error, reason.toString())
        }
    }

    private fun updateHeaderText(text: String) {
        // Wrapped in runOnUiThread so the title can be set safely from any thread.
        runOnUiThread {
            findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text = text
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver that the last refresh registered.
        receiver?.let { unregisterReceiver(it) }
    }

    /**
     * A static nested class that takes all of its collaborators through the constructor, so it
     * holds no implicit reference to the activity.
     */
    class WifiDirectBroadcastReceiver(
        private val wifiP2pManager: WifiP2pManager,
        private val channel: WifiP2pManager.Channel,
        private val onPeersAvailableCallback: (WifiP2pDeviceList) -> Unit,
        private val onDataReceivedListener: OnDataReceivedListener,
        private val mWifiStateLiveData: MutableLiveData<Boolean>,
        private val mConnectStateLiveData: MutableLiveData<Boolean>
    ) : BroadcastReceiver() {

        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            LogUtils.d(TAG, "APP WIFI P2P intent.action => ${intent.action}")
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                    // States other than enabled and disabled, including the -1 default, post
                    // nothing.
                    val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                    when (state) {
                        WifiP2pManager.WIFI_P2P_STATE_ENABLED -> {
                            LogUtils.d(TAG, "APP WIFI P2P onReceive Wi-Fi P2P is enabled state => $state")
                            mWifiStateLiveData.postValue(true)
                        }
                        WifiP2pManager.WIFI_P2P_STATE_DISABLED -> {
                            LogUtils.d(TAG, "APP WIFI P2P onReceive Wi-Fi P2P is disabled state => $state")
                            mWifiStateLiveData.postValue(false)
                        }
                    }
                }

                WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                    // requestPeers answers asynchronously on the channel's looper, which is the
                    // main looper set in initView.
                    wifiP2pManager.requestPeers(channel) { peers ->
                        onPeersAvailableCallback(peers)
                    }
                }

                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                    // The !! throws if the broadcast carries no network info extra.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)!!
                    if (networkInfo.isConnected) {
                        // The listener is called before the connected state is posted, so the host
                        // and port are stored before the flag is persisted.
                        wifiP2pManager.requestConnectionInfo(channel) { info ->
                            val groupOwnerAddress: String = info?.groupOwnerAddress!!.hostAddress
                            LogUtils.d(TAG, "APP WIFI P2P onReceive Group Owner IP - $groupOwnerAddress")
                            onDataReceivedListener.onDataReceived(groupOwnerAddress, 9100)
                            mConnectStateLiveData.postValue(true)

                        }
                    } else {
                        LogUtils.d(TAG, "APP WIFI P2P onReceive p2p Disconnected.")
                        mConnectStateLiveData.postValue(false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code used when opening the Wi-Fi settings screen.
         */
        const val REQUEST_ENABLE_WIFI = 1
        const val TAG = "DeviceFragment"
        /**
         * The isUpgrade value becomes the intent extra that setupViews checks against -1.
         */
        fun activityStart(context: Context,isUpgrade: Int) {
            val intent = Intent(context, BW256BScanActivity::class.java)
            intent.putExtra("isUpgrade", isUpgrade)
            context.startActivity(intent)
        }
    }
}
