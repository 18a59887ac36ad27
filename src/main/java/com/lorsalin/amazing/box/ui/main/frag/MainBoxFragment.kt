/*
 * Shows a looping horizontal gallery of boxes with the selected box's cover, price, deduction
 * progress and floating goods-cover bubbles, plus a looping background track whose volume follows
 * visibility and a saved on/off choice. loadData fills boxInfoList from the blind-box request,
 * preloads the covers, moves the gallery to the index of selectedBoxId and renders that box
 * through updateBoxDetail. The adapter, the click handlers and updateBoxDetail all index the
 * shared boxInfoList with the gallery position modulo its size, because gallery positions can run
 * past the data. logPageVisible, setUserVisibleHint, onHiddenChanged and onPause raise or mute the
 * music and start or stop the bubbles, and onDestroy releases the player if it was ever created.
 */
package com.lorsalin.amazing.box.ui.main.frag

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridavio.common.base.BaseBindingAdapter
import com.lorsalin.amazing.box.R
import com.lorsalin.amazing.box.api.Api
import com.lorsalin.amazing.box.api.ApiList
import com.lorsalin.amazing.box.entry.BoxInfo
import com.lorsalin.amazing.box.entry.ListData
import com.lorsalin.amazing.box.ui.base.NavActivity
import com.lorsalin.amazing.box.widget.recyclerview.manager.GalleryLayoutManager
import app.ui.base.BaseFragment
import app.databinding.MainBoxBinding
import app.databinding.TitleBinding
import app.core.common.util.AppInfo
import app.common.clearBubbles
import app.common.CommonUtilsKt.formatDouble
import app.common.getColor
import app.common.CommonUtilsKt.getDrawable
import app.common.initSpan
import app.common.loadImageDefault
import app.common.notifyAdapter
import app.common.replaceAllItems
import app.common.setVisibleOrGone
import app.common.setVisibleOrInvisible
import app.common.CommonUtilsKt.spToPx
import app.common.toScreenPx
import app.ui.style.DrawableFactory
import app.ui.helper.AsyncUtils
import app.ui.helper.FadeImageBuilder
import app.ui.helper.appendSpan
import app.box.ui.DeductionBoxManager
import app.box.ui.PrefsHelper
import app.box.ui.ViewModels
import app.api.AllBlindRequest
import app.api.BlindViewModel
import app.api.GoodsListRequest
import app.api.OrderViewModel
import app.galridor.DebouncedClickListener
import app.galridor.ImageSizeConfig
import app.galridor.MainBoxGalleryListener
import app.galridor.ToggleSelectedAction
import com.lorsalin.amazing.box.widget.recyclerview.manager.GalleryTransformer
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlin.math.max

class MainBoxFragment : BaseFragment<MainBoxBinding>() {

    private val blindModel: BlindViewModel = ViewModels.getBlindModel()
    /**
     * Passed to the box adapter as its data and read by every handler; loadData replaces its
     * contents in place and then notifies the adapter.
     */
    private val boxInfoList: ArrayList<BoxInfo> = arrayListOf()
    private val binding: MainBoxBinding get() = mBinding

    /**
     * Read only by loadData, which opens the gallery on the box with this id; 0 or an id not in
     * the list falls back to INITIAL_INDEX.
     */
    @JvmField
    var selectedBoxId = 0

    private val orderModel: OrderViewModel = ViewModels.getOrderModel()

    /**
     * Created on first use, which is the first updateMusicVolume call. It starts looping at once
     * and is never paused here: muting is done by setting the volume to 0, and later calls only
     * change the volume. It is released when the fragment is destroyed.
     */
    private val musicPlayerLazy = lazy {
        MediaPlayer.create(context, R.raw.box_music).apply {
            isLooping = true
            start() // 立即开始播放
        }
    }
    /**
     * Reading this property creates the player, so onDestroy checks
     * musicPlayerLazy.isInitialized() first rather than building a player only to release it.
     */
    private val musicPlayer by musicPlayerLazy

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.frag_main_box

