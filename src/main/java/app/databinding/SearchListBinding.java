/*
 * Base type for a search list binding whose only exposed view is the ConstraintLayout rootLayout.
 * The search input, list and tvDiamondNum text are passed to the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SearchListBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearchMall, ConstraintLayout rootLayout, RecyclerView rvList, TextView tvDiamondNum) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
