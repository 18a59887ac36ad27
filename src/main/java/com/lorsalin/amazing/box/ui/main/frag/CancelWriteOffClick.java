/*
 * Debounced handler for the cancel text: at most one goBack per 450 ms window, counted from the
 * last accepted click.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class CancelWriteOffClick implements View.OnClickListener {
	private final Ref.LongRef lastClickRef;
	private final AccountWriteOffFragment fragment;

	public CancelWriteOffClick(Ref.LongRef lastClickRef, long interval, AccountWriteOffFragment fragment) {
		this.lastClickRef = lastClickRef;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		long currentTimeMillis = System.currentTimeMillis();
		// The first click always passes because the LongRef starts at 0.
		if (currentTimeMillis - lastClickRef.element > 450L) {
			fragment.goBack();
			lastClickRef.element = currentTimeMillis;
		}
	}
}
