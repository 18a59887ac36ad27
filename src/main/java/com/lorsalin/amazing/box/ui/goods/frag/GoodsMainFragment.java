/*
 * Builds a two-tab screen in which a tab indicator and a ViewPager mirror each other. The
 * indicator reads the current page through a callback and moves the pager when a tab is chosen,
 * while a page-change listener selects the matching tab when the user swipes. Each page is a
 * NormalRecyclerViewFragment, and the two are told apart only by the integer passed under
 * "hook_type".
 */
package com.lorsalin.amazing.box.ui.goods.frag;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseFragment;
import com.lorsalin.amazing.box.R;
import app.box.ui.ModulePagerAdapter;
import app.databinding.GoodsTabBaseBinding;
import com.lorsalin.amazing.box.ui.base.NormalRecyclerViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodsMainFragment extends BaseFragment<GoodsTabBaseBinding> {

    public static final int initialTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_goods_main;
    }

    @Override
    public View getStatusTargetView() {
        return mBinding.navigationView;
    }

    @Override
    public void initView() {
        // The first callback reports the pager's current item to the indicator. The second
        // receives the old and new tab index and moves the pager to the new one, ignoring the old.
        mBinding.tabIndicator.setTabs(new String[]{"商品", "趣盒"}, new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return mBinding.viewPager.getCurrentItem();
            }

        }, new Function2<Integer, Integer, Unit>() {

            @Override
            public Unit invoke(Integer fromIndex, Integer toIndex) {
                mBinding.viewPager.setCurrentItem(toIndex);
                return Unit.INSTANCE;
            }

        });

        // a list page per tab, each configured through the "hook_type" argument
        NormalRecyclerViewFragment fragment = new NormalRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("hook_type", 201);
        fragment.setArguments(bundle);
        NormalRecyclerViewFragment boxFragment = new NormalRecyclerViewFragment();
        Bundle boxBundle = new Bundle();
        boxBundle.putInt("hook_type", 202);
        boxFragment.setArguments(boxBundle);

        // Page order must match the title order given to setTabs, so index 0 is the 201 list and
        // index 1 is the 202 list.
        mBinding.viewPager.setAdapter(new ModulePagerAdapter(
                new BaseFragment[]{fragment, boxFragment},
                getChildFragmentManager()));

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int index){
                mBinding.tabIndicator.selectTab(index, true);
            }
        });
    }
}
