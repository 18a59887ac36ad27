/*
 * Binds each GoodsDetail in a goods list to its item layout and handles two controls on every row.
 * bindItem passes the pick-up button and the copy icon to bindClickListeners, sets the item on the
 * binding and resets visibility. onViewClicked dispatches by view id: pick-up opens the pick-up
 * screen with the item in a Bundle, and copy puts the courier number on the clipboard.
 */
package com.lorsalin.amazing.box.hook

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.common.setVisibleOrGone
import app.common.showToast
import app.databinding.GoodsDetailBaseBinding
import app.order.GoodsListPage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridavio.common.base.BaseStatusBindingAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.entry.GoodsDetail

class GoodsListAdapter(
        private val page: GoodsListPage,
        pageData: ArrayList<GoodsDetail>
) : BaseStatusBindingAdapter<ViewDataBinding, GoodsDetail>(pageData) {

    override fun bindItem(
            binding: ViewDataBinding?,
            item: GoodsDetail,
            position: Int,
            holder: BaseViewHolder
    ) {
        // The nullable cast lets a null binding through, so every step below is skipped for it. A
        // binding of another type throws.
        val itemBinding = binding as GoodsDetailBaseBinding?
        bindClickListeners(arrayOf<View?>(itemBinding?.btnPickUp, itemBinding?.ivCopyNumber), item)
        itemBinding?.goodsDetail = item
        // Visibility is reset on every bind, so a recycled row always starts with the done group
        // hidden and the button shown.
        itemBinding?.groupPickUpDone?.setVisibleOrGone(false)
        itemBinding?.btnPickUp?.setVisibleOrGone(true)
    }

    override fun onViewClicked(view: View, item: GoodsDetail?) {
        when (view.id) {
            R.id.btn_pick_up          -> {
                // The item, which may be null, is stored as a Parcelable under "info". Nothing
                // happens if the page has no nav controller.
                page.navController?.navigate(
                        R.id.action_goodsMainFragment_to_pickUpGoodsFragment,
                        Bundle().apply { putParcelable("info", item) }
                )
            }
            R.id.iv_copy_number       -> {
                val context = view.context
                val courierNum = item?.courierNum
                // A missing or empty courier number does nothing and shows no toast.
                if (!courierNum.isNullOrEmpty()) {
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setText(courierNum)
                    "已复制快递单号".showToast()
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mine_goods
    }
}
