package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 * A loaded banner is a plain green strip of its size; a click on it reports clicked, opened and
 * left-application.
 */
public class AdView extends FrameLayout {

    public static final String TAG = "AdView";

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // An unset ad unit id reports error 1 here; the real AdView throws
                // IllegalStateException instead.
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
                setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
                adListener.onAdLoaded();
            }
        });
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    @Override
    public boolean performClick() {
        super.performClick();
        adListener.onAdClicked();
        adListener.onAdOpened();
        adListener.onAdLeftApplication();
        return true;
    }
}
