/*
 * Base of each video adapter: stores the context, platform config and adapter listener, and leaves
 * loading, showing, clearing, pause, resume and timeout to subclasses. Subclasses report results
 * only through the notify methods, each of which passes this adapter to the com.b.e.i listener so
 * the caller can tell which adapter answered.
 */
package com.b.a;

import android.content.Context;

/**
 * 视频 adapter 基类: the mediation core creates an adapter per platform config and drives it.
 */
public abstract class q {

    protected Context ctx;
    protected com.b.b.a adPlatConfig;
    /**
     * Private, so subclasses cannot call the listener directly and reach it only through the
     * notify methods below.
     */
    private com.b.e.i adListener;

    public q(Context ctx, com.b.b.h adzConfig, com.b.b.a adPlatConfig, com.b.e.i adListener) {
        this.ctx = ctx;
        this.adPlatConfig = adPlatConfig;
        this.adListener = adListener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    public abstract void onFinishClearCache();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void requestTimeOut();

    /**
     * Ends the request: the adapter drops what it loaded.
     */
    public void finish() {
        // Ending a request runs the same clearing path a subclass implements, so finish needs no
        // override.
        onFinishClearCache();
    }

    protected void notifyRequestAdSuccess() {
        adListener.onVideoAdLoaded(this);
    }

    protected void notifyRequestAdFail(String error) {
        adListener.onVideoAdFailedToLoad(this, error);
    }

    protected void notifyVideoStarted() {
        adListener.onVideoStarted(this);
    }

    protected void notifyVideoCompleted() {
        adListener.onVideoCompleted(this);
    }

    protected void notifyVideoRewarded(String rewardType) {
        adListener.onVideoRewarded(this, rewardType);
    }

    protected void notifyCloseVideoAd() {
        adListener.onVideoAdClosed(this);
    }
}
