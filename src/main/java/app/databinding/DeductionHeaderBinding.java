/*
 * Holds the views of the deduction header layout as a subclass constructor passes them in. These
 * are a background, an anchor, a Group for the week row, and the title, today and week texts with
 * their tips; the class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the deduction header: the total, today's and this week's expiring amounts.
 */
public abstract class DeductionHeaderBinding extends ViewDataBinding {

    public final View bgWhite;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * those views are shown or hidden as one.
     */
    public final Group groupWeekExpire;
    public final View anchorView;
    public final TextView tvDeductionTitle;
    public final TextView tvTodayExpire;
    public final TextView tvTodayTips;
    public final TextView tvWeekExpire;
    public final TextView tvWeekTips;

    public DeductionHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , View bgWhite
        , Group groupWeekExpire
        , View anchorView
        , TextView tvDeductionTitle
        , TextView tvTodayExpire
        , TextView tvTodayTips
        , TextView tvWeekExpire
        , TextView tvWeekTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgWhite = bgWhite;
        this.groupWeekExpire = groupWeekExpire;
        this.anchorView = anchorView;
        this.tvDeductionTitle = tvDeductionTitle;
        this.tvTodayExpire = tvTodayExpire;
        this.tvTodayTips = tvTodayTips;
        this.tvWeekExpire = tvWeekExpire;
        this.tvWeekTips = tvWeekTips;
    }
}
