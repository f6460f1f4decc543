/*
 * Adapts the AppLovin incentivized interstitial to the superclass q. startRequestAd stores the
 * first configured zone id in mPid, checks the Activity context, and loads at once or after
 * f.getInstance().initSDK reports success. loadAd creates the AppLovin object once on the UI
 * thread and preloads it with one shared listener that forwards success or the error code.
 * startShowAd shows it only when AppLovin reports it ready, mapping playback and display events to
 * the notifyVideo callbacks, and onFinishClearCache discards the object so the next load creates a
 * fresh one.
 */
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * @descrption 参数: 视频 广告id
 */
public class ApplovinRewarded extends q {

    public static final int ADPLAT_ID = 657;
    public static final int ADPLAT_ID2 = 658;
    public static final int ADPLAT_ID3 = 659;

    private AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * Set by startRequestAd before loadAd reads it; an empty value never reaches loadAd because
     * the request is refused first.
     */
    private String mPid;
    /**
     * One listener instance is reused for every preload.
     */
    private AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {

        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            log("adReceived");
            // No ready flag is stored here; isLoaded asks the AppLovin object directly.
            notifyRequestAdSuccess();
        }

        @Override
        public void failedToReceiveAd(int errorCode) {
            log("failedToReceiveAd");
            // The numeric error code is passed on as its decimal string.
            notifyRequestAdFail(String.valueOf(errorCode));
        }
    };

    public ApplovinRewarded(Context ctx,
                            com.b.b.h adPlat,
                            com.b.b.a adPlatConfig,
                            com.b.e.i adListener) {
        super(ctx, adPlat, adPlatConfig, adListener);
    }

    @Override
    public boolean startRequestAd() {

        // Same id rule as the interstitial: for "x,y" only "x" is used, "," yields an empty array,
        // and an empty first value is refused.
        String[] splits = adPlatConfig.adIdVals.split(",");
        if (splits.length >= 1) {
            mPid = splits[0];
            log("广告开始 pid : " + mPid);
            if (TextUtils.isEmpty(mPid)) {
                return false;
            }
        } else {
            return false;
        }

        // The later casts need ctx to be an Activity; a finishing one refuses the request.
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return false;
        }

        if(f.getInstance().isInit()){
            loadAd();
        }else{
            f.getInstance().initSDK(ctx, new f.a() {
                @Override
                public void onInitSucceed() {
                    log(" onInitSucceed");
                    loadAd();
                }
            });
        }

        // True means the load was started, not that an ad is ready.
        return true;
    }

    private void loadAd(){
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                log("广告请求 ");
                // Created only when absent, so the zone id it keeps is the mPid of the first load
                // after construction or after onFinishClearCache; a later mPid does not reach an
                // existing object.
                if (rewardedAd == null) {
                    rewardedAd = AppLovinIncentivizedInterstitial.create(mPid, AppLovinSdk.getInstance(ctx));
                }
                // Every call preloads again with the shared listener, so each preload result
                // reaches notifyRequestAdSuccess or notifyRequestAdFail.
                rewardedAd.preload(listener);
            }
        });
    }

    @Override
    public void startShowAd() {

        log("startShowAd");

        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return;
        }

        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When nothing is ready the show does nothing and sends no close or failure
                // callback.
                if (rewardedAd != null && rewardedAd.isAdReadyToDisplay()) {

                    rewardedAd.show(ctx, null, new AppLovinAdVideoPlaybackListener() {
                        @Override
                        public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                            log("videoPlaybackBegan");
                        }

                        @Override
                        public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                            // Reward is granted only when the video was watched fully; a closed or
                            // skipped video ends without it.
                            log("videoPlaybackEnded");
                            // Completion is reported on every playback end, whether or not the
                            // video was fully watched.
                            notifyVideoCompleted();
                            if (fullyWatched) {
                                notifyVideoRewarded("");
                            }

                        }
                    }, new AppLovinAdDisplayListener() {
                        @Override
                        public void adDisplayed(AppLovinAd appLovinAd) {
                            log("adDisplayed");
                            // Video start is reported when the ad is displayed; videoPlaybackBegan
                            // only logs.
                            notifyVideoStarted();
                        }

                        @Override
                        public void adHidden(AppLovinAd appLovinAd) {
                            log("adHidden");
                            // Hiding the ad is what reports the close to the superclass.
                            notifyCloseVideoAd();
                        }
                    }, new AppLovinAdClickListener() {
                        @Override
                        public void adClicked(AppLovinAd appLovinAd) {
                            // Clicks are only logged and reach no notify method.
                            log("adClicked");
                        }
                    });

                }
            }
        });


    }

    @Override
    public boolean isLoaded() {
        // Readiness comes from the AppLovin object rather than a local flag, so it is false once
        // onFinishClearCache has dropped the object.
        return rewardedAd != null && rewardedAd.isAdReadyToDisplay();
    }

    @Override
    public void onFinishClearCache() {
        log(" onFinishClearCache");

        // Dropping the object makes the next loadAd create a new one with the current mPid.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    /**
     * Pause and resume need no work here; both overrides are empty.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestTimeOut() {
        log(" requestTimeOut");
        // Calls the inherited finish(); this adapter adds only the log line.
        finish();
    }

    /**
     * 打印日志
     *
     * @param log 日志内容
     */
    private void log(String log) {
        // Same prefix scheme as the interstitial: platform id, then this Video tag, then the
        // message.
        String tag = "------Applovin Video ";
        com.b.h.c.LogDByDebug(adPlatConfig.platId + tag + log);
    }

}
