/*
 * Thin wrapper that forwards info messages unchanged to Android's Log.i.
 */
package com.elrevan.utils;

import android.util.Log;

//日志
public class WSLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
