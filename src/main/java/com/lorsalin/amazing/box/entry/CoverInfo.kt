/*
 * Describes one cover picture and lets it travel in an Android Parcel. writeToParcel writes the
 * five fields in declaration order, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.lorsalin.amazing.box.entry

import android.os.Parcel
import android.os.Parcelable

data class CoverInfo(
        val picName: String?,
        val picPath: String?,
        val picType: String,
        val removed: Boolean,
        val picUrl: String?
):BaseInfo()
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CoverInfo> = object : Parcelable.Creator<CoverInfo> {

            override fun createFromParcel(parcel: Parcel): CoverInfo  {
                return CoverInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<CoverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }



    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(picName)
        out.writeString(picPath)
        out.writeString(picType)
        // The Boolean travels as an int and is read back as true for any non-zero value.
        out.writeInt(if(removed){1}else{0})
        out.writeString(picUrl)
    }


}
