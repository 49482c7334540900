/*
 * Checks the device's reply during internal OTA before the upgrade goes on. A reply of at least 15
 * characters holds fixed-width fields: characters 3–7 are the app version, 7–11 a reserved main
 * version and 11–15 the module type. If the module type does not match, or the app version is
 * below dfuVersion, a failure status is reported at progress 0, the device is disconnected and
 * wrapper.mOTACallbacks is cleared. If both checks pass, OtaUtils.needsReconnect on the firmware
 * file decides between scheduling a reconnect to OTA and calling bindService.
 */
package com.brinovia.ble.bean

import android.os.Build
import com.brinovia.ble.controler.FscBleCentralCallbacks
import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.FileUtil
import com.brinovia.ota.utils.OtaUtils
import com.brinovia.ota.utils.XmodemUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InternalOtaCallbacks(
    private val moduleType: Int,
    private val wrapper: BluetoothDeviceWrapper,
    private val dfuVersion: Int?
) :
    FscBleCentralCallbacks {
    override fun packetReceived(address: String?, strValue: String, dataHexString: String?, data: ByteArray?) {
        MsgLogger.d("SDK BLE internalOTA packetReceived strValue =>  $strValue")
        if (strValue.length >= 15) {
            var dat = strValue.substring(3, 7)
            val version = FileUtil.stringToInt(dat)
            dat = strValue.substring(7, 11)
            // 主软件版本号, 预留
            FileUtil.stringToInt(dat)
            dat = strValue.substring(11, 15)
            // 模块型号
            val type = FileUtil.stringToInt(dat)
            MsgLogger.d("BLEBluetoothDevice", "SDK BLE internalOTA moduleTypeInt => $type" + "   moduleType => $moduleType")
            if (type != moduleType) {
                MsgLogger.d("SDK BLE internalOTA => 模块型号不符")
                wrapper.mFscBleCentralCallbacks.otaProgressUpdate(
                    wrapper.mAddress, 0f,
                    XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED
                )
                wrapper.disconnects()
                wrapper.mOTACallbacks = null
                return
            }
            // 比较app版本号
            if (version < dfuVersion!!) {
                MsgLogger.e("SDK BLE internalOTA => App版本过低")
                wrapper.mFscBleCentralCallbacks.otaProgressUpdate(
                    wrapper.mAddress, 0f,
                    XmodemUtils.OTA_STATUS_VERIFY_APP_VERSION_FAILED
                )
                wrapper.disconnects()
                wrapper.mOTACallbacks = null
                return
            }
            if (OtaUtils.needsReconnect(wrapper.mDfuFile)) {
                GlobalScope.launch {
                    val manufacturer: String = Build.MANUFACTURER
                    val model: String = Build.MODEL // 获取手机的型号名
                    MsgLogger.e("BLEBluetoothDevice", "SDK BLE internalOTA deviceName => $manufacturer  model => $model")
                    // Only these manufacturers get the current link closed before the delayed
                    // reconnect; other phones reconnect without it.
                    if (manufacturer == "HUAWEI" || manufacturer == "Xiaomi") {
                        MsgLogger.e("BLEBluetoothDevice", "SDK BLE internalOTA 升级重连时主动断开连接.")
                        wrapper.internalDisconnect()
                    }
                    // The reconnect is posted to the wrapper's handler 6000 ms later, whether or
                    // not the disconnect above ran.
                    wrapper.handler.postDelayed({
                        wrapper.connectToOTAWithFactory(
                            wrapper.mFscBleCentralCallbacks,
                            wrapper.mDfuFile,
                            wrapper.mReset,
                            wrapper.mModuleVersion
                        )
                    }, 6000)
                }
            } else {
                wrapper.bindService()
            }
        } else {
            // A reply shorter than 15 characters holds no version fields, so both checks are
            // skipped and the service is bound directly.
            wrapper.bindService()
        }
    }
}
