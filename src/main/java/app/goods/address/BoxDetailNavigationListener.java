/*
 * Receives payment results for the box detail screen. A successful payment that carries goods
 * navigates to the open-box destination. The finish callback refreshes the screen's data.
 */
package app.goods.address;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.ui.goods.frag.BoxDetailFragment;

import app.box.ui.DeductionBoxManager;
import app.box.ui.PayController;
import app.common.CommonUtilsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class BoxDetailNavigationListener implements PayController.PayCallback {
   public final BoxDetailFragment fragment;

   @Override
   public void onSuccess(GoodsDetail detail) {
      // A success without a goods detail skips navigation, leaving the user on this screen.
      if (detail == null) {
         return;
      }

      NavController controller = NavHostFragment.findNavController(fragment);
      Bundle bundle = new Bundle();
      // The goods travel under the key "info", the same key BoxDetailItemClickListener uses for
      // its intent extra.
      bundle.putParcelable("info", detail);
      controller.navigate(R.id.action_boxDetailFragment_to_openBoxFragment, bundle);
   }

   public BoxDetailNavigationListener(BoxDetailFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Reloads the detail screen's data, then the coupon list of DeductionBoxManager.
    */
   @Override
   public void onFinish() {
      this.fragment.loadData();
      CommonUtilsKt.loadDeductionsDefault(DeductionBoxManager.INSTANCE, null, 1, null);
   }
}
