package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 */
public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
