/*
 * Abstract base for the coupon screen binding; the constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, and CouponsBinding supplies the four views
 * in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponBaseBinding extends ViewDataBinding {

    public CouponBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView ivProtocol
        , @NonNull RecyclerView rvCoupons
        , @NonNull TextView tvProtocol
        , @NonNull TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
