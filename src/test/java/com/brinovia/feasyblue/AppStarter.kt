/*
 * Runs LauncherActivity through Robolectric's full setup and draws its decor view into a bitmap
 * saved as target/launcher.png. It then waits for the unique work named by DEVICE_WORK and
 * SPLASH_WORK to finish and prints the state of each. Last it prints the ordinary devices in the
 * device table and the PNG files in app storage. Nothing is asserted apart from waitUntil's
 * timeout.
 */
package com.brinovia.feasyblue

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.work.WorkManager
import com.brinovia.feasyblue.activity.LauncherActivity
import com.brinovia.feasyblue.dao.DeviceDatabase
import com.brinovia.feasyblue.worker.ORDINARY_DEVICE
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host here, Robolectric, as the README's start command says: launches the
 * launcher, writes a picture of its screen and tells what the start's workers left. Surefire runs it
 * only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStarter {

    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

        val view = launcher.window.decorView
        // createBitmap rejects a zero width or height, so this step relies on setup having laid
        // the view out. The NATIVE graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val picture = File("target/launcher.png")
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The launcher's screen: ${picture.absolutePath}")

        // The two workers run for real against the cloud API stand-in; this tells what they left.
        val workManager = WorkManager.getInstance(launcher)
        for (name in listOf(LauncherActivity.DEVICE_WORK, LauncherActivity.SPLASH_WORK)) {
            // Each check reads the first work info for the name, and waitUntil idles the main
            // looper between checks so the work can progress. A job that never finishes fails the
            // test after waitUntil's limit.
            waitUntil(name) { workManager.getWorkInfosForUniqueWork(name).get()[0].state.isFinished }
            println("Worker $name: ${workManager.getWorkInfosForUniqueWork(name).get()[0].state}")
        }
        // runBlocking on Dispatchers.IO runs the DAO call off the test's main thread and waits for
        // its result.
        val devices = runBlocking(Dispatchers.IO) {
            DeviceDatabase.getDataBase(launcher).deviceDao().queryAllBeaconByDeviceType(ORDINARY_DEVICE)
        }
        println("Device table: ${devices.map { it.key }}")
        println("App files: ${launcher.fileList().filter { it.endsWith(".png") }} in ${launcher.filesDir}")
    }
}
