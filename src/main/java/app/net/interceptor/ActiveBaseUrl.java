package app.net.interceptor;

import j.d.a.a.k_2;

import l.n.c.h_2;

public final class ActiveBaseUrl extends h_2 implements l.n.b.a<String> {

    public static final ActiveBaseUrl INSTANCE = new ActiveBaseUrl();

    public ActiveBaseUrl() {
        super(0);
    }

    /**
     * Falls back to "release" when unset, unlike ApiClient, which falls back to the resource
     * default.
     */
    @Override
    public Object invoke() {
        return k_2.a().a_4.getString("api_base_url_key", "release");
    }

}
