/*
 * Bit flags for how long a cached response stays fresh, set alongside CachePriority bits in one
 * tag. The values do not overlap the priority bits 0x1 and 0x2, so both fit in a single OR-ed mask
 * that getCacheTime and getCachePriority read separately.
 */
package com.lorsalin.amazing.box.api.interceptor;

/**
 * 检查/更新缓存时间
 *
 */
public final class CacheTime {
    private CacheTime(){}

    public static final CacheTime INSTANCE  = new CacheTime();

    /**
     * 缓存1天,看[com.lorsalin.amazing.box.api.interceptor.CachePriority]添加缓存策略
     */
    public final static int CACHE_1_DAY = 0x10;
    /**
     * 缓存1小时,看[com.lorsalin.amazing.box.api.interceptor.CachePriority]添加缓存策略
     */
    public final static int CACHE_1_HOURER = 0x20;
    /**
     * 缓存12小时,看[com.lorsalin.amazing.box.api.interceptor.CachePriority]添加缓存策略
     */
    public final static int CACHE_12_HOURER = 0x40;
    /**
     * 不缓存
     */
    public final static int CACHE_NONE = 0x80;
}
