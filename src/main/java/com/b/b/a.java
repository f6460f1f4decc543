package com.b.b;

/**
 * 平台配置: adIdVals holds the platform's comma-separated ids, the first being the zone id.
 */
public class a {
    /**
     * Split on commas. An empty first id means no zone, which the AppLovin adapters refuse.
     */
    public String adIdVals;
    public int platId;
}
