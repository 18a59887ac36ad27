/*
 * A Function0 that reads a string resource on each invoke. ApiClient wraps INSTANCE in
 * secondaryApiUrlDelegate, so the read happens only when that lazy value is first accessed.
 */
package app.net.interceptor;

import app.common.CommonUtilsKt;

import com.lorsalin.amazing.box.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the release secondary base URL for secondaryApiUrlDelegate.
 */
public final class SecondaryApiUrl extends Lambda<String> implements Function0<String> {

    public static final SecondaryApiUrl INSTANCE = new SecondaryApiUrl();

    public SecondaryApiUrl() {
        super(0);
    }
    @Override
    public String invoke() {
        return CommonUtilsKt.getStringRes(R.string.base_api_url_second);
    }
}
