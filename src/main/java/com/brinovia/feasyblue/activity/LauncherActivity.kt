/*
 * Queues the device-list and splash-image workers under unique names, then wires the buttons that
 * open TCP settings, the Wi-Fi Direct scan, the Wi-Fi search and the two agreement pages.
 */
package com.brinovia.feasyblue.activity

import android.content.Intent
import android.widget.Button

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.worker.DeviceWorker
import com.brinovia.feasyblue.worker.SplashWorker

/**
 * The app's start: syncs the device list and the splash image once, and opens the screens that
 * nothing else opens.
 */
class LauncherActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_launcher

    override fun initView() {
        WorkManager.getInstance(this).apply {
            // KEEP drops this request while work of the same name is still queued or running, so
            // recreating this screen does not start a second sync.
            enqueueUniqueWork(DEVICE_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(DeviceWorker::class.java))
            enqueueUniqueWork(SPLASH_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(SplashWorker::class.java))
        }
        findViewById<Button>(R.id.tcpSettingsBtn).setOnClickListener { GatewayActivity.activityStart(this) }
        findViewById<Button>(R.id.wifiDirectBtn).setOnClickListener { BW256BScanActivity.activityStart(this, -1) }
        findViewById<Button>(R.id.wifiSearchBtn).setOnClickListener { WiFiSearchDeviceActivity.activityStart(this) }
        findViewById<Button>(R.id.userAgreementBtn).setOnClickListener { openAgreement(1) }
        findViewById<Button>(R.id.privacyAgreementBtn).setOnClickListener { openAgreement(2) }
    }

    /**
     * Type 1 opens the user agreement and type 2 opens the privacy one, as the buttons above pass
     * them.
     */
    private fun openAgreement(type: Int) {
        startActivity(Intent(this, AgreementActivity::class.java).putExtra("type", type))
    }

    companion object {
        /**
         * These are unique-work names; renaming one lets a new request run beside a still-pending
         * old one.
         */
        const val DEVICE_WORK = "device"
        const val SPLASH_WORK = "splash"
    }
}
