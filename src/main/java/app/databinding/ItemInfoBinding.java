package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final ImageView ivBoxCover;
    public final TextView tvBoxPrice;
    public final TextView tvWeekExpire;
    public final TextView tvBoxName;
    public final TextView tvTodayExpire;

    /**
     * Parameter order (cover, name, price, today, week) differs from field order. Views are passed
     * by position, so keep it.
     */
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBoxCover, TextView tvBoxName, TextView tvBoxPrice, TextView tvTodayExpire, TextView tvWeekExpire) {
        super(bindingComponent, root, localFieldCount);
        this.ivBoxCover = ivBoxCover;
        this.tvBoxName = tvBoxName;
        this.tvBoxPrice = tvBoxPrice;
        this.tvTodayExpire = tvTodayExpire;
        this.tvWeekExpire = tvWeekExpire;
    }
}
