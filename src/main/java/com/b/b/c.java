package com.b.b;

/**
 * 广告位配置: adzUnionIdVals is "adUnitId" or "appId,adUnitId".
 */
public class c {
    public String adzId;
    /**
     * With one id it is the ad unit; with two, the app id comes first, as in "ca-app,banner-unit".
     */
    public String adzUnionIdVals;
}
