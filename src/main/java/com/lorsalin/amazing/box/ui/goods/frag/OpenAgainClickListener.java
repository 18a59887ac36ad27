/*
 * Click handler that calls the fragment's goBack and ignores repeats within 450 ms of the last
 * handled click.
 */
package com.lorsalin.amazing.box.ui.goods.frag;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenAgainClickListener
implements View.OnClickListener {
	
	public OpenAgainClickListener(Ref.LongRef timestampHolder, long delay, OpenBoxFragment fragment){
		this.timestampHolder = timestampHolder;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
				// A fresh LongRef holds 0, so the first click always passes; after it, a tap at
				// 300 ms is dropped and one at 500 ms goes through.
				long currentTime = System.currentTimeMillis();
        // ignore clicks within 450 ms of the last handled one
        if (currentTime - timestampHolder.element > 450L) {
					Intrinsics.checkNotNullExpressionValue(view, "it");
					fragment.goBack();
                timestampHolder.element = currentTime;
            
        }
    }

	public final Ref.LongRef timestampHolder;
	public final OpenBoxFragment fragment;
}
