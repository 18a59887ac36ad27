/*
 * Base list adapter over BaseQuickAdapter that gives every row click and long-click handling for
 * its item. The 0 passed as layout id means subclasses must create row views themselves, as
 * BaseBindingAdapter does.
 */
package com.pridavio.common.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.CommonUtilsKt;
import app.ui.base.AdapterClickHandler;
import app.ui.base.ItemLongClickListener;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ItemClickListener itemListener;

    public CommonAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        // Listeners are replaced on each bind with the current item and holder, so a recycled view
        // never reports the item it showed before.
        CommonUtilsKt.setOnSingleClick(helper.itemView, 450L, new AdapterClickHandler(this, item, helper));
        helper.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, helper));
    }

    public interface ItemClickListener<T> {
        void onItemClick(T data, RecyclerView.ViewHolder holder, int position);
    }
}
