package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorsalin.amazing.box.R;

import h.p.l_2;

public class AddressBinding extends AbstractAddressBinding {

  public static final ViewDataBinding.d sIncludes;

  static {
      sIncludes = new ViewDataBinding.d(3);
      // Slots 1 and 2 here match the constructor, which reads bindings[1] as a LinearLayout and
      // bindings[2] as AddressBinding2.
      sIncludes.a(1, new String[] {"item_address_info_edit"}, new int[] {2}, new int[] {R.layout.item_address_info_edit});
  }

  public final LinearLayout rootLayout3;

  public long mDirtyFlags = -1L;

  public AddressBinding(h.k.c bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sIncludes, null));
  }

  private AddressBinding(h.k.c bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AddressBinding2) bindings[2], (LinearLayout) bindings[1]);
      // link the included layout back to this binding
      ViewDataBinding included = this.includedLayout;
      if (included != null) {
          included.j_3 = this;
      }
      this.rootLayout.setTag(null);
      this.rootLayout3 = (LinearLayout) bindings[0];
      this.rootLayout3.setTag(null);
      root.setTag(R.id.dataBinding, this);
      h();
  }

  @Override
  public void c() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      includedLayout.d();
  }

  @Override
  public boolean g() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Dirty if either this binding or the included one has pending flags.
      if (includedLayout.g()) {
          return true;
      }
      return false;
  }

  @Override
  public void h() {
      synchronized(this) {
          mDirtyFlags = 2L;
      }
      // Invalidating this binding also invalidates the included one, so both start dirty together.
      includedLayout.h();
      n();
  }

  @Override
  public void o(l_2 lifecycleOwner) {
      super.o(lifecycleOwner);
      // Forwards the same lifecycle owner so the included binding shares it.
      includedLayout.o(lifecycleOwner);
  }

}
