package com.b.b;

/**
 * banner 广告位配置
 */
public class d extends c {
}
