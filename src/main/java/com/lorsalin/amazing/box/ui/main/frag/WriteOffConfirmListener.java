package com.lorsalin.amazing.box.ui.main.frag;

import app.api.AccountViewModel;
import app.api.DeleteAccountCoroutine;
import app.ui.helper.AsyncUtils;
import app.dialog.ConfirmDialog;

import h.h.b.f_2;

public final class WriteOffConfirmListener implements ConfirmDialog.ConfirmListener {
	private final AccountWriteOffFragment fragment;

	public WriteOffConfirmListener(AccountWriteOffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConfirm() {
		AccountWriteOffFragment fragment = this.fragment;
		AccountViewModel userRepository = fragment.userRepository;
		FinishActivityCall call = new FinishActivityCall(fragment);
		// Deletion runs asynchronously, so onConfirm returns at once. FinishActivityCall is passed
		// into the coroutine.
		AsyncUtils.launch(f_2.x(userRepository), new DeleteAccountCoroutine(userRepository, call, null));
	}
}
