package com.brinovia.feasyblue

import android.graphics.Bitmap
import android.graphics.Canvas
import com.brinovia.feasyblue.activity.LauncherActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host here, Robolectric, as the README's start command says: launches the
 * launcher and writes a picture of its screen. Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStarter {

    @Test
    fun start() {
        startManifestProviders()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

        val view = launcher.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val picture = File("target/launcher.png")
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The launcher's screen: ${picture.absolutePath}")
    }
}
