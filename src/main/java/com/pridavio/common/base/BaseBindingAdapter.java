/*
 * Adds data binding to the list adapter. Each row view is inflated through DataBindingUtil from
 * the layout a subclass returns for its view type. On every bind, the binding is looked up again
 * from the item view and passed to bindItem with the item, its position and the holder. Subclasses
 * supply getLayoutId and bindItem and may override onBindingCreated.
 */
package com.pridavio.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<P extends ViewDataBinding, T> extends CommonAdapter<T> {

    public BaseBindingAdapter() {
        super(new ArrayList<T>());
    }

    public BaseBindingAdapter(List<? extends T> data) {
        super((List<T>) data);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.getLayoutId(viewType), parent, false);
        onBindingCreated((P) binding);
        Intrinsics.checkNotNull(binding);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.convert(holder, item);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Position comes from indexOf, so for duplicate items it is the index of the first equal
        // element.
        bindItem((P) binding, item, getData().indexOf(item), holder);
        if (binding != null) {
            // Applies pending binding changes at once, so the row shows the new item before it is
            // measured and drawn.
            binding.executePendingBindings();
        }
    }

    public void onBindingCreated(P binding) {
    }

    public void onViewClicked(View view, T data) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void bindItem(P binding, T item, int position, BaseViewHolder helper);

    public abstract int getLayoutId(int viewType);

    public final void bindClickListeners(View[] views, T item) {
        Intrinsics.checkNotNullParameter(views, "views");
        for (View v : views) {
            // Null entries are skipped; every other view gets its own listener carrying item.
            if (v != null) {
                v.setOnClickListener(new app.ui.base.ItemClickListener(this, item));
            }
        }
    }
}
