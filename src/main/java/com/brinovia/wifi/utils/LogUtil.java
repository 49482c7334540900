/*
 * Wraps android.util.Log so that each message gets a local timestamp prefix and passes a level
 * filter. A call prints only when currentLev is at or above the level of that call, and
 * COMPILE_LOG turns all output off at once.
 */
package com.brinovia.wifi.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log 打印工具类
 */

public class LogUtil {
    public final static boolean COMPILE_LOG = true;

    private static int DEBUG_LEV = 4;
    private static int INFO_LEV = 3;
    private static int WARNING_LEV = 2;
    private static int ERROR_LEV = 1;

    /**
     * Nothing in the class changes this value, so debug, info, warning and error messages all
     * print.
     */
    private static int currentLev = DEBUG_LEV;

    public static void d(String tag, String log) {
        if (COMPILE_LOG == false) return;
        if (currentLev >= DEBUG_LEV) {
            Log.d(tag, currentTimeStamp() + log);
        }
    }

    public static void i(String tag, String log) {
        if (COMPILE_LOG == false) return;
        if (currentLev >= INFO_LEV) {
            Log.i(tag, currentTimeStamp() + log);
        }
    }

    public static void w(String tag, String log) {
        if (COMPILE_LOG == false) return;
        if (currentLev >= WARNING_LEV) {
            Log.w(tag, currentTimeStamp() + log);
        }
    }

    public static void e(String tag, String log) {
        if (COMPILE_LOG == false) return;
        if (currentLev >= ERROR_LEV) {
            Log.e(tag, currentTimeStamp() + log);
        }
    }


    /**
     * Builds a new formatter on each call. The pattern ends with two spaces, which separate the
     * time from the message.
     */
    private static String currentTimeStamp() {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS  ").format(new Date());
    }
}
