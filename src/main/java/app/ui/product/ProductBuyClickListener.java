/*
 * Debounces the buy button. A tap more than 450 ms after the last accepted one opens NavActivity
 * on graph 3, with ProductBuyBundle filling its extras.
 */
package app.ui.product;

import android.view.View;

import com.lorsalin.amazing.box.ui.base.NavActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProductBuyClickListener implements View.OnClickListener {
    public final Ref.LongRef clickHolder;
    public final ProductDetailFragment fragment;

    public ProductBuyClickListener(Ref.LongRef timestampHolder, long interval, ProductDetailFragment productDetailFragment) {
        this.clickHolder = timestampHolder;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within 450 ms
        if (currentTimeMillis - this.clickHolder.element > 450) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Mask 4 defaults only the third argument, so ProductBuyBundle is still used to fill
            // the extras.
            NavActivity.Companion.start$default(NavActivity.Companion, this.fragment.getContext(), 3, null, ProductBuyBundle.INSTANCE, 4);
            // Stored only after an accepted tap, so ignored taps do not extend the window.
            this.clickHolder.element = currentTimeMillis;
        }
    }
}
