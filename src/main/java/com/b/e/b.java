package com.b.e;

/**
 * banner 回调, handed in by the caller.
 */
public interface b {
    /**
     * Unlike com.b.e.c, these calls carry no adapter; the caller gets only the event.
     */
    void onReceiveAdSuccess();

    void onReceiveAdFailed(String error);

    void onShowAd();

    void onClickAd();

    void onCloseAd();
}
