/*
 * Abstract base that keeps the root ConstraintLayout and four value texts of a guide layout once
 * ViewDataBinding is set up; DeductionTipsBinding passes its mapped views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final TextView tvValue3;
    @NonNull
    public final TextView tvValue4;

    public GuideBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull Guideline guide1
        , @NonNull Guideline guide2
        , @NonNull Guideline guide3
        , @NonNull Guideline guide4
        , @NonNull TextView tvValue1
        , @NonNull TextView tvValue2
        , @NonNull TextView tvValue3
        , @NonNull TextView tvValue4
    ) {
        // The fields are assigned after super(), so subclasses can use them only once this
        // constructor returns, as DeductionTipsBinding does when it clears their tags.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
    }
}
