/*
 * Shows a short toast with the given text, built on the application context of the context passed
 * in.
 */
package com.brinovia.feasyblue.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

}
