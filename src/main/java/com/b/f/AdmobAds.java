/*
 * Adapts the Google Mobile Ads SDK to the abstract ad controller b, serving a banner, two
 * interstitial slots, a native-ad splash screen, rewarded video and native feed ads through one
 * lazily created singleton. initAds starts MobileAds, and its completion callback replays each
 * banner, interstitial and video init whose config and listener were already stored, so those init
 * calls made earlier only save their arguments and return. Each format parses its unit id from a
 * comma-separated config string with getAppIdPid, builds requests with getRequest and schedules
 * reloads on failure, close or timeout through the shared mHandler, which initApplication must
 * create first. Each lifecycle stage is reported to the server and the event pipeline, with a
 * shared canReportClick flag that lets only one click count after each show.
 */
package com.b.f;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.o;
import com.b.b.d;
import com.b.b.e;
import com.b.b.f;
import com.b.b.g;
import com.b.b.h;
import com.b.e.j;
import com.google.ads.consent.GDPRHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pdragon.ad.FeedAdsType;
import com.pdragon.common.BaseActivityHelper;
import com.pdragon.common.UserApp;
import com.pdragon.common.utils.CommonUtil;
import com.pdragon.game.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Ad type indexes used throughout are 0 banner, 1 interstitial, 2 splash, 3 native and 4 video,
 * matching the order of the event-name arrays below.
 */
public class AdmobAds extends b {

    /**
     * Overwritten by every init call and later used by timed reloads and by showVideo, which casts
     * it to Activity, so the last context passed in must be an Activity that is still alive.
     */
    private Context mContext;
    /**
     * Both ids are side effects of getAppIdPid; each caller reads adUnitId immediately after
     * parsing, so the value belongs to whichever format parsed most recently.
     */
    String appId = null;
    String adUnitId = null;

    /**
     * 控制banner广告显示隐藏
     */
    static final String KEY_DBT_ADMOB_SHOWBANNER = "DBT_Admob_ShowBanner";
    /**
     * Milliseconds the splash request may take before setTimeOut reports a timeout to the splash
     * listener.
     */
    private static int TIME_OUT = 3000;
    /**
     * Created once by getInstance under a lock on the class.
     */
    static AdmobAds instance;
    /**
     * Passed to showBanner when a deferred show completes in onAdLoaded. showBanner sets it to
     * RelativeLayout.ALIGN_PARENT_BOTTOM, and neither that value nor the initial 1 equals 2, so a
     * deferred show always places the banner at the bottom.
     */
    private static int mAdPos = 1;
    /**
     * Platform id sent in every report parameter and every event map.
     */
    private static int platformId = 108;
    /**
     * Main-thread handler that runs all delayed reloads; it is created only in initApplication and
     * several paths use it without a null check.
     */
    private Handler mHandler;

    /**
     * Full-width container added over the activity content that holds the banner AdView once it is
     * shown.
     */
    private ViewGroup mBannerCantiner;
    private d mDAUBannerConfig;
    private com.b.e.b mDAUBannerListener;
    private AdView mBanner = null;
    /**
     * Set by the banner's load callbacks; showBanner defers the show while this is false.
     */
    private boolean mBannerLoaded = false;
    private String mSplashAdzId;
    /**
     * The timer and its task drive the splash countdown; cancelTimer stops both and clears the
     * references.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Written on the timeout thread; once true, the splash load callbacks drop their results.
     */
    private boolean isTimeOut = false;
    private static final int DOWN_NUMBER = 5;
    /**
     * Current countdown value, reset to DOWN_NUMBER every time a skip button is built.
     */
    private int downNumber = DOWN_NUMBER;
    /**
     * Gate for every init method: before the SDK completion callback flips it, those methods only
     * store their arguments.
     */
    private boolean mMobileAdsInit = false;
    /**
     * Armed by reportShowAd and consumed by reportClickAd, so one click is reported per show
     * across all formats.
     */
    protected boolean canReportClick = false;
    /**
     * Delay in milliseconds for the load watchdogs and for retries after a failed interstitial
     * load.
     */
    private int DELAY_TIME = 30000;

    /**
     * Indexed by ad type when firing per-format events; the order must stay in line with the type
     * numbers.
     */
    public String[] AdEventClick = {"banner_click", "inters_click", "splash_click", "native_click", "video_click"};
    public String[] AdEventShow = {"banner_show", "inters_show", "splash_show", "native_show", "video_show"};
    public String[] AdEventSuccess = {"banner_success", "inters_success", "splash_success", "native_success",
            "video_success"};
    /**
     * Indexed by the eventType passed to adsOnNewEvent: 0 request, 1 success, 2 show, 3 click.
     */
    private String[] dbt_ad_event = {"dbt_ad_request", "dbt_ad_success", "dbt_ad_show", "dbt_ad_click",
            "dbt_ad_showTimeOut"};
    /**
     * Indexed by ad type to label each event map with the ad zone code.
     */
    private String[] dbt_ad_adzCode = {"BANNER", "INTERSTITAL", "SPLASH", "NATIVE_BIG", "VIDEO"};

