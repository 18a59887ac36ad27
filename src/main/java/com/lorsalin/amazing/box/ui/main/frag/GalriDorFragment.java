/*
 * Box-mall list screen that shows boxList in a RecyclerView through an anonymous binding adapter.
 * Data arrives through the refresh path: loadData triggers autoRefresh, and
 * GalriDorRefreshListener handles refreshes. bindItem binds each item's BoxInfo, fills a fixed row
 * of goods image slots, and sets the price text. Item taps go to BoxItemClick, and load-more is
 * turned off.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.pridavio.common.base.CommonAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.BoxInfo;
import com.lorsalin.amazing.box.entry.SimpleGoodsInfo;
import com.lorsalin.amazing.box.widget.module.BoxGoodsLayout;

import app.databinding.AbstractBoxItemBinding;
import app.databinding.FragBoxMallBaseBinding;
import app.galridor.BoxItemClick;
import app.galridor.GalriDorRefreshListener;
import app.galridor.DeductionSpanInitializer;
import app.box.ui.ViewModels;
import app.api.BlindViewModel;
import app.common.CommonUtilsKt;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class GalriDorFragment extends BaseFragment<FragBoxMallBaseBinding> {
	public static final int DEFAULT_VALUE = 0;

	public final BlindViewModel boxRepository;
	/**
	 * The same list object is passed to the adapter's constructor.
	 */
	public final ArrayList<BoxInfo> boxList;

	{
		boxRepository = ViewModels.getBlindModel();
		boxList = new ArrayList<>();
	}

	@Override
	public int getLayoutId() {
		return R.layout.frag_box_mall;
	}

	@Override
	public void initView() {
		mBinding.refreshLayout.setOnRefreshListener(new GalriDorRefreshListener(this));

		CommonAdapter adapter = new BaseStatusBindingAdapter(this.boxList) {
			@Override
			public void bindItem(ViewDataBinding binding, Object item, int position, BaseViewHolder holder) {
				AbstractBoxItemBinding itemBinding = (AbstractBoxItemBinding) binding;
				BoxInfo boxInfo = (BoxInfo) item;
				if (itemBinding != null) {
					itemBinding.setBoxInfo(boxInfo);
				}
				if (itemBinding != null) {
					BoxGoodsLayout goodsLayout = itemBinding.goodsLayout;
					if (goodsLayout != null) {
						List<SimpleGoodsInfo> goodsList = boxInfo.getGoodsList();
						int i = 0;
						// Visits every slot in goodsViews: for 3 slots and 2 goods, where the
						// second has an empty cover, slot 0 loads an image while slots 1 and 2 get
						// the placeholder.
						for (int length = goodsLayout.goodsViews.length - 1; i <= length; i++) {
							if (!(goodsList == null || goodsList.isEmpty()) && i < goodsList.size()) {
								boolean noCover = true;
								// The cover field decides the choice, but the image loaded comes
								// from getGoodsSmallCover.
								if (goodsList.get(i).getCover().length() != 0) {
									noCover = false;
								}
								if (!noCover) {
									CommonUtilsKt.loadImageDefault(goodsLayout.goodsViews[i], goodsList.get(i).getGoodsSmallCover(), null, 2);
									// Skips the placeholder step for a slot that loaded an image.
									continue;
								}
							}
							// No goods or no cover for this slot: show the placeholder
							if (i >= 0) {
								ImageView[] views = goodsLayout.goodsViews;
								if (i < views.length) {
									ImageView imageView = views[i];
									imageView.setImageResource(R.drawable.icon_defalut_goods);
								}
							}
						}
					}
				}
				if (itemBinding != null) {
					TextView priceText = itemBinding.priceText;
					if (priceText != null) {
						// Price spans are built by DeductionSpanInitializer from the current box.
						CommonUtilsKt.setSpannableText(priceText, new DeductionSpanInitializer(boxInfo));
					}
				}
			}

			@Override
			public int getLayoutId(int viewType) {
				return R.layout.item_mall_box;
			}
		};
		adapter.itemListener = new BoxItemClick(this);

		// Only pull-to-refresh is enabled.
		mBinding.refreshLayout.setEnableLoadMore(false);
		mBinding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void loadData() {
		// Starts a refresh on the layout instead of fetching here.
		mBinding.refreshLayout.autoRefresh();
	}
}
