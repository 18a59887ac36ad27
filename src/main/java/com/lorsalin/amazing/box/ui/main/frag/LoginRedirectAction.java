/*
 * Zero-argument callback, built around the settings fragment, that opens LoginActivity through
 * jumpActivityDefault and passes LogoutBundle.INSTANCE along with it.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.content.Context;

import com.lorsalin.amazing.box.ui.main.act.LoginActivity;

import app.galridor.LogoutBundle;
import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 退出登录后跳转登录页
 * */
public final class LoginRedirectAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingMainFragment fragment;

    @Override
    public Unit invoke() {
        Context context = fragment.getContext();
        // getContext is null once the fragment is detached, for example when the callback fires
        // after the user has left. The jump is then skipped, and Unit is still returned.
        if (context != null) {
            CommonUtilsKt.jumpActivityDefault(context, LoginActivity.class, 0, LogoutBundle.INSTANCE, 2);
        }
        return Unit.INSTANCE;
    }

    public LoginRedirectAction(SettingMainFragment settingMainFragment) {
        super(0);
        this.fragment = settingMainFragment;
    }
}
