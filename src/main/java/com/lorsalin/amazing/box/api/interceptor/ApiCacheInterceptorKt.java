/*
 * Helpers that turn a request's int[] tag into cache rules and store successful responses. The tag
 * values are OR-ed into one bit mask: bits 0x1 and 0x2 choose a CachePriority, bits 0x10 to 0x80
 * choose a CacheTime, and a lone 999 opts out. cacheExecute runs a Retrofit call and saves the
 * JSON of a successful ApiResponse body under its URL. ApiCacheInterceptor reads the same keys
 * back, and both use shouldUseCache to judge freshness.
 */
package com.lorsalin.amazing.box.api.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import app.net.interceptor.ApiResponse;

import java.util.Objects;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description: interceptor extensions
 */
public final class ApiCacheInterceptorKt {

    /***
     * 通过[cacheTag]判断是否使用缓存
     */
    static final boolean filterCache(int[] cacheTag) {
        // Only a null tag, or a tag with exactly one element equal to 999, disables caching. A tag
        // such as {999, 0x10} does not match and is still cached.
        return cacheTag == null || (cacheTag.length == 1 && cacheTag[0] == 999);
    }

    /***
     * 获取[Call]对象实际执行
     */
    public static final <T> Response<T> cacheExecute(Call<T> call) {
        try {
            Request request = call.request();
            int[] cacheTag = request.tag(int[].class);
            String urlKey = request.url().toString();
            if(filterCache(cacheTag)) {
                return call.execute();
            }
            // The save time is read before execute, so the freshness check below compares against
            // the entry that existed before this call.
            String cacheTime = SPUtils.getInstance("api").getString(urlKey + "_time", "");
            Response<T> response = call.execute();
            T body = response.body();
            if(body != null && body instanceof ApiResponse) {
                ApiResponse<?> apiResponse = (ApiResponse<?>) body;
                int cachePriority = getCachePriority(cacheTag);
                // Skips saving when the response came from the interceptor's cache, the API code
                // is not 200, data is null, or the stored entry is still fresh. In that last case
                // the old timestamp is kept rather than renewed.
                if ("use cache".equals(response.message()) ||
                        apiResponse.getCode() != 200 ||
                        apiResponse.getData() == null ||
                        shouldUseCache(getCacheTime(cacheTag), cacheTime, cachePriority)
                ) {
                    return response;
                }
                T body1 = response.body();
                Gson gson = GsonUtils.getGson();
                // Throws NullPointerException if GsonUtils returns no Gson, and the catch below
                // turns that into a null result.
                Objects.requireNonNull(gson, "Argument 'gson' of type Gson (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
                String gsonTextResult = gson.toJson(body1);
                if(!(gsonTextResult == null || gsonTextResult.length() == 0)) {
                    SPUtils.getInstance("api").put(urlKey, gsonTextResult);
                    // The save time is stored as epoch milliseconds in decimal text, which
                    // shouldUseCache parses back with Long.parseLong.
                    SPUtils.getInstance("api").put(urlKey + "_time", String.valueOf(System.currentTimeMillis()));
                }
            }
            return response;
        }catch (Exception e){
            return null;
        }
    }

    /***
     * 获取缓存策略
     * {@link CachePriority.NET_WORK_ERROR}
     * {@link CachePriority.NET_WORK_INIT}
     */
    static final int getCachePriority(int[] cacheTag){
        // Without a usable tag the priority stays NET_WORK_ERROR, which means the cache is used
        // only when offline.
        int cachePriority = CachePriority.NET_WORK_ERROR;
        if(cacheTag != null && !filterCache(cacheTag)){
            int flag = 0;
            int[] tags = cacheTag;
            int count = cacheTag.length;

            for(int index = 0; index < count; ++index) {
                int tag = tags[index];
                flag |= tag;
            }

            cachePriority = CachePriority.NET_WORK_ERROR;
            // NET_WORK_INIT wins only when NET_WORK_ERROR is not also set. For example, tag {0x2,
            // 0x10} ORs to 0x12 and gives NET_WORK_INIT, while {0x1, 0x2} ORs to 0x3 and gives
            // NET_WORK_ERROR.
            if ((flag & CachePriority.NET_WORK_ERROR) != CachePriority.NET_WORK_ERROR && (flag & CachePriority.NET_WORK_INIT) == CachePriority.NET_WORK_INIT) {
                cachePriority = CachePriority.NET_WORK_INIT;
            }
        }
        return cachePriority;
    }


    /**
    {@link CacheTime.CACHE_1_DAY}
    {@link CacheTime.CACHE_1_HOURER}
    {@link CacheTime.CACHE_12_HOURER}
    {@link CacheTime.CACHE_NONE}
    */
    static final int getCacheTime(int[] cacheTag){
        int cacheTime = CacheTime.CACHE_NONE;
        if(!(cacheTag == null || (cacheTag.length == 1 && cacheTag[0] == 999))){
            int flag = 0;

            for(int tag : cacheTag) {
                flag |= tag;
            }

            // When several durations are set, the checks run in this order, so 1 day beats 1 hour,
            // which beats 12 hours. For example, flag 0x60 gives CACHE_1_HOURER. With none of
            // these bits set, the result stays CACHE_NONE.
            if ((flag & CacheTime.CACHE_1_DAY) == CacheTime.CACHE_1_DAY) cacheTime = CacheTime.CACHE_1_DAY;
            else if ((flag & CacheTime.CACHE_1_HOURER) == CacheTime.CACHE_1_HOURER) cacheTime = CacheTime.CACHE_1_HOURER;
            else if ((flag & CacheTime.CACHE_12_HOURER) == CacheTime.CACHE_12_HOURER) cacheTime = CacheTime.CACHE_12_HOURER;
        }
        return cacheTime;
    }


    /**
     * True means the saved entry is served instead of the network. An empty save time returns false, as does any
     * duration outside the three cases, CACHE_NONE included.
     */
    static final boolean shouldUseCache(int cacheTime, String saveTime, int cachePriority) {
        // Offline always serves the cache, whatever the duration or priority, so even a stale
        // entry is used when there is no connection.
        if(!NetworkUtils.isConnected()) return true;

        // Online with NET_WORK_ERROR priority never uses the cache, so the remaining checks apply
        // only to NET_WORK_INIT or other priority values.
        if(NetworkUtils.isConnected() && cachePriority == CachePriority.NET_WORK_ERROR) return false;

        if(saveTime == null || saveTime.length() == 0) return false;

        long nowTime = System.currentTimeMillis();
        // an unparsable save time counts as 0
        long savedMillis;
        if (!TextUtils.isEmpty(saveTime)) {
            try {
                savedMillis = Long.parseLong(saveTime);
            } catch (Exception e) {
                savedMillis = 0L;
            }
        } else {
            savedMillis = 0L;
        }
        // For example, an entry saved 2 hours ago has an age of 7,200,000 ms. That is fresh under
        // CACHE_12_HOURER and CACHE_1_DAY, but stale under CACHE_1_HOURER. A parsed value of 0
        // gives a huge age, so the entry counts as stale.
        long entireTime = nowTime - savedMillis;
        switch (cacheTime){
            case CacheTime.CACHE_12_HOURER:
                // 3600000 * 12 is 43,200,000, which fits in an int before being compared with the
                // long age.
                return entireTime - 3600000 * 12 < 0;
            case CacheTime.CACHE_1_HOURER:
                return entireTime - 3600000 < 0;
            case CacheTime.CACHE_1_DAY:
                return entireTime - 86400000 < 0;
            default:
                return false;
        }
    }
}
