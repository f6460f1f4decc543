package com.b.b;

/**
 * native 广告位配置
 */
public class f extends c {
}
