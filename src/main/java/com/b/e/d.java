package com.b.e;

/**
 * interstitial 回调, handed in by the caller.
 */
public interface d {
    /**
     * The same listener type serves both the normal and the home interstitial slot.
     */
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
