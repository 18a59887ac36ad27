/*
 * A single-layout list adapter for diamond exchange rows, built on BaseStatusBindingAdapter, which
 * receives the row list at construction.
 */
package com.lorsalin.amazing.box.hook;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DiamondProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for diamond exchange rows: every position inflates item_exchange_diamond, whatever the
 * view type. Each item is cast to DiamondProduct, so the list must hold only DiamondProduct.
 */
public final class ExchangeDiamondListAdapter extends BaseStatusBindingAdapter {
    public ExchangeDiamondListAdapter(List<DiamondProduct> list) {
        super(list);
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public int getLayoutId(int viewType) {
        return R.layout.item_exchange_diamond;
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void bindItem(ViewDataBinding binding, Object item, int position, BaseViewHolder holder) {
        // bindItem writes nothing to the binding; it only checks the item. A wrong type throws
        // ClassCastException before the null check runs, and a null item fails that check.
        Intrinsics.checkNotNullParameter((DiamondProduct) item, "item");
    }
}
