package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMob adapter, an ad service that is not rebuilt here: the key
 * under which an ad request carries its network extras.
 */
public class AdMobAdapter {
}
