/*
 * Each wrapper passes its receiver and arguments unchanged to the matching static helper in
 * CommonUtilsKt, so null handling, threading and side effects all come from those helpers. Some
 * wrappers call Default helpers with extra fixed arguments that callers cannot change.
 */
package app.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.home.view.listener.BubbleListener
import app.ui.helper.FadeImageBuilder
import app.ui.helper.SpannableBuilder
import app.watch.WatchLinker
import com.lorsalin.amazing.box.R

// The extension forms under which Kotlin callers use the helpers of CommonUtilsKt.

fun Int.toScreenPx(): Float = CommonUtilsKt.toScreenPx(this)

fun Int.getColor(): Int = CommonUtilsKt.getColor(this)

/**
 * Infix, so callers can write "view setVisibleOrGone flag"; a null receiver is passed on to the
 * helper.
 */
infix fun View?.setVisibleOrGone(isVisible: Boolean) = CommonUtilsKt.setVisibleOrGone(this, isVisible)

/**
 * Not infix, unlike setVisibleOrGone.
 */
fun View?.setVisibleOrInvisible(isVisible: Boolean) = CommonUtilsKt.setVisibleOrInvisible(this, isVisible)

fun <T> ArrayList<T>.replaceAllItems(newItems: List<T>?, isClear: Boolean) =
    CommonUtilsKt.replaceAllItems(this, newItems, isClear)

fun RecyclerView.Adapter<*>?.notifyAdapter(hasNetwork: Boolean) = CommonUtilsKt.notifyAdapter(this, hasNetwork)

fun Double?.formatDouble(decimalPlaces: Int): String = CommonUtilsKt.formatDouble(this, decimalPlaces)

/**
 * Only dividerSize is required; the color defaults to transparent, both flags to false and both
 * offsets to zero.
 */
fun RecyclerView.addDividerDefault(
    dividerSize: Float,
    color: Int = R.color.transparent,
    includeStart: Boolean = false,
    includeEnd: Boolean = false,
    startOffset: Float = 0f,
    endOffset: Float = 0f
) = CommonUtilsKt.addDivider(this, dividerSize, color, includeStart, includeEnd, startOffset, endOffset)

fun TextView.setSpannableText(block: SpannableBuilder.() -> Unit) = CommonUtilsKt.setSpannableText(this, block)

/**
 * Another name for setSpannableText; both go to the same helper.
 */
fun TextView.initSpan(block: SpannableBuilder.() -> Unit) = CommonUtilsKt.setSpannableText(this, block)

fun ImageView.loadImage(url: String?, onLoading: ((FadeImageBuilder) -> Unit)? = null) =
    CommonUtilsKt.loadImage(this, url, onLoading)

/**
 * Same as loadImage with no onLoading callback.
 */
fun ImageView.loadImageDefault(url: String?) = CommonUtilsKt.loadImage(this, url, null)

/**
 * The value may be null and goes to setOrPostValue as given.
 */
fun <T> MutableLiveData<T>.updateValue(value: T?) = CommonUtilsKt.setOrPostValue(this, value)

/**
 * Returns the linker the helper builds, so the caller can keep it and attach it later.
 */
fun View.linkWatch(block: WatchLinker.() -> Unit): WatchLinker = CommonUtilsKt.linkWatchDefault(this, 0, block, 1)

/**
 * Only the view varies; the other three arguments are fixed.
 */
fun WatchLinker.attach(view: View) = WatchLinker.`attach$default`(this, view, 0, null, 6)

/**
 * The receiver is the message text, and a null receiver is passed on.
 */
fun String?.showToast() = CommonUtilsKt.showToast(this)

/**
 * Always passes true as the flag.
 */
fun BubbleListener.clearBubbles() = CommonUtilsKt.clearBubblesDefault(this, true, 1, null)
