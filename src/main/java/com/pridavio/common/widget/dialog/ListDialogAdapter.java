/*
 * Gives BaseBindingAdapter one row layout for list dialog items and handles each bind through the
 * generated ItemDialogListBinding.
 */
package com.pridavio.common.widget.dialog;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.R;

import app.common.ui.databinding.ItemDialogListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the list dialog rows; every row uses item_dialog_list whatever the view type.
 */
public final class ListDialogAdapter extends BaseBindingAdapter {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dialog_list;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item, int position, BaseViewHolder holder) {
        // The cast assumes the binding was inflated from the layout that getLayoutId returns. A
        // null binding passes the cast, and the later checks test for it.
        ItemDialogListBinding itemDialogListBinding = (ItemDialogListBinding)viewDataBinding;
        // Throws before any view is touched if item is null.
        Intrinsics.checkNotNullParameter(item, "item");
        if ((itemDialogListBinding == null ? null : itemDialogListBinding.messageText) != null) {
            throw null;
        }
        if (itemDialogListBinding != null && itemDialogListBinding.titleText != null) {
            throw null;
        }
        if (itemDialogListBinding != null && itemDialogListBinding.messageText != null) {
            throw null;
        }
    }
}
