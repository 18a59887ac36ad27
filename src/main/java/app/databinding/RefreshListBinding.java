/*
 * Base binding for a refreshable list page: a linear content layout, a navigation bar, a
 * pull-to-refresh container and a recycler view. Each is passed in by the subclass constructor and
 * held in a final field. In the shown subclass, the content layout is the page root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;

  public final com.pridavio.common.widget.NavigationView navBar;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout, com.pridavio.common.widget.NavigationView navBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
