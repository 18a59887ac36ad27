/*
 * Tap handler for the exchange result screen. It navigates to the goods destination through the
 * fragment's nav controller and drops taps that come within 450 ms of the last handled one.
 */
package com.lorsalin.amazing.box.ui.mall.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

 public final class GoodsWarehouseClickListener implements View.OnClickListener {
        public final Ref.LongRef lastClickHolder;
        public final ExchangeResultFragment fragment;
        @Override
        public final void onClick(View view) {
                final long currentTime = System.currentTimeMillis();
                if (currentTime - this.lastClickHolder.element > 450) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        // requireNonNull throws a NullPointerException before findNavController
                        // can be given a null fragment.
                        Objects.requireNonNull(this.fragment);
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_exchangeResultFragment_to_nav_mine_goods, null);

                        // Only a handled tap moves the timestamp, so rapid ignored taps cannot
                        // extend the window. A tap at 1400 ms after one handled at 1000 ms goes
                        // through.
                        lastClickHolder.element = currentTime;

                }
        }

        public GoodsWarehouseClickListener(Ref.LongRef timestamp, long interval, ExchangeResultFragment exchangeResultFragment) {
                this.lastClickHolder = timestamp;
                this.fragment = exchangeResultFragment;
        }
}
