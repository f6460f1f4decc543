/*
 * Adapts AppLovin interstitials to the superclass m. startRequestAd checks the zone id and the
 * Activity context, then loads at once or after f.getInstance().initSDK reports success. loadAd
 * runs on the UI thread, passes display, click and hide callbacks to
 * f.getInstance().addShowListener for that zone, and asks the AppLovin ad service for the next ad,
 * storing it and setting loaded on success. startShowAd later renders the stored ad through the
 * dialog from f.getInstance().getDialog, and onFinishClearCache resets both pieces of state so a
 * new request must follow.
 */
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * @descrption 参数: 插屏 广告id
 */
public class ApplovinInterstitial extends m {

    public static final int ADPLAT_ID = 657;
    public static final int ADPLAT_ID2 = 658;
    public static final int ADPLAT_ID3 = 659;

    private boolean loaded;
    private AppLovinAd interstitialAd;

    private boolean mIsCallBack = false;

    public ApplovinInterstitial(Context ctx,
                                com.b.b.e adPlat,
                                com.b.b.a adPlatConfig,
                                com.b.e.c adListener) {
        super(ctx, adPlat, adPlatConfig, adListener);
    }

    @Override
    public boolean startRequestAd() {
        // Cleared before any early return, so isLoaded reports false while a new request is
        // pending or after one is refused.
        loaded = false;

        // Only the first comma-separated value is used as the zone id; for "a,b" the pid is "a".
        // An input of "," splits to an empty array and takes the else branch, while ",b" gives an
        // empty first value that the isEmpty check refuses.
        String[] splits = adPlatConfig.adIdVals.split(",");
        final String pid;
        if (splits.length >= 1) {
            pid = splits[0];
            log("广告开始 pid : " + pid);
            if (TextUtils.isEmpty(pid)) {
                return false;
            }
        } else {
            return false;
        }


        // ctx must be an Activity, since any other Context makes this cast throw; a finishing
        // Activity refuses the request.
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return false;
        }

        if (f.getInstance().isInit()) {
            loadAd(pid);
        } else {
            f.getInstance().initSDK(ctx, new f.a() {
                @Override
                public void onInitSucceed() {
                    log("onInitSucceed");
                    loadAd(pid);
                }
            });
        }

        // True only means the request was started; the outcome arrives later through
        // notifyRequestAdSuccess or notifyRequestAdFail.
        return true;
    }

    private void loadAd(final String pid) {

        log("loadAd");
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // Reset for each load so that the guard in the load callbacks lets exactly one of
               // them report for this request.
               mIsCallBack=false;
                f.getInstance().addShowListener(pid, new f.b() {

                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        log("adDisplayed");
                        notifyShowAd();
                    }

                    @Override
                    public void adClicked(AppLovinAd appLovinAd) {
                        log("adClicked");
                        notifyClickAd();
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        log("adHidden");
                        notifyCloseAd();
                    }
                });
                AppLovinSdk.getInstance(ctx).getAdService().loadNextAdForZoneId(pid, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        // A repeated callback for the same load is ignored, so the superclass is
                        // told the result once per request.
                        if(mIsCallBack){
                            return;
                        }
                        mIsCallBack = true;
                        // isLoaded needs this flag as well as the stored ad.
                        loaded = true;
                        log("加载成功");
                        interstitialAd = appLovinAd;
                        log("interstitialAd : " + interstitialAd);
                        notifyRequestAdSuccess();
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if(mIsCallBack){
                            return;
                        }
                        mIsCallBack = true;
                        log("加载失败");
                        notifyRequestAdFail(String.valueOf(errorCode));
                    }
                });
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
                // Showing before an ad was received, or after onFinishClearCache, does nothing and
                // produces no callback.
                if (interstitialAd != null) {
                    if(!loaded){
                        return;
                    }
                    log("startShowAd interstitialAd : " + interstitialAd);

                    AppLovinInterstitialAdDialog applovinDialog = f.getInstance().getDialog(ctx);
                    applovinDialog.showAndRender(interstitialAd);
                    // Reopens the load-result guard once the ad has been handed to the dialog.
                    mIsCallBack=false;
                }
            }
        });


    }

    @Override
    public boolean isLoaded() {
        return interstitialAd != null && loaded;
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        // Dropping the ad and the flag keeps isLoaded false until a later adReceived.
        if(interstitialAd!=null){
            interstitialAd = null;
        }
        loaded = false;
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
        // Each message is prefixed with the platform id from the config and this tag, then passed
        // to com.b.h.c.LogDByDebug.
        String tag = "------Applovin Interstitial ";
        com.b.h.c.LogDByDebug(adPlatConfig.platId + tag + log);
    }

}
