/*
 * Base class of an ad platform: the game calls these methods for banner, interstitial, home
 * interstitial, splash, rewarded video and native ads, plus lifecycle and video-report calls. Only
 * context and config storage are implemented here; every ad call is left to the platform subclass.
 * initAds must run before a subclass relies on ctx, and reSetConfig before it relies on configMap.
 */
package com.b.f;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.b.b.d;
import com.b.b.e;
import com.b.b.f;
import com.b.b.g;
import com.b.b.h;
import com.b.e.j;

import java.util.Map;

/**
 * 广告平台基类: what the game drives on each ad platform.
 */
public abstract class b {

    /**
     * Null until initAds is called; each call replaces it.
     */
    protected Context ctx;
    /**
     * Null until reSetConfig; holds the map reference passed in.
     */
    protected Map<String, com.b.b.c> configMap;

    public abstract void initApplication(Application application);

    /**
     * Stores the context only; starting a platform SDK is left to subclasses that override this.
     */
    public void initAds(Context context) {
        ctx = context;
    }

    /**
     * Replaces the whole map, so configs missing from the new map are no longer held here.
     */
    public void reSetConfig(Map<String, com.b.b.c> configMap) {
        this.configMap = configMap;
    }

    public abstract void initBanner(d config, Context context, com.b.e.b listener);

    public abstract void showBanner(int pos, boolean isHighMemorySDK);

    public abstract void showBanner(int pos);

    public abstract void hiddenBanner();

    public abstract void initInterstitial(e config, Context context, com.b.e.d listener);

    public abstract void initHomeInterstitial(e config, Context context, com.b.e.d listener);

    public abstract void showInterstitial(String scence);

    public abstract void showHomeInterstitial(String scence);

    public abstract boolean isInterstitialReady(String scence);

    public abstract boolean isHomeInterstitialReady(String scence);

    public abstract void loadInterstitial();

    public abstract void loadHomeInterstitial();

    public abstract boolean onBackPressed();

    public abstract void showSplash(ViewGroup adsContainer, g config, Context context, com.b.e.h listener);

    public abstract void removeSplash(Context context);

    public abstract void initVideo(h config, Context context, j listener);

    public abstract void loadVideo();

    public abstract void showVideo();

    public abstract boolean isVideoReady();

    public abstract void requestNativeAds(f info, int num, Context context, com.b.e.f listener);

    public abstract void resume(Context context);

    public abstract void pause(Context context);

    public abstract void stop(Context context);

    public abstract void onConfigurationChanged(Context context, Configuration configuration);

    public abstract void reportVideoRequest();

    public abstract void reportVideoBack();

    public abstract void reportVideoClick();
}
