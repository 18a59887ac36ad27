/*
 * Bit flags that choose when a cached response may replace the network. They are OR-ed with
 * CacheTime bits in a request's int[] tag.
 */
package com.lorsalin.amazing.box.api.interceptor;

/**
 * 缓存级别
 *
 */
public final class CachePriority {
    private CachePriority(){
    }
    public static final CachePriority INSTANCE = new CachePriority();

    /**
     * 网络连接错误的情况下才调用缓存
     */
    public static final int NET_WORK_ERROR = 0x1;

    /**
     * 网络初始化的情况下调用缓存
     */
    public static final int NET_WORK_INIT = 0x2;
}
