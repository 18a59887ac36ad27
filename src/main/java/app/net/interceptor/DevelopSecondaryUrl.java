/*
 * A Kotlin Function0 that reads a string resource on each invoke. ApiClient wraps INSTANCE in a
 * lazy delegate, so the read happens only on the first access.
 */
package app.net.interceptor;

import app.common.CommonUtilsKt;

import com.lorsalin.amazing.box.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the develop secondary base URL for developSecondaryUrlDelegate.
 */
public final class DevelopSecondaryUrl extends Lambda<String> implements Function0<String> {

    public static final DevelopSecondaryUrl INSTANCE = new DevelopSecondaryUrl();


    public DevelopSecondaryUrl() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public String invoke() {
        return CommonUtilsKt.getStringRes(R.string.base_develop_api_url_second);
    }



}
