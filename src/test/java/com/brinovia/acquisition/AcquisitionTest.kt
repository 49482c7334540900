/*
 * Checks that Acquisition stores device details and a per-name call count in the sdk_useInfo
 * preferences. It then checks that UpData logs, under the tag vv, a summary holding the version
 * and those counts.
 */
package com.brinovia.acquisition

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AcquisitionTest {

    @Test
    fun storesDeviceInfoCountsCallsAndSumsThemUp() {
        val context = RuntimeEnvironment.getApplication()
        val acquisition = Acquisition.getInstance()

        acquisition.SaveCommonInfo(context)
        acquisition.SaveApiInfo("connect")
        // Calls with the same name add up, so the two calls give connect 2, while sendFile keeps
        // its own count of 1.
        acquisition.SaveApiInfo("connect")
        acquisition.SaveApiInfo("sendFile")

        val prefs = context.getSharedPreferences("sdk_useInfo", Context.MODE_PRIVATE)
        for (key in listOf("currentPkgName", "appName", "manufacturer", "model", "androidID",
                "systemVersionName", "currentTime", "serial", "uuid")) {
            assertTrue(key, prefs.contains(key))
        }
        // The version is written as a string under sdkVerName, next to the device keys checked
        // above.
        assertEquals("3.4.4", prefs.getString("sdkVerName", null))
        assertEquals(2, prefs.getInt("connect", 0))
        assertEquals(1, prefs.getInt("sendFile", 0))

        acquisition.UpData()
        // last() takes the newest vv entry, which is the one UpData has just written.
        val summary = ShadowLog.getLogsForTag("vv").last().msg
        assertTrue(summary, summary.contains("\"sdkVerName\":\"3.4.4\""))
        assertTrue(summary, summary.contains("connect=2"))
        assertTrue(summary, summary.contains("sendFile=1"))
    }
}
