package com.b.a;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.HashMap;

/**
 * AppLovin SDK 状态, shared by the interstitial and rewarded adapters: whether the SDK is
 * started, and the show listener of each zone id.
 */
public class f {

    /**
     * Package-visible so tests can set it to null and start from a fresh SDK state.
     */
    static f instance;

    /**
     * Set only in the SDK's init callback; stays false until the SDK answers.
     */
    private boolean init = false;
    private final HashMap<String, b> showListeners = new HashMap<>();

    /**
     * Lazy creation, checked once without the class lock and once inside it.
     */
    public static f getInstance() {
        if (instance == null) {
            synchronized (f.class) {
                if (instance == null) {
                    instance = new f();
                }
            }
        }
        return instance;
    }

    public boolean isInit() {
        return init;
    }

    /**
     * init is set before the listener is called, so isInit is already true inside onInitSucceed.
     */
    public void initSDK(Context ctx, final a listener) {
        AppLovinSdk.getInstance(ctx).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                init = true;
                listener.onInitSucceed();
            }
        });
    }

    /**
     * One listener per zone id: a later one for the same zone replaces the earlier.
     */
    public void addShowListener(String zoneId, b listener) {
        showListeners.put(zoneId, listener);
    }

    /**
     * The dialog hands each displayed, clicked and hidden event to the listener of the shown ad's
     * zone.
     */
    public AppLovinInterstitialAdDialog getDialog(Context ctx) {
        // The router looks up the listener at event time, so a listener added after the dialog is
        // made still gets that zone's events.
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(ctx), ctx);
        b router = new b() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                b listener = showListeners.get(appLovinAd.getZoneId());
                // Events for a zone with no listener are dropped.
                if (listener != null) {
                    listener.adDisplayed(appLovinAd);
                }
            }

            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                b listener = showListeners.get(appLovinAd.getZoneId());
                if (listener != null) {
                    listener.adClicked(appLovinAd);
                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                b listener = showListeners.get(appLovinAd.getZoneId());
                if (listener != null) {
                    listener.adHidden(appLovinAd);
                }
            }
        };
        // The same router takes display and hidden events through the display listener, and clicks
        // through the click listener.
        dialog.setAdDisplayListener(router);
        dialog.setAdClickListener(router);
        return dialog;
    }

    public interface a {
        void onInitSucceed();
    }

    /**
     * Joins the two AppLovin listener types, so one object can serve as both.
     */
    public interface b extends AppLovinAdDisplayListener, AppLovinAdClickListener {
    }
}
