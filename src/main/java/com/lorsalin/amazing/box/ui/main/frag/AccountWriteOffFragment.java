/*
 * Confirmation screen for deleting the account. It gives the confirm text a rounded solid
 * background and attaches debounced listeners to the confirm and cancel texts. Confirm opens a
 * dialog whose listeners take userRepository from this fragment to delete the account, or else go
 * back. Cancel goes back directly.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.lorsalin.amazing.box.R;

import app.databinding.FragAccountWriteOffBaseBinding;
import app.box.ui.ViewModels;
import app.api.AccountViewModel;
import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Ref;

public final class AccountWriteOffFragment extends BaseFragment<FragAccountWriteOffBaseBinding> {
	public static final int DEFAULT_VALUE = 0;

	public final AccountViewModel userRepository;

	{
		userRepository = ViewModels.getAccountModel();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_account_write_off;
	}

	@Override
	public void initView() {
		TextView textView = mBinding.writeOffText;
		// Converts 5 to screen pixels with toScreenPx.
		float radius = CommonUtilsKt.toScreenPx(5);
		// 2 == 0 is false, so topLeftRadius always equals radius.
		float topLeftRadius = 2 /* default mask */ == 0 ? 0 : radius;
		// 1 == 0 is false, so the fill colour is always btn_unable_color.
		int startColor = 1 /* default mask */ == 0 ? android.R.color.transparent : R.color.btn_unable_color;
		int color = androidx.core.content.ContextCompat.getColor(com.blankj.utilcode.util.Utils.getApp(), startColor);
		// Both gradient stops are the same colour, so the drawable paints a solid fill whatever
		// the orientation.
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{color, color});
		gradientDrawable.setCornerRadius(topLeftRadius);
		textView.setBackground(gradientDrawable);

		// This is the same view that got the background above, so it carries both the fill and the
		// confirm listener.
		TextView confirmText = mBinding.writeOffText;
		confirmText.setOnClickListener(new ConfirmWriteOffClick(new Ref.LongRef(), 450L, this));
		TextView cancelText = mBinding.cancelText;
		cancelText.setOnClickListener(new CancelWriteOffClick(new Ref.LongRef(), 450L, this));
	}

	@Override
	public View getStatusTargetView() {
		return mBinding.navigation;
	}
}
