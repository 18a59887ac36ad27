/*
 * Negative-button listener for the write-off dialog; it returns from the write-off screen without
 * changing the account.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import app.dialog.ConfirmDialog;

public final class WriteOffKeepListener implements ConfirmDialog.ConfirmListener {
	private final AccountWriteOffFragment fragment;

	public WriteOffKeepListener(AccountWriteOffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConfirm() {
		fragment.goBack();
	}
}
