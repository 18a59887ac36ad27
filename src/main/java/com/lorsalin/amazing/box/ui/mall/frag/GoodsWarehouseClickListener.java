package com.lorsalin.amazing.box.ui.mall.frag;

import android.view.View;

import com.lorsalin.amazing.box.R;

import app.common.kit.base.NavControllerHelper;

import java.util.Objects;

import l.n.c.g_2;
import l.n.c.p_2;

 /**
  * Throttled click handler that navigates from the exchange result page to the mine-goods
  * destination.
  */
 public final class GoodsWarehouseClickListener implements View.OnClickListener {
        public final p_2 lastClickHolder;
        public final ExchangeResultFragment fragment;
        @Override
        public final void onClick(View view) {
                final long currentTime = System.currentTimeMillis();
                if (currentTime - this.lastClickHolder.e > 450) {
                        g_2.d(view, "it");
                        ExchangeResultFragment exchangeResultFragment = this.fragment;
                        int defaultFlag = ExchangeResultFragment.DEFAULT_FLAG;
                        // Throws NullPointerException when no fragment was passed, before any
                        // navigation.
                        Objects.requireNonNull(exchangeResultFragment);
                        NavControllerHelper.findNavController(exchangeResultFragment).d(R.id.action_exchangeResultFragment_to_nav_mine_goods, null);

                        // Stored only after navigation returns; if it throws, the timestamp stays
                        // unchanged.
                        lastClickHolder.e = currentTime;

                }
        }

        public GoodsWarehouseClickListener(p_2 timestamp, long j, ExchangeResultFragment exchangeResultFragment) {
                this.lastClickHolder = timestamp;
                this.fragment = exchangeResultFragment;
        }
}
