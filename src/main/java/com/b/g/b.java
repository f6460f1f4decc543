/*
 * Builds report query strings from the app settings and sends each one as an HTTP GET on a
 * background thread. getParam makes the appId, ad type, platform id and slot id part; reportSever
 * appends it to reportUrl and queues the request. Since one worker sends them, reports go out one
 * at a time in call order, and failures are only logged.
 */
package com.b.g;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据上报, one instance: each report is one HTTP GET to the report server, sent off the main
 * thread in the order the reports were made.
 */
public class b {

    private static b instance;

    /**
     * One worker thread: a report's request finishes, including its response code, before the next
     * one starts, which keeps call order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized b getInstance() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public String getParam(int adType, int platId, String adzId) {
        // Both text values are URL-encoded; a null appId or adzId becomes the text "null" through
        // String.valueOf.
        return "appId=" + encode(a.getInstance().appId) + "&adzType=" + adType + "&platId=" + platId
                + "&adzId=" + encode(adzId);
    }

    public void reportSever(final String param) {
        // reportUrl is read when the report is made, not when it is sent, so a later settings
        // change affects only later reports.
        final String url = a.getInstance().reportUrl + "?" + param;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Reading the response code performs the request; a connect or read taking
                    // over 10000 ms throws and is logged by the catch below.
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    // Any status but 200 is logged and the report is dropped; no retry is made.
                    if (code != HttpURLConnection.HTTP_OK) {
                        com.b.h.c.LogE("reportSever " + url + " 返回 " + code);
                    }
                } catch (Exception e) {
                    com.b.h.c.LogE("reportSever " + url + " 失败 : " + e);
                }
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
