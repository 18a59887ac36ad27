/*
 * Describes one box, with its name, status, price, pictures and goods, and moves it across Android
 * Parcels. Getters derive the big cover URL and the goods cover lists from the nested lists.
 * writeToParcel and the Parcel constructor share one field order. Each list is encoded as a
 * presence flag, then a size, then each element, and elements are read back through the CoverInfo
 * and SimpleGoodsInfo CREATORs.
 */
package com.lorsalin.amazing.box.entry

import android.os.Parcel
import android.os.Parcelable

data class BoxInfo(
    val boxName: String,
    val boxStatus: String,
    val boxDsc: String?,
    val sort: Int,
    val boxProbability: String?,
    val boxPrice: Double,
    val pics: List<CoverInfo>?,
    val goodsList: List<SimpleGoodsInfo>?
) : BaseInfo() {

    /**
     * Takes the URL of the first picture whose picType is "big". It is null when pics is null or
     * holds no such entry.
     */
    val boxCover: String?
        get() = pics?.firstOrNull {
            it.picType == "big"
        }?.picUrl


    /**
     * Maps each goods item to its cover, keeping order and any null covers. A null goodsList
     * yields an empty list, not null.
     */
    val goodsCoverList: List<String?>
        get() = goodsList?.map {
            it.goodsCover
        }?: ArrayList()

    /**
     * Works like goodsCoverList, but takes each item's small cover.
     */
    val goodsSmallCoverList: List<String?>
        get() = goodsList?.map {
            it.goodsSmallCover
        }?: ArrayList()

    /**
     * Reads in writeToParcel's order. The !! calls throw if boxName or boxStatus come back null.
     * For each list, a flag of 0 gives null; otherwise a size and that many elements follow.
     */
    constructor(parcel: Parcel) : this(
        boxName = parcel.readString()!!,
        boxStatus = parcel.readString()!!,
        boxDsc = parcel.readString(),
        sort = parcel.readInt(),
        boxProbability = parcel.readString(),
        boxPrice = parcel.readDouble(),
        pics =
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                // For example, flag 1 and size 2 read two CoverInfo records one after another from
                // the current parcel position.
                List(size) {
                    CoverInfo.CREATOR.createFromParcel(parcel)
                }
            },
        goodsList =
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                List(size) {
                    SimpleGoodsInfo.CREATOR.createFromParcel(parcel)
                }
            },
    )

    /**
     * Must write fields in exactly the order the Parcel constructor reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(boxName)
            writeString(boxStatus)
            writeString(boxDsc)
            writeInt(sort)
            writeString(boxProbability)
            writeDouble(boxPrice)
            // A null list writes only 0. Otherwise it writes 1, the size, then each element
            // inline. An empty list writes 1 and 0, and reads back as empty rather than null.
            pics.also {
                if (it == null)
                    out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(it.size)
                    it.forEach { info ->
                        info.writeToParcel(out, flags)
                    }
                }
            }
            // Uses the same encoding as pics and must follow it, because the reader takes pics
            // first.
            goodsList.also {
                if (it == null)
                    out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(it.size)
                    it.forEach { info ->
                        info.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static field that Android uses to rebuild BoxInfo instances and arrays from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BoxInfo> =
            object : Parcelable.Creator<BoxInfo> {
                override fun createFromParcel(parcel: Parcel) = BoxInfo(parcel)
                override fun newArray(size: Int) = arrayOfNulls<BoxInfo>(size)
            }
    }
}
