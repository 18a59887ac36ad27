package app.net.interceptor;

import app.common.CommonUtilsKt;

import com.lorsalin.amazing.box.R;

import l.n.c.h_2;

/**
 * Supplies the develop secondary base URL for developSecondaryUrl$delegate.
 */
public final class DevelopSecondaryUrl extends h_2 implements l.n.b.a<String> {

    public static final DevelopSecondaryUrl INSTANCE = new DevelopSecondaryUrl();


    public DevelopSecondaryUrl() {
        super(0);
    }

    /**
     * Reads the string resource on each call.
     */
    @Override
    public String invoke() {
        return CommonUtilsKt.getStringRes(R.string.base_develop_api_url_second);
    }



}
