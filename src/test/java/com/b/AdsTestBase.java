/*
 * Base of the ad tests: before each test it starts a ReportServer, points the app settings at it,
 * sets GDPR consent and builds an Activity; after each test it stops the server. listener() gives
 * proxy listeners that record each call into events, which count() and the assertions read.
 * reports() collects the reports sent so far by queuing an end marker behind them.
 */
package com.b;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.ads.consent.GDPRHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import reportserver.ReportServer;

/**
 * Sets up what the game sets up: the report server, the app's settings and an Activity; and
 * listeners that record each call as "method" or "method arg".
 */
public abstract class AdsTestBase {

    /**
     * Synchronized, since report and SDK callbacks may add from other threads than the test's.
     */
    protected final List<String> events = Collections.synchronizedList(new ArrayList<>());
    protected final List<Object[]> eventArgs = new ArrayList<>();
    protected ReportServer server;
    protected Activity activity;
    /**
     * How many end markers this test has sent, so reports() knows which marker to wait for.
     */
    private int ends = 0;

    @Before
    public void startHost() throws Exception {
        server = new ReportServer();
        com.b.g.a.getInstance().appId = "app-1";
        com.b.g.a.getInstance().reportUrl = server.getUrl();
        GDPRHelper.getInstance().setConsent(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopHost() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    protected <T> T listener(Class<T> type) {
        // Records the method name, plus the last argument when it is a String:
        // onReceiveAdFailed(adapter, "no fill") becomes "onReceiveAdFailed no fill", and a null or
        // non-String last argument adds nothing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object last = args == null ? null : args[args.length - 1];
            events.add(method.getName() + (last instanceof String ? " " + last : ""));
            eventArgs.add(args);
            return null;
        });
    }

    protected int count(String event) {
        return (int) events.stream().filter(event::equals).count();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Every report made so far, in order: a last report is sent after them and waited for.
     */
    protected List<String> reports() throws InterruptedException {
        // The marker goes through the same single-thread sender, so it reaches the server after
        // every report queued before it.
        com.b.g.b.getInstance().reportSever("end");
        ends++;
        // Asks for one more report each round, failing if fewer arrive in 5 s. With reports A and
        // B then the first marker, the loop stops once the list holds one "end" and returns [A,
        // B]; a second call waits for two markers and also returns earlier reports.
        for (int n = 1; ; n++) {
            List<String> got = server.awaitReports(n, 5000);
            if (got.size() < n) {
                fail("reports did not arrive: " + got);
            }
            if (Collections.frequency(got, "end") == ends) {
                got.removeIf("end"::equals);
                return got;
            }
        }
    }

    protected static String report(int adType, String adzId, int upType) {
        // Matches getParam output for app-1 on platform 108, with the upType field appended.
        return "appId=app-1&adzType=" + adType + "&platId=108&adzId=" + adzId + "&upType=" + upType;
    }
}
