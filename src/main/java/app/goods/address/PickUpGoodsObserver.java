/*
 * Keeps the pick-up goods screen in step with the current address. A null address shows the
 * empty-state group and hides the address card; any other value does the reverse.
 */
package app.goods.address;

import androidx.lifecycle.Observer;

import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.ui.goods.frag.PickUpGoodsFragment;

import app.common.CommonUtilsKt;

public final class PickUpGoodsObserver implements Observer {
   public final PickUpGoodsFragment fragment;

   // Shows the address card when an address is set, otherwise the placeholder container
   @Override
   public final void onChanged(Object o) {
      AddressDetail address = (AddressDetail)o;
      CommonUtilsKt.setVisibleOrGone(fragment.mBinding.groupNoneAddress, address == null);
      CommonUtilsKt.setVisibleOrGone(fragment.mBinding.addressInfo.getRoot(), address != null);
      // The binding is set even when the address is null, so the card's binding never keeps an
      // earlier address.
      fragment.mBinding.addressInfo.setAddressDetail(address);
   }

   public PickUpGoodsObserver(PickUpGoodsFragment fragment) {
      this.fragment = fragment;
   }
}
