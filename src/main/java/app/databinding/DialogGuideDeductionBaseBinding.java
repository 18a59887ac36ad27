/*
 * Holds the deduction guide dialog's total text and open button as a subclass constructor passes
 * them in, with no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the deduction guide dialog: the deduction total and the open button.
 */
public abstract class DialogGuideDeductionBaseBinding extends ViewDataBinding {

    public final TextView tvDeductionNum;
    public final ImageView ivOpenDeduction;

    public DialogGuideDeductionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvDeductionNum
        , ImageView ivOpenDeduction
    ) {
        // The fields are final, so each is assigned exactly once, after the superclass constructor
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.tvDeductionNum = tvDeductionNum;
        this.ivOpenDeduction = ivOpenDeduction;
    }
}
