/*
 * Click handler that opens NavActivity from the fragment's context and drops any click that comes
 * within 450 ms of the last handled one; that time is held in the caller's LongRef.
 */
package com.lorsalin.amazing.box.ui.goods.frag;

import android.view.View;

import com.lorsalin.amazing.box.ui.base.NavActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LookDetailClickListener
		implements View.OnClickListener {

	public LookDetailClickListener(Ref.LongRef timestampHolder, long delay, OpenBoxFragment fragment){
		this.timestampHolder = timestampHolder;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		long currentTime = System.currentTimeMillis();
		// ignore clicks within 450 ms of the last handled one
		if (currentTime - timestampHolder.element > 450L) {
			Intrinsics.checkNotNullExpressionValue(view, "it");
			NavActivity.Companion.start$default(NavActivity.Companion, fragment.getContext(), 2, null, null, 12);
			// Only handled clicks move the timestamp, so a burst of taps cannot keep extending the
			// quiet window.
			timestampHolder.element = currentTime;

		}
	}

	public final Ref.LongRef timestampHolder;
	public final OpenBoxFragment fragment;
}
