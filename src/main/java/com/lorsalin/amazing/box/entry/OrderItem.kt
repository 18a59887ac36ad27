/*
 * Holds one ordered goods entry, derives display strings from its fields, and writes itself to an
 * Android Parcel and rebuilds itself from one. writeToParcel and CREATOR.createFromParcel share
 * one positional format: nine strings, the sort int, a string, three nullable ints each preceded
 * by a 0/1 presence flag, three strings, a flagged and counted picture list, a flagged box info,
 * and the order number. The parcel has no field names, so any field added, removed or reordered
 * must change both sides in step. Otherwise every later read shifts onto the wrong value.
 */
package com.lorsalin.amazing.box.entry

import android.os.Parcel
import android.os.Parcelable

data class OrderItem(
    val goodsName: String,
    val goodsPrice: String,// 商品价格
    val status: String?,
    val courierNum: String?,
    val expressComp: String?,
    val goodsRemarkTips: String?,
    val goodsStatus: String?,
    val goodsSpecs: String?,// 规格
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
    val orderNumber: String
) : BaseInfo() {

    /**
     * Takes the first picture whatever its type; yields an empty string when the list is null or
     * empty or that picture's URL is null.
     */
    val cover get() = if (pics.isNullOrEmpty()) "" else pics[0].picUrl ?: ""
    // First picture typed as a small or big cover
    val goodsCover get() = pics?.firstOrNull { it.picType == "small" || it.picType == "big" }?.picUrl ?: ""
    /**
     * The label is prefixed to goodsSpecs as it stands, with no null check.
     */
    val goodsSpecsContent get() = "规格:$goodsSpecs"
    val orderNumberContent get() = "订单号：$orderNumber"
    /**
     * Derived only from isOrderDone, so any status other than "3" reads as in progress.
     */
    val orderStatusContent get() = if (isOrderDone()) "已完成" else "进行中"
    /**
     * Exact string match: null, "03" or any other value counts as not done.
     */
    fun isOrderDone() = status == "3"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsName)
        parcel.writeString(goodsPrice)
        parcel.writeString(status)
        parcel.writeString(courierNum)
        parcel.writeString(expressComp)
        parcel.writeString(goodsRemarkTips)
        parcel.writeString(goodsStatus)
        parcel.writeString(goodsSpecs)
        parcel.writeString(goodsDsc)
        parcel.writeInt(sort)
        parcel.writeString(goodsActualCost)
        // supplierId
        if (supplierId == null) {
            // Nullable ints use a presence flag: 0 alone means null, and 1 is followed by the
            // value. A supplierId of 42 writes 1, 42, and createFromParcel reads the flag before
            // deciding whether to read a second int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierId)
        }
        // boxId
        if (boxId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxId)
        }
        // relId
        if (relId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relId)
        }
        parcel.writeString(supplierName)
        parcel.writeString(goodsLevel)
        parcel.writeString(goodsProbability)
        // An empty list writes 1, 0 and reads back as an empty list rather than null. Each
        // CoverInfo writes its own fields in turn after the count.
        if (pics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pics.size)
            for (info in pics) {
                info.writeToParcel(parcel, flags)
            }
        }
        // The flag lets createFromParcel skip BoxInfo's fields entirely when it is absent.
        if (boxInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            boxInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(orderNumber)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // Arguments are evaluated left to right, which matches the write order. The casts
                // and !! throw if a non-null field reads back as null.
                return OrderItem(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString(),
                    parcel.readString(),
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
                    if (parcel.readInt() == 0) null else ArrayList<CoverInfo>().apply {
                        // Reads the count written by writeToParcel, then exactly that many
                        // CoverInfo entries, so the parcel position lands on the boxInfo flag.
                        val len = parcel.readInt()
                        repeat(len) {
                            add(CoverInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else BoxInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
