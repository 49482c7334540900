/*
 * Caches a launch splash image in app-private storage from a background coroutine worker. doWork
 * lists the stored file names and fetches launch data for "blue". When the code is 200 and no
 * "<version>.png" exists, it downloads the image and writes it under that name. Caught failures
 * return Result.failure().
 */
package com.brinovia.feasyblue.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brinovia.network.DeviceNetwork
import com.brinovia.network.bean.Parameter
import java.net.UnknownServiceException
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashWorker(
    @field:SuppressLint("StaticFieldLeak") var context: Context,
    workerParameters: WorkerParameters
) :
    CoroutineWorker(context, workerParameters) {

    companion object {
        private const val TAG = "SplashWorker"
    }

    private val parameter: Parameter = Parameter("blue")
    private var files: List<String> = ArrayList()
    /**
     * Set from a 200 response, so version 3 names the file "3.png".
     */
    private var verion = 0

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        files = getFile()

        try {
            DeviceNetwork.getLanch(parameter).let {
                // Keeps the text after the last '/', so "x/s1.png" gives "s1.png"; with no '/', -1
                // + 1 keeps the whole string.
                val imgName = it.data.image.substring(it.data.image.lastIndexOf('/') + 1)
                if (it.code == 200) {
                    verion = it.data.verion

                    // Download the splash image only if no file for this version is stored yet
                    files.filter { fileName ->
                        fileName == "${verion}.png"
                    }.apply {
                        // An empty match means this version is not stored yet; existing files are
                        // never overwritten.
                        if (this.size == 0) {
                            DeviceNetwork.downImg("blue", imgName)
                                .apply {
                                    context.openFileOutput(
                                        "${verion}.png",
                                        Context.MODE_PRIVATE
                                    )
                                        .use { os ->
                                            os.write(bytes())
                                        }
                                }
                        }
                    }
                }
            }
            // Also reached for non-200 codes, which write nothing.
            Result.success()
        } catch (e: ExceptionInInitializerError) {
            // ExceptionInInitializerError is an Error, so the Exception catch below would miss it.
            Result.failure()
        } catch (e: UnknownServiceException) {
            e.printStackTrace()
            Result.failure()
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            Result.failure()
        }
    }


    private fun getFile(): List<String> {
        // Returns names only, from the directory that openFileOutput writes to.
        return context.fileList().toMutableList()
    }


}
