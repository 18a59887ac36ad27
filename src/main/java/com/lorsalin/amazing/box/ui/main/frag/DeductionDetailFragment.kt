/*
 * Shows a header that sums up the user's deductions and a list of boxes with each box's deduction
 * and expiry lines. initView registers an observer with DeductionBoxManager and sets up the list
 * adapter over boxList. When the observer's onReady fires, it calls loadData. loadData runs
 * DeductionDetailCoroutine in the view model's scope, and its callback sorts the items, fills the
 * header, refills boxList and notifies the adapter. onDestroy removes the observer, so the
 * registration lasts from initView until onDestroy.
 */
package com.lorsalin.amazing.box.ui.main.frag

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.databinding.ItemInfoBinding
import app.databinding.ToolbarListBinding
import app.box.ui.DeductionBoxManager
import app.box.ui.ViewModels
import app.api.DeductionDetailCoroutine
import app.galridor.DeductionItemClick
import app.galridor.DeductionItemComparator
import app.galridor.DeductionItemSpan
import app.galridor.DeductionListSpanInitializer
import app.galridor.DeductionTotalSpan
import app.galridor.PriceSpanInitializer
import app.ui.base.BaseFragment
import app.ui.helper.launchScope
import app.common.formatDouble
import app.common.loadImageDefault
import app.common.notifyAdapter
import app.common.replaceAllItems
import app.common.setSpannableText
import app.common.setVisibleOrGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridavio.common.base.BaseStatusBindingAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.entry.DeductionBoxInfo
import com.lorsalin.amazing.box.entry.DeductionItemInfo
import kotlin.jvm.internal.Ref

/**
 * The expiry texts of a row are built by string concatenation, which this lint check flags.
 */
@SuppressLint("SetTextI18n")
class DeductionDetailFragment : BaseFragment<ToolbarListBinding>() {

    companion object {
        /**
         * Index of the item whose tips fill the first header line; loadData reads it only after
         * checking that the list is not empty.
         */
        const val defaultIndex = 0
    }

    private val viewModel = ViewModels.getDeductionModel()

    init {
        // Called only for its effect; the returned model is not kept.
        ViewModels.getBlindModel()
    }

    /**
     * Shared by the adapter and loadData: loadData replaces its contents, and the adapter must be
     * notified after each replacement.
     */
    private val boxList = ArrayList<DeductionBoxInfo>()

    /**
     * Reloads the screen each time DeductionBoxManager reports ready, for as long as it stays in
     * the manager's listeners.
     */
    private val observer = object : DeductionBoxManager.DeductionCallback {
        override fun onReady() {
            loadData()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.frag_deduction_detail

    override fun getStatusTargetView(): View =
        mBinding.navBar

    override fun initView() {
        // Paired with the removal in onDestroy, so the manager stops calling back into this
        // fragment once it is destroyed.
        DeductionBoxManager.listeners.add(observer)
        mBinding.recyclerView.adapter = object : BaseStatusBindingAdapter<ViewDataBinding, DeductionBoxInfo>(boxList) {

            init {
                itemListener = DeductionItemClick(this@DeductionDetailFragment)
            }

            override fun getLayoutId(viewType: Int): Int =
                R.layout.item_deduction_info

            override fun bindItem(binding: ViewDataBinding?, item: DeductionBoxInfo, position: Int, viewHolder: BaseViewHolder) {
                // The binding may be null; every later line uses safe calls, so a null binding
                // leaves the row unbound.
                val dataBinding = binding as ItemInfoBinding?
                dataBinding?.tvBoxPrice?.setSpannableText(DeductionTotalSpan(item))
                dataBinding?.ivBoxCover?.loadImageDefault(item.cover)
                dataBinding?.tvBoxName?.text = item.boxName
                // The text is built even when todayExp is null, and the next line hides the view
                // in that case.
                dataBinding?.tvTodayExpire?.text = item.todayExp?.deduction?.formatDouble(2) + "将于" + item.todayExp?.expDaysTips
                dataBinding?.tvTodayExpire?.setVisibleOrGone(item.todayExp != null)
                dataBinding?.tvWeekExpire?.text = item.sevenExp?.deduction?.formatDouble(2) + "将于" + item.sevenExp?.expDaysTips
                dataBinding?.tvWeekExpire?.setVisibleOrGone(item.sevenExp != null)
            }

        }
    }

    override fun loadData() {
        // The callback may receive null or empty lists for either items or boxes, and each step
        // below guards for that.
        launchScope(viewModel.viewModelScope, DeductionDetailCoroutine(viewModel) { items: List<DeductionItemInfo>?, boxes: List<DeductionBoxInfo>? ->
            if (!items.isNullOrEmpty()) {
                (items as MutableList).sortWith(DeductionItemComparator.INSTANCE)
            }
            // Total deduction shown in the header title
            val priceValue = Ref.DoubleRef()
            // A null or empty list leaves the total at 0.0; the DoubleRef holder is passed as is
            // to PriceSpanInitializer.
            items?.forEach { priceValue.element += it.deduction }
            mBinding.groupDeductionHeader.tvDeductionTitle.setSpannableText(PriceSpanInitializer(priceValue))

            // The first tips line is anchored to the second row only when that row is shown
            val lp = mBinding.groupDeductionHeader.tvTodayTips.layoutParams as ConstraintLayout.LayoutParams
            // With one item the week group is hidden and the first tips line stretches to the
            // parent's end; with three items the group is shown and the tips line ends at
            // anchorView.
            if ((items?.size ?: 0) > 1) {
                mBinding.groupDeductionHeader.groupWeekExpire.setVisibleOrGone(true)
                lp.endToEnd = mBinding.groupDeductionHeader.anchorView.id
            } else {
                mBinding.groupDeductionHeader.groupWeekExpire.setVisibleOrGone(false)
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Reassigning layoutParams makes the view apply the changed constraint.
            mBinding.groupDeductionHeader.tvTodayTips.layoutParams = lp

            if (!items.isNullOrEmpty()) {
                // The items were sorted with DeductionItemComparator above, so this is the first
                // item in that order.
                mBinding.groupDeductionHeader.tvTodayTips.text = items[defaultIndex].expDaysTips
                mBinding.groupDeductionHeader.tvTodayExpire.setSpannableText(DeductionListSpanInitializer(items))
            }

            if ((items?.size ?: 0) > 1) {
                // Reached only when there are at least two items, so index 1 exists.
                mBinding.groupDeductionHeader.tvWeekTips.text = items?.get(1)?.expDaysTips
                mBinding.groupDeductionHeader.tvWeekExpire.setSpannableText(DeductionItemSpan(items))
            }

            boxList.replaceAllItems(boxes, isClear = true)
            // Needed after replacing the list so the rows show the new boxes.
            mBinding.recyclerView.adapter?.notifyAdapter(hasNetwork = true)
        })
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so that no later onReady reloads this fragment.
        DeductionBoxManager.listeners.remove(observer)
        super.onDestroy()
    }

}
