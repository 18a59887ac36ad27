/*
 * Fills a popup list's rows through BaseBindingAdapter in two stages. onBindingCreated runs once
 * per new row and gives its title a colour list keyed on the selected state. bindItem runs for
 * every position and resets the title's text and selection. Because the colour is fixed at
 * creation, a rebind only has to change the selected flag to switch the title's colour.
 */
package com.pridavio.common.widget.popupwindow;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridavio.common.base.BaseBindingAdapter;
import com.lorsalin.amazing.box.R;

import com.blankj.utilcode.util.Utils;
import app.common.ui.databinding.ItemWindowListBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds ListPopWindow.PopupListItemBean rows into item_window_list.
 */
public final class ListPopWindowAdapter extends BaseBindingAdapter {
    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        ItemWindowListBinding itemWindowListBinding = (ItemWindowListBinding)viewDataBinding;
        TextView titleText;
        // Runs only when both the binding and its title view exist. Otherwise the row keeps the
        // layout's default text colour.
        if (itemWindowListBinding != null && (titleText = itemWindowListBinding.titleText) != null) {
            // ColorStateList tries state sets in order; the empty second set is the fallback.
            // color_deep_blue applies when the first set matches, text_color_2 otherwise.
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_selected};
            states[1] = new int[0];
            titleText.setTextColor(new ColorStateList(states, new int[]{ContextCompat.getColor(Utils.getApp(), R.color.color_deep_blue), ContextCompat.getColor(Utils.getApp(), R.color.text_color_2)}));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_window_list;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object item, int position, BaseViewHolder holder) {
        // The item must be non-null; a null binding skips each view update.
        ItemWindowListBinding itemWindowListBinding = (ItemWindowListBinding)viewDataBinding;
        // A non-null item of another type fails the cast with ClassCastException. A null item
        // passes the cast and is then refused by the check.
        Intrinsics.checkNotNullParameter((ListPopWindow.PopupListItemBean)item, "item");
        TextView titleText = itemWindowListBinding == null ? null : itemWindowListBinding.titleText;
        if (titleText != null) {
            // Clearing the text and the selection on every bind keeps a recycled row from showing
            // the title or highlight of an item it held before.
            titleText.setText((CharSequence)null);
        }
        titleText = itemWindowListBinding == null ? null : itemWindowListBinding.titleText;
        if (titleText != null) {
            titleText.setSelected(false);
        }
    }
}
