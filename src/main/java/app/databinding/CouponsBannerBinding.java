/*
 * Base type for a coupons banner binding with no variables; the constructor only hands the root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CouponsBannerBinding extends ViewDataBinding {
    public CouponsBannerBinding(Object bindingComponent, View root, int localFieldCount, View bgCoupons, View bgTitle, ImageView ivLabel, TextView tvCouponsTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
