/*
 * Debounced handler for the write-off row that navigates from the account-safety screen to the
 * write-off screen through the navigation action.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Ref;

public final class WriteOffNavClick implements View.OnClickListener {
	private final Ref.LongRef timestamp;
	private final AccountSafeFragment fragment;

	public WriteOffNavClick(Ref.LongRef timestamp, long interval, AccountSafeFragment fragment) {
		this.timestamp = timestamp;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - timestamp.element > 450L) {
			// findNavController needs the fragment to be hosted in a NavHostFragment; the null
			// argument passes no Bundle to the destination.
			NavHostFragment.findNavController(fragment).navigate(R.id.action_accountSafeFragment_to_accountWriteOffFragment, null);
			// The time is recorded only after a navigation, which keeps a fast double tap from
			// navigating twice.
			timestamp.element = currentTimeMillis;
		}
	}
}
