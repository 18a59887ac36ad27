package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * groupDeductionHeader is an included binding, not a plain view; navBar and recyclerView are
 * views of the same layout.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  public final DeductionHeaderBinding groupDeductionHeader;

  public final com.pridavio.common.widget.NavigationView navBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeductionHeaderBinding deductionHeader, com.pridavio.common.widget.NavigationView navBar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDeductionHeader = deductionHeader;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }
}
