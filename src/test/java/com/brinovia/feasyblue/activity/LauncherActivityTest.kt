/*
 * Drives LauncherActivity under Robolectric and clicks each button. The intent that each click
 * starts is read back from the activity's shadow, and its target class and extras are checked. A
 * second launch then checks that the two unique works are still enqueued once each, and the test
 * waits for them to finish.
 */
package com.brinovia.feasyblue.activity

import android.widget.Button
import androidx.work.WorkManager
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun buttonsOpenTheirScreensAndTheWorkersAreEnqueuedOnce() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val shadow = shadowOf(launcher)

        // performClick runs the listener synchronously, so the started intent is already recorded
        // on the shadow. nextStartedActivity takes it off the shadow's list, so each click reads
        // only its own intent.
        fun click(id: Int) = launcher.findViewById<Button>(id).performClick().let { shadow.nextStartedActivity }

        assertEquals(GatewayActivity::class.java.name, click(R.id.tcpSettingsBtn).component!!.className)
        val scan = click(R.id.wifiDirectBtn)
        assertEquals(BW256BScanActivity::class.java.name, scan.component!!.className)
        // The default of 0 differs from the expected -1, so this fails if the extra is missing.
        assertEquals(-1, scan.getIntExtra("isUpgrade", 0))
        assertEquals(WiFiSearchDeviceActivity::class.java.name, click(R.id.wifiSearchBtn).component!!.className)
        val user = click(R.id.userAgreementBtn)
        assertEquals(AgreementActivity::class.java.name, user.component!!.className)
        assertEquals(1, user.getIntExtra("type", 0))
        assertEquals(2, click(R.id.privacyAgreementBtn).getIntExtra("type", 0))

        // A second launcher runs its setup again, so a size of 1 below shows the unique works were
        // not enqueued twice.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val workManager = WorkManager.getInstance(launcher)
        for (name in listOf(LauncherActivity.DEVICE_WORK, LauncherActivity.SPLASH_WORK)) {
            assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get().size)
            // The workers run for real; the test ends once they have, so none outlives it.
            waitUntil(name) { workManager.getWorkInfosForUniqueWork(name).get()[0].state.isFinished }
        }
    }
}
