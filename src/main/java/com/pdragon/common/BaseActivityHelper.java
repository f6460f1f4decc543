package com.pdragon.common;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 统计: writes each analytics event and its data to the log.
 */
public class BaseActivityHelper {

    /**
     * The example reads analytics events back from the log under this tag.
     */
    public static final String TAG = "DBT-EVENT";

    public static void onEventByAds(String event) {
        Log.i(TAG, event);
    }

    public static void onNewEvent(String event, HashMap<String, Object> data, int[] platforms) {
        // platforms is printed element by element through Arrays.toString.
        Log.i(TAG, event + " " + data + " " + Arrays.toString(platforms));
    }
}
