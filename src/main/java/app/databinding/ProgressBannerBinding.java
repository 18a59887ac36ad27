/*
 * Base type for a progress banner binding that exposes the deduction-tips group, an image, a
 * percent progress view and two texts as public fields. A Space view is also passed in but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.widget.PercentProgressView;

public abstract class ProgressBannerBinding extends ViewDataBinding {
    public final FrameLayout groupDeductionTips;
    public final ImageView ivLookAd;
    public final PercentProgressView progressBar;
    public final TextView tvFreeTitle;
    public final TextView tvPercentTips;

    /**
     * Parameters follow alphabetical order of the view names, which the subclass matches when
     * passing its slots.
     */
    public ProgressBannerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout groupDeductionTips, ImageView ivLookAd, PercentProgressView progressBar, Space space, TextView tvFreeTitle, TextView tvPercentTips) {
        super(bindingComponent, root, localFieldCount);
        this.groupDeductionTips = groupDeductionTips;
        this.ivLookAd = ivLookAd;
        this.progressBar = progressBar;
        this.tvFreeTitle = tvFreeTitle;
        this.tvPercentTips = tvPercentTips;
    }
}
