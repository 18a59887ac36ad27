/*
 * Exposes the back image, network-settings text and refresh text of an error page as public final
 * fields; no data variable is declared, so nothing is bound into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorPageBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvNetworkSetting;
    public final TextView tvRefresh;

    public ErrorPageBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, TextView tvNetworkSetting, TextView tvRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvNetworkSetting = tvNetworkSetting;
        this.tvRefresh = tvRefresh;
    }
}
