/*
 * Reads a server address and port from two text fields. When both are filled it opens
 * TCPCommunicationActivity with them; otherwise it shows a toast. The header's back image and back
 * text both close the screen.
 */
package com.brinovia.feasyblue.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.brinovia.feasyblue.R
import com.brinovia.wifi.utils.BwNetUtils

/**
 * TCP settings: the module's server address and port, and a connect button that opens the TCP screen.
 */
class GatewayActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_gateway

    override fun initView() {
        val header = findViewById<View>(R.id.header)
        header.findViewById<TextView>(R.id.titleText).text = getString(R.string.tcp_settings)
        header.findViewById<Group>(R.id.back_group).visibility = View.VISIBLE
        header.findViewById<ImageView>(R.id.backImg).setOnClickListener { finish() }
        header.findViewById<TextView>(R.id.back_tv).setOnClickListener { finish() }

        findViewById<Button>(R.id.connectBtn).setOnClickListener {
            // Trimming makes a field of only spaces count as empty and strips spaces around a
            // typed address.
            val server = findViewById<EditText>(R.id.tcpServerEt).text.toString().trim()
            val port = findViewById<EditText>(R.id.tcpPortEt).text.toString().trim()
            // A blank field opens nothing; the port field takes digits only.
            if (server.isEmpty() || port.isEmpty()) {
                BwNetUtils.showToast(this, getString(R.string.tcp_settings_blank))
            } else {
                // The port is handed on as text and is not parsed or range-checked on this screen.
                TCPCommunicationActivity.activityStart(this, server, port)
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras.
         */
        fun activityStart(context: Context) {
            context.startActivity(Intent(context, GatewayActivity::class.java))
        }
    }
}
