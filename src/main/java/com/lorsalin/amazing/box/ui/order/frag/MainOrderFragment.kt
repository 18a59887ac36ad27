/*
 * Builds a tabbed order screen with one page per OrderType in declaration order. Each page is a
 * NormalRecyclerViewFragment whose arguments carry that type's value. The tab indicator and the
 * ViewPager keep each other in step: tab taps set the pager's current item, and page changes
 * select the tab.
 */
package com.lorsalin.amazing.box.ui.order.frag

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.TabBaseBinding
import app.box.ui.ModulePagerAdapter
import app.ui.base.BaseFragment
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.ui.base.NormalRecyclerViewFragment

class MainOrderFragment : BaseFragment<TabBaseBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * label is the tab text; value is passed to the page as its "type" argument, empty for
     * ORDER_ALL and comma-separated for ORDER_ON_THE_WAY.
     */
    enum class OrderType(val label: String, @JvmField val value: String) {
        ORDER_ALL("全部订单", ""),
        ORDER_ON_THE_WAY("进行中", "1,2"),
        ORDER_FINISH("已完成", "3");
    }

    override fun getLayoutId(): Int =
        R.layout.frag_main_order

    override fun getStatusTargetView(): View =
        mBinding.navTitle

    override fun initView() {
        // enumConstants returns the constants in declaration order, so tab 0 is all orders, tab 1
        // is in progress and tab 2 is finished.
        val typeList: Array<OrderType> = OrderType::class.java.enumConstants
        mBinding.indicator.setTabs(
            typeList.map { it.label }.toTypedArray(),
            { mBinding.viewPager.currentItem },
            { _, index -> mBinding.viewPager.currentItem = index })
        mBinding.viewPager.adapter = ModulePagerAdapter(
            Array<BaseFragment<*>>(typeList.size) {
                NormalRecyclerViewFragment().apply {
                    arguments = Bundle().apply {
                        // Every page gets the same hook_type and differs only in its type.
                        putInt("hook_type", 301)
                        putString("type", typeList[it].value)
                    }
                }
            }, childFragmentManager)
        // A limit equal to the page count keeps all three pages alive once they have been created.
        mBinding.viewPager.offscreenPageLimit = typeList.size
        // Pager changes drive the indicator, and tab taps drive the pager through the setter given
        // to setTabs.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.indicator.selectTab(position, true)
            }
        })
    }


}
