/*
 * List adapter for diamond product items, built on BaseStatusBindingAdapter, with rows inflated
 * from a single item layout.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.DiamondProduct;

import app.databinding.ContainerBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondProductAdapter extends BaseStatusBindingAdapter<ContainerBaseBinding, DiamondProduct> {
    @Override
    public void bindItem(ContainerBaseBinding binding, DiamondProduct item, int position, BaseViewHolder holder) {
        // A null item throws a NullPointerException here before any binding happens.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type returns the same layout, so the list has one row style.
        return R.layout.item_diamond_mall_product;
    }
}
