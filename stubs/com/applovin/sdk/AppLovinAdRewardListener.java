package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 * The library passes none, so it has no members here.
 */
public interface AppLovinAdRewardListener {
}
