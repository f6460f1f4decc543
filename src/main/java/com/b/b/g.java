package com.b.b;

/**
 * splash 广告位配置
 */
public class g extends c {
}
