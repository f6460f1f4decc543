package com.b.a;

import android.content.Context;

/**
 * 插屏 adapter 基类: the mediation core creates an adapter per platform config and drives it.
 */
public abstract class m {

    protected Context ctx;
    protected com.b.b.a adPlatConfig;
    private com.b.e.c adListener;

    /**
     * Keeps the listener that the notify methods report to.
     */
    public m(Context ctx, com.b.b.e adzConfig, com.b.b.a adPlatConfig, com.b.e.c adListener) {
        this.ctx = ctx;
        this.adPlatConfig = adPlatConfig;
        this.adListener = adListener;
    }

    public abstract boolean startRequestAd();

    public abstract void startShowAd();

    public abstract boolean isLoaded();

    public abstract void onFinishClearCache();

    public abstract void requestTimeOut();

    /**
     * Ends the request: the adapter drops what it loaded.
     */
    public void finish() {
        onFinishClearCache();
    }

    /**
     * Each notify passes this adapter, so one listener can tell apart the adapters it drives.
     */
    protected void notifyRequestAdSuccess() {
        adListener.onReceiveAdSuccess(this);
    }

    protected void notifyRequestAdFail(String error) {
        adListener.onReceiveAdFailed(this, error);
    }

    protected void notifyShowAd() {
        adListener.onShowAd(this);
    }

    protected void notifyClickAd() {
        adListener.onClickAd(this);
    }

    protected void notifyCloseAd() {
        adListener.onCloseAd(this);
    }
}
