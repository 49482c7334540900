/*
 * Drives BW256BOtaActivity end to end. Each test starts ModuleStandIn on a free port, connects
 * through a TCP screen, opens the AT engine and taps upgrade to reach the OTA screen. It then
 * picks or downloads firmware and follows the state text. Picking answers an ACTION_OPEN_DOCUMENT
 * request with a file uri, and downloading goes through the bin dialog, ApiStandIn and
 * MediaStoreStandIn. The cases cover a full update to 100, an empty file failing, a cancelled
 * pick, the firmware server stopping on destroy, download errors, and where the toolbar's back
 * leads for each screen type.
 */
package com.brinovia.feasyblue.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.brinovia.feasyblue.ApiStandIn
import com.brinovia.feasyblue.MediaStoreStandIn
import com.brinovia.feasyblue.R
import com.brinovia.feasyblue.freePort
import com.brinovia.feasyblue.startStandIn
import com.brinovia.feasyblue.waitUntil
import java.io.File
import java.net.ConnectException
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BW256BOtaActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both are fields, so each test gets its own port and its own module process, which stopModule
     * ends.
     */
    private val port = freePort()
    private val module = startStandIn("ModuleStandIn.java", port)

    @After
    fun stopModule() {
        module.destroy()
        // waitFor lets the module process fully exit before the next test takes a port.
        module.waitFor()
    }

    /** Connects on the TCP screen, opens the AT engine and takes the upgrade button, as a user does. */
    private fun openOta(screen: Class<out TCPCommunicationActivity> = TCPCommunicationActivity::class.java): ActivityController<BW256BOtaActivity> {
        // Host and port go in as string extras, and the chosen screen class decides which type of
        // OTA screen follows.
        val intent = Intent(context, screen).putExtra("tcpServer", "127.0.0.1").putExtra("tcpPort", port.toString())
        val tcp = Robolectric.buildActivity(screen, intent).setup().get()
        // The test takes the enabled AT button as the sign that the TCP connection is up.
        waitUntil("connected") { tcp.findViewById<View>(R.id.openAirCommandBtn).isEnabled }
        tcp.findViewById<View>(R.id.openAirCommandBtn).performClick()
        waitUntil("AT engine open") { tcp.findViewById<View>(R.id.upgradeButton).isEnabled }
        tcp.findViewById<View>(R.id.upgradeButton).performClick()
        // The OTA screen is built from the intent the upgrade tap started, so it gets exactly the
        // extras the TCP screen set.
        return Robolectric.buildActivity(BW256BOtaActivity::class.java, shadowOf(tcp).nextStartedActivity).setup()
    }

    private fun BW256BOtaActivity.pick(file: File, result: Int = Activity.RESULT_OK) {
        findViewById<ImageButton>(R.id.selectFileButton).performClick()
        // Takes the picker request that the tap started, checks it is an ACTION_OPEN_DOCUMENT, and
        // answers it with the file's uri and the given result code.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(this).receiveResult(request.intent, result, Intent().setData(Uri.fromFile(file)))
    }

    private fun BW256BOtaActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BW256BOtaActivity.start() {
        // Start stays disabled until a chosen file is accepted, so the test waits for it first.
        waitUntil("file chosen") { findViewById<Button>(R.id.startOtaButton).isEnabled }
        findViewById<Button>(R.id.startOtaButton).performClick()
        assertEquals(View.VISIBLE, findViewById<View>(R.id.otaState).visibility)
        // The waiting text must be visible at once, before the module has answered.
        assertEquals(getString(R.string.waitingForUpdate), text(R.id.otaState))
    }

    private fun firmware(name: String, size: Int) =
        File(context.filesDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    private fun BW256BOtaActivity.download(name: String) {
        findViewById<ImageButton>(R.id.downloadButton).performClick()
        // Idling runs the pending fragment transaction, so the dialog tagged "bin" exists before
        // the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.findFragmentByTag("bin") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.dfu_name).setText(name)
        dialog.requireView().findViewById<Button>(R.id.ok).performClick()
    }

    private fun BW256BOtaActivity.backToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.otaToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    @Test
    fun servesThePickedFirmwareToTheModuleUntilItReportsSuccess() {
        val controller = openOta()
        val ota = controller.get()
        ota.pick(firmware("BW256B (1).bin", 30000))
        // The name keeps its space and parentheses exactly as picked.
        waitUntil("name shown") { ota.text(R.id.fileNameTv) == "BW256B (1).bin" }

        ota.start()
        // A successful update must end with the bar at 100 and the counter text "100".
        waitUntil("update succeeded") { ota.text(R.id.otaState) == ota.getString(R.string.updateSuccess) }
        assertEquals(100, ota.findViewById<ProgressBar>(R.id.otaProgress).progress)
        assertEquals("100", ota.text(R.id.progressCount))
        controller.pause().stop().destroy()
    }

    @Test
    fun anEmptyFirmwareFailsACancelledPickChangesNothingAndLeavingStopsTheServer() {
        val controller = openOta()
        val ota = controller.get()
        // A cancelled result must leave the name at no_file and keep start disabled, even though a
        // file was offered.
        ota.pick(firmware("other.bin", 10), Activity.RESULT_CANCELED)
        assertEquals(ota.getString(R.string.no_file), ota.text(R.id.fileNameTv))
        assertFalse(ota.findViewById<Button>(R.id.startOtaButton).isEnabled)

        ota.pick(firmware("empty.bin", 0))
        ota.start()
        // An empty firmware file has to end in updateFailed.
        waitUntil("update failed") { ota.text(R.id.otaState) == ota.getString(R.string.updateFailed) }

        controller.pause().stop().destroy()
        // After destroy nothing listens on port 8080 any more, so a request for the file name the
        // screen served throws ConnectException.
        assertThrows(ConnectException::class.java) { URL("http://127.0.0.1:8080/empty.bin").readBytes() }
    }

    @Test
    fun downloadsANamedFirmwareThroughMediaStoreOrShowsWhyNot() {
        // setupContentProvider registers MediaStoreStandIn under MediaStore.AUTHORITY, so the
        // app's MediaStore inserts and opens reach its rows and files.
        val mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val api = ApiStandIn().start()
        try {
            val controller = openOta()
            val ota = controller.get()
            ota.download("   ")
            // A name of blanks must not insert any row.
            assertTrue(mediaStore.rows.isEmpty())

            ota.download("BW256B_demo")
            // The typed name gains a .bin suffix, and a successful download also enables start.
            waitUntil("downloaded") { ota.text(R.id.fileNameTv) == "BW256B_demo.bin" }
            assertTrue(ota.findViewById<Button>(R.id.startOtaButton).isEnabled)
            val row = mediaStore.rows.values.single()
            // The download must be stored under Download/bin.
            assertEquals("Download/bin", row.getAsString(MediaStore.Downloads.RELATIVE_PATH))
            val stored = context.contentResolver.openInputStream(ContentUris.withAppendedId(
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL), 1))!!.use { it.readBytes() }
            assertArrayEquals(File(api.data, "firmware/BW256B_demo.bin").readBytes(), stored)

            ota.download("missing")
            waitUntil("not found") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            // A name the API doesn't have must show down_file_error.
            assertEquals(ota.getString(R.string.down_file_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            ShadowAlertDialog.getLatestAlertDialog().dismiss()

            // Deleting the provider's directory makes opening the file fail, and that write
            // failure must show io_error.
            mediaStore.files.deleteRecursively()
            ota.download("BW256B_demo")
            waitUntil("write failed") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals(ota.getString(R.string.io_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            ShadowAlertDialog.getLatestAlertDialog().dismiss()

            api.stop()
            // With the API down, the download fails too, and that must also show io_error.
            ota.download("BW256B_demo")
            waitUntil("IO error") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals(ota.getString(R.string.io_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            controller.pause().stop().destroy()
        } finally {
            // The finally stops the API even when an assertion failed. A second stop does nothing.
            api.stop()
        }
    }

    @Test
    fun toolbarBackReturnsToTheScreenOfItsType() {
        val wlan = openOta().get()
        wlan.backToolbar()
        // From the WLAN screen, back leads to GatewayActivity.
        assertEquals(GatewayActivity::class.java.name, shadowOf(wlan).nextStartedActivity.component!!.className)

        val direct = openOta(BW256BCommTCPActivity::class.java).get()
        // Coming from BW256BCommTCPActivity gives tcpType 2, and back then leads to
        // BW256BScanActivity.
        assertEquals(2, direct.intent.getIntExtra("tcpType", -1))
        direct.backToolbar()
        val beforeResult = shadowOf(direct).nextStartedActivity
        assertEquals(BW256BScanActivity::class.java.name, beforeResult.component!!.className)
        // Before any update result, back passes isUpgrade 1.
        assertEquals(1, beforeResult.getIntExtra("isUpgrade", -1))

        direct.pick(firmware("empty.bin", 0))
        direct.start()
        waitUntil("update failed") { direct.text(R.id.otaState) == direct.getString(R.string.updateFailed) }
        direct.backToolbar()
        // After a failed update, back passes isUpgrade 0 instead.
        assertEquals(0, shadowOf(direct).nextStartedActivity.getIntExtra("isUpgrade", -1))
    }
}
