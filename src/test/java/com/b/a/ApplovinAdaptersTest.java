/*
 * Tests the AppLovin interstitial and rewarded adapters against the AppLovin SDK inside
 * Robolectric, reading adapter state and the listener events recorded by AdsTestBase. Each test
 * resets the shared f singleton first, so SDK start and zone listeners begin fresh. Two shadow
 * classes replace SDK calls, one to deliver several load answers for one request and one to end a
 * video partway, and are enabled only on the tests that name them.
 */
package com.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.b.AdsTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ApplovinAdaptersTest extends AdsTestBase {

    @Before
    public void newSdkState() {
        // Without this the static singleton would keep the init flag and show listeners left by an
        // earlier test.
        f.instance = null;
    }

    private com.b.b.a plat(String adIdVals) {
        com.b.b.a config = new com.b.b.a();
        config.adIdVals = adIdVals;
        // Used for both adapters, so interstitial and rewarded configs carry the same platId.
        config.platId = ApplovinInterstitial.ADPLAT_ID;
        return config;
    }

    private ApplovinInterstitial interstitial(String adIdVals) {
        return new ApplovinInterstitial(activity, new com.b.b.e(), plat(adIdVals), listener(com.b.e.c.class));
    }

    private ApplovinRewarded rewarded(String adIdVals) {
        return new ApplovinRewarded(activity, new com.b.b.h(), plat(adIdVals), listener(com.b.e.i.class));
    }

    @Test
    public void interstitialStartsTheSdkLoadsTheFirstZoneShowsAndClears() {
        ApplovinInterstitial inters = interstitial("zone-1,zone-2");
        assertTrue(inters.startRequestAd());
        // startRequestAd returns at once; the SDK's start answer lands on the main looper and sets
        // init only after idle(0).
        assertFalse(f.getInstance().isInit());
        idle(0);
        assertTrue(f.getInstance().isInit());
        assertEquals(Arrays.asList("onReceiveAdSuccess"), events);
        assertTrue(inters.isLoaded());

        inters.startShowAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        dialog.dismiss();
        idle(0);
        // The click inside the dialog and its dismissal reach the listener through f's router, as
        // onClickAd and then onCloseAd.
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), events);

        inters.onFinishClearCache();
        assertFalse(inters.isLoaded());
        inters.startRequestAd();
        idle(0);
        assertTrue(inters.isLoaded());
        inters.requestTimeOut();
        assertFalse(inters.isLoaded());
    }

    @Test
    public void anEmptyZoneOrAFinishingActivityIsRefused() {
        assertFalse(interstitial("").startRequestAd());
        // An empty string or a leading comma leaves the first field, the zone id, empty, and the
        // request is refused.
        assertFalse(interstitial(",zone-1").startRequestAd());
        assertFalse(rewarded("").startRequestAd());
        assertFalse(rewarded(",zone-1").startRequestAd());
        // After finish() requests with a valid zone are refused too, and since nothing started,
        // the SDK stays uninitialized and no events arrive.
        activity.finish();
        assertFalse(interstitial("zone-1").startRequestAd());
        assertFalse(rewarded("zone-1").startRequestAd());
        idle(0);
        assertTrue(events.isEmpty());
        assertFalse(f.getInstance().isInit());
    }

    @Implements(AppLovinAdService.class)
    public static class ShadowServiceAnsweringTwice {
        @Implementation
        public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
            // Answers one load with success, failure, then success again, to check the adapter
            // passes on only the first answer.
            listener.adReceived(new AppLovinAd(zoneId));
            listener.failedToReceiveAd(AppLovinAdService.NO_FILL);
            listener.adReceived(new AppLovinAd(zoneId));
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to the AppLovin SDK package.
     */
    @Test
    @Config(shadows = ShadowServiceAnsweringTwice.class, instrumentedPackages = "com.applovin.sdk")
    public void interstitialReportsOneAnswerPerRequest() {
        ApplovinInterstitial inters = interstitial("zone-1");
        inters.startRequestAd();
        idle(0);
        assertEquals(Arrays.asList("onReceiveAdSuccess"), events);
        inters.startShowAd();
        inters.startRequestAd();
        idle(0);
        // Each startRequestAd yields exactly one onReceiveAdSuccess, even though the shadow
        // answers three times per load.
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd", "onReceiveAdSuccess"), events);
    }

    @Test
    public void rewardedPreloadsShowsRewardsAndReportsAgainAfterClearing() {
        ApplovinRewarded video = rewarded("zone-v");
        assertTrue(video.startRequestAd());
        idle(0);
        assertTrue(video.isLoaded());
        // Pause and resume add no events, as the next assertion's list shows.
        video.onPause();
        video.onResume();

        video.startShowAd();
        idle(0);
        assertFalse(video.isLoaded());
        // The trailing space is the separator listener() adds before a String argument, so the
        // reward type arrives as a String.
        assertEquals(Arrays.asList("onVideoAdLoaded", "onVideoStarted", "onVideoCompleted", "onVideoRewarded ",
                "onVideoAdClosed"), events);

        video.onFinishClearCache();
        video.startRequestAd();
        idle(0);
        // A second onVideoAdLoaded shows that clearing lets the same adapter report a new load.
        assertEquals(2, count("onVideoAdLoaded"));
        assertTrue(video.isLoaded());
        video.requestTimeOut();
        assertFalse(video.isLoaded());
    }

    @Implements(AppLovinIncentivizedInterstitial.class)
    public static class ShadowVideoClosedHalfway {
        @Implementation
        public void show(Context context, AppLovinAdRewardListener rewardListener,
                         AppLovinAdVideoPlaybackListener playbackListener,
                         AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
            AppLovinAd ad = new AppLovinAd("zone-v");
            displayListener.adDisplayed(ad);
            // Playback ends at 40 percent viewed with the fully-watched flag false.
            playbackListener.videoPlaybackEnded(ad, 40, false);
            displayListener.adHidden(ad);
        }
    }

    @Test
    @Config(shadows = ShadowVideoClosedHalfway.class, instrumentedPackages = "com.applovin.adview")
    public void rewardedVideoClosedBeforeItsEndGivesNoReward() {
        ApplovinRewarded video = rewarded("zone-v");
        video.startRequestAd();
        idle(0);
        video.startShowAd();
        idle(0);
        // The list has no onVideoRewarded for the unfinished video, while onVideoCompleted is
        // still reported.
        assertEquals(Arrays.asList("onVideoAdLoaded", "onVideoStarted", "onVideoCompleted", "onVideoAdClosed"), events);
    }
}
