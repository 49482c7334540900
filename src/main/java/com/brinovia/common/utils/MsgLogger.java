/*
 * Extends the BwLogUtil logger with an error call that puts a throwable's full stack trace under
 * the message.
 */
package com.brinovia.common.utils;

import android.util.Log;

import com.brinovia.wifi.utils.BwLogUtil;

/**
 * The SDK's logger: d/i/w/e(tag, msg) come from BwLogUtil, with its timestamp and level.
 */
public class MsgLogger extends BwLogUtil {

    public static void e(String tag, String log, Throwable tr) {
        e(tag, log + "\n" + Log.getStackTraceString(tr));
    }
}
