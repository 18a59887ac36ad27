/*
 * Shows one box: a load fills the goods list, the level strip and the deduction header, and stores
 * boxInfo, whose canOpenBox flag then steers the open icon, the three click listeners and back
 * handling. loadData hands BoxDetailFetcher a callback that runs on both success and failure, so
 * the page status is set before any data is used. openBox shows an OpenBoxDialog as the
 * PayController's loading dialog and then launches OpenBoxFetcher with the same listener. On back,
 * a box that cannot be opened gets a one-time reload dialog whose click queues reloadCallback with
 * AdQueueManager; otherwise the activity finishes.
 */
package com.lorsalin.amazing.box.ui.goods.frag

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.databinding.BoxDetailBinding
import app.databinding.GoodsLevelBinding
import app.databinding.GoodsDetailBinding
import app.box.ui.AdQueueManager
import app.box.ui.PayController
import app.box.ui.PayControllerListener
import app.box.ui.ViewModels
import app.goods.address.BoxDetailNavigationListener
import app.goods.address.DiscountSpanInitializer
import app.goods.address.BoxDetailItemClickListener as GoodsItemClickListener
import app.goods.address.GoodsPriceSpanInitializer
import app.goods.address.MarginAdjustRunnable
import app.api.BoxDetailFetcher
import app.api.OpenBoxFetcher
import app.box.dialog.OpenBoxDialog
import app.box.dialog.OpenBoxForFreeDialog as ReloadDialog
import app.common.addDividerDefault
import app.ui.helper.launchScope
import app.ui.base.BaseFragment
import app.common.base.status.PageStatus
import app.common.formatDouble
import app.common.notifyAdapter
import app.common.replaceAllItems
import app.common.setSpannableText
import app.common.setVisibleOrGone
import app.core.common.util.ActivityStack
import app.common.toScreenPx
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridavio.common.base.BaseBindingAdapter
import com.pridavio.common.base.BaseStatusBindingAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.entry.BoxTitleInfo
import com.lorsalin.amazing.box.entry.GoodsDetail
import com.lorsalin.amazing.box.entry.GoodsLevel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Fragment for one box: its goods list, level strip, deduction header and open-box actions.
 * reloadDialogShown, boxInfo and reloadCallback are public so the click listeners and callbacks in
 * this package can reach them.
 */
@SuppressLint("SetTextI18n")
class BoxDetailFragment : BaseFragment<BoxDetailBinding>() {
    
    /**
     * Set to true in goBack and never reset here, so the reload dialog appears at most once per
     * fragment instance and the next back press finishes the activity.
     */
    var reloadDialogShown: Boolean = false
    /**
     * Null until the first load callback, and reassigned on every load, so a load that returns no
     * info clears it and turns the open actions and back interception off.
     */
    var boxInfo: BoxTitleInfo? = null
    /**
     * Backing list handed to the goods adapter; it is refilled in place through replaceAllItems so
     * the adapter keeps the same list.
     */
    val goodsDetails = arrayListOf<GoodsDetail>()
    val goodsLevels = arrayListOf<GoodsLevel>()
    /**
     * A single instance, so every reload dialog click queues the same contract object with
     * AdQueueManager.
     */
    val reloadCallback: ReloadCallback = ReloadCallback(this)
    val boxModel = ViewModels.getBlindModel()
    val deductionViewModel = ViewModels.getDeductionModel()
    /**
     * Read only in onBindingCreated, so a new value set by loadData reaches only level item views
     * created after it.
     */
    var levelItemWidth: Float = 113.toScreenPx().toFloat()
    
    override fun initView() {
        // Back presses are routed to goBack, which may show the reload dialog instead of closing.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            goBack()
        }
        
        mBinding.nvTitle.setTitle(getStringArg("name"))
        val levelAdapter = object : BaseBindingAdapter<GoodsLevelBinding, GoodsLevel>(goodsLevels) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_box_level_goods
            override fun bindItem(binding: GoodsLevelBinding?, item: GoodsLevel, position: Int, holder: BaseViewHolder) {
                binding?.goodsLevel = item
            }
            
