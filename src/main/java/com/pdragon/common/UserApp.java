/*
 * Application subclass keeping a static pointer to itself, a map of string values set and read at
 * runtime, and a process-wide flag for whether interstitials may show.
 */
package com.pdragon.common;

import android.app.Application;

import java.util.HashMap;

/**
 * The game's Application: keeps app-wide string values and whether interstitials may show.
 */
public class UserApp extends Application {

    /**
     * Null until onCreate runs.
     */
    private static UserApp curApp;
    /**
     * Defaults to allowing interstitials until setAllowShowInter(false).
     */
    private static boolean allowShowInter = true;

    private final HashMap<String, String> gParams = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        curApp = this;
    }

    public static UserApp curApp() {
        return curApp;
    }

    public String getGParamValue(String key) {
        return gParams.get(key);
    }

    public void setGParamValue(String key, String value) {
        gParams.put(key, value);
    }

    public static void setAllowShowInter(boolean allow) {
        allowShowInter = allow;
    }

    public static boolean isAllowShowInter() {
        return allowShowInter;
    }
}
