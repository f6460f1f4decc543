/*
 * Drives each ad type of the AdMob platform object once inside a Robolectric Activity, and prints
 * every listener call and log line that results. It first starts a ReportServer and points the app
 * settings at it, because each report builds its URL from those settings when the report is made.
 * Listeners are dynamic proxies from printer, which also collects received native ads into
 * nativeAds for the native step. Main-thread work posted by the SDKs runs when idle advances the
 * looper, so steps that wait for an answer idle before reading results. The AppLovin adapters are
 * then driven directly, and the run ends by printing the analytics log and counting the reports
 * the server received.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.b.a.ApplovinInterstitial;
import com.b.a.ApplovinRewarded;
import com.b.a.o;
import com.b.f.AdmobAds;
import com.b.f.b;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.pdragon.common.BaseActivityHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import reportserver.ReportServer;

/**
 * Plays the game's part: starts the stand-in report server, sets the app's settings, then drives
 * each ad type once and prints what each listener receives and the reports the server got.
 * Run it with: mvn test -Dtest=AdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    /**
     * Filled by the printer proxy when a listener gets onReceiveNativeAdSuccess; the native step
     * reads its first entry.
     */
    private final List<o> nativeAds = new java.util.ArrayList<>();

    @Test
    public void run() throws Exception {
        ReportServer server = new ReportServer();
        // Both settings must be in place before any ad call, since com.b.g.b reads appId and
        // reportUrl each time a report is built or sent.
        com.b.g.a.getInstance().appId = "example-app";
        com.b.g.a.getInstance().reportUrl = server.getUrl();
        // setup() takes the Activity through create, start and resume, so it has a content view
        // the banner and native steps can search.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        System.out.println("== 1. SDK start: slots asked for before the SDK answered");
        // Typed as the base class b, so every call below goes through the methods that class
        // declares.
        b ads = AdmobAds.getInstance();
        ads.initApplication(activity.getApplication());
        ads.initAds(activity);
        // Two comma-separated values follow the "appId,adUnitId" form of adzUnionIdVals; the other
        // slots pass one value, the "adUnitId" form.
        ads.initBanner(config(new com.b.b.d(), "banner-1", "ca-app,banner-unit"), activity, printer(com.b.e.b.class, "banner"));
        ads.initInterstitial(config(new com.b.b.e(), "inters-1", "inters-unit"), activity, printer(com.b.e.d.class, "interstitial"));
        com.b.b.e home = config(new com.b.b.e(), "home-1", "home-unit");
        // homeinters 1 marks this config as the home slot rather than the normal one (0).
        home.homeinters = 1;
        ads.initHomeInterstitial(home, activity, printer(com.b.e.d.class, "home interstitial"));
        ads.initVideo(config(new com.b.b.h(), "video-1", "video-unit"), activity, printer(com.b.e.j.class, "video"));
        // Runs the main-thread work already queued, so SDK start and load answers reach the
        // printers before the banner step.
        idle(0);

        System.out.println("== 2. Banner");
        ads.showBanner(1);
        // The banner container is read as the first child of the Activity's content view, and the
        // ad view as that container's first child.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View adView = ((ViewGroup) banner).getChildAt(0);
        System.out.println("banner shown: " + (adView.getVisibility() == View.VISIBLE));
        // Two clicks in a row; the printed listener lines show how many onClickAd calls they
        // produce.
        adView.performClick();
        adView.performClick();
        ads.hiddenBanner();

        System.out.println("== 3. Interstitial");
        System.out.println("interstitial ready: " + ads.isInterstitialReady(""));
        ads.showInterstitial("");
        idle(0);
        System.out.println("interstitial ready right after close: " + ads.isInterstitialReady(""));
        // Advances the looper clock 3 s, running any work due in that span, so readiness is
        // checked once at the close and once 3 s later.
        idle(3);
        System.out.println("interstitial ready 3 s after close: " + ads.isInterstitialReady(""));

        System.out.println("== 4. Home interstitial");
        System.out.println("home interstitial ready: " + ads.isHomeInterstitialReady(""));
        System.out.println("(an interstitial is refused within 2 s of a close: waiting them out)");
        // Thread.sleep passes wall-clock time, which idle does not; the wait covers the 2 s window
        // the printed line above gives.
        Thread.sleep(2000);
        ads.showHomeInterstitial("");
        idle(0);

        System.out.println("== 5. Splash");
        ads.showSplash(new FrameLayout(activity), config(new com.b.b.g(), "splash-1", "splash-unit"), activity, printer(com.b.e.h.class, "splash"));
        idle(0);
        // The countdown box is found by its view id; its first TextView is printed as the count
        // and its second is tapped as Close.
        ViewGroup countdown = activity.findViewById(10008);
        System.out.println("splash countdown box: " + ((TextView) countdown.getChildAt(0)).getText() + " "
                + ((TextView) countdown.getChildAt(1)).getText() + "; the user taps Close");
        countdown.getChildAt(1).performClick();
        ads.removeSplash(activity);

        System.out.println("== 6. Rewarded video");
        System.out.println("video ready: " + ads.isVideoReady());
        ads.showVideo();
        idle(0);
        System.out.println("video ready after the next load: " + ads.isVideoReady());

        System.out.println("== 7. Native");
        ads.requestNativeAds(config(new com.b.b.f(), "native-1", "native-unit"), 1, activity, printer(com.b.e.f.class, "native"));
        idle(0);
        // get(0) needs the printer to have collected at least one ad during idle(0); with none it
        // throws IndexOutOfBoundsException.
        HashMap<String, Object> content = nativeAds.get(0).getContent();
        System.out.println("native content: " + content.keySet());
        View nativeView = (View) content.get("parent_view");
        // The parent view is attached to the Activity before onShowNativeAd is reported, so the ad
        // is on screen when its show is reported.
        activity.addContentView(nativeView, new FrameLayout.LayoutParams(-1, -1));
        nativeAds.get(0).onShowNativeAd(nativeView);
        ((View) content.get("active_view")).performClick();

        System.out.println("== 8. Reporting of the host's video slot");
        ads.reportVideoRequest();
        ads.reportVideoBack();
        ads.reportVideoClick();

        System.out.println("== 9. Lifecycle");
        ads.pause(activity);
        ads.resume(activity);
        // Prints what the SDK classes logged under their own tags during pause and resume, read
        // back through ShadowLog.
        for (String tag : new String[]{AdView.TAG, RewardedVideoAd.TAG}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                System.out.println(tag + ": " + item.msg);
            }
        }
        ads.stop(activity);
        ads.onConfigurationChanged(activity, new Configuration());
        System.out.println("onBackPressed handled: " + ads.onBackPressed());
        // An empty map replaces the stored config map.
        ads.reSetConfig(new HashMap<String, com.b.b.c>());

        System.out.println("== 10. AppLovin interstitial adapter");
        com.b.b.a platConfig = new com.b.b.a();
        // The first comma-separated field, "zone-inters", is the zone id the adapter uses; "extra"
        // follows it.
        platConfig.adIdVals = "zone-inters,extra";
        platConfig.platId = ApplovinInterstitial.ADPLAT_ID;
        ApplovinInterstitial inters = new ApplovinInterstitial(activity, new com.b.b.e(), platConfig, printer(com.b.e.c.class, "applovin interstitial"));
        System.out.println("request started: " + inters.startRequestAd());
        idle(0);
        System.out.println("loaded: " + inters.isLoaded());
        inters.startShowAd();
        // The AppLovin ad is shown in a Dialog; its content view's first child is clicked, then
        // the dialog is dismissed so the close reaches the listener after idle(0).
        View dialogAd = ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        dialogAd.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);
        // Printed load state shows whether requestTimeOut drops the ad loaded above.
        inters.requestTimeOut();
        System.out.println("loaded after requestTimeOut: " + inters.isLoaded());

        System.out.println("== 11. AppLovin rewarded adapter");
        com.b.b.a videoPlat = new com.b.b.a();
        videoPlat.adIdVals = "zone-video";
        videoPlat.platId = ApplovinRewarded.ADPLAT_ID;
        ApplovinRewarded rewarded = new ApplovinRewarded(activity, new com.b.b.h(), videoPlat, printer(com.b.e.i.class, "applovin rewarded"));
        System.out.println("request started: " + rewarded.startRequestAd());
        idle(0);
        System.out.println("loaded: " + rewarded.isLoaded());
        rewarded.onPause();
        rewarded.onResume();
        rewarded.startShowAd();
        idle(0);
        // Clears what the adapter holds, so the next startRequestAd loads again.
        rewarded.onFinishClearCache();
        System.out.println("after onFinishClearCache, request started: " + rewarded.startRequestAd());
        idle(0);
        rewarded.requestTimeOut();

        System.out.println("== Analytics events written");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(BaseActivityHelper.TAG)) {
            System.out.println("event: " + item.msg);
        }
        System.out.println("== Reports the server got");
        // Asks for more reports than can arrive, so going by how AdsTestBase reads the result, the
        // call returns whatever came within the 2000 ms wait.
        int reports = server.awaitReports(Integer.MAX_VALUE, 2000).size();
        System.out.println(reports + " reports");
        server.stop();
    }

    /**
     * Fills the two shared fields of any slot config and returns the same object, so it can be
     * passed straight into an init call.
     */
    private static <T extends com.b.b.c> T config(T config, String adzId, String ids) {
        config.adzId = adzId;
        config.adzUnionIdVals = ids;
        return config;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A listener of the given type that prints each call it receives.
     */
    @SuppressWarnings("unchecked")
    private <T> T printer(Class<T> type, final String name) {
        // Every listener method returns null, which fits the void methods of the listener
        // interfaces used here; each call prints its name and arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            System.out.println(name + " listener: " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            if (method.getName().equals("onReceiveNativeAdSuccess")) {
                nativeAds.addAll((List<o>) args[0]);
            }
            return null;
        });
    }
}
