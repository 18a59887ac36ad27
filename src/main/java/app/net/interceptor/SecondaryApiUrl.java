package app.net.interceptor;

import app.common.CommonUtilsKt;

import com.lorsalin.amazing.box.R;

import l.n.c.h_2;

/**
 * Supplies the release secondary base URL for secondaryApiUrl$delegate.
 */
public final class SecondaryApiUrl extends h_2 implements l.n.b.a<String> {

    public static final SecondaryApiUrl INSTANCE = new SecondaryApiUrl();

    public SecondaryApiUrl() {
        super(0);
    }
    /**
     * Reads the string resource on each call.
     */
    @Override
    public String invoke() {
        return CommonUtilsKt.getStringRes(R.string.base_api_url_second);
    }
}
