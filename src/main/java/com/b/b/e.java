package com.b.b;

/**
 * interstitial 广告位配置: homeinters 0 is the normal slot, 1 the home slot.
 */
public class e extends c {
    /**
     * The default 0 makes a new config a normal slot; 1 marks the home slot.
     */
    public int homeinters;
}
