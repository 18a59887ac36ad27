/*
 * A Kotlin one-argument lambda object that holds the login activity. Invoking it with any UserInfo
 * finishes that activity and returns Unit, and super(1) gives Lambda its arity of one.
 */
package com.lorsalin.amazing.box.ui.main.act;

import com.lorsalin.amazing.box.entry.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the user info was reloaded after the phone was bound: the login screen closes and the
 * screen below it shows the refreshed info.
 */
public final class BindSuccessHandler extends Lambda<Unit> implements Function1<UserInfo, Unit> {
    public final LoginActivity activity;

    public BindSuccessHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(UserInfo userInfo) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
