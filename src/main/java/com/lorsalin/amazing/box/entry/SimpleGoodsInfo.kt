/*
 * Carries an optional picture list, picks cover URLs from it, and parcels only that list. The
 * parcel holds a 0/1 presence flag, then a count, then each CoverInfo; CREATOR reads the same
 * sequence back, so null and empty lists survive the round trip as distinct values.
 */
package com.lorsalin.amazing.box.entry

import android.os.Parcel
import android.os.Parcelable

data class SimpleGoodsInfo(val pics: List<CoverInfo>?) : Parcelable {

    /**
     * Returns 0, meaning no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the first picture regardless of type, or an empty string.
     */
    val cover get() = if (pics.isNullOrEmpty()) "" else pics[0].picUrl ?: ""
    // First picture typed as a small or big cover
    val goodsCover get() = pics?.firstOrNull { it.picType == "small" || it.picType == "big" }?.picUrl ?: ""
    /**
     * Matches only "small", unlike goodsCover, so a list holding only "big" pictures yields an
     * empty string.
     */
    val goodsSmallCover get() = pics?.firstOrNull { it.picType == "small" }?.picUrl ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pics.size)
            for (info in pics) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleGoodsInfo> {
            override fun createFromParcel(parcel: Parcel): SimpleGoodsInfo {
                return SimpleGoodsInfo(
                    if (parcel.readInt() == 0) null else ArrayList<CoverInfo>().apply {
                        val len = parcel.readInt()
                        repeat(len) {
                            add(CoverInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SimpleGoodsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
