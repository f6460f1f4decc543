/*
 * Reports ad setup done by posting to the main thread one AdMob adapter status, "Ready" with the
 * elapsed milliseconds; getRewardedVideoAdInstance lazily creates and then reuses one shared ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 */
public class MobileAds {

    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        final long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, AdapterStatus> statusMap = new HashMap<>();
                statusMap.put(AdMobAdapter.class.getName(),
                        new AdapterStatus("Ready", (int) (SystemClock.uptimeMillis() - start)));
                listener.onInitializationComplete(new InitializationStatus(statusMap));
            }
        });
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
