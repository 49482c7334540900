/*
 * Starts this TCP screen for a given host and port, both as string extras.
 */
package com.brinovia.feasyblue.activity

import android.content.Context
import android.content.Intent

/**
 * The TCP screen for a BW256B module reached over Wi-Fi Direct; its upgrade opens the OTA screen
 * with type 2, whose back returns to the scan screen.
 */
class BW256BCommTCPActivity : TCPCommunicationActivity() {

    override val otaType: Int = 2

    companion object {
        fun activityStart(context: Context, host: String, port: Int) {
            val intent = Intent(context, BW256BCommTCPActivity::class.java)
            intent.putExtra("tcpServer", host)
            // The port goes in as text, the same form in which GatewayActivity hands the typed
            // port to TCPCommunicationActivity.activityStart.
            intent.putExtra("tcpPort", port.toString())
            context.startActivity(intent)
        }
    }
}
