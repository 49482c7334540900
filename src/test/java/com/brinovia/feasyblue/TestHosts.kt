/*
 * Shared plumbing for the tests. HostApplication starts the manifest's content providers by
 * reflection. freePort and startStandIn launch helper Java sources from stubs/ as child processes.
 * waitUntil polls while it advances the main looper, and ApiStandIn runs the API helper on port
 * 8090 over its own copy of the data.
 */
package com.brinovia.feasyblue

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import java.io.File
import kotlin.io.path.createTempDirectory
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The app's process as the host starts it (robolectric.properties names it): Android creates the
 * manifest's content providers, which initialise utilcode and WorkManager; Robolectric does not.
 */
class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        // Each provider must have a public no-argument constructor. attachInfo also calls the
        // provider's onCreate.
        for (info in packageManager.getPackageInfo(packageName, flags).providers) {
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
    }
}

/**
 * Binding port 0 lets the OS pick a free port. The socket closes before the number is returned, so
 * the child process can bind that port.
 */
fun freePort(): Int = ServerSocket(0).use { it.localPort }

/**
 * Starts a stand-in from stubs/ on the port and returns once it listens.
 */
fun startStandIn(file: String, port: Int, vararg args: String): Process {
    val java = File(System.getProperty("java.home"), "bin/java").path
    // The java launcher given a .java path compiles and runs that single source file. stderr is
    // merged into stdout, so an early error becomes the first line read.
    val process = ProcessBuilder(java, "stubs/$file", port.toString(), *args).redirectErrorStream(true).start()
    val firstLine = process.inputStream.bufferedReader().readLine()
    // The child must print a line containing "listening" before anything else. Any other first
    // line, or the end of output (null), fails here.
    assertTrue("$file did not start: $firstLine", firstLine?.contains("listening") == true)
    // A daemon thread then copies the rest of the output to stdout, so the child never stalls on a
    // full pipe.
    Thread { process.inputStream.copyTo(System.out) }.apply { isDaemon = true }.start()
    return process
}

/**
 * Runs the main looper until the condition holds, as the app's main thread would.
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Gives up after ten seconds. Each round sleeps 20 ms of real time for background threads and
    // advances the looper's clock by 20 ms, so posted and delayed tasks run.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out waiting: $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/**
 * The cloud API stand-in on the port the app's setting names, serving a copy of stubs/api that a test
 * may change.
 */
class ApiStandIn {
    /**
     * Every instance copies stubs/api afresh, so one test's edits to data never reach another.
     */
    val data: File = createTempDirectory("api").toFile().also { File("stubs/api").copyRecursively(it) }
    private var process: Process? = null

    fun start() = apply { process = startStandIn("ApiStandIn.java", 8090, data.path) }

    fun stop() {
        // destroy followed by waitFor frees port 8090 before stop returns. Setting process to null
        // makes a second stop do nothing.
        process?.destroy()
        process?.waitFor()
        process = null
    }
}
