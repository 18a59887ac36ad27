/*
 * Carries one address record and moves it across Android Parcels. writeToParcel writes the id,
 * then five nullable strings, then a presence flag and the isDefault value. The Parcel constructor
 * reads the same fields in exactly that order, so any new field must be added to both in the same
 * place. defaultAddress turns the nullable integer flag into a boolean.
 */
package com.lorsalin.amazing.box.entry

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(
    val id: Long,
    val location: String?,
    val address: String?,
    val phone: String?,
    val contacts: String?,
    val remark: String?,
    val isDefault: Int?
) : Parcelable {

    /**
     * Reads the fields in writeToParcel's order. A leading flag of 0 gives a null isDefault
     * without reading further; any other flag value reads the next int as isDefault.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        location = parcel.readString(),
        address = parcel.readString(),
        phone = parcel.readString(),
        contacts = parcel.readString(),
        remark = parcel.readString(),
        isDefault = parcel.readInt().let { hasData ->
            if (hasData == 0) null
            else parcel.readInt()
        }
    )

    /**
     * True only when isDefault is exactly 1, so null, 0 or 2 all give false.
     */
    val defaultAddress: Boolean
        get() = isDefault == 1


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(location)
            writeString(address)
            writeString(phone)
            writeString(contacts)
            writeString(remark)
            // Presence flag, followed by the value only when it is set
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isDefault)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetail> = object : Parcelable.Creator<AddressDetail> {
            override fun createFromParcel(parcel: Parcel) = AddressDetail(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AddressDetail>(size)
        }
    }
}
