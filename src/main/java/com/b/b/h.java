package com.b.b;

/**
 * video 广告位配置
 */
public class h extends c {
}
