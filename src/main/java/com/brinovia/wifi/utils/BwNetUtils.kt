/*
 * Small stateless helpers: a toast, two checks of the running SDK level, and two hex-string
 * helpers that read two characters per byte.
 */
package com.brinovia.wifi.utils

import android.content.Context
import android.os.Build

import com.brinovia.feasyblue.utils.ToastUtil

object BwNetUtils {

    fun showToast(context: Context, msg: String) {
        ToastUtil.show(context, msg)
    }

    /**
     * From Android 10 on, shared storage is reached through MediaStore, without storage permissions.
     */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isKitkatOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    /**
     * "0AFF" gives {0x0A, 0xFF}.
     */
    fun hexStringToByteArray(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /**
     * The hex of the bytes before the first 00 byte: "414200FF" gives "4142".
     */
    fun extractDataBefore00(hex: String): String {
        var end = 0
        // Only pairs at even offsets are compared. "1001" has no such pair equal to "00", so the
        // whole string comes back, even though characters 1 and 2 read "00".
        while (end + 2 <= hex.length && hex.substring(end, end + 2) != "00") {
            end += 2
        }
        return hex.substring(0, end)
    }
}
