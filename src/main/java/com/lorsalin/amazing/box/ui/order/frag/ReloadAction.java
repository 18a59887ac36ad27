/*
 * Callback that clears the cached orders in the fragment's OrderCache and then reloads the order
 * detail. It is passed along with the confirm-receipt request.
 */
package com.lorsalin.amazing.box.ui.order.frag;

import app.order.cache.OrderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 public final class ReloadAction extends Lambda implements Function0 {
        public final OrderDetailFragment fragment;

        @Override
        public Object invoke() {
                final OrderCache orderCache = fragment.orderViewModel;
                if (orderCache != null) {
                        orderCache.clearOrdersExcept(null);
                }
                // loadData runs even when the cache is null. It does its own null check and then
                // sends nothing.
                fragment.loadData();
                return Unit.INSTANCE;
        }
        public ReloadAction(OrderDetailFragment orderDetailFragment) {
                super(0);
                this.fragment = orderDetailFragment;
        }
}
