/*
 * Zero-argument callback that finishes the fragment's host activity; WriteOffConfirmListener hands
 * it to deleteAccount.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityCall extends Lambda<Unit> implements Function0<Unit> {
	private final AccountWriteOffFragment fragment;

	public FinishActivityCall(AccountWriteOffFragment accountWriteOffFragment) {
		super(0);
		this.fragment = accountWriteOffFragment;
	}

	@Override
	public Unit invoke() {
		Activity activity = fragment.mActivity;
		// mActivity may be null once the fragment is detached, and then the call does nothing.
		if (activity != null) {
			activity.finish();
		}
		return Unit.INSTANCE;
	}
}
