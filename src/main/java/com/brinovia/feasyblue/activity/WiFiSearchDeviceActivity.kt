/*
 * Opens a screen that only inflates activity_wifi_search_device through getLayout. initView sets
 * nothing up, and activityStart launches it from any Context.
 */
package com.brinovia.feasyblue.activity

import android.content.Context
import android.content.Intent

import com.brinovia.feasyblue.R

class WiFiSearchDeviceActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_wifi_search_device
    }

    override fun initView() {
    }

    companion object {
        fun activityStart(context: Context) {
            context.startActivity(Intent(context, WiFiSearchDeviceActivity::class.java))
        }
    }

}
