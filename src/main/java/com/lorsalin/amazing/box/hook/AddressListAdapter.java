/*
 * A single-layout list adapter for address rows, built on BaseStatusBindingAdapter, which receives
 * the row list at construction.
 */
package com.lorsalin.amazing.box.hook;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseStatusBindingAdapter;
import com.lorsalin.amazing.box.R;
import com.lorsalin.amazing.box.entry.AddressInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for address rows: every position inflates item_address_info, whatever the view type.
 * Each item is cast to AddressInfo, so the list must hold only AddressInfo.
 */
public final class AddressListAdapter extends BaseStatusBindingAdapter {
    public AddressListAdapter(ArrayList<AddressInfo> arrayList) {
        super(arrayList);
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public int getLayoutId(int viewType) {
        return R.layout.item_address_info;
    }

    @Override // com.pridavio.common.base.BaseStatusBindingAdapter
    public void bindItem(ViewDataBinding binding, Object item, int position, BaseViewHolder holder) {
        // bindItem writes nothing to the binding; it only checks the item. A wrong type throws
        // ClassCastException before the null check runs, and a null item fails that check.
        Intrinsics.checkNotNullParameter((AddressInfo) item, "item");
    }
}
