/*
 * Positive-button listener for the write-off dialog. It asks the fragment's account model to
 * delete the account and passes FinishActivityCall as the callback that closes the host activity.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import app.api.AccountViewModel;
import app.dialog.ConfirmDialog;

public final class WriteOffConfirmListener implements ConfirmDialog.ConfirmListener {
	private final AccountWriteOffFragment fragment;

	public WriteOffConfirmListener(AccountWriteOffFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConfirm() {
		AccountViewModel userRepository = fragment.userRepository;
		FinishActivityCall call = new FinishActivityCall(fragment);
		userRepository.deleteAccount(call);
	}
}
