package com.brinovia.feasyblue.activity

import android.os.Looper
import android.widget.Button
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.startManifestProviders
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun buttonsOpenTheirScreensAndTheWorkersAreEnqueuedOnce() {
        startManifestProviders()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val shadow = shadowOf(launcher)

        fun click(id: Int) = launcher.findViewById<Button>(id).performClick().let { shadow.nextStartedActivity }

        assertEquals(GatewayActivity::class.java.name, click(R.id.tcpSettingsBtn).component!!.className)
        val scan = click(R.id.wifiDirectBtn)
        assertEquals(BW256BScanActivity::class.java.name, scan.component!!.className)
        assertEquals(-1, scan.getIntExtra("isUpgrade", 0))
        assertEquals(WiFiSearchDeviceActivity::class.java.name, click(R.id.wifiSearchBtn).component!!.className)
        val user = click(R.id.userAgreementBtn)
        assertEquals(AgreementActivity::class.java.name, user.component!!.className)
        assertEquals(1, user.getIntExtra("type", 0))
        assertEquals(2, click(R.id.privacyAgreementBtn).getIntExtra("type", 0))

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val workManager = WorkManager.getInstance(launcher)
        for (name in listOf(LauncherActivity.DEVICE_WORK, LauncherActivity.SPLASH_WORK)) {
            var infos: List<WorkInfo> = workManager.getWorkInfosForUniqueWork(name).get()
            assertEquals(name, 1, infos.size)
            // The workers run for real; the test ends once they have, so none outlives it.
            val deadline = System.currentTimeMillis() + 20_000
            while (!infos[0].state.isFinished && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                infos = workManager.getWorkInfosForUniqueWork(name).get()
            }
            assertTrue(name, infos[0].state.isFinished)
        }
    }
}
