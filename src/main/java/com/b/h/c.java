package com.b.h;

import android.util.Log;

/**
 * 日志工具, every message goes out under one tag.
 */
public class c {

    /**
     * Log filters and tests find these messages by this tag.
     */
    public static final String TAG = "DBT-ADS";

    public static void LogD(String log) {
        Log.d(TAG, log);
    }

    public static void LogDByDebug(String log) {
        Log.d(TAG, log);
    }

    public static void LogE(String log) {
        Log.e(TAG, log);
    }
}
