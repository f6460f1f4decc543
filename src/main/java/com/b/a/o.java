package com.b.a;

import android.view.View;

import java.util.HashMap;

/**
 * 信息流广告: one native ad handed to the host. Its content map holds the ad's views and texts;
 * the host reports what it does with the ad through the three on* calls.
 */
public class o {

    private final a listener;
    /**
     * Null until setContent. getContent returns this same map, so the host's changes to it are
     * seen here.
     */
    private HashMap<String, Object> content;

    public o(a listener) {
        this.listener = listener;
    }

    public void setContent(HashMap<String, Object> content) {
        this.content = content;
    }

    public HashMap<String, Object> getContent() {
        return content;
    }

    /**
     * Each on* call goes straight to the listener given at creation.
     */
    public void onShowNativeAd(View adView) {
        listener.onShowNativeAd(adView);
    }

    public void onClickNativeAd(View adView) {
        listener.onClickNativeAd(adView);
    }

    public void onRemoveNativeAd(View adView) {
        listener.onRemoveNativeAd(adView);
    }

    public interface a {
        void onShowNativeAd(View adView);

        void onClickNativeAd(View adView);

        void onRemoveNativeAd(View adView);
    }
}
