package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Leaves the write-off screen. Clicks within 450 ms of the last accepted one are ignored.
 */
public final class CancelWriteOffClick implements View.OnClickListener {
	private final Ref.LongRef doubleTimeSpan;
	private final AccountWriteOffFragment fragment;

	public CancelWriteOffClick(Ref.LongRef doubleTimeSpan, long interval, AccountWriteOffFragment fragment) {
		this.doubleTimeSpan = doubleTimeSpan;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - doubleTimeSpan.element > 450L) {
			fragment.goBack();
			doubleTimeSpan.element = currentTimeMillis;
		}
	}
}
