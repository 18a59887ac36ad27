/*
 * Inflates its layout into itself when constructed and gathers the nine image views into one
 * array, so callers can fill the thumbnails by index.
 */
package com.lorsalin.amazing.box.widget.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageGridBaseBinding;

import com.lorsalin.amazing.box.R;

/**
 * A row of the nine goods thumbnails of widget_box_goods_layout. goodsViews holds them in order.
 */
public final class BoxGoodsLayout extends LinearLayout {
    public final ImageView[] goodsViews;

    public BoxGoodsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated root is added as a child of this LinearLayout.
        ImageGridBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_box_goods_layout, this, true);
        // Index 0 holds imageView1 and index 8 holds imageView9.
        goodsViews = new ImageView[]{binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4,
                binding.imageView5, binding.imageView6, binding.imageView7, binding.imageView8, binding.imageView9};
    }
}
