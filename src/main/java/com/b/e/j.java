package com.b.e;

/**
 * video 回调, handed in by the caller.
 */
public interface j {
    /**
     * The same events as com.b.e.i, but without the adapter argument.
     */
    void onVideoAdLoaded();

    void onVideoAdFailedToLoad(String error);

    void onVideoStarted();

    void onVideoCompleted();

    void onVideoRewarded(String rewardType);

    void onVideoAdClosed();
}
