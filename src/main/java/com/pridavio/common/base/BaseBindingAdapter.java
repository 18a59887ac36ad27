package com.pridavio.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import h.k.d;

import app.common.ui.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import l.n.c.g_2;

public abstract class BaseBindingAdapter<P extends ViewDataBinding, T> extends CommonAdapter<T> {

    public BaseBindingAdapter() {
        super(new ArrayList<T>());
    }

    public BaseBindingAdapter(List<? extends T> data) {
        super((List<T>) data);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        ViewDataBinding binding = d.c(LayoutInflater.from(mContext), this.getLayoutId(viewType), parent, false);
        // Runs once per created holder, before any bindItem call for that holder.
        onBindingCreated((P) binding);
        g_2.c(binding);
        return new BaseViewHolder(binding.d_3);
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        g_2.e(holder, "holder");
        super.convert(holder, item);
        // The binding may be null here, so bindItem must accept a null binding.
        ViewDataBinding binding = ViewDataBinding.f(holder.itemView);
        // The position comes from mData.indexOf(item). Equal items all get the first matching
        // index, and an item not in the list gets -1.
        bindItem((P) binding, item, mData.indexOf(item), holder);
        if (binding != null) {
            binding.e();
        }
    }

    public void onBindingCreated(P binding) {
    }

    public void onViewClicked(View view, T data) {
        g_2.e(view, "view");
    }

    public abstract void bindItem(P binding, T item, int position, BaseViewHolder helper);

    public abstract int getLayoutId(int viewType);

    public final void bindClickListeners(View[] views, T item) {
        g_2.e(views, "views");
        // Null entries are skipped. Every view gets its own listener tied to the same item.
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(new ItemClickListener(this, item));
            }
        }
    }
}
