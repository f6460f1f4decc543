package com.pdragon.ad;

/**
 * 信息流广告的来源 (the "type" value of a native ad's content map).
 */
public enum FeedAdsType {
    /**
     * This is the only source defined, so a native ad's content "type" can only be this value.
     */
    DATA_VIEW_ADMOB
}
