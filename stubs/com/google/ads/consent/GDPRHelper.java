package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent helper: answers whether personalised ads were consented to. The answer
 * is yes, unless a test's own call to setConsent said no.
 */
public class GDPRHelper {

    private static final GDPRHelper instance = new GDPRHelper();

    private boolean consent = true;

    public static GDPRHelper getInstance() {
        return instance;
    }

    public boolean needInitSDK(Context context) {
        return consent;
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
    }
}
