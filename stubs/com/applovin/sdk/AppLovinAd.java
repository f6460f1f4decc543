package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 * An ad knows the zone it was loaded for.
 */
public class AppLovinAd {

    private final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
