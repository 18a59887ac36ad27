package com.lorsalin.amazing.box.ui.order.frag;

import app.order.cache.OrderCache;

import l.j_2;
import l.n.b.a;
import l.n.c.h_2;

 public final class ReloadAction extends h_2 implements a<j_2> {
        public final OrderDetailFragment fragment;

        @Override
        public Object invoke() {
                final OrderCache orderCache = fragment.orderViewModel;
                if (orderCache != null) {
                        // Clearing comes first, then loadData refetches; without a cache loadData
                        // itself does nothing.
                        orderCache.clearOrdersExcept(null);
                }
                fragment.loadData();
                return j_2.a;
        }
        public ReloadAction(OrderDetailFragment orderDetailFragment) {
                super(0);
                this.fragment = orderDetailFragment;
        }
}
