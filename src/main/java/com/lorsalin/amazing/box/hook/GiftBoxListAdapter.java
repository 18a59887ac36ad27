/*
 * A single-layout list adapter for gift box rows, built on BaseStatusBindingAdapter, which
 * receives the row list at construction.
 */
package com.lorsalin.amazing.box.hook;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.GoodsDetail;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for gift box rows: every position inflates item_mine_giftbox, whatever the view type.
 * Each item is cast to GoodsDetail, so the list must hold only GoodsDetail.
 */
public final class GiftBoxListAdapter extends BaseStatusBindingAdapter {
    public GiftBoxListAdapter(ArrayList<GoodsDetail> arrayList) {
        super(arrayList);
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public int getLayoutId(int viewType) {
        return R.layout.item_mine_giftbox;
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void bindItem(ViewDataBinding binding, Object item, int position, BaseViewHolder holder) {
        // bindItem writes nothing to the binding; it only checks the item. A wrong type throws
        // ClassCastException before the null check runs, and a null item fails that check.
        Intrinsics.checkNotNullParameter((GoodsDetail) item, "item");
    }
}
