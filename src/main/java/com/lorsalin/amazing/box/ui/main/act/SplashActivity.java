/*
 * Runs the splash flow in initView, choosing a path from the stored "agree_permission" flag.
 * Without the flag, the code builds the agreement dialog by hand: view-id-keyed SparseArrays of
 * settings, window sizing, and a text with two tappable spans. The confirm callback then starts
 * the progress bar, and the cancel callback closes the screen. With the flag set, the progress
 * starts at once and two delayed tasks go on the shared main handler. The task fields are filled
 * in an instance initializer, so initView and onDestroy always see the same Runnable objects.
 */
package com.lorsalin.amazing.box.ui.main.act;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalin.amazing.box.App;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.widget.AutoProgress;

import app.databinding.AutoProgressBaseBinding;
import app.ui.callbacks.SplashHandlerRunnable;
import app.ui.callbacks.SplashNoopRunnable;
import app.ui.callbacks.SplashProgressRunnable;
import app.ui.callbacks.SplashToMainRunnable;
import app.box.ui.DensityUtil;
import app.box.ui.HandlerHolder;
import app.box.ui.PrefsHelper;
import app.box.ui.ViewModels;
import app.box.dialog.AgreementSpan;
import app.box.dialog.CancelClickListener;
import app.box.dialog.ConfirmClickListener;
import app.box.dialog.DialogCallback;
import app.box.dialog.PrivacyLinkSpan;
import app.privacy.dialog.base.BaseDialog;
import app.privacy.dialog.base.DialogBinder;
import app.privacy.dialog.base.ViewHolder;
import app.common.CommonUtilsKt;
import app.ui.base.BaseActivity;

/**
 * Splash screen. On first launch it shows a non-cancelable agreement dialog. Once the user agrees
 * (the "agree_permission" pref), it runs the loading progress and posts earlyFinishTask after 2000
 * ms.
 */
public final class SplashActivity extends BaseActivity<AutoProgressBaseBinding> {
	public static final int NONE = 0;
	/**
	 * The same instance is posted in initView and removed in onDestroy; Handler.removeCallbacks
	 * matches by identity, so this field must not be replaced after posting.
	 */
	public Runnable earlyFinishTask;
	public Runnable timeoutTask;
	/**
	 * Built with the activity but never posted or removed in this class.
	 */
	public Runnable openMainTask;
	public boolean splashLoaded;

