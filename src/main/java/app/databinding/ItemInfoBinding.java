package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvDesc;
    public final TextView tvHint;
    public final TextView tvName;
    public final TextView tvValue;

    /**
     * Parameter order (icon, name, desc, value, hint) differs from field order. Views are passed
     * by position, so keep it.
     */
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName, TextView tvDesc, TextView tvValue, TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
        this.tvHint = tvHint;
    }
}
