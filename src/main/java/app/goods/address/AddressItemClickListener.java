/*
 * Handles a tap in the address manager list. The tapped address is published to the fragment's
 * address view model, then the screen is left.
 */
package app.goods.address;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.common.base.CommonAdapter;
import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.ui.goods.frag.AddressManagerFragment;

import app.api.AddressViewModel;
import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddressItemClickListener implements CommonAdapter.ItemClickListener {
   public final AddressManagerFragment fragment;

   // Hands the chosen address back and leaves the address list
   @Override
   public final void onItemClick(Object item, RecyclerView.ViewHolder holder, int position) {
      // Taps on items of any other type are ignored, and the screen stays open.
      if (item instanceof AddressDetail) {
         AddressViewModel viewModel = fragment.model;
         if (viewModel == null) {
            // This Kotlin intrinsic always throws, so the return after it only satisfies Java
            // control flow.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            return;
         }

         // The address is published before goBack, so it is already in the live data when the
         // fragment leaves.
         CommonUtilsKt.setOrPostValue(viewModel.addressLiveData, (AddressDetail) item);
         fragment.goBack();
      }
   }

   public AddressItemClickListener(AddressManagerFragment fragment) {
      this.fragment = fragment;
   }
}
