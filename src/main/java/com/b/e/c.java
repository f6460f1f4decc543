package com.b.e;

import com.b.a.m;

/**
 * interstitial adapter 回调: what com.b.a.m's notify methods report, naming the adapter.
 */
public interface c {
    /**
     * Each call names the adapter, so one listener can serve several adapters.
     */
    void onReceiveAdSuccess(m adapter);

    void onReceiveAdFailed(m adapter, String error);

    void onShowAd(m adapter);

    void onClickAd(m adapter);

    void onCloseAd(m adapter);
}
