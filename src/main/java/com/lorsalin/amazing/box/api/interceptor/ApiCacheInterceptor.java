/*
 * OkHttp interceptor that can answer a request from a string cached in the "api" SPUtils store
 * instead of the network. The request's int[] tag selects the cache duration and priority via
 * ApiCacheInterceptorKt. Untagged requests, or a tag of exactly {999}, go straight to the network.
 * Entries are written by ApiCacheInterceptorKt.cacheExecute, keyed by the full URL plus a matching
 * "_time" key.
 */
package com.lorsalin.amazing.box.api.interceptor;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * 网络缓存
 *
 */
public final class ApiCacheInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Returns null when no int[] tag was attached to the request, which filterCache treats as
        // "do not cache".
        Object cacheTag = request.tag(int[].class);

        if(ApiCacheInterceptorKt.filterCache((int[]) cacheTag)){
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        String cache = SPUtils.getInstance("api").getString(url.toString(), "");
        String cacheTime = SPUtils.getInstance("api").getString(url.toString()+"_time", "");

        int cachePriority = ApiCacheInterceptorKt.getCachePriority(
                ((cacheTag instanceof int[]) ? (int[]) cacheTag : null)
        );
        // The cache is served only when a non-empty body is stored and shouldUseCache agrees. For
        // example, this happens when offline, or under NET_WORK_INIT when the save time is still
        // within the tagged duration.
        if ((cache == null || cache.length() == 0 ? 1 : 0) == 0 &&
                ApiCacheInterceptorKt.shouldUseCache(
                        ApiCacheInterceptorKt.getCacheTime(((cacheTag instanceof int[]) ? (int[]) cacheTag : null)),
                        cacheTime,
                        cachePriority
                )
        ) {
            // The built response copies the request headers and carries the message "use cache".
            // cacheExecute checks that message so it does not rewrite the entry from its own
            // cached copy.
            return new okhttp3.Response.Builder()
                    .code(200)
                    .request(request)
                    .headers(request.headers())
                    .body(ResponseBody.create(cache, null))
                    .message("use cache")
                    .protocol(Protocol.HTTP_1_1)
                    .build();
        }
        return chain.proceed(request);
    }
}