    /**
     * Set by both setUserVisibleHint and onHiddenChanged; updateMusicVolume keeps the volume at 0
     * while it is true.
     */
    private var hidden = false

    override fun initView() {
        binding.ivAudioPlayer.setImageDrawable(
            DrawableFactory.instance.createStateDrawable(
                getDrawable(R.drawable.icon_stop_audio),
                getDrawable(R.drawable.icon_play_audio),
                DrawableFactory.StateKind.SELECT
            )
        )
        binding.tvBoxCount.background = DrawableFactory.instance.createCornerDrawable(
            R.color.color_000000_40,
            floatArrayOf(0f, 0f, 20.toScreenPx(), 20.toScreenPx(), 20.toScreenPx(), 20.toScreenPx(), 0f, 0f)
        )
        binding.tvPackageNum.background = DrawableFactory.instance.createCornerDrawable(
            R.color.color_000000_40,
            floatArrayOf(0f, 0f, 20.toScreenPx(), 20.toScreenPx(), 20.toScreenPx(), 20.toScreenPx(), 0f, 0f)
        )

        // Debounce captured by the listener: a click counts only if more than 450 ms passed since
        // the last accepted one, and ignored clicks do not move the timestamp. Clicks at 1000,
        // 1300 and 1500 ms: 1300 is dropped (300 ms), 1500 is accepted (500 ms from 1000).
        var musicLastClickTime = 0L
        binding.ivAudioPlayer.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - musicLastClickTime > 450) {
                // The new state is the opposite of the button's current one and is saved under
                // "home_play_music", which initView reads back on the next start.
                val selected = !it.isSelected

                AsyncUtils.runDelayed(0, ToggleSelectedAction(this@MainBoxFragment, selected))
                PrefsHelper.getInstance().prefs.edit().apply {
                    putBoolean("home_play_music", selected)
                }.apply()
                musicLastClickTime = currentClickTime
            }
        }
        // 获取音乐播放状态 默认为播放
        val play = PrefsHelper.getInstance().prefs.getBoolean("home_play_music", true)
        AsyncUtils.runDelayed(0, ToggleSelectedAction(this@MainBoxFragment, play))


        var giftLastClickTime = 0L
        binding.ivGiftBox.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - giftLastClickTime > 450) {
                NavActivity.Companion.start(context, 2, null, null)
                giftLastClickTime = currentClickTime
            }
        }

        var openLastClickTime = 0L
        binding.ivOpenBox.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - openLastClickTime > 450) {
                // With no boxes a toast is shown, and the timestamp is still updated, so the toast
                // is debounced too.
                if (boxInfoList.isEmpty()) {
                    ToastUtils.showShort("暂无盲盒可用")
                } else {
                    val position =
                        (binding.rvBoxes.layoutManager as GalleryLayoutManager).selectedPosition
                    // The gallery position can exceed the data size; with 3 boxes, position 7
                    // opens the box at index 1.
                    val info = boxInfoList[position % boxInfoList.size]
                    NavActivity.Companion.start(context, 6, null) {
                        it.putInt("id", info.id)
                        it.putString("name", info.boxName)
                    }
                }
                openLastClickTime = currentClickTime
            }
        }

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.gradientType = GradientDrawable.LINEAR_GRADIENT
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf(
            R.color.color_FEC022_00.getColor(),
            R.color.color_FF962B.getColor(),
            R.color.color_FE972C.getColor(),
            R.color.color_FEC121_00.getColor()
        )
        binding.viewGradient.background = shape

        binding.rvBoxes.let {
            val manager = GalleryLayoutManager(LinearLayout.HORIZONTAL)

            // attach the gallery manager and its snap helper to the list
            manager.recyclerView = it
            // max(0, -1) evaluates to 0, so the gallery starts at the first position until
            // loadData sets the real one.
            manager.currentPosition = max(0, -1)
            it.layoutManager = manager
            manager.snapHelper.attachToRecyclerView(it)
            it.addOnScrollListener(manager.innerScrollListener)

            manager.itemTransformer = GalleryTransformer()
            manager.onItemSelectedListener = MainBoxGalleryListener(this@MainBoxFragment)
            var coverLastClickTime = 0L
            // Same action as the open-box button but with no toast when the list is empty; the
            // click is just dropped.
            binding.ivBoxCover.setOnClickListener {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - coverLastClickTime > 450) {
                    if (boxInfoList.isNotEmpty()) {
                        val position = (binding.rvBoxes.layoutManager as GalleryLayoutManager).selectedPosition
                        NavActivity.Companion.start(context, 6, null) {
                            val info = boxInfoList[position % boxInfoList.size]
                            it.putInt("id", info.id)
                            it.putString("name", info.boxName)
                        }
                    }
                    coverLastClickTime = currentClickTime
                }
            }
        }
        // Rows use the module_box_indicator layout bound as TitleBinding and show the box name.
        // Each bind creates its own DebouncedClickListener with a fresh LongRef, so every bound
        // row keeps its own 450 ms window.
        val boxAdapter = object : BaseBindingAdapter<ViewDataBinding, BoxInfo>(boxInfoList) {
            override fun getLayoutId(type: Int) = R.layout.module_box_indicator

            override fun bindItem(
                binding: ViewDataBinding?,
                item: BoxInfo,
                position: Int,
                holder: BaseViewHolder
            ) {
                (binding as TitleBinding?)?.apply {
                    titleText.text = item.boxName
                    root.setOnClickListener(
                        DebouncedClickListener(Ref.LongRef(), 450L, this@MainBoxFragment, holder, position)
                    )
                }
            }

            // the gallery loops, so positions wrap around the data
            override fun getItem(position: Int): BoxInfo? {
                // Returns null for empty or null data instead of dividing by a zero size.
                return if (data.isNullOrEmpty()) null else data[position % data.size]
            }

            override fun getItemViewType(position: Int): Int = 0
        }
        var leftLastClickTime = 0L
        binding.ivHandleLeft.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - leftLastClickTime > 450) {
                if (boxInfoList.isNotEmpty()) {
                    val position = (binding.rvBoxes.layoutManager as GalleryLayoutManager).selectedPosition
                    // updateBoxDetail shows this handle only for a position above 0, so the scroll
                    // target is normally at least 0.
                    binding.rvBoxes.smoothScrollToPosition(position - 1)
                }
                leftLastClickTime = currentClickTime
            }
        }
        var rightLastClickTime = 0L
        binding.ivHandleRight.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - rightLastClickTime > 450) {
                if (boxInfoList.isNotEmpty()) {
                    val position = (binding.rvBoxes.layoutManager as GalleryLayoutManager).selectedPosition
                    // updateBoxDetail shows this handle only while the position is below size - 1.
                    binding.rvBoxes.smoothScrollToPosition(position + 1)
                }
                rightLastClickTime = currentClickTime
            }
        }
        binding.rvBoxes.adapter = boxAdapter
    }

    override fun registerEvent() {
        // Exposes the fragment to the layout's data-binding expressions.
        binding.fragment = this
    }

    /**
     * Each time the page is reported visible, this restores the volume, restarts the bubble loop,
     * refreshes the goods count and re-renders the box under the gallery's current selection.
     */
    override fun logPageVisible() {
        super.logPageVisible()
        updateMusicVolume(true)

        binding.bubbleView.run {
            looping = true
            removeLoadCallbacks()
            loadBubbles()
        }


        // A null result counts as 0 boxes, and AppInfo.goodsCount is kept equal to the shown number.
        ApiList(orderModel, GoodsListRequest(orderModel, "", null) {
            binding.tvBoxCount.text = "${it?.size ?: 0}"
            AppInfo.goodsCount = it?.size ?: 0
        })

        // Until loadData has delivered boxes there is nothing to render, so the empty branch of
        // updateBoxDetail is not run from here.
        if (boxInfoList.isEmpty()) {
            return
        }
        val position =
            (binding.rvBoxes.layoutManager as GalleryLayoutManager).selectedPosition
        updateBoxDetail(position)
    }

    /**
     * Renders everything for the box at the given gallery position. Handles: with 3 boxes,
     * position 0 hides left and shows right, and position 2 shows left and hides right. With an
     * empty list, size - 1 is -1, so position 0 hides both.
     */
    fun updateBoxDetail(position: Int) {
        binding.ivHandleLeft.setVisibleOrGone(position > 0)
        binding.ivHandleRight.setVisibleOrGone(position < boxInfoList.size - 1)
        binding.tvBoxPrice.setVisibleOrGone(boxInfoList.isNotEmpty())
        if (boxInfoList.isNotEmpty()) {
            val boxInfo = boxInfoList[position % boxInfoList.size]
            val bubbles = ArrayList<String>()
            // Null and empty cover URLs are dropped before comparing with the bubbles already
            // shown.
            bubbles.addAll(boxInfo.goodsSmallCoverList.filterNotNull().filter { it.isNotEmpty() })

            if (bubbles.isNotEmpty()) {
                val bubbleView = binding.bubbleView
                // Compares size and membership only, so the same covers in another order count as
                // a match and are not reloaded.
                val allMatch = (bubbleView.urls.size == bubbles.size) && bubbleView.urls.all { it in bubbles }
                // the same covers are already shown, nothing to reload
                if (!allMatch) {
                    bubbleView.clearBubbles()
                    bubbleView.urls = bubbles
                    bubbleView.requestToken = position
                    bubbleView.removeLoadCallbacks()
                    bubbleView.loadBubbles()
                }
            }

            binding.ivBoxCover.loadImageDefault(boxInfo.boxCover)
            // A box with no entry in DeductionBoxManager counts as 0.0 deducted.
            val deductionTotal = DeductionBoxManager.deductionBoxes.find { it.boxId == boxInfo.id }?.deductionTotal ?: 0.0

            // The bar shows for any nonzero deduction; the text also needs the deduction not to
            // exceed the price. Invisible keeps their layout space.
            binding.pbDeduction.setVisibleOrInvisible(deductionTotal != 0.0)
            binding.tvOpenBoxDeductionNum.setVisibleOrInvisible(deductionTotal != 0.0 && deductionTotal <= boxInfo.boxPrice)
            binding.pbDeduction.setProgress(deductionTotal, boxInfo.boxPrice)
            // Example: price 9.9, deduction 3.5 gives a remaining amount of 6.4, shown in red
            // between the two fixed texts.
            if (deductionTotal < boxInfo.boxPrice) {
                binding.tvOpenBoxDeductionNum.initSpan {
                    appendSpan("距离开箱仅剩")
                    // scale is fixed at 2, so the formatDouble branch is the one that runs;
                    // BigDecimal(Double) holds the exact binary value, so the difference is
                    // formatted rather than printed raw.
                    val scale: Int? = 2
                    val remainingText = if (scale == null) {
                        BigDecimal(boxInfo.boxPrice).subtract(BigDecimal(deductionTotal)).toString()
                    } else {
                        formatDouble(BigDecimal(boxInfo.boxPrice).subtract(BigDecimal(deductionTotal)).toDouble(), scale)
                    }
                    appendSpan(remainingText, R.color.color_F50D0D.getColor())
                    appendSpan("元")
                }
            } else {
                // Reached when the deduction is at least the price; the text is visible only when
                // they are equal, because the visibility rule above hides it once the deduction
                // exceeds the price.
                binding.tvOpenBoxDeductionNum.text = "立即开箱"
            }
            // A 26-unit deduction icon, the price to 2 decimals at 24sp, then the per-item suffix.
            binding.tvBoxPrice.initSpan {
                appendImage(R.drawable.icon_deduction_span, 26.toScreenPx().toFloat(), 26.toScreenPx().toFloat())
                appendSpan(formatDouble(boxInfo.boxPrice, 2), textSize = spToPx(24).toFloat())
                appendSpan("/个")
            }
        } else {
            // With no boxes the progress bar and text are set to gone rather than invisible.
            binding.ivBoxCover.setImageResource(R.drawable.icon_default_box)
            binding.pbDeduction.setVisibleOrGone(false)
            binding.tvOpenBoxDeductionNum.setVisibleOrGone(false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // hidden is set before super and the mute, so updateMusicVolume sees the new state.
        // Becoming visible does not raise the volume here; logPageVisible calls
        // updateMusicVolume(true).
        hidden = !isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            updateMusicVolume(false)
            binding.bubbleView.stopLoading()
        }
    }

    /**
     * The volume is 1 only when canPlay is true, the audio button is selected, the user-visible
     * hint is set and the fragment is not hidden; any failing check gives 0. The first call
     * creates the player, which starts looping at once, so even a first call with false starts
     * playback at volume 0.
     */
    fun updateMusicVolume(canPlay: Boolean) {
        val volume = when {
            !canPlay -> 0F
            !binding.ivAudioPlayer.isSelected -> 0F
            !userVisibleHint -> 0F
            hidden -> 0F
            else -> 1F
        }
        musicPlayer.setVolume(volume, volume)
    }

    override fun loadData() {
        Api(blindModel, AllBlindRequest(blindModel, { data: ListData<BoxInfo>? ->
            boxInfoList.replaceAllItems(data?.rows, true)
            // Called after the list is replaced, so it searches the new rows.
            val findPos = findBoxPosition(selectedBoxId)
            val ctx = context
            val covers = data?.rows?.map { box -> box.boxCover }
            val sizeConfig: (FadeImageBuilder) -> Unit = ImageSizeConfig.INSTANCE
            // preload the box covers into the image cache
            if (ctx != null && !(ctx is Activity && ctx.isDestroyed) && covers != null) {
                for (url in covers) {
                    if (!url.isNullOrEmpty()) {
                        val builder: RequestBuilder<Drawable> = Glide.with(ctx).asDrawable()
                        val options = FadeImageBuilder(builder)
                        sizeConfig(options)
                        builder.load(url)
                        // Covers are fetched at the configured size when both dimensions are
                        // nonzero, otherwise at their own size.
                        if (options.sizeX != 0f && options.sizeY != 0f) {
                            builder.submit(options.sizeX.toInt(), options.sizeY.toInt())
                        } else {
                            builder.submit()
                        }
                    }
                }
            }
            (binding.rvBoxes.layoutManager as GalleryLayoutManager).run {
                firstVisiblePosition = findPos
                selectedPosition = findPos
                currentPosition = findPos
            }
            updateBoxDetail(findPos)
            binding.rvBoxes.adapter.notifyAdapter(true)
        }, {}))
    }

    /**
     * Returns the index of the box with that id, or INITIAL_INDEX. With ids [5, 8, 12]: id 8 gives
     * 1, id 3 gives 0, and id 0 gives 0 without searching.
     */
    fun findBoxPosition(selectedBoxId: Int): Int {
        return if (boxInfoList.isEmpty() || selectedBoxId == 0) {
            INITIAL_INDEX
        } else {
            val pos = boxInfoList.indexOfFirst { it.id == selectedBoxId }.takeIf { it != -1 }
            pos ?: INITIAL_INDEX
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Mirrors setUserVisibleHint: the flag is stored first, and only hiding mutes and stops
        // the bubbles.
        this.hidden = hidden
        super.onHiddenChanged(hidden)
        if (hidden) {
            updateMusicVolume(false)
            binding.bubbleView.stopLoading()
        }
    }

    /**
     * Mutes rather than pauses, so the track keeps looping silently in the background.
     */
    override fun onPause() {
        super.onPause()
        updateMusicVolume(false)
        binding.bubbleView.stopLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only a player that was created, so the lazy delegate is never triggered here.
        if (musicPlayerLazy.isInitialized()) musicPlayer.release()
    }
}
