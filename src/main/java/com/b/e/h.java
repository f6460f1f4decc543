package com.b.e;

/**
 * splash 回调, handed in by the caller.
 */
public interface h {
    /**
     * There is no click callback, unlike the banner and interstitial listeners.
     */
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onCloseAd();
}