	{
		ViewModels.getAccountModel();
		earlyFinishTask = new SplashHandlerRunnable(this);
		timeoutTask = new SplashProgressRunnable(this);
		openMainTask = new SplashToMainRunnable(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_splash;
	}

	@Override
	public void initView() {
		splashLoaded = true;
		DialogCallback permissionCallback = new DialogCallback() {
			@Override
			public void onConfirm() {
				// Written before the progress starts, so the next launch takes the no-dialog
				// branch; apply() saves asynchronously.
				PrefsHelper.getInstance().prefs.edit().putBoolean("agree_permission", true).apply();
				mBinding.autoProgress.setVisibility(View.VISIBLE);
				AutoProgress progress = mBinding.autoProgress;
				// Same settings as the already-agreed branch, so both paths show an identical
				// progress bar.
				progress.setTimeKeyPrefix("spl_ad");
				progress.setDefaultTime(4000L);
				progress.setTitle("盲盒加载中...");
				progress.start();
				// On this path only earlyFinishTask is posted.
				HandlerHolder.mainHandler.postDelayed(earlyFinishTask, 2000L);
			}

			@Override
			public void onCancel() {
				// The flag is not saved on this path, so the dialog appears again on the next
				// launch.
				finish();
			}
		};

		boolean dialogShown;
		// A missing key reads as false, so a fresh install always sees the agreement dialog.
		if (!PrefsHelper.getInstance().prefs.getBoolean("agree_permission", false)) {
			int marginBottom = DensityUtil.dpToPx(null, 0.0F);
			DensityUtil.dpToPx(null, 0.0F);
			DensityUtil.dpToPx(null, 0.0F);
			DensityUtil.dpToPx(null, 0.0F);
			SparseArray<CharSequence> texts = new SparseArray<>();
			SparseArray<View.OnClickListener> clicks = new SparseArray<>();
			SparseArray<Integer> imageResources = new SparseArray<>();
			SparseArray<Drawable> drawables = new SparseArray<>();
			SparseArray<Integer> visibilities = new SparseArray<>();
			// Clicks are keyed by view id and attached in the clicks loop below; an id absent from
			// dialog_permission is skipped by that loop's null check.
			clicks.put(R.id.start, new ConfirmClickListener(permissionCallback));
			clicks.put(R.id.no, new CancelClickListener(permissionCallback));
			// DensityUtil's static screen values are filled lazily here, so the width computation
			// below never uses an unset width.
			if (DensityUtil.screenWidth <= 0) {
				DisplayMetrics metrics = getResources().getDisplayMetrics();
				DensityUtil.density = metrics.density;
				DensityUtil.screenWidth = metrics.widthPixels;
			}
			// The dialog is the screen width minus 72 dp as converted by dpToPx; centred by the
			// gravity set below, this leaves equal space on both sides.
			int dialogWidth = DensityUtil.screenWidth - DensityUtil.dpToPx(this, 72.0F);
			BaseDialog baseDialog = new BaseDialog(this, R.style.PowerfulDialog);
			DialogBinder binder = baseDialog.binder;
			ViewHolder holder = new ViewHolder(this, R.layout.dialog_permission);
			binder.dialog.setContentView(holder.rootView);
			View rootView = holder.rootView;
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
			params.bottomMargin = marginBottom;
			rootView.setLayoutParams(params);
			// With these flags, the back key and outside taps cannot close the dialog, so only the
			// start and no buttons end it.
			binder.dialog.setCancelable(false);
			binder.dialog.setCanceledOnTouchOutside(false);
			binder.dialog.setOnCancelListener(null);
			binder.dialog.setOnDismissListener(null);
			binder.dialog.setOnKeyListener(null);
			// 更新文本内容
			for (int i = 0; i < texts.size(); i++) {
				int key = texts.keyAt(i);
				CharSequence text = texts.valueAt(i);
				View view = holder.findView(key);
				if (view != null && view instanceof TextView) {
					((TextView) view).setText(TextUtils.isEmpty(text) ? "" : text);
				}
			}
			// Each loop applies one SparseArray by view id through holder.findView; a view that is
			// missing, or of the wrong type for image settings, is skipped.
			for (int i = 0; i < clicks.size(); i++) {
				int key = clicks.keyAt(i);
				View.OnClickListener click = clicks.valueAt(i);
				View view = holder.findView(key);
				if (view != null) {
					view.setOnClickListener(click);
				}
			}
			for (int i = 0; i < imageResources.size(); i++) {
				int key = imageResources.keyAt(i);
				int imageResId = imageResources.valueAt(i);
				View view = holder.findView(key);
				if (view != null && view instanceof ImageView) {
					((ImageView) view).setImageResource(imageResId);
				}
			}
			for (int i = 0; i < drawables.size(); i++) {
				int key = drawables.keyAt(i);
				Drawable drawable = drawables.valueAt(i);
				View view = holder.findView(key);
				if (view != null && view instanceof ImageView) {
					((ImageView) view).setImageDrawable(drawable);
				}
			}
			for (int i = 0; i < visibilities.size(); i++) {
				int key = visibilities.keyAt(i);
				int visibility = visibilities.valueAt(i);
				View view = holder.findView(key);
				if (view != null) {
					view.setVisibility(visibility);
				}
			}
			// Window gravity, animation and size are set before show(), so the dialog opens
			// already centred at dialogWidth with wrap-content height.
			binder.window.setGravity(Gravity.CENTER);
			binder.window.setWindowAnimations(R.style.DialogBottomAnim);
			WindowManager.LayoutParams windowParams = binder.window.getAttributes();
			windowParams.width = dialogWidth;
			windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			binder.window.setAttributes(windowParams);
			binder.viewHolder = holder;
			// Kept in a shared static field, and show() below goes through that field rather than
			// the local variable.
			CommonUtilsKt.privacyDialog = baseDialog;
			TextView textView = (TextView) binder.viewHolder.findView(R.id.one);
			// The link colour goes into a shared field before the spans are created.
			CommonUtilsKt.linkColor = textView.getResources().getColor(R.color.color_FFBB35);
			// The privacy_content string resource is formatted with the app name as its one
			// argument.
			String formatText = String.format(textView.getResources().getString(R.string.privacy_content), textView.getResources().getString(R.string.app_name));
			textView.setText(formatText);
			// A transparent highlight stops a tapped link from leaving a coloured background.
			textView.setHighlightColor(App.Companion.getApplication().getResources().getColor(android.R.color.transparent));
			String textContent = textView.getText().toString();
			// Each bracketed title is exactly six characters, including both brackets, which is
			// why each span below covers index to index + 6; the formatted text must contain both
			// titles.
			int yonghuIndex = textContent.indexOf("《用户协议》");
			int yinsiIndex = textContent.indexOf("《隐私协议》");
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textContent);
			spannableStringBuilder.setSpan(new AgreementSpan(), yonghuIndex, yonghuIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableStringBuilder.setSpan(new PrivacyLinkSpan(), yinsiIndex, yinsiIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setText(spannableStringBuilder);
			CommonUtilsKt.privacyDialog.show();
			dialogShown = true;
		} else {
			dialogShown = false;
		}

		// On the dialog path the progress bar stays hidden until onConfirm makes it visible.
		if (dialogShown) {
			mBinding.autoProgress.setVisibility(View.GONE);
		} else {
			AutoProgress progress = mBinding.autoProgress;
			progress.setTimeKeyPrefix("spl_ad");
			progress.setDefaultTime(4000L);
			progress.setTitle("盲盒加载中...");
			progress.start();

			// earlyFinishTask is posted at 2 s, and timeoutTask at 4 s, matching the 4000 ms default
			// progress time.
			HandlerHolder.mainHandler.postDelayed(earlyFinishTask, 2000L);
			HandlerHolder.mainHandler.postDelayed(timeoutTask, 4000L);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		HandlerHolder.mainHandler.post(SplashNoopRunnable.INSTANCE);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// super.onDestroy() runs first, then the pending tasks are removed.
		super.onDestroy();
		// Removes a still-pending earlyFinishTask and timeoutTask so they do not run after the
		// activity is gone.
		HandlerHolder.mainHandler.removeCallbacks(earlyFinishTask);
		HandlerHolder.mainHandler.removeCallbacks(timeoutTask);
	}
}
