/*
 * Runs a TCP client session screen. It reads the host and port from the launching Intent and
 * connects through TCPClientManager. The user can then send text, switch the module's AT engine on
 * or off with fixed commands, or open the OTA upgrade screen. The FscClientBwCallback methods only
 * post numbered Handler messages, so MyHandler makes every UI change on the main looper. Once
 * connected, a coroutine pings the host every second and disconnects on the first failed ping.
 */
package com.brinovia.feasyblue.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.coroutineScope

import com.blankj.utilcode.util.LogUtils
import com.brinovia.feasyblue.R
import com.brinovia.wifi.tcp.FscClientBwCallback
import com.brinovia.wifi.tcp.TCPClientManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
open class TCPCommunicationActivity : BaseActivity(), FscClientBwCallback {

    companion object {
        const val TAG: String = "TCPCommunication"

        /**
         * Held in the companion, so all instances share the last host and port, and each initView
         * overwrites them.
         */
        var mHost: String? = null
        var mPort: String? = null

        /**
         * The port travels as a String extra and initView parses it, so it must hold a decimal
         * integer such as "8080".
         */
        fun activityStart(context: Context, tcpServer: String, tcpPort: String) {
            val intent: Intent = Intent(context, TCPCommunicationActivity::class.java)
            intent.putExtra("tcpServer", tcpServer)
            intent.putExtra("tcpPort", tcpPort)
            context.startActivity(intent)
        }
    }

    private lateinit var mHandler: Handler

    /**
     * The OTA type that upgrade opens: 1 for a module on the WLAN.
     */
    protected open val otaType: Int = 1

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mHost = intent?.getStringExtra("tcpServer")
        mPort = intent?.getStringExtra("tcpPort")

        // A non-numeric port throws NumberFormatException here. A missing extra leaves null, and
        // the !! below throws.
        val port = mPort?.toInt()
        findViewById<View>(R.id.header).findViewById<Group>(R.id.back_group).visibility = View.VISIBLE
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text =
            getString(R.string.tcp_client_connecting)
        // The receive box stays read-only for the whole session. The send controls stay disabled
        // until MyHandler handles code 1.
        findViewById<EditText>(R.id.receive_data_et).isEnabled = false
        findViewById<EditText>(R.id.send_data_et).isEnabled = false
        findViewById<AppCompatButton>(R.id.send_data_acb).isEnabled = false
        // Must be set before connect, because every callback posts to mHandler and a lateinit read
        // before this assignment would throw.
        mHandler = MyHandler(this)
        TCPClientManager.initClient(this)
        TCPClientManager.connect(mHost!!, port!!)

