/*
 * Debounced click handler for the phone row. It sends the user to LoginActivity with a
 * "type"="bind" argument unless the current account info says the user logged in by phone.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.content.Context;
import android.view.View;

import com.lorsalin.amazing.box.entry.UserInfo;
import com.lorsalin.amazing.box.ui.main.act.LoginActivity;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BindPhoneClick implements View.OnClickListener {
	private final Ref.LongRef lastClickRef;
	private final AccountSafeFragment fragment;

	public BindPhoneClick(Ref.LongRef lastClickRef, long interval, AccountSafeFragment fragment) {
		this.lastClickRef = lastClickRef;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		long currentTimeMillis = System.currentTimeMillis();
		// lastClickRef starts at 0, so the first click always passes; for clicks at 1000 and 1300
		// ms, the second is dropped because 300 is not over 450.
		if (currentTimeMillis - lastClickRef.element > 450L) {
			UserInfo info = fragment.userRepository.userInfo.getValue();
			// Only users not yet logged in by phone are sent to bind one
			if (!Intrinsics.areEqual(info == null ? null : Boolean.valueOf(info.getPhoneLogin()), Boolean.TRUE)) {
				Context context = fragment.getContext();
				// getContext() is null once the fragment is detached; then nothing opens, but the
				// timestamp is still updated.
				if (context != null) {
					CommonUtilsKt.jumpActivityDefault(context, LoginActivity.class, 0, BindTypeArgs.BIND_ARGS, 2);
				}
			}
			// The time is recorded only for accepted clicks, so the 450 ms window counts from the
			// last accepted click.
			lastClickRef.element = currentTimeMillis;
		}
	}
}
