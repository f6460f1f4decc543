package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members this
 * library calls, answering on the main thread.
 */
public class AdRequest {

    /**
     * The error code of a load whose ad unit id is empty.
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final HashMap<Class<?>, Bundle> networkExtras;

    private AdRequest(HashMap<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {

        private final HashMap<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(networkExtras));
        }
    }
}
