/*
 * Bridges the tab layout's selection events to caller-supplied Kotlin functions: the tab layout
 * calls onTabSelected, which forwards both indices unchanged.
 */
package com.lorsalin.amazing.box.widget;

import com.angcyo.tablayout.ViewPagerDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapts Kotlin lambdas to ViewPagerDelegate. Only selectCallback is called when a tab is
 * selected.
 */
public final class TabSelectListener implements ViewPagerDelegate {

    public final Function0<Integer> currentItemCallback;
    public final Function2<Integer, Integer, Unit> selectCallback;

    public TabSelectListener(Function0<Integer> currentItemCallback,
                             Function2<? super Integer, ? super Integer, Unit> selectCallback) {
        this.currentItemCallback = currentItemCallback;
        // The cast is unchecked; because generics are erased it adds no runtime check, and
        // onTabSelected only ever passes Integer values to invoke.
        this.selectCallback = (Function2<Integer, Integer, Unit>) selectCallback;
    }

    @Override
    public void onTabSelected(int fromIndex, int toIndex) {
        selectCallback.invoke(fromIndex, toIndex);
    }

}