        initEvent()
    }

    private fun initEvent() {
        // Both header back controls disconnect before finishing, the same as onBackPressed.
        findViewById<View>(R.id.header).findViewById<ImageView>(R.id.backImg).setOnClickListener {
            TCPClientManager.disconnect()
            finish()
        }
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.back_tv).setOnClickListener {
            TCPClientManager.disconnect()
            finish()
        }

        findViewById<Button>(R.id.clearButton).setOnClickListener {
            findViewById<EditText>(R.id.receive_data_et).setText("")
            findViewById<EditText>(R.id.send_data_et).setText("")
            // sb must be cleared too, because the receive box is rebuilt from sb on every packet
            // and the old text would return with the next one.
            sb.clear()
        }

        findViewById<AppCompatButton>(R.id.openAirCommandBtn).setOnClickListener {
            // Only the reply "$OK,Opened$", checked in MyHandler code 3, enables the upgrade and
            // close buttons.
            TCPClientManager.sendMessage("\$OpenFscAtEngine\$")
        }

        findViewById<AppCompatButton>(R.id.closeAirCommandBtn).setOnClickListener {
            TCPClientManager.sendMessage("\$CloseFscAtEngine\$")
        }

        findViewById<Button>(R.id.upgradeButton).setOnClickListener {
            // Hands the host, the parsed port and otaType to the OTA screen, then finishes this
            // one; subclasses override otaType to pass another value.
            BW256BOtaActivity.activityStart(
                this@TCPCommunicationActivity,
                mHost!!, mPort!!.toInt(), otaType
            )
            finish()
        }

        findViewById<AppCompatButton>(R.id.send_data_acb).setOnClickListener {
            val data = findViewById<EditText>(R.id.send_data_et).text.toString()
            // Empty or whitespace-only input is ignored. Other text goes out as UTF-8 bytes, so
            // "AT" becomes 2 bytes.
            if (data.isNotBlank()) {
                TCPClientManager.sendMessage(data.toByteArray())
            }
        }

    }


    override fun connected() {
        // Posts code 1, so the switch to the connected UI happens on the main looper.
        mHandler.sendEmptyMessage(1)

        // Ping the server every second and drop the connection once it stops answering
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO inside lifecycle.coroutineScope, so destroying the activity
            // cancels the loop at its next delay. The first ping comes one second after
            // connecting.
            delay(1000)
            do {
                val isPing = TCPClientManager.ping(mHost!!)
                LogUtils.d(TAG, "APP TCP connected isPing => $isPing")
                // This is the loop's only exit besides cancellation. A true result waits one
                // second and pings again; the first false result disconnects.
                if (!isPing) {
                    TCPClientManager.disconnect()
                    break
                }
                delay(1000)
            } while (true)
        }
    }


    override fun disconnected() {
        mHandler.sendEmptyMessage(2)
    }

    override fun connectFailed() {
        super.connectFailed()
        // Runs the interface's default first, then posts code 4, which disables only the send
        // controls.
        mHandler.sendEmptyMessage(4)
    }

    override fun packetReceived(strValue: String, rawValue: ByteArray) {
        // Only strValue goes into the Bundle; rawValue never reaches the UI.
        val msg = Message()
        msg.what = 3
        val b = Bundle()
        b.putString("strValue", strValue)
        msg.data = b
        mHandler.sendMessage(msg)
    }

    override fun packetSend(strValue: String, rawValue: ByteArray) {
        // These overrides only call the interface defaults.
        super.packetSend(strValue, rawValue)
    }

    override fun readResponse(strValue: String?, hexString: String?, rawValue: ByteArray?, timestamp: String?) {
        super.readResponse(strValue, hexString, rawValue, timestamp)
    }

    override fun sendPacketProgress(progress: Int, rawValue: ByteArray) {
        super.sendPacketProgress(progress, rawValue)
    }

    override fun sendPacketProgress(progress: Float, rawValue: ByteArray) {
        super.sendPacketProgress(progress, rawValue)
    }


    override fun onBackPressed() {
        // The system back key leaves like the header back control, disconnected.
        TCPClientManager.disconnect()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued messages, so no pending state update reaches a finished screen.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayout(): Int {
        return R.layout.activity_tcp_communication
    }

    /**
     * Collects all received text for the session; only the Clear button empties it.
     */
    private val sb = StringBuilder()

    /**
     * A nested class, not an inner one, holding only a WeakReference, so queued messages do not
     * keep the activity reachable.
     */
    class MyHandler(activity: TCPCommunicationActivity) : Handler(Looper.getMainLooper()) {
        private val mWeakReference: WeakReference<TCPCommunicationActivity> =
            WeakReference<TCPCommunicationActivity>(activity)

        // 1: connected, 2: disconnected, 3: data received, 4: connect failed
        override fun handleMessage(msg: Message) {
            val activity = mWeakReference.get()
            // If the activity has been collected, the message is dropped.
            if (null != activity) {
                when (msg.what) {
                    1 -> {
                        activity.findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text =
                            activity.getString(R.string.tcp_client_connected)
                        activity.findViewById<AppCompatButton>(R.id.send_data_acb).isEnabled = true
                        // The close and upgrade buttons keep their state here; they change only on
                        // the module's reply in code 3.
                        activity.findViewById<EditText>(R.id.send_data_et).isEnabled = true

                        activity.findViewById<AppCompatButton>(R.id.openAirCommandBtn).isEnabled = true
                    }

                    3 -> {
                        val data = msg.data.getString("strValue")

                        // Packets "ab" then "cd" show "abcd".
                        activity.sb.append(data)
                        activity.findViewById<EditText>(R.id.receive_data_et).setText(activity.sb.toString())

                        // This compares the single packet, not the buffer, so the reply must
                        // arrive alone in one packet to switch the buttons.
                        if ("\$OK,Opened\$" == data) {
                            activity.findViewById<Button>(R.id.upgradeButton).isEnabled = true
                            activity.findViewById<AppCompatButton>(R.id.openAirCommandBtn).isEnabled = false
                            activity.findViewById<AppCompatButton>(R.id.closeAirCommandBtn).isEnabled = true
                        } else if ("\$OK,Closed\$" == data) {
                            activity.findViewById<Button>(R.id.upgradeButton).isEnabled = false
                            activity.findViewById<AppCompatButton>(R.id.openAirCommandBtn).isEnabled = true
                            activity.findViewById<AppCompatButton>(R.id.closeAirCommandBtn).isEnabled = false
                        }

                    }

                    // On disconnect, every send and command control is disabled, including
                    // upgrade.
                    2 -> {
                        activity.findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text =
                            activity.getString(R.string.tcp_client_disconnected)
                        activity.findViewById<AppCompatButton>(R.id.send_data_acb).isEnabled = false
                        activity.findViewById<EditText>(R.id.send_data_et).isEnabled = false
                        activity.findViewById<Button>(R.id.upgradeButton).isEnabled = false

                        activity.findViewById<AppCompatButton>(R.id.openAirCommandBtn).isEnabled = false
                        activity.findViewById<AppCompatButton>(R.id.closeAirCommandBtn).isEnabled =
                            false

                    }

                    4 -> {
                        activity.findViewById<View>(R.id.header).findViewById<TextView>(R.id.titleText).text =
                            activity.getString(R.string.tcp_client_connect_failed)
                        // A failed connect disables only sending; the command buttons keep their
                        // current state.
                        activity.findViewById<AppCompatButton>(R.id.send_data_acb).isEnabled = false
                        activity.findViewById<EditText>(R.id.send_data_et).isEnabled = false
                    }
                }
            }
        }
    }
}
