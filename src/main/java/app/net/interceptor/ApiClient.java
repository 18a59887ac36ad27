package app.net.interceptor;

import android.content.SharedPreferences;

import app.App;
import app.common.CommonUtilsKt;

import com.google.gson.Gson;
import com.lorsalin.amazing.box.R;

import j.d.a.a.k_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import q.b0;
import q.c0;
import q.i_2;
import q.t;
import q.x;

/**
 * Everything is built once in the static block, so a bad base URL or config fails when the class
 * loads.
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();
    public static final ConcurrentHashMap<String, List<Cookie>> cookieCache = new ConcurrentHashMap<>();
    public static final Gson gson = new Gson();
    public static final OkHttpClient httpClient;
    public static final c0 retrofit;
    public static final l.b activeBaseUrl$delegate;
    public static final l.b developSecondaryUrl$delegate;
    public static final l.b secondaryApiUrl$delegate;
    public static final Charset CHARSET;

    /**
     * Rejects non-interfaces and any generic interface in the hierarchy, then returns a dynamic
     * proxy over the shared retrofit.
     */
    public final <T> T create(Class<T> clazz) {
        c0 retrofit = ApiClient.retrofit;
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks clazz and all its superinterfaces; the error names both the generic type and clazz
        // when they differ.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(clazz);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != clazz) {
                    builder.append(" which is an interface of ");
                    builder.append(clazz.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Eager validation loads every non-default, non-static service method up front
        if (retrofit.f) {
            x platform = x.c;
            for (Method method : clazz.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new b0(retrofit, clazz));
    }

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Connect, write and read each time out after 6 seconds; failed connections are retried.
        TimeUnit unit = TimeUnit.SECONDS;
        // Cookies are cached in memory and persisted per host in shared preferences
        httpClientBuilder.connectTimeout(6L, unit)
                .writeTimeout(6L, unit)
                .readTimeout(6L, unit)
                .cookieJar(new CookieJar() {
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies;
                // Memory first; preferences are read only on a cache miss, and what they yield,
                // even an empty list, is then cached.
                cookies = ApiClient.cookieCache.get(url.host());
                if (cookies == null && App.getApp() != null) {
                    SharedPreferences sp = App.getApp().getSharedPreferences("WFC_OK_HTTP_COOKIES", 0);
                    // Each stored string is one Gson-serialized Cookie.
                    Set<String> cookieStr = sp.getStringSet(url.host(), new HashSet<>());
                    cookies = new ArrayList<>();
                    if (cookieStr != null) {
                        for (String cookie : cookieStr) {
                            cookies.add(ApiClient.gson.fromJson(cookie, Cookie.class));
                        }
                    }

                    ApiClient.cookieCache.put(url.host(), cookies);
                }

                return cookies;
            }

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Keyed by host only; the new list replaces the old one in memory and on disk
                // rather than merging.
                ApiClient.cookieCache.put(url.host(), cookies);
                if (App.getApp() != null) {
                    SharedPreferences sp = App.getApp().getSharedPreferences("WFC_OK_HTTP_COOKIES", 0);
                    Set<String> cookieStr = new HashSet<>();
                    for (Cookie k : cookies) {
                        cookieStr.add(ApiClient.gson.toJson(k));
                    }

                    sp.edit().putStringSet(url.host(), cookieStr).apply();
                }

            }

        }).retryOnConnectionFailure(true);
        // Provider interceptors are added first, so they run before header signing and logging.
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
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
        loggingInterceptor.setLevel(level);
        // Added last, so it sees requests after HeaderSignInterceptor has run.
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClient = httpClientBuilder.build();
        String defaultConfg = CommonUtilsKt.getStringRes(R.string.app_host_default_config);
        // Any casing of "release" or "develop" is normalized to lower case; other values pass
        // unchanged.
        String lowerConfig = defaultConfg.toLowerCase(Locale.getDefault());
        if ("release".equals(lowerConfig)) {
            defaultConfg = "release";
        } else if ("develop".equals(lowerConfig)) {
            defaultConfg = "develop";
        }
        // A saved choice overrides the resource default; anything but exactly "release" selects
        // the develop URL.
        String savedConfig = k_2.a().a_4.getString("api_base_url_key", defaultConfg);
        if ("release".equals(savedConfig)) {
            defaultConfg = CommonUtilsKt.getStringRes(R.string.base_api_url);
        } else {
            defaultConfg = CommonUtilsKt.getStringRes(R.string.base_develop_api_url);
        }

        // Retrofit with a Gson converter on top of httpClient
        x platform = x.c;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(defaultConfg, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(defaultConfg);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // The base URL must end in '/': ".../api/" has a last segment "" and passes, ".../api"
        // throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gsons = new Gson();
        converterFactories.add(new q.h0.a.a(gsons));
        Objects.requireNonNull(httpClient, "client == null");
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 defaultCallAdapter = new i_2(callbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new q.e.a[]{q.g_2.a, defaultCallAdapter})
                : Collections.singletonList(defaultCallAdapter));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // This converter is added before the Gson factory, so it is consulted first.
        converters.add(new q.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
        c0 ret = new c0(httpClient, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        retrofit = ret;
        activeBaseUrl$delegate = j.n.b.a.b.z(ActiveBaseUrl.INSTANCE);
        developSecondaryUrl$delegate = j.n.b.a.b.z(DevelopSecondaryUrl.INSTANCE);
        secondaryApiUrl$delegate = j.n.b.a.b.z(SecondaryApiUrl.INSTANCE);
        // Resolved once for all users of CHARSET.
        CHARSET = Charset.forName("UTF-8");
    }
}
