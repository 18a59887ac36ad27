/*
 * Describes one goods entry for display and carries it between Android components through a
 * Parcel. Display helpers derive cover URLs, label text, pickup state and a level badge from the
 * raw fields, falling back to empty strings or a default badge. writeToParcel and createFromParcel
 * must handle fields in exactly the same order, with a 1 or 0 int flag before every nullable int,
 * list or nested object, so adding a field means editing both together.
 */
package com.lorsalin.amazing.box.entry

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.lorsalin.amazing.box.R

import androidx.core.content.ContextCompat

import app.core.common.util.ActivityStack

data class GoodsDetail(
    val goodsName: String,
    val goodsPrice: String,
    val status: String?,
    val courierNum: String?,
    val goodsStatus: String?,
    val goodsSpecs: String?,
    val goodsDsc: String?,
    val sort: Int,
    val goodsActualCost: String,
    val supplierId: Int?,
    val boxId: Int?,
    val relId: Int?,
    val supplierName: String?,
    val goodsLevel: String?,
    val goodsProbability: String?,
    val pics: List<CoverInfo>?,
    val boxInfo: BoxInfo?,
    val goodsPostage: String?,
    val statusName: String?
) : BaseInfo() {

    /**
     * Returns the first picture's URL whatever its type; a null or empty list, or a null URL,
     * gives an empty string.
     */
    fun getCover(): String {
        return if (pics.isNullOrEmpty()) {
            ""
        } else pics[0].picUrl ?: ""
    }

    fun getGoodsCover(): String {
        // Takes the first picture typed small or big in list order, so a big entry ahead of a
        // small one wins; no match gives an empty string.
        val cover = pics?.find { it.picType == "small" || it.picType == "big" }
        return cover?.picUrl ?: ""
    }

    fun getGoodsSpecsContent(): String = "规格:$goodsSpecs"

    /**
     * Numbering shifts with postage: a non-empty goodsPostage makes the postage note item 1 and
     * the remark request item 2, otherwise the remark request is item 1.
     */
    fun getGoodsRemarkTips(): String = buildString {
        append("注：1、")
        if (!goodsPostage.isNullOrEmpty()) {
            append("收到货物后，您需香快递支付$goodsPostage" + "元邮费。\n")
            append("\t\t2、")
        }
        append("请在备注栏上填写好所需商品的规格/颜色/尺码等\n\t\t\t相关信息，如不备注随机发货。")
    }

    /**
     * A null status counts as done here while canPickUp is false for it, so the two are opposites
     * for every value.
     */
    fun isPickUpDone() = status != "0"

    val canPickUp: Boolean
        get() = status == "0"

    /**等级标签*/
    val goodsLevelRes: Drawable?
        get() {
            // Resolved on every access from the ActivityStack context; levels 1 to 4 get their own
            // label, anything else, null included, falls back to the normal one.
            val context = ActivityStack.getContext()
            return ContextCompat.getDrawable(
                context, when (goodsLevel) {
                    "1" -> R.drawable.icon_box_label_final
                    "2" -> R.drawable.icon_box_label_super
                    "3" -> R.drawable.icon_box_label_high
                    "4" -> R.drawable.icon_box_label_middle
                    else -> R.drawable.icon_box_label_normal
                }
            )
        }


    companion object CREATOR : Parcelable.Creator<GoodsDetail> {
        override fun createFromParcel(parcel: Parcel): GoodsDetail {
            // Reads follow writeToParcel's order; the three non-null strings are asserted with !!,
            // so a missing value throws.
            return GoodsDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // element count followed by the items, without per-item markers
                    val size = parcel.readInt()
                    // The stored count sizes the list, e.g. a count of 3 reads three consecutive
                    // CoverInfo records.
                    val list = ArrayList<CoverInfo>(size)
                    for (i in 0 until size) {
                        list.add(CoverInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else BoxInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsName)
        parcel.writeString(goodsPrice)
        parcel.writeString(status)
        parcel.writeString(courierNum)
        parcel.writeString(goodsStatus)
        parcel.writeString(goodsSpecs)
        parcel.writeString(goodsDsc)
        parcel.writeInt(sort)
        parcel.writeString(goodsActualCost)
        // Nullable ints are written as a flag then the value: supplierId 7 becomes 1, 7 and null
        // becomes a lone 0.
        if (supplierId != null) {
            parcel.writeInt(1)
            parcel.writeInt(supplierId)
        } else {
            parcel.writeInt(0)
        }
        if (boxId != null) {
            parcel.writeInt(1)
            parcel.writeInt(boxId)
        } else {
            parcel.writeInt(0)
        }
        if (relId != null) {
            parcel.writeInt(1)
            parcel.writeInt(relId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(supplierName)
        parcel.writeString(goodsLevel)
        parcel.writeString(goodsProbability)
        // An empty list still writes 1 then 0 and reads back as an empty list, not null.
        if (pics != null) {
            parcel.writeInt(1)
            parcel.writeInt(pics.size)
            pics.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (boxInfo != null) {
            parcel.writeInt(1)
            boxInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(goodsPostage)
        parcel.writeString(statusName)
    }
}