            // The width is applied when a binding is created, not on each bind, so a recycled view
            // keeps the width it was created with.
            override fun onBindingCreated(binding: GoodsLevelBinding?) {
                val layoutParams = binding?.root?.layoutParams
                layoutParams?.width = levelItemWidth.toInt()
                binding?.root?.layoutParams = layoutParams
            }
        }
        
        mBinding.levelListBinding.rvLevel.adapter = levelAdapter
        
        val adapter = object : BaseStatusBindingAdapter<GoodsDetailBinding, GoodsDetail>(goodsDetails) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_box_detail
            override fun bindItem(binding: GoodsDetailBinding?, item: GoodsDetail, position: Int, holder: BaseViewHolder) {
                binding?.goodsDetail = item
                binding?.priceText?.run {
                    setSpannableText(GoodsPriceSpanInitializer(item))
                }
            }
        }
        
        adapter.itemListener = GoodsItemClickListener(this)
        
        mBinding.rvBoxData.run {
            addDividerDefault(12.toScreenPx())
            setAdapter(adapter)
        }
        
        // Each listener gets its own Ref.LongRef, so the 450 ms tap debounce is tracked per view.
        mBinding.groupDeductionHeader.tvGoDeduction.setOnClickListener(
            DeductionDetailClickListener(Ref.LongRef(), 450L)
        )
        
        mBinding.groupDeductionHeader.ivBox.setOnClickListener(
            OpenBoxClickListener(Ref.LongRef(), 450L, this)
        )
        
        mBinding.ivOpenBox.setOnClickListener(
            ActionClickListener(Ref.LongRef(), 450L, this)
        )
    }
    
    override fun loadData() {
        val callback: (BoxTitleInfo?, List<GoodsDetail>?, Boolean) -> Unit = loaded@{ info, datas, isSuccess ->
            setStatus(if (isSuccess) PageStatus.STATUS_SUCCESS else PageStatus.STATUS_NETWORK_ERROR)

            // Drops items whose goodsLevel is "5"; a null list yields an empty one, which clears
            // the goods shown.
            val filterNotReal = datas?.filter { it.goodsLevel != "5" }
            val filterNotRealItems = arrayListOf<GoodsDetail>().apply {
                filterNotReal?.let { addAll(it) }
            }
            goodsDetails.replaceAllItems(filterNotRealItems, true)
            mBinding.rvBoxData.adapter.notifyAdapter(true)
            // Stored before the null check, so the listeners and goBack see the latest result even
            // when it is null.
            boxInfo = info
            if (info == null) {
                return@loaded
            }
            if (info.canOpenBox) {
                mBinding.ivOpenBox.setImageResource(R.drawable.icon_box_open)
            } else {
                mBinding.ivOpenBox.setImageResource(R.drawable.icon_box_open_free)
            }
            val validTotal = info.deductionTotal
            val boxPrice = info.boxPrice
            mBinding.groupDeductionHeader.progressBar.setProgress(validTotal, boxPrice)
            // The whole deduction header is hidden when deductionTotal is exactly 0.0.
            mBinding.groupDeductionHeader.root setVisibleOrGone (validTotal != ZERO_VALUE.toDouble())
            mBinding.groupDeductionHeader.tvDeductionNumber.setSpannableText(DiscountSpanInitializer(validTotal))
            (mBinding.groupDeductionHeader.groupDeductionTips.layoutParams as ConstraintLayout.LayoutParams).run {
                // The remaining amount is computed with BigDecimal: boxPrice 10.0 and validTotal
                // 7.5 give 2.5, which is formatted to two decimals in the tip.
                if (validTotal < boxPrice) {
                    val value = "仅剩${
                        BigDecimal(boxPrice).subtract(BigDecimal(validTotal)).toDouble().formatDouble(2)
                    }可开箱"
                    mBinding.groupDeductionHeader.tvPercentTips.text = value
                    // View.post defers the margin adjustment until after the current UI pass, so
                    // it runs once the new tip text has been laid out.
                    mBinding.groupDeductionHeader.tvPercentTips.post(
                        MarginAdjustRunnable(this, validTotal, boxPrice, this@BoxDetailFragment)
                    )
                } else {
                    // When the total covers the price, the tips group is centred on the box icon
                    // by constraining both sides to it; reassigning layoutParams applies the
                    // change.
                    startToStart = mBinding.groupDeductionHeader.ivBox.id
                    endToEnd = mBinding.groupDeductionHeader.ivBox.id
                    marginStart = 0
                    mBinding.groupDeductionHeader.tvPercentTips.text = "立即开箱"
                    mBinding.groupDeductionHeader.groupDeductionTips.layoutParams = this
                }
            }
            val hasTodayExp = info.todayExp != null
            mBinding.groupDeductionHeader.tvTodayExpire setVisibleOrGone hasTodayExp
            mBinding.groupDeductionHeader.tvTodayExpire.text =
                "其中${info.todayExp?.deduction?.formatDouble(2)}将于${info.todayExp?.expDaysTips}"
            val levels = info.goodsLevels
            if (!levels.isNullOrEmpty()) {
                // Uses the full real display size; if no WindowManager is available, the width
                // falls back to -1.
                val wm = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val screenWidth = wm?.run {
                    val size = Point().apply {
                        defaultDisplay.getRealSize(this)
                    }
                    size.x
                } ?: -1
                val horizontalMargin = 28.toScreenPx()
                val availableWidth = screenWidth - horizontalMargin
                // 在这里计算并保存宽度
                levelItemWidth = (availableWidth / min(3, levels.size)).toFloat()
            }

            goodsLevels.replaceAllItems(info.goodsLevels, true)
            mBinding.levelListBinding.rvLevel.adapter.notifyAdapter(true)
        }
        // The fetch runs in boxModel's viewModelScope and delivers its result through the callback
        // above.
        launchScope(boxModel.viewModelScope, BoxDetailFetcher(boxModel, getBoxId(), callback))
    }
    
    /**
     * Does nothing when the fragment has no context; otherwise the dialog is built and shown
     * before the request starts, so the controller holds it as loadingDialog while the request
     * runs.
     */
    fun openBox() {
        val controller = PayController()
        val id = getBoxId()
        val listener = BoxDetailNavigationListener(this)
        context?.let {
            val callback = PayControllerListener(controller, listener, it)
            val dialog = OpenBoxDialog(it, callback)
            dialog.build<OpenBoxDialog>()
            controller.loadingDialog = dialog
            dialog.show()
            val model = controller.model
            launchScope(model.viewModelScope, OpenBoxFetcher(model, id, callback))
        }
    }
    
    override fun getStatusTargetView(): View? = mBinding.nvTitle
    override fun isStatusEnabled(): Boolean = true
    
    /**
     * Falls back to 0 when the id argument is absent.
     */
    fun getBoxId(): Int {
        return getIntArg("id", 0)
    }
    
    override fun onResume() {
        super.onResume()
        userVisibleHint
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    
    override fun goBack() {
        if (!reloadDialogShown) {
            boxInfo?.run {
                if (!canOpenBox) {
                    // Without a context, it returns without finishing or showing anything.
                    if (this@BoxDetailFragment.context == null) return
                    reloadDialogShown = true
                    // The dialog is built on ActivityStack's context rather than the fragment's
                    // own.
                    val dialogContext = ActivityStack.getContext()
                    val dialog = ReloadDialog(dialogContext, boxInfo, true)
                    dialog.build<ReloadDialog>()
                    dialog.setClickListener {
                        AdQueueManager.INSTANCE.enqueueAd(reloadCallback)
                    }
                    dialog.show()
                    return
                }
            }
        }
        // Reached when the dialog was already shown, boxInfo is null, or the box can be opened.
        activity?.finish()
    }
    
    override fun getLayoutId(): Int = R.layout.frag_box_detail
    
    companion object {
        private const val ZERO_VALUE = 0
    }
}
