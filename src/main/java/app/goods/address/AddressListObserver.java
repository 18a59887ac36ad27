/*
 * Reacts to a new address list for the address manager screen by splitting it in two. The default
 * address goes into the header card and the rest go into the recycler list. It writes the
 * fragment's selectedAddress and addressList and reads its header binding and adapter.
 */
package app.goods.address;

import androidx.lifecycle.Observer;

import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.ui.goods.frag.AddressManagerFragment;

import app.common.CommonUtilsKt;
import app.databinding.AbstractAddressBinding;
import app.databinding.ItemAddressInfoEditBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListObserver implements Observer {
   public final AddressManagerFragment fragment;

   // Shows the approved address in the header and lists all other addresses below it
   @Override
   @SuppressWarnings("unchecked")
   public final void onChanged(Object o) {
      ArrayList<AddressDetail> list = (ArrayList<AddressDetail>)o;
      // If several entries are flagged default, the last one wins. If none is, selectedAddress
      // keeps its earlier value, because nothing here clears it.
      for (AddressDetail detail : list) {
         if (detail.getDefaultAddress()) {
            fragment.selectedAddress = detail;
         }
      }

      AbstractAddressBinding headerBinding = fragment.headerBinding;
      // A missing header binding passes a null view. The header is hidden while no address is
      // selected.
      CommonUtilsKt.setVisibleOrGone(headerBinding == null ? null : headerBinding.rootLayout, fragment.selectedAddress != null);
      AbstractAddressBinding header = fragment.headerBinding;
      ItemAddressInfoEditBaseBinding includedLayout = null;
      if (header != null) {
         includedLayout = header.includedLayout;
      }

      if (includedLayout != null) {
         includedLayout.setAddressDetail(fragment.selectedAddress);
      }

      ArrayList addressList = fragment.addressList;
      ArrayList<AddressDetail> dst = new ArrayList<>();
      for (AddressDetail detail : list) {
         // Entries equal to the selected address are left out, and a null selectedAddress excludes
         // nothing. For example, [A(default), B, C] gives header A and list [B, C].
         if (!Intrinsics.areEqual(detail, fragment.selectedAddress)) {
            dst.add(detail);
         }
      }

      CommonUtilsKt.replaceAllItems(addressList, dst, true);
      BaseStatusBindingAdapter adapter = (BaseStatusBindingAdapter)fragment.mBinding.rvList.getAdapter();
      if (adapter != null) {
         // The status is refreshed only after the items are replaced. If no adapter is set, this
         // step is skipped.
         adapter.updateStatus(true);
      }
   }

   public AddressListObserver(AddressManagerFragment fragment) {
      this.fragment = fragment;
   }
}