    /**
     * Double-checked creation so concurrent callers share one adapter and all of its ad state.
     */
    public static b getInstance() {
        if (instance == null) {
            synchronized (AdmobAds.class) {
                if (instance == null) {
                    instance = new AdmobAds();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any ad is loaded, because the reload and watchdog paths post to mHandler.
     */
    @Override
    public void initApplication(Application application) {
        com.b.h.c.LogDByDebug("Admob initApplication");
        mHandler = new Handler();
    }

    @Override
    public void initAds(Context context) {
        // The base class handles its part of the setup first; the SDK is started afterwards.
        super.initAds(context);
        mContext = context;
        //初始化
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                com.b.h.c.LogDByDebug("Admob initApplication 111");
                // Logs each mediation adapter's description and latency for debugging only;
                // nothing else reads the map.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    com.b.h.c.LogDByDebug("Admob MobileAds.initialize" + String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                com.b.h.c.LogDByDebug("Admob 初始化Start loading ads here");
                // Set before the replays below so that their init guards pass.
                mMobileAdsInit = true;
                // Replays a banner init that arrived before the SDK was ready; a missing config or
                // listener means it was never requested.
                if (mDAUBannerConfig != null && mDAUBannerListener != null) {
                    initBanner(mDAUBannerConfig, mContext, mDAUBannerListener);
                }
                // Both interstitial inits are replayed; each one checks homeinters and returns for
                // the config that belongs to the other slot.
                if (mDAUInterstitialConfig != null && mDAUInterstitialListener != null) {
                    initInterstitial(mDAUInterstitialConfig, mContext, mDAUInterstitialListener);
                }
                if (mDAUInterstitial2Config != null && mDAUInterstitial2Listener != null) {
                    initHomeInterstitial(mDAUInterstitial2Config, mContext, mDAUInterstitial2Listener);
                }
                // Replays a pending rewarded-video init in the same way.
                if (mDAUVideoConfig != null && mDAUVideoListener != null) {
                    initVideo(mDAUVideoConfig, mContext, mDAUVideoListener);
                }
            }
        });

    }

    /**
     * mHasBannerShow stops onAdOpened from reporting a second show after onAdLoaded already did;
     * mHasBannerClick lets each load report at most one click.
     */
    private boolean mHasBannerShow = false;
    private boolean mHasBannerClick = false;

    /**
     * Stores the arguments and stops until the SDK is ready; otherwise it builds the container,
     * the listener and one AdView, then starts the first load.
     */
    @Override
    public void initBanner(d config, Context context, com.b.e.b listener) {
        mContext = context;
        mDAUBannerConfig = config;
        mDAUBannerListener = listener;

        com.b.h.c.LogDByDebug("初始化AdmobBanner mMobileAdsInit : " + mMobileAdsInit);

        // Early calls end here and are replayed by the initAds completion callback.
        if (!mMobileAdsInit || mDAUBannerConfig == null || mDAUBannerListener == null) {
            return;
        }
        mBannerAdzId = mDAUBannerConfig.adzId;
        com.b.h.c.LogDByDebug("初始化AdmobBanner");
        mBannerCantiner = new RelativeLayout(context);
        // Full width and 50dp high, pinned bottom-centre; the cast below requires the context to
        // be an Activity, and each call that gets this far adds one more container.
        FrameLayout.LayoutParams paramsCantiner = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                CommonUtil.dip2px(context, 50));
        paramsCantiner.gravity = Gravity.BOTTOM | Gravity.CENTER;
        ((Activity) context).addContentView(mBannerCantiner, paramsCantiner);

        // One listener handles the whole banner life: loads, retries, deferred shows and click
        // bookkeeping.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                com.b.h.c.LogDByDebug("Admob Banner Loaded");
                mBannerLoaded = true;
                // A value of "1" means showBanner ran before the ad had loaded, so the load shows
                // it now and clears the flag.
                String value = UserApp.curApp().getGParamValue(KEY_DBT_ADMOB_SHOWBANNER);
                // 加载完成前已请求显示banner，加载完成后直接显示
                if ("1".equals(value)) {
                    com.b.h.c.LogDByDebug("admob loaded显示Banner");
                    showBanner(mAdPos);
                    UserApp.curApp().setGParamValue(KEY_DBT_ADMOB_SHOWBANNER, "0");
                }
                com.b.h.c.LogDByDebug("Admob Banner Loaded name : " + mBanner.getMediationAdapterClassName());
                // The request is reported only when a load finishes, not when it is issued, so
                // each successful load sends request, success and show in that order.
                reportRequestAd(0, mBannerAdzId);
                reportRequestAdScucess(0, mBannerAdzId);
                listener.onReceiveAdSuccess();
                // Reset per load so every refreshed ad can report one click; marking it shown
                // keeps onAdOpened from reporting again.
                mHasBannerClick = false;
                mHasBannerShow = true;
                reportShowAd(0, mBannerAdzId);
                listener.onShowAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mBannerLoaded = false;
                com.b.h.c.LogDByDebug("Admob Banner FailedToLoad = " + errorCode);
                // Retries on the same AdView with a fresh request after 15 seconds, with no cap on
                // attempts while loads keep failing.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBanner != null) {
                            mBanner.loadAd(getRequest(context));
                        }
                    }
                }, 15000);
                // A failed load still counts as a request on the server.
                reportRequestAd(0, mBannerAdzId);
                listener.onReceiveAdFailed("Admob Banner FailedToLoad = " + errorCode);

            }

            @Override
            public void onAdOpened() {
                com.b.h.c.LogDByDebug("Admob Banner Opened  mHasBannerShow : " + mHasBannerShow);
                // Only reports when onAdLoaded has not already marked this ad as shown.
                if (!mHasBannerShow) {
                    mHasBannerShow = true;
                    reportShowAd(0, mBannerAdzId);
                    listener.onShowAd();
                }
            }

            @Override
            public void onAdClicked() {
                com.b.h.c.LogDByDebug("Admob Banner onAdClicked mHasBannerClick : " + mHasBannerClick);
                // Setting the key to "1" makes the next successful load show the banner straight
                // away, even without another showBanner call.
                if (!mHasBannerClick) {
                    mHasBannerClick = true;
                    UserApp.curApp().setGParamValue(KEY_DBT_ADMOB_SHOWBANNER, "1");
                    reportClickAd(0, mBannerAdzId);
                    listener.onClickAd();
                }
            }

            @Override
            public void onAdClosed() {
                com.b.h.c.LogDByDebug("Admob Banner Closed");
                listener.onCloseAd();
            }

            @Override
            public void onAdLeftApplication() {
                com.b.h.c.LogDByDebug("Admob Banner LeftApplication mHasBannerClick : " + mHasBannerClick);
                // Shares mHasBannerClick with onAdClicked, so whichever of the two fires first
                // produces the single click report.
                if (!mHasBannerClick) {
                    mHasBannerClick = true;
                    UserApp.curApp().setGParamValue(KEY_DBT_ADMOB_SHOWBANNER, "1");
                    reportClickAd(0, mBannerAdzId);
                    listener.onClickAd();
                }
            }

            @Override
            public void onAdImpression() {
            }
        };
        
        // When no unit id can be parsed, no AdView exists, so showBanner later logs that the
        // banner was never initialized.
        if(!getAppIdPid(config.adzUnionIdVals)){
            return;
        }
        mBanner = new AdView(context);
        mBanner.setAdUnitId(adUnitId);
        // Standard fixed-size banner, which fits inside the 50dp container.
        mBanner.setAdSize(AdSize.BANNER);

        mBanner.setAdListener(adListener);
        mBanner.loadAd(getRequest(context));
    }

    /**
     * Ad zone id of the current banner config, used in every banner report.
     */
    private String mBannerAdzId;

    private boolean isHighMemorySDK = false;

    @Override
    public void showBanner(int pos, boolean isHighMemorySDK) {
        this.isHighMemorySDK = isHighMemorySDK;
        showBanner(pos);
    }

    /**
     * When the ad has not loaded yet, only the deferred flag is set and onAdLoaded does the show.
     * Position 2 pins the banner to the top of its container and every other value pins it to the
     * bottom, for example pos 1 gives ALIGN_PARENT_BOTTOM.
     */
    @Override
    public void showBanner(int pos) {

        com.b.h.c.LogE("showBanner");
        if (mBanner == null) {
            com.b.h.c.LogE("No init Banner");
            return;
        }
        if (!mBannerLoaded) {
            com.b.h.c.LogDByDebug("Admob banner没有loaded，延迟显示");
            UserApp.curApp().setGParamValue(KEY_DBT_ADMOB_SHOWBANNER, "1");
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mAdPos = RelativeLayout.ALIGN_PARENT_BOTTOM;
        // 2 为顶部，其余为底部
        params.addRule(pos == 2 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Combined with the top or bottom rule, this centres the banner horizontally in the
        // container.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mBanner.setLayoutParams(params);
        // Adding a view that already has a parent throws IllegalStateException, so the banner is
        // added only on the first show and later shows just make it visible again.
        ViewGroup parent = (ViewGroup) mBanner.getParent();

        com.b.h.c.LogD("showBanner parent : " + parent);
        if (parent == null) {
            mBannerCantiner.addView(mBanner);
        }
        // Undoes the pause from hiddenBanner before the view becomes visible.
        mBanner.resume();
        mBanner.setVisibility(View.VISIBLE);
        setCantinerTouch(true);

    }

    /**
     * A listener returning true consumes touches that reach the container itself, so they do not
     * fall through to views beneath it while the banner shows; false lets them pass. Each call
     * replaces the previous listener.
     */
    private void setCantinerTouch(final boolean isCanTouch) {
        if (mBannerCantiner != null) {
            mBannerCantiner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return isCanTouch;
                }
            });
        }
    }

    /**
     * Pauses and hides without detaching, so showBanner can reuse the same view; clearing the key
     * also cancels any show that was waiting for a load.
     */
    @Override
    public void hiddenBanner() {
        com.b.h.c.LogDByDebug("Admob广告隐藏了");
        if (mBanner != null) {
            mBanner.pause();
            mBanner.setVisibility(View.GONE);
            setCantinerTouch(false);
        }
        UserApp.curApp().setGParamValue(KEY_DBT_ADMOB_SHOWBANNER, "0");
    }


    //----------------interstitial----------
    private InterstitialAd mInterstitialAd = null;
    /**
     * Second interstitial used for configs whose homeinters is 1, with its own listener, zone id,
     * ready flag and watchdog.
     */
    private InterstitialAd mInterstitialAd2 = null;
    private e mDAUInterstitialConfig;
    private String mInterAdzId;
    private com.b.e.d mDAUInterstitialListener;
    /**
     * Ready flags set in onAdLoaded and cleared when the ad is shown; the ready checks return
     * these rather than asking the SDK.
     */
    private boolean mInterload = false;
    private boolean mInter2load = false;

    /**
     * Handles only configs with homeinters equal to 0; the home slot takes configs with 1. Calls
     * made before the SDK is ready only store the arguments.
     */
    @Override
    public void initInterstitial(e config, Context context, com.b.e.d listener) {
        mContext = context;
        mDAUInterstitialConfig = config;
        mDAUInterstitialListener = listener;
        com.b.h.c.LogDByDebug("初始化Interstitial mMobileAdsInit : " + mMobileAdsInit);
        if (!mMobileAdsInit || mDAUInterstitialConfig == null || mDAUInterstitialListener == null) {
            return;
        }
        com.b.h.c.LogDByDebug("Admob Interstitial Loaded config :" + config);

        // A home-slot config ends here, after being stored, because initHomeInterstitial will
        // handle it.
        if(config.homeinters != 0){
            return;
        }

        com.b.h.c.LogDByDebug("初始化Interstitial");
        
        if(!getAppIdPid(config.adzUnionIdVals)){
            return;
        }

        mInterAdzId = config.adzId;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adUnitId);

        // The listener keeps the context and this ad object so its reload runnables can reissue
        // requests on it.
        AdListener interAdListener = addAdListener(context, listener, mInterstitialAd);
        mInterstitialAd.setAdListener(interAdListener);

        mInterstitialAd.loadAd(getRequest(context));
        reportRequestAd(1, mInterAdzId);
        // Arms a 30-second watchdog that reissues the load unless onAdLoaded or onAdFailedToLoad
        // removes it first.
        reloadInters();
    }

    /**
     * Mirror of initInterstitial for configs with homeinters equal to 1, using the second ad
     * object and its own watchdog.
     */
    @Override
    public void initHomeInterstitial(e config, Context context, com.b.e.d listener) {
        mContext = context;
        mDAUInterstitial2Config = config;
        mDAUInterstitial2Listener = listener;
        com.b.h.c.LogDByDebug("初始化HomeInterstitial mMobileAdsInit : " + mMobileAdsInit);
        if (!mMobileAdsInit || mDAUInterstitial2Config == null || mDAUInterstitial2Listener == null) {
            return;
        }
        com.b.h.c.LogDByDebug("Admob HomeInterstitial Loaded config :" + config);

        if(config.homeinters != 1){
            return;
        }

        com.b.h.c.LogDByDebug("初始化HomeInterstitial");
        
        if(!getAppIdPid(config.adzUnionIdVals)){
            return;
        }

        mInterHomeAdzId = config.adzId;
        mInterstitialAd2 = new InterstitialAd(context);
        mInterstitialAd2.setAdUnitId(adUnitId);

        AdListener interAdListener = addHomeAdListener(context, listener, mInterstitialAd2);
        mInterstitialAd2.setAdListener(interAdListener);

        mInterstitialAd2.loadAd(getRequest(context));
        reportRequestAd(1, mInterHomeAdzId);
        reloadInters2();
    }

    /**
     * Watchdog body: reloads the main interstitial and reports a new request if no load result
     * arrived within DELAY_TIME.
     */
    private Runnable InterTimeDownRunnable = new Runnable() {
        @Override
        public void run() {
            com.b.h.c.LogDByDebug("InterTimeDownRunnable run");
            if (mInterstitialAd != null) {
                mInterstitialAd.loadAd(getRequest(mContext));
                reportRequestAd(1, mInterAdzId);
            }
        }
    };

    private Runnable InterTimeDownRunnable2 = new Runnable() {
        @Override
        public void run() {
            com.b.h.c.LogDByDebug("InterTimeDownRunnable2 run");
            if (mInterstitialAd2 != null) {
                mInterstitialAd2.loadAd(getRequest(mContext));
                reportRequestAd(1, mInterHomeAdzId);
            }
        }
    };

    /**
     * Posts the watchdog once; it is removed by either load callback, so it fires only when the
     * SDK stays silent.
     */
    private void reloadInters() {
        mHandler.postDelayed(InterTimeDownRunnable, DELAY_TIME);
    }

    private void reloadInters2() {
        mHandler.postDelayed(InterTimeDownRunnable2, DELAY_TIME);
    }

    /**
     * Builds the main-slot listener: it cancels the watchdog on any load result, retries failures
     * after DELAY_TIME and reloads three seconds after a close.
     */
    private AdListener addAdListener(final Context context, final com.b.e.d listener, final InterstitialAd interstitialAd) {
        return new AdListener() {

            @Override
            public void onAdLoaded() {
                if (mHandler != null) {
                    // A load result arrived, so the pending watchdog reload is no longer needed.
                    mHandler.removeCallbacks(InterTimeDownRunnable);
                }
                com.b.h.c.LogDByDebug("Admob Interstitial Loaded");
                com.b.h.c.LogDByDebug("Admob Interstitial Loaded name : " + mInterstitialAd.getMediationAdapterClassName());
                mInterload = true;
                listener.onReceiveAdSuccess();
                reportRequestAdScucess(1, mInterAdzId);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (mHandler != null) {
                    mHandler.removeCallbacks(InterTimeDownRunnable);
                }
                com.b.h.c.LogDByDebug("Admob Interstitial FailedToLoad = " + errorCode);
                listener.onReceiveAdFailed("Admob Interstitial FailedToLoad = " + errorCode);
                // Retries every DELAY_TIME with no cap while loads keep failing.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(getRequest(context));
                            reportRequestAd(1, mInterAdzId);
                        }
                    }
                }, DELAY_TIME);
            }

            @Override
            public void onAdOpened() {
                com.b.h.c.LogDByDebug("Admob Interstitial Opened");
                listener.onShowAd();
                reportShowAd(1, mInterAdzId);
                // Opening also sends the platform callback report, upType 6, besides the show
                // report.
                reportPlatformBack(1,mInterAdzId);
            }

            @Override
            public void onAdClicked() {
                com.b.h.c.LogDByDebug("Admob Interstitial onAdClicked");
                listener.onClickAd();
                reportClickAd(1, mInterAdzId);
            }

            @Override
            public void onAdClosed() {
                com.b.h.c.LogDByDebug("Admob Interstitial Closed");
                // Stored so both show methods ignore calls within two seconds of any interstitial
                // closing.
                mIntersCloseTime = System.currentTimeMillis();
                listener.onCloseAd();
                // Reloads three seconds after the close so a fresh ad is ready for the next show.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(getRequest(context));
                            reportRequestAd(1, mInterAdzId);
                        }
                    }
                }, 3000);
            }

            @Override
            public void onAdLeftApplication() {
                com.b.h.c.LogDByDebug("Admob Interstitial LeftApplication");
            }
        };
    }

    /**
     * Same flow as addAdListener, but it cancels InterTimeDownRunnable2 and reports under the home
     * slot's zone id.
     */
    private AdListener addHomeAdListener(final Context context, final com.b.e.d listener, final InterstitialAd interstitialAd) {
        return new AdListener() {

            @Override
            public void onAdLoaded() {
                if (mHandler != null) {
                    mHandler.removeCallbacks(InterTimeDownRunnable2);
                }
                mInter2load = true;
                com.b.h.c.LogDByDebug("Admob Interstitial Loaded");
                com.b.h.c.LogDByDebug("Admob mInterstitialAd2 Loaded name : " + mInterstitialAd2.getMediationAdapterClassName());
                listener.onReceiveAdSuccess();
                reportRequestAdScucess(1, mInterHomeAdzId);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (mHandler != null) {
                    mHandler.removeCallbacks(InterTimeDownRunnable2);
                }
                com.b.h.c.LogDByDebug("Admob Interstitial FailedToLoad = " + errorCode);
                listener.onReceiveAdFailed("Admob Interstitial FailedToLoad = " + errorCode);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(getRequest(context));
                            reportRequestAd(1, mInterHomeAdzId);
                        }
                    }
                }, DELAY_TIME);
            }

            @Override
            public void onAdOpened() {
                com.b.h.c.LogDByDebug("Admob Interstitial Opened");
                listener.onShowAd();
                reportShowAd(1, mInterHomeAdzId);
                reportPlatformBack(1,mInterHomeAdzId);
            }

            @Override
            public void onAdClicked() {
                com.b.h.c.LogDByDebug("Admob Interstitial onAdClicked");
                listener.onClickAd();
                reportClickAd(1, mInterHomeAdzId);
            }

            @Override
            public void onAdClosed() {
                com.b.h.c.LogDByDebug("Admob Interstitial Closed");
                mIntersCloseTime = System.currentTimeMillis();
                listener.onCloseAd();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(getRequest(context));
                            reportRequestAd(1, mInterHomeAdzId);
                        }
                    }
                }, 3000);
            }

            @Override
            public void onAdLeftApplication() {
                com.b.h.c.LogDByDebug("Admob Interstitial LeftApplication");
            }
        };
    }

    /**
     * Shared by both slots: a close at 10000 ms blocks a show attempted at 11500 ms (1500 is under
     * 2000) but allows one at 12000 ms.
     */
    private long mIntersCloseTime;

    /**
     * Sends the platform request report, upType 5, before checking readiness, so a call that finds
     * no loaded ad still counts as a request.
     */
    @Override
    public void showInterstitial(String scence) {
        if (System.currentTimeMillis() - mIntersCloseTime < 2000) {
            return;
        }
        reportPlatformRequest(1, mInterAdzId);
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                com.b.h.c.LogDByDebug("mInterstitialAd show");
                mInterstitialAd.show();
                // Cleared as soon as show is called; the close callback schedules the next load.
                mInterload = false;
            } else {
                com.b.h.c.LogDByDebug("admob The interstitial wasn't loaded yet.");
            }
        } else {
            com.b.h.c.LogE("No init Interstitial");
        }
    }

    @Override
    public void showHomeInterstitial(String scence) {
        // Uses the same two-second guard as the main slot, because both slots write
        // mIntersCloseTime.
        if (System.currentTimeMillis() - mIntersCloseTime < 2000) {
            return;
        }
        reportPlatformRequest(1, mInterHomeAdzId);
        if (mInterstitialAd2 != null) {
            if (mInterstitialAd2.isLoaded()) {
                com.b.h.c.LogDByDebug("mInterstitialAd2 show");
                mInterstitialAd2.show();
                mInter2load = false;
            } else {
                com.b.h.c.LogDByDebug("admob The interstitial2 wasn't loaded yet.");
            }
        } else {
            com.b.h.c.LogE("No init Interstitial2");
        }
    }

    /**
     * The scene argument is not read; readiness comes only from the flag kept by the load
     * callbacks.
     */
    @Override
    public boolean isInterstitialReady(String scence) {
        return mInterload;
    }

    @Override
    public boolean isHomeInterstitialReady(String scence) {
        return mInter2load;
    }

    @Override
    public void loadInterstitial() {
    }

    @Override
    public void loadHomeInterstitial() {
        
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    //----------------splash----------
    private boolean mSplashLoad = false;

    /**
     * Loads one unified native ad and renders it as a full-screen splash over the activity, racing
     * it against the TIME_OUT timer so exactly one of the load result and the timeout reaches the
     * listener.
     */
    @Override
    public void showSplash(final ViewGroup adsContainer, g config, final Context context, final com.b.e.h listener) {

        if(!getAppIdPid(config.adzUnionIdVals)){
            return;
        }
        mSplashAdzId = config.adzId;
        // Started before the request so the three seconds cover the whole load.
        setTimeOut(context, listener);
        // Reset per splash so a result from an earlier splash cannot suppress this timeout.
        mSplashLoad = false;
        com.b.h.c.LogDByDebug("showSplash loadAd isTimeOut : " + isTimeOut);
        // The loader gets the application context, while the views below are built with the
        // activity context.
        AdLoader.Builder builder = new AdLoader.Builder(context.getApplicationContext(), adUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                com.b.h.c.LogDByDebug("showSplash onUnifiedNativeAdLoaded isTimeOut : " + isTimeOut);
                // The timeout has already failed this splash, so a late ad is dropped without
                // being shown.
                if (isTimeOut) {
                    return;
                }
                // Set before any outcome is reported so the timeout callback, which checks it on
                // the UI thread, stays silent.
                mSplashLoad = true;
                if (unifiedNativeAd == null) {
                    listener.onReceiveAdFailed("showSplash 请求到广告信息异常");
                } else {
                    UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
                    com.b.h.c.LogDByDebug("onUnifiedNativeAdLoaded adView getVisibility : " + adView.getVisibility());
                    // A new view reporting GONE is treated as a blocked ad and failed instead of
                    // being shown.
                    if (adView.getVisibility() == View.GONE) {
                        listener.onReceiveAdFailed("showSplash 广告被屏蔽");
                        return;
                    }

                    // Covers the whole activity content area on top of everything added before it.
                    RelativeLayout.LayoutParams paramsCantiner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.FILL_PARENT);
                    ((Activity) context).addContentView(adView, paramsCantiner);

                    //加载成功更新广告显示界面
                    cerateShowView(context, listener, adView, unifiedNativeAd);

                    // Called after cerateShowView has registered the asset views, so the SDK binds
                    // the ad to those views.
                    adView.setNativeAd(unifiedNativeAd);

                    listener.onReceiveAdSuccess();
                    listener.onShowAd();
                    reportRequestAdScucess(2, mSplashAdzId);
                    reportShowAd(2, mSplashAdzId);
                }
            }
        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        com.b.h.c.LogDByDebug("showSplash onAdLoaded");
                    }

                    @Override
                    public void onAdOpened() {
                        com.b.h.c.LogDByDebug("showSplash onAdOpened");
                    }

                    @Override
                    public void onAdClosed() {
                        com.b.h.c.LogDByDebug("showSplash onAdClosed");
                    }

                    @Override
                    public void onAdClicked() {
                        com.b.h.c.LogDByDebug("showSplash onAdClicked");
                        reportClickAd(2, mSplashAdzId);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        com.b.h.c.LogDByDebug("showSplash onAdLeftApplication");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        com.b.h.c.LogDByDebug("showSplash onAdFailedToLoad" + errorCode);
                        // After the timeout fired, the failure was already reported, so it is not
                        // reported twice.
                        if (isTimeOut) {
                            return;
                        }
                        listener.onReceiveAdFailed("Admob SplashAdFailedToLoad" + errorCode);
                        // Marked as finished so the pending timeout will not add a second failure.
                        mSplashLoad = true;
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setReturnUrlsForImageAssets(false)
                        .setImageOrientation(NativeAdOptions.ORIENTATION_PORTRAIT)
                        .setRequestMultipleImages(false)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build());
        // Only one splash request is issued; the request report uses type 2.
        builder.build().loadAd(getRequest(context));
        reportRequestAd(2, mSplashAdzId);
    }

    /**
     * 设置定时器
     */
    private void setTimeOut(final Context context, final com.b.e.h listener) {
        // Cleared here, on the calling thread, before the timer starts.
        isTimeOut = false;
        com.b.h.c.LogDByDebug("setTimeOut isTimeOut : " + isTimeOut);
        // A fresh single-thread scheduler per splash; it runs the one timeout task and then stops.
        ScheduledExecutorService timeOutPool = Executors.newScheduledThreadPool(1);
        timeOutPool.schedule(new Runnable() {

            @Override
            public void run() {
                // Set on the pool thread so the load callbacks ignore anything that arrives
                // afterwards.
                isTimeOut = true;
                com.b.h.c.LogDByDebug("setTimeOut mSplashLoad :" + mSplashLoad);
                // mSplashLoad is read on the UI thread, where the load callbacks set it, so only
                // one of the timeout and the load reports.
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mSplashLoad) {
                            listener.onReceiveAdFailed("Splash请求超时");
                        }
                    }
                });
            }
        }, TIME_OUT, TimeUnit.MILLISECONDS);
        // The scheduled timeout still runs; the pool's thread then ends.
        timeOutPool.shutdown();

    }

    /**
     * Only stops the countdown so it cannot fire onCloseAd later; the splash view stays in the
     * content view.
     */
    @Override
    public void removeSplash(Context context) {
        cancelTimer();
    }

    /**
     * Builds the splash layout, then looks its pieces up by the fixed ids and registers them with
     * the ad view: the headline goes into titleInfoView, the body into the two-line imageInfo view
     * and the media into the MediaView.
     */
    private void cerateShowView(Context context, com.b.e.h listener, UnifiedNativeAdView adView, UnifiedNativeAd unifiedNativeAd) {
        initSplashView(context, listener, adView);
        adView.setIconView(adView.findViewById(titleLogoView));
        adView.setHeadlineView(adView.findViewById(titleInfoView));
        adView.setStoreView(adView.findViewById(titleContentView));
        // Store and price share one text view; when either value exists, the view shows both
        // joined by a space.
        adView.setPriceView(adView.findViewById(titleContentView));
        adView.setBodyView(adView.findViewById(imageInfo));
        adView.setImageView(adView.findViewById(image));
        adView.setCallToActionView(adView.findViewById(buttonView));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        // The icon is optional here, so the logo keeps its grey placeholder when the ad has none.
        if (icon != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
        }

        // This method sets the MediaView. This view is where ad media, which may be a video or an image, will be displayed
        MediaView mediaView = adView.findViewById(media);
        // Registered so the SDK can place the main image or video in this view.
        adView.setMediaView(mediaView);

        if (unifiedNativeAd.getPrice() != null || unifiedNativeAd.getStore() != null) {
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getPrice() + " " + unifiedNativeAd.getStore());
        }


        Bundle extras = unifiedNativeAd.getExtras();
        // Custom text is shown only when the ad's extras carry this key; otherwise the content
        // line stays empty.
        if (extras.containsKey("DegreeOfAwesomeness")) {
            ((TextView) adView.findViewById(imageContent)).setText(extras.getString("DegreeOfAwesomeness"));
        }
    }

    /**
     * Lays out the splash on a white background: a vertically centred column of ad assets and a
     * countdown or close badge pinned to the top-right corner.
     */
    private void initSplashView(Context context, final com.b.e.h listener, ViewGroup adView) {
        // 根布局
        RelativeLayout root = new RelativeLayout(context);
        // 添加根布局
        adView.setBackgroundColor(Color.WHITE);
        adView.addView(root, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Horizontal padding is 5% of the screen width on each side, for example 54 px on a 1080
        // px wide screen.
        double value = CommonUtil.getScreenWidth(context) * 0.05;
        mainLayout.setPadding((int) value, CommonUtil.dip2px(context, 10), (int) value, CommonUtil.dip2px(context, 5));
        // 动作内容
        RelativeLayout.LayoutParams pm_mainLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pm_mainLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        root.addView(mainLayout, pm_mainLayout);

        // 添加自定义的UI
        initInfoView(context, mainLayout);

        // The badge is sized to the drawable's intrinsic width and height, and the label margins
        // inside it are derived from that width.
        Drawable backgroundImg = context.getResources().getDrawable(R.drawable.ic_ad_skip);
        // 右上角倒计时
        RelativeLayout countdownLayout = addSkipButton(context, listener, backgroundImg);
        RelativeLayout.LayoutParams pm_countdownLayout = new RelativeLayout.LayoutParams(backgroundImg.getIntrinsicWidth(),
                backgroundImg.getIntrinsicHeight());
        pm_countdownLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        pm_countdownLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // These margins are raw pixels, not dp.
        pm_countdownLayout.setMargins(0, 20, 40, 0);
        root.addView(countdownLayout, pm_countdownLayout);
    }

    /**
     * Stacks, top to bottom: logo with title row, two-line headline, image, one-line content,
     * media view and the call-to-action button.
     */
    private void initInfoView(Context context, LinearLayout infoLayout) {
        //标题
        ViewGroup titleLayout = titleView(context, infoLayout);
        LinearLayout.LayoutParams pm_titleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pm_titleLayout.setMargins(0, 0, 0, CommonUtil.dip2px(context, 5));
        infoLayout.addView(titleLayout, pm_titleLayout);

        TextView titleInfoView = loadTitleView(context);
        LinearLayout.LayoutParams pm_titleInfoView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pm_titleInfoView.setMargins(0, 0, 0, CommonUtil.dip2px(context, 5));
        infoLayout.addView(titleInfoView, pm_titleInfoView);

        View imageView = loadImageView(context);
        LinearLayout.LayoutParams pm_imageView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pm_imageView.gravity = Gravity.CENTER_VERTICAL;
        pm_imageView.setMargins(0, CommonUtil.dip2px(context, 5), 0, 0);
        infoLayout.addView(imageView, pm_imageView);

        // The content line gets imageContent, the id cerateShowView fills from the ad extras.
        TextView content = addText(context, 6, 1);
        content.setId(imageContent);
        LinearLayout.LayoutParams pm_contentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        content.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(content, pm_contentLayoutParams);

        MediaView media = loadMediaView(context);
        media.setId(this.media);
        media.setPadding(1, 1, 1, 1);
        // The media view is 60% of the screen height, for example 1152 px on a 1920 px tall
        // screen.
        int height =(int) (CommonUtil.getScreenHeight(context)*0.6);
        LinearLayout.LayoutParams mediaLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        mediaLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        int topMargin = dpTopx(context, 5);
        int bottomMargin = dpTopx(context, 10);
        mediaLayoutParams.setMargins(0, topMargin, 0, bottomMargin);
        infoLayout.addView(media, mediaLayoutParams);

        RelativeLayout buttton = loadInfoView(context);
        buttton.setBackgroundColor(Color.TRANSPARENT);
        infoLayout.addView(buttton, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Grey placeholder background until the SDK fills the view with media.
     */
    private MediaView loadMediaView(Context context) {
        com.b.h.c.LogDByDebug("富媒体请求开始请求");
        MediaView media = new MediaView(context);
        media.setId(this.media);
        media.setPadding(1, 1, 1, 1);
        media.setBackgroundColor(Color.parseColor("#CACDD6"));
        return media;
    }

    /**
     * The countdown starts at downNumber and ticks every second after a 1-second delay. When it
     * reaches 0, the next tick closes the ad, so with 5 the close comes about 6 seconds after
     * creation. Each splash starts again from DOWN_NUMBER.
     */
    public RelativeLayout addSkipButton(Context context, final com.b.e.h listener, Drawable backgroundImg) {
        final RelativeLayout countdownLayout = new RelativeLayout(context);
        countdownLayout.setBackgroundDrawable(backgroundImg);
        countdownLayout.setPadding(0, 0, 0, 0);
        countdownLayout.setId(skipbutton);

        // 倒计时
        int viewWidth = backgroundImg.getIntrinsicWidth();
        RelativeLayout.LayoutParams paramsDownCount = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsDownCount.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        paramsDownCount.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The number sits 15% of the badge width from its left edge, for example 15 px on a 100 px
        // badge.
        float margin1 = 0.15f * viewWidth;
        paramsDownCount.setMargins((int) margin1, 0, 0, 0);
        final TextView countView = new TextView(context);
        countView.getPaint().setFakeBoldText(true);
        countView.setTextColor(Color.WHITE);
        downNumber = DOWN_NUMBER;
        countView.setText(downNumber + "");
        countdownLayout.addView(countView, paramsDownCount);

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks for a finishing activity are skipped, so neither the countdown nor the
                // close runs on it.
                if (context != null && !((Activity) context).isFinishing()) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The check comes before the decrement, so the counter shows 0 for one
                            // full tick before the close fires.
                            if (downNumber <= 0) {
                                cancelTimer();
                                listener.onCloseAd();
                                return;
                            }
                            downNumber--;
                            if (countView != null) {
                                countView.setText("" + downNumber);
                            }
                        }
                    });
                }
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 1000, 1000);

        RelativeLayout.LayoutParams paramsSkip = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsSkip.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        paramsSkip.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The Close label sits 22% of the badge width from its right edge.
        float margin = 0.22f * viewWidth;
        paramsSkip.setMargins(0, 0, (int) margin, 0);
        TextView countdonSkip = new TextView(context);
        countdonSkip.setText("Close");
        countdonSkip.setTextColor(Color.WHITE);
        countdonSkip.getPaint().setFakeBoldText(true);
        countdownLayout.addView(countdonSkip, paramsSkip);
        // Closing early stops the timer first so the countdown cannot call onCloseAd a second
        // time.
        countdonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelTimer();
                listener.onCloseAd();
            }
        });

        return countdownLayout;
    }

    /**
     * Safe to call repeatedly: each reference is cancelled once and then cleared.
     */
    private void cancelTimer() {
        if (mTimerTask != null) {

            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Builds the header row: a 60dp logo and a column with an 11dp title (titleInfoView) above an
     * 8dp info line (titleContentView), both 20 px from the logo.
     */
    private ViewGroup titleView(Context context, ViewGroup layout) {
        LinearLayout titleLayout = new LinearLayout(context);
        ImageView splashlogo = new ImageView(context);
        splashlogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams logoparams = new LinearLayout.LayoutParams(CommonUtil.dip2px(context, 60),
                CommonUtil.dip2px(context, 60));
        logoparams.gravity = Gravity.CENTER_VERTICAL;
        splashlogo.setPadding(1, 1, 1, 1);
        splashlogo.setBackgroundColor(Color.parseColor("#CACDD6"));
        splashlogo.setId(titleLogoView);
        titleLayout.addView(splashlogo, logoparams);

        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        titleLayout.addView(infoLayout, infoLayoutParams);

        TextView title = addText(context, 11, 1);
        title.setId(titleInfoView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        titleParams.leftMargin = 20;
        title.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(title, titleParams);

        TextView info = addText(context, 8, 1);
        info.setId(titleContentView);
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        infoParams.leftMargin = 20;
        info.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(info, infoParams);

        return titleLayout;
    }

    /**
     * Adjusts its bounds to the image but is capped at half the screen height.
     */
    private View loadImageView(Context context) {
        com.b.h.c.LogDByDebug("图片请求开始请求");
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(image);
        imageView.setPadding(1, 1, 1, 1);
        imageView.setBackgroundColor(Color.parseColor("#CACDD6"));
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(CommonUtil.getScreenHeight(context) / 2);
        return imageView;
    }

    /**
     * The line count is fixed with setLines and overflow ends in an ellipsis.
     */
    private TextView addText(Context context, int textSize, int maxLines) {
        final TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);
        tv.getPaint().setFakeBoldText(true);
        tv.setLines(maxLines);
        // The size is converted from dp to px and passed to setTextSize as px.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.dip2px(context, textSize));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private RelativeLayout loadInfoView(Context context) {
        RelativeLayout infoLayout = new RelativeLayout(context);
        infoLayout.setBackgroundColor(Color.parseColor("#55eeeeee"));
        infoLayout.setBackgroundColor(Color.parseColor("#EBEBEB"));

        // Arguments are text size 11dp, corner radius 25dp, stroke 2dp and grey text; the button's
        // id is buttonView.
        Button gogoButton = addButton(context,  11, 25, 2, "#7A7B7B");
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        gogoButton.setPadding(CommonUtil.dip2px(context, 30), CommonUtil.dip2px(context, 8),
                CommonUtil.dip2px(context, 30), CommonUtil.dip2px(context, 8));
        infoLayout.addView(gogoButton, buttonParams);
        return infoLayout;
    }

    /**
     * Draws an outlined rounded rectangle whose stroke uses the same colour as the text.
     */
    private Button addButton(Context context, int textSize, int cornerRadiu, int storken, String textColor) {

        Button gogoButton = new Button(context);
        gogoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.dip2px(context, textSize));
        gogoButton.setId(buttonView);
        gogoButton.setGravity(Gravity.CENTER);
        gogoButton.getPaint().setFakeBoldText(true);
        gogoButton.setTextColor(Color.parseColor(textColor));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(CommonUtil.dip2px(context, cornerRadiu));
        gradientDrawable.setStroke(CommonUtil.dip2px(context, storken), Color.parseColor(textColor));
        gogoButton.setBackgroundDrawable(gradientDrawable);

        return gogoButton;
    }

    //标题支持2行
    private TextView loadTitleView(Context context) {
        // 标题
        TextView title = addText(context, 7, 2);
        title.setId(imageInfo);
        return title;
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14 px.
     */
    private int dpTopx(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //----------------interstitial2----------
    private e mDAUInterstitial2Config;
    /**
     * Zone id and listener of the home interstitial slot, stored by initHomeInterstitial.
     */
    private String mInterHomeAdzId;
    private com.b.e.d mDAUInterstitial2Listener;

    /**
     * Fixed view ids set on the splash views and looked up with findViewById inside the splash ad
     * view; each must stay distinct from the others.
     */
    private int titleLogoView = 10000;//标题logo
    private int titleInfoView = 10001;
    private int titleContentView = 10002;
    private int imageInfo = 10003;
    private int image = 10004;
    private int imageContent = 10005;
    private int buttonView = 10006;
    private int media = 10007;
    private int skipbutton = 10008;

    //----------------video----------

    private RewardedVideoAd mVideoAd = null;

    private String mVideoAdzId;
    private boolean mVideoLoaded = false;

    /**
     * Empty until initVideo parses a unit id; loadVideo refuses to load while it is empty.
     */
    private String mVideoIds = "";
    private h mDAUVideoConfig;
    private j mDAUVideoListener;

    /**
     * Watchdog that calls loadVideo again if neither video load callback has arrived within
     * DELAY_TIME.
     */
    private Runnable VideoTimeDownRunnable = new Runnable() {
        @Override
        public void run() {
            com.b.h.c.LogDByDebug("VideoTimeDownRunnable run");
            loadVideo();
        }
    };

    /**
     * Stores the arguments and waits for the SDK like the other inits, then gets the shared
     * rewarded-video instance, attaches a listener and starts the first load with a watchdog.
     */
    @Override
    public void initVideo(final h config, final Context context, final j listener) {
        mContext = context;
        mDAUVideoConfig = config;
        mDAUVideoListener = listener;
        com.b.h.c.LogDByDebug("initVideo mMobileAdsInit : " + mMobileAdsInit);
        if (!mMobileAdsInit || mDAUVideoConfig == null || mDAUVideoListener == null) {
            return;
        }

        if(!getAppIdPid(mDAUVideoConfig.adzUnionIdVals)){
            return;
        }

        mVideoAdzId = mDAUVideoConfig.adzId;
        com.b.h.c.LogDByDebug("initVideo");
        mVideoIds = adUnitId;

        mVideoLoaded = false;
        mVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mDAUVideoListener = listener;
        RewardedVideoAdListener videoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Any load result cancels the watchdog so it does not issue a second request.
                if (mHandler != null) {
                    mHandler.removeCallbacks(VideoTimeDownRunnable);
                }
                mVideoLoaded = true;
                com.b.h.c.LogDByDebug("admob RewardedVideoLoaded");
                com.b.h.c.LogDByDebug("Admob Video Loaded name : " + mVideoAd.getMediationAdapterClassName());
                listener.onVideoAdLoaded();
                reportRequestAdScucess(4, mVideoAdzId);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                com.b.h.c.LogDByDebug("admob RewardedVideoAdLeftApplication");

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                if (mHandler != null) {
                    mHandler.removeCallbacks(VideoTimeDownRunnable);
                }
                mVideoLoaded = false;
                com.b.h.c.LogDByDebug("RewardedVideoAdFailedToLoad = " + errorCode);
                listener.onVideoAdFailedToLoad("RewardedVideoAdFailedToLoad = " + errorCode);
                // Failures are retried through reloadVideoForFailed, which uses short delays while
                // online and a long back-off otherwise.
                reloadVideoForFailed();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdOpened() {
                com.b.h.c.LogDByDebug("admob RewardedVideoOpened");
                listener.onVideoStarted();
                reportShowAd(4, mVideoAdzId);
            }

            @Override
            public void onRewardedVideoStarted() {
                com.b.h.c.LogDByDebug("admob RewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                com.b.h.c.LogDByDebug("admob RewardedVideoAdClosed");
                // On close the listener gets completed and then closed, a video click is reported
                // in between, and a new load starts at once.
                listener.onVideoCompleted();
                reportClickAd(4, mVideoAdzId);
                mVideoLoaded = false;
                listener.onVideoAdClosed();
                loadVideo();
            }

            @Override
            public void onRewarded(RewardItem reward) {
                com.b.h.c.LogDByDebug("admob Rewarded");
                // Only the reward type string is passed on; the amount is not.
                listener.onVideoRewarded(reward.getType());
            }


        };
        mVideoAd.setRewardedVideoAdListener(videoAdListener);

        mVideoAd.loadAd(mVideoIds, getRequest(context));
        reportRequestAd(4, mVideoAdzId);
        reloadVideo();
    }

    private void reloadVideo() {
        mHandler.postDelayed(VideoTimeDownRunnable, DELAY_TIME);
    }

    @Override
    public void loadVideo() {
        com.b.h.c.LogDByDebug("loadVideo");
        if (mVideoAd != null && !TextUtils.isEmpty(mVideoIds)) {
            mVideoAd.loadAd(mVideoIds, getRequest(mContext));
            reportRequestAd(4, mVideoAdzId);
        } else {
            com.b.h.c.LogE("No init Video");
        }
    }

    @Override
    public void showVideo() {
        // Shows only when a load has completed; otherwise the listener gets a failure right away.
        if (mVideoAd != null && mVideoLoaded) {
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The show runs on the UI thread and clears the flag so a second call
                        // waits for the reload started on close.
                        mVideoAd.show();
                        mVideoLoaded = false;
                    }
                });
            }
        } else {
            if (mDAUVideoListener != null) {
                mDAUVideoListener.onVideoAdFailedToLoad("播放失败");
            }
            com.b.h.c.LogE("No init Video");
        }
    }

    @Override
    public boolean isVideoReady() {
        // Returns false both before initVideo and while no video has loaded.
        if (mVideoAd != null) {
            return mVideoLoaded;
        } else {
            com.b.h.c.LogE("No init Video");
        }
        return false;
    }

    //----- nativead --------
    private String mNativeAdzId;
    /**
     * Unlike the other formats, a call before the SDK is ready fails at once rather than being
     * stored for later.
     */
    @Override
    public void requestNativeAds(f info, int num, final Context context, final com.b.e.f listener) {
        if (!mMobileAdsInit) {
            listener.onReceiveNativeAdFailed("requestNativeAds onAdFailedToLoad mMobileAdsInit is false");
            return;
        }
        com.b.h.c.LogE("requestNativeAds Admob信息流广告");

        // When no unit id can be parsed, the call ends without notifying the listener.
        if(!getAppIdPid(info.adzUnionIdVals)){
            return;
        }

        mNativeAdzId = info.adzId;
        AdLoader.Builder adLoadBuilder = new AdLoader.Builder(context, adUnitId);
        adLoadBuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                com.b.h.c.LogDByDebug("requestNativeAds onAppInstallAdLoaded ");
                if (((Activity) context).isFinishing()) {
                    return;
                }
                // An ad missing any required asset is dropped and reported as a failure.
                if (unifiedNativeAd == null || unifiedNativeAd.getImages() == null || unifiedNativeAd.getHeadline() == null
                        || unifiedNativeAd.getIcon() == null || unifiedNativeAd.getCallToAction() == null || unifiedNativeAd.getBody() == null) {
                    com.b.h.c.LogDByDebug("requestNativeAds appInstallAd is null ");
                    listener.onReceiveNativeAdFailed("requestNativeAds appInstallAd is null");
                } else {
                    UnifiedNativeAdView nativeAdView =new UnifiedNativeAdView(context); 
                    com.b.h.c.LogDByDebug("onAppInstallAdLoaded nativeInstallAdview getVisibility : " + nativeAdView.getVisibility());
                    if (nativeAdView.getVisibility() == View.GONE) {
                        return;
                    }
                    // Each loaded ad is delivered to the listener as a one-element list.
                    o nativeAd = setNativeAdInfo(context, unifiedNativeAd, nativeAdView);

                    List<o> nativeAdList = new ArrayList<>();
                    nativeAdList.add(nativeAd);


                    com.b.h.c.LogDByDebug("requestNativeAds onAppInstallAdLoaded  request success");
                    listener.onReceiveNativeAdSuccess(nativeAdList);
                    reportRequestAdScucess(3, mNativeAdzId);
                }

            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                com.b.h.c.LogDByDebug("requestNativeAds onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                com.b.h.c.LogDByDebug("requestNativeAds onAdOpened");
            }

            @Override
            public void onAdClosed() {
                com.b.h.c.LogDByDebug("requestNativeAds onAdClosed");
            }

            @Override
            public void onAdClicked() {
                com.b.h.c.LogDByDebug("requestNativeAds onAdClicked");
                reportClickAd(3, mNativeAdzId);
            }

            @Override
            public void onAdLeftApplication() {
                com.b.h.c.LogDByDebug("requestNativeAds onAdLeftApplication");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                com.b.h.c.LogDByDebug("requestNativeAds onAdFailedToLoad" + errorCode);
                listener.onReceiveNativeAdFailed("requestNativeAds onAdFailedToLoad" + errorCode);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setReturnUrlsForImageAssets(false)
                .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
                .setRequestMultipleImages(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build());

        adLoadBuilder.build().loadAd(getRequest(context));
        reportRequestAd(3, mNativeAdzId);
    }

    /**
     * Builds plain views for the ad's assets, registers them with the native ad view, and packs
     * them into a map under fixed keys that is set as the returned object's content.
     */
    private o setNativeAdInfo(Context context, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView nativeAdView) {
        //Button
        Button callToActionButton = new Button(context);
        callToActionButton.setText(unifiedNativeAd.getCallToAction());
        nativeAdView.addView(callToActionButton);

        //视频视图
        MediaView mediaView = new MediaView(context);
        FrameLayout mediaLayoutView = getMediaLayoutView(context, mediaView);
        nativeAdView.addView(mediaLayoutView);

        // The icon's presence was checked by the caller before this method runs.
        ImageView iconView = getImageView(context, unifiedNativeAd.getIcon().getDrawable());
        nativeAdView.addView(iconView);


        //大标题
        TextView titleView = getTextView(context, unifiedNativeAd.getHeadline());
        nativeAdView.addView(titleView);

        //小标题
        TextView subtitleView = getTextView(context, unifiedNativeAd.getBody());
        nativeAdView.addView(subtitleView);

        nativeAdView.setCallToActionView(callToActionButton);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setIconView(iconView);
        nativeAdView.setHeadlineView(titleView);
        nativeAdView.setBodyView(subtitleView);
        // Called after every asset view is registered, so the SDK binds the ad to them.
        nativeAdView.setNativeAd(unifiedNativeAd);


        HashMap<String, Object> advertisingData = new HashMap<>();
        advertisingData.put("parent_view", nativeAdView);
        advertisingData.put("active_view", callToActionButton);
        advertisingData.put("media_view", mediaLayoutView);
        advertisingData.put("icon_view", iconView);
        advertisingData.put("title_view", titleView);
        advertisingData.put("subtitle_view", subtitleView);
        advertisingData.put("company", "Admob");
        advertisingData.put("click_button_txt", unifiedNativeAd.getCallToAction());
        advertisingData.put("type", FeedAdsType.DATA_VIEW_ADMOB);


        o nativeAd = new o(new o.a() {
            @Override
            public void onShowNativeAd(View adView) {
                // Only showing reports anything; click and remove do nothing here.
                reportShowAd(3, mNativeAdzId);
            }

            @Override
            public void onClickNativeAd(View adView) {
            }

            @Override
            public void onRemoveNativeAd(View adView) {

            }
        });
        nativeAd.setContent(advertisingData);
        return nativeAd;
    }


    private FrameLayout getMediaLayoutView(Context activity, MediaView mediaView) {
        FrameLayout mediaView_layout = new FrameLayout(activity);
        // -1 is MATCH_PARENT, so the media view fills its frame.
        mediaView_layout.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
        return mediaView_layout;
    }

    private ImageView getImageView(Context context, Drawable source) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(source);
        return imageView;
    }

    private TextView getTextView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        return textView;
    }

    /**
     * Also stops a running splash countdown, which then never calls onCloseAd by itself.
     */
    @Override
    public void resume(Context context) {
        cancelTimer();
        if (mBanner != null) {
            mBanner.resume();
        }
        if (mVideoAd != null) {
            mVideoAd.resume(context);
        }
    }

    @Override
    public void pause(Context context) {
        if (mBanner != null) {
            mBanner.pause();
        }
        if (mVideoAd != null) {
            mVideoAd.pause(context);
        }
    }

    @Override
    public void stop(Context context) {

    }

    @Override
    public void onConfigurationChanged(Context context, Configuration configuration) {
        com.b.h.c.LogDByDebug("admob 横竖屏切换了，广告切换 ，" + configuration.orientation);
    }

    /**
     * Splits the comma-separated ids: "a,b" gives appId a and adUnitId b, "u" gives adUnitId u,
     * and extra entries are ignored. Only a value made of commas, such as ",", gives an empty
     * array and returns false; a null value also returns false.
     */
    private boolean getAppIdPid(String adzUnionIdVals) {
        if(adzUnionIdVals == null){
            return false;
        }
       
        String[] strArray = adzUnionIdVals.split(",");
        if (strArray.length == 0) {
            com.b.h.c.LogE("服务器配置Admob ID 异常");
            return false;
        } else if (1 == strArray.length) {
            appId = "";
            adUnitId = strArray[0];
        } else {
            appId = strArray[0];
            adUnitId = strArray[1];
        }
        appId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
        com.b.h.c.LogDByDebug("初始化 Admob appid : " + appId);
        com.b.h.c.LogDByDebug("初始化 Admob pid : " + adUnitId);
        return true;
    }

    /**
     * When GDPRHelper.needInitSDK returns false, the request carries npa=1, the network extra that
     * asks AdMob for non-personalized ads.
     */
    private AdRequest getRequest(Context context) {
        Bundle extras = new Bundle();
        if (!GDPRHelper.getInstance().needInitSDK(context)) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }


    /**
     * Counts consecutive quick video retries for reloadVideoForFailed.
     */
    private int reloadCount = 0;

    //视频广告加载失败延迟加载
    private void reloadVideoForFailed() {
        // While online, the first five failures retry after 5 seconds each; the sixth finds the
        // count at 5, resets it and waits 60 seconds, and the cycle starts again. Being offline
        // always waits 60 seconds and resets the count.
        long delay = 1 * 60 * 1000;
        if (isNetworkAvailable(mContext) && reloadCount < 5) {
            reloadCount += 1;
            delay = 5 * 1000;
        } else {
            reloadCount = 0;
        }
        reloadVideoDelay(delay);
    }


    /**
     * 延迟加载视频
     */
    private void reloadVideoDelay(long delay) {
        // Posts a one-off loadVideo on the main handler after the given delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadVideo();
            }
        }, delay);
    }

    /**
     * Returns true as soon as any network reports CONNECTED; no connectivity service or no
     * connected network gives false.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null) {
            return false;
        }

        NetworkInfo[] infos = conMgr.getAllNetworkInfo();
        for (NetworkInfo ni : infos) {
            if (ni.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Server upTypes used here: 1 request, 2 success, 3 show, 4 click, 5 platform request, 6
     * platform callback, 12 platform click.
     */
    protected void reportRequestAd(int adType, String adzId) {
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 1;
        com.b.g.b.getInstance().reportSever(param);
        adsOnNewEvent(0, adType, adzId);
    }

    protected void reportRequestAdScucess(int adType, String adzId) {
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 2;
        com.b.g.b.getInstance().reportSever(param);
        BaseActivityHelper.onEventByAds(AdEventSuccess[adType]);
        adsOnNewEvent(1, adType, adzId);
    }

    protected void reportShowAd(int adType, String adzId) {
        // Arms the shared click flag so the next click on any format is reported once.
        canReportClick = true;
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 3;
        com.b.g.b.getInstance().reportSever(param);
        BaseActivityHelper.onEventByAds(AdEventShow[adType]);
        adsOnNewEvent(2, adType, adzId);
    }

    protected void reportClickAd(int adType, String adzId) {
        // Drops repeated clicks until the next show re-arms the flag, and each reported click also
        // sets the app's allow-show-interstitial flag to false.
        if(!canReportClick){
            return;
        }
        canReportClick = false;
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 4;
        com.b.g.b.getInstance().reportSever(param);
        UserApp.setAllowShowInter(false);
        BaseActivityHelper.onEventByAds(AdEventClick[adType]);
        adsOnNewEvent(3, adType, adzId);
    }

    /**
     * Sends one event named from dbt_ad_event by eventType with a map of SDK name, app id, zone
     * id, platform id and zone code; adType must be between 0 and 4.
     */
    public void adsOnNewEvent(int eventType, int adType, String adzId) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("jhsdk", "admob");
        eventData.put("appId", com.b.g.a.getInstance().appId);
        eventData.put("adzId", adzId);
        eventData.put("platId", String.valueOf(platformId));
        eventData.put("adzCode", dbt_ad_adzCode[adType]);
        BaseActivityHelper.onNewEvent(dbt_ad_event[eventType], eventData, new int[]{4, 2});
    }

    @Override
    public void reSetConfig(Map<String, com.b.b.c> configMap) {
        super.reSetConfig(configMap);
    }

    @Override
    public void reportVideoRequest() {
        // Does nothing until initVideo has set a video zone id, and the same guard applies to the
        // back and click reports below.
        if (TextUtils.isEmpty(mVideoAdzId)) {
            return;
        }
        reportPlatformRequest(4, mVideoAdzId);
    }

    @Override
    public void reportVideoBack() {
        if (TextUtils.isEmpty(mVideoAdzId)) {
            return;
        }
        reportPlatformBack(4, mVideoAdzId);
    }

    @Override
    public void reportVideoClick() {
        if (TextUtils.isEmpty(mVideoAdzId)) {
            return;
        }
        reportPlatformClick(4, mVideoAdzId);
    }

    public void reportPlatformRequest(int adType, String adzId) {
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 5;
        com.b.h.c.LogDByDebug("DAUBaseController 游戏位请求 5 param : " + param);
        com.b.g.b.getInstance().reportSever(param);
    }

    public void reportPlatformBack(int adType, String adzId) {
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 6;
        com.b.h.c.LogDByDebug("DAUBaseController 游戏位成功 6 param : " + param);
        com.b.g.b.getInstance().reportSever(param);
    }

    public void reportPlatformClick(int adType, String adzId) {
        String param = com.b.g.b.getInstance().getParam(adType, platformId, adzId) + "&upType=" + 12;
        com.b.h.c.LogDByDebug("DAUBaseController 游戏位点击 12 param : " + param);
        com.b.g.b.getInstance().reportSever(param);
    }

}
