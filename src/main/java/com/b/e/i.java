package com.b.e;

import com.b.a.q;

/**
 * video adapter 回调: what com.b.a.q's notify methods report, naming the adapter.
 */
public interface i {
    void onVideoAdLoaded(q adapter);

    void onVideoAdFailedToLoad(q adapter, String error);

    void onVideoStarted(q adapter);

    void onVideoCompleted(q adapter);

    /**
     * rewardType is the value the adapter passed to notifyVideoRewarded.
     */
    void onVideoRewarded(q adapter, String rewardType);

    void onVideoAdClosed(q adapter);
}
