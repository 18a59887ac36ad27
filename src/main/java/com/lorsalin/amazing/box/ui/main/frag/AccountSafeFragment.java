/*
 * Account-safety screen that wires two debounced rows and watches the shared account model.
 * Write-off navigates to the write-off screen, and the phone row may open the login screen in bind
 * mode. Each listener gets its own LongRef, so the two rows debounce separately.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import app.databinding.FragAccountSafeBaseBinding;
import app.galridor.AccountSafeUserObserver;
import app.box.ui.ViewModels;
import app.api.AccountViewModel;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Ref;

public final class AccountSafeFragment extends BaseFragment<FragAccountSafeBaseBinding> {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * BindPhoneClick reads userInfo from this field to decide whether to open the bind screen.
	 */
	public final AccountViewModel userRepository = ViewModels.getAccountModel();

	@Override
	public int getLayoutId() {
		return R.layout.frag_account_safe;
	}

	@Override
	public void initView() {
		mBinding.groupWriteOffAccount.setOnClickListener(new WriteOffNavClick(new Ref.LongRef(), 450L, this));

		Ref.LongRef holder = new Ref.LongRef();
		mBinding.tvUserPhone.setOnClickListener(new BindPhoneClick(holder, 450L, this));
	}

	@Override
	public void initListener() {
		// The observer is registered with the fragment as lifecycle owner, so it receives updates
		// only while the fragment is active.
		userRepository.userInfo.observe(this, new AccountSafeUserObserver(this));
	}

	@Override
	public View getStatusTargetView() {
		return mBinding.navigation;
	}
}
