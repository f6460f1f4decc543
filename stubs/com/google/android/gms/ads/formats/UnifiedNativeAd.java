package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 * A plain placeholder ad: fixed texts and solid-colour icon and image, no price or store.
 */
public class UnifiedNativeAd {

    private final AdListener adListener;

    /**
     * This constructor exists only here; the real class is abstract.
     */
    public UnifiedNativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    AdListener getAdListener() {
        return adListener;
    }

    public String getHeadline() {
        return "Headline";
    }

    public String getBody() {
        return "Body";
    }

    public String getCallToAction() {
        return "Install";
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image(new ColorDrawable(Color.rgb(0x15, 0x65, 0xC0)));
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(new NativeAd.Image(new ColorDrawable(Color.rgb(0x61, 0x61, 0x61))));
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Bundle getExtras() {
        return new Bundle();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
