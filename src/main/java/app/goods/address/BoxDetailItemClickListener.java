/*
 * Opens the goods detail screen for a tapped item in the box detail list. The tapped GoodsDetail
 * is passed as the "info" intent extra.
 */
package app.goods.address;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.common.base.CommonAdapter;
import com.lorsalin.amazing.box.entry.GoodsDetail;
import com.lorsalin.amazing.box.ui.goods.frag.BoxDetailFragment;
import com.lorsalin.amazing.box.ui.main.act.GoodsDetailActivity;

public final class BoxDetailItemClickListener implements CommonAdapter.ItemClickListener {
   public final BoxDetailFragment fragment;

   @Override
   public final void onItemClick(Object item, RecyclerView.ViewHolder holder, int position) {
      Activity activity = this.fragment.mActivity;
      // Every item in this list is expected to be a GoodsDetail, because the cast runs before any
      // check.
      GoodsDetail detail = (GoodsDetail)item;
      // While the fragment has no activity, the tap does nothing.
      if (activity != null) {
         Intent intent = new Intent(activity, GoodsDetailActivity.class);
         intent.putExtra("info", detail);
         activity.startActivity(intent);
      }
   }

   public BoxDetailItemClickListener(BoxDetailFragment fragment) {
      this.fragment = fragment;
   }
}
