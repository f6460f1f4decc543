package com.b.e;

import com.b.a.o;

import java.util.List;

/**
 * native 回调, handed in by the caller.
 */
public interface f {
    /**
     * One call hands over the whole list, and each entry is a com.b.a.o.
     */
    void onReceiveNativeAdSuccess(List<o> nativeAds);

    void onReceiveNativeAdFailed(String error);
}
