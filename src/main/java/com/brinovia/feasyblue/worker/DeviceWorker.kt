/*
 * Refreshes the locally stored device list from the network as a background job. It counts stored
 * rows of type ORDINARY_DEVICE and sends the saved "hash" string only when that count is non-zero.
 * On a 200 reply it saves any new hash, then replaces every stored device with the fetched list. A
 * thrown exception ends the job as a failure, and any other reply code still counts as success.
 */
package com.brinovia.feasyblue.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.brinovia.feasyblue.dao.DeviceDatabase
import com.brinovia.feasyblue.utils.getStr
import com.brinovia.feasyblue.utils.putStr
import com.brinovia.network.DeviceNetwork
import com.brinovia.network.bean.DeviceParameter
import java.net.UnknownServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val UNKNOWN_DEVICE = 0
const val ORDINARY_DEVICE = 1
const val BEACON_DEVICE = 2

const val ALL_FUNCTIONS = 0

class DeviceWorker(var context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    private val deviceDao = DeviceDatabase.getDataBase(context).deviceDao()


    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // With an empty table an empty hash is sent, so a hash left over from earlier syncs is
            // not reused.
            val beaconNum = deviceDao.queryAllBeaconByDeviceType(ORDINARY_DEVICE).size
            LogUtils.d(TAG, "APP WORKER doWork => $beaconNum")
            val deviceParameter = DeviceParameter(
                ORDINARY_DEVICE, ALL_FUNCTIONS, if (beaconNum == 0) "" else context.getStr("hash", ""),
                true, 0, 100
            )
            try {
                val beaconListWrapper = DeviceNetwork.getAllDevice(deviceParameter)
                // Only code 200 touches the hash or the table; other codes fall through to
                // success.
                when (beaconListWrapper.code) {
                    200 -> {
                        val listResponse = beaconListWrapper.data
                        listResponse?.let {
                            listResponse.hash?.let { hash -> context.putStr("hash", hash) }
                            // This child of the withContext scope finishes before withContext
                            // returns, and the delete runs before the insert, so the table ends up
                            // holding only the fetched list.
                            launch {
                                deviceDao.deleteAllBeacons()
                                LogUtils.e(
                                    TAG,
                                    "APP WORKER doWork => ${beaconListWrapper.data?.list.toString()}"
                                )
                                deviceDao.addDevices(listResponse.list)
                            }
                        }
                    }
                }
            }catch (net : UnknownServiceException){
                net.printStackTrace()
                // A failed request leaves the table and the saved hash unchanged.
                return@withContext Result.failure()
            }catch (exception : Exception){
                exception.printStackTrace()
                return@withContext Result.failure()
            }
            Result.success()
        }
    }

    companion object {
        private const val TAG = "BeaconWorker"
    }
}
