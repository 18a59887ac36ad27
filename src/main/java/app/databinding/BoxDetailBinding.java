/*
 * Holds the box detail screen's title bar, goods list and open button, plus two child bindings for
 * included layouts, all passed in by a subclass constructor. The child bindings are kept as fields
 * so the subclass can forward invalidation, pending checks and binding passes to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.common.widget.NavigationView;

/**
 * Base binding for the box detail screen: title bar, the included deduction header and level
 * list, the goods list and the open button.
 */
public abstract class BoxDetailBinding extends ViewDataBinding {

    public final NavigationView nvTitle;
    public final AbstractProgressBinding groupDeductionHeader;
    public final HeaderBoxDetailLevelListBinding levelListBinding;
    public final RecyclerView rvBoxData;
    public final ImageView ivOpenBox;

    public BoxDetailBinding(Object bindingComponent, View root, int localFieldCount
        , NavigationView nvTitle
        , AbstractProgressBinding groupDeductionHeader
        , HeaderBoxDetailLevelListBinding levelListBinding
        , RecyclerView rvBoxData
        , ImageView ivOpenBox
    ) {
        // localFieldCount is passed through unchanged; FragBoxDetailBinding passes 2 here.
        super(bindingComponent, root, localFieldCount);
        this.nvTitle = nvTitle;
        this.groupDeductionHeader = groupDeductionHeader;
        this.levelListBinding = levelListBinding;
        this.rvBoxData = rvBoxData;
        this.ivOpenBox = ivOpenBox;
    }
}
