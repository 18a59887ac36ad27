package com.lorsalin.amazing.box.ui.main.frag;

import android.content.Context;

import com.lorsalin.amazing.box.ui.main.act.LoginActivity;

import app.galridor.LogoutBundle;
import app.common.CommonUtilsKt;

import l.j_2;
import l.n.b.a;
import l.n.c.h_2;

/**
 * 退出登录后跳转登录页
 * */
public final class LoginRedirectAction extends h_2 implements a<j_2> {
    public final SettingMainFragment fragment;

    @Override
    public Object invoke() {
        SettingMainFragment settingMainFragment = fragment;
        Context context = settingMainFragment.getContext();
        // getContext() is null once the fragment is detached; the callback can run then, and the
        // login jump is skipped.
        if (context != null) {
            CommonUtilsKt.jumpActivityDefault(context, LoginActivity.class, 0, LogoutBundle.INSTANCE, 2);
        }
        return j_2.a;
    }

    public LoginRedirectAction(SettingMainFragment settingMainFragment) {
        super(0);
        this.fragment = settingMainFragment;
    }
}
