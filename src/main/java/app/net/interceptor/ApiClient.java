/*
 * Builds one shared OkHttpClient and one Retrofit instance during class initialization, and create
 * hands out Retrofit service proxies over them. The client uses 6-second connect, write and read
 * timeouts, retries on connection failure, and has a cookie jar that keeps cookies per host in
 * cookieCache and in shared preferences. Interceptors run in the order they are added: those from
 * InterceptorProviderHolder.provider, then HeaderSignInterceptor, then logging. The provider and
 * the saved base-URL preference are read only in the static block, so both must be set before
 * ApiClient is first touched.
 */
package app.net.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import app.box.ui.PrefsHelper;
import app.common.CommonUtilsKt;

import com.google.gson.Gson;
import com.lorsalin.amazing.box.App;
import com.lorsalin.amazing.box.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient Companion = new ApiClient();
    /**
     * Maps a host to its cookie list. A host's entry is filled from disk on its first lookup and
     * overwritten on each saveFromResponse.
     */
    public static final ConcurrentHashMap<String, List<Cookie>> cookieCache = new ConcurrentHashMap<>();
    public static final Gson gson = new Gson();
    public static final OkHttpClient httpClient;
    public static final Retrofit retrofit;
    public static final kotlin.Lazy activeApiConfigDelegate;
    public static final kotlin.Lazy developSecondaryUrlDelegate;
    public static final kotlin.Lazy secondaryApiUrlDelegate;
    public static final Charset CHARSET;

    /**
     * Every proxy shares the one client, cookie jar and base URL fixed at class initialization.
     */
    public final <T> T create(Class<T> clazz) {
        return ApiClient.retrofit.create(clazz);
    }

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Cookies are cached in memory and persisted per host in shared preferences
        httpClientBuilder.connectTimeout(6L, unit)
                .writeTimeout(6L, unit)
                .readTimeout(6L, unit)
                .cookieJar(new CookieJar() {
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies;
                cookies = ApiClient.cookieCache.get(url.host());
                // On a cache miss, the host's stored set is parsed once and cached, even when it
                // is empty, so later lookups skip preferences.
                if (cookies == null && App.Companion.getApplication() != null) {
                    SharedPreferences sp = App.Companion.getApplication().getSharedPreferences("WFC_OK_HTTP_COOKIES", Context.MODE_PRIVATE);
                    Set<String> cookieStr = sp.getStringSet(url.host(), new HashSet<>());
                    cookies = new ArrayList<>();
                    if (cookieStr != null) {
                        for (String cookie : cookieStr) {
                            // Each stored string is the Gson JSON form of a Cookie, as written by
                            // saveFromResponse.
                            cookies.add(ApiClient.gson.fromJson(cookie, Cookie.class));
                        }
                    }

                    ApiClient.cookieCache.put(url.host(), cookies);
                }

                return cookies;
            }

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Keyed by host only; a new cookie replaces the stored one of the same name, and the
                // others are kept, in memory and on disk.
                List<Cookie> merged = new ArrayList<>();
                // A stored cookie is kept only when no incoming cookie has the same name; domain
                // and path are not compared. For example, stored [a=1, b=2] with response [b=3]
                // gives [a=1, b=3].
                for (Cookie stored : loadForRequest(url)) {
                    boolean replaced = false;
                    for (Cookie cookie : cookies) {
                        replaced |= cookie.name().equals(stored.name());
                    }
                    if (!replaced) {
                        merged.add(stored);
                    }
                }
                // Incoming cookies go after the kept ones, so any duplicates within one response
                // are all kept.
                merged.addAll(cookies);
                cookies = merged;
                ApiClient.cookieCache.put(url.host(), cookies);
                if (App.Companion.getApplication() != null) {
                    SharedPreferences sp = App.Companion.getApplication().getSharedPreferences("WFC_OK_HTTP_COOKIES", Context.MODE_PRIVATE);
                    // The host's disk set is rebuilt from the whole merged list and replaces the
                    // previous set.
                    Set<String> cookieStr = new HashSet<>();
                    for (Cookie cookie : cookies) {
                        cookieStr.add(ApiClient.gson.toJson(cookie));
                    }

                    sp.edit().putStringSet(url.host(), cookieStr).apply();
                }

            }

        }).retryOnConnectionFailure(true);
        // The provider is read once here, so assigning one later does not change this client.
        InterceptorProvider provider = InterceptorProviderHolder.provider;
        if (provider != null) {
            Interceptor[] interceptors = provider.getInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    httpClientBuilder.addInterceptor(interceptor);
                }
            }
        }
        httpClientBuilder.addInterceptor(HeaderSignInterceptor.INSTANCE);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
        // BODY level formats whole bodies, but HttpLogger drops every line.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClient = httpClientBuilder.build();
        // The resource value is matched case-insensitively, so "Release" becomes "release"; other
        // values pass through unchanged.
        String defaultConfig = CommonUtilsKt.getStringRes(R.string.app_host_default_config);
        String lowerConfig = defaultConfig.toLowerCase(Locale.getDefault());
        if ("release".equals(lowerConfig)) {
            defaultConfig = "release";
        } else if ("develop".equals(lowerConfig)) {
            defaultConfig = "develop";
        }
        // A saved choice overrides the resource default. Only the exact string "release" selects
        // base_api_url; anything else, including an unrecognized resource value, selects the
        // develop URL.
        String savedConfig = PrefsHelper.getInstance().prefs.getString("api_base_url_key", defaultConfig);
        if ("release".equals(savedConfig)) {
            defaultConfig = CommonUtilsKt.getStringRes(R.string.base_api_url);
        } else {
            defaultConfig = CommonUtilsKt.getStringRes(R.string.base_develop_api_url);
        }

        // Retrofit with a Gson converter on top of httpClient
        retrofit = new Retrofit.Builder()
                .baseUrl(defaultConfig)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(httpClient)
                .build();
        // Each supplier reads its string resource only when its delegate is first accessed.
        activeApiConfigDelegate = LazyKt.lazy(ActiveApiConfig.INSTANCE);
        developSecondaryUrlDelegate = LazyKt.lazy(DevelopSecondaryUrl.INSTANCE);
        secondaryApiUrlDelegate = LazyKt.lazy(SecondaryApiUrl.INSTANCE);
        CHARSET = Charset.forName("UTF-8");
    }
}
