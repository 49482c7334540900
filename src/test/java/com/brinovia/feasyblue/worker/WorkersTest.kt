/*
 * Runs DeviceWorker and SplashWorker directly through TestListenableWorkerBuilder against an
 * ApiStandIn server. The tests edit the server's data directory to change what the API returns.
 * The device worker's result is read from the Room table through a helper that queries off the
 * main thread, and the stored hash string shows whether the list was treated as changed. The
 * splash worker's result is checked as files in the app's files directory.
 */
package com.brinovia.feasyblue.worker

import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.brinovia.feasyblue.ApiStandIn
import com.brinovia.feasyblue.dao.Device
import com.brinovia.feasyblue.dao.DeviceDao
import com.brinovia.feasyblue.dao.DeviceDatabase
import com.brinovia.feasyblue.utils.getStr
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val api = ApiStandIn().start()

    @Before
    fun freshDatabase() {
        // Each test has a new app and files; the database singleton of an earlier test goes with them.
        DeviceDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /**
     * startWork returns a future, and get blocks on it, so the worker has finished before any
     * assertion runs.
     */
    private inline fun <reified W : androidx.work.ListenableWorker> run(): Result =
        runBlocking { TestListenableWorkerBuilder<W>(context).build().startWork().get() }

    /** Room keeps the main thread free of queries. */
    private fun <T> dao(query: DeviceDao.() -> T): T =
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDataBase(context).deviceDao().query() }

    /**
     * Only beacons of device type 1 are compared, in the order the query returns them.
     */
    private fun storedKeys() = dao { queryAllBeaconByDeviceType(1).map { it.key } }

    @Test
    fun deviceWorkerStoresTheHashAndReplacesTheTableOnlyWhenTheListChanged() {
        assertEquals(Result.success(), run<DeviceWorker>())
        assertEquals(listOf("FSC-BW256B", "FSC-BW236", "FSC-BW151"), storedKeys())
        val hash = context.getStr("hash")
        assertEquals(64, hash.length)

        // The table is changed by hand while the API list stays the same. The worker must then
        // leave the table alone and keep the same hash.
        dao {
            deleteAllBeacons()
            addDevices(listOf(Device("kept", 1)))
        }
        assertEquals(Result.success(), run<DeviceWorker>())
        assertEquals(listOf("kept"), storedKeys())
        assertEquals(hash, context.getStr("hash"))

        // A new list on the API changes the hash, so the whole table is replaced by its two
        // entries.
        File(api.data, "devices.txt").writeText("FSC-BW256B,1\nFSC-NEW,1\n")
        assertEquals(Result.success(), run<DeviceWorker>())
        assertEquals(listOf("FSC-BW256B", "FSC-NEW"), storedKeys())
        assertTrue(hash != context.getStr("hash"))
    }

    @Test
    fun splashWorkerSavesEachNewVersionOnce() {
        assertEquals(Result.success(), run<SplashWorker>())
        val saved = File(context.filesDir, "1.png")
        assertArrayEquals(File(api.data, "images/blue/1.png").readBytes(), saved.readBytes())

        // Overwriting the saved file marks it, so a second run for the same version must not fetch
        // it again.
        saved.writeText("kept")
        assertEquals(Result.success(), run<SplashWorker>())
        assertEquals("kept", saved.readText())

        // Copying 1.png to 2.png gives the API a new image, which the worker must save under its
        // own name.
        File(api.data, "images/blue/1.png").copyTo(File(api.data, "images/blue/2.png"))
        assertEquals(Result.success(), run<SplashWorker>())
        assertTrue(File(context.filesDir, "2.png").isFile)
    }

    @Test
    fun bothWorkersFailWithTheApiDown() {
        // With the API down, each worker must return exactly failure, not success or retry.
        api.stop()
        assertEquals(Result.failure(), run<DeviceWorker>())
        assertEquals(Result.failure(), run<SplashWorker>())
    }
}
