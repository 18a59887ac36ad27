/*
 * Declares an abstract binding that stores only a refresh layout and a recycler view, both handed
 * in by a subclass constructor. It binds no data and has no dirty-flag handling of its own, so all
 * of that belongs to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a SmartRefreshLayout and a RecyclerView. Subclasses pass both views after
 * mapBindings has found them.
 */
public abstract class FragBoxMallBaseBinding extends ViewDataBinding {
    // views
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public FragBoxMallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
