/*
 * Debounced handler for the confirm text that builds and shows a ConfirmDialog asking the user to
 * confirm account deletion. The positive button runs WriteOffConfirmListener and the negative
 * button runs WriteOffKeepListener.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.content.Context;
import android.view.View;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Ref;

public final class ConfirmWriteOffClick implements View.OnClickListener {
	private final Ref.LongRef timestamp;
	private final AccountWriteOffFragment fragment;

	public ConfirmWriteOffClick(Ref.LongRef timestamp, long interval, AccountWriteOffFragment fragment) {
		this.timestamp = timestamp;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - timestamp.element > 450L) {
			Context context = it.getContext();
			ConfirmDialog dialog = new ConfirmDialog(context, 0.85F);
			// build() is called first, and the binding's title and button views are set only after
			// it.
			dialog.build();
			dialog.getBinding().tvTitle.setText("您确认要注销吗?");
			dialog.getBinding().tvTitle.setVisibility(View.VISIBLE);
			dialog.setMessage("注销以后信息将被清空且无法被找回了噢～");
			// The positive button leads to deleting the account through the fragment's shared
			// model.
			ConfirmDialog.ConfirmListener positiveListener = new WriteOffConfirmListener(fragment);
			dialog.getBinding().tvPositive.setText("确认注销");
			// Both listeners are set before show(), so they are in place when the buttons appear.
			dialog.positiveListener = positiveListener;
			// The negative button only navigates back.
			ConfirmDialog.ConfirmListener negativeListener = new WriteOffKeepListener(fragment);
			dialog.getBinding().tvNegative.setText("暂不注销");
			dialog.negativeListener = negativeListener;
			dialog.show();
			// Set after show(), so the 450 ms window counts from the click that opened the dialog.
			timestamp.element = currentTimeMillis;
		}
	}
}
