/*
 * Prefixes each Android log message with a local timestamp and sends it to Log only when the fixed
 * level threshold allows it; the threshold of 4 lets all four methods through.
 */
package com.brinovia.wifi.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BwLogUtil {
    //要坚持记录日志
    public static final boolean COMPILE_LOG = true;
    //当前设置的日志等级
    private static int currentLev = 4;
    //日志等级枚举
    private static int DEBUG_LEV = 4;
    private static int INFO_LEV = 3;
    private static int WARNING_LEV = 2;
    private static int ERROR_LEV = 1;

    public static void d(String tag, String log) {
        // A higher currentLev lets more levels through: with 4, debug prints since 4 >= 4; with 2,
        // only w and e would print.
        if (currentLev >= DEBUG_LEV) {
            Log.d(tag, currentTimeStamp() + log);
        }
    }

    public static void i(String tag, String log) {
        if (currentLev >= INFO_LEV) {
            Log.i(tag, currentTimeStamp() + log);
        }
    }

    public static void w(String tag, String log) {
        if (currentLev >= WARNING_LEV) {
            Log.w(tag, currentTimeStamp() + log);
        }
    }

    public static void e(String tag, String log) {
        if (currentLev >= ERROR_LEV) {
            Log.e(tag, currentTimeStamp() + log);
        }
    }

    private static String currentTimeStamp() {
        // The pattern ends in two spaces to separate the stamp from the message.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS  ").format(new Date());
    }


}
