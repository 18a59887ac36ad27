/*
 * Binds the address layout, which nests an included item_address_info_edit binding. mapBindings
 * fills three slots and, guided by sIncludes, builds the nested binding in slot 2; the constructor
 * then links it as a contained binding. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each cover both this binding and the included one, which keeps the two in
 * step.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

import androidx.lifecycle.LifecycleOwner;

public class AddressBinding extends AbstractAddressBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
      // 3 is the slot count: slot 0 for rootView, the inner LinearLayout and the included binding.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      // Slots 1 and 2 here match the constructor, which reads bindings[1] as a LinearLayout and
      // bindings[2] as ItemAddressInfoEditBaseBinding.
      sIncludes.setIncludes(1, new String[] {"item_address_info_edit"}, new int[] {2}, new int[] {R.layout.item_address_info_edit});
  }

  public final LinearLayout rootView;

  public long mDirtyFlags = -1L;

  public AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ItemAddressInfoEditBaseBinding) bindings[2], (LinearLayout) bindings[1]);
      // link the included layout back to this binding
      ViewDataBinding included = this.includedLayout;
      // Linking is skipped when slot 2 is empty.
      if (included != null) {
          setContainedBinding(included);
      }
      this.rootLayout.setTag(null);
      this.rootView = (LinearLayout) bindings[0];
      this.rootView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      // Runs right after the flags clear, so one executeBindings call refreshes both bindings.
      executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Reached only when this binding's own flags are zero; pending work in the nested binding
      // still counts.
      if (includedLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Any nonzero value marks work pending; the included binding is invalidated before the
          // rebind request, so a single pass covers both.
          mDirtyFlags = 2L;
      }
      includedLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Gives the included binding the same lifecycle owner.
      includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
