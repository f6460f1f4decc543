package com.b.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.b.AdsTestBase;
import com.b.a.o;
import com.google.ads.consent.GDPRHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.pdragon.ad.FeedAdsType;
import com.pdragon.common.BaseActivityHelper;
import com.pdragon.common.UserApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest extends AdsTestBase {

    /**
     * A new AdmobAds singleton for each test. Tests cast it to AdmobAds where they need to read
     * adUnitId.
     */
    private b ads;

    /**
     * Nulling the static instance makes getInstance build a new object, so no slot, timer or
     * config carries over from an earlier test. The interstitial flag is turned back on because a
     * banner click turns it off.
     */
    @Before
    public void newAds() {
        AdmobAds.instance = null;
        ads = AdmobAds.getInstance();
        ads.initApplication(activity.getApplication());
        UserApp.setAllowShowInter(true);
    }

    /**
     * Sets both ids from one string. For example, "unit-b" gives zone "adz-unit-b", which report
     * strings quote, and unit "unit-b". An empty string makes the stub loaders fail at once, which
     * the retry tests rely on. A "app,unit" pair and malformed values are tried in the id test.
     */
    private static <T extends com.b.b.c> T config(T config, String ids) {
        config.adzId = "adz-" + ids;
        config.adzUnionIdVals = ids;
        return config;
    }

    /**
     * Draining the looper delivers the SDK's posted initialisation answer before the test requests
     * any slot.
     */
    private void startSdk() {
        ads.initAds(activity);
        idle(0);
    }

    /**
     * Counts the log lines under the tag whose message matches exactly. It is used to count load
     * attempts and forwarded lifecycle calls.
     */
    private int logged(String tag, String message) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            n += item.msg.equals(message) ? 1 : 0;
        }
        return n;
    }

    /**
     * All four slots are requested before the SDK has answered. No event appears until the looper
     * runs, then banner, interstitial and home interstitial each report one success and the video
     * one load.
     */
    @Test
    public void slotsAskedForBeforeTheSdkAnsweredAreSetUpWhenItDoes() {
        ads.initAds(activity);
        ads.initBanner(config(new com.b.b.d(), "unit-b"), activity, listener(com.b.e.b.class));
        ads.initInterstitial(config(new com.b.b.e(), "unit-i"), activity, listener(com.b.e.d.class));
        com.b.b.e home = config(new com.b.b.e(), "unit-h");
        home.homeinters = 1;
        ads.initHomeInterstitial(home, activity, listener(com.b.e.d.class));
        ads.initVideo(config(new com.b.b.h(), "unit-v"), activity, listener(com.b.e.j.class));
        assertTrue(events.isEmpty());

        idle(0);

        assertEquals(3, count("onReceiveAdSuccess"));
        assertEquals(1, count("onVideoAdLoaded"));
        assertTrue(ads.isInterstitialReady(""));
        assertTrue(ads.isHomeInterstitialReady(""));
        assertTrue(ads.isVideoReady());
    }

    /**
     * showBanner before the load only records "1" in the global param. The load then shows the
     * view and resets the param to "0". Two clicks give one click event and one report of each
     * kind.
     */
    @Test
    public void bannerAskedForBeforeItLoadedShowsOnceLoadedAndCountsOneClickPerImpression() throws Exception {
        startSdk();
        ads.initBanner(config(new com.b.b.d(), "unit-b"), activity, listener(com.b.e.b.class));
        ads.showBanner(1);
        assertEquals("1", UserApp.curApp().getGParamValue(AdmobAds.KEY_DBT_ADMOB_SHOWBANNER));

        idle(0);

        // The banner container is the first child of the activity's content view, and the AdView
        // is its first child.
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        AdView adView = (AdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("0", UserApp.curApp().getGParamValue(AdmobAds.KEY_DBT_ADMOB_SHOWBANNER));
        adView.performClick();
        adView.performClick();
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd", "onClickAd"), events);
        // A banner click turns off interstitials app-wide.
        assertFalse(UserApp.isAllowShowInter());

        ads.hiddenBanner();
        assertEquals(View.GONE, adView.getVisibility());
        List<String> reports = reports();
        assertEquals(1, Collections.frequency(reports, report(0, "adz-unit-b", 3)));
        assertEquals(1, Collections.frequency(reports, report(0, "adz-unit-b", 4)));
    }

    /**
     * An empty id fails on the first load. At 14 s there is still one failure and at 15 s a second
     * one, so the retry waits 15000 ms of looper time.
     */
    @Test
    public void failedBannerLoadIsRetriedEvery15Seconds() {
        startSdk();
        ads.initBanner(config(new com.b.b.d(), ""), activity, listener(com.b.e.b.class));
        idle(0);
        assertEquals(1, events.size());
        idle(14_000);
        assertEquals(1, events.size());
        idle(1_000);
        assertEquals(Arrays.asList("onReceiveAdFailed Admob Banner FailedToLoad = 1",
                "onReceiveAdFailed Admob Banner FailedToLoad = 1"), events);
    }

    /**
     * Opening an interstitial in the stub closes it at once. It reloads, because it is ready again
     * after 3 s of looper time. idle moves only the looper clock, so the show at 156 is still
     * under two real seconds after the close and is refused. Thread.sleep lets real time pass, and
     * the next show succeeds.
     */
    @Test
    public void interstitialShowsReloadsAfterCloseAndIsRefusedWithin2SecondsOfAClose() throws Exception {
        startSdk();
        ads.initInterstitial(config(new com.b.b.e(), "unit-i"), activity, listener(com.b.e.d.class));
        idle(0);
        assertTrue(ads.isInterstitialReady(""));

        ads.showInterstitial("");
        idle(0);
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd", "onCloseAd"), events);
        assertFalse(ads.isInterstitialReady(""));
        idle(3_000);
        assertTrue(ads.isInterstitialReady(""));

        ads.showInterstitial("");
        idle(0);
        assertEquals(1, count("onShowAd"));
        Thread.sleep(2_000);
        ads.showInterstitial("");
        idle(0);
        assertEquals(2, count("onShowAd"));
        assertTrue(reports().contains(report(1, "adz-unit-i", 6)));
    }

    /**
     * One failure up to 29 s and a second at 30 s, so a failed interstitial reloads 30000 ms after
     * the failure.
     */
    @Test
    public void failedInterstitialLoadIsRetriedAfter30Seconds() {
        startSdk();
        ads.initInterstitial(config(new com.b.b.e(), ""), activity, listener(com.b.e.d.class));
        idle(29_000);
        assertEquals(1, events.size());
        idle(1_000);
        assertEquals(2, count("onReceiveAdFailed Admob Interstitial FailedToLoad = 1"));
    }

    /**
     * The interstitial slot ignores a config with homeinters 1, and the home slot ignores one with
     * the default value, so neither loads and no event appears. Only the matching home config
     * loads.
     */
    @Test
    public void homeInterstitialServesOnlyHomeintersOneAndTheOtherSlotOnlyZero() {
        startSdk();
        com.b.b.e home = config(new com.b.b.e(), "unit-h");
        home.homeinters = 1;
        ads.initInterstitial(home, activity, listener(com.b.e.d.class));
        ads.initHomeInterstitial(config(new com.b.b.e(), "unit-i"), activity, listener(com.b.e.d.class));
        idle(0);
        assertTrue(events.isEmpty());

        ads.initHomeInterstitial(home, activity, listener(com.b.e.d.class));
        idle(0);
        assertTrue(ads.isHomeInterstitialReady(""));
        assertFalse(ads.isInterstitialReady(""));
        ads.showHomeInterstitial("");
        idle(0);
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd", "onCloseAd"), events);
        assertFalse(ads.isHomeInterstitialReady(""));
    }

    /**
     * The splash controls sit in the view with id 10008 inside the content view's last child:
     * child 0 is the countdown text and child 1 the close text.
     */
    private ViewGroup showSplash(String ids) {
        ads.showSplash(new FrameLayout(activity), config(new com.b.b.g(), ids), activity, listener(com.b.e.h.class));
        idle(0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1).findViewById(10008);
    }

    @Test
    public void splashLaysOutTheAdFullScreenAndCloseClosesIt() throws Exception {
        // The splash starts loading without startSdk, and it still shows after one idle.
        ViewGroup skip = showSplash("unit-s");
        assertEquals(Arrays.asList("onReceiveAdSuccess", "onShowAd"), events);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().height);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Install", ((Button) adView.getCallToActionView()).getText().toString());
        assertEquals("5", ((TextView) skip.getChildAt(0)).getText().toString());
        TextView close = (TextView) skip.getChildAt(1);
        assertEquals("Close", close.getText().toString());

        // A click on close ends the splash with onCloseAd, and both reports follow.
        close.performClick();
        assertEquals("onCloseAd", events.get(2));
        List<String> reports = reports();
        assertTrue(reports.contains(report(2, "adz-unit-s", 2)));
        assertTrue(reports.contains(report(2, "adz-unit-s", 3)));
    }

    /**
     * The countdown runs in real time. After removeSplash, 1.5 s of sleep leaves it at "5". The
     * second splash is polled for up to 10 s until it closes itself at "0", with exactly one close
     * event.
     */
    @Test
    public void splashCountdownClosesItAndRemoveSplashStopsIt() throws Exception {
        TextView count = (TextView) showSplash("unit-s").getChildAt(0);
        ads.removeSplash(activity);
        Thread.sleep(1_500);
        idle(0);
        assertEquals("5", count.getText().toString());

        count = (TextView) showSplash("unit-s").getChildAt(0);
        long end = System.currentTimeMillis() + 10_000;
        while (count("onCloseAd") == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals("0", count.getText().toString());
        assertEquals(1, count("onCloseAd"));
    }

    /**
     * initAds is never called here, so no load answers within the 3 s limit. After 4 s of real
     * time the splash fails once with its timeout message, and no splash view is left.
     */
    @Test
    public void splashWithoutAnAnswerIn3SecondsFailsAndALaterLoadIsIgnored() throws Exception {
        ads.showSplash(new FrameLayout(activity), config(new com.b.b.g(), "unit-s"), activity, listener(com.b.e.h.class));
        Thread.sleep(4_000);
        idle(0);
        assertEquals(Arrays.asList("onReceiveAdFailed Splash请求超时"), events);
        assertNull(activity.findViewById(10008));
    }

    /**
     * showVideo before any load fails synchronously, before the looper runs. After a full play,
     * the close starts the next load. Three load reports follow: the first load, the reload after
     * the close, and the explicit loadVideo.
     */
    @Test
    public void rewardedVideoShowsRewardsClosesAndLoadsTheNext() throws Exception {
        ads.initAds(activity);
        ads.initVideo(config(new com.b.b.h(), "unit-v"), activity, listener(com.b.e.j.class));
        ads.showVideo();
        assertEquals(Arrays.asList("onVideoAdFailedToLoad 播放失败"), events);
        events.clear();
        idle(0);
        assertTrue(ads.isVideoReady());

        ads.showVideo();
        idle(0);
        assertEquals(Arrays.asList("onVideoAdLoaded", "onVideoStarted", "onVideoRewarded reward", "onVideoCompleted",
                "onVideoAdClosed", "onVideoAdLoaded"), events);
        ads.loadVideo();
        idle(0);
        assertEquals(3, Collections.frequency(reports(), report(4, "adz-unit-v", 1)));
    }

    /**
     * Starts a video slot with an empty id so that every load fails. It advances the looper one
     * second at a time, up to 120, and returns the seconds until the next logged load attempt, or
     * -1 if none comes.
     */
    private long secondsToRetry() {
        ads.initVideo(config(new com.b.b.h(), ""), activity, listener(com.b.e.j.class));
        idle(0);
        int loads = logged(com.b.h.c.TAG, "loadVideo");
        for (int s = 1; s <= 120; s++) {
            idle(1_000);
            if (logged(com.b.h.c.TAG, "loadVideo") > loads) {
                return s;
            }
        }
        return -1;
    }

    /**
     * Online, five failed loads each retry after 5 s, the sixth after 60 s, and then the count
     * starts over at 5 s. Once every network is set to disconnected, the next retry waits 60 s
     * even though the count is low.
     */
    @Test
    public void failedVideoLoadsRetryAfter5SecondsFiveTimesWhileOnlineElseAfter60() {
        startSdk();
        for (int i = 0; i < 5; i++) {
            assertEquals(5, secondsToRetry());
        }
        assertEquals(60, secondsToRetry());
        assertEquals(5, secondsToRetry());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        assertEquals(60, secondsToRetry());
    }

    /**
     * A native request before initAds fails at once with the init message. After startup the
     * second event carries the list of wrapped ads, and the map holds the views and type. No show
     * is reported until the host calls onShowNativeAd. A click before that call is not reported,
     * and two clicks after it give one click report.
     */
    @Test
    public void nativeAdIsWrappedWithItsViewsAndItsShowReportedWhenTheHostSaysSo() throws Exception {
        ads.requestNativeAds(config(new com.b.b.f(), "unit-n"), 1, activity, listener(com.b.e.f.class));
        assertEquals("onReceiveNativeAdFailed requestNativeAds onAdFailedToLoad mMobileAdsInit is false", events.get(0));
        startSdk();
        ads.requestNativeAds(config(new com.b.b.f(), "unit-n"), 1, activity, listener(com.b.e.f.class));
        idle(0);

        List<?> received = (List<?>) eventArgs.get(1)[0];
        assertEquals(1, received.size());
        o nativeAd = (o) received.get(0);
        HashMap<String, Object> content = nativeAd.getContent();
        assertTrue(content.get("parent_view") instanceof UnifiedNativeAdView);
        assertEquals("Install", ((Button) content.get("active_view")).getText().toString());
        assertEquals("Headline", ((TextView) content.get("title_view")).getText().toString());
        assertEquals("Body", ((TextView) content.get("subtitle_view")).getText().toString());
        assertNotNull(content.get("icon_view"));
        assertNotNull(content.get("media_view"));
        assertEquals(FeedAdsType.DATA_VIEW_ADMOB, content.get("type"));
        assertFalse(reports().contains(report(3, "adz-unit-n", 3)));

        View active = (View) content.get("active_view");
        active.performClick();
        nativeAd.onShowNativeAd((View) content.get("parent_view"));
        active.performClick();
        active.performClick();
        List<String> reports = reports();
        assertEquals(1, Collections.frequency(reports, report(3, "adz-unit-n", 3)));
        assertEquals(1, Collections.frequency(reports, report(3, "adz-unit-n", 4)));
    }

    /**
     * Removes the native ad's body text, so the ad lacks an asset the wrapper needs.
     */
    @Implements(UnifiedNativeAd.class)
    public static class ShadowAdWithoutBody {
        @Implementation
        public String getBody() {
            return null;
        }
    }

    /**
     * Robolectric applies shadows only to instrumented classes, so the package of the shadowed
     * class has to be listed here.
     */
    @Test
    @Config(shadows = ShadowAdWithoutBody.class, instrumentedPackages = "com.google.android.gms.ads.formats")
    public void nativeAdMissingAnAssetIsDroppedAsAFailure() throws Exception {
        startSdk();
        ads.requestNativeAds(config(new com.b.b.f(), "unit-n"), 1, activity, listener(com.b.e.f.class));
        idle(0);
        assertEquals(Arrays.asList("onReceiveNativeAdFailed requestNativeAds appInstallAd is null"), events);
        assertFalse(reports().contains(report(3, "adz-unit-n", 2)));
    }

    /**
     * The reportVideoRequest call before any slot exists adds no report: the list starts with the
     * first load's report. The final analytics line lists the slot's zone, platform id, app id,
     * SDK name and ad kind.
     */
    @Test
    public void reportsAndAnalyticsEventsAreSentForEachStepAndThePlatformsSlots() throws Exception {
        ads.reportVideoRequest();
        startSdk();
        ads.initVideo(config(new com.b.b.h(), "unit-v"), activity, listener(com.b.e.j.class));
        idle(0);
        ads.showVideo();
        idle(0);
        ads.reportVideoRequest();
        ads.reportVideoBack();
        ads.reportVideoClick();

        List<String> reports = reports();
        assertEquals(Arrays.asList(report(4, "adz-unit-v", 1), report(4, "adz-unit-v", 2), report(4, "adz-unit-v", 3),
                report(4, "adz-unit-v", 4), report(4, "adz-unit-v", 1), report(4, "adz-unit-v", 2),
                report(4, "adz-unit-v", 5), report(4, "adz-unit-v", 6), report(4, "adz-unit-v", 12)), reports);
        assertEquals(1, logged(BaseActivityHelper.TAG, "video_click"));
        assertEquals(1, logged(BaseActivityHelper.TAG,
                "dbt_ad_click {adzId=adz-unit-v, platId=108, appId=app-1, jhsdk=admob, adzCode=VIDEO} [4, 2]"));
    }

    /**
     * The log is cleared so that load-time lines do not count. pause and resume must each reach
     * the banner and the rewarded video exactly once. reSetConfig must store the given map, and
     * ctx must still be the activity.
     */
    @Test
    public void lifecycleReachesTheBannerAndTheVideoAndKeepsTheConfig() {
        startSdk();
        ads.initBanner(config(new com.b.b.d(), "unit-b"), activity, listener(com.b.e.b.class));
        ads.initVideo(config(new com.b.b.h(), "unit-v"), activity, listener(com.b.e.j.class));
        idle(0);
        ShadowLog.clear();

        ads.pause(activity);
        assertEquals(1, logged(AdView.TAG, "pause"));
        assertEquals(1, logged(RewardedVideoAd.TAG, "pause"));
        ads.resume(activity);
        assertEquals(1, logged(AdView.TAG, "resume"));
        assertEquals(1, logged(RewardedVideoAd.TAG, "resume"));
        ads.stop(activity);
        ads.onConfigurationChanged(activity, new Configuration());
        assertFalse(ads.onBackPressed());
        Map<String, com.b.b.c> configs = new HashMap<>();
        ads.reSetConfig(configs);
        assertEquals(configs, ads.configMap);
        assertEquals(activity, ads.ctx);
    }

    /**
     * A single value is used as the unit id, and in "app,unit-2" the unit is the part after the
     * comma. A lone comma or null aborts both native requests with no event, and adUnitId keeps
     * its previous value.
     */
    @Test
    public void adIdsAreUnitOrAppCommaUnitAndAnythingElseAbortsSilently() {
        startSdk();
        AdmobAds admob = (AdmobAds) ads;
        ads.initInterstitial(config(new com.b.b.e(), "unit-1"), activity, listener(com.b.e.d.class));
        assertEquals("unit-1", admob.adUnitId);
        ads.initInterstitial(config(new com.b.b.e(), "app,unit-2"), activity, listener(com.b.e.d.class));
        assertEquals("unit-2", admob.adUnitId);
        idle(0);
        assertEquals(2, count("onReceiveAdSuccess"));

        ads.requestNativeAds(config(new com.b.b.f(), ","), 1, activity, listener(com.b.e.f.class));
        ads.requestNativeAds(config(new com.b.b.f(), null), 1, activity, listener(com.b.e.f.class));
        idle(0);
        assertEquals(2, events.size());
        assertEquals("unit-2", admob.adUnitId);
    }

    /**
     * getRequest is private, so reflection reaches it. With the stub's default consent the request
     * has no "npa" extra; once consent is withdrawn it carries "1".
     */
    @Test
    public void requestsAskForNonPersonalisedAdsOnlyWithoutConsent() throws Exception {
        Method getRequest = AdmobAds.class.getDeclaredMethod("getRequest", Context.class);
        getRequest.setAccessible(true);
        Bundle extras = ((AdRequest) getRequest.invoke(ads, activity)).getNetworkExtrasBundle(AdMobAdapter.class);
        assertNull(extras.getString("npa"));
        GDPRHelper.getInstance().setConsent(false);
        extras = ((AdRequest) getRequest.invoke(ads, activity)).getNetworkExtrasBundle(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
    }
}
